/*
 * Min-or-max flag and dimension that BinaryFilterCommand sends to, or fills from, LtimgEfx calls.
 */
package belvira.imageprocessing.effects;

class BinaryFilter {
	public boolean _bfltMax;
	public int _bfltDim;
	public BinaryFilter()
	{
		_bfltMax = false;
		_bfltDim = 1;
	}
}
