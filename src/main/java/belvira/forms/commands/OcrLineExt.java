/*
 * Groups extended OCR words into text lines. A word joins a line when it overlaps the line's area
 * vertically by more than a ratio of 0.4 and does not overlap any existing word horizontally by
 * more than a tenth of that word's width. Words are stored sorted by x, with a tag list kept at
 * matching positions and an area recomputed after each change. transformWordsToLines copies and
 * sorts the input, then builds lines greedily with a one-word lookahead. The line text, the
 * character counts and the character list are all derived from the words in stored order.
 */
package belvira.forms.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import belvira.LeadRect;
import belvira.ocr.OcrCharacter;

class OcrLineExt {
    /**
     * Kept sorted by compareWordExtBoundX after every addition and removal.
     */
    private List<OcrWordExt> words;
    /**
     * Inserted and removed at the same index as its word.
     */
    private List<String> wordTags;
    private String tag;
    private int lineIndex;
    /**
     * Union of the word bounds; empty while the line has no words.
     */
    private LeadRect area;
    
    public OcrLineExt() {
        words = new ArrayList<OcrWordExt>();
        wordTags = new ArrayList<String>();
        area = LeadRect.getEmpty();
        lineIndex = -1;
    }
    
    public OcrLineExt(int indx) {
        words = new ArrayList<OcrWordExt>();
        wordTags = new ArrayList<String>();
        area = LeadRect.getEmpty();
        lineIndex = indx;
    }
    
    public int getLineIndex()
    {
        return lineIndex;
    }

    public void clear()
    {
    	words.clear();
        wordTags.clear();
        updateArea();
    }
    
    /**
     * An empty line accepts any word; otherwise the result is true exactly when the vertical ratio
     * exceeds 0.4 and overlapsAnyWord returns false.
     */
    public boolean isAccepted(LeadRect word) {
        if (words.size() == 0) {
            return true;
        }
        
        // the ratio is measured before overlapsAnyWord flattens the rectangle
        if (findRatio(word) > 0.4 && !overlapsAnyWord(word)) {
			// High enough ratio found - we can say that this word is part of this line
			// but here we need to take into account the body size font
        	if (wordsOverlapRatio(word) > 0.3) {
        		// Item overlaps at least 30% with the line words - it is Ok
        		return true;
        	} else {
        		return true;
        	}
		}
        return false;
    }

    public OcrWordExt getWord(int indx)
    {
        return words.get(indx);
    }

    /**
     * Counts over getText, which includes the spaces between words, so counting ' ' also counts
     * those separators.
     */
    public int countOfChar(char ch)
    {
    	int c = 0;
    	String text = getText();
    	for (int i = 0; i < text.length(); ++i)
    		if (ch == text.charAt(i))
    			++c;
    	
    	return c;
    }

    /**
     * Sums the single-character counts, so a character listed twice is counted twice.
     */
    public int countOfChar(List<Character> chars)
    {
    	int c = 0;
    	for (char ch : chars)
    		c += countOfChar(ch);
    	
    	return c;
    }

    
    public String getWordTag(int indx)
    {
        return wordTags.get(indx);
    }

    public void setWordTag(int indx, String value)
    {
        wordTags.set(indx, value);
    }

    public void clearWordsTags()
    {
        for(int i = 0; i < wordTags.size(); i++)
        {
            wordTags.set(i, "");
        }        
    }

    public void addWord(OcrWordExt word)
    {
        int pos = words.size();
        // Walks back from the end to the first word not greater than the new one, which keeps the
        // list sorted and inserts the tag at the same index.
        while (pos > 0 && ListWordsHelper.compareWordExtBoundX.compare(words.get(pos - 1), word) > 0)
            pos--;
        words.add(pos, word);
        wordTags.add(pos, "");

        // The list is already in order, and Collections.sort is stable, so this sort leaves the
        // positions, and therefore the tag alignment, unchanged.
        Collections.sort(words, ListWordsHelper.compareWordExtBoundX);
        updateArea();
    }
    
    /**
     * Removes the word and its tag at the same index, then recomputes the area.
     */
    public void removeWordAt(int index) {
    	words.remove(index);
        wordTags.remove(index);
        Collections.sort(words, ListWordsHelper.compareWordExtBoundX);
        updateArea();
    }

    public boolean contains(OcrWordExt word)
    {
        return words.contains(word);
    }

    public String getTag()
    {
        return tag;
    }

    public void setTag(String value)
    {
        tag = value;
    }

    public int getWordsCount()
    {
        return words.size();
    }

    public int indexOfWord(OcrWordExt word)
    {
        return words.indexOf(word);
    }

    /**
     * Returns 1.0 while the line has fewer than three words. Otherwise it returns the larger
     * vertical overlap ratio against the union of up to four leftmost words.
     */
    private double wordsOverlapRatio(LeadRect word) {
    	if (words.size() < 3) return 1.0;
    	
    	LeadRect lastWordsRect = new LeadRect(0, 0, 0, 0);
    	final int nMaxLastWords = 4;
    	for (int i = 0; i < words.size() && i != nMaxLastWords; ++i) {
    		lastWordsRect = LeadRect.union(words.get(i).getWord().getBounds(), lastWordsRect);	
    	}
    	
    	double avgHeight = lastWordsRect.getHeight();
    	if (avgHeight > 0) {
    		double y1 = Math.max(word.getTop(), lastWordsRect.getTop());
    		double y2 = Math.min(word.getBottom(), lastWordsRect.getBottom());
    		if (y1 >= y2) return 0.0;
    		double overlap = y2 - y1;
    		return Math.max(overlap / word.getHeight(), overlap / lastWordsRect.getHeight());
    	} else {
    		return 0.0;
    	}
    }

