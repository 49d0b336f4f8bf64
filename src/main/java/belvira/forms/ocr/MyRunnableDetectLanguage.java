/*
 * Runs doDetectLanguage on the stored page with the stored RecognitionData, doing nothing when the
 * page is null.
 */
package belvira.forms.ocr;

class MyRunnableDetectLanguage implements Runnable {
	RecognitionData _rd;
	OcrPage _page;

	public MyRunnableDetectLanguage(OcrPage page, RecognitionData rd) {
		_rd = rd;
		_page = page;
	}

	public void run() {
		if (_page != null)
			_page.doDetectLanguage(_rd);
	}
}
