package belvira.imageprocessing.color;

/** Represents data class for <b>SelectiveColorCommand</b>. */
public class SelectiveColorCommandData {

	/** Represents the cyan value in the color to adjust. */
	private int _cyan;

	/**
	 * Values are passed to the native call unchanged; no range is enforced here.
	 */
	public int getCyan() {return _cyan;}
	public void setCyan(int value) {_cyan = value;}

	/** Represents the magenta value in the color to adjust. */
	private int _magenta;

	public int getMagenta() {return _magenta;}
	public void setMagenta(int value) {_magenta = value;}

	/** Represents the yellow value in the color to adjust. */
	private int _yellow;

	public int getYellow() {return _yellow;}
	public void setYellow(int value) {_yellow = value;}

	/** Represents the black value in the color to adjust. */
	private int _black;

	public int getBlack() {return _black;}
	public void setBlack(int value) {_black = value;}	
	
	/** 
	 * Create a new instance of <b>SelectiveColorCommandData</b> class.
	 */
	public SelectiveColorCommandData() {
		// Every adjustment starts at zero, so a default entry is sent as four zeros.
		_cyan = 0;
		_magenta = 0;
		_yellow = 0;
		_black = 0;
	}
	/** 
	 * Create a new instance of <b>SelectiveColorCommandData</b> class.
	 * @param cyan
	 *            Represents the cyan value in the color to adjust.
	 * @param magenta
	 *            Represents the magenta value in the color to adjust.
	 * @param yellow
	 *            Represents the yellow value in the color to adjust.
	 * @param black
	 *            Represents the black value in the color to adjust.
	 */
	public SelectiveColorCommandData(int cyan, int magenta, int yellow, int black) {
		_cyan = cyan;
		_magenta = magenta;
		_yellow = yellow;
		_black = black;
	}		
}
