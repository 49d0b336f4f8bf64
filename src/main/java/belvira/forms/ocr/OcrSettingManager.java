/*
 * Holds the OCR engine's settings as a name-to-value map and checks every read and write against
 * the descriptor at the same index in MySettings.Settings. initialize() must run after
 * construction: it puts a null entry for each descriptor name, builds the ordered name list that
 * getSettingIndex uses to find descriptors, and stores default values through the same checks the
 * setters use. Typed getters and setters confirm the descriptor's value type and then read or
 * write the map. Most setters then call setSettingModified, which applies the language template
 * and adapted data path settings to the engine at once. updateEngine pushes pending changes later.
 */
package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.regex.Pattern;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.LeadRect;

public class OcrSettingManager {


	/**
	 * Shared by every manager instance; here it hands the adapted data file name to the
	 * preprocessing engine, together with the id returned by beginLockEngine.
	 */
	static Ltocr _ltocr = new Ltocr();
	/**
	 * Maps each setting name to its current value; from initialize() on every descriptor name is a
	 * key, so containsKey decides whether a name is valid.
	 */
	private HashMap _currentSettings;
	/**
	 * Names in the same order as MySettings.Settings, so indexOf(name) is also the descriptor's
	 * index in that array.
	 */
	private ArrayList _settingNames;
	private OcrEngine _engine;
	/**
	 * Setters set this and setAllSettingsToEngine clears it; updateEngine reads it to decide
	 * whether to push settings.
	 */
	private boolean _settingsModified;
	/**
	 * Stays false until initialize() completes, which keeps updateEngine from pushing settings
	 * while the defaults are still loading.
	 */
	private boolean _canUpdateEngine;
	
	static String defaultLanguageTemplate = "Advantage.%lang%.bin";

	
	
	@SuppressWarnings("unused")
	private OcrSettingManager()
	{		
		
	}
	/**
	 * The map and the name list stay null until initialize() is called, so every setting accessor
	 * fails before then.
	 */
	OcrSettingManager(OcrEngine engine)
	{
		this._engine = engine;
	}
	
	/**
	 * Every public member except the two rectangle methods calls this before it touches a setting.
	 */
	private void checkIfOk()
	{
		this._engine.checkStarted(false);
	}
	
	/**
	 * Returns the descriptor index only when the caller's expected type equals the descriptor's
	 * type; asking for BOOLEAN on an INTEGER setting throws, and the message names both types.
	 */
	private int checkSetting(String settingName, OcrSettingValueType type)
	{	
		int index = this.getSettingIndex(settingName); //Returns the index of the specified setting name.
		OcrSettingValueType settingType = MySettings.Settings[index].getValueType(); //Gets the value type for this setting
		if(type != settingType)
		{
			throw new IllegalArgumentException(String.format("Mismatch setting value type for setting %1$s, current type is %2$s, it should be %3$s", settingName, type, settingType), new Throwable("settingName"));
		}
		return index;	
	}
	
	/**
	 * Checks a value against whatever type the descriptor declares, so setValue can validate input
	 * without knowing the type in advance.
	 */
	private Object checkSetting(String settingName, Object value)
	{
		int index = this.getSettingIndex(settingName);
		OcrSettingDescriptor setting = MySettings.Settings[index];
		
		return this.checkSetting(settingName, setting.getValueType(), value);
	}
	
