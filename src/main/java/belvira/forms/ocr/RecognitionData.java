/*
 * Mutable bundle of per-zone recognition state: the page and its images, the zone index and its
 * characters, offsets, languages, threading flags, abort and progress handles, and running totals
 * of recognized words and rejected characters.
 */
package belvira.forms.ocr;

import belvira.RasterColor;
import belvira.RasterImage;

class RecognitionData {
    public AbortObject Abort;
    public ProgressCallbackHelper CallbackHelper;
    public boolean CropZoneImage;
    String[] DetectLanguages;
    public String Language;
    int OffsetX;
    int OffsetY;
    boolean OffsetZone;
    public OcrPage Page;
    public OcrPageImage PageOcrImage;
    public int TotalRecognizedWords;
    public int TotalRejectedCharacters;
    public boolean UseThreadPool;
    public boolean UseThreads;
    public RasterImage WorkImage;
    public int WorkImageLock;
    public OcrZoneCharacters ZoneCharacters;
    public int ZoneIndex;
    public RasterColor BackgroundColor = new RasterColor();
}
