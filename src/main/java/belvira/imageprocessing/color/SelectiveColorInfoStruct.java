/*
 * Four ink adjustments for one color; SelectiveColorCommand fills nine of these on each run.
 */
package belvira.imageprocessing.color;

class SelectiveColorInfoStruct {
	public int _cCyan;
	public int _cMagenta;
	public int _cYellow;
	public int _cBlack;

	public SelectiveColorInfoStruct() {
		_cCyan = 0;
		_cMagenta = 0;
		_cYellow = 0;
		_cBlack = 0;
	}
}
