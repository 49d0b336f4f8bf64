/*
 * Connects the engine's native runtime-file requests to the user's OcrRuntimeFileCallbackListener.
 * start registers this object as the native callback and keeps the returned thunk, which stop
 * passes back to unregister. For each request, OcrRuntimeFileCallback wraps the native record,
 * calls the listener and copies back any full path it set. On a successful OPEN with a stream, it
 * starts RasterStreamRedirects over that stream and keeps it by GUID until the matching CLOSE.
 */
package belvira.ocr;

import java.util.HashMap;

import belvira.ILeadStream;
import belvira.LeadDynamicStream;
import belvira.LeadSeekOrigin;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.internal.RasterStreamRedirects;

class RuntimeFileRedirects {

	private OcrEngine _ocrEngine;
	private long _runtimeFileCallbackThunk;
	/**
	 * Keyed by file GUID; an entry lives from a successful OPEN until the CLOSE with the same
	 * GUID.
	 */
	private HashMap<String, StreamRedirectData> _streams;

	public RuntimeFileRedirects(OcrEngine ocrEngine) {
		_ocrEngine = ocrEngine;
		_runtimeFileCallbackThunk = 0;
		_streams = new HashMap<String, StreamRedirectData>();
	}
	
	/**
	 * Copies the source in 128 KB blocks until read returns zero or less, then rewinds the copy so
	 * reading starts at offset zero.
	 */
	private static ILeadStream readStream(ILeadStream fileStream)
	{
		LeadDynamicStream stream = new LeadDynamicStream();
		
		final int block = 128 * 1024;
		byte[] buffer = new byte[block];
		
		int bytesRead;
		
		do
		{
			bytesRead = fileStream.read(buffer, block);
			
			if(bytesRead > 0) {
				stream.write(buffer, bytesRead);
			}
		}while(bytesRead > 0);
		
		stream.seek(LeadSeekOrigin.BEGIN, 0);
				
		return stream;
	}

	@SuppressWarnings("resource")
	public int OcrRuntimeFileCallback(long userData, LTOcrRuntimeFile pFile) {
		RasterExceptionCode retVal = RasterExceptionCode.SUCCESS;

		OcrRuntimeFileCallbackListener userCallback = _ocrEngine.getRuntimeFileCallback();

		if (userCallback == null)
			throw new IllegalStateException("Cannot find runtime file callback"); //$NON-NLS-1$

		OcrRuntimeFile file = new OcrRuntimeFile(pFile.FileName, pFile.Guid == null ? null : pFile.Guid, Helper.mapOcrRuntimeFileMode(pFile.Mode));

		String guid = file.getGuid();

		// On CLOSE, the listener is handed the stream kept for this GUID before the entry is torn
		// down below.
		if (file.getMode() == OcrRuntimeFileMode.CLOSE) {
			if (_streams.containsKey(guid)) {
				file.setStream(_streams.get(guid).stream);
			}
		}

		retVal = userCallback.onCallback(_ocrEngine, file);

		// Only a non-null path overwrites the native record's FullPath.
		if (file.getFullPath() != null) {
			pFile.FullPath =  file.getFullPath();
		}

		if (file.getMode() == OcrRuntimeFileMode.OPEN) {
			ILeadStream stream = file.getStream();
			if (retVal == RasterExceptionCode.SUCCESS && stream != null) {
				// An unreadable stream throws instead of being registered.
				if(!stream.canRead())
				{
					throw new IllegalStateException("Stream is not readable"); //$NON-NLS-1$
				}

				StreamRedirectData data = new StreamRedirectData();
				
				// Streams that cannot seek are buffered into memory first
				if(!stream.canSeek())
				{
					data.stream = readStream(stream);
					// Only the in-memory copy is marked for closing at CLOSE; a seekable stream
					// supplied by the listener is not closed here.
					data.disposeStream = true;
				}
				else
				{
					data.stream = stream;
					data.disposeStream = false;
				}
				

				data.redirects = new RasterStreamRedirects();
				data.redirects.start(data.stream);

				_streams.put(guid, data);
			}
		} else if (file.getMode() == OcrRuntimeFileMode.CLOSE) {
			if (_streams.containsKey(guid)) {
				StreamRedirectData data = _streams.get(guid);

				// Redirects are stopped before the stream they read from is closed.
				data.redirects.stop(false);
				
				if(data.disposeStream) {
					if(data.stream != null) {
						try {
							data.stream.close();
							data.stream = null;
						}
						catch(Throwable th) {
							// Close failures are rethrown as a RasterException built from the
							// original throwable.
							throw RasterException.fromThrowable(th);
						}
					}
				}
				
				data.stream = null;
				_streams.remove(guid);
			}
		}

		return retVal.getValue();
	} 
	
	public void start() {
		_runtimeFileCallbackThunk = Ltocr.OcrEngineSetRuntimeFileCallback(_ocrEngine.getOcrEngineHandle(), this, 0);

		// A zero thunk means registration failed, and it is reported as INVALID_PARAMETER.
		if(_runtimeFileCallbackThunk == 0) {
			RasterException.checkErrorCode(RasterExceptionCode.INVALID_PARAMETER);
		}
	}


	public void stop() {
		// Calling stop without a successful start, or a second time, does nothing.
		if (_runtimeFileCallbackThunk == 0)
			return;

		Ltocr.OcrEngineSetRuntimeFileCallback(_ocrEngine.getOcrEngineHandle(), null, _runtimeFileCallbackThunk);
		_runtimeFileCallbackThunk = 0;
	} 
	
}
