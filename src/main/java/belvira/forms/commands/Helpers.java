/*
 * Static helpers for OCR text work: keeping only letters, joining OCR characters into strings,
 * computing edit distance between strings, and drawing a rectangle outline on an image.
 */
package belvira.forms.commands;

import java.util.List;

import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.internal.StringHelper;
import belvira.ocr.OcrCharacter;

class Helpers
{
	public static String removeNonChar(String text)
	{
		for (int i = 0; i < text.length(); i++)
		{
			if (Character.isLetter(text.charAt(i)) == false)
			{
				text = StringHelper.remove(text, i, 1) ;
				// Steps back after a removal so the character shifted into slot i is tested. For
				// "A1B", removing '1' at index 1 moves 'B' to index 1, which the loop then checks.
				i-- ;
			}
		}

		return text ;
	}
	
	public static String zoneCharactersToString(List<OcrCharacter> ocrCharacters)
	{
		StringBuilder strBuilder = new StringBuilder() ;

		for (int i = 0; i < ocrCharacters.size(); i++)
		{
			strBuilder.append(ocrCharacters.get(i).getCode()) ;
		}

		return strBuilder.toString() ;
	}

	public static String zoneCharactersToStringWithSpaces(List<OcrCharacter> ocrCharacters) 
	{
		StringBuilder zoneText = new StringBuilder() ;

		for (int i = 0; i < ocrCharacters.size(); i++)
		{
			OcrCharacter ocrChar = ocrCharacters.get(i) ;

			// Prefer the second guess when it is a letter and the first guess is not
			if (!Character.isLetter(ocrChar.getCode()) && Character.isLetter(ocrChar.getGuessCode2()))
			{
				// Writes the second guess into the character object itself, so the caller's list
				// changes too.
				ocrChar.setCode(ocrChar.getGuessCode2()) ;
			}

			if (ocrChar.getLeadingSpaces() > 0)
			{
				for (int j = 0; j < ocrChar.getLeadingSpaces(); ++j)
				{
					zoneText.append(' ') ;
				}
			}

			zoneText.append(Character.toUpperCase(ocrChar.getCode())) ;
		}

		return zoneText.toString() ;
	}

	public static int levenshteinDistance(String a, String b) 
	{
		int result = -1 ;
		// Only the case where both strings are empty is shortcut; a single empty string falls
		// through and yields the other string's length.
		if (a.length() == 0 && a.length() == b.length())
		{
			result = 0 ;
		}
		else
		{
			int la = a.length() ;
			int lb = b.length() ;
			// Rows follow b and columns follow a, and each cell holds the distance between two
			// prefixes. For "cat" and "cut" only a/u differs, giving 1.
			int[][] dst = new int[lb + 1][la + 1] ;
			
			for (int i = 0; i <= la; i++)
			{
				dst[0][i] = i ;
			}
			
			for (int j = 0; j <= lb; j++)
			{
				dst[j][0] = j ;
			}
			
			for (int i = 1; i <= la; i++)
			{
				for (int j = 1; j <= lb; j++)
				{
					int substitutionCost = (b.charAt(j - 1) == a.charAt(i - 1)) ? 0 : 1 ;
					int insertionCost = dst[j - 1][i] + 1 ;
					int deletionCost = dst[j][i - 1] + 1 ;
					int substitutionCost2 = dst[j - 1][i - 1] + substitutionCost ;
					int min = Math.min(insertionCost, deletionCost) ;
					dst[j][i] = Math.min(min, substitutionCost2) ;
				}
			}
			
			result = dst[lb][la] ;
		}
		
		return result ;
	}

	public static void drawRectangle(RasterImage image, LeadRect rect, RasterColor color)
	{
		// Draws a one-pixel border that includes both edge rows and both edge columns;
		// setPixelColor gets the row first, then the column.
		for (int i = rect.getTop(); i <= rect.getBottom(); i++)
		{
			image.setPixelColor(i, rect.getLeft(), color) ;
			image.setPixelColor(i, rect.getRight(), color) ;
		}
		for (int i = rect.getLeft(); i <= rect.getRight(); i++)
		{
			image.setPixelColor(rect.getTop(), i, color) ;
			image.setPixelColor(rect.getBottom(), i, color) ;
		}
	}
}
