/*
 * Extracts ID-card fields (a name, an address, a US state, dates and a license number) from
 * per-zone OCR characters and collects them as IDCardFieldResults in frameResults. processData
 * drives everything: it cleans each zone's characters into one OcrLineExt per zone, records the
 * joined text, pairs each line with the nearest line below it, and strips label words and unusable
 * lines before the search steps run according to the find flags and the region. The steps share
 * ocrLines and coordinate through each line's tag: an empty tag means the line is still free, and
 * removeFormLabels and the address, name and date steps tag the lines they take so later steps
 * skip them. Order matters, because the address fallback reads the pairs built earlier and the EU
 * license-number choice reads the bounds of the date results.
 */
package belvira.forms.commands;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import belvira.LeadRect;
import belvira.RasterImage;
import belvira.internal.LeadRectCollection;
import belvira.internal.StringHelper;
import belvira.ocr.OcrCharacter;
import belvira.ocr.OcrCharacterPosition;
import belvira.ocr.OcrPageCharacters;
import belvira.ocr.OcrWord;
import belvira.ocr.OcrZoneCharacters;

class DataManupliation {

	/**
	 * One line per OCR zone, in the order of pageCharacters; positions in this list are the
	 * indices that findNearestLine returns and CandidateDate.lineIdx stores. It is only ever
	 * appended to, so a second processData call adds a second set of lines.
	 */
	private List<OcrLineExt> ocrLines = new ArrayList<OcrLineExt>();
	/**
	 * Receives one DateObject per date kept by attachDates, holding the Calendar, the formatted
	 * text with its result confidence, and the bounds of the line the date came from.
	 */
	private HashSet<DateObject> uniqueDates;
	private RasterImage image;
	/**
	 * Zones read by buildOcrLines, which edits the characters inside each zone in place before
	 * building lines from them.
	 */
	private List<OcrZoneCharacters> pageCharacters;
	/**
	 * Output of the search steps; hasStateResult and the EU branch of findLicenseNumber read it
	 * back, so results added earlier in processData steer later steps.
	 */
	private List<IDCardFieldResults> frameResults;

	/**
	 * Search switches read by processData; all start false, and processData only ever switches
	 * them on (when findAll is set), never off.
	 */
	private boolean findNumber;
	private boolean findUSAState;
	private boolean findAll;
	private boolean findDates;
	/**
	 * Selects region behaviour: USA enables the name, address and state search and month-first
	 * dates; EU enables day-first dates, extra number candidates and prefix stripping of date
	 * text.
	 */
	private IDCardRegion region;

	/**
	 * Pairs of (line, nearest line below it) from buildPairFields; null until processData runs,
	 * and read only by findAddressRect.
	 */
	private List<Map.Entry<OcrLineExt, OcrLineExt>> pairFields;
	/**
	 * Text of all lines, each followed by a newline, captured before form labels are removed.
	 */
	private String ocrText;

	/**
	 * Only stores the inputs; nothing is computed until processData is called.
	 */
	public DataManupliation(List<OcrZoneCharacters> pageCharacters, RasterImage image, IDCardRegion region) {
		this.pageCharacters = pageCharacters;
		this.image = image;
		this.region = region;
		this.uniqueDates = new HashSet<DateObject>();
		this.frameResults = new ArrayList<IDCardFieldResults>();
	}

	public boolean getFindDates(){return findDates;}

	public boolean getFindUSAState(){return findUSAState;}

	public boolean getFindNumber(){return findNumber;}

	public boolean getFindAll() {return findAll;}

	public List<IDCardFieldResults> getFrameResults(){return frameResults;}

	public HashSet<DateObject> getUniqueDates(){return uniqueDates;}
	
	/**
	 * Replacing the zones affects only later processData calls; lines already built stay in
	 * ocrLines.
	 */
	public void setPageCharacters(OcrPageCharacters pageCharacters){this.pageCharacters = pageCharacters;}

	public void setFindDates(boolean value){ findDates = value;}

	public void setFindUSAState(boolean value){ findUSAState = value;}

	public void setFindNumber(boolean value){ findNumber = value;}

	public void setFindAll(boolean value) {findAll = value;}

	public List<OcrLineExt> getOcrLines(){return ocrLines;}

	public List<Map.Entry<OcrLineExt, OcrLineExt>> getPairFields(){return pairFields;}

	public String getOcrText(){return ocrText;}

	/**
	 * Returns a new rectangle for each line whose tag is still empty, meaning no step removed it
	 * or took it as a field; the result is only meaningful after processData.
	 */
	public List<LeadRect> getValidZones()
	{
		List<LeadRect> zones = new LeadRectCollection();
		for (int i = 0; i < ocrLines.size(); i++)
		{
			if (StringHelper.isNullOrEmpty(ocrLines.get(i).getTag()))
			{
				zones.add(LeadRect.fromLTRB(ocrLines.get(i).getArea().getLeft(), ocrLines.get(i).getArea().getTop(),
						ocrLines.get(i).getArea().getRight(), ocrLines.get(i).getArea().getBottom()));
			}
		}
		return zones;
	}

	public void processData()
	{
		if(getFindAll())
		{
			// These setters are only ever turned on here, so flags set individually before the
			// call still apply when findAll is false.
			this.setFindDates(true);
			this.setFindUSAState(true);
			this.setFindNumber(true);
		}

		buildOcrLines();

		// The text is built right after the lines, so it still contains label words and lines that
		// removeFormLabels later drops or tags.
		StringBuilder stringBuilder = new StringBuilder();
		for(OcrLineExt ocrLine : ocrLines)
		{
			stringBuilder.append(ocrLine.getText());
			stringBuilder.append('\n');
		}
		this.ocrText = stringBuilder.toString();

		// Pairs are made before removeFormLabels tags anything, so pairs may include lines that
		// are tagged REMOVED afterwards.
		buildPairFields();

		// Remove form label words and unusable lines
		removeFormLabels();

		// collectNameCandidates returns the address candidates and fills the two lists passed in:
		// lines with a street-suffix word (used as the name list) and lines with a state
		// abbreviation.
		if (region == IDCardRegion.USA && this.getFindUSAState())
		{
			List<OcrLineExt> nameCandidates = new ArrayList<OcrLineExt>();
			List<OcrLineExt> stateLines = new ArrayList<OcrLineExt>();
			List<OcrLineExt> addressCandidates = collectNameCandidates(nameCandidates, stateLines);
			LeadRect rcUsaAddress = mergeAddressLines(addressCandidates, nameCandidates, stateLines);
			// When no pair of candidate lines could be merged, the line pairs from buildPairFields
			// are searched instead.
			if (rcUsaAddress.isEmpty())
			{
				rcUsaAddress = findAddressRect();
			}
			if (!rcUsaAddress.isEmpty())
			{
				// The name is looked for directly above the address area, so it is only attempted
				// once an address was found.
				addNameResult(rcUsaAddress);
			}
			// Both address methods may already have added STATE results from the city line; the
			// broader state search runs only when none exists.
			if (!hasStateResult())
			{
				findStateField();
			}
		}

		if(getFindDates())
			extractDates();

		// Numbers come after dates because date lines are tagged by then and skipped, and the EU
		// branch measures distance from the date results.
		if(getFindNumber())
		{
			List<OcrLineExt> numberLines = findNumberCandidates();
			if (numberLines != null && numberLines.size() > 0)
			{
				findLicenseNumber(numberLines);
			}
		}

		for (int i = 0; i < ocrLines.size(); i++)
		{
			if (StringHelper.isNullOrEmpty(ocrLines.get(i).getTag()))
			{
				LeadRect rcTemp = LeadRect.fromLTRB(ocrLines.get(i).getArea().getLeft(), ocrLines.get(i).getArea().getTop(),
						ocrLines.get(i).getArea().getRight(), ocrLines.get(i).getArea().getBottom());
			}
		}
	}

	/**
	 * Normalises punctuation in each zone's characters in place, visiting the zone index by index,
	 * then turns the zone into one OcrLineExt built from its words. Each rule looks at the current
	 * character and usually its successor, rewriting codes, leading spaces and word-end flags so
	 * that word splitting and date parsing later see cleaner tokens. Rules run in a fixed order on
	 * the same index, so a later rule sees what earlier rules wrote.
	 */
	private void buildOcrLines() {

		for (OcrZoneCharacters zoneCharacters : pageCharacters)
		{
			// Only zones of twelve or more characters get gap-based word splitting; shorter zones
			// keep the word breaks they arrived with.
			if (zoneCharacters.size() >= 12)
			{
				insertWordSpaces(zoneCharacters);
			}

			// Index of the most recent '.' in this zone after all rules ran on it, or -1 before
			// any.
			int lastDot = -1;

			for (int i = 0; i < zoneCharacters.size(); i++)
			{
				// Merge two adjacent dots into a dash
				if (zoneCharacters.get(i).equals('.') && i - lastDot == 1 && lastDot != -1)
				{
					OcrCharacter temp = zoneCharacters.get(i);
					temp.setCode('-');
					zoneCharacters.set(i, temp);
					zoneCharacters.remove(lastDot);
					i--;
				}

				// A '.', '-' or '•' that starts a new word becomes a '.' glued to the previous
				// word: its leading space is cleared and the previous character's position is
				// reset to NONE, dropping that word end.
				if ((zoneCharacters.get(i).getCode() == '.' || zoneCharacters.get(i).getCode() == '-' || zoneCharacters
						.get(i).getCode() == '•')
						&& zoneCharacters.get(i).getLeadingSpaces() > 0)
				{
					OcrCharacter temp = zoneCharacters.get(i).clone();
					temp.setLeadingSpaces(0);
					temp.setCode('.');
					zoneCharacters.set(i, temp);
					if (i > 0)
					{
						temp = zoneCharacters.get(i - 1);
						temp.setPosition(OcrCharacterPosition.NONE.getValue());
						zoneCharacters.set(i - 1, temp);
					}
				}

				// A separator followed by a digit that starts a new word (leading space, or the
				// separator ends its word) is joined to that digit when the gap is under 1.5 times
				// the separator's width, or always for '•'; with a 4 px wide dot, a gap under 6 px
				// joins '12.' and '05'.
				if (i < zoneCharacters.size() - 1)
				{
					if (zoneCharacters.get(i).getCode() == '.' || zoneCharacters.get(i).getCode() == '-' || zoneCharacters.get(i).getCode() == '•')
					{
						if (Character.isDigit(zoneCharacters.get(i + 1).getCode()) && (zoneCharacters.get(i + 1).getLeadingSpaces() > 0 || (zoneCharacters.get(i).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) == OcrCharacterPosition.END_OF_WORD.getValue()))
						{
							if (zoneCharacters.get(i + 1).getBounds().getLeft() - zoneCharacters.get(i).getBounds().getRight() < zoneCharacters.get(i).getBounds().getWidth() * 1.5 || zoneCharacters.get(i).getCode() == '•')
							{
								OcrCharacter temp = zoneCharacters.get(i + 1).clone();
								temp.setLeadingSpaces(0);
								zoneCharacters.set(i + 1, temp);
								temp = zoneCharacters.get(i);
								temp.setCode('.');
								temp.setPosition(OcrCharacterPosition.NONE.getValue());
								zoneCharacters.set(i, temp);
							}
						}
					}
				}
				// By operator precedence any ':' qualifies, but ';' only when it does not already
				// end a word; a qualifying mark that is neither first nor last ends its word and
				// the next character gets one leading space, so 'DOB:0101' splits after the colon.
				if ((zoneCharacters.get(i).getCode() == ':' || zoneCharacters.get(i).getCode() == ';' && (zoneCharacters.get(i).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) != OcrCharacterPosition.END_OF_WORD.getValue()) && i > 0 && i < zoneCharacters.size() - 1)
				{
					OcrCharacter temp = zoneCharacters.get(i).clone();
					temp.setPosition(OcrCharacterPosition.END_OF_WORD.getValue());
					zoneCharacters.set(i, temp);
					temp = zoneCharacters.get(i + 1);
					temp.setLeadingSpaces(1);
					zoneCharacters.set(i + 1, temp);
				}
				// A '.' or ',' followed by a letter, when the letter has no leading space or the
				// mark does not end its word, becomes a word-ending '.' and the letter starts a
				// new word, so 'ST.LOUIS' reads as 'ST.' and 'LOUIS'.
				if (i < zoneCharacters.size() - 1)
				{
					if (zoneCharacters.get(i).getCode() == '.' || zoneCharacters.get(i).getCode() == ',')
					{
						if (Character.isLetter(zoneCharacters.get(i + 1).getCode()) && (zoneCharacters.get(i + 1).getLeadingSpaces() == 0 || (zoneCharacters.get(i).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) != OcrCharacterPosition.END_OF_WORD.getValue()))
						{
							OcrCharacter temp = zoneCharacters.get(i + 1).clone();
							temp.setLeadingSpaces(1);
							zoneCharacters.set(i + 1, temp);
							temp = zoneCharacters.get(i).clone();
							temp.setCode('.');
							temp.setPosition(OcrCharacterPosition.END_OF_WORD.getValue());
							zoneCharacters.set(i, temp);
						}
					}
				}

				// The same split is applied after '~', which is rewritten to '.'; this rule needs
				// at least two characters after the current one.
				if (i < zoneCharacters.size() - 2)
				{
					if (zoneCharacters.get(i).getCode() == '~')
					{
						if (Character.isLetter(zoneCharacters.get(i + 1).getCode()) && (zoneCharacters.get(i + 1).getLeadingSpaces() == 0 || (zoneCharacters.get(i).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) != OcrCharacterPosition.END_OF_WORD.getValue()))
						{
							OcrCharacter temp = zoneCharacters.get(i + 1).clone();
							temp.setLeadingSpaces(1);
							zoneCharacters.set(i + 1, temp);
							temp = zoneCharacters.get(i).clone();
							temp.setCode('.');
							temp.setPosition(OcrCharacterPosition.END_OF_WORD.getValue());
							zoneCharacters.set(i, temp);
						}
					}
				}
				// A '.' taller than 15 px is read as ':' and ends its word; the test compares the
				// whole position value with END_OF_WORD, so a dot carrying that flag plus other
				// flags still qualifies.
				if (i < zoneCharacters.size() - 2)
				{
					if (zoneCharacters.get(i).getCode() == '.')
					{
						if (zoneCharacters.get(i).getBounds().getHeight() > 15 && zoneCharacters.get(i).getPosition() != OcrCharacterPosition.END_OF_WORD.getValue())
						{
							OcrCharacter temp = zoneCharacters.get(i).clone();
							temp.setCode(':');
							temp.setPosition(OcrCharacterPosition.END_OF_WORD.getValue());
							zoneCharacters.set(i, temp);
							temp = zoneCharacters.get(i + 1).clone();
							temp.setLeadingSpaces(1);
							zoneCharacters.set(i + 1, temp);
						}
					}
				}

				// Join a '1' that ends a word with the following single-character word
				if (i < zoneCharacters.size() - 1)
				{
					// Clearing the word end on the '1' and the leading space on the next character
					// merges them, so '1' followed by a lone '5' reads as '15'.
					if (zoneCharacters.get(i).getCode() == '1' && (zoneCharacters.get(i).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) == OcrCharacterPosition.END_OF_WORD.getValue())
					{
						if ((zoneCharacters.get(i + 1).getPosition() & OcrCharacterPosition.END_OF_WORD.getValue()) == OcrCharacterPosition.END_OF_WORD.getValue())
						{
							OcrCharacter temp = zoneCharacters.get(i).clone();
							temp.setPosition(OcrCharacterPosition.NONE.getValue());
							zoneCharacters.set(i, temp);
							temp = zoneCharacters.get(i + 1).clone();
							temp.setLeadingSpaces(0);
							zoneCharacters.set(i + 1, temp);
						}
					}
				}

				// Recorded after every rule has run, so the dot merge at the top of the next
				// iteration sees this character's final code.
				if (zoneCharacters.get(i).getCode() == '.')
				{
					lastDot = i;
				}
			}

			// The line is built only after the whole zone has been edited; each OcrWordExt is
			// given the edited zone characters.
			OcrLineExt ocrLine = new OcrLineExt();
			for (OcrWord w : zoneCharacters.getWords())
				ocrLine.addWord(new OcrWordExt(w, zoneCharacters));
			ocrLines.add(ocrLine);
		}
	}

