/*
 * Mutable record of one word's text, bounds, line, font size and height measures, with every field
 * starting at empty, zero or false.
 */
package belvira.forms.ocr;

import belvira.LeadRect;

class PreProcWord {
    public String Value = "";
    public LeadRect Bounds = new LeadRect(0, 0, 0, 0);
    public LeadRect LowCapsCharactersBounds = new LeadRect(0, 0, 0, 0);
    public int LineIndex = 0;
    public int FontSize = 0;
    public int Baseline = 0;
    public int InsertionPointTop = 0;
    public int LowCapsCharactersCount = 0;
    public boolean LowCapWord = false;
    public float Xheight = 0;
    public float CapsHeight = 0;
    public float Certainty = 0;
}
