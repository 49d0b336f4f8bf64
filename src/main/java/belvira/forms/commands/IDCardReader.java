/*
 * Reads identity card fields from a series of images with OCR. Each processFrame call runs two
 * RecognizeThread workers on the same image in parallel and turns their page characters into
 * per-field result lists through DataManupliation. It also pairs overlapping zones from the two
 * passes into a merged list, and runs second passes on valid zones when key fields are still
 * missing. Every pass appends a list to frames. mergeAllFields reconciles that newest list with
 * currentResults, the list before it, and uniqueDates pools dates across passes. extractResults
 * then picks the ID number, country and dates. An OCR engine must be set and started before
 * processFrame is called.
 */
package belvira.forms.commands;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.internal.LeadRectCollection;
import belvira.internal.StringHelper;
import belvira.ocr.OcrCharacter;
import belvira.ocr.OcrEngine;
import belvira.ocr.OcrPageCharacters;
import belvira.ocr.OcrZoneCharacters;

public class IDCardReader
{
	/**
	 * The image being read; processFrame disposes the previous one when a new one arrives, so each
	 * image passed in is disposed by the reader once replaced.
	 */
	private RasterImage frameImage;
	private int euCountryConfidence;
	/**
	 * Last EU country reported by a recognition thread; a non-empty value counts as one found
	 * field in needsMoreFrames, and it stays set across frames.
	 */
	private String euCountry;
	/**
	 * Image produced by the zone thread; processFrame disposes it at the end of every call.
	 */
	private RasterImage processedImage;
	private OcrEngine ocrEngine;
	/**
	 * One result list per recognition pass, oldest first; a single processFrame call can append up
	 * to five lists (zone, dynamic, paired and two second passes).
	 */
	private List<List<IDCardFieldResults>> frames;
	/**
	 * Usually the same list object as the entry before the newest in frames, not a copy;
	 * mergeFieldType carries its fields forward into the newest list.
	 */
	private List<IDCardFieldResults> currentResults;
	/**
	 * Raw OCR text, one entry per first-pass thread; paired and second-pass text is appended to
	 * the last entry instead of adding one.
	 */
	private List<String> ocrTexts;
	private IDCardRegion region;
	private LeadRect cardBounds;
	/**
	 * Dates pooled across passes, keyed by DateObject.hashCode(); two dates with the same hash
	 * code are treated as one.
	 */
	private Map<Integer, DateObject> uniqueDates;
	private IDCardResults results;
	private List<LeadRect> zones;
	
	/// <summary>
	/// Reset previous recognition data; use this function if the image is changed
	/// </summary>
	public void resetRecognitionData()
	{
		if (this.frames != null) {
			frames.clear();
		}
		// currentResults normally refers to a list that was held in frames, so this empties that
		// same list and later merges have nothing to carry forward.
		if (this.currentResults != null) {
			currentResults.clear();
		}
		if (this.ocrTexts != null) {
			this.ocrTexts.clear();
		}
		if (this.uniqueDates != null) {
			uniqueDates.clear();
		}
		// Cleared so getResults returns null until extractResults runs again.
		this.results = null;
	}