	/**
	 * Checks the value for the setting and returns it normalized: enum names become their integer
	 * code, an empty string becomes null where null is allowed, and other accepted values come
	 * back as given.
	 */
	private Object checkSetting(String settingName, OcrSettingValueType type, Object value)
	{
		
		int index = this.checkSetting(settingName, type);
		OcrSettingDescriptor setting = MySettings.Settings[index];
				

		String v1;
		int value1;
		int value2;
		int max_num_values;
		int currValue=0;
		double valDouble;
		
		switch (setting.getValueType())
		{
			// Category markers only group settings, so any value given for one is rejected.
			case BEGIN_CATEGORY:
			case END_CATEGORY:
				throw new IllegalArgumentException(String.format("Setting %1$s is a category and has no values", settingName));
			case BOOLEAN:
				// The cast needs a Boolean box, so null or another type throws here.
				value = (boolean)value;
				break;
			case CHARACTER:
				value = (char)value;
				break;
			case RECTANGLE:
				break;
			case DOUBLE:
				// The range is inclusive at both ends; the exception carries the value truncated
				// to int.
				valDouble = (double)value;
				if (valDouble < setting.getDoubleMinimumValue())
				{
					throw new ArgumentOutOfRangeException("value", (int)valDouble, "Must be a value greater than or equal to " + setting.getDoubleMinimumValue());
				}
				if (valDouble > setting.getDoubleMaximumValue())
				{
					throw new ArgumentOutOfRangeException("value", (int)valDouble, "Must be a value less than or equal to " + setting.getDoubleMaximumValue());
				}
				value = (double)value;
				break;
			case ENUM:
				value2 = -1;
				// value2 only selects the path: 0 for a comma-separated list of member names, -1
				// for a numeric code.
				if (value instanceof String)
					value2 = 0;
				
				if (value2 == 0)
				{
					v1 = (String)value;
					if (v1 == null)
					{
						
						throw new ArgumentNullException("value");
					}

					// The split limit of -1 keeps empty trailing pieces, such as the one after
					// "A,", and these match no name unless a friendly name is empty.
					int member_count;
					// Members are given as a comma separated list
					ArrayList<String> vals = new ArrayList<String>(Arrays.asList(v1.split(Pattern.quote(","), -1)));
					
					member_count = 0;
					currValue = 0;

					ArrayList memberList = setting.getEnumMemberFriendlyNames();

					
					// The first friendly name is not a member: matching it counts toward
					// member_count but adds nothing to the code.
					int vecCnt = memberList.size();
					
					// For names [first, A, B, C] on a flags setting, "A, C" sets bits 1<<0 and
					// 1<<2, giving 5; on a plain setting "B" gives 2. Each piece is trimmed and
					// then compared case-sensitively.
					for (int k = 0; k < vecCnt; ++k)
					{		
						for (int x = 0; x < vals.size(); x++)
						{
							if (vals.get(x).trim().equals(memberList.get(k)))
							{
								if (k != 0)
								{
									if (setting.getEnumIsFlags())
										currValue |= 1 << (k - 1);
									else
										currValue = k;
								}
								++member_count;
							}
						}
					}

					// A flags setting accepts zero matches and yields 0; a plain setting needs
					// exactly one matching name.
					if (member_count == 0 && !setting.getEnumIsFlags())
					{
						throw new IllegalArgumentException("Not a valid member of the enumeration setting " + settingName, new Throwable("value"));
					}
					else if (member_count > 1 && !setting.getEnumIsFlags())
					{
						throw new IllegalArgumentException("Cannot specify multipe members of non flagged enumeration setting " + settingName, new Throwable("value"));
					}
					
				}
				else
				{ 
					value1 = (int)value;
					if (value1 < 0)
					{
						throw new ArgumentOutOfRangeException("value", value1, "Must be a value greater than or equal to 0");
					}
					// The first friendly name takes no member slot, so n names allow n-1 members.
					max_num_values = setting.getEnumMemberFriendlyNames().size() - 1;

					// With four names a flags setting allows codes up to (1<<3)-1 = 7, while a
					// plain enum allows 0 to 3.
					if (setting.getEnumIsFlags())
					{
						// Check value bounds
						int max_value = (1 << max_num_values) - 1;
						if (value1 < 0 || value1 > max_value)
						{
							throw new ArgumentOutOfRangeException("value", value1, "Must be a value greater than or equal to 0 and less than or equal to 0x" + String.format("%X", max_value));
						}
					}
					else
					{
						if (value1 < 0 || value1 > max_num_values)
						{
							throw new ArgumentOutOfRangeException("value", value1, "Must be a value greater than or equal to 0 and less than or equal to " + max_num_values);
						}
					}
					currValue = value1;

				}
				value = currValue;
				break;
			case INTEGER:
				// The cast needs an Integer box; the bounds are inclusive and come from the
				// descriptor.
				value1 = (int)value;

				if (value1 < setting.getIntegerMinimumValue())
				{
					throw new ArgumentOutOfRangeException("value", value1, "Must be a value greater than or equal to " + setting.getIntegerMinimumValue());
				}
				if (value1 > setting.getIntegerMaximumValue())
				{
					throw new ArgumentOutOfRangeException("value", value1, "Must be a value less than or equal to " + setting.getIntegerMaximumValue());
				}
				value = value1;
				break;
			case STRING:
				// Only null is rejected here; a non-String value gets through and skips the length
				// check because v1 becomes null.
				if (!setting.getStringNullAllowed() && value == null)
				{
					throw new IllegalArgumentException("A null string is not allowed", new Throwable("value"));
				}
				if (value instanceof String)
					v1 = (String)value;
				else
					v1 = null;

				// A maximum length of -1 means no limit.
				if (v1 != null && setting.getStringMaximumLength() != -1 && v1.length() > setting.getStringMaximumLength())
				{
					throw new IllegalArgumentException("Must have a length less than or equal to " + setting.getStringMaximumLength(), new Throwable("value"));
				}

				// An empty string is stored as null when null is allowed
				if (v1 != null && v1.length() == 0 && setting.getStringNullAllowed())
				{
					value = null;
				}
				break;
			default:
				value = null;
				break;
		}

		return value;
	}
	
	
	private void getAllSettingsFromEngine()
	{
	}
	
