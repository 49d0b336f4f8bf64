package belvira.ocr;

import java.util.ArrayList;

import belvira.ArgumentNullException;
import belvira.L_ERROR;
import belvira.LeadRect;

/**
 * Reads and writes OCR engine settings by name through a native handle that initialize fills in.
 */
public class OcrSettingManager {

	private long _ocrSettingManagerHandle;
	private OcrEngine _engine;
	private void checkIfOk()
	{
		_engine.checkStarted(false);
	}

	OcrSettingManager () {
		
		
	}
	
	public OcrSettingManager (OcrEngine engine) {
		
		_engine = engine;
	}
	
	
	static String getDefaultLanguageTemplate() {
		
		// The %s placeholder takes one value when the template is formatted.
		return "LEAD.%s.bin";
	}
	
	
	// Deinitializes the setting manager
	void deInitialize() {
		
			
	}
	
	//This method returns the value of a Boolean setting
	public boolean getBooleanValue(String settingName) {
		checkIfOk();	
		// The one-element array receives the value from the native call, and slot 0 is what this
		// method returns.
		boolean []usesDefaultValue = new boolean[1];	
		ExceptionHelper.check (Ltocr.OcrSettingManagerGetBooleanValue(_ocrSettingManagerHandle, settingName, usesDefaultValue) );
		return usesDefaultValue[0];
	}
	
	//This method returns the value of a char setting
	public char getCharacterValue (String settingName) {		
		// Character settings are not handled here. This always throws, whatever the arguments.
		throw new ArgumentNullException("Invalid setting type");
	}
	
	//This method returns the value of a double setting
	public double getDoubleValue (String settingName){
		checkIfOk();	
		double []usesDefaultValue = new double[1];
		ExceptionHelper.check(Ltocr.OcrSettingManagerGetDoubleValue(_ocrSettingManagerHandle, settingName, usesDefaultValue));
		return usesDefaultValue[0];
	}
	
	// Gets the value of an enumerated setting
	public int getEnumValue(String settingName) {	
		checkIfOk();
		int []usesDefaultValue = new int[1];	
		ExceptionHelper.check(Ltocr.OcrSettingManagerGetEnumValue (_ocrSettingManagerHandle, settingName,	usesDefaultValue));		
		return usesDefaultValue[0];
	}
	
	public String getEnumValueAsString(String settingName) {
		
		checkIfOk();	
		// Returns whatever the native call gives, null included.
		String str = Ltocr.OcrSettingManagerGetEnumValueAsString(_ocrSettingManagerHandle,settingName);
		if(str != null) 
		{
			return str;
		}
		else
		{
			return null;
		}
	}
	
	// Gets the value of an integer setting
	public int getIntegerValue(String settingName) {
		
		checkIfOk();	
		int []usesDefaultValue = new int[1];
		ExceptionHelper.check(Ltocr.OcrSettingManagerGetIntegerValue(_ocrSettingManagerHandle, settingName, usesDefaultValue));
		return usesDefaultValue[0];
	}
	
	//Gets the value of a rectangle setting
	public LeadRect getRectangleValue (String settingName) {
		
		throw new ArgumentNullException("Invalid setting type");
	}
	
	//Gets the descriptor of a setting
	public OcrSettingDescriptor getSettingDescriptor(String settingName) {

		checkIfOk();	
		OcrSettingDescriptor ocrDescriptor = null;
			
		LTOcrSettingDescriptor desc = new LTOcrSettingDescriptor();
		ExceptionHelper.check(Ltocr.OcrSettingManagerGetSettingDescriptor(_ocrSettingManagerHandle, settingName, desc));
		ocrDescriptor = Helper.convertSettingDescriptor(desc);
		
		return ocrDescriptor;
	}
	
