/*
 * Runs optical mark recognition on a page's OMR zones and turns the results into characters.
 * recognize collects the indices of zones whose fill method is OMR, builds one OmrCommand zone per
 * index in that order, runs the command on the page's current raster image and writes each zone's
 * filled state and confidence back into the page's zone collection. getRecognizedCharacters later
 * reads those stored states and confidences. Command progress reaches the shared
 * ProgressCallbackHelper through _Progress, which needs _callbackHelper set by recognize first.
 */
package belvira.forms.ocr;

import java.util.ArrayList;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageProgressEvent;
import belvira.RasterImageProgressListener;
import belvira.imageprocessing.core.OmrCommand;
import belvira.imageprocessing.core.OmrFrameDetectionMethod;
import belvira.imageprocessing.core.OmrSensitivity;
import belvira.imageprocessing.core.OmrZone;
import belvira.imageprocessing.core.OmrZoneState;

class OmrHelper {
	public OmrHelper() {}
	
	/**
	 * Helper for the recognize call in progress; it stays null until recognize reaches a page with
	 * OMR zones, and _Progress does nothing while it is null.
	 */
	ProgressCallbackHelper _callbackHelper;
	
	/**
	 * Passes the command's percent straight to advanceManualOperation. Because recognize begins
	 * the operation with range 0 to 100, 40 percent maps to 40, and only a rise over the last
	 * reported value fires an event. A user abort marks the event canceled so the command stops.
	 */
	private RasterImageProgressListener _Progress = new RasterImageProgressListener() {
		@Override
		public void RasterImageProgressAlert(RasterImageProgressEvent event) {
			if (_callbackHelper != null && _callbackHelper.isUsed()) {
				_callbackHelper.advanceManualOperation(event.getPercentComplete());
				if (_callbackHelper.isCanceled())
					event.setCancel(true);
			}
		}		
	};
	
	public final OcrPageCharacters getRecognizedCharacters(OcrPage page, OcrPageCharacters omr) {
		OcrCharacter fillType = new OcrCharacter();
		OcrCharacter unfillType = new OcrCharacter();
		ArrayList<OcrZoneCharacters> zones = new ArrayList<OcrZoneCharacters>();
		if (omr != null)
		{
			for (OcrZoneCharacters zone : omr)
				zones.add(zone);
		}
		
		OcrZoneManager zoneManager = null;
		
		for (int i = 0; i < page.getZones().size(); i++)
		{
			OcrZone zone = page.getZones().get(i);
			if (zone.getFillMethod() == OcrZoneFillMethod.OMR && zone.getOmrConfidence() > 0)
			{
				// The template character and its two state clones are built once, on the first
				// scored zone, so pages without such zones never query the engine's zone manager.
				if (zoneManager == null) {
					zoneManager = page.getDocument().getEngine().getZoneManager();
					OcrCharacter ch = new OcrCharacter();
					ch.setCode((char)0);
					ch.setConfidence(0);
					ch.setBounds(new LeadRect(0, 0, 0, 0));
					ch.setBase(0);
					ch.setWordIsCertain(true);
					ch.setGuessCode2((char)0);
					ch.setGuessCode3((char)0);
					ch.setPosition(OcrCharacterPosition.END_OF_WORD.getValue() | OcrCharacterPosition.END_OF_ZONE.getValue());
					ch.setCellIndex(0);
					ch.setLeadingSpaces(0);
					ch.setLeadingSpacesConfidence(0);
					ch.setFontSize(9);
					ch.setFontStyle(OcrCharacterFontStyle.REGULAR.getValue());
					ch.setColor(new RasterColor(0, 0, 0));			
					 
					fillType = ch.internalClone();
					fillType.setCode(zoneManager.getOmrOptions().getStateRecognitionCharacter(OcrOmrZoneState.UNFILLED));

					unfillType = ch.internalClone();
					unfillType.setCode(zoneManager.getOmrOptions().getStateRecognitionCharacter(OcrOmrZoneState.FILLED));
				}
				OcrCharacter ch = new OcrCharacter();
				// A FILLED zone takes the clone whose code is the FILLED state character (held in
				// unfillType); any other state takes the UNFILLED one.
				if (zone.getOmrState() == OcrOmrZoneState.FILLED)
					ch = unfillType.internalClone();
				else
					ch = fillType.internalClone();
				 
				ch.setConfidence(zone.getOmrConfidence());
				ch.setBounds(zone.getBounds());
				// The baseline sits two thirds down the zone: a zone 30 high gets base 20, and the
				// cast truncates any fraction.
				ch.setBase((int)(zone.getBounds().getHeight() * 2.0 / 3.0));
				OcrZoneCharacters newZone = new OcrZoneCharacters(i);
				newZone.add(ch);
				zones.add(newZone);
			}
		}
		
		return new OcrPageCharacters(page, zones);
	}

