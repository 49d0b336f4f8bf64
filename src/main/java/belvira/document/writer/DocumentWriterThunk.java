/*
 * Adapts the native status callback to a DocumentWriter: each progress report goes to its
 * DocumentProgressCallback along with the stored user data, and that result is returned.
 */
package belvira.document.writer;

import ltdocwrt.STATUSCALLBACK_jni;

class DocumentWriterThunk extends STATUSCALLBACK_jni {

	private DocumentWriter _receiver;
	private Object _userData;

	public DocumentWriterThunk(DocumentWriter receiver, Object userData) {
		_receiver = receiver;
		_userData = userData;
	}

	@Override
	public int run(int percentComplete) {
		super.run(percentComplete);
		return _receiver.DocumentProgressCallback(percentComplete, _userData);
	}
}
