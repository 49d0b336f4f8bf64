/*
 * Derives from a field's OCR characters an average, minimum and maximum confidence, a union
 * bounding box and text. The list constructor runs the three update methods once. Later edits to
 * the list need those methods called again, since nothing updates automatically.
 */
package belvira.forms.commands;

import java.util.ArrayList;
import java.util.List;

import belvira.LeadRect;
import belvira.ocr.OcrCharacter;
import belvira.ocr.OcrCharacterPosition;

//Result of grouping OCR characters into a field
class IDCardFieldResults
{
	private IDCardFieldType type ;
	private LeadRect bounds ;
	private String text ;
	private int confidence ;
	private int minConfidence ;
	private int maxConfidence ;
	private List<OcrCharacter> characters ;


	public IDCardFieldResults()
	{
		this.characters = new ArrayList<OcrCharacter>() ;
		bounds = LeadRect.getEmpty() ;
		type = IDCardFieldType.UNKNOWN ;
	}

	/**
	 * Uses an integer average: confidences 80, 90 and 95 sum to 265, giving 88, with min 80 and
	 * max 95. A null or empty list returns false and leaves the earlier values in place.
	 */
	boolean updateConfidence()
	{
		boolean result = false ;
		if(characters != null && characters.size() > 0)
		{
			confidence = 0 ;
			maxConfidence = 0 ;
			minConfidence = 99999 ;

			for(OcrCharacter character : characters)
			{
				int tempConfidence = character.getConfidence() ;
				confidence += tempConfidence ;

				if(tempConfidence > maxConfidence)
					maxConfidence = tempConfidence ;
				if (tempConfidence < minConfidence)
					minConfidence = tempConfidence ;
			}

			confidence /= characters.size() ;
			result = true ;
		}

		return result ;
	}

	void updateText()
	{
		StringBuilder zoneText = new StringBuilder("") ;

		for(OcrCharacter ocrChar : this.getCharacters())
		{
			for(int j = 0 ; j < ocrChar.getLeadingSpaces() ; ++j)
				zoneText.append(' ') ;

			zoneText.append(ocrChar.getCode()) ;
			// Tests the END_OF_LINE bit of the position mask and adds CR LF after a line's last
			// character.
			if((ocrChar.getPosition() & OcrCharacterPosition.END_OF_LINE.getValue()) == OcrCharacterPosition.END_OF_LINE.getValue())
			{
				zoneText.append('\r') ;
				zoneText.append('\n') ;
			}
		}

		this.setText(zoneText.toString()) ;          
	}

	public IDCardFieldResults(List<OcrCharacter> characters, IDCardFieldType type)
	{
		// Keeps the caller's list, not a copy. updateBounds needs at least one character because
		// it reads index 0.
		this.characters = characters ;
		bounds = LeadRect.getEmpty() ;
		this.type = type ;

		updateConfidence() ;

		updateBounds() ;

		updateText() ;
	}


	void updateBounds()
	{
		bounds = characters.get(0).getBounds() ;
		if(characters.size() > 1)
		{
			for(int i = 1 ; i < characters.size() ; i++) 
			{
				OcrCharacter ch = characters.get(i) ;
				bounds = LeadRect.union(bounds, ch.getBounds()) ;
			}
		}
	}

	public List<OcrCharacter> getCharacters()
	{
		return this.characters ;
	}

	public LeadRect getBounds()
	{
		return bounds.clone() ;
	}

	public int getConfidence()
	{
		return this.confidence ;
	}

	public IDCardFieldType getType()
	{
		return this.type ;
	}

	public String getText()
	{
		return this.text ;
	}

	public void setText(String text)
	{
		this.text = text ;
	}

	/**
	 * Sets only the average; min and max keep their last computed values.
	 */
	public void setConfidence(int noConfidenceRate)
	{
		this.confidence = noConfidenceRate ;
	}

	public void setType(IDCardFieldType type)
	{
		this.type = type ;
	}
}
