/*
 * Carries UserFilterCommand's width, height, center, divisor, offset and algorithm type, as its
 * integer in _ufltFlag, into LtimgEfx.UserFilterBitmap.
 */
package belvira.imageprocessing.effects;

class UserFilter {

	public int _ufltWidth;
	public int _ufltHeight;
	public int _ufltCenterX;
	public int _ufltCenterY;
	public int _ufltDivisor;
	public int _nfltOffset;
	public int _ufltFlag;

	public UserFilter() {
		_ufltWidth = 0;
		_ufltHeight = 0;
		_ufltCenterX = 0;
		_ufltCenterY = 0;
		_ufltDivisor = 0;
		_nfltOffset = 0;
		_ufltFlag = 0;
	}

}
