/*
 * Two public int values, both zero on construction, passed to Ltocr's image user-data calls.
 */
package belvira.forms.ocr;

class ImageAccessData 
{
	public int _lock;
	public int _bitmap;
	
	public ImageAccessData()
	{
		_lock = 0;
		_bitmap = 0;
	}
}
