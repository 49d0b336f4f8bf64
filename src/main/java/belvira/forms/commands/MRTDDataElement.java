package belvira.forms.commands;

/**
 * One parsed field of a machine-readable zone: its readable value, its raw characters, and where
 * they lie.
 */
public class MRTDDataElement
{
	/**
	 * Readable value of MRTD
	 * @return A string contains readable value of MRTD
	 */
	public String getReadableValue()
	{
		return readableValue ;
	}
	private String readableValue ;
	
	/**
	 * Value of MRZ zone
	 * @return A string contains value of MRZ zone
	 */
	public String getMrzCharacters()
	{
		return mrzCharacters;
	}
	private String mrzCharacters ;
	
	/**
	 * The index of line in MRZ.
	 * @return The order of line, 0 is first line.
	 */
	public int getLineIndex()
	{
		return lineIndex;
	}
	private int lineIndex;
	
	/**
	 * Position of field value in MRZ line.
	 * @return The position of field, start from 0.
	 */
	public int getBeginIndex()
	{
		return beginIndex;
	}
	private int beginIndex;
	
	/**
	 * Number of zone characters the field spans; -1 when the element has no zone position.
	 */
	public int getLength()
	{
		return length;
	}
	private int length;
	
	public boolean isValid()
	{
		return valid;
	}
	private boolean valid;
	/**
	 * Null when the element was built with the public constructor, which takes no field.
	 */
	MRTDField getField() 
	{
		return field;
	}
	private MRTDField field;
	
	/**
	 * Construct data element of a field.
	 * @param field The MRTD field this data belongs to.
	 * @param readableValue Final readable value.
	 * @param mrzCharacters The characters in MRZ zone.
	 * @param lineIndex The order of line in MRZ, 0 means first line.
	 * @param beginIndex The starting position of data in MRZ.
	 * @param length Length of mrz characters.
	 * @param valid Validity flag of this data.
	 */
	MRTDDataElement(MRTDField field, String readableValue, 
			String mrzCharacters, int lineIndex, int beginIndex, 
			int length, boolean valid)
	{
		this.field = field ;
		
		this.readableValue = readableValue ;
		this.mrzCharacters = mrzCharacters ;
		this.lineIndex = lineIndex ;
		this.beginIndex = beginIndex ;
		this.length = length ;
		this.valid = valid ;
	}
	
	/**
	 * This constructor leaves the field unset, so getField returns null.
	 */
	public MRTDDataElement(String readableValue, String mrzCharacters, 
			int lineIndex, int beginIndex, int length, boolean valid)
	{
		this.readableValue = readableValue ;
		this.mrzCharacters = mrzCharacters ;
		this.lineIndex = lineIndex ;
		this.beginIndex = beginIndex ;
		this.length = length ;
		this.valid = valid ;
	}	
}
