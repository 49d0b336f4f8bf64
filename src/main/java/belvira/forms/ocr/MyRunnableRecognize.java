/*
 * Runs doRecognize on the stored page with its RecognitionData, doing nothing when the page is
 * null.
 */
package belvira.forms.ocr;

class MyRunnableRecognize implements Runnable {
	RecognitionData _rd;
	OcrPage _page;

	public MyRunnableRecognize(OcrPage page, RecognitionData rd) {
		_rd = rd;
		_page = page;
	}

	public void run() {
		if (_page != null)
			_page.doRecognize(_rd);
	}
}
