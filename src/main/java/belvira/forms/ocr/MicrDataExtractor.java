/*
 * Splits a line of recognized characters into check fields: it records where the codes 0x2446,
 * 0x2447 and 0x2448 occur, pairs each marker with the one before it into routing, amount, account
 * or auxiliary spans, then picks an EPC character and a check number using gaps and glyph sizes.
 * Text between span ends is appended to the returned OcrMicrData. Fewer than 10 characters, or
 * fewer than 3 or more than 8 markers, return it as constructed.
 */
package belvira.forms.ocr;

public class MicrDataExtractor {

	public static OcrMicrData extractMicrInfo(OcrZoneCharacters characters)
	{
		OcrMicrData micrData = new OcrMicrData();

		if (characters.size() >= 10)
		{
			int Length = characters.size();
			// Only 8 positions fit, but MarkerCount keeps counting so lines with more markers are
			// rejected below.
			int[] MarkerIndex = new int[8];
			int MarkerCount = 0;

			// The last character is skipped here; the block below counts it only when it is a
			// non-digit marker that follows a digit.
			for (int i = 0; i < Length - 1; ++i) {
				OcrCharacter ocrChar = characters.get(i);

				if (ocrChar.getCode() == 0x2446 || ocrChar.getCode() == 0x2447 || ocrChar.getCode() == 0x2448) {
					if (MarkerCount < 8)
						MarkerIndex[MarkerCount] = i;
					++MarkerCount;
				}
			}

			OcrCharacter ocrChar1 = characters.get(Length - 1);
			OcrCharacter ocrChar2 = characters.get(Length - 2);

			if (!Character.isDigit(ocrChar1.getCode()) && Character.isDigit(ocrChar2.getCode()))
			{
				if (ocrChar1.getCode() == 0x2446 || ocrChar1.getCode() == 0x2447 || ocrChar1.getCode() == 0x2448) {
					if (MarkerCount < 8)
						MarkerIndex[MarkerCount] = Length - 1;
					++MarkerCount;
				}
			}

			if (MarkerCount > 8 || MarkerCount < 3)
				return micrData;

			char PreviousChar = characters.get(MarkerIndex[0]).getCode();

			boolean StartOfRouting = false;

			int amountStartIndex = 0, amountEndIndex = 0;
			int accountStartIndex = 0, accountEndIndex = 0;
			int routingStartIndex = 0, routingEndIndex = 0;
			int epcIndex = -1;
			int checkNumberStartIndex = 0, auxStartIndex = 0, auxEndIndex = 0;

			for (int i = 1; i < MarkerCount; ++i)
			{
				// Touching markers are skipped without updating PreviousChar, yet the next pass
				// still starts its span at the skipped marker.
				if (MarkerIndex[i] - MarkerIndex[i - 1] < 2)
					continue;

				char CurrentChar = characters.get(MarkerIndex[i]).getCode();
				// A 0x2448 pair becomes the account only after a routing span was found to its
				// left; before that it is the auxiliary field.
				if (CurrentChar == 0x2448 && PreviousChar == 0x2448)
				{
					if (StartOfRouting)
					{
						accountStartIndex = MarkerIndex[i - 1];
						accountEndIndex = MarkerIndex[i];
					}
					else
					{
						auxStartIndex = MarkerIndex[i - 1];
						auxEndIndex = MarkerIndex[i];
					}
				}
				else if (CurrentChar == 0x2446 && PreviousChar == 0x2446 && MarkerIndex[i] - MarkerIndex[i - 1] + 1 == 11)
				{
					// The span must be 11 characters with both markers counted: markers at 5 and
					// 15 give 15 - 5 + 1 = 11, leaving nine characters inside.
					routingStartIndex = MarkerIndex[i - 1];
					routingEndIndex = MarkerIndex[i];
					StartOfRouting = true;
				}
				else if (CurrentChar == 0x2447 && PreviousChar == 0x2447)
				{
					amountStartIndex = MarkerIndex[i - 1];
					amountEndIndex = MarkerIndex[i];
				}
				else if (CurrentChar == 0x2446 && PreviousChar == 0x2448 && MarkerIndex[i] - MarkerIndex[i - 1] + 1 == 11)
				{
					routingStartIndex = MarkerIndex[i - 1];
					routingEndIndex = MarkerIndex[i];
					StartOfRouting = true;
				}
				else if (CurrentChar == 0x2448 && PreviousChar == 0x2446)
				{
					if (StartOfRouting)
					{
						accountStartIndex = MarkerIndex[i - 1];
						accountEndIndex = MarkerIndex[i];
					}
				}
				PreviousChar = CurrentChar;
			}
			//all the necessary markers are detected
			//now get the EPC and check the number
			if (auxStartIndex != auxEndIndex && StartOfRouting && routingStartIndex - auxEndIndex == 2)
				epcIndex = auxEndIndex + 1;
			else if (StartOfRouting && routingStartIndex > 0) {
				// EPC left of the routing marker
				OcrCharacter charAOnTheRight = characters.get(routingStartIndex - 1);
				// Reached when no auxiliary end lies exactly two before the routing start (aux end
				// 12 and routing 14 make 13 the EPC); the character left of the routing marker
				// counts as EPC unless it is a non-digit, at least 1.5 times the marker's height,
				// at least 1.3 times the smaller height wide, or spaced off by both half that
				// height and 1.5 times its own height.
				OcrCharacter A = characters.get(routingStartIndex);
				double MinHeight = Math.min(A.getBounds().getHeight(), charAOnTheRight.getBounds().getHeight());
				if (!Character.isDigit(charAOnTheRight.getCode()) || charAOnTheRight.getBounds().getHeight() >= A.getBounds().getHeight() * 1.5
						|| charAOnTheRight.getBounds().getWidth() >= MinHeight * 1.3
						|| (A.getBounds().getLeft() - charAOnTheRight.getBounds().getRight() >= MinHeight / 2
						&& A.getBounds().getLeft() - charAOnTheRight.getBounds().getRight() >= charAOnTheRight.getBounds().getHeight() * 1.5))
				{
					//no EPC symbol
				}
				else
					epcIndex = routingStartIndex - 1;
			}


			//now the check number begins from account end and goes to the beginning of the currency symbol --- or goes to
			//the end of line if there is no amount
			if (amountStartIndex != amountEndIndex && accountStartIndex != accountEndIndex && amountStartIndex - accountEndIndex > 0)
			{
				// Length now means the last check-number index: account end 30 and amount start 38
				// give characters 31 to 37.
				checkNumberStartIndex = accountEndIndex + 1;
				Length = amountStartIndex - 1; //Leave before the amount
			}
			else if (amountStartIndex == amountEndIndex && accountStartIndex != accountEndIndex && Length - 1 - accountEndIndex > 0)
			{
				checkNumberStartIndex = accountEndIndex + 1;
				Length = Length - 1; //Index of the last character
			}
			else
				checkNumberStartIndex = Length = 0;

			// Equal bounds, including the 0, 0 fallback, mean no check number, so a one-character
			// check number is dropped too.
			if (checkNumberStartIndex != Length) //check number does exist
			{
				double sumOfuCoOrdinateOfTheCharacters = 0;
				for (int i = checkNumberStartIndex; i <= Length; ++i)
					sumOfuCoOrdinateOfTheCharacters += characters.get(i).getBounds().getHeight();
				// The mean height, raised by 15 percent, is the widest gap a check number may
				// contain.
				sumOfuCoOrdinateOfTheCharacters = sumOfuCoOrdinateOfTheCharacters / (Length - checkNumberStartIndex + 1);
				sumOfuCoOrdinateOfTheCharacters *= 1.15; //15 percent tolerance.

				//Now detect the spaces
				for (int i = Length; i > checkNumberStartIndex; --i)
				{
					// Going right to left, each wider gap pulls the end in, so it finally stops
					// just before the leftmost wide gap.
					if (characters.get(i).getBounds().getLeft() - characters.get(i - 1).getBounds().getRight() > sumOfuCoOrdinateOfTheCharacters)
						Length = i - 1;
				}
			}
			if (accountStartIndex != accountEndIndex)
			{
				// Only characters strictly between the markers are copied, with 0x2449 written as
				// '-', the same rule as amount, auxiliary and routing.
				for (int i = accountStartIndex + 1; i <= accountEndIndex - 1; ++i)
				{
					if (characters.get(i).getCode() == 0x2449) {
						micrData.setAccount(micrData.getAccount() + '-');
					}
					else {
						micrData.setAccount(micrData.getAccount() + characters.get(i).getCode());
					}
				}
			}
			if (amountStartIndex != amountEndIndex)
			{
				for (int i = amountStartIndex + 1; i <= amountEndIndex - 1; ++i) {
					if (characters.get(i).getCode() == 0x2449) {
						micrData.setAmount(micrData.getAmount() + '-');
					}
					else {
						micrData.setAmount(micrData.getAmount() + characters.get(i).getCode());
					}

				}
			}
			if (auxStartIndex != auxEndIndex)
			{
				for (int i = auxStartIndex + 1; i <= auxEndIndex - 1; ++i) {
					if (characters.get(i).getCode() == 0x2449) {
						micrData.setAuxiliary(micrData.getAuxiliary() + '-');
					}
					else {
						micrData.setAuxiliary(micrData.getAuxiliary() + characters.get(i).getCode());
					}
				}
			}
			if (checkNumberStartIndex != Length)
			{
				// Unlike the marker-bounded fields, both ends are included.
				for (int i = checkNumberStartIndex; i <= Length; ++i)
				{
					if (characters.get(i).getCode() == 0x2449) {
						micrData.setCheckNumber(micrData.getCheckNumber() + '-');
					}
					else {
						micrData.setCheckNumber(micrData.getCheckNumber() + characters.get(i).getCode());
					}

				}
			}
			if (epcIndex != -1) {
				if (characters.get(epcIndex).getCode() == 0x2449) {
					micrData.setEpc('-');
				}
				else {
					micrData.setEpc(characters.get(epcIndex).getCode());
				}
			}

			if (routingStartIndex != routingEndIndex)
			{
				for (int i = routingStartIndex + 1; i <= routingEndIndex - 1; ++i) {
					if (characters.get(i).getCode() == 0x2449) {
						micrData.setRouting(micrData.getRouting() + '-');
					}
					else {
						micrData.setRouting(micrData.getRouting() + characters.get(i).getCode());
					}
				}
			}
		}

		return micrData;
	}

}
