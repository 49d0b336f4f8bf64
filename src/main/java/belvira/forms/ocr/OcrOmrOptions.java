package belvira.forms.ocr;

import belvira.InvalidOperationException;

/**
 * Specifies the options used by the OCR engine when performing OMR (Optical Mark Recognition) 
 * on a {@link OcrZone} object of type {@link OcrZoneType#UNFRAMED} or {@link OcrZoneType#FRAMED}.
 * 
 *
 */
public class OcrOmrOptions {

	private OcrOmrFrameDetectionMethod _frameDetectionMethod;
	private OcrOmrSensitivity _sensitivity;
	private char[] _stateRecognitionCharacter;
	private OcrZoneManager _owner;

	/**
	 * Options are only created by an OcrZoneManager, so every live instance has an owner to
	 * validate against.
	 */
	private OcrOmrOptions(){}

	OcrOmrOptions(OcrZoneManager owner)
	{
		_owner = owner;
	}

	void checkIfOk()
	{
		// Every public accessor validates first, so a detached options object or an invalid
		// manager throws before any field is read or written.
		if(_owner == null)
			throw new InvalidOperationException("OMR Options not part of a valid OcrZoneManager object");
		else
			_owner.checkIfOk();
	}

	/**
	 * Holds no resources, so there is nothing to release.
	 */
	void deInitialize()
	{
	}

	/**
	 * Gets the method used for automatic OMR zone detection.
	 * @return The method used for automatic OMR zone detection.
	 */
	public OcrOmrFrameDetectionMethod getFrameDetectionMethod()
	{
		checkIfOk();
		return _frameDetectionMethod;
	}

	/**
	 * Gets the sensitivity value used in OMR reading.
	 * @return The sensitivity value used in OMR reading.
	 */
	public OcrOmrSensitivity getSensitivity()
	{
		checkIfOk();
		return _sensitivity;
	}

	/**
	 * Gets the character value returned when reading an OMR zone whose state is either {@link OcrOmrZoneState#UNFILLED} or {@link OcrOmrZoneState#FILLED}.
	 * @param omrZoneState When using OcrOmrZoneState.FILLED, gets the character value returned when 
	 * reading an OMR zone whose state is OcrOmrZoneState.FILLED.  
	 * When using OcrOmrZoneState.UNFILLED, gets the character value returned when reading an
	 * OMR zone whose state is OcrOmrZoneState.UNFILLED.
	 * @return The character value returned when reading an OMR zone whose state is either 
	 * {@link OcrOmrZoneState#UNFILLED} or {@link OcrOmrZoneState#FILLED}.
	 */
	public char getStateRecognitionCharacter(OcrOmrZoneState omrZoneState)
	{
		checkIfOk();
		// The state's value indexes the array directly: UNFILLED is 0 and FILLED is 1, matching
		// the two slots made in initialize. Calling this before initialize fails, because the
		// array is still null.
		return _stateRecognitionCharacter[omrZoneState.getValue()] ;
	}

	void initialize()
	{
		// Defaults: AUTO detection, HIGHEST sensitivity, and '0' for unfilled and '1' for filled
		// zones.
		_frameDetectionMethod = OcrOmrFrameDetectionMethod.AUTO;
		_sensitivity = OcrOmrSensitivity.HIGHEST;
		_stateRecognitionCharacter = new char[2];
		_stateRecognitionCharacter[0] = '0';
		_stateRecognitionCharacter[1] = '1';
	}

	/**
	 * Sets the method used for automatic OMR zone detection.
	 * @param value The method used for automatic OMR zone detection.
	 */
	public void setFrameDetectionMethod(OcrOmrFrameDetectionMethod value)
	{
		checkIfOk();
		// Null is not rejected here.
		_frameDetectionMethod = value ;
	}	
	
	/**
	 * Sets the sensitivity value used in OMR reading.
	 * @param value The sensitivity value used in OMR reading. 
	 */
	public void setSensitivity(OcrOmrSensitivity value)
	{
		checkIfOk();
		_sensitivity = value ;
	}

	/**
	 * Sets the character value returned when reading an OMR zone whose state is either {@link OcrOmrZoneState#UNFILLED} or {@link OcrOmrZoneState#FILLED}.
	 * @param omrZoneState When using OcrOmrZoneState.FILLED, sets the character value returned when 
	 * reading an OMR zone whose state is OcrOmrZoneState.FILLED.  
	 * When using OcrOmrZoneState.UNFILLED, sets the character value returned when reading an
	 * OMR zone whose state is OcrOmrZoneState.UNFILLED.	 
	 * @param value The character value returned when reading an OMR zone whose state is either 
	 * {@link OcrOmrZoneState#UNFILLED} or {@link OcrOmrZoneState#FILLED}.
	 */
	public void setStateRecognitionCharacter(OcrOmrZoneState omrZoneState, char value)
	{
		checkIfOk();		
		// Writes into the same two-slot array, so a new OcrOmrZoneState value beyond 1 would
		// overflow it.
		_stateRecognitionCharacter[omrZoneState.getValue()] = value;
	}	
}
