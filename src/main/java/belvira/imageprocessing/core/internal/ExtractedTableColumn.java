/*
 * Public-field record for one extracted column. It holds the column's rectangles, ratio values,
 * word counts, OCR words and flags. prev and next let a column refer to its neighbours.
 */
package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.LeadRect;

public class ExtractedTableColumn {
	public boolean estimatedBounds;
	public String name;
	public String alignment;

	public double userDefinedLeftRatio;
	public double userDefinedRightRatio;
	public LeadRect extractedBounds;
	public LeadRect bounds;
	public double heightRatioToOriginal;
	public double widthRatioToOriginal;

	public double leftColEdgeRatio;
	public double rightColEdgeRatio;

	public LeadRect wordsBounds;
	public double leftWordRatio;
	public double rightWordRatio;

	public int wordCount;
	public int ocrWordCount;

	public List<AttributeOcrWord> ocrValues;

	public boolean verticalLinesDetected;

	public boolean isNoisy;

	public boolean isCapitalLetterWords;

	public double prevColumnRatio;
	public double nextColumnRatio;

	public double topWordRatio;
	public double bottomWordRatio;
	public boolean isKeyColumn;

	public ExtractedTableColumn prev;
	public ExtractedTableColumn next;

	/**
	 * Only the three rectangles are allocated here. name, alignment, ocrValues, prev and next all
	 * start as null.
	 */
	public ExtractedTableColumn() {
		this.extractedBounds = new LeadRect();
		this.bounds = new LeadRect();
		this.wordsBounds = new LeadRect();
	}
}