	/**
	 * Fills results from the newest frame and the pooled dates and reports whether enough was
	 * found. With an empty frames list it returns false and leaves results as it was. Otherwise
	 * results is replaced even when false is returned, so it may hold a partly filled object.
	 */
	private boolean extractResults()
	{
		List<IDCardFieldResults> finalFrame;
		finalFrame = null;

		if (this.frames.size() == 0)
			return false;

		boolean result = false;
		finalFrame = this.frames.get(this.frames.size() - 1);
		this.results = new IDCardResults();
		int number = 0;
		int countries = 0;
		LeadRect addressBounds = LeadRect.getEmpty();

		// Set the two unique fields
		for (IDCardFieldResults field : finalFrame)
		{
			// Each NUMBER or STATE field is counted, and when several exist the last one in the
			// list is the one kept.
			if (field.getType() == IDCardFieldType.NUMBER)
			{
				this.results.setIDNumber(new FieldResult(this.cleanIdNumber(field.getText()), field.getConfidence()));
				number++;
			}
			else if (field.getType() == IDCardFieldType.STATE)
			{
				this.results.setCountry(new FieldResult(field.getText(), field.getConfidence()));
				countries++;
			}
			else if (field.getType() == IDCardFieldType.ADDRESS)
			{
				addressBounds = field.getBounds();
			}
		}

		// A copy, so the filtering below never removes entries from uniqueDates itself.
		List<DateObject> uniqueDatesList = new ArrayList<DateObject>(this.uniqueDates.values());

		//Sort dates
		Collections.sort(uniqueDatesList, new Comparator<DateObject>() 
		{
			public int compare(DateObject o1, DateObject o2)
			{
				// Ascending order puts the earliest date first, which the cases below treat as the
				// birth date.
				return (o1.getDate().compareTo(o2.getDate()));
			}	
		} );

		// Dates lying mostly inside the address zone are dropped, but only when the address height
		// falls between 1/35 and 1/6 of the frame height; for a 700-pixel-high frame that means 20
		// < height < 116.
		if (!addressBounds.isEmpty() && addressBounds.getHeight() > this.frameImage.getHeight() / 35 && addressBounds.getHeight() < this.frameImage.getHeight() / 6)
			for (int i = 0; i < uniqueDatesList.size(); i++)
			{
				LeadRect intersectRec = LeadRect.intersect(uniqueDatesList.get(i).getBounds(), addressBounds);

				// The overlap must exceed half the date's height and half its width.
				if (!intersectRec.isEmpty() && intersectRec.getHeight() > uniqueDatesList.get(i).getBounds().getHeight() * 0.5 && intersectRec.getWidth() > uniqueDatesList.get(i).getBounds().getWidth() * 0.5)
				{
					uniqueDatesList.remove(i);
					// Stepping back keeps the entry that slid into index i from being skipped.
					i--;
				}
			}

		// Check if two dates are near each other
		for (int i = 0; i < uniqueDatesList.size(); i++)
		{
			// Two dates are neighbours when their top-left corners are closer than the first
			// date's height divided by 1.5; for a height of 30 that is 20 pixels, and the less
			// confident of the two is dropped.
			LeadPoint firstPoint = uniqueDatesList.get(i).getBounds().getLocation();
			double x1 = firstPoint.getX();
			double y1 = firstPoint.getY();
			int firstPointConfidence = uniqueDatesList.get(i).getFieldData().getConfidence();

			double availableNeighbourhood = uniqueDatesList.get(i).getBounds().getHeight() / 1.5;
			for (int j = 0; j < uniqueDatesList.size(); j++)
			{
				if (i == j)
					continue;

				LeadPoint secondPoint = uniqueDatesList.get(j).getBounds().getLocation();
				double x2 = secondPoint.getX();
				double y2 = secondPoint.getY();

				double distance = Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));

				//Remove data point with lesser confidence in the near neighbourhood
				if (distance < availableNeighbourhood)
				{
					// The indexes of both loops are stepped back after a removal, so no entry is
					// skipped or compared under a stale index.
					if (uniqueDatesList.get(j).getFieldData().getConfidence() > firstPointConfidence)
					{
						uniqueDatesList.remove(i);
						i--;
						break;
					}
					else
					{
						// On equal confidence this branch runs, so the entry at j is the one
						// removed.
						uniqueDatesList.remove(j);
						if (j < i)
							i--;
						j--;
					}

				}
			}
		}


		//Remove al data points that are below a given confidence if more than 3 dates are found
		if (uniqueDatesList.size() >= 4)
		{
			// Only applied when four or more dates remain; walking backwards means a removal never
			// shifts an index not yet visited.
			for (int i = uniqueDatesList.size() - 1; i >= 0; i--)
			{
				if (uniqueDatesList.get(i).getFieldData().getConfidence() < 65)
					uniqueDatesList.remove(i);
			}
		}

		// Taken after all filtering, and used both to choose a case below and to decide the return
		// value.
		int uniqueCount = uniqueDatesList.size();
		// With four dates, the first i that has any partner whose year differs by 1 to 10 becomes
		// the issue date, and the last such partner the expire date. For years Y, Y+35, Y+40,
		// Y+45, i=0 has no partner, i=1 matches j=2 and then j=3, giving issue Y+35 and expire
		// Y+45. Birth is always the earliest date.
		if (uniqueDatesList.size() == 4)
		{
			int issue = -1;
			int expire = -1;

			for (int i = 0; i < uniqueDatesList.size(); i++)
			{
				for (int j = 0; j < uniqueDatesList.size(); j++)
				{
					if (i == j)
						continue;

					if (Math.abs(uniqueDatesList.get(i).getDate().get(Calendar.YEAR) -uniqueDatesList.get(j).getDate().get(Calendar.YEAR)) <= 10
							&& Math.abs(uniqueDatesList.get(i).getDate().get(Calendar.YEAR) -uniqueDatesList.get(j).getDate().get(Calendar.YEAR)) >= 1)
					{
						issue = i;
						expire = j;
					}
				}
				if (issue != -1 && expire != -1)
					break;
			}

			// issue and expire are only ever set together, so either both are -1 or neither is;
			// with no pair, the date at index 2 is left out.
			if (issue == -1 && expire == -1)
			{
				results.setBirthDate(uniqueDatesList.get(0).getFieldData());
				results.setIssueDate(uniqueDatesList.get(1).getFieldData());
				results.setExpireDate(uniqueDatesList.get(3).getFieldData());
			}

			else
			{
				results.setBirthDate(uniqueDatesList.get(0).getFieldData());
				results.setIssueDate(uniqueDatesList.get(issue).getFieldData());
				results.setExpireDate(uniqueDatesList.get(expire).getFieldData());
			}

		}

		else if (uniqueDatesList.size() == 3)
		{
			// Three dates are taken in sorted order as birth, issue and expire.
			results.setBirthDate(uniqueDatesList.get(0).getFieldData());
			results.setIssueDate(uniqueDatesList.get(1).getFieldData());
			results.setExpireDate(uniqueDatesList.get(2).getFieldData());

		}

		else if (uniqueDatesList.size() == 2)
		{
			// Two dates are classed by their year gap. A gap of 1 to 10 gives issue and expire. A
			// gap of 15 or more gives birth and issue when the later year is before the current
			// year, and birth and expire when it is after. A gap of 11 to 14, or a later year
			// equal to the current year, sets no date; fewer than two or more than four dates also
			// set none.
			int year = Calendar.getInstance().get(Calendar.YEAR);

			if (uniqueDatesList.get(1).getDate().get(Calendar.YEAR) - uniqueDatesList.get(0).getDate().get(Calendar.YEAR)  >= 1 && uniqueDatesList.get(1).getDate().get(Calendar.YEAR) - uniqueDatesList.get(0).getDate().get(Calendar.YEAR)  <= 10)
			{
				results.setIssueDate(uniqueDatesList.get(0).getFieldData());
				results.setExpireDate(uniqueDatesList.get(1).getFieldData());
			}

			else if (uniqueDatesList.get(1).getDate().get(Calendar.YEAR) - uniqueDatesList.get(0).getDate().get(Calendar.YEAR)  >= 15 && uniqueDatesList.get(1).getDate().get(Calendar.YEAR) < year)
			{
				results.setBirthDate(uniqueDatesList.get(0).getFieldData());
				results.setIssueDate(uniqueDatesList.get(1).getFieldData());

			}
			else if (uniqueDatesList.get(1).getDate().get(Calendar.YEAR) - uniqueDatesList.get(0).getDate().get(Calendar.YEAR)  >= 15 && uniqueDatesList.get(1).getDate().get(Calendar.YEAR) > year)
			{
				results.setBirthDate(uniqueDatesList.get(0).getFieldData());
				results.setExpireDate(uniqueDatesList.get(1).getFieldData());
			}

		}


		// We have the requierd data
		if (number + countries + uniqueCount >= 4 && uniqueCount >= 2)
			result = true;

		// True needs at least two dates and four items in all; an ID number, a country and two
		// dates give 1+1+2 = 4, while three dates alone give only 3.
		return result;
	}

	/**
	 * Normalises an OCR'd ID number. For "No.123-45 ": dots become dashes ("No-123-45 "), it is
	 * uppercased and trimmed to "NO-123-45", the "NO-" prefix is stripped, and "123-45" is
	 * returned.
	 */
	private String cleanIdNumber(String value)
	{
		List<Character> scope = new ArrayList<Character>();
		Collections.addAll(scope, new Character[] {'.', '-', '/', ' '});

		// '~' and '|' become '-' and '/'.
		if (value.contains("~") || value.contains("|"))
		{
			value = value.replace('~', '-');
			value = value.replace('|', '/');
		}
		// Changing all .. with "-"
		if(value.contains("..")){
			// Done before single dots become dashes, so "12..34" yields "12-34" rather than
			// "12--34".
			value = value.replace("..", "-");
		}

		// Replacing all . with "-"
		value = value.replace(".", "-");

		// Removing all unwanted characters
		for (int i = 0; i < value.length(); i++)
		{
			if (!Character.isLetterOrDigit(value.charAt(i)) && !scope.contains(value.charAt(i)))
			{
				// Stepping back rechecks the character that moved into position i.
				value = StringHelper.remove(value, i, 1);
				i--;
			}
		}

		//Removing prefix idNumber values
		List<String> possibleIdNumberPrefixes = new ArrayList<String>();
		Collections.addAll(possibleIdNumberPrefixes, new String[] {"NO-", "N0-", "DLN", "DL-", "DL", "ID", "ND-", "NO"});

		// Strips runs of whitespace, dots and dashes at both ends, after uppercasing so the prefix
		// test below also matches lower-case input.
		value = value.toUpperCase().replaceAll("^[\\s.-]+|[\\s.-]+$", "");
		// Only the first matching prefix is removed. Order matters: "NO-" is tested before "NO" so
		// the dash does not survive.
		for (String prefix : possibleIdNumberPrefixes)
		{
			if (value.startsWith(prefix))
			{
				value = StringHelper.remove(value,  0,  prefix.length());
				break;
			}
		}

		// In the EU region, at most one prefix from a second list is removed as well, before a
		// final trim.
		if (this.region == IDCardRegion.EU)
		{
			possibleIdNumberPrefixes.clear();
			possibleIdNumberPrefixes.add("5.");
			possibleIdNumberPrefixes.add("S.");
			possibleIdNumberPrefixes.add("5,");
			possibleIdNumberPrefixes.add("S,");
			possibleIdNumberPrefixes.add("S-");

			for(String prefix : possibleIdNumberPrefixes)
			{
				if (value.startsWith(prefix))
				{
					value = StringHelper.remove(value,  0,  prefix.length());
					break;
				}
			}
		}
		return value.replaceAll("^[\\s.-]+|[\\s.-]+$", "");
	}

	/**
	 * Reconciles one field type between currentResults and the newest frame, editing the newest
	 * list in place. A field found only in the earlier list is copied forward. When both lists
	 * have one, the kept field is chosen by a NUMBER overlap rule, by similarity to fields from
	 * older frames, or by confidence.
	 */
	private void mergeFieldType(IDCardFieldType fieldType)
	{
		// Find pattern in frames
		List<IDCardFieldResults> currentFrame = this.frames.get(this.frames.size() - 1);
		// Null while frames has two or fewer lists; otherwise fields of this type from all lists
		// except the last two.
		List<IDCardFieldResults> oldCorrectField = this.collectEarlierFields(fieldType);

		// Try to find the same type
		int field1Index = -1;
		// Only the first field of the type in each list is considered.
		for(int i = 0; i < this.currentResults.size(); i++)
		{
			if (this.currentResults.get(i).getType() == fieldType)
			{
				field1Index = i;
				break;
			}
		}

		int field2Index = -1;
		for(int i = 0; i < currentFrame.size(); i++)
		{
			// && binds tighter than ||, so any non-UNKNOWN field matches at once, while an UNKNOWN
			// one matches only if the earlier list has an UNKNOWN field within edit distance 2 of
			// it.
			if (currentFrame.get(i).getType() == fieldType)
				if (fieldType != IDCardFieldType.UNKNOWN || field1Index != -1 && Helpers.levenshteinDistance(currentFrame.get(i).getText(), this.currentResults.get(field1Index).getText()) <= 2)
				{
					field2Index = i;
					break;
				}
		}

		// if both fields are present
		if (field1Index != -1 && field2Index != -1)
		{
			IDCardFieldResults field1 = this.currentResults.get(field1Index);
			IDCardFieldResults field2 = currentFrame.get(field2Index);

			// For the number, keep the previous field if only the new one overlaps an unknown field
			if (fieldType == IDCardFieldType.NUMBER)
			{                
				boolean currentOverlap = false, nextOverlap = false;

				LeadRect field1Bounds = field1.getBounds();
				LeadRect field2Bounds = field2.getBounds();

				// Each flag tests one number's bounds against the other list's UNKNOWN fields:
				// nextOverlap tests the earlier number against the newest frame, and
				// currentOverlap tests the newest number against the earlier list.
				for (int i = 0; i < currentFrame.size(); i++)
					if (field1Bounds.intersectsWith(currentFrame.get(i).getBounds()))
						if (currentFrame.get(i).getType() == IDCardFieldType.UNKNOWN)
							nextOverlap = true;

				for (int i = 0; i < this.currentResults.size(); i++)
					if (field2Bounds.intersectsWith(this.currentResults.get(i).getBounds()))
						if (this.currentResults.get(i).getType() == IDCardFieldType.UNKNOWN)
							currentOverlap = true;


				if(currentOverlap && !nextOverlap){
					currentFrame.remove(field2Index);
					// The kept field goes to the end of the list rather than back to field2Index,
					// and the same object is then held by both lists.
					currentFrame.add(field1);
				}

			}
			// Check old pattern and compare if we have one
			else if ((oldCorrectField != null))
			{
				// An earlier field scores a point for a candidate when their edit distance is
				// under 10% of the longer text; for 20-character texts only a distance of 0 or 1
				// counts. An empty list still takes this branch, so with no earlier fields both
				// scores are 0 and the newest field stays.
				int currentDistances = 0;
				int nextDistances = 0;
				for (int i = 0; i < oldCorrectField.size(); i++)
				{
					// Compare each pattern
					if (Helpers.levenshteinDistance(oldCorrectField.get(i).getText(), field2.getText())  < Math.max(field2.getText().length(), oldCorrectField.get(i).getText().length()) * 0.1)
						nextDistances++;
					if (Helpers.levenshteinDistance(oldCorrectField.get(i).getText(), field1.getText()) <   Math.max(field1.getText().length(), oldCorrectField.get(i).getText().length()) * 0.1)
						currentDistances++;
				}

				// Compare total scores
				if (currentDistances > nextDistances)
				{
					// The earlier field replaces the newest one and gains 15 confidence, capped at
					// 100; for example 90 becomes 100.
					currentFrame.remove(field2Index);
					field1.setConfidence(Math.min(field1.getConfidence() + 15, 100));
					currentFrame.add(field1);
				}
				else if (currentDistances < nextDistances)
				{
					// On a tie nothing changes and the newest field is kept.
					currentFrame.get(field2Index).setConfidence(Math.min(currentFrame.get(field2Index).getConfidence() + 15, 100));
				}

			}

			// We don't have old pattern, compare only confidence
			else
			{
				// Without older frames, the earlier field replaces the newest only when it is
				// strictly more confident.
				if ((field1.getConfidence() > field2.getConfidence()))
				{
					currentFrame.remove(field2Index);
					currentFrame.add(field1);
				}
			}

		}

		// if the field is found only in the previous frame
		else if (field1Index != -1 && field2Index == -1)
		{
			// Copying forward keeps a field once read present in later frames until a newer read
			// replaces it.
			currentFrame.add(this.currentResults.get(field1Index));
		}
	}

	/**
	 * The region defaults to USA; the engine may also be supplied later through setOcrEngine.
	 */
	public IDCardReader(OcrEngine engine)
	{
		this.ocrEngine = engine;
		this.frames = new ArrayList<List<IDCardFieldResults>>();
		this.ocrTexts = new ArrayList<String>();
		
		region = IDCardRegion.USA;
		this.cardBounds = LeadRect.getEmpty();
		this.uniqueDates = new HashMap<Integer, DateObject>();
		this.zones =  new LeadRectCollection();
	}

	public boolean processFrame(RasterImage frame)
	{
		// The engine must be non-null and already started.
		if (this.ocrEngine == null || !this.ocrEngine.isStarted())
			throw new RuntimeException("Ocr Engine has not been set");

		if (this.frameImage != null)
			this.frameImage.dispose();

		this.frameImage = frame;
		this.recognizeFrame();
		try
		{
			// One call can append several lists, so this branch can be taken from the very first
			// frame.
			if (this.frames.size() > 3)
			{
				// More than 3 frames have been processed. The last frame has the latest data
				this.mergeAllFields();
				// Runs before isStable so results is filled even when the frames do not yet agree.
				boolean extracted = this.extractResults();
				if (this.isStable() && extracted)
				{
					// On success the frames and dates are emptied so the next call starts fresh,
					// while results stays readable through getResults.
					this.uniqueDates.clear();
					this.frames.clear();
					return true;
				}
			}
			else
			{
				if (this.extractResults())
				{
					this.uniqueDates.clear();
					this.frames.clear();
					return true;
				}
			}
		}
		finally
		{
			// Also runs on both true returns; after frames is cleared, currentResults keeps
			// pointing at the last list because it is only reassigned when frames is non-empty.
			if (this.frames.size() >= 1)
			{
				this.currentResults = this.frames.get(this.frames.size() - 1);
			}

			this.processedImage.dispose();
		}

		return false;
	}

	/**
	 * With 5 lists in frames, only lists 0 to 2 are searched. UNKNOWN never matches, so for it the
	 * result is null or empty.
	 */
	private List<IDCardFieldResults>  collectEarlierFields(IDCardFieldType type)
	{
		List<IDCardFieldResults> allFields = null;        
		if (this.frames.size() > 2)
		{
			allFields = new ArrayList<IDCardFieldResults>();            
			for (int i = 0; i < this.frames.size() - 2; i++)
				for (int j = 0; j < this.frames.get(i).size(); j++)
					if (type == this.frames.get(i).get(j).getType() && type !=IDCardFieldType.UNKNOWN)
						allFields.add(this.frames.get(i).get(j));

		}
		return allFields;
	}

	/// <summary>
	/// Set the region; this function must be called each time the region changes
	/// </summary>
	/// <param name="region">Region</param>
	public void setRegion(IDCardRegion region)
	{
		// Takes effect on the next recognition, where it is passed to both threads and to
		// DataManupliation; cleanIdNumber also reads it.
		this.region = region;
	}

	/// <summary>
	/// Get the region used by this class
	/// </summary>
	/// <returns>Region</returns>
	public IDCardRegion getRegion()
	{
		return this.region;
	}

	/// <summary>
	/// Set the Ocr engine; must be called at the begining; last used ocr engine is returned at the end
	/// </summary>
	/// <param name="engine">OcrEngine - started engine</param>
	public void setOcrEngine(OcrEngine engine)
	{
		this.ocrEngine = engine;
	}

	private IDCardReader()
	{
	}

	/// <summary>
	/// Get recognition results
	/// </summary>
	/// <returns>Object of IDCardResults type</returns>
	public IDCardResults getResults()
	{
		// Null until extractResults runs on a non-empty frames list, and again after
		// resetRecognitionData.
		return this.results;
	}

	/// <summary>
	/// Last ocr engine used (if it was not disposed)
	/// </summary>
	public OcrEngine getOcrEngine()
	{
		return this.ocrEngine;
	}

	/**
	 * Parses one thread's page characters into a new frame list, appends it to frames, adds its
	 * text to ocrTexts and pools its dates. Returns the zones DataManupliation judged valid, or
	 * null when the thread produced no characters.
	 */
	private List<LeadRect> processThread(RecognizeThread thread)
	{
		// Get Ocr characters 
		OcrPageCharacters pagefieldData = thread.getPageCharactersFieldData();
		if (pagefieldData != null)
		{
			DataManupliation data = new DataManupliation(pagefieldData, this.frameImage, this.region);
			data.setFindAll(true);
			data.processData();
			List<IDCardFieldResults> frameResults = new ArrayList<IDCardFieldResults>(data.getFrameResults());

			// Add state
			if (this.region == IDCardRegion.EU && !StringHelper.isNullOrEmpty(thread.getEUCountry()))
			{
				// In the EU region the recognized country is added as a STATE field; its
				// confidence is not set here.
				IDCardFieldResults stateResult = new IDCardFieldResults();
				stateResult.setText(thread.getEUCountry());
				stateResult.setType(IDCardFieldType.STATE);
				frameResults.add(stateResult);
				this.euCountry = thread.getEUCountry();
				this.euCountryConfidence = thread.getEUCountryConfidence();
			}

			// currentResults becomes the previous newest list before appending, so the next merge
			// compares the new list with it; for the very first list it is the new list itself.
			if (this.frames.size() > 0)
			{
				this.currentResults = this.frames.get(this.frames.size() - 1);
			}
			else
			{
				this.currentResults = frameResults;
			}
			this.frames.add(frameResults);
			this.ocrTexts.add(data.getOcrText() + "\n\n");

			// Combine results
			for(DateObject date : data.getUniqueDates())
			{
				// A date seen again raises the stored entry's confidence by 10, capped at 100 (95
				// becomes 100), instead of being added twice.
				if (this.uniqueDates.containsKey(date.hashCode()))
					this.uniqueDates.get(date.hashCode()).getFieldData().setConfidence(Math.min(this.uniqueDates.get(date.hashCode()).getFieldData().getConfidence() + 10, 100));                    
				else
					this.uniqueDates.put(date.hashCode(), date);
			}

			return data.getValidZones();
		}

		return null;
	}

	/**
	 * Recognizes the frame with two threads in parallel, then processes their output in order on
	 * the calling thread. The zone pass is handled first, then the dynamic pass, then their
	 * pairing, then second passes while data is missing.
	 */
	private void recognizeFrame()
	{
		RecognizeThread zoneThread = new RecognizeThread(this.ocrEngine, this.frameImage);
		RecognizeThread dynamicThread = new RecognizeThread(this.ocrEngine, this.frameImage);

		zoneThread.setRegion(this.region);
		dynamicThread.setRegion(this.region);
		
		RecognizeThreadRunnable zoneRunnable = new RecognizeThreadRunnable(zoneThread);
		Thread zoneRecognizder = new Thread(zoneRunnable,"BinarizeZones");
		RecognizeThreadRunnable dynamicRunnable = new RecognizeThreadRunnable(dynamicThread);
		Thread dynamicRecognizder = new Thread(dynamicRunnable,"BinarizeDynamic");
		// Both threads share the one OCR engine and frame image. Both joins complete before any
		// result is read.
		zoneRecognizder.start();
		dynamicRecognizder.start();
		
		try
		{
			zoneRecognizder.join();
			dynamicRecognizder.join();
		}
		
		catch (Throwable e)
		{
			// Any throwable from joining, such as an interruption, is rethrown wrapped as a
			// RasterException.
			throw RasterException.fromThrowable(e);
		}
		
		// Taken before any checks, because processFrame disposes it after every call.
		this.processedImage =  zoneThread.getProcessedImage();
	
		// Process zone image
		OcrPageCharacters characters1 = zoneThread.getPageCharactersFieldData();
		// Holds the valid zones of the last processed image
		List<LeadRect> validZones = null;
		if(characters1 != null)
		{
			validZones = this.processThread(zoneThread);
		}
		
		else
		{
			// A placeholder keeps the text list in step when a thread found no characters.
			this.ocrTexts.add("Not valid image!");
		}

		// Process normal image
		OcrPageCharacters characters2 = dynamicThread.getPageCharactersFieldData();

		if(characters2 != null)
		{
			// When both threads succeed, the dynamic thread's valid zones replace the zone
			// thread's.
			validZones = this.processThread(dynamicThread);
		}
		
		else
		{
			this.ocrTexts.add("Not valid image!");
		}

		// If neither images has been processed 
		if (characters1 == null && characters2 == null)
		{
			// Returns before the merge, pairing and second passes below.
			return;
		}
		
		// Merges the dynamic list, or the only one produced, with the list before it.
		this.mergeAllFields();		
		// Null unless both threads produced characters.
		List<OcrZoneCharacters> zoneCharacters = this.pairZones(characters1, characters2);

		if(zoneCharacters != null)
		{
			DataManupliation dataManupliation = new DataManupliation(zoneCharacters, this.frameImage, this.region);
			dataManupliation.setFindAll(true);
			dataManupliation.setFindNumber(true);
			dataManupliation.processData();
			// Paired text joins the last text entry rather than adding one.
			this.ocrTexts.set(this.ocrTexts.size() -1, this.ocrTexts.get(this.ocrTexts.size() -1) + "\n\n" + dataManupliation.getOcrText());
			List<IDCardFieldResults> frameResults = dataManupliation.getFrameResults();
			// The previous newest list becomes currentResults before the paired list is appended
			// and merged.
			this.currentResults = this.frames.get(this.frames.size() - 1);
			this.frames.add(frameResults);
			
			this.mergeAllFields();
			
			for(DateObject date : dataManupliation.getUniqueDates())
			{
				if (this.uniqueDates.containsKey(date.hashCode()))
					this.uniqueDates.get(date.hashCode()).getFieldData().setConfidence(Math.min(this.uniqueDates.get(date.hashCode()).getFieldData().getConfidence() + 10, 100));
				else
					this.uniqueDates.put(date.hashCode(), date);
			}
		}
		
		
		// recognize second pass if we don't have enough data
		if (this.needsMoreFrames(this.frames.get(this.frames.size() - 1)) && characters1 != null && validZones.size() >= 2)
		{
			// Needs missing data in the newest list, characters from this thread, and at least two
			// valid zones. Because the newest list is checked again before the dynamic pass, that
			// pass is skipped when the zone pass already found enough.
			this.recognizeSecondPass(zoneThread, validZones);
			this.mergeAllFields();
		}
		// recognize second pass if we don't have enough data
		if (this.needsMoreFrames(this.frames.get(this.frames.size() - 1)) && characters2 != null && validZones.size() >= 2)
		{

			this.recognizeSecondPass(dynamicThread, validZones);
			this.mergeAllFields();
		}
	
		// Done only after every read from the threads.
		zoneThread.freeResources();
		dynamicThread.freeResources();
		this.currentResults = this.frames.get(this.frames.size() - 1);
	}

	/**
	 * Builds one character list per pair of overlapping zones from the two passes; zones without a
	 * partner are dropped. Returns null when either pass is missing.
	 */
	private List<OcrZoneCharacters>  pairZones(OcrPageCharacters fieldDataPoints, OcrPageCharacters regularPoints)
	{

		// If one of the sets is missing, return
		if (fieldDataPoints == null || regularPoints == null)
		{
			return null;
		}

		// Compute merged bounds from both field data and regular points, each pair is a FieldData sequence of character and a bounding rectangle

		List<Map.Entry<OcrZoneCharacters, LeadRect>> fieldDataBounds = computeZoneBounds(fieldDataPoints);

		List<Map.Entry<OcrZoneCharacters, LeadRect>> regularPointsBounds = computeZoneBounds(regularPoints);

		// Pair them and merge them by confidence

		List<LeadRect> keptRects = new LeadRectCollection();

		List<OcrZoneCharacters> keptCharacters = new ArrayList<OcrZoneCharacters>();

		// Try to always use bigger sets from the outer loop to ease the process

		List<Map.Entry<OcrZoneCharacters, LeadRect>> smaller = fieldDataBounds;

		List<Map.Entry<OcrZoneCharacters, LeadRect>> larger = regularPointsBounds;

		// Swap lists
		if (regularPointsBounds.size() > fieldDataBounds.size())
		{

			// Whatever the names say, smaller ends up holding the list with at least as many
			// zones, and it drives the outer loop.
			smaller = regularPointsBounds;

			larger = fieldDataBounds;
		}

		// Pair zone A with all the zones in B as long as they are overlapping, then pick the appropriate one to store

		for (int smallIndex = 0; smallIndex < smaller.size(); smallIndex++)
		{

			Map.Entry<OcrZoneCharacters, LeadRect> smallEntry = smaller.get(smallIndex);
			int smallConfidence = averageConfidence(smallEntry.getKey());

			for (int bigIndex = 0; bigIndex < larger.size(); bigIndex++)
			{

				Map.Entry<OcrZoneCharacters, LeadRect> bigEntry = larger.get(bigIndex);
				int bigConfidence = averageConfidence(bigEntry.getKey());
				// Pair
				LeadRect intersectRect = LeadRect.intersect(smallEntry.getValue(), bigEntry.getValue());
				// Zones pair when their overlap exceeds 80% of the narrower width and of the
				// shorter height; for widths 100 and 90 the overlap must be wider than 72.
				if (!intersectRect.isEmpty() && (intersectRect.getWidth() > Math.min(smallEntry.getValue().getWidth(), bigEntry.getValue().getWidth()) * 0.8 && intersectRect.getHeight() > Math.min(smallEntry.getValue().getHeight(), bigEntry.getValue().getHeight()) * 0.8))
				{
					// The zone with the higher integer average confidence becomes the primary one,
					// and on a tie the entry from larger does; only the first partner found is
					// used.
					if (smallConfidence > bigConfidence)
					{
						// Choose the small one
						keptRects.add(smallEntry.getValue().clone());
						keptCharacters.add(mergeCharacters(smallEntry.getKey(), bigEntry.getKey()));
						break;
					}
					else
					{
						// Choose the big one
						keptRects.add(bigEntry.getValue().clone());
						keptCharacters.add(mergeCharacters(bigEntry.getKey(), smallEntry.getKey()));
						break;

					}
				}
			}
		}

		return keptCharacters;
	}

	/**
	 * Pairs each non-empty zone with the union of its character bounds; fieldIndex counts only
	 * non-empty zones, so it always indexes the rectangle being built.
	 */
	private List<Map.Entry<OcrZoneCharacters, LeadRect>> computeZoneBounds(OcrPageCharacters fieldData)
	{

		List<LeadRect> fieldDataBounds = new LeadRectCollection();

		List<Map.Entry<OcrZoneCharacters, LeadRect>> fieldDataPoints = new ArrayList<Map.Entry<OcrZoneCharacters, LeadRect>>();

		int fieldIndex = 0;
		for (int zoneIndex = 0; zoneIndex < fieldData.size(); zoneIndex++)
		{
			if (fieldData.get(zoneIndex).size() > 0)
			{

				for (int ch = 0; ch < fieldData.get(zoneIndex).size(); ch++)
				{

					if (ch == 0)
					{ 
						fieldDataBounds.add(fieldData.get(zoneIndex).get(0).getBounds().clone());
					}
					else
					{
						fieldDataBounds.set(fieldIndex, LeadRect.union(fieldDataBounds.get(fieldIndex), fieldData.get(zoneIndex).get(ch).getBounds()));
					}
				}
				// Save current field data zone and bounds
				fieldDataPoints.add(new AbstractMap.SimpleEntry<OcrZoneCharacters, LeadRect>(fieldData.get(zoneIndex), LeadRect.fromLTRB(fieldDataBounds.get(fieldIndex).getLeft(), fieldDataBounds.get(fieldIndex).getTop(), fieldDataBounds.get(fieldIndex).getRight(), fieldDataBounds.get(fieldIndex).getBottom())));
				// A fresh rectangle is built from the union's edges.
				fieldIndex++;
			}
		}

		return fieldDataPoints;
	}

	/**
	 * Compares the frame before the newest with the newest frame: for each same-type pair it adds (shorter
	 * length minus edit distance) divided by shorter length, and is stable when the mean is at
	 * least 0.8. For "ABCDE" against "ABCDF" that gives 4/5 = 0.8.
	 */
	private boolean isStable()
	{
		List<IDCardFieldResults> currentFrame = this.frames.get(this.frames.size() - 2);
		double penalty = 0;        
		List<IDCardFieldResults> previousFrame = this.frames.get(this.frames.size() - 1);

		int number = 0;
		for (int i = 0; i < currentFrame.size(); i++)
		{
			IDCardFieldResults fieldData = currentFrame.get(i);

			// Compute pattern distance
			for (int j = 0; j < previousFrame.size(); j++)
			{
				IDCardFieldResults fieldData2 = previousFrame.get(j);

				if (fieldData.getType() == fieldData2.getType())
				{
					String text1 = Helpers.zoneCharactersToString(fieldData.getCharacters());
					String text2 = Helpers.zoneCharactersToString(fieldData2.getCharacters());

					int dist = Helpers.levenshteinDistance(text1, text2);
					int length = Math.min(text1.length(), text2.length());
					// Every same-type pair adds a term, so two NAME fields against one gives two
					// terms. When one text is empty, the tiny constant avoids dividing by zero,
					// but the term becomes a huge negative number.
					penalty += ((length - dist) / (length + 0.00000000001));
					number++;
				}
			}
		}

		// With no same-type pair, 0.0/0 gives NaN, and the comparison is false.
		return (penalty / number) >= 0.8;
	}

	/**
	 * Reruns the thread on the given zones and searches its text only for what is still missing:
	 * dates while fewer than three are pooled, and a number or state when the newest list lacks
	 * one. The result is appended as a new list, and its dates are pooled.
	 */
	private void recognizeSecondPass(RecognizeThread thread, List<LeadRect> zones)
	{
		thread.recognizePageSecondPass(zones);        

		OcrPageCharacters pagefieldData = thread.getPageCharactersText();

		if(pagefieldData!= null) 
		{
			// Just get US States if we can't find in the first pass
			DataManupliation data = new DataManupliation(pagefieldData, this.frameImage, this.region);
			// Checked against the newest list before the new list is appended.
			if (this.uniqueDates.size() < 3)
				data.setFindDates(true);            
			if (!this.hasFieldType(IDCardFieldType.NUMBER))    // Not number and not state
				data.setFindNumber(true);                
			
			if (!this.hasFieldType(IDCardFieldType.STATE))
				data.setFindUSAState(true);
			
			data.processData();
			List<IDCardFieldResults> frameResults = new ArrayList<IDCardFieldResults>();
			frameResults.addAll(data.getFrameResults());
			this.currentResults = this.frames.get(this.frames.size() - 1);
			this.frames.add(frameResults);
			// Appended to the last text entry when one exists.
			if(this.ocrTexts.size() > 0) {
                this.ocrTexts.set(this.ocrTexts.size() - 1, this.ocrTexts.get(this.ocrTexts.size() - 1) + "\n\n" + data.getOcrText());                
			}
            else
                this.ocrTexts.add(data.getOcrText());
			// Combine results
			for(DateObject date: data.getUniqueDates())
			{
				if (this.uniqueDates.containsKey(date.hashCode()))
					this.uniqueDates.get(date.hashCode()).getFieldData().setConfidence(Math.min(this.uniqueDates.get(date.hashCode()).getFieldData().getConfidence() + 10, 100));
				else
					this.uniqueDates.put(date.hashCode(), date);
			}
		}

	}

	/**
	 * Does nothing until a first list has set currentResults; each type is merged in a fixed
	 * order, and UNKNOWN is merged three times.
	 */
	private void mergeAllFields()
	{
		if (this.currentResults == null)
			return;
		
		this.mergeFieldType(IDCardFieldType.NAME);
		this.mergeFieldType(IDCardFieldType.NUMBER);
		this.mergeFieldType(IDCardFieldType.ADDRESS);
		this.mergeFieldType(IDCardFieldType.STATE);
		// Each UNKNOWN call starts again from the first UNKNOWN field of currentResults.
		this.mergeFieldType(IDCardFieldType.UNKNOWN);
		this.mergeFieldType(IDCardFieldType.UNKNOWN);
		this.mergeFieldType(IDCardFieldType.UNKNOWN);
	}

	/**
	 * Edits and returns the primary list. Each primary character is compared with the first
	 * secondary character overlapping more than 70% of the narrower width. The same code adds 10
	 * confidence, capped at 100; a different code with higher confidence takes the slot, so a
	 * primary 'O' at 60 gives way to a '0' at 80.
	 */
	private OcrZoneCharacters mergeCharacters(OcrZoneCharacters primaryFieldData, OcrZoneCharacters secondaryFieldData)
	{
		for (int i = 0; i < primaryFieldData.size(); i++)
		{
			OcrCharacter primaryCharacter = primaryFieldData.get(i);
			for (int j = 0; j < secondaryFieldData.size(); j++)
			{
				OcrCharacter secondaryCharacter = secondaryFieldData.get(j);

				// Compute intersection rect
				LeadRect overlap = LeadRect.intersect(primaryCharacter.getBounds(), secondaryCharacter.getBounds());

				// If overlapping
				if (!overlap.isEmpty() && (overlap.getWidth() > Math.min(primaryCharacter.getBounds().getWidth(), secondaryCharacter.getBounds().getWidth()) * 0.7))
				{
					// Choose the most likay character
					if (primaryCharacter.getCode() == secondaryCharacter.getCode())
						primaryCharacter.setConfidence(Math.min(primaryCharacter.getConfidence() + 10, 100));
					else if (primaryCharacter.getConfidence() < secondaryCharacter.getConfidence())
						primaryCharacter = secondaryCharacter;
					// The confidence change alters the character object itself, which may also be
					// referenced elsewhere.
					primaryFieldData.set(i, primaryCharacter);
					break;
				}
			}
		}

		return primaryFieldData;
	}

	/**
	 * Counts STATE and NUMBER fields in the list, plus pooled dates, plus one for a known EU
	 * country. A number, a state and two dates give 4, which is fewer than 5, so more data is
	 * needed; a third date gives 5, which is enough. In the EU region a recognized country can
	 * count twice, as a STATE field and through euCountry.
	 */
	private boolean needsMoreFrames(List<IDCardFieldResults> results)
	{
		boolean needs = false;

		//Check if we don't have the required data
		int fieldsNumber = 0;
		for(int i  = 0; i < results.size(); i++)
		{
			if (results.get(i).getType() == IDCardFieldType.STATE || results.get(i).getType() == IDCardFieldType.NUMBER)
				fieldsNumber++;
		}

		fieldsNumber += this.uniqueDates.size();

		if (!StringHelper.isNullOrEmpty(this.euCountry))
			fieldsNumber++;
		
		if (fieldsNumber < 5)
			return true;

		return needs;
	}

	private boolean isSameText(List<OcrCharacter> text1, List<OcrCharacter> text2)
	{            
		String string1 = Helpers.zoneCharactersToString(text1);
		String string2 = Helpers.zoneCharactersToString(text2);
		double distance = 1.0 * Helpers.levenshteinDistance(string1, string2);
		distance /= Math.min(string1.length(), string2.length());

		return (distance < 0.2);
	}

	/**
	 * Integer mean that truncates (70 and 71 give 70), and 0 for an empty zone.
	 */
	private int averageConfidence(OcrZoneCharacters fieldData)
	{
		if (fieldData.size()== 0)
			return 0;

		int sum = 0;
		for (OcrCharacter cha : fieldData)
		{
			sum += cha.getConfidence();
		}

		return sum / fieldData.size();
	}


	/**
	 * Looks only at the newest list in frames; frames must not be empty.
	 */
	private boolean hasFieldType(IDCardFieldType fieldtype)
	{
		for (IDCardFieldResults field : this.frames.get(this.frames.size() - 1))
		{
			if (field.getType() == fieldtype)
				return true;
		}

		return false;
	}

	/**
	 * Adapts a RecognizeThread to Runnable so recognizeImage runs on its own Thread; results are
	 * read only after join.
	 */
	private class RecognizeThreadRunnable implements Runnable
	{
		private RecognizeThread thread;

		public RecognizeThreadRunnable(RecognizeThread thread)
		{
			this.thread = thread;
		}

		public void run()
		{
			this.thread.recognizeImage();
		}
	}
	
}
