/*
 * Holds the divisor, bias and window side length exchanged with LtimgEfx calls.
 */
package belvira.imageprocessing.effects;

class SpatialFilter {
	public int _fltDivisor;
	public int _fltBias;
	public int _fltDim;
	public SpatialFilter() {
		_fltDivisor = 0;
		_fltBias = 0;
		_fltDim = 0;
	}
}