	/**
	 * Valid names are the map's keys, but the index comes from the parallel name list, so both
	 * must be built from the same descriptor array.
	 */
	private int getSettingIndex(String settingName)
	{
		if (settingName == null)
		{
			throw new ArgumentNullException("settingName");
		}
		if (!this._currentSettings.containsKey(settingName))
		{
			throw new IllegalArgumentException("Invalid setting name: " + settingName, new Throwable("settingName"));
		} 
		else
		{
			return this._settingNames.indexOf(settingName);
		}
	}
	
	private void setAllSettingsToEngine()
	{
		// Clearing the flag keeps updateEngine from pushing again until another setter records a
		// change.
		this._settingsModified = false;
	}
	
	/**
	 * Under the engine's lock object, a new language file template re-initializes Tesseract with
	 * the current main language, and a new adapted data path goes to the preprocessing engine; a
	 * null name, as initialize() passes, skips both updates.
	 */
	private void setSettingModified(boolean modified, String settingname)
	{
		this._settingsModified = modified;
		
		 //check and update immediately
		synchronized (this._engine.getEngingLockObject())
		{
			int id = this._engine.beginLockEngine();
			if(modified && settingname != null && (settingname.compareTo("Language.LanguageFileTemplate") == 0))
			{
				// Reads back the value the setter just stored, so the map must be written before
				// this call.
				String value = this.getStringValue("Language.LanguageFileTemplate");
				this._engine.initTesseractEngine(this._engine.getMainLanguage(), value);
			}
			
			if(modified && settingname != null && (settingname.compareTo("Recognition.Adaption.AdaptedDataFilePath") == 0))
			{
				String value = this.getStringValue("Recognition.Adaption.AdaptedDataFilePath");
				_ltocr.PreProcEngineSetAdaptedTemplatesFileName(id, value);
			}
		}
	}
	
	
	void deInitialize()
	{
		
	}
	
