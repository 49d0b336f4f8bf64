/*
 * Groups OCR words into horizontal text lines by how much they overlap vertically. Each line keeps
 * its words sorted left to right, a list of word tags, and an area equal to the union of the word
 * bounds, recomputed after every change. transformWordsToLines walks the words in the order given,
 * adds each word to the current line while isAccepted allows it, and otherwise closes that line
 * and starts a new one. A line's index is the position it takes in the resulting OcrLines.
 */
package belvira.forms.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import belvira.LeadRect;
import belvira.ocr.OcrWord;
import belvira.ocr.internal.LeadOcrWordCollection;

class OcrLine {
    private List<OcrWord> words;
    /**
     * Gets one empty entry for each added word; clearWordsTags resets the entries without changing
     * their count.
     */
    private List<String> wordTags;
    private String tag;
    /**
     * Union of the word bounds; empty while the line has no words.
     */
    private LeadRect area;
    /**
     * -1 for the no-argument constructor, which no line built by transformWordsToLines uses.
     */
    private int lineIndex;
    
    public OcrLine() {
        words = new LeadOcrWordCollection();
        wordTags = new ArrayList<String>();
        area = LeadRect.getEmpty();
        lineIndex = -1;
    }
    
    public OcrLine(int indx) {
        words = new LeadOcrWordCollection();
        wordTags = new ArrayList<String>();
        area = LeadRect.getEmpty();
        lineIndex = indx;
    }

    /**
     * Returns 1.0 while the line has fewer than three words. Otherwise it returns the larger of
     * overlap/word height and overlap/band height, where the band covers up to four leading words.
     * For example, a word at 100–120 against a band at 105–135 overlaps by 15 and gives max(0.75,
     * 0.5) = 0.75.
     */
    private double measureOverlap(LeadRect word) {
    	if (words.size() < 3) return 1.0;
    	
    	LeadRect lastWordsRect = new LeadRect(0, 0, 0, 0);
    	final int nMaxLastWords = 4;
    	// Words are kept sorted by x, so these are the first four words from the left.
    	for (int i = 0; i < words.size() && i != nMaxLastWords; ++i) {
    		lastWordsRect = LeadRect.union(words.get(i).getBounds(), lastWordsRect);	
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
     * An empty line accepts any word; otherwise the result is true exactly when findRatio exceeds
     * 0.65.
     */
    public boolean isAccepted(LeadRect word) {
        if (words.size() == 0) {
            return true;
        }
        
        // Example: with an area at 100–130 and a word at 110–140, the intersection is 20, giving
        // max(20/30, 20/30) ≈ 0.67, which is accepted.
        if (findRatio(word) > 0.65) {
			// High enough ratio found - we can say that this word is part of this line
			// but here we need to take into account the body size font
        	if (measureOverlap(word) > 0.3) {
        		// Item overlaps at least 30% with the line words - it is Ok
        		return true;
        	} else {
        		return true;
        	}
		}
        return false;
    }

    public OcrWord getWord(int indx)
    {
        return words.get(indx);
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

    /**
     * Appends the word, then re-sorts all words by x and recomputes the area.
     */
    public void addWord(OcrWord word)
    {
        words.add(word);
        wordTags.add("");

        Collections.sort(words, ListWordsHelper.compareWordBoundX);
        updateArea();
    }

    public boolean contains(OcrWord word)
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

    public int indexOfWord(OcrWord word)
    {
        return words.indexOf(word);
    }

    /**
     * The larger of intersection/word height and intersection/line height, so a small word lying
     * inside a tall line scores 1.0. Returns 0 for an empty line or when there is no vertical
     * overlap.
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

    private void updateArea()
    {
        // The first word's bounds become the area as they are, and the following words are unioned
        // into it.
        area = LeadRect.getEmpty();

        for (OcrWord item : words)
        {
            if (area.isEmpty())
            {
                area = item.getBounds();
            }
            else
            {
                area = LeadRect.union(area, item.getBounds());
            }
        }
    }
    
    /**
     * Joins the word values in left-to-right order with single spaces between them.
     */
    public String convertToString()
    {

        String retVal = "";
        for(int i = 0; i < words.size(); i++)
        {
            retVal += words.get(i).getValue();
            if(i != words.size() - 1)
            {
                retVal += " ";
            }
        }

        return retVal;
    }
    
    /**
     * Sums the lengths of the word values; the joining spaces are not counted.
     */
    public int getCharCount()
    {
        int retVal = 0;
        for(OcrWord word : words)
        {
            retVal += word.getValue().length();
        }

        return retVal;
    }
    
    /**
     * Returns null for null or empty input; otherwise every word ends up in exactly one line, and
     * the final line is always added after the loop.
     */
    public static OcrLines transformWordsToLines(List<OcrWord> words)
    {
        if (words == null || words.size() == 0)
        {
            return null;
        }

        //group the words into lines
        OcrLine tmpLine = null;
        OcrLines lines = new OcrLines();

        int wordsCount = words.size();
        for (int i = 0; i < wordsCount; i++)
        {
            if(tmpLine == null)
            {
                // A new line's index is lines.size(), which is the position it takes once it is
                // added.
                tmpLine = new OcrLine(lines.size());
            }
            OcrWord word = words.get(i);
            if (tmpLine.isAccepted(word.getBounds()))
            {
                tmpLine.addWord(word);
            }
            else if(i < wordsCount - 1 && tmpLine.isAccepted(words.get(i + 1).getBounds()))
            {
                //Sometimes the second rectangle does not intersect
                //Check also the next to make right assumption
                tmpLine.addWord(word);
            }
            else
            {
                // Reached only when neither this word nor the next one fits, so the current line
                // is closed.
                lines.add(tmpLine);
                tmpLine = new OcrLine(lines.size());
                tmpLine.addWord(word);
            }
        }

        lines.add(tmpLine);

        return lines;
    }
}
