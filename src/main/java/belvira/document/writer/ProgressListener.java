/*
 * Callback interface: implementers receive each DocumentProgressEvent passed to onProgress.
 */
package belvira.document.writer;

public interface ProgressListener{

		public void onProgress(DocumentProgressEvent e);
	}
