/*
 * Forwards image progress to OcrPage's static callback helper. It flags the event to cancel when
 * the helper reports cancellation, and it forwards the percent complete on every call.
 */
package belvira.forms.ocr;

import belvira.RasterImageProgressEvent;
import belvira.RasterImageProgressListener;

class OcrPageClosure
	implements RasterImageProgressListener
{
	final OcrPage page;

	OcrPageClosure(OcrPage page)
	{
		this.page = page;
	}

	@Override
	public void RasterImageProgressAlert(RasterImageProgressEvent event)
	{
		if (OcrPage._callbackHelper.isCanceled())
		{
			event.setCancel(true);
		}
		OcrPage._callbackHelper.advanceManualOperation(event.getPercentComplete());

	}

}