	/**
	 * Cleans each line: words made mostly of symbols, form label words (USA only) and the word
	 * 'DRIVER' are removed, then the line is tagged REMOVED when it ends up empty or mostly
	 * low-confidence. A line with no characters at all is tagged REMOVED at once. When more than
	 * two characters carry the END_OF_LINE flag, the line instead keeps only its best word via
	 * keepBestWord and skips the emptiness and confidence checks.
	 */
	private void removeFormLabels(){

		List<String> labels = new ArrayList<String>();
		Collections.addAll(labels, new String[] { "SEX", "HGT", "DOB", "EYE",
				"EYES", "WGT", "ISS", "EXP", "HT", "DRlVER'S", "DRIVER'S",
				"LICENSE", "DL#:", "ID:", "CLASS", "NO.", "DLN", "EXPIRES",
				"EXPIRES:", "EXPIRES.", "ISSUED:", "ISSUED", "DATE", "OF",
				"BIRTH", "DOB" });

		for (int rindex = 0; rindex < ocrLines.size(); rindex++)
		{
			OcrLineExt ocrLine = ocrLines.get(rindex);

			if (ocrLine.getCharCount() == 0)
			{
				ocrLine.setTag("REMOVED");
				continue;
			}

			int xRemoved = 0;
			for (int k = 0; k < ocrLine.getWordsCount() && k != -1; k++)
			{
				OcrWordExt word = ocrLine.getWord(k);

				int lowConf = 0;
				for (int iO = 0; iO < word.getCharCount(); iO++)
				{
					OcrCharacter ocrChar = word.getCharAt(iO);
					if (!Character.isLetter(ocrChar.getCode())
							&& !Character.isDigit(ocrChar.getCode()))
					{
						lowConf++;
					}
					if ((ocrChar.getPosition() & OcrCharacterPosition.END_OF_LINE
							.getValue()) == OcrCharacterPosition.END_OF_LINE
							.getValue())
					{
						xRemoved++;
					}
				}

				// A word goes when more than half its characters are neither letters nor digits:
				// three symbols in four characters (3 > 2.0) remove it, two do not.
				if (lowConf > word.getCharCount() * 5 / (float) 10)
				{
					ocrLine.removeWordAt(k);
					k--;
				}

				if (region == IDCardRegion.USA && k >= 0)
				{
					for (int i = 0; i < labels.size(); i++)
					{
						int levDist = Helpers.levenshteinDistance(word
										.getWord().getValue().toUpperCase(),
								labels.get(i).toUpperCase());

						// By precedence this is (distance at most 1 and more than two characters)
						// or an exact match: 'HGTS' is removed as one edit from 'HGT', 'HT' only
						// when exact, and 'HI', one edit from 'HT', survives because it has just
						// two characters.
						if (levDist <= 1
								&& word.getWord().getValue().length() > 2
								|| levDist == 0)
						{
							ocrLine.removeWordAt(k);
							k--;
							break;
						}
					}
				}

				// 'DRIVER' is removed in every region, while the label list applies to USA only.
				if (word.getWord().getValue().toUpperCase().equals("DRIVER"))
				{
					ocrLine.removeWordAt(k);
					k--;
				}
			}

			if (xRemoved > 2)
			{
				keepBestWord(ocrLine);
			}
			else if (StringHelper.isNullOrEmpty(ocrLine.getText()))
			{
				ocrLine.setTag("REMOVED");
			}
			else if (isLowConfidence(ocrLine, 65))
			{
				ocrLine.setTag("REMOVED");
			}

		}
	}

	/**
	 * Keeps only the word with the highest average confidence, where the average is taken at a
	 * character flagged END_OF_LINE; words without such a character never compete, and when no
	 * word qualifies the line is left unchanged. For confidences 80 and 90 with the flag on the
	 * second character, the score is 85.
	 */
	private void keepBestWord(OcrLineExt ocrLine) {
		int bestWord = -1;
		int bestConf = -1;

		for (int k = 0; k < ocrLine.getWordsCount(); k++)
		{
			OcrWordExt word = ocrLine.getWord(k);
			int count = 0;
			int sum = 0;
			for (int m = 0; m < word.getCharCount(); m++)
			{
				OcrCharacter ch = word.getCharAt(m);
				count++;
				sum += ch.getConfidence();
				if ((ch.getPosition() & OcrCharacterPosition.END_OF_LINE
						.getValue()) == OcrCharacterPosition.END_OF_LINE
						.getValue())
				{
					sum /= count;
					if (sum > bestConf)
					{
						bestWord = k;
						bestConf = sum;
					}
				}
			}
		}
		if (bestWord != -1)
		{
			// Removal runs from the end so that each removal leaves the indices still to be
			// visited, including bestWord, unchanged.
			for (int k = ocrLine.getWordsCount() - 1; k >= 0; k--)
			{
				if (k != bestWord)
				{
					ocrLine.removeWordAt(k);
				}
			}
		}
	}

	/**
	 * A line is low-confidence when strictly more than half its characters fall below the
	 * threshold: with ten characters, five low ones keep the line and six mark it. A line with no
	 * characters counts as low-confidence.
	 */
	private boolean isLowConfidence(OcrLineExt ocrLine,
									int minConfidenceThreshold) {
		if (ocrLine.getCharCount() == 0)
		{
			return true;
		}

		List<OcrCharacter> arrResultWords = ocrLine.getCharList();

		int oi = 0;
		for (int key = 0; key < arrResultWords.size(); key++)
		{
			if (arrResultWords.get(key).getConfidence() < minConfidenceThreshold)
			{
				oi++;
			}
		}
		return (double) oi / arrResultWords.size() > 0.5;
	}

