/*
 * Parses a line of recognized MICR characters into the routing, account, auxiliary, amount,
 * check-number and EPC fields of an OcrMicrData. It first records where the low, transit and high
 * symbols sit, then walks consecutive symbol pairs, classifying the text between them by the
 * symbols that bound it and, for routing, by its length. The EPC character and the undelimited
 * check number are then found from character positions and box geometry. Input it cannot parse
 * yields the OcrMicrData exactly as constructed.
 */
package belvira.ocr;

public class MicrDataExtractor
{
	/**
	 * Static and stateless. Each field is built by appending to the current value of its
	 * OcrMicrData getter, and each field's block runs at most once per call.
	 */
	public static OcrMicrData extractMicrInfo(OcrZoneCharacters characters)
	{
		OcrMicrData data = new OcrMicrData();

		// Returns the empty result for fewer than 10 characters; this also makes count - 2 a valid
		// index for the last-character test below.
		if(characters.size() < 10)
			return data;

		// These code points are compared against OcrCharacter.getCode(). The dash is never a
		// delimiter; it is only written out as '-'.
		final int low = '⑆';
		final int high = '⑈';
		final int transit = '⑇';
		final int dash = '⑉';

		// At most 8 positions are stored, but the counter keeps growing past that, so an over-full
		// line is rejected below instead of overflowing the array.
		final int TOTAL_SYMBOLES_MAX_COUNT = 8;
		int totalSymbolesCount = 0;
		int totalSymbolesStartPositions[] = new int[TOTAL_SYMBOLES_MAX_COUNT];

		int count = characters.size();

		// Fill the index array
		for(int i = 0; i < count - 1; ++i)
		{
			// Scans every character except the last, recording low, transit and high symbols in
			// left-to-right order.
			OcrCharacter c = characters.get(i);
			if(c.getCode() == low || c.getCode() == transit || c.getCode() == high)
			{
				if(totalSymbolesCount < TOTAL_SYMBOLES_MAX_COUNT)
				{
					totalSymbolesStartPositions[totalSymbolesCount] = i;
				}
				totalSymbolesCount++;
			}
		}

		// Last character may be missed
		// Only accept it if previous character is a digit
		OcrCharacter currentCharacter = characters.get(count - 1);
		// The final character counts as a symbol only when it is one and the character before it
		// is a digit.
		if(!Character.isDigit(currentCharacter.getCode()) && Character.isDigit(characters.get(count - 2).getCode()) &&
				(currentCharacter.getCode() == low || currentCharacter.getCode() == transit || currentCharacter.getCode() == high))
		{
			if(totalSymbolesCount < TOTAL_SYMBOLES_MAX_COUNT)
			{
				totalSymbolesStartPositions[totalSymbolesCount] = count - 1;
			}
			totalSymbolesCount++;
		}

		// Past this point the count is between 3 and 8, so every array slot read below was
		// written.
		if(totalSymbolesCount > TOTAL_SYMBOLES_MAX_COUNT || totalSymbolesCount < 3)
		{
			return data;
		}

		// Each delimited field is stored as the positions of its two bounding symbols, and equal
		// start and end means the field was not found. checkStart and checkEnd instead point at
		// the field's own first and last characters.
		int auxStart = 0, auxEnd = 0;
		int checkStart = 0, checkEnd = 0;
		int routingStart = 0, routingEnd = 0;
		int accountStart = 0, accountEnd = 0;
		int amountStart = 0, amountEnd = 0;
		int epcPos = -1;

		boolean hasRoutingFlag = false;
		char lastChar =  characters.get(totalSymbolesStartPositions[0]).getCode();
		for(int i = 1; i < totalSymbolesCount; ++i)
		{
			int currentPos = totalSymbolesStartPositions[i];
			int previousPos = totalSymbolesStartPositions[i - 1];

			// Adjacent symbols enclose nothing and are skipped without updating lastChar. The next
			// pair therefore takes its start position from the skipped symbol but compares its
			// symbol type with the one before that.
			if(currentPos - previousPos < 2)
			{
				// two symbols in a row
				continue;
			}

			char currentChar = characters.get(currentPos).getCode();
			// A high...high stretch is the auxiliary field until routing has been seen, and the
			// account after that.
			if(currentChar == high && lastChar == high)
			{
				// current zone is Auxiliary On-Us or the account
				if(!hasRoutingFlag)
				{
					auxStart = totalSymbolesStartPositions[i - 1];
					auxEnd = totalSymbolesStartPositions[i];
				}
				else
				{
					accountStart = totalSymbolesStartPositions[i - 1];
					accountEnd = totalSymbolesStartPositions[i];
				}
			}
			else if (currentChar == low && lastChar == low &&
					(totalSymbolesStartPositions[i] - totalSymbolesStartPositions[i - 1]) + 1 == 11)
			{
				// Routing needs exactly 9 characters between its symbols: for symbols at 5 and 15,
				// 15 - 5 + 1 = 11 and the digits are 6 to 14. Setting hasRoutingFlag changes how
				// later stretches are read.
				routingStart = totalSymbolesStartPositions[i - 1];
				routingEnd = totalSymbolesStartPositions[i];
				hasRoutingFlag = true;
			}
			else if(currentChar == transit && lastChar == transit)
			{
				amountStart = totalSymbolesStartPositions[i - 1];
				amountEnd = totalSymbolesStartPositions[i];
			}
			else if(currentChar == low && lastChar == high &&
					(totalSymbolesStartPositions[i] - totalSymbolesStartPositions[i - 1]) + 1 == 11)
			{
				routingStart = totalSymbolesStartPositions[i - 1];
				routingEnd = totalSymbolesStartPositions[i];
				hasRoutingFlag = true;
			}
			else if(currentChar == high && lastChar == low && hasRoutingFlag)
			{
				// Once routing is known, a low symbol followed by a high symbol bounds the
				// account.
				accountStart = totalSymbolesStartPositions[i - 1];
				accountEnd = totalSymbolesStartPositions[i];
			}
			lastChar = currentChar;
		}

		// When exactly one character separates the auxiliary field from routing, that character is
		// the EPC; for example, auxEnd 4 and routingStart 6 give epcPos 5.
		if(auxStart != auxEnd && hasRoutingFlag && routingStart - auxEnd == 2)
			epcPos = auxEnd + 1;
		else if(hasRoutingFlag && routingStart > 0)
		{
			// Otherwise the character just before the routing symbol is the EPC only if it is a
			// digit whose box fits beside that symbol. For example, with symbol height 20 and
			// candidate height 18, minHeight is 18, so the candidate needs height under 30, width
			// under 23.4, and a gap under 9 or under 27.
			int possibleEpcPos = routingStart - 1;
			OcrCharacter epcChar = characters.get(possibleEpcPos);
			OcrCharacter rightChar = characters.get(routingStart);
			double minHeight = Math.min(rightChar.getBounds().getHeight(), epcChar.getBounds().getHeight());
			if(Character.isDigit(epcChar.getCode()) && epcChar.getBounds().getHeight() < rightChar.getBounds().getHeight() * 1.5 &&
					epcChar.getBounds().getWidth() < minHeight * 1.3 &&
					((rightChar.getBounds().getLeft() - epcChar.getBounds().getRight() < minHeight / 2) ||
						(rightChar.getBounds().getLeft() - epcChar.getBounds().getRight() < epcChar.getBounds().getHeight() * 1.5)))
				epcPos = possibleEpcPos;
		}

		// The check number has no delimiters: it runs from just after the account to just before
		// the amount, or to the last character when no amount was found.
		if(amountStart != amountEnd && accountEnd != accountStart &&
			amountStart - accountEnd > 0)
		{
			checkStart = accountEnd + 1;
			checkEnd = amountStart - 1;
		}
		else if(amountStart == amountEnd && accountEnd != accountStart &&
			count - 1 - accountEnd > 0)
		{
			checkStart = accountEnd + 1;
			checkEnd = count - 1;
		}

		if(checkStart != checkEnd)
		{
			// The average character height is used to set the gap threshold.
			double avgCharHeight = 0;
			// A gap wider than 1.15 times the range's average height ends the check number; an
			// average of 20 allows gaps up to 23.
			for(int i = checkStart; i <= checkEnd; i++)
				avgCharHeight += characters.get(i).getBounds().getHeight();
			avgCharHeight /= checkEnd - checkStart + 1;

			double maxSpace = avgCharHeight * 1.15;

			// The scan runs right to left, so the leftmost wide gap is written last and wins. A
			// range that shrinks to one character fails the checkStart != checkEnd test and yields
			// no check number.
			for(int i = checkEnd; i > checkStart; --i)
			{
				int dist = characters.get(i).getBounds().getLeft() - characters.get(i - 1).getBounds().getRight();
				if(dist > maxSpace) 
					checkEnd = i - 1;
			}
		}

		if(accountStart != accountEnd)
		{
			// Delimited fields copy only the characters strictly between their two symbols,
			// writing the dash as '-'.
			for(int i = accountStart + 1; i <= accountEnd - 1; ++i)
			{
				if(characters.get(i).getCode() == dash)
					data.setAccount(data.getAccount() + "-");
				else
					data.setAccount(data.getAccount() + characters.get(i).getCode());
			}
		}
		if(amountStart != amountEnd)
		{
			for(int i = amountStart + 1; i <= amountEnd - 1; ++i)
			{
				if(characters.get(i).getCode() == dash)
					data.setAmount(data.getAmount() + "-");
				else
					data.setAmount(data.getAmount() + characters.get(i).getCode());
			}
		}
		if(auxEnd != auxStart)
		{
			for(int i = auxStart + 1; i <= auxEnd - 1; ++i)
			{
				if(characters.get(i).getCode() == dash)
					data.setAuxiliary(data.getAuxiliary() + "-");
				else
					data.setAuxiliary(data.getAuxiliary() + characters.get(i).getCode());
			}
		}
		if(checkStart != checkEnd)
		{
			// Inclusive at both ends, because checkStart and checkEnd point at the check number's
			// own characters.
			for(int i = checkStart; i <= checkEnd; ++i)
			{
				if(characters.get(i).getCode() == dash)
					data.setCheckNumber(data.getCheckNumber() + "-");
				else
					data.setCheckNumber(data.getCheckNumber() + characters.get(i).getCode());
			}
		}
		if(epcPos != -1)
		{
			if(characters.get(epcPos).getCode() == dash)
				data.setEpc('-');
			else
				data.setEpc(characters.get(epcPos).getCode());
		}
		if(routingStart != routingEnd)
		{
			for(int i = routingStart + 1; i <= routingEnd - 1; ++i)
			{
				if(characters.get(i).getCode() == dash)
					data.setRouting(data.getRouting() + "-");
				else
					data.setRouting(data.getRouting() + characters.get(i).getCode());
			}
		}


		return data;
	}
}
