package belvira.ocr;

/**
 * Provides a set of options that control the OMR zone recognition process.
 */
public class OcrOmrOptions
{
	/**
	 * Gets or sets the type of frame to detect on the form during zone recognition.
	 * @return Form frame type
	 */
	public  OcrOmrFrameDetectionMethod getFrameDetectionMethod()
	{
		 // Every accessor first checks the owner, then reads a fresh copy of the engine options;
		 // nothing is cached here.
		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);
		// Gives null when the engine reports a number that has no constant.
		return OcrOmrFrameDetectionMethod.forValue(options._FrameDetectionMethod);

	}

	/**
	 * Gets or sets the form sensitivity (factor) to use during zone recognition.
	 * The sensitivity factor is used to determine if the marked zone is a state
	 * depending on the background of the scanned form or on poor scanning quality.
	 *
	 * @return Current sensitivity
	 */
	public OcrOmrSensitivity getSensitivity(){
		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);

		return OcrOmrSensitivity.forValue(options._Sensitivity);


	}

	/**
	 * Gets or sets the character to use with each type of zone state.
	 * Use this method to determine or specify the recognition character to use for each zone state. The zone states are Filled and Unfilled.
	 * @param state ZoneState
	 * @return Current recognition character
	 */
	public char getStateRecognitionCharacter (OcrOmrZoneState state)
	{

		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);
		// The state's value indexes the character array: 0 is UNFILLED, 1 is FILLED.
		return options._StateRecognitionCharacters[state.getValue()];

	}

	/**
	 * Setters read, change one field and write back, so the other option fields keep their current
	 * engine values.
	 */
	public void setFrameDetectionMethod(OcrOmrFrameDetectionMethod value)
	{
		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);
		options._FrameDetectionMethod=value.getValue();
		setOptions(options);
	}

	public void setSensitivity(OcrOmrSensitivity value)
	{
		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);
		options._Sensitivity=value.getValue();
		setOptions(options);

	}

	public void setStateRecognitionCharacter(OcrOmrZoneState state, char value)
	{
		 _owner.checkIfOk();
		LTOcrOMROptions options=new LTOcrOMROptions();
		getOptions(options);
		options._StateRecognitionCharacters[state.getValue()]=value;
		setOptions(options);
	}

	private OcrZoneManager _owner;

	OcrOmrOptions(OcrZoneManager owner)
	{
		_owner=owner;

	}

	private OcrOmrOptions()
	{
	}

	/**
	 * Any error code from the engine becomes an exception through ExceptionHelper.
	 */
	private void getOptions(LTOcrOMROptions value)
	{
		ExceptionHelper.check(Ltocr.OcrZoneManagerGetOMROptions(_owner.getOcrZoneManagerHandle(), value));
	}

	private void setOptions( LTOcrOMROptions value)
	{
		ExceptionHelper.check (Ltocr.OcrZoneManagerSetOMROptions(_owner.getOcrZoneManagerHandle(), value));
	}


}
