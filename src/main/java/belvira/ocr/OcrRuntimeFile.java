/*
 * Mutable holder for a runtime file: a name, a guid string and a mode set at construction, plus a
 * full path and stream that stay null until setFullPath and setStream are called. The guid has no
 * setter, so it keeps its constructor value.
 */
package belvira.ocr;

import belvira.ILeadStream;

public class OcrRuntimeFile
{
	private ILeadStream _stream;
	private String _fileName;
	private String _fullPath;
	private String _guid;
	private OcrRuntimeFileMode _mode;
	
	public OcrRuntimeFile(String fileName, String fileGuid, OcrRuntimeFileMode mode)
	{
		_fileName = fileName;
		_guid = fileGuid;
		_mode = mode;
	}
	
	public String getFileName() {
		return _fileName;
	}
	
	public String getFullPath() {
		return _fullPath;
	}
	
	public String getGuid() {
		return _guid;
	}
	
	public OcrRuntimeFileMode getMode() {
		return _mode;
	}
	
	public ILeadStream getStream() {
		return _stream;
	}
	
	public void setFileName(String value) {
		_fileName = value;
	}
	
	public void setFullPath(String value) {
		_fullPath = value;
	}
	
	public void setMode(OcrRuntimeFileMode value) {
		_mode = value;
	}
	
	public void setStream(ILeadStream value) {
		_stream = value;
	}
}