	public final boolean recognize(OcrPage page, ProgressCallbackHelper progress) {
		RasterImage omrImage = null;
		boolean result = true;
		ArrayList<Integer> zonesIndex = null;
		OcrZoneCollection zones = null;
		
		if (page.getZones() instanceof OcrZoneCollection)
			zones = page.getZones();
		
		zonesIndex = new ArrayList<Integer>();
		
		for (int i = 0; i < zones.size(); i++) {
			if (zones.get(i).getFillMethod() == OcrZoneFillMethod.OMR) {
				zonesIndex.add(i);
			}
		}
		
		// With no OMR zones there is nothing to run, so the result is true and neither progress
		// nor the image is touched.
		if (zonesIndex.isEmpty())
			return true;
		
		_callbackHelper = progress;
		
		if (_callbackHelper.isUsed())
			progress.beginManualOperation(OcrProgressOperation.RECOGNIZE_OMR, 0, 100);
		
		OmrCommand cmd = new OmrCommand();
		OcrOmrOptions options = page.getDocument().getEngine().getZoneManager().getOmrOptions();
		
		switch (options.getFrameDetectionMethod())
		{
			case WITHOUT_FRAME:
				cmd.setFrameDetectionMethod(OmrFrameDetectionMethod.WITHOUT_FRAME);
				break;
			
			case WITH_FRAME:
				cmd.setFrameDetectionMethod(OmrFrameDetectionMethod.WITH_FRAME);
				break;
			
			default:
				cmd.setFrameDetectionMethod(OmrFrameDetectionMethod.AUTO);
				break;
		}
		
		switch (options.getSensitivity())
		{
			case LOWEST:
				cmd.setSensitivity(OmrSensitivity.LOWEST);
				break;
			
			case LOW:
				cmd.setSensitivity(OmrSensitivity.LOW);
				break;
			
			case HIGH:
				cmd.setSensitivity(OmrSensitivity.HIGH);
				break;
			
			default:
				cmd.setSensitivity(OmrSensitivity.HIGHEST);
				break;
		}
		
		// Command zones are added in zonesIndex order, so the j2-th command zone maps back to its
		// page zone through zonesIndex.get(j2).
		for (int j : zonesIndex)
		{
			OmrZone zone = new OmrZone();
			zone.setBounds(zones.get(j).getBounds());
			cmd.getZones().add(zone);
		}
		
		if (progress.isUsed())
			cmd.addProgressListener(_Progress);
		
		try {
			omrImage = page.getRasterImage(OcrPageType.CURRENT);
			cmd.run(omrImage);
			
			// An abort returns false, but finally still disposes the image and closes the progress
			// operation.
			if (_callbackHelper.isUsed() && _callbackHelper.isCanceled())
				return false;
			
			for (int j2 = 0; j2 < cmd.getZones().size(); j2++)
			{
				int index = zonesIndex.get(j2);
				OmrZone z = (OmrZone) cmd.getZones().get(j2);
				OcrZone source = zones.get(index);
				
				if (z.getState() == OmrZoneState.FILLED)
					source.setOmrState(OcrOmrZoneState.FILLED);
				else
					source.setOmrState(OcrOmrZoneState.UNFILLED);
				
				source.setOmrConfidence(z.getConfidence());
				zones.updateZoneInternal(index, source);
			}
		} catch (RasterException ex) {
			// A locked-OMR error code becomes OcrSupportLockedException; any other RasterException
			// is rethrown unchanged.
			if (ex.getCode().getValue() == L_ERROR.ERROR_DOC_OMR_LOCKED.getValue())
				throw new OcrSupportLockedException(OcrSupportLockedExceptionType.OMR);
			else
				throw ex;
		} finally {
			if (omrImage != null)
				omrImage.dispose();
			
			if (progress.isUsed()) {
				progress.endManualOperation();
				cmd.removeProgressListener(_Progress);
			}
		}
		
		return result;
	}
}
