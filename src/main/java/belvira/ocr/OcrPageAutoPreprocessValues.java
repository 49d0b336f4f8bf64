/*
 * Holds the page inversion flag, rotation angle and deskew angle as a value object that is
 * compared, hashed and printed by all three fields.
 */
package belvira.ocr;

public class OcrPageAutoPreprocessValues
{
	@Override
	public boolean equals(Object other)
	{
		boolean ret;
		ret= false;
		if(other!= null && other.getClass()==OcrPageAutoPreprocessValues.class)
		{
			OcrPageAutoPreprocessValues obj=(OcrPageAutoPreprocessValues)other;
			if(obj._isInverted== _isInverted && obj._rotationAngle== _rotationAngle && obj._deskewAngle== _deskewAngle)
				ret= true;
		}
		return ret;

	}
	public int hashCode()
	{
		int hashCode=0;
		// Boolean hashes to 1231 or 1237 and Integer to its own value, so inverted with rotation
		// 90 and deskew 2 sums to 1323.
		hashCode=Boolean.valueOf(_isInverted).hashCode() + Integer.valueOf(_rotationAngle).hashCode() +  Integer.valueOf(_deskewAngle).hashCode();
		return hashCode;
	}

	public int getDeskewAngle()
	{
		return _deskewAngle;
	}

	public int getRotationAngle()
	{
		return _rotationAngle;
	}

	public boolean isInverted()
	{
		return _isInverted;
	}


	public void setDeskewAngle(int value)
	{
		_deskewAngle=value;
	}

	public void setInverted(boolean value)
	{
		_isInverted=value;

	}


	public void setRotationAngle(int value)
	{
		_rotationAngle=value;
	}

	public String toString()
	{
		// Prints the three values space-separated with inversion first, for example "true 90 2".
		String str= _isInverted + " ";
		str+=_rotationAngle + " ";
		str+=_deskewAngle;
		return str;
	}

	private int _rotationAngle;
	private int _deskewAngle;
	private boolean _isInverted;

	public OcrPageAutoPreprocessValues()
	{
		_isInverted= false;
		_rotationAngle= 0;
		_deskewAngle= 0;
	}
}
