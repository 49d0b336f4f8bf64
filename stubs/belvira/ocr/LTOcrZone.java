// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the zone record the engine reads and writes, as plain values.
package belvira.ocr;

class LTOcrZone
{
	int _Id;
	String _Name = "";
	belvira.LeadRect _Bounds = new belvira.LeadRect(0, 0, 0, 0);
	int _ZoneType;
	int _CharacterFilters;
	int _Language;
	boolean _IsEngineZone;
	int _ForeColor;
	int _BackColor;
	int _ViewPerspective;
	int _TextDirection;
	int _TextStyle;
	double _FontRatio;
	byte[] _EngineData = new byte[0];
}