	/**
	 * The type check runs first, so an unknown name or a non-boolean setting throws before the map
	 * is read; a boolean setting that initialize() gives no default still holds null, and unboxing
	 * it throws.
	 */
	public boolean getBooleanValue(String settingName)
	{
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.BOOLEAN);
		return (boolean)(this._currentSettings.get(settingName) );
	}
	
	public double getDoubleValue(String settingName)
	{
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.DOUBLE);
		return (double)(this._currentSettings.get(settingName) );
	}
	
	public int getEnumValue(String settingName)
	{
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.ENUM);
		return (int)(this._currentSettings.get(settingName) );
	}
	
	/**
	 * Turns the stored code back into friendly names, the reverse of the list parsing in
	 * checkSetting.
	 */
	public String getEnumValueAsString(String settingName)
	{
		String result;
		this.checkIfOk();
		int enumValue = this.getEnumValue(settingName);
		int index = this._settingNames.indexOf(settingName);
		OcrSettingDescriptor descriptor = MySettings.Settings[index];
		ArrayList memberList = descriptor.getEnumMemberFriendlyNames(); 
		// For names [first, A, B, C] and value 5, bits 1 and 4 match A and C, giving "A, C"; value
		// 0 matches nothing and yields the first name.
		if (descriptor.getEnumIsFlags())
		{	
			int curr_flag;

			StringBuilder rrt = new StringBuilder();
			int listSize = memberList.size();
			for (int i = 1; i < listSize; i++)
			{
				
				if (i == 0)
				{
					curr_flag = 0;
				} 
				else
				{
					curr_flag = 1 << (i - 1);
				}
				if ((enumValue & curr_flag) == curr_flag)
				{
					rrt.append((String)(memberList.get(i)) + ", ");
					
				}
			}
			
			if (rrt.length() > 0)
			{
				// Drops the ", " left after the last name.
				rrt.delete(rrt.length()-2, rrt.length());
			}
			else
			{
				rrt.append((String)memberList.get(0));
			}
			result = rrt.toString();
		}
		else
		{
			// A plain enum code is the index of its friendly name.
			result = (String)(memberList.get(enumValue) );
		}
		return result;
	}
	
	public int getIntegerValue(String settingName)
	{
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.INTEGER);
		return (int)(this._currentSettings.get(settingName) );
	}
	
	public LeadRect getRectangleValue(String settingName)
	{
		throw new IllegalArgumentException("Invalid setting type");
	}
	
	public OcrSettingDescriptor getSettingDescriptor(String settingName)
	{
		this.checkIfOk();
		int index = this.getSettingIndex(settingName);
		return MySettings.Settings[index];
	}
	
	public ArrayList getSettingNames()
	{
		this.checkIfOk();
		// Returns the list itself, not a copy; changing it would shift the indexes that
		// getSettingIndex relies on.
		return this._settingNames;
	}
	
	public OcrSettingValueType getSettingValueType(String settingName)
	{
		this.checkIfOk();
		int index = this.getSettingIndex(settingName);
		return MySettings.Settings[index].getValueType();
	}
	
	public String getStringValue(String settingName)
	{
		String result = null;
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.STRING);
		// Null, or any value that is not a String, reads back as null.
		result = (this._currentSettings.get(settingName) instanceof String) ? (String)(this._currentSettings.get(settingName) ) : null;
		return result;
	}
	
	/**
	 * Enums come back as their friendly names and a null value as an empty string; CHARACTER and
	 * RECTANGLE settings reach the default branch and throw.
	 */
	public String getValue(String settingName)
	{
		String str;
		this.checkIfOk();
		int index = this.getSettingIndex(settingName);
		OcrSettingValueType valueType = MySettings.Settings[index].getValueType();
		switch (valueType)
		{
			case BOOLEAN:
			case DOUBLE:
			case INTEGER:
			case STRING:
				str = this._currentSettings.get(settingName) != null ? this._currentSettings.get(settingName).toString() : "";
				break;
			case ENUM:
				str = this.getEnumValueAsString(settingName);
				break;
			case BEGIN_CATEGORY:
			case END_CATEGORY:
				throw new IllegalArgumentException(String.format("Setting %1$s is a category and has no values", settingName), new Throwable("settingName"));
			default:
				throw new IllegalArgumentException("Invalid setting type");				
		}
		return str;
	}
	
	/**
	 * The name list must be filled before the defaults below, because each checkSetting call looks
	 * the name up through it; a default whose name or type disagrees with its descriptor throws
	 * here.
	 */
	void initialize()
	{
		
		
		ArrayList allNames;

		this._currentSettings = new HashMap();
		int numSettings = MySettings.Settings.length;
		allNames = new ArrayList();
		for(int i = 0; i < numSettings; i++)
		{
			String name = MySettings.Settings[(i)].getName();
			this._currentSettings.put(name, null);			
			allNames.add(name);
		}

		this._settingNames = new ArrayList(allNames);
		
		//Recognition.Threading settings
		//-------------------------------------
		
		this._currentSettings.put("Recognition.Zoning.DisableMultiThreading", checkSetting("Recognition.Zoning.DisableMultiThreading", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.Threading.MaximumThreads", checkSetting("Recognition.Threading.MaximumThreads", OcrSettingValueType.INTEGER, 0 ));
		this._currentSettings.put("Recognition.Threading.UseThreadPool", checkSetting("Recognition.Threading.UseThreadPool", OcrSettingValueType.BOOLEAN, true));
		
		//Recognition.Zoning settings
		//---------------------------------
		this._currentSettings.put("Recognition.Zoning.CropZoneImage", checkSetting("Recognition.Zoning.CropZoneImage", OcrSettingValueType.BOOLEAN, true));
		this._currentSettings.put("Recognition.Zoning.EnableDoubleZoning", checkSetting("Recognition.Zoning.EnableDoubleZoning", OcrSettingValueType.BOOLEAN, true));
		
		// Flag defaults are built by OR-ing member codes and then pass the same bounds check as
		// user values.
		int flags = MyAutoZoneOptions.DETECT_ACCURATE_ZONES.getValue() | MyAutoZoneOptions.DETECT_TEXT.getValue() | MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue();
		this._currentSettings.put("Recognition.Zoning.Options", checkSetting("Recognition.Zoning.Options", OcrSettingValueType.ENUM, flags));
		//-------------
		//Recognition.Words
		//------------------------
		this._currentSettings.put("Recognition.Words.DiscardLowConfidenceWords", checkSetting("Recognition.Words.DiscardLowConfidenceWords", OcrSettingValueType.BOOLEAN, true));
		this._currentSettings.put("Recognition.Words.LowWordConfidence", checkSetting("Recognition.Words.LowWordConfidence", OcrSettingValueType.INTEGER, 50));
		this._currentSettings.put("Recognition.Words.DiscardLowConfidenceZones", checkSetting("Recognition.Words.DiscardLowConfidenceZones", OcrSettingValueType.BOOLEAN, false));
		
		//Recognition.Adaption
		//-----------------------------
		this._currentSettings.put("Recognition.Adaption.AdaptedDataFilePath", checkSetting("Recognition.Adaption.AdaptedDataFilePath", OcrSettingValueType.STRING, ""));
		
		//Recognition.CharacterFilter Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.CharacterFilter.MinimumPixelWidth", checkSetting("Recognition.CharacterFilter.MinimumPixelWidth", OcrSettingValueType.INTEGER, 6));
		this._currentSettings.put("Recognition.CharacterFilter.MinimumPixelHeight", checkSetting("Recognition.CharacterFilter.MinimumPixelHeight", OcrSettingValueType.INTEGER, 6));
		this._currentSettings.put("Recognition.CharacterFilter.MinimumPixelSizeExcludeCharacters", checkSetting("Recognition.CharacterFilter.MinimumPixelSizeExcludeCharacters", OcrSettingValueType.STRING, "."));
		this._currentSettings.put("Recognition.CharacterFilter.DiscardNoiseLikeCharacters", checkSetting("Recognition.CharacterFilter.DiscardNoiseLikeCharacters", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.CharacterFilter.PostprocessMICR", checkSetting("Recognition.CharacterFilter.PostprocessMICR", OcrSettingValueType.BOOLEAN, true));

		//Recognition.Fonts.EnableCapsCaps Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.Fonts.EnableCapsCaps", checkSetting("Recognition.Fonts.EnableCapsCaps", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.Fonts.RecognizeFontAttributes", checkSetting("Recognition.Fonts.RecognizeFontAttributes", OcrSettingValueType.BOOLEAN, true));

		//Recognition.Preprocess Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.Preprocess.BlackWhiteImageConversionThreshold", checkSetting("Recognition.Preprocess.BlackWhiteImageConversionThreshold", OcrSettingValueType.INTEGER, 185));
		this._currentSettings.put("Recognition.Preprocess.MinimumAutoRotateConfidence", checkSetting("Recognition.Preprocess.MinimumAutoRotateConfidence", OcrSettingValueType.INTEGER, 26));
		int methodI = BinarizationMethod.DEFAULT.getValue();
		this._currentSettings.put("Recognition.Preprocess.BlackWhiteImageConversionMethod", checkSetting("Recognition.Preprocess.BlackWhiteImageConversionMethod", OcrSettingValueType.ENUM, methodI));

		this._currentSettings.put("Recognition.Preprocess.MobileImagePreprocess", checkSetting("Recognition.Preprocess.MobileImagePreprocess", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.Preprocess.DownSampleLargeImage", checkSetting("Recognition.Preprocess.DownSampleLargeImage", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.Preprocess.UseZoningEngine", checkSetting("Recognition.Preprocess.UseZoningEngine", OcrSettingValueType.BOOLEAN, true));

		this._currentSettings.put("Recognition.ShareOriginalImage", checkSetting("Recognition.ShareOriginalImage", OcrSettingValueType.BOOLEAN, false));
		this._currentSettings.put("Recognition.ModifyProcessingImage", checkSetting("Recognition.ModifyProcessingImage", OcrSettingValueType.BOOLEAN, false));

		//Recognition.Fonts Settings
		//-----------------------------------------------------
		flags = OcrCharacterFontStyle.BOLD.getValue() | OcrCharacterFontStyle.ITALIC.getValue() | OcrCharacterFontStyle.UNDERLINE.getValue() | OcrCharacterFontStyle.SANS_SERIF.getValue() | OcrCharacterFontStyle.SERIF.getValue() | OcrCharacterFontStyle.PROPORTIONAL.getValue() | OcrCharacterFontStyle.SUPERSCRIPT.getValue() | OcrCharacterFontStyle.SUBSCRIPT.getValue() | OcrCharacterFontStyle.STRIKEOUT.getValue();
		this._currentSettings.put("Recognition.Fonts.DetectFontStyles", checkSetting("Recognition.Fonts.DetectFontStyles", OcrSettingValueType.ENUM, flags));

		//Recognition.Module Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.RecognitionModuleTradeoff", checkSetting("Recognition.RecognitionModuleTradeoff", OcrSettingValueType.ENUM, 1));

		//Recognition.AutoRecognizeManager Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.AutoRecognizeManager.FormatSpeedOptimized", checkSetting("Recognition.AutoRecognizeManager.FormatSpeedOptimized", OcrSettingValueType.BOOLEAN, true));
		this._currentSettings.put("Recognition.AutoRecognizeManager.DefaultDocumentOrientation", checkSetting("Recognition.AutoRecognizeManager.DefaultDocumentOrientation", OcrSettingValueType.ENUM, 0));

		//Recognition.AutoSecondPass Settings
		//-----------------------------------------------------
		this._currentSettings.put("Recognition.AutoSecondPass", checkSetting("Recognition.AutoSecondPass", OcrSettingValueType.BOOLEAN, true));		
		
		// Sets and then clears the modified flag around the engine read, so initialization ends
		// with no pending change; with a null name, neither engine update in setSettingModified
		// runs.
		this.setSettingModified(true, null);
		this.getAllSettingsFromEngine();
		this.setSettingModified(false, null);

		// From here on updateEngine may push changes.
		this._canUpdateEngine = true;
	}
	
	
	
	public boolean isSettingNameSupported(String settingName)
	{
		this.checkIfOk();
		// Unlike the other lookups, a null or unknown name returns false here instead of throwing.
		return this._currentSettings.containsKey(settingName); 
	}
	
	
	/**
	 * Each of the three keys must be present with a non-null value, since unboxing null throws; a
	 * null map restores nothing.
	 */
	void restoreRecognizeOptions(HashMap options)
	{
		if (options != null)
		{
			this.setBooleanValue("Recognition.Fonts.RecognizeFontAttributes", ((Boolean)(options.get("Recognition.Fonts.RecognizeFontAttributes")   )));
			this.setEnumValue("Recognition.Fonts.DetectFontStyles", ((Integer)(options.get("Recognition.Fonts.DetectFontStyles")) ));
			this.setEnumValue("Recognition.Zoning.Options", ((Integer)(options.get("Recognition.Zoning.Options"))));
		}
	}
	
	public void setBooleanValue(String settingName, boolean value)
	{
		this.checkIfOk();
		// The check's return value is not used; the value is stored as passed.
		this.checkSetting(settingName, OcrSettingValueType.BOOLEAN, value);
		this._currentSettings.put(settingName, value);
		this.setSettingModified(true, settingName);
	}
	
	public void setDoubleValue(String settingName, double value)
	{
		this.checkIfOk();
		this.checkSetting(settingName, OcrSettingValueType.DOUBLE, value);
		this._currentSettings.put(settingName, value);
		this.setSettingModified(true, settingName);
	}
	
	/**
	 * Sets the flag directly instead of calling setSettingModified, so no engine lock is taken and
	 * nothing reaches the engine until updateEngine.
	 */
	public void setEnumValue(String settingName, int value)
	{
		this.checkIfOk();
		 this.checkSetting(settingName, OcrSettingValueType.ENUM, value);
		this._currentSettings.put(settingName, value);
		this._settingsModified=true;
	}
	
	public void setEnumValue(String settingName, String value)
	{
		
		
		this.checkIfOk();
		// The member list is converted to its code before storing, so "A, C" on the example flags
		// setting is stored as 5.
		this._currentSettings.put(settingName, checkSetting(settingName,OcrSettingValueType.ENUM,value));
		this._settingsModified=true;
		
	}
	
	public void setIntegerValue(String settingName, int value)
	{
		this.checkIfOk();
		// Stores the checked value, which for an INTEGER setting equals the input.
		value = ((int)(this.checkSetting(settingName, OcrSettingValueType.INTEGER, value) ));
		this._currentSettings.put(settingName, value);
		this.setSettingModified(true,settingName);		
	}
	
	public void setRectangleValue(String settingName, LeadRect rect)
	{
		throw new IllegalArgumentException("Invalid setting type");
	}
	
	public void setStringValue(String settingName, String value)
	{
		
		this.checkIfOk();
		// The empty-to-null conversion from the check is not applied, because its return is
		// discarded and the string is stored as passed.
		this.checkSetting(settingName, OcrSettingValueType.STRING, value);
		this._currentSettings.put(settingName, value);
		this.setSettingModified(true,settingName);
	}
	
	/**
	 * Parses the value by the setting's declared type. BOOLEAN, INTEGER and DOUBLE text is parsed
	 * first; STRING and ENUM take the String as it is.
	 */
	public void setValue(String settingName, String value)
	{
		this.checkIfOk();
		Object parsed = value;
		switch (this.getSettingValueType(settingName))
		{
			// parseBoolean gives false for any text but "true" in any case, while parseInt and
			// parseDouble throw NumberFormatException on bad text before any range check.
			case BOOLEAN:
				parsed = Boolean.parseBoolean(value);
				break;
			case INTEGER:
				parsed = Integer.parseInt(value);
				break;
			case DOUBLE:
				parsed = Double.parseDouble(value);
				break;
			default:
				break;
		}
		this._currentSettings.put(settingName, this.checkSetting(settingName, parsed));
		this.setSettingModified(true,settingName);
	}
	
	void updateEngine()
	{
		// Pushes only after initialize() has finished and while a change is pending.
		if (this._settingsModified && this._canUpdateEngine)
		{
			this.setAllSettingsToEngine();
		}
	}
	
	
	
	
	
}
