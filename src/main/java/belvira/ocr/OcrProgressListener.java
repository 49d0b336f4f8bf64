/*
 * Callback interface that receives OCR progress data as work proceeds.
 */
package belvira.ocr;

public interface OcrProgressListener {

	public void onProgress(OcrProgressData data);
}