	public ArrayList<String> getSettingNames () {

		checkIfOk();	
		ArrayList<String> settingList = null;
		
		int []count = new int[1];
		// If the count call fails, the list stays null and the check below reports that result.
		int result = Ltocr.OcrSettingManagerGetSettingCount(_ocrSettingManagerHandle, count);
		if (result == L_ERROR.SUCCESS.getValue()) {
		
			settingList = new ArrayList<String>();		
			for (int i=0; i < count[0] && result == L_ERROR.SUCCESS.getValue(); i++) {
				String settingName = Ltocr.OcrSettingManagerGetSettingName(_ocrSettingManagerHandle, i);					
				// Null names are skipped, so the list can hold fewer than count entries.
				if (settingName != null)
					settingList.add(settingName);
			}
		}
				
		// Runs on success as well.
		ExceptionHelper.check(result);
		
		return settingList;
	}
	
	// Retrieves the value type of a setting
	public OcrSettingValueType getSettingValueType(String settingName) {
		
		checkIfOk();				
		int []usesDefaultValue = new int[1];		
		ExceptionHelper.check(Ltocr.OcrSettingManagerGetSettingValueType(_ocrSettingManagerHandle, settingName, usesDefaultValue));
		// forValue returns null for a native type number that OcrSettingValueType does not define.
		return OcrSettingValueType.forValue(usesDefaultValue[0]);
	}

	public String getStringValue(String settingName) {
		
		checkIfOk();				
		
		String sb = Ltocr.OcrSettingManagerGetStringValue(_ocrSettingManagerHandle, settingName);
		
		return sb;
	}
	public String getValue(String settingName) {
		checkIfOk();	
		
		return Ltocr.OcrSettingManagerGetValue(_ocrSettingManagerHandle, settingName);
	}
	
	// Initializes the setting manager
	void initialize() {
		// Requires the engine handle to exist. Until this runs, _ocrSettingManagerHandle is 0.
		long []ocrSettingManagerHandle = new long[1];		
		ExceptionHelper.check (Ltocr.OcrEngineGetSettingManager(_engine.getOcrEngineHandle(), ocrSettingManagerHandle));					
		_ocrSettingManagerHandle = ocrSettingManagerHandle[0];		
	}
	
	// Test whether a setting is supported by the setting manager
	// A search string must match the name of a setting.
	public boolean isSettingNameSupported(String settingName) {
		checkIfOk();
		// Only a SUCCESS return counts as supported. Any other code gives false instead of an
		// exception.
		return Ltocr.OcrSettingManagerIsSettingNameSupported(_ocrSettingManagerHandle, settingName) == L_ERROR.SUCCESS.getValue();
	}
	
	// Set the value of a Boolean setting
	public void setBooleanValue(String settingName, boolean value) {
		
		checkIfOk();
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetBooleanValue(_ocrSettingManagerHandle, settingName, value));		
	}
	
	// Sets the value of a character setting
	public void setCharacterValue(String settingName, char value) {
		
		throw new ArgumentNullException("Invalid setting type");
	}
	
	// Sets the value of a double setting
	public void setDoubleValue(String settingName, double value) {
		
		checkIfOk();
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetDoubleValue(_ocrSettingManagerHandle, settingName, value));
	}
	
	// Sets the value of an enumerated setting
	public void setEnumValue(String settingName, int value) {
		
		checkIfOk();
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetEnumValue(_ocrSettingManagerHandle, settingName, value));
	}
	
	// Sets the value of an integer setting
	public void setIntegerValue(String settingName, int value) {
		
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetIntegerValue(_ocrSettingManagerHandle, settingName, value));
	}
	
	// Sets the value of a rectangle setting
	public void setRectangleValue(String settingName, LeadRect value) {
		
		throw new ArgumentNullException("Invalid setting type");
	}
	
	// Sets the value of a string setting
	public void setStringValue(String settingName, String value) {
		
		checkIfOk();		
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetStringValue(_ocrSettingManagerHandle, settingName, value));		
	}
	
	//Sets the value of a setting using a string
	public void setValue(String settingName, String value) {
		
		checkIfOk();		
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetValue(_ocrSettingManagerHandle, settingName, value));		
	}
	
	// Sets the value of an enumerated setting using a string
	public void setEnumValue(String settingName, String value) {
		
		checkIfOk();
		// Overload that takes the member name rather than its number.
		ExceptionHelper.check(Ltocr.OcrSettingManagerSetEnumValueAsString(_ocrSettingManagerHandle, settingName, value));
	}
}