	private boolean hasStateResult() {
		for (IDCardFieldResults tsr : frameResults)
		{
			if (tsr.getType() == IDCardFieldType.STATE)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Takes the closest line above the address area within twice its height (a 40 px area searches
	 * 80 px up) as the name, possibly extended by one more line above; the chosen lines are tagged
	 * NAME and their characters form one NAME result. The first line may carry any tag; only the
	 * extra line must be untagged.
	 */
	private void addNameResult(LeadRect rcStreet) {
		int ocrLineIndex;

		LeadRect rcFirstName = rcStreet;

		int distance = rcFirstName.getHeight() * 2;

		ocrLineIndex = findNearestLine(rcFirstName, Direction.UP, distance);
		if (ocrLineIndex == -1)
		{
			return;
		}

		rcFirstName = ocrLines.get(ocrLineIndex).getArea();

		List<OcrCharacter> options = new ArrayList<OcrCharacter>();
		options.addAll(ocrLines.get(ocrLineIndex).getCharList());

		// A short name line may continue on the line above it
		if (ocrLines.get(ocrLineIndex).getWordsCount() <= 2 || ocrLines.get(ocrLineIndex).getArea().getWidth() < rcStreet.getWidth() * 0.6) {

			// The extra line is searched within the first name line's own height and is used only
			// if every character is a letter; for an address 300 px wide, this is tried when the
			// name line has at most two words or is under 180 px wide.
			int secondFirstNameLineIndex = findNearestLine(rcFirstName, Direction.UP, rcFirstName.getHeight());
			if (secondFirstNameLineIndex != -1 && StringHelper.isNullOrEmpty(ocrLines.get(secondFirstNameLineIndex).getTag()))
			{
				List<OcrCharacter> chars = ocrLines.get(secondFirstNameLineIndex).getCharList();

				int iSW = 0;
				for (int swk = 0; swk < chars.size(); swk++)
				{
					if (Character.isLetter(chars.get(swk).getCode()))
					{
						iSW++;
					}
				}
				if (iSW == chars.size())
				{
					options.addAll(ocrLines.get(secondFirstNameLineIndex).getCharList());

					// The upper line's characters come after the first line's, and its first
					// character gets one leading space so the two lines read as separate words in
					// the result.
					OcrCharacter temp = options.get(ocrLines.get(ocrLineIndex).getCharCount()).clone();
					temp.setLeadingSpaces(1);
					options.set(ocrLines.get(ocrLineIndex).getCharCount(), temp);
					ocrLines.get(secondFirstNameLineIndex).setTag(IDCardFieldType.NAME.toString());
				}
			}
		}

		ocrLines.get(ocrLineIndex).setTag(IDCardFieldType.NAME.toString());

		IDCardFieldResults tsr = new IDCardFieldResults(options, IDCardFieldType.NAME);

		frameResults.add(tsr);
	}

	/**
	 * Builds a STATE result from the word's first two characters, raising each clone's confidence
	 * by 10 capped at 100 (95 becomes 100), with the full name from stateNames as its text. The
	 * word must have at least two characters, and the two used are its first two, not necessarily
	 * the letters that matched the key.
	 */
	private void addStateResult(OcrWordExt word, String s)
	{

		List<OcrCharacter> options = new ArrayList<OcrCharacter>();
		options.add(word.getCharAt(0));
		options.add(word.getCharAt(1));

		OcrCharacter temp = options.get(0).clone();
		temp.setConfidence(Math.min(temp.getConfidence() + 10, 100));
		options.set(0, temp);

		temp = options.get(1).clone();
		temp.setConfidence(Math.min(temp.getConfidence() + 10, 100));
		options.set(1, temp);

		IDCardFieldResults tsr = new IDCardFieldResults(options,
				IDCardFieldType.STATE);

		tsr.setText(stateNames.get(s));

		frameResults.add(tsr);
	}

	/**
	 * Searches the whole page for a state abbreviation in two passes. The first pass stops at the
	 * first untagged word whose upper-cased letters are a stateNames key and adds that result
	 * directly. Otherwise the second pass builds candidates from two-character words using each
	 * character's code and second guess, and only the best candidate is added, and only if its
	 * confidence exceeds 65.
	 */
	private void findStateField()
	{
		List<IDCardFieldResults> stateResults = new ArrayList<IDCardFieldResults>();

		// First look for a state abbreviation in any untagged line
		for (OcrLineExt ocrLine : ocrLines)
		{
			if (StringHelper.isNullOrEmpty(ocrLine.getTag()))
			{
				int wordsCount = ocrLine.getWordsCount();
				for (int k = 0; k < wordsCount; k++)
				{
					OcrWordExt word = ocrLine.getWord(k);
					String text = word.getWord().getValue();
					String[] split;
					// Words of eight or more characters are split with the pattern and each piece
					// is tested; shorter words are tested whole.
					if (text.length() >= 8)
					{
						split = text.split("[.-~]");
					}
					else
					{
						split = new String[] { ocrLine.getWord(k).getWord().getValue().toUpperCase() };
					}
					for (String s : split)
					{
						String cleanWord = keepLettersOnly(s.toUpperCase());
						if (stateNames.containsKey(cleanWord))
						{
							addStateResult(word, cleanWord);
							return;
						}
					}
				}
			}
		}

		// Otherwise try the alternative guesses of two-character words
		for (OcrLineExt ocrLine : ocrLines)
		{
			if (ocrLine.getWordsCount() >= 2 && (StringHelper.isNullOrEmpty(ocrLine.getTag()) || ocrLine.getTag().equals("Address")))
			{
				for (int k = 0; k < ocrLine.getWordsCount(); k++)
				{
					OcrWordExt word = ocrLine.getWord(k);
					int size = word.getCharList().size();
					if (size == 2)
					{
						if (size > 2)
						{
							for (int c = 0; c < word.getCharList().size(); c++)
							{
								if (!Character.isLetter(((OcrCharacter) word.getCharList().get(c)).getCode()))
								{
									word.getCharList().remove(c);
									c--;
									if (word.getCharList().size() == 2)
									{
										break;
									}
								}
							}
						}
						new ArrayList<OcrCharacter>();
						for (int c = 0; c < word.getCharList().size(); c++)
						{
							// The four variants combine each character's code and second guess:
							// code+code, code+guess, guess+code and guess+guess; a 'C' followed by
							// a '0' whose second guess is 'O' yields 'CO'.
							char[] pair = new char[2];
							String[] variants = new String[4];
							pair[0] = ((OcrCharacter) word.getCharList().get(0)).getCode();
							pair[1] = ((OcrCharacter) word.getCharList().get(1)).getCode();
							variants[0] = new String(pair);
							pair[0] = ((OcrCharacter) word.getCharList().get(0)).getCode();
							pair[1] = ((OcrCharacter) word.getCharList().get(1)).getGuessCode2();
							variants[1] = new String(pair);
							pair[0] = ((OcrCharacter) word.getCharList().get(0)).getGuessCode2();
							pair[1] = ((OcrCharacter) word.getCharList().get(1)).getCode();
							variants[2] = new String(pair);
							pair[0] = ((OcrCharacter) word.getCharList().get(0)).getGuessCode2();
							pair[1] = ((OcrCharacter) word.getCharList().get(1)).getGuessCode2();
							variants[3] = new String(pair);
							for (int v = 0; v < 4; v++)
							{
								String s = variants[v];
								if (stateNames.containsKey(s.toUpperCase()))
								{
									List<OcrCharacter> options = new ArrayList<OcrCharacter>();
									OcrCharacter first = ((OcrCharacter) word.getCharList().get(0)).clone();
									// Each matching variant lowers both characters' confidence by
									// 15 (floor 0) in the word's own list before the candidate
									// copies them, so a further match on the same word starts from
									// the lowered values.
									first.setConfidence(Math.max(first.getConfidence() - 15, 0));
									word.getCharList().set(0, first);
									OcrCharacter second = (OcrCharacter) word.getCharList().get(1);
									second.setConfidence(Math.max(second.getConfidence() - 15, 0));
									word.getCharList().set(1, second);
									options.add(((OcrCharacter) word.getCharList().get(0)).clone());
									options.add(((OcrCharacter) word.getCharList().get(1)).clone());
									IDCardFieldResults tsr = new IDCardFieldResults(options, IDCardFieldType.STATE);
									tsr.setText(stateNames.get(s.toUpperCase()));
									stateResults.add(tsr);
								}
							}
						}
					}
				}
			}
		}

		// The highest getConfidence wins, ties going to the earliest candidate, and it is kept
		// only above 65.
		int bestConf = -1;
		int bestIndex = -1;
		for (int i = 0; i < stateResults.size(); i++)
		{
			if (stateResults.get(i).getConfidence() > bestConf)
			{
				bestConf = stateResults.get(i).getConfidence();
				bestIndex = i;
			}
		}
		if (bestIndex != -1 && bestConf > 65)
		{
			frameResults.add(stateResults.get(bestIndex));
		}
	}

	/**
	 * Sorts untagged lines of at least five characters into three lists: a word matching a street
	 * suffix abbreviation or full name puts the line into the address list and the caller's name
	 * list, a state abbreviation puts it into the address and state lists, and a line whose first
	 * and last words differ in kind (mostly letters against mostly digits) is also an address
	 * candidate. The address list is then grown with touching lines. contains checks keep each
	 * line at most once per list.
	 */
	private List<OcrLineExt> collectNameCandidates(List<OcrLineExt> nameCandidates, List<OcrLineExt> stateCandidates) {
		List<OcrLineExt> addressCandidates = new ArrayList<OcrLineExt>();

		for (OcrLineExt ocrLine : ocrLines) {

			if (StringHelper.isNullOrEmpty(ocrLine.getTag())
					&& ocrLine.getCharCount() >= 5) {

				for (int j = 0; j < ocrLine.getWordsCount(); j++) {
					// Words are upper-cased and reduced to letters first, so 'ST.' matches 'ST'; a
					// word such as 'CT' is both a suffix key and a state key and puts the line in
					// all three lists.
					if (streetSuffixes.containsKey(keepLettersOnly(ocrLine.getWord(j).getWord().getValue().toUpperCase()))) {
						if (!addressCandidates.contains(ocrLine)) {
							addressCandidates.add(ocrLine);
						}
						if (!nameCandidates.contains(ocrLine)) {
							nameCandidates.add(ocrLine);
						}
					}
					else if (streetSuffixes.containsValue(keepLettersOnly(ocrLine.getWord(j).getWord().getValue().toUpperCase()))) {
						if (!addressCandidates.contains(ocrLine)) {
							addressCandidates.add(ocrLine);
						}
						if (!nameCandidates.contains(ocrLine)) {
							nameCandidates.add(ocrLine);
						}
					}
					if (stateNames.containsKey(keepLettersOnly(ocrLine.getWord(j).getWord().getValue().toUpperCase()))) {
						if (!addressCandidates.contains(ocrLine)) {
							addressCandidates.add(ocrLine);
						}
						if (!stateCandidates.contains(ocrLine)) {
							stateCandidates.add(ocrLine);
						}
					}
				}

				if (ocrLine.getWordsCount() >= 2) {
					int wordCount = ocrLine.getWordsCount();

					String first = ocrLine.getWord(0).getWord().getValue();
					String last = ocrLine.getWord(wordCount - 1).getWord().getValue();

					int cFirst = 0, dFirst = 0, cLast = 0, dLast = 0;
					for (int k = 0; k < first.length(); k++) {
						if (Character.isLetter(first.charAt(k))) {
							cFirst++;
						} else if (Character.isDigit(first.charAt(k))) {
							dFirst++;
						}
					}

					// Ties count as letters, so a word with equal letters and digits is
					// letter-first; for '123 MAIN ST' the first word is digit-first and the last
					// letter-last, so the line qualifies.
					boolean isLetterFirst = dFirst <= cFirst;
					boolean isDigitFirst = !isLetterFirst;

					for (int k = 0; k < last.length(); k++) {
						if (Character.isLetter(last.charAt(k))) {
							cLast++;
						} else if (Character.isDigit(last.charAt(k))) {
							dLast++;
						}
					}

					boolean isLetterLast = dLast <= cLast;
					boolean isDigitLast = !isLetterLast;

					// A line starting with digits and ending with letters (or the reverse) looks like an address
					if (isLetterFirst && isDigitLast && !addressCandidates.contains(ocrLine)) {
						addressCandidates.add(ocrLine);
					} else if (isDigitFirst && isLetterLast && !addressCandidates.contains(ocrLine)) {
						addressCandidates.add(ocrLine);
					}
				}
			}
		}

		int i, j;
		// Each candidate's area is inflated by 10 in both directions and any untagged line of more
		// than five characters it touches joins the list; the loop bound is re-read, so lines
		// added here are expanded from as well, chaining through adjacent lines.
		for (i = 0; i < addressCandidates.size(); i++) {

			LeadRect rcLine = addressCandidates.get(i).getArea();
			rcLine.inflate(10, 10);

			for (j = 0; j < ocrLines.size(); j++) {

				if (StringHelper.isNullOrEmpty(ocrLines.get(j).getTag())
						&& ocrLines.get(j).getCharCount() >= 5) {

					LeadRect rcLine2 = ocrLines.get(j).getArea();

					if (addressCandidates.get(i).getCharCount() > 5 && ocrLines
							.get(j).getCharCount() > 5 && !addressCandidates.contains(ocrLines.get(j)) && rcLine
							.intersectsWith(rcLine2))
					{
						addressCandidates.add(ocrLines.get(j));
					}
				}
			}
		}

		return addressCandidates;
	}

	/**
	 * Removes one character and, when it carried the END_OF_LINE flag, copies its whole position
	 * value onto the preceding character so the line end is kept; at index 0 the flag goes with
	 * the character.
	 */
	private void removeCharacterAt(OcrZoneCharacters chars, int index) {
		OcrCharacter removed = chars.get(index).clone();
		chars.remove(index);
		// Move the end-of-line marker to the previous character
		if ((removed.getPosition() & OcrCharacterPosition.END_OF_LINE.getValue())
				== OcrCharacterPosition.END_OF_LINE.getValue() && index > 0)
		{
			OcrCharacter previous = chars.get(index - 1).clone();
			previous.setPosition(removed.getPosition());
			chars.set(index - 1, previous);
		}
	}

	/**
	 * Splits words at wide gaps. The threshold comes from a two-step height average: the mean
	 * height of all characters times 0.9 sets a cutoff, and the mean of characters at least that
	 * tall, which leaves out small marks such as dots, is divided by four and floored. With tall
	 * characters averaging 40 px the threshold is 10 px, so a 12 px gap inside a word starts a new
	 * word.
	 */
	private void insertWordSpaces(OcrZoneCharacters chars){
		double averageHeight = 0;
		double averageHeight2 = 0;
		int counter = 0;

		for (int i = 0; i < chars.size(); i++)
		{
			averageHeight += chars.get(i).getBounds().getBottom()
					- chars.get(i).getBounds().getTop();
		}
		averageHeight /= chars.size();
		averageHeight *= 0.9;
		for (int i = 0; i < chars.size(); i++)
		{
			if (chars.get(i).getBounds().getHeight() >= Math
					.floor(averageHeight))
			{
				averageHeight2 += chars.get(i).getBounds().getBottom()
						- chars.get(i).getBounds().getTop();
				counter++;
			}
		}
		if (counter > 0)
		{
			averageHeight2 /= counter;
		}

		int wordPreviousEnded = 0;
		double noSpaceThreshold = Math.floor(averageHeight2 / 4);
		int wordStart;
		for (int k = 0; k < chars.size(); k++)
		{
			if ((chars.get(k).clone()
					.getPosition() & OcrCharacterPosition.END_OF_WORD
					.getValue()) == OcrCharacterPosition.END_OF_WORD
					.getValue())
			{
				// Split the word wherever the gap between characters is wide enough
				wordStart = wordPreviousEnded;
				// Walks from the previous word end up to this word's last character; a gap at or
				// above the threshold gives the left character END_OF_WORD and the right one a
				// single leading space, except that no split is made after a '1'.
				while (wordStart < k)
				{
					OcrCharacter ch = chars.get(wordStart).clone();
					OcrCharacter nch = chars.get(wordStart + 1);

					double xDistance = nch.getBounds().getLeft()
							- ch.getBounds().getRight();
					if (!(xDistance >= noSpaceThreshold)
							|| ch.getCode() == '1')
					{
						wordStart++;
						continue;
					}

					ch.setPosition(ch.getPosition()
							| OcrCharacterPosition.END_OF_WORD.getValue());
					chars.set(wordStart, ch);
					nch.setLeadingSpaces(1);
					chars.set(wordStart + 1, nch);

					wordStart++;
				}
				wordPreviousEnded = k + 1;
			}
		}
	}

	/**
	 * Reads dates from digit-heavy lines in two passes and hands the distinct dates to
	 * attachDates. The first pass turns each word of 7 to 20 characters into one or two digit
	 * readings via correctCharacters and parses them, stopping once four distinct dates are held;
	 * if fewer than three were found, the second pass retries whole short lines that are still
	 * untagged. Each line that yields a date is tagged UNKNOWN.
	 */
	private void extractDates() {

		List<CandidateDate> candidateDates = findCandidateDates();

		StringBuilder stringBuilder = new StringBuilder();
		HashSet<Calendar> temp = new LinkedHashSet<Calendar>();
		List<OcrLineExt> ocrLinesDates = new ArrayList<OcrLineExt>();
		int i, j;

		for (i = 0; i < candidateDates.size(); i++)
		{
			OcrLineExt charList = candidateDates.get(i).line;
			int index = candidateDates.get(i).lineIdx;

			// The four-date limit is checked only before each candidate line, so one line can push
			// the count past four.
			if (temp.size() >= 4)
			{
				break;
			}

			for (j = 0; j < charList.getWordsCount(); j++)
			{
				OcrWordExt dateWord = charList.getWord(j);
				if (dateWord.getCharCount() < 7
						|| dateWord.getCharCount() > 20)
				{
					continue;
				}

				List<String> chars = new ArrayList<String>();
				List<OcrCharacter> l = new ArrayList<OcrCharacter>();
				l.addAll(dateWord.getCharList());

				// correctCharacters fills chars with up to two readings of the word and returns
				// how many characters it replaced.
				int replacedChars = correctCharacters(l, chars);
				boolean handled = false;
				for (String str : chars)
				{
					stringBuilder.append(str);

					// On EU cards the first two characters are dropped when the text begins with
					// '4b', '48', '40' or '46'; elsewhere a leading '008' is dropped. This happens
					// before the rejection test and parsing.
					if (region == IDCardRegion.EU)
					{
						String tt = stringBuilder.toString();

						if (tt.indexOf("4b") == 0)
						{
							stringBuilder.delete(0, 2);
						}
						else if (tt.indexOf("48") == 0)
						{
							stringBuilder.delete(0, 2);
						}
						else if (tt.indexOf("40") == 0)
						{
							stringBuilder.delete(0, 2);
						}
						else if (tt.indexOf("46") == 0)
						{
							stringBuilder.delete(0, 2);
						}
					}
					else
					{
						if (stringBuilder.toString().startsWith("008"))
						{
							stringBuilder.delete(0, 3);
						}
					}
					// A reading is rejected when more than 40% of the word's characters were
					// replaced: a 10-character word with five replacements (5 > 4.0) is skipped.
					if (replacedChars > dateWord.getCharCount() * 0.4)
					{
						stringBuilder = new StringBuilder();
						continue;
					}

					List<Calendar> dates = parseDates(stringBuilder.toString());
					for (Calendar dateTime : dates)
					{
						// Only a date not already in the set appends its line, which keeps
						// ocrLinesDates parallel to the set's insertion order.
						if (temp.add(dateTime))
						{
							ocrLinesDates.add(charList);
						}
						ocrLines.get(index).setTag(IDCardFieldType.UNKNOWN.toString());
						handled = true;
					}
					stringBuilder = new StringBuilder();
					// Once one reading gives a date, the word's other reading is not tried.
					if (handled)
					{
						break;
					}
				}
			}

		}

		// The fallback reads whole lines rather than words, limited to at most five words and 15
		// characters, allows up to 50% replaced characters, does no '008' stripping and has no
		// four-date limit.
		if (temp.size() < 3)
		{
			for (i = 0; i < candidateDates.size(); i++)
			{
				OcrLineExt ocrLine = candidateDates.get(i).line;
				int index =  candidateDates.get(i).lineIdx;

				if (StringHelper.isNullOrEmpty(ocrLines.get(index).getTag())
						&& ocrLine.getWordsCount() <= 5 && ocrLine.getCharCount() <= 15)
				{
					List<String> chars = new ArrayList<String>();
					List<OcrCharacter> l = ocrLine.getCharList();

					int replacedChars = correctCharacters(l, chars);
					boolean handled = false;
					for (String str : chars)
					{
						stringBuilder.append(str);

						if (region == IDCardRegion.EU)
						{
							String tt = stringBuilder.toString();
							if (tt.indexOf("4b") == 0)
							{
								stringBuilder.delete(0, 2);
							}
							else if (tt.indexOf("48") == 0)
							{
								stringBuilder.delete(0, 2);
							}
							else if (tt.indexOf("40") == 0)
							{
								stringBuilder.delete(0, 2);
							}
							else if (tt.indexOf("46") == 0)
							{
								stringBuilder.delete(0, 2);
							}
						}
						if (replacedChars > ocrLine.getCharCount() * 0.5)
						{
							stringBuilder = new StringBuilder();
							continue;
						}

						List<Calendar> dates = parseDates(stringBuilder.toString());
						for (Calendar dateTime : dates)
						{
							if (temp.add(dateTime))
							{
								ocrLinesDates.add(ocrLine);
							}
							ocrLines.get(index).setTag(IDCardFieldType.UNKNOWN.toString());
							handled = true;
						}
						stringBuilder = new StringBuilder();
						if (handled)
						{
							break;
						}
					}

				}
			}
		}

		// Dates held in the set keep the order they were added in, which matches the line order
		// recorded as each date was added.
		attachDates(new ArrayList<Calendar>(temp), ocrLinesDates);
	}

	/**
	 * Removes implausible dates from the two parallel lists, always removing the same index from
	 * both so each date stays paired with its line. Dates removed as out of range or as outliers
	 * have their line's tag cleared, freeing the line for later steps; a date dropped as a
	 * same-year repeat leaves its line tagged.
	 */
	private void filterDates(List<Calendar> parsedDates,
							  List<OcrLineExt> ocrLinesDates) {
		int j;
		// Remove dates more than 100 years away from now and repeated years

		Calendar date;
		for (int k = 0; k < parsedDates.size(); k++)
		{
			Calendar today = Calendar.getInstance();
			if (Math.abs(parsedDates.get(k).get(Calendar.YEAR)
					- today.get(Calendar.YEAR)) > 100)
			{
				parsedDates.remove(k);
				ocrLinesDates.get(k).setTag("");
				ocrLinesDates.remove(k);
				k--;
			}
			// For an index other than the first or last, a date whose year equals the next date's
			// year is removed: with years 1990, 2005, 2005, 2030 the date at index 1 goes.
			if (k > 0 && k < parsedDates.size() - 1)
			{
				if (Math.abs(parsedDates.get(k).get(Calendar.YEAR)
						- parsedDates.get(k + 1).get(
						Calendar.YEAR)) == 0)
				{

					parsedDates.remove(k);
					ocrLinesDates.remove(k);
					k--;
				}
			}
		}

		// With four or more dates, the date from the shortest line is dropped when that line has
		// fewer than seven characters.
		if (parsedDates.size() >= 4)
		{
			int minChars = 1000;
			int minCharsIndex = -1;
			// Remove the date found on the shortest line
			for (j = 0; j < parsedDates.size(); j++)
			{
				if (ocrLinesDates.get(j).getCharCount() < minChars)
				{
					minChars = ocrLinesDates.get(j).getCharCount();
					minCharsIndex = j;
				}
			}
			if (minCharsIndex != -1 && minChars < 7)
			{
				ocrLinesDates.get(minCharsIndex).setTag("");
				ocrLinesDates.remove(minCharsIndex);
				parsedDates.remove(minCharsIndex);
			}

			if (parsedDates.size() >= 4)
			{
				List<Calendar> dates2b = new ArrayList<Calendar>(parsedDates);
				Collections.sort(dates2b, new Comparator<Calendar>() {
					@Override
					public int compare(Calendar data1, Calendar data2) {
						return data1.compareTo(data2);
					}
				});

				// Drop the earliest or latest date if it is far from the others
				date = dates2b.get(0);
				Calendar secondDate = dates2b.get(1);
				Calendar dateLast = dates2b.get(dates2b.size() - 1);
				Calendar dpenultimate = dates2b.get(dates2b.size() - 2);
				// Only the gap to the neighbouring date counts: years 1950, 1995, 2015, 2020 give
				// a 45-year gap at the start, so 1950 is removed and the method returns; the
				// latest date is checked only when the earliest was kept.
				if (secondDate.get(Calendar.YEAR)
						- date.get(Calendar.YEAR) > 40)
				{
					for (j = 0; j < parsedDates.size(); j++)
					{
						// equals finds the same Calendar in the unsorted list, since the sorted
						// copy holds the same objects.
						if (date.equals(parsedDates.get(j)))
						{
							parsedDates.remove(j);
							ocrLinesDates.get(j).setTag("");
							ocrLinesDates.remove(j);
							return;
						}
					}
					return;
				}
				if (dateLast.get(Calendar.YEAR)
						- dpenultimate.get(Calendar.YEAR) > 40)
				{
					for (j = 0; j < parsedDates.size(); j++)
					{
						if (dateLast.equals(parsedDates.get(j)))
						{
							parsedDates.remove(j);
							ocrLinesDates.get(j).setTag("");
							ocrLinesDates.remove(j);
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Filters the dates, sorts them ascending together with their lines, and publishes each twice:
	 * as an UNKNOWN result in frameResults holding the whole line's characters with the date as
	 * text, and as a DateObject in uniqueDates. USA uses MM/dd/yyyy and other regions dd/MM/yyyy,
	 * so one date prints as '03/05/2001' or '05/03/2001'.
	 */
	private void attachDates(List<Calendar> parsedDates,
							  List<OcrLineExt> ocrLinesDates) {

		if (parsedDates == null || parsedDates.size() == 0)
		{
			return;
		}
		filterDates(parsedDates, ocrLinesDates);
		if (parsedDates.size() == 0)
		{
			return;
		}
		int j;
		List<Map.Entry<Calendar, OcrLineExt>> sortDates = new ArrayList<Map.Entry<Calendar, OcrLineExt>>();
		for (j = 0; j < parsedDates.size(); j++)
		{
			sortDates.add(new AbstractMap.SimpleEntry<Calendar, OcrLineExt>(parsedDates.get(j),
					ocrLinesDates.get(j)));
		}

		// Collections.sort is stable, so equal dates keep their earlier order.
		Collections.sort(sortDates,
				new Comparator<Map.Entry<Calendar, OcrLineExt>>() {

					@Override
					public int compare(Map.Entry<Calendar, OcrLineExt> o1,
									   Map.Entry<Calendar, OcrLineExt> o2) {
						return o1.getKey().compareTo(o2.getKey());
					}
				});

		String _dataFormate;

		if (region == IDCardRegion.USA)
		{
			_dataFormate = "MM/dd/yyyy";
		}
		else
		{
			_dataFormate = "dd/MM/yyyy";
		}

		// The caller's lists are rewritten in sorted order so that index j lines up with
		// resultList and sortDates below.
		parsedDates.clear();
		ocrLinesDates.clear();

		for (j = 0; j < sortDates.size(); j++)
		{
			parsedDates.add(sortDates.get(j).getKey());
			ocrLinesDates.add(sortDates.get(j).getValue());
		}
		List<IDCardFieldResults> resultList = new ArrayList<IDCardFieldResults>();

		for (j = 0; j < parsedDates.size(); j++)
		{
			IDCardFieldResults candidate = new IDCardFieldResults(sortDates.get(j).getValue().getCharList(), IDCardFieldType.UNKNOWN);
			candidate.setText(new SimpleDateFormat(_dataFormate).format(parsedDates.get(j).getTime()));
			candidate.setType(IDCardFieldType.UNKNOWN);
			resultList.add(candidate);
		}

		frameResults.addAll(resultList);
		for (j = 0; j < parsedDates.size(); j++)
		{
			Calendar dta = parsedDates.get(j);
			String dt =  new SimpleDateFormat(_dataFormate).format(dta.getTime());

			// The DateObject takes the confidence reported by the UNKNOWN result at the same
			// index.
			int confidence = resultList.get(j).getConfidence();

			DateObject lineData = new DateObject();
			lineData.setDate(dta);
			lineData.setFieldData(new FieldResult(dt, confidence));
			lineData.setBounds(ocrLinesDates.get(j).getArea());
			uniqueDates.add(lineData);
		}
	}

	/**
	 * Selects untagged lines of 5 to 20 characters and at most five words that look like an ID
	 * number: at least six digits with at most five letters and six other characters, or, for EU
	 * only, at least three digits with fewer than ten letters and fewer than four other
	 * characters. 'D1234567' qualifies with seven digits and one letter.
	 */
	private List<OcrLineExt> findNumberCandidates() {

		int digitCount, nonLetterDigitCount, letterCount;
		int i, j;

		List<OcrLineExt> candidates = new ArrayList<OcrLineExt>();

		for (i = 0; i < ocrLines.size(); i++)
		{
			if (StringHelper.isNullOrEmpty(ocrLines.get(i).getTag())
					&& ocrLines.get(i).getCharCount() >= 5
					&& ocrLines.get(i).getCharCount() <= 20
					&& ocrLines.get(i).getWordsCount() <= 5
					&& !ocrLines
					.get(i)
					.getText()
					.matches("^D.\\s|.D\\s"))
			{

				List<OcrCharacter> arrResultDigits = ocrLines.get(i).getCharList();
				digitCount = 0;
				letterCount = 0;
				nonLetterDigitCount = 0;
				for (j = 0; j < arrResultDigits.size(); j++)
				{
					if (Character.isDigit(arrResultDigits.get(j).getCode()))
					{
						digitCount++;
					}
					else if (Character.isLetter(arrResultDigits.get(j).getCode()))
					{
						letterCount++;
					}
					else
					{
						nonLetterDigitCount++;
					}
				}
				if (digitCount >= 6 &&
						letterCount <= 5 &&
						nonLetterDigitCount <= 6)
				{

					candidates.add(ocrLines.get(i));
					continue;
				}

				if (digitCount >= 3 && letterCount >= 0
						&& letterCount < 10 && nonLetterDigitCount < 4)
				{
					if (region == IDCardRegion.EU)
					{
						candidates.add(ocrLines.get(i));
					}
				}
			}
		}
		return candidates;
	}

	/**
	 * Pairs two address lines, tags them ADDRESS, adds one ADDRESS result with their characters,
	 * adds STATE results for state words in the second line, and returns the area covering the
	 * chosen lines or an empty rectangle. Which lists are paired depends on which are non-empty;
	 * when street and state lines both exist, lines present in both are first removed from the
	 * caller's state list, and short lines may later be removed from both caller lists.
	 */
	private LeadRect mergeAddressLines(List<OcrLineExt> addressCandidates,
											   List<OcrLineExt> nameCandidates,List<OcrLineExt> stateCandidates) {

		if (addressCandidates.size() == 0 && nameCandidates.size() == 0 && stateCandidates.size() == 0)
		{
			return (LeadRect.getEmpty());
		}

		int i, j;
		StringBuilder addressValue = new StringBuilder();

		List<OcrLineExt> smallLines1, smallLines2;
		boolean isReversed = false;

		if (stateCandidates.size() > 0 && nameCandidates.size() > 0)
		{
			for (i = 0; i < nameCandidates.size(); i++)
			{
				if (stateCandidates.contains(nameCandidates.get(i)))
				{
					stateCandidates.remove(nameCandidates.get(i));
				}
			}
			smallLines1 = nameCandidates;
			smallLines2 = stateCandidates;
		}
		else if (stateCandidates.size() > 0)
		{
			smallLines1 = stateCandidates;
			smallLines2 = addressCandidates;
			isReversed = true;
		}
		else if (nameCandidates.size() > 0)
		{
			smallLines1 = addressCandidates;
			smallLines2 = nameCandidates;
		}
		else
		{
			smallLines1 = addressCandidates;
			smallLines2 = addressCandidates;
		}

		int line1Index = -1;
		int line2Index = -1;
		for (i = 0; i < smallLines1.size(); i++)
		{
			// Each first-list line is inflated vertically by 1.5 times its height (a 20 px line by
			// 30 px) and paired with a second-list line of more than ten characters that touches
			// it and is not itself in the first list.
			LeadRect rcLine = smallLines1.get(i).getArea();
			rcLine.inflate(0, (int) (rcLine.getHeight() * 1.5));

			for (j = 0; j < smallLines2.size(); j++)
			{
				LeadRect rcLine2 = smallLines2.get(j).getArea();
				// When both lists are the same list, as when only address candidates exist, the
				// contains test rejects every partner, no text is built, and processData falls
				// back to findAddressRect.
				if (smallLines1.get(i).getCharCount() > 10
						&& smallLines2.get(j).getCharCount() > 10
						&& !smallLines1.contains(smallLines2.get(j))
						&& rcLine.intersectsWith(rcLine2))
				{
					// Normally the partner needs a larger Y than the inflated rectangle; reversed,
					// with state lines first, the inflated rectangle must be the lower one. break
					// leaves only the inner loop, so a later first-list line that also finds a
					// partner replaces the indices.
					if (isReversed)
					{
						if (rcLine.getY() > rcLine2.getY())
						{
							line1Index = i;
							line2Index = j;
							break;
						}
					}
					else
					{
						if (rcLine2.getY() > rcLine.getY())
						{
							line1Index = i;
							line2Index = j;
							break;
						}
					}

				}
			}
		}

		if (line1Index != -1 && line2Index != -1)
		{
			// Keep the upper line first
			if (smallLines1.get(line1Index).getArea().getY() > smallLines2
					.get(line2Index).getArea().getY())
			{
				List<OcrLineExt> temp = smallLines2;
				smallLines2 = smallLines1;
				smallLines1 = temp;
				int tempI = line1Index;
				line1Index = line2Index;
				line2Index = tempI;
			}

			// The combined text is only tested for being non-empty below; the result is built from
			// the lines' characters.
			addressValue.append(smallLines1.get(line1Index).getText());
			addressValue.append(smallLines2.get(line2Index).getText());
		}
		else if (nameCandidates.size() > 0 && stateCandidates.size() > 0)
		{

			// Without a pair, lines under ten characters are dropped from both lists and a single
			// remaining line is used: street and state together when the state line is lower,
			// otherwise the street line alone, or a lone state line when no street line is left.
			for (i = 0; i < nameCandidates.size(); i++)
			{
				if (nameCandidates.get(i).getCharCount() < 10)
				{
					nameCandidates.remove(i);
				}
			}

			for (i = 0; i < stateCandidates.size(); i++)
			{
				if (stateCandidates.get(i).getCharCount() < 10)
				{
					stateCandidates.remove(i);
				}
			}

			if (nameCandidates.size() == 1 && stateCandidates.size() == 1)
			{
				for (j = 0; j < nameCandidates.get(0).getWordsCount(); j++)
				{
					addressValue.append(nameCandidates.get(0).getWord(j).getWord().getValue());
					addressValue.append(' ');
				}

				if (stateCandidates.get(0).getArea().getY() > nameCandidates
						.get(0).getArea().getY())
				{
					addressValue.append(stateCandidates.get(0).getText());
					line1Index = 0;
					line2Index = 0;
				}
				else
				{
					line1Index = 0;
					line2Index = -1;
				}
			}
			else if (nameCandidates.size() != 1 || stateCandidates.size() != 0)
			{
				if (nameCandidates.size() == 0 && stateCandidates.size() == 1)
				{
					for (j = 0; j < stateCandidates.get(0).getWordsCount(); j++)
					{
						addressValue.append(stateCandidates.get(0).getWord(j).getWord().getValue());
						addressValue.append(' ');
					}
					line1Index = -1;
					line2Index = 0;
				}
			}
			else
			{
				for (j = 0; j < nameCandidates.get(0).getWordsCount(); j++)
				{
					addressValue.append(nameCandidates.get(0).getWord(j).getWord().getValue());
					addressValue.append(' ');
				}
				line1Index = 0;
				line2Index = -1;
			}
		}

		LeadRect rcUnion = LeadRect.getEmpty();

		// Empty text means no line was chosen, and the empty rectangle is returned.
		if (addressValue.length() > 0)
		{
			List<OcrCharacter> wordList1 = new ArrayList<OcrCharacter>();

			if (line1Index != -1)
			{
				wordList1.addAll(smallLines1.get(line1Index).getCharList());
				smallLines1.get(line1Index).setTag(IDCardFieldType.ADDRESS.toString());
			}
			if (line2Index != -1)
			{
				wordList1.addAll(smallLines2.get(line2Index).getCharList());
				smallLines2.get(line2Index).setTag(IDCardFieldType.ADDRESS.toString());
			}

			IDCardFieldResults tsr = new IDCardFieldResults(wordList1, IDCardFieldType.ADDRESS);

			frameResults.add(tsr);

			// Every state word of the second line adds its own STATE result; unlike findStateField
			// there is no stop after the first.
			if (line2Index != -1)
			{
				for (j = 0; j < smallLines2.get(line2Index).getWordsCount(); j++)
				{
					OcrWordExt word = smallLines2.get(line2Index).getWord(j);
					String[] splitLine;
					String text = word.getWord().getValue();
					if (text.length() >= 8)
					{
						splitLine = text.split("[.-~]");
					}
					else
					{
						String text2 = smallLines2.get(line2Index).getWord(j).getWord()
								.getValue().toUpperCase();
						splitLine = new String[] { text2 };
					}
					for (String s : splitLine)
					{
						String cleanWord = keepLettersOnly(s.toUpperCase());
						if (stateNames.containsKey(cleanWord))
						{
							addStateResult(word, cleanWord);
						}
					}
				}

				if (line1Index != -1)
				{
					rcUnion = LeadRect.union(
							smallLines1.get(line1Index).getArea(),
							smallLines2.get(line2Index).getArea());
				}
				else
				{
					rcUnion = smallLines2.get(line2Index).getArea();
				}
			}
			else
			{
				rcUnion = smallLines1.get(line1Index).getArea();
			}
		}

		return rcUnion;
	}

	/**
	 * Fallback address search over the pairs from buildPairFields, skipping pairs where either
	 * line ends in the top third of the image (for a 600 px image, a bottom under 200). A street
	 * line is an untagged upper line of at least eight characters with a street-suffix word that
	 * is not also a state key, and its lower partner becomes the city line. Failing that, an
	 * untagged lower line of at least eight characters with a state word is the city. Both lines
	 * are tagged ADDRESS and returned as one ADDRESS result and area.
	 */
	private LeadRect findAddressRect()
	{
		OcrLineExt ocrLineStreet = null;
		OcrLineExt ocrLineCity = null;

		boolean streetFound = false;
		boolean cityFound = false;

		int imageHeight3 = image.getHeight() / 3;

		for (int i = 0; i < pairFields.size(); i++)
		{
			Map.Entry<OcrLineExt, OcrLineExt> entry = pairFields.get(i);
			OcrLineExt line1 = entry.getKey();
			OcrLineExt line2 = entry.getValue();

			if (line1.getArea().getBottom() < imageHeight3 || line2.getArea().getBottom() < imageHeight3)
			{
				continue;
			}

			if (StringHelper.isNullOrEmpty(line1.getTag()) && line1.getCharCount() >= 8)
			{
				for (int j = 0; j < line1.getWordsCount(); j++)
				{
					if (streetSuffixes.containsKey(keepLettersOnly(line1.getWord(j).getWord().getValue().toUpperCase()))
						|| streetSuffixes.containsValue(keepLettersOnly(line1.getWord(j)
										.getWord().getValue().toUpperCase())))
					{

						// A word such as 'CT' is both a suffix and a state key; it is not taken as
						// a street suffix here, leaving it to the city search.
						if (stateNames.containsKey(keepLettersOnly(line1.getWord(j).getWord().getValue().toUpperCase())))
						{
							continue;
						}

						ocrLineStreet = line1;
						streetFound = true;
						break;
					}
				}
			}

			// With a street line found, its partner becomes the city line whatever its text; state
			// words in it add STATE results, at most one per word.
			if (streetFound)
			{
				for (int k = 0; k < line2.getWordsCount(); k++)
				{
					String text = line2.getWord(k).getWord().getValue();
					String[] splitWord;
					if (text.length() >= 8)
					{
						splitWord = text.split("[.-~]");
					}
					else
					{
						String text2 = line2.getWord(k).getWord().getValue()
								.toUpperCase();
						splitWord = new String[] { text2 };
					}
					for (String s : splitWord)
					{
						s = keepLettersOnly(s.toUpperCase());
						if (stateNames.containsKey(s))
						{
							addStateResult(line2.getWord(k), s);
							break;
						}
					}
				}
				ocrLineCity = line2;
				break;
			}

			if (StringHelper.isNullOrEmpty(line2.getTag()) && line2.getCharCount() >= 8)
			{
				for (int k = 0; k < line2.getWordsCount(); k++)
				{
					String text = line2.getWord(k).getWord().getValue();
					String[] splitWord;
					if (text.length() >= 8)
					{
						splitWord = text.split("[.-~]");
					}
					else
					{
						String text2 = line2.getWord(k).getWord().getValue()
								.toUpperCase();
						splitWord = new String[] { text2 };
					}
					for (String s : splitWord)
					{
						s = keepLettersOnly(s).toUpperCase();
						if (stateNames.containsKey(s))
						{
							addStateResult(line2.getWord(k), s);
							cityFound = true;
							ocrLineCity = line2;
							break;
						}
					}
					if (cityFound)
					{
						break;
					}
				}
			}

			if (cityFound)
			{
				break;
			}
		}

		// A city found on its own takes the upper line of the first pair whose lower line is that
		// city.
		if (ocrLineStreet == null && ocrLineCity != null)
		{
			for (int i = 0; i < pairFields.size(); i++)
			{
				if (pairFields.get(i).getValue().equals(ocrLineCity))
				{
					ocrLineStreet = pairFields.get(i).getKey();
					break;
				}
			}
		}
		else if (ocrLineStreet != null && ocrLineCity == null)
		{
			for (int i = 0; i < pairFields.size(); i++)
			{
				if (pairFields.get(i).getKey().equals(ocrLineStreet))
				{
					ocrLineCity = pairFields.get(i).getValue();
					for (int k = 0; k < ocrLineCity.getWordsCount(); k++)
					{
						String[] parts;
						String text = ocrLineCity.getWord(k).getWord().getValue();
						if (text.length() >= 8)
						{
							parts = text.split("[.-~]");
						}
						else
						{
							String text2 = ocrLineCity.getWord(k).getWord().getValue().toUpperCase();
							parts = new String[] { text2 };
						}
						for (String s : parts)
						{
							s = keepLettersOnly(s);
							if (stateNames.containsKey(s))
							{
								List<OcrWordExt> wordList = new ArrayList<OcrWordExt>();
								addStateResult(ocrLineCity.getWord(k), s);
								break;
							}
						}
					}
					break;
				}
			}
		}

		if (ocrLineStreet == null || ocrLineCity == null)
		{
			return LeadRect.getEmpty();
		}

		if (ocrLineStreet == ocrLineCity)
		{
			ocrLineStreet = ocrLineCity;
		}

		// Street characters come first, then city characters, and both lines are tagged ADDRESS.
		List<OcrCharacter> wordList1 = new ArrayList<OcrCharacter>();
		wordList1.addAll(ocrLineStreet.getCharList());

		ocrLineStreet.setTag(IDCardFieldType.ADDRESS.toString());

		wordList1.addAll(ocrLineCity.getCharList());

		ocrLineCity.setTag(IDCardFieldType.ADDRESS.toString());

		IDCardFieldResults temp = new IDCardFieldResults(wordList1, IDCardFieldType.ADDRESS);

		frameResults.add(temp);
		
		return LeadRect.union(ocrLineStreet.getArea(), ocrLineCity.getArea());
	}

	/**
	 * Finds date-shaped runs in untagged lines of five or more characters, with spaces removed:
	 * two word characters, a '-', '/', '.' or ':', two more, another such separator and four, with
	 * the first group optional, so '12/05/2001' and '05.2001' both match. Each match becomes a new
	 * one-word line over the source line's characters, and lineIdx points back to the source line.
	 */
	private List<CandidateDate> findDatePatternCandidates()
	{
		List<CandidateDate> candidateDates = new ArrayList<CandidateDate>();

		int i;
		for (i = 0; i < ocrLines.size(); i++)
		{
			OcrLineExt line = ocrLines.get(i);
			if (ocrLines.get(i).getCharCount() >= 5 && StringHelper.isNullOrEmpty(ocrLines.get(i).getTag())) {
				String lineValue = line.getText();
				lineValue = lineValue.replace(" ", "");

				Pattern pattern = Pattern.compile("(\\w{2}(-|/|\\.|:))?\\w{2}(-|/|\\.|:)\\w{4}");

				Matcher m = pattern.matcher(lineValue);
				while (m.find()) {

					OcrLineExt ocrLine = new OcrLineExt();

					OcrWord arrWord = new OcrWord();
					arrWord.setValue( lineValue.substring(m.start(), m.end()));
					arrWord.setFirstCharacterIndex(m.start());
					arrWord.setLastCharacterIndex(m.end() - m.start());

					OcrWordExt dateWord = new OcrWordExt(arrWord, line.getCharList());
					ocrLine.addWord(dateWord);

					CandidateDate candidate = new CandidateDate();
					candidate.line = ocrLine;
					candidate.lineIdx = i;
					candidateDates.add(candidate);
				}

			}
		}
		return candidateDates;
	}

	/**
	 * Picks untagged lines of at least five characters whose character mix suits a date: at least
	 * four digits with fewer than five other symbols and at most ten letters, or at least six
	 * digits with one to six other symbols. '12/05/2001' passes the first test with eight digits
	 * and two symbols; '12.05.1990-01.06.1995', with 16 digits and five symbols, passes only the
	 * second.
	 */
	private List<CandidateDate> findCandidateDates()
	{
		List<CandidateDate> candidateDates = new ArrayList<CandidateDate>();

		List<OcrCharacter> charlIst;
		int digitCount, nonLetterDigitCount, letterCount;
		int i;
		for (i = 0; i < ocrLines.size(); i++) {
			if (ocrLines.get(i).getCharCount() >= 5 && StringHelper.isNullOrEmpty(ocrLines.get(i).getTag())) {
					digitCount = 0;
					nonLetterDigitCount = 0;
					letterCount = 0;
					charlIst = ocrLines.get(i).getCharList();
					for (int k = 0; k < charlIst.size(); k++) {
						OcrCharacter ch = charlIst.get(k).clone();

						if (Character.isDigit(ch.getCode())) {
							digitCount++;
						} else if (Character.isLetter(ch.getCode())) {
							letterCount++;
						} else {
							nonLetterDigitCount++;
						}
					}


					if (digitCount >= 4 && nonLetterDigitCount < 5 && letterCount <= 10) {
						CandidateDate candidate = new CandidateDate();
						candidate.line = ocrLines.get(i);
						candidate.lineIdx = i;
						candidateDates.add(candidate);
					} else if (digitCount >= 6 && nonLetterDigitCount <= 6 && nonLetterDigitCount >= 1) {
						CandidateDate candidate = new CandidateDate();
						candidate.line = ocrLines.get(i);
						candidate.lineIdx = i;
						candidateDates.add(candidate);
					}
			}


		}

		return candidateDates;
	}
	
	/**
	 * Produces up to two digit readings of a word in chars and returns how many characters it
	 * replaced. When digits plus symbols number at least eight, a first reading keeps digits and
	 * symbols and drops letters. The second reading rewrites each character: one shorter than 45%
	 * of the average height becomes '.', and a non-digit takes a digit second or third guess or a
	 * look-alike digit. The edited clones are written back into ocrCharacters.
	 */
	private int correctCharacters(List<OcrCharacter> ocrCharacters,
								   List<String> chars) {

		int oi = 0;
		double avrageHeight = 0;

		int totalDigits = 0;
		int totalNonLetterDigits = 0;

		for (int x = 0; x < ocrCharacters.size(); x++) {
			avrageHeight += (double) ocrCharacters.get(x).getBounds()
					.getHeight();

			if (Character.isDigit(ocrCharacters.get(x).getCode())) {
				totalDigits++;
			} else if (!Character.isLetter(ocrCharacters.get(x).getCode())) {
				totalNonLetterDigits++;
			}
		}
		avrageHeight /= (double) ocrCharacters.size();

		if (totalDigits + totalNonLetterDigits >= 8) {
			StringBuilder sb = new StringBuilder();
			for (int k = 0; k < ocrCharacters.size(); k++) {
				if (!Character.isDigit(ocrCharacters.get(k).getCode())
						&& Character.isLetterOrDigit(ocrCharacters.get(k)
						.getCode())) {
					continue;
				}
				sb.append(ocrCharacters.get(k).getCode());
			}
			chars.add(sb.toString());
			sb = new StringBuilder();
		}

		// Replace characters that are commonly misread digits
		StringBuilder sb = new StringBuilder();
		for (int k = 0; k < ocrCharacters.size(); k++) {
			OcrCharacter ch = ocrCharacters.get(k).clone();

			boolean isNumber = Character.getType(ch.getCode()) == Character.DECIMAL_DIGIT_NUMBER ||
					Character.getType(ch.getCode()) == Character.LETTER_NUMBER ||
					Character.getType(ch.getCode()) == Character.OTHER_NUMBER;

			// The height test comes first and applies to digits too: with an average of 30 px,
			// anything under 13.5 px that is not already '.' becomes '.'.
			if (ch.getBounds().getHeight() < avrageHeight * 0.45
					&& ch.getCode() != '.') {
				ch.setCode('.');
				oi++;
			} else if (!isNumber) {
				// '/' and '.' are kept even when one of their guesses is a digit.
				if (Character.isDigit(ch.getGuessCode2())
						&& ch.getCode() != '/' && ch.getCode() != '.') {
					ch.setCode(ch.getGuessCode2());
					oi++;
				} else if (Character.isDigit(ch.getGuessCode3())
						&& ch.getCode() != '/' && ch.getCode() != '.') {
					ch.setCode(ch.getGuessCode3());
					oi++;
				} else if (ch.getCode() == 'o' || ch.getCode() == 'O'
						|| ch.getCode() == 'Q' || ch.getCode() == 'U'
						|| ch.getCode() == 'D' || ch.getCode() == 'e'
						|| ch.getCode() == 'G' || ch.getCode() == 'c'
						|| ch.getCode() == 'C' || ch.getCode() == 'n') {
					// The look-alike table is used only when neither guess is a digit; 'e' is also
					// listed in the '9' branch below, but this branch is tested first, so an 'e'
					// that gets here becomes '0'.
					ch.setCode('0');
					oi++;
				} else if (ch.getCode() == 'I' || ch.getCode() == 'i'
						|| ch.getCode() == 'l' || ch.getCode() == '!'
						|| ch.getCode() == 'f' || ch.getCode() == 't'
						|| ch.getCode() == 'r') {
					ch.setCode('1');
					oi++;
				}
				else if (ch.getCode() == 'z' || ch.getCode() == 'Z') {
					ch.setCode('2');
					oi++;
				} else if (ch.getCode() == 'S' || ch.getCode() == 's') {
					ch.setCode('5');
					oi++;
				} else if (ch.getCode() == '§') {
					ch.setCode('6');
					oi++;
				} else if (ch.getCode() == '?') {
					ch.setCode('7');
					oi++;
				} else if (ch.getCode() == 'a') {
					ch.setCode('8');
					oi++;
				} else if (ch.getCode() == 'g'
						|| ch.getCode() == 'q'
						|| ch.getCode() == '\''
						&& ch.getBounds().getHeight() > avrageHeight * 0.5
						|| ch.getCode() == 'e') {
					// By precedence a quote becomes '9' only when taller than half the average
					// height; 'g' and 'q' always do.
					ch.setCode('9');
					oi++;
				}

			}

			ocrCharacters.set(k, ch);

			// 'H' and 'u' are written as '/1', and a 'B' under 65 confidence as '/2', so this
			// reading can be longer than the word.
			if (ch.getCode() == 'H') {
				sb.append("/1");
			} else if (ch.getCode() == 'u') {
				sb.append("/1");
			} else if (ch.getCode() == 'B' && ch.getConfidence() < 65) {
				sb.append("/2");
			} else {
				sb.append(ch.getCode());
			}
		}

		// The first reading is dropped when the second has ten characters and the first fewer,
		// when both are equal, or when the word had more than three symbols; the second reading is
		// always added last.
		if (chars.size() == 1
				&& (sb.length() == 10 && chars.get(0).length() < 10
				|| chars.get(0).equals(sb.toString()) || totalNonLetterDigits > 3)) {
			chars.remove(0);
		}
		chars.add(sb.toString());

		return oi;
	}

	/**
	 * Returns the index of the closest line on the given side of rc, or -1. A line qualifies when
	 * its directionalGap is below the current limit and above -5, allowing overlaps under 5 px,
	 * and one rectangle's centre lies within the other's span across the search axis. Each hit
	 * lowers the limit to its gap: searching up from a top at 100 with limit 40, a line ending at
	 * 90 has gap 10, and later lines must be closer. Tags are not checked; a line whose area
	 * equals rc is skipped.
	 */
	private int findNearestLine(LeadRect rc, Direction side, double distance) {

		double rcX = rc.getX() + rc.getWidth() / 2;
		double rcY = rc.getY() + rc.getHeight() / 2;

		int closestIndex = -1;

		double dist1;
		for (int j = 0; j < ocrLines.size(); j++)
		{
			LeadRect rc2 = ocrLines.get(j).getArea();
			boolean coversWidth = false;

			if (rc2.equals(rc))
			{
				continue;
			}

			if ((dist1 = directionalGap(rc, rc2, side)) < distance)
			{

				double rcX2 = rc2.getX() + rc2.getWidth() / 2;
				double rcY2 = rc2.getY() + rc2.getHeight() / 2;

				// The lines must overlap across the search direction
				switch (side)
				{
					case LEFT:
					case RIGHT:
						if (rcY2 > rc.getTop() && rcY2 < rc.getBottom() || rcY > rc2.getTop() && rcY < rc2.getBottom())
							coversWidth = true;
						break;
					case UP:
					case DOWN:
						if (rcX2 > rc.getLeft() && rcX2 < rc.getRight() || rcX > rc2.getLeft() && rcX < rc2.getRight())
							coversWidth = true;
						break;
					default:
						break;
				}

				if (coversWidth && dist1 > -5) {
					distance = dist1;
					closestIndex = j;
				}
			}
		}

		return closestIndex;
	}

	/**
	 * Positive when rc2 lies fully on that side of rc1 and negative when they overlap; for UP, a
	 * top of 100 and a bottom of 90 give 10. Any other direction returns a large value that fails
	 * any smaller limit.
	 */
	private double directionalGap(LeadRect rc1, LeadRect rc2, Direction direction) {
		switch (direction)
		{
			case LEFT:
				return rc1.getLeft() - rc2.getRight();
			case RIGHT:
				return rc2.getLeft() - rc1.getRight();
			case UP:
				return rc1.getTop() - rc2.getBottom();
			case DOWN:
				return rc2.getTop() - rc1.getBottom();
			default:
				return 1000000;
		}
	}

	private void buildPairFields() {
		// Pair each untagged line with the nearest line below it

		if(pairFields == null)
			pairFields = new ArrayList<Map.Entry<OcrLineExt, OcrLineExt>>();
		else
			pairFields.clear();

		// The search limit is 1.5 times the line's own height, so a 20 px line pairs with a line
		// starting less than 30 px below; a lower line may be the partner of several pairs.
		for (int i = 0; i < ocrLines.size(); i++)
		{
			LeadRect currentLine = ocrLines.get(i).getArea();
			if (StringHelper.isNullOrEmpty(ocrLines.get(i).getTag()))
			{
				int closestLineIdx = findNearestLine(currentLine, Direction.DOWN, currentLine.getHeight() * 1.5);
				if (closestLineIdx != -1) {
					Map.Entry<OcrLineExt, OcrLineExt> entry = new AbstractMap.SimpleEntry<OcrLineExt, OcrLineExt>(ocrLines.get(i), ocrLines.get(closestLineIdx));
					pairFields.add(entry);
				}
			}
		}
	}

	// Street suffix abbreviations mapped to their full names
	private static final HashMap<String, String> streetSuffixes = new HashMap<String, String>(){private static final long serialVersionUID = -2896747888620567593L;{
		// Lookups test both keys and values with upper-cased, letter-only words, so 'AVE' and
		// 'AVENUE' both match. CT, FL, KY, MT and PR are also stateNames keys;
		// collectNameCandidates counts such a word as both street and state, while findAddressRect
		// counts it only as a state.
		put("ALY", "ALLEY");
		put("ANX", "ANNEX");
		put("APT", "APARTMENT");
		put("ARC", "ARCADE");
		put("AVE", "AVENUE");
		put("BSMT", "BASEMENT");
		put("BYU", "BAYOU");
		put("BCH", "BEACH");
		put("BND", "BEND");
		put("BLF", "BLUFF");
		put("BTM", "BOTTOM");
		put("BLVD", "BOULEVARD");
		put("BR", "BRANCH");
		put("BRG", "BRIDGE");
		put("BRK", "BROOK");
		put("BLDG", "BUILDING");
		put("BG", "BURG");
		put("BYP", "BYPASS");
		put("CP", "CAMP");
		put("CYN", "CANYON");
		put("CPE", "CAPE");
		put("CSWY", "CAUSEWAY");
		put("CTR", "CENTER");
		put("CIR", "CIRCLE");
		put("CLF", "CLIFF");
		put("CLFS", "CLIFFS");
		put("CLB", "CLUB");
		put("COR", "CORNER");
		put("CORS", "CORNERS");
		put("CRSE", "COURSE");
		put("CT", "COURT");
		put("CTS", "COURTS");
		put("CV", "COVE");
		put("CRK", "CREEK");
		put("CRES", "CRESCENT");
		put("XING", "CROSSING");
		put("DL", "DALE");
		put("DM", "DAM");
		put("DEPT", "DEPARTMENT");
		put("DV", "DIVIDE");
		put("DR", "DRIVE");
		put("EST", "ESTATE");
		put("EXPY", "EXPRESSWAY");
		put("EXT", "EXTENSION");
		put("FLS", "FALLS");
		put("FRY", "FERRY");
		put("FLD", "FIELD");
		put("FLDS", "FIELDS");
		put("FLT", "FLAT");
		put("FL", "FLOOR");
		put("FRD", "FORD");
		put("FRST", "FOREST");
		put("FRG", "FORGE");
		put("FRK", "FORK");
		put("FRKS", "FORKS");
		put("FT", "FORT");
		put("FWY", "FREEWAY");
		put("FRNT", "FRONT");
		put("GDN", "GARDEN");
		put("GDNS", "GARDENS");
		put("GTWY", "GATEWAY");
		put("GLN", "GLEN");
		put("GRN", "GREEN");
		put("GRV", "GROVE");
		put("HNGR", "HANGER");
		put("HBR", "HARBOR");
		put("HVN", "HAVEN");
		put("HTS", "HEIGHTS");
		put("HWY", "HIGHWAY");
		put("HL", "HILL");
		put("HLS", "HILLS");
		put("HOLW", "HOLLOW");
		put("INLT", "INLET");
		put("IS", "ISLAND");
		put("ISS", "ISLANDS");
		put("JCT", "JUNCTION");
		put("KY", "KEY");
		put("KNL", "KNOLL");
		put("KNLS", "KNOLLS");
		put("LK", "LAKE");
		put("LKS", "LAKES");
		put("LNDG", "LANDING");
		put("LN", "LANE");
		put("LGT", "LIGHT");
		put("LF", "LOAF");
		put("LBBY", "LOBBY");
		put("LCK", "LOCK");
		put("LCKS", "LOCKS");
		put("LDG", "LODGE");
		put("LOWR", "LOWER");
		put("MNR", "MANOR");
		put("MDW", "MEADOW");
		put("MDWS", "MEADOWS");
		put("ML", "MILL");
		put("MLS", "MILLS");
		put("MSN", "MISSION");
		put("MT", "MOUNT");
		put("MTN", "MOUNTAIN");
		put("NCK", "NECK");
		put("OFC", "OFFICE");
		put("ORCH", "ORCHARD");
		put("PKWY", "PARKWAY");
		put("PH", "PENTHOUSE");
		put("PNE", "PINE");
		put("PNES", "PINES");
		put("PL", "PLACE");
		put("PLN", "PLAIN");
		put("PLNS", "PLAINS");
		put("PLZ", "PLAZA");
		put("PT", "POINT");
		put("PRT", "PORT");
		put("PR", "PRAIRIE");
		put("RADL", "RADIAL");
		put("RNCH", "RANCH");
		put("RPDS", "RAPID");
		put("RST", "REST");
		put("RDG", "RIDGE");
		put("RIV", "RIVER");
		put("RD", "ROAD");
		put("RM", "ROOM");
		put("SHL", "SHOAL");
		put("SHLS", "SHOALS");
		put("SHR", "SHORE");
		put("SHRS", "SHORES");
		put("SPC", "SPACE");
		put("SPG", "SPRING");
		put("SPGS", "SPRINGS");
		put("SQ", "SQUARE");
		put("STA", "STATION");
		put("STRA", "STRAVENUE");
		put("STRM", "STREAM");
		put("ST", "STREET");
		put("STS", "STREET");
		put("STE", "SUITE");
		put("SMT", "SUMMIT");
		put("TER", "TERRACE");
		put("TRCE", "TRACE");
		put("TRAK", "TRACK");
		put("TRFY", "TRAFFICWAY");
		put("TRL", "TRAIL");
		put("TRLR", "TRAILER");
		put("TUNL", "TUNNEL");
		put("TPKE", "TURNPIKE");
		put("UN", "UNION");
		put("UPPR", "UPPER");
		put("VLY", "VALLEY");
		put("VIA", "VIADUCT");
		put("VW", "VIEW");
		put("VLG", "VILLAGE");
		put("VL", "VILLE");
		put("VIS", "VISTA");
		put("WAY", "WAY");
		put("WLS", "WELL");
		put("PLACEAVE", "PLACEAVE");
	}};

	/**
	 * Removes every non-letter, stepping back after each removal so the next character is not
	 * skipped: 'ST.,' gives 'ST', and '12' gives an empty string that matches no table key.
	 * Character.isLetter keeps letters of any script.
	 */
	private String keepLettersOnly(String original) {
		int i;
		for (i = 0; i < original.length(); i++) {
			if (!Character.isLetter(original.charAt(i))) {
				original = StringHelper.remove(original, i, 1);
				i--;
			}
		}
		return original;
	}

	// US state and territory abbreviations mapped to their names
	private static final HashMap<String, String> stateNames = new HashMap<String, String>(){private static final long serialVersionUID = -2896747888620567583L;{
		// Keys are two upper-case letters; callers look up upper-cased, letter-only text, and the
		// value becomes the text of a STATE result.
		put("AA", "Armed Forces Americas");
		put("AE", "Armed Forces Other");
		put("AK", "Alaska");
		put("AL", "Alabama");
		put("AP", "Armed Forces Pacific");
		put("AR", "Arkansas");
		put("AS", "American Somoa");
		put("AZ", "Arizona");
		put("CA", "California");
		put("CO", "Colorado");
		put("CT", "Connecticut");
		put("DC", "District of Columbia");
		put("DE", "Delaware");
		put("FL", "Florida");
		put("FM", "Federated States of Micronesia");
		put("GA", "Georgia");
		put("GU", "Guam");
		put("HI", "Hawaii");
		put("IA", "Iowa");
		put("ID", "Idaho");
		put("IL", "Illinois");
		put("IN", "Indiana");
		put("KS", "Kansas");
		put("KY", "Kentucky");
		put("LA", "Louisiana");
		put("MA", "Massachusetts");
		put("MD", "Maryland");
		put("ME", "Maine");
		put("MH", "Marshall Islands");
		put("MI", "Michigan");
		put("MN", "Minnesota");
		put("MO", "Missouri");
		put("MP", "Northern Mariana Islands");
		put("MS", "Mississippi");
		put("MT", "Montana");
		put("NC", "North Carolina");
		put("ND", "North Dakota");
		put("NE", "Nebraska");
		put("NH", "New Hampshire");
		put("NJ", "New Jersey");
		put("NM", "New Mexico");
		put("NV", "Nevada");
		put("NY", "New York");
		put("OH", "Ohio");
		put("OK", "Oklahoma");
		put("OR", "Oregon");
		put("PA", "Pennsylvania");
		put("PR", "Puerto Rico");
		put("PW", "Palau");
		put("RI", "Rhode Island");
		put("SC", "South Carolina");
		put("SD", "South Dakota");
		put("TN", "Tennessee");
		put("TX", "Texas");
		put("UT", "Utah");
		put("VA", "Virginia");
		put("VI", "Virgin Islands");
		put("VT", "Vermont");
		put("WA", "Washington");
		put("WI", "Wisconsin");
		put("WV", "West Virginia");
		put("WY", "Wyoming");
	}};

	/**
	 * Chooses one number line from the candidates and adds it as a NUMBER result; only USA and EU
	 * are handled. USA takes a lone candidate directly and otherwise scores all of them. EU takes
	 * a lone candidate, else the first line starting with a '5.'-style marker, else the candidate
	 * closest below the date results, and strips the marker word when other words remain.
	 */
	private void findLicenseNumber(List<OcrLineExt> numberCandidates) {

		List<OcrCharacter> arrResultDigits = null;

		if (region == IDCardRegion.USA) {

			if (numberCandidates.size() == 1) {
				arrResultDigits = numberCandidates.get(0).getCharList();
			} else {
				// Sorting by top Y makes index 0 the highest line, which then gets the largest
				// rank.
				Collections.sort(numberCandidates, new Comparator<OcrLineExt>() {
					@Override
					public int compare(OcrLineExt a, OcrLineExt b) {
						return a.getArea().getY() - b.getArea().getY();
					}
				});

				int index2 = -1;
				double greatestH = -1, factor = -1000;

				List<Map.Entry<OcrLineExt, Float>> sortedLines = new ArrayList<Map.Entry<OcrLineExt, Float>>();

				// Score lines: higher lines, fewer words, fewer slashes and taller text win
				for (int x = 0; x < numberCandidates.size(); x++) {
					sortedLines.add(new AbstractMap.SimpleEntry<OcrLineExt, Float>(numberCandidates.get(x), (float) (numberCandidates.size() - x)));

					if (numberCandidates.get(x).getArea().getHeight() > greatestH) {
						greatestH = (double) numberCandidates.get(x).getArea().getHeight();
					}
				}

				factor = -1000;

				for (int x = 0; x < sortedLines.size(); x++) {
					int wc = sortedLines.get(x).getKey().getWordsCount();
					float xFactor = sortedLines.get(x).getValue();
					String lineValue = sortedLines.get(x).getKey().getText();
					double lineH = (double) sortedLines.get(x).getKey().getArea().getHeight();

					if (wc > 1) {
						xFactor -= wc;
					}
					int slashCnt = 0;
					for (int z = 0; z < lineValue.length(); z++) {
						slashCnt += (lineValue.charAt(z) == '/' || lineValue.charAt(z) == '|') ? 1 : 0;
					}
					// Score is rank (count minus index), minus the word count when above one,
					// minus the number of '/' and '|', plus 5 times height over the tallest
					// height. With three lines and a tallest height of 25, a two-word 20 px top
					// line scores 3 - 2 + 4 = 5, and a one-word 25 px second line scores 2 + 5 = 7
					// and wins.
					float f = xFactor - slashCnt + (float) (lineH / greatestH * 5);
					if (f > factor) {
						factor = f;
						index2 = x;
					}
				}

				if (index2 != -1) {
					arrResultDigits = sortedLines.get(index2).getKey().getCharList();
				} else {
					arrResultDigits = numberCandidates.get(0).getCharList();
				}
			}

			if (arrResultDigits != null) {
				IDCardFieldResults field = new IDCardFieldResults(arrResultDigits, IDCardFieldType.NUMBER);
				frameResults.add(field);
			}
		} else if (region == IDCardRegion.EU) {

			int index = -1;
			if (numberCandidates.size() == 1) {
				index = 0;
			} else {
				// A first word of '5.', '5,', 'S.' or 'S,' marks the number line; the S forms are
				// compared case-insensitively here.
				for (int found = 0; found < numberCandidates.size(); found++) {
					if (numberCandidates.get(found).getWord(0).getWord().getValue().equals("5.") ||
							numberCandidates.get(found).getWord(0).getWord().getValue().equals("5,") ||
							numberCandidates.get(found).getWord(0).getWord().getValue().toUpperCase().equals("S.") ||
							numberCandidates.get(found).getWord(0).getWord().getValue().toUpperCase().equals("S,")) {
						index = found;
						break;
					}
				}

				if (index == -1) {
					List<IDCardFieldResults> tempList;
					tempList = frameResults;

					LeadRect rcUnion = LeadRect.getEmpty();
					int topY1;
					int lineDifference = 10000, nearestLineIndex2 = -1;

					// Take the nearest line below the dates found so far
					for (int i = 0; i < tempList.size(); i++) {
						IDCardFieldResults tsr = tempList.get(i);
						if (tsr.getType() == IDCardFieldType.UNKNOWN) {
							if (rcUnion.isEmpty()) {
								rcUnion = tsr.getBounds();
							} else {
								rcUnion = LeadRect.union(rcUnion, tsr.getBounds());
							}
						}
					}

					// The bottom of the union of all UNKNOWN results, the dates, is the reference;
					// the closest candidate whose top lies below it wins, and if the line right
					// below that one, within its height, is also a candidate, that line is used
					// instead.
					topY1 = rcUnion.getBottom();

					for (int j = 0; j < numberCandidates.size(); j++) {
						if (numberCandidates.get(j).getArea().getTop() > topY1) {
							if (numberCandidates.get(j).getArea().getTop() - topY1 < lineDifference) {
								lineDifference = numberCandidates.get(j).getArea().getTop() - topY1;
								nearestLineIndex2 = j;
							}
						}
					}

					if (nearestLineIndex2 != -1) {
						LeadRect leadRect2 = numberCandidates.get(nearestLineIndex2).getArea();

						int nearestIdx = findNearestLine(leadRect2, Direction.DOWN, leadRect2.getHeight());
						if (nearestIdx != -1) {
							OcrLineExt line2 = ocrLines.get(nearestIdx);
							if (numberCandidates.contains(line2)) {
								nearestLineIndex2 = numberCandidates.indexOf(line2);
							}
						}

						index = nearestLineIndex2;
					}
				}
			}

			if (index != -1) {
				// The marker word is removed only when other words remain, and here the S forms
				// must be upper case.
				if (numberCandidates.get(index).getWordsCount() > 1 && (numberCandidates.get(index).getWord(0).getWord().getValue().equals("5.") ||
						numberCandidates.get(index).getWord(0).getWord().getValue().equals("5,") ||
						numberCandidates.get(index).getWord(0).getWord().getValue().equals("S.") ||
						numberCandidates.get(index).getWord(0).getWord().getValue().equals("S,"))) {
					numberCandidates.get(index).removeWordAt(0);
				}
				arrResultDigits = numberCandidates.get(index).getCharList();

				if(arrResultDigits.get(0).getLeadingSpaces() > 0){
					OcrCharacter tempOcrCharacter = arrResultDigits.get(0).clone();
					tempOcrCharacter.setLeadingSpaces(0);
					arrResultDigits.set(0, tempOcrCharacter);
				}
			}

			if (arrResultDigits != null) {
				IDCardFieldResults field = new IDCardFieldResults(arrResultDigits, IDCardFieldType.NUMBER);
				frameResults.add(field);
			}
		}
	}

	/**
	 * Finds date-like runs in the normalised text, rewrites each as a zero-padded date in region
	 * order, and keeps those that one of the region's formats reads back exactly. Returns an empty
	 * list when nothing parses.
	 */
	private List<Calendar> parseDates(String normalizedInput) {

		Pattern p2;
		String[] dateFormats;
		Locale locale;

		normalizedInput = normalizeDigits(normalizedInput);
		p2 = Pattern.compile("(\\d{1,2}/)?\\d{1,2}/\\d{2,4}");
		dateFormats = new String[] { "M/d/yyyy", "MM/dd/yyyy", "M/dd/yyyy",
				"MM/d/yyyy", "M/d/yy", "MM/dd/yy", "MM/dd/yy", "MM/yy",
				"MM/yyyy" };
		locale = new Locale("en-US");

		if (region == IDCardRegion.EU) {
			dateFormats = new String[] { "MM/yyyy",
					"M/yyyy", "dd/MM/yyyy", "d/M/yyyy", "d/MM/yyyy",
					"dd/M/yyyy", "dd/MM/yy" };
			locale = new Locale("en-GB");
		}

		List<Calendar> parsedDates = new ArrayList<Calendar>();
		Matcher m = p2.matcher(normalizedInput);
		while (m.find()) {
			String scandatje = normalizedInput.substring(m.start(), m.end());
			// Runs under seven characters, such as '1/2/90', are skipped.
			if (scandatje.length() < 7) {
				continue;
			}

			// normalizeDate returns region-ordered zero-padded text, or an empty string, which
			// every format fails to parse; that exception is caught and the run skipped.
			String normalizedScandatje = normalizeDate(scandatje);
			Date parsedDate = null;

			for (String format2: dateFormats) {
				try {
					SimpleDateFormat dateFormat = new SimpleDateFormat(format2, locale);
					parsedDate = dateFormat.parse(normalizedScandatje);

					// Accept only an exact round trip
					String reformattedStr = dateFormat.format(parsedDate);
					// A format is accepted only if it prints the parsed date back to the same
					// text: for '03/05/2001', 'M/d/yyyy' prints '3/5/2001' and is rejected while
					// 'MM/dd/yyyy' matches. This also rejects a day or month of 0, which the
					// lenient parser rolls into a different date.
					if (!reformattedStr.equals(normalizedScandatje)) {
						parsedDate = null;
					}
				} catch (Throwable exc) {
				}

				if (parsedDate != null) {
					// Each accepted run gives one Calendar in the default time zone, so text
					// holding two dates yields two entries.
					Calendar dateCalendar = Calendar.getInstance();
					dateCalendar.setTime(parsedDate);
					parsedDates.add(dateCalendar);
					break;
				}
			}
		}

		return parsedDates;
	}

	/**
	 * Reduces text to digits separated by '/', repairs slash misreads, and rebuilds known shapes
	 * into a two-two-four digit form. Characters that are neither digits nor listed separators are
	 * dropped and adjacent separators are thinned; which repair applies then depends on the length
	 * and on how many characters are not digits, and text matching no shape is returned as it
	 * stands.
	 */
	private String normalizeDigits(String normalizedInput) {
		List<Character> wordSeperators = new ArrayList<Character>();
		Collections
				.addAll(wordSeperators, new Character[] { ',', '|', '.', '~', '-', '/', '{', '}', '(', ')', '[', ']', '!' });

		StringBuilder sb = new StringBuilder();

		// Keep only digits and single separators
		int i;
		int prevSeperatorPos = -1;
		for (i = 0; i < normalizedInput.length(); i++) {

			if (Character.isDigit(normalizedInput.charAt(i))
					|| wordSeperators.contains(normalizedInput.charAt(i))) {
				if (wordSeperators.contains(normalizedInput.charAt(i))) {
					if (prevSeperatorPos == i - 1 && prevSeperatorPos > -1) {
						normalizedInput = StringHelper.remove(normalizedInput, i, 1);
					}

					prevSeperatorPos = i;
				}
				continue;
			}

			normalizedInput = StringHelper.remove(normalizedInput, i, 1);
			i--;
		}

		// With '/' taken out of the list, each other separator still present is replaced by '/',
		// so '12.05-2001' becomes '12/05/2001'.
		wordSeperators.remove(Character.valueOf('/'));

		for (i = 0; i < normalizedInput.length(); i++) {
			if (wordSeperators.contains(normalizedInput.charAt(i))) {
				normalizedInput = StringHelper.remove(normalizedInput, i, 1);
				normalizedInput = StringHelper.insert(normalizedInput, i, "/");
				continue;
			}
		}

		String tempNormalizedInput;

		// A '4' or '8' in a separator position is often a misread slash
		if (normalizedInput.length() > 5) {
			// Under ten characters, a '4' at index 2 is replaced by '/1', and at 9 or 11
			// characters the character at index 3 is removed again: '02405199' becomes '02/105199'
			// and then '02/05199'.
			if (normalizedInput.charAt(2) == '4' && normalizedInput.length() < 10) {
				normalizedInput = StringHelper.insert(
						StringHelper.remove(normalizedInput, 2, 1), 2, "/1");
				if (normalizedInput.length() == 11) {
					normalizedInput = StringHelper.remove(normalizedInput, 3, 1);
				}
				if (normalizedInput.length() == 9) {
					normalizedInput = StringHelper.remove(normalizedInput, 3, 1);
				}
			}
			// The same repair for a '4' at index 5, the second separator position, removing index
			// 6 at 11 characters.
			if (normalizedInput.charAt(5) == '4' && normalizedInput.length() < 10) {

				tempNormalizedInput = StringHelper.insert(
						StringHelper.remove(normalizedInput, 5, 1), 5, "/1");
				if (tempNormalizedInput.length() == 11) {
					tempNormalizedInput = StringHelper.remove(tempNormalizedInput, 6, 1);
				}

				normalizedInput = tempNormalizedInput;
			}

			// An '8' at index 2 is replaced by '/3' in the same way.
			if (normalizedInput.charAt(2) == '8' && normalizedInput.length() < 10) {
				normalizedInput = StringHelper.insert(
						StringHelper.remove(normalizedInput, 2, 1), 2, "/3");
				if (normalizedInput.length() == 11) {
					normalizedInput = StringHelper.remove(normalizedInput, 3, 1);
				}
			}
		}

		int[] slashPositions;
		int notDigits = 0, digits = 0;

		for (i = 0; i < normalizedInput.length(); i++) {
			if (Character.isDigit(normalizedInput.charAt(i))) {
				digits++;
			} else {
				notDigits++;
			}
		}

		// Eight digits with more than two separators in over ten characters are rebuilt from the
		// digits alone: '1/2/0/5/2001' becomes '12/05/2001'.
		if (digits == 8 && notDigits > 2 && normalizedInput.length() > 10) {

			for (i = 0; i < normalizedInput.length(); i++) {
				if (Character.isDigit(normalizedInput.charAt(i))) {
					sb.append(normalizedInput.charAt(i));

					if (sb.length() == 2 || sb.length() == 5) {
						sb.append('/');
					}
				}
			}
			return sb.toString();
		}
		else if (normalizedInput.length() == 7 && digits == 6 && notDigits == 1) {

			int ds = -1;
			for (i = 0; i < normalizedInput.length(); i++) {
				if (!Character.isDigit(normalizedInput.charAt(i))) {
					ds = i;
					break;
				}
			}

			if (ds == 2) {
				if (region == IDCardRegion.USA) {
					String[] shortUSA = normalizedInput.split("/");
					if (shortUSA[0].length() == 2
							&& shortUSA[1].length() == 4) {
						return shortUSA[0] + "/01/" + shortUSA[1];
					}
				}
			} else if (ds == 4) {
				normalizedInput = StringHelper.insert(normalizedInput, 2, "/");
			}
			return normalizedInput;
		} else if (normalizedInput.length() == 8 && digits == 8
				&& notDigits == 0) {
			// Eight plain digits get slashes at 2 and 5: '12052001' becomes '12/05/2001'.
			normalizedInput = StringHelper.insert(
					StringHelper.insert(normalizedInput, 2, "/"), 5, "/");
		} else if (normalizedInput.length() == 9 && notDigits == 1) {
			// Nine characters with one separator: '12/052001' and '1205/2001' both become
			// '12/05/2001'.
			int ds = -1;
			for (i = 0; i < normalizedInput.length(); i++) {
				if (!Character.isDigit(normalizedInput.charAt(i))) {
					ds = i;
					break;
				}
			}

			if (ds == 2) {
				return StringHelper.insert(normalizedInput, 5, "/");
			} else if (ds == 4) {
				normalizedInput = StringHelper.insert(normalizedInput, 2, "/");
			}
			return normalizedInput;
		} else if (normalizedInput.length() == 10 && notDigits <= 1) {
			// Ten characters with at most one separator: whatever sits at indices 2 and 5 is
			// overwritten by '/', so '1210512001' becomes '12/05/2001'.
			normalizedInput = StringHelper.insert(
					StringHelper.remove(
							StringHelper.insert(
									StringHelper.remove(normalizedInput, 2, 1),
									2, "/"), 5, 1), 5, "/");
		} else if (normalizedInput.length() == 11 && notDigits == 3) {
			slashPositions = new int[3];
			int s = 0;
			for (int j = 0; j < normalizedInput.length(); j++) {
				if (normalizedInput.charAt(j) == '/') {
					slashPositions[s] = j;
					s++;
				}
			}

			if (slashPositions[0] == 2
					&& slashPositions[1] == 5
					|| slashPositions[1] - slashPositions[0] == 3) {
				normalizedInput = StringHelper.remove(normalizedInput,
						slashPositions[2], 1);
			}
		} else if (normalizedInput.length() == 11 && notDigits == 2) {
			// Eleven characters with two slashes lose one digit from the first part that is too
			// long: '123/05/2001' gives '23/05/2001', '12/305/2001' and '12/05/20011' give
			// '12/05/2001'.
			String[] split = normalizedInput.split("/");
			if (split[0].length() > 2) {
				normalizedInput = StringHelper.remove(normalizedInput, 0, 1);
			} else if (split[1].length() > 2) {
				normalizedInput = StringHelper.remove(normalizedInput, 3, 1);
			} else if (split[2].length() > 4) {
				normalizedInput = StringHelper.remove(normalizedInput, 10, 1);
			}
		}

		return normalizedInput;
	}

	/**
	 * Splits a run into parts and builds a plausible date: two parts are month and year with day
	 * 1, three follow the region's order (month first for USA, day first for EU, any other region
	 * fails). Years are repaired and bounded, then day and month are accepted directly or after
	 * digit repairs. Returns 'MM/dd/yyyy' for USA or 'dd/MM/yyyy' for EU, zero-padded, or an empty
	 * string when nothing fits.
	 */
	private String normalizeDate(String scandatje) {

		int yearSize;

		int year;
		int month;
		int day;

		int x;

		String[] splitDate = scandatje.split("[/.-]");
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);

		if (splitDate.length > 3 || splitDate.length == 1) {
			return "";
		}

		if (splitDate.length == 2) {

			month = Integer.parseInt(splitDate[0]);
			year = Integer.parseInt(splitDate[1]);
			yearSize = splitDate[1].length();
			day = 1;
		} else if (splitDate.length == 3) {
			yearSize = splitDate[2].length();

			if (region == IDCardRegion.USA) {
				month = Integer.parseInt(splitDate[0]);
				day = Integer.parseInt(splitDate[1]);
				year = Integer.parseInt(splitDate[2]);
			} else if (region == IDCardRegion.EU) {
				day = Integer.parseInt(splitDate[0]);
				month = Integer.parseInt(splitDate[1]);
				year = Integer.parseInt(splitDate[2]);
			} else {
				return "";
			}
		} else {
			yearSize = 0;
			day = 0;
			year = 0;
			month = 0;
		}

		// Four-digit years outside 1800 to 3000 and any three-digit year are rejected.
		if (yearSize == 4 && (year < 1800 || year > 3000) || yearSize == 3) {
			return "";
		}

		// Repair misread century digits
		if (year > 2900 && year % 2900 < 100)
		{
			// A year from 2901 to 2999 loses 900, so 2905 becomes 2005; years just above 2800 and
			// 2600 are pulled back to 20xx the same way.
			year -= 900;
		}
		if (year > 2800 && year % 2800 < 100)
		{
			year -= 800;
		}
		if (year > 2600 && year % 2600 < 100)
		{
			year -= 600;
		}
		// Two-digit years pivot on the current year: when the current year modulo 2000 is 30 the
		// pivot is 45, so '44' becomes 2044 and '45' becomes 1945.
		if (year < 100)
		{
			if (year < currentYear % 2000 + 15)
			{
				year += 2000;
			}
			else
			{
				year += 1900;
			}
		}
		// A year from 1800 to 1899 moves up a century, so 1885 becomes 1985.
		if (year % 1800 < 100)
		{
			year += 100;
		}

		// The test uses the original year length, so only four-digit years are rejected here.
		if (yearSize == 4 && (year > currentYear + 100 || year < currentYear - 100)) {
			return "";
		}

		// Day and month have no lower bound here; zeros are rejected later by the round-trip check
		// in parseDates.
		if (day <= 31 && month <= 12 && year > (currentYear - 100) &&
				year < (currentYear + 100)) {

			if (region == IDCardRegion.USA) {
				return String.format("%02d/%02d/%d", month, day, year);
			}
			if (region == IDCardRegion.EU) {
				return String.format("%02d/%02d/%d", day, month, year);
			}
		}

		// Repair misread day and month digits
		if (day > 80) {
			// Each rule applies only when the remainder is below 10: day 85 gives 5 (modulo 80),
			// month 91 gives 1 (modulo 90, after modulo 80 gave 11), day 65 gives 5, and day 35
			// gives 5 (modulo 30).
			x = day % 80;
			if (x < 10) {
				day = x;
			}
		}
		if (month > 80) {
			x = month % 80;
			if (x < 10) {
				month = x;
			}
		}
		if (day > 90) {
			x = day % 90;
			if (x < 10) {
				day = x;
			}
		}
		if (month > 90) {
			x = month % 90;
			if (x < 10) {
				month = x;
			}
		}
		if (day > 60) {
			x = day % 60;
			if (x < 10) {
				day = x;
			}
		}
		if (month > 60) {
			x = month % 60;
			if (x < 10) {
				month = x;
			}
		}
		if (day > 31) {
			x = day % 30;
			if (x < 10) {
				day = x;
			}
		}
		if (month > 30) {
			x = month % 30;
			if (x < 10) {
				month = x;
			}
		}
		// A day above 70 that the earlier rules left unchanged lands in the twenties: 72 becomes
		// 22.
		if (day > 70) {
			x = day % 70;
			if (x < 10) {
				day = x + 20;
			}
		}
		// A month above 12 whose remainder by 12 is below 10 keeps its last digit, so 13 becomes
		// 3; 22 (remainder 10) stays and fails the check below.
		if (month > 12 && month % 12 < 10) {
			month %= 10;
		}

		if (day <= 31 && month <= 12 && year > (currentYear - 100) &&
				year < (currentYear + 100)) {

			if (region == IDCardRegion.USA) {
				return String.format("%02d/%02d/%d", month, day, year);
			}
			if (region == IDCardRegion.EU) {
				return String.format("%02d/%02d/%d", day, month, year);
			}
		}
		return "";
	}

	/**
	 * Pairs a candidate line with its index in ocrLines, so a date found in a wrapper line built
	 * by findDatePatternCandidates still tags the source line.
	 */
	private class CandidateDate {
		public OcrLineExt line;
		public int lineIdx;
	}
}