    /**
     * Compares only the x ranges by giving both rectangles y 0 and height 1, so the overlap area
     * equals the overlap width. The test uses integer division: an existing word 50 wide gives a
     * threshold of 5, so an overlap of 6 returns true, while a word under 10 wide gives a
     * threshold of 0.
     */
    private boolean overlapsAnyWord(LeadRect word) {
    	// check intersection only by bounds X
    	word.setY(0);
    	word.setHeight(1);
    	for (int i = 0; i < words.size(); ++i) {
    		LeadRect wordExtBound = words.get(i).getWord().getBounds();
    		wordExtBound.setY(0);
        	wordExtBound.setHeight(1);
    		LeadRect overlap = LeadRect.intersect(wordExtBound, word);
    		if (overlap.getWidth() * overlap.getHeight() > (wordExtBound.getWidth() * wordExtBound.getHeight()) / 10)
    			return true;
    	}

    	return false; 
    }
    
    /**
     * The larger of intersection/word height and intersection/area height; 0 for an empty line or
     * when there is no vertical overlap.
     */
    public double findRatio(LeadRect word) {
    	
		double avgHeight = area.getHeight();
		if (avgHeight > 0) {
			double y1 = Math.max(word.getTop(), area.getTop());
			double y2 = Math.min(word.getBottom(), area.getBottom());
			if (y1 >= y2)
				return 0.0;
			double intersection = y2 - y1;
			return Math.max(intersection / word.getHeight(), intersection / area.getHeight());
		} else {
			return 0.0;
		}
	}

    public LeadRect getArea()
    {
        return area.clone();
    }

    /**
     * The first word's bounds become the area as they are, and later words are unioned into it.
     */
    private void updateArea()
    {
        area = LeadRect.getEmpty();

        for (OcrWordExt item : words)
        {
            if (area.isEmpty())
            {
                area = item.getWord().getBounds();
            }
            else
            {
                area = LeadRect.union(area, item.getWord().getBounds());
            }
        }
    }
    
    /**
     * Word values in stored order, joined with single spaces.
     */
    public String getText()
    {

        String retVal = "";
        for(int i = 0; i < words.size(); i++)
        {
            retVal += words.get(i).getWord().getValue();
            if(i != words.size() - 1)
            {
                retVal += " ";
            }
        }

        return retVal;
    }
    
    /**
     * Sum of the word value lengths, without spaces.
     */
    public int getCharCount()
    {
        int retVal = 0;
        for(OcrWordExt word : words)
        {
            retVal += word.getWord().getValue().length();
        }

        return retVal;
    }
    
    /**
     * Returns null for null or empty input. Works on a copy, so the caller's list keeps its order.
     */
    public static OcrLineExts transformWordsToLines(List<OcrWordExt> wordsExt)
    {
        if (wordsExt == null || wordsExt.size() == 0)
        {
            return null;
        }

        List<OcrWordExt> words = new ArrayList<OcrWordExt>(wordsExt);
        
        Collections.sort(words, ListWordsHelper.compareWordExtBoundX);
        // Collections.sort is stable, so words that tie under the y comparator keep the x order
        // from the first sort.
        Collections.sort(words, ListWordsHelper.compareWordExtBoundY);

        //group the words into lines
        OcrLineExt tmpLine = null;
        OcrLineExts lines = new OcrLineExts();

        int wordsCount = words.size();
        for (int i = 0; i < wordsCount; i++)
        {
            if(tmpLine == null)
            {
                // A new line's index is lines.size(), which is its position once it is added.
                tmpLine = new OcrLineExt(lines.size());
            }
            OcrWordExt word = words.get(i);
            if (tmpLine.isAccepted(word.getWord().getBounds()))
            {
                tmpLine.addWord(word);
            }
            else if(i < wordsCount - 1 && tmpLine.isAccepted(words.get(i + 1).getWord().getBounds()))
            {
                //Sometimes the second rectangle does not intersect
                //Check also the next to make right assumption
                tmpLine.addWord(word);
            }
            else
            {
                lines.add(tmpLine);
                tmpLine = new OcrLineExt(lines.size());
                tmpLine.addWord(word);
            }
        }

        // Adds the line still open after the loop; it holds at least one word because the input
        // was not empty.
        lines.add(tmpLine);

        return lines;
    }

	/**
	 * A new list holding the same word objects, so changing the list does not change the line.
	 */
	public List<OcrWordExt> getWordsCopy() {
		return new ArrayList<OcrWordExt>(words);
	}

	/**
	 * Characters of all words in left-to-right word order, with no separators between words.
	 */
	public List<OcrCharacter> getCharList()
	{
		List<OcrCharacter> ret = new ArrayList<OcrCharacter>();
		for (int i = 0; i < getWordsCount(); ++i)
		{
			for (int j = 0; j < getWord(i).getCharCount(); ++j)
			{
				ret.add(getWord(i).getCharAt(j));
			}
		}

		return ret;
	}

}
