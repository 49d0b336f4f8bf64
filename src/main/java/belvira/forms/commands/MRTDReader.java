/*
 * Finds the machine-readable zone in an image, runs OCR on it, groups the recognized characters
 * into text lines and passes those lines to MRTD.parseString. The reader keeps the parsed fields,
 * error value, lines and zone bounds as state. setOcrEngine must be called before processImage,
 * which otherwise throws. processImage runs one recognition pass on a clone of the image. If
 * parsing reports errors, it runs a second pass on a copy that may be upscaled and is binarized,
 * and it replaces the first results only when that pass returns characters. processText can also
 * be called directly with ready-made lines, and it resets the state before parsing, so the getters
 * reflect only the latest call.
 */
package belvira.forms.commands;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import belvira.LeadPointD;
import belvira.LeadRect;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterSupport;
import belvira.RasterSupportType;
import belvira.imageprocessing.core.AutoBinarizeZonesCommand;
import belvira.imageprocessing.core.MRZCodeDetectionCommand;
import belvira.imageprocessing.core.ResizeInterpolateCommand;
import belvira.imageprocessing.core.ResizeInterpolateCommandType;
import belvira.internal.LeadRectCollection;
import belvira.ocr.OcrCharacter;
import belvira.ocr.OcrEngine;
import belvira.ocr.OcrEngineType;
import belvira.ocr.OcrImageSharingMode;
import belvira.ocr.OcrPage;
import belvira.ocr.OcrZone;
import belvira.ocr.OcrZoneCharacters;
import belvira.ocr.OcrZoneType;

/**
 * A class representing a reader that extracts data from Machine Readable Travel Documents. 
 */
public class MRTDReader {
    /**
     * Starts as an empty array, so getLines returns a non-null value before any processing.
     */
    private String []lines = new String[0];
    /**
     * Characters of the first zone from the most recent recognition pass.
     */
    private OcrZoneCharacters zoneCharacters;
    private OcrEngine ocrEngine;
    /**
     * Stays null until processText or initVariables runs; keyed by field, so a later element for
     * the same field replaces an earlier one.
     */
    private HashMap<MRTDField, MRTDDataElement> results;
    /**
     * processImage compares this with NO_ERROR to decide whether to run the second recognition
     * pass.
     */
    private int errors = MRTDErrors.NO_ERROR.getValue();
    /**
     * When true, splitIntoLines drops short lines and trims characters whose spacing does not
     * match the line's usual pitch.
     */
    private boolean improveResults = false;
    /**
     * Null until processImage runs, empty when no zone is detected, and otherwise given in the
     * caller's image coordinates, even after an upscaled retry.
     */
    private LeadRect bounds;

    /**
     * Creates a new {@link MRTDReader} instance.
     */
    public MRTDReader() {
    	// Construction fails outright while forms support is locked, so no reader exists without
    	// it.
    	if(RasterSupport.isLocked(RasterSupportType.FORMS)) {
			throw new RasterException("Forms support is locked.", RasterExceptionCode.FORMS_LOCKED); //$NON-NLS-1$
		}
    }
    
    /**
     * Assigns each character to the first line band its vertical extent intersects, then widens
     * that band by union. For example, a band at y 10–30 and a character at y 25–43 intersect, so
     * the band becomes 10–43. After grouping, characters are sorted left to right and lines top to
     * bottom, optionally filtered, and each line is turned into a string.
     */
    private String[] splitIntoLines(OcrZoneCharacters characterList) {
        ArrayList<ArrayList<OcrCharacter>> lines = new ArrayList<ArrayList<OcrCharacter>>();
        List<LeadRect> lineBounds = new LeadRectCollection();   
        LeadRect bound;

        for(int i = 0; i < characterList.size(); i++) {
            // Placing every rectangle at x=0 with width 1 makes the intersection test depend only
            // on the vertical position.
            bound = new LeadRect(0, characterList.get(i).getBounds().getTop(), 1, characterList.get(i).getBounds().getHeight());

            boolean existingLine = false;
            int j = 0;
            // Bands are searched in creation order, so a character that touches several bands
            // joins the earliest one.
            for(j = 0; j < lineBounds.size(); j++) {
                if (lineBounds.get(j).intersectsWith(bound)) {
                    existingLine = true;
                    break;
                }
            }

            if(existingLine) {
                lines.get(j).add(characterList.get(i));
                // Widening the band lets characters that drift slightly in height still join the
                // same line.
                lineBounds.set(j, LeadRect.union(lineBounds.get(j), bound));
            } else {
                lines.add(new ArrayList<OcrCharacter>());
                lines.get(lines.size() - 1).add(characterList.get(i));
                lineBounds.add(bound);
            }
        }

        for(int i = 0; i < lines.size(); i++) {
            sortCharactersByX(lines.get(i));
        }

        // Runs after the x-sort, so each line is ordered by the y of its leftmost character.
        sortLinesByY(lines);

        if(improveResults) {
            for(int i = 0; i < lines.size(); i++) {
                // Removing an element shifts the next one into slot i, so the decrement keeps it
                // from being skipped.
                if(!isLongLine(lines.get(i)))
                {
                    lines.remove(i);
                    i--;
                }
            }

            // Lines reaching this loop have at least 30 characters, which removeSpacingOutliers
            // relies on so that it always has at least one spacing group.
            for(int i = 0; i < lines.size(); i++) {
                removeSpacingOutliers(lines.get(i));
            }
        }

        ArrayList<String> lineTexts = new ArrayList<String>();
        for(int i = 0; i < lines.size(); i++) {
            lineTexts.add(joinCharacterCodes(lines.get(i)));
        }

        return lineTexts.toArray(new String[0]);
    }

    /**
     * Concatenates the character codes with no separators; an empty list gives an empty string.
     */
    private String joinCharacterCodes(ArrayList<OcrCharacter> list) {
        String ret = "";
        for(int i = 0; i < list.size(); i++) {
            ret += list.get(i).getCode();
        }
        return ret;
    }

    /**
     * Measures the horizontal distance between the centres of neighbouring characters, which gives
     * n-1 gaps for n characters. It clusters these gaps, takes the mean of the largest cluster as
     * the normal pitch, then removes characters from the start and the end whose gaps differ from
     * that pitch. Two values match when min/max is at least 0.8: for a mean of 20, a gap of 17
     * gives 0.85 and matches, while a gap of 15 gives 0.75 and does not.
     */
    private void removeSpacingOutliers(ArrayList<OcrCharacter> list) {
        ArrayList<Double> charSpacing = new ArrayList<Double>();
        for(int i = 0; i < list.size() - 1; i++) {
            LeadPointD prev = new LeadPointD(list.get(i + 0).getBounds().getX() + list.get(i + 0).getBounds().getWidth() / 2, list.get(i + 0).getBounds().getY() + list.get(i + 0).getBounds().getHeight() / 2);
            LeadPointD next = new LeadPointD(list.get(i + 1).getBounds().getX() + list.get(i + 1).getBounds().getWidth()  / 2, list.get(i + 1).getBounds().getY() + list.get(i + 1).getBounds().getHeight() / 2);
            charSpacing.add(next.getX() - prev.getX());
        }

        ArrayList<ArrayList<Double>> groups = new ArrayList<ArrayList<Double>>();
        int group;
        double average;
        // Groups every gap except the last; each gap joins the first group whose current mean it
        // matches, or else starts a new group.
        for(int i = 0; i < charSpacing.size() - 1; i++) {
            group = 0;
            boolean foundMatch = false;
            for(group = 0; group < groups.size(); group++) {
                average = 0;
                for(int j = 0; j < groups.get(group).size(); j++) {
                    average += groups.get(group).get(j);
                }
                average /= groups.get(group).size();
                if(Math.min(average, charSpacing.get(i)) / Math.max(average, charSpacing.get(i)) >= 0.8) {
                    groups.get(group).add(charSpacing.get(i));
                    foundMatch = true;
                    break;
                }
            }
            if (!foundMatch) {
                groups.add(new ArrayList<Double>());
                groups.get(groups.size() - 1).add(charSpacing.get(i));
            }
        }
        // Bubble sort by group size in descending order, so group 0 is the most common spacing.
        for(int i = 0; i < groups.size(); i++) {
            for(int j = 0; j < groups.size() - 1; j++) {
                if (groups.get(j).size() < groups.get(j + 1).size()) {
                    ArrayList<Double> tmp = groups.get(j);
                    groups.set(j, groups.get(j + 1));
                    groups.set(j + 1, tmp);
                }
            }
        }

        average = 0;
        for(group = 0; group < groups.get(0).size(); group++) {
            average += groups.get(0).get(group);
        }
        average /= groups.get(0).size();

        int start = 0;
        // Removes the first gap together with the first character, so gap i keeps lying between
        // characters i and i+1. Stops when the first gap matches or fewer than four gaps remain.
        while((charSpacing.size() / 4) > 0) {
            if(Math.min(charSpacing.get(start), average) / Math.max(charSpacing.get(start), average) >= 0.8) {
                break;
            } else {
                charSpacing.remove(0);
                list.remove(0);
            }
        }

        // Scans back from the last gap only as far as the last quarter. The limit is recomputed
        // from the shrinking size on each pass, and removing gap i drops character i+1, the
        // right-hand character of that gap.
        for(int i = charSpacing.size() - 1; i >= (charSpacing.size() / 4) * 3; i--) {
            if(Math.min(charSpacing.get(i), average) / Math.max(charSpacing.get(i), average) >= 0.8) {
                break;
            } else {
                charSpacing.remove(i);
                list.remove(i + 1);
            }
        }
    }

    /**
     * Processes the specified image.
     * 
     * @param image The image to process.
     */
    public void processImage(RasterImage image) {
        if(ocrEngine == null)
            throw new NullPointerException("OCR Engine has not been set");

        // Detection and the first OCR pass both work on a clone, so the caller's image is not
        // changed.
        MRZCodeDetectionCommand mrzCodeDetectCmd = new MRZCodeDetectionCommand();
        RasterImage cloneImage = image.clone();
        mrzCodeDetectCmd.run(cloneImage);
        // Reset first, so a failed detection leaves empty bounds instead of those from an earlier
        // call.
        bounds = LeadRect.getEmpty();

        if(!mrzCodeDetectCmd.getMRZZone().isEmpty()) {
            bounds = mrzCodeDetectCmd.getMRZZone();    
            OcrZone mrzZone = new belvira.ocr.OcrZone();
            mrzZone.setBounds(bounds);
            // Only the LEAD engine gets the MRZ zone type; other engines keep the zone's default
            // type.
            if (ocrEngine.getEngineType() == OcrEngineType.LEAD) {
                mrzZone.setZoneType(OcrZoneType.MRZ);
            }

            // In this branch the clone is handed to the page with AUTO_DISPOSE; only the no-zone
            // branch disposes cloneImage directly.
            OcrPage ocrPage = ocrEngine.createPage(cloneImage, OcrImageSharingMode.AUTO_DISPOSE);
            ocrPage.getZones().add(mrzZone);
            ocrPage.recognize(null);   
            // Exactly one zone was added, so index 0 holds its characters.
            zoneCharacters = ocrPage.getRecognizedCharacters().get(0);
            ocrPage.dispose();
            
            processText(splitIntoLines(zoneCharacters));
            
            if (errors != MRTDErrors.NO_ERROR.getValue()) {
                RasterImage workImage = image.clone();
                // Images under 400×400 = 160,000 pixels are doubled on each side; for example,
                // 300×400 becomes 600×800.
                boolean resizedImage = workImage.getWidth() * workImage.getHeight() < 400 * 400;
                if (resizedImage) {
                    ResizeInterpolateCommand resizeCmd = new ResizeInterpolateCommand(workImage.getWidth() * 2, workImage.getHeight() * 2, ResizeInterpolateCommandType.BICUBIC);
                    resizeCmd.run(workImage);
                }

                AutoBinarizeZonesCommand abzCmd = new AutoBinarizeZonesCommand();

                List<LeadRect> zones = new ArrayList<LeadRect>();
                LeadRect newBounds = new LeadRect();

                // The zone rectangle is scaled by the same factor of 2 so it still covers the MRZ
                // in the resized image.
                if (resizedImage) {
                    newBounds.setLeft(bounds.getLeft() * 2);
                    newBounds.setTop(bounds.getTop() * 2);
                    newBounds.setBottom(bounds.getBottom() * 2);
                    newBounds.setRight(bounds.getRight() * 2);
                } else {
                    // Without resizing, newBounds is the same object as bounds; the zone then
                    // receives a clone of it.
                    newBounds = bounds;
                }

                zones.add(newBounds);
                abzCmd.setZones(zones);
                // Binarization is limited to the MRZ rectangle.
                abzCmd.run(workImage);		

                mrzZone.setBounds(newBounds.clone());
                ocrPage = ocrEngine.createPage(workImage, OcrImageSharingMode.AUTO_DISPOSE);
                ocrPage.getZones().add(mrzZone);	
                ocrPage.recognize(null);

                // Results are replaced only when the retry recognized something; otherwise the
                // first pass's results and errors stay.
                if(ocrPage.getRecognizedCharacters().size() != 0) {
                    initVariables();

                    zoneCharacters = ocrPage.getRecognizedCharacters().get(0);
                    processText(splitIntoLines(zoneCharacters));
                }
                ocrPage.dispose();
            }
        } else {
            // With no zone found, the clone is released and earlier results are cleared, so the
            // getters show an empty read.
            cloneImage.dispose();
            initVariables();
        }
    }

    /**
     * Bubble sort by left x in ascending order; it swaps only when strictly greater, so characters
     * with equal x keep their order.
     */
    private void sortCharactersByX(ArrayList<OcrCharacter> list) {
        for(int i = 0; i < list.size(); i++) {
            for(int j = 0; j < list.size() - 1; j++) {
                int A = list.get(j).getBounds().getX();
                int B = list.get(j + 1).getBounds().getX();
                if(A > B) {
                    OcrCharacter aux = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, aux);
                }
            }
        }
    }

    /**
     * Processes the specified text.
     * 
     * @param lines The lines to process.
     */
    public void processText(String[] lines) {
        initVariables();

        // Null elements are skipped, and elements sharing a field overwrite each other in the map.
        MRTD mrtdData = MRTD.parseString(lines);
        for(MRTDDataElement v : mrtdData.getValues()) {
            if(v != null)
                results.put(v.getField(), v);
        }
        errors = mrtdData.getErrors();
        // The array is copied, so later changes to the caller's array do not reach getLines.
        this.lines = lines.clone();
    }

    /**
     * Gets the recognized lines.
     * 
     * @return The recognized lines.
     */
    public String[] getLines() {
        // Returns the stored array itself, not a copy.
        return lines;
    }

    /**
     * Clears results, lines and errors but leaves bounds and zoneCharacters unchanged.
     */
    void initVariables() {
        results = new HashMap<MRTDField, MRTDDataElement>();
        lines = new String[0];
        errors = MRTDErrors.NO_ERROR.getValue();
    }

    /**
     * Gets the OCR engine used for the reader.
     * 
     * @return The OCR engine.
     */
    public OcrEngine getOcrEngine() {
        return ocrEngine;
    }

    /**
     * Sets the OCR engine used for the reader.
     * 
     * @param engine The OCR engine.
     */
    public void setOcrEngine(OcrEngine engine) {
        ocrEngine = engine;
    }
    
    /**
     * Gets a value indicating whether advanced post-processing heuristics are used. 
     * 
     * @return true to use advanced post-processing heuristics to improve accuracy.
     */
    public boolean shouldImproveResults() {
        return improveResults;
    }

    private void sortLinesByY(ArrayList<ArrayList<OcrCharacter>> lines) {
        // The comparator reads element 0 of each line, so if any line is empty the list is left
        // unsorted.
        for(List<OcrCharacter> list : lines) 
            if(list.size() == 0)
                return;

        Collections.sort(lines, new Comparator<List<OcrCharacter>>() {
            @Override
            public int compare(List<OcrCharacter> left, List<OcrCharacter> right) {
                // Uses the top of each line's first character, which is its leftmost character
                // after sortCharactersByX.
                return left.get(0).getBounds().getY() - right.get(0).getBounds().getY();
            }
        });
    }

    /**
     * Sets a value indicating whether advanced post-processing heuristics are used. 
     * 
     * @param shouldImprove true to use advanced post-processing heuristics to improve accuracy.
     */
    public void setImproveResults(boolean shouldImprove) {
        this.improveResults = shouldImprove;
    }
    
    /**
     * Gets the OCR results.
     * 
     * @return The OCR results.
     */
    public HashMap<MRTDField, MRTDDataElement> getResults() {
        // Returns the live map held by the reader, or null before any processing.
        return results;
    }
    
    /**
     * Gets errors detected by the reader. 
     * 
     * @return The errors.
     */
    public int getErrors() {
        return errors;
    }
    
    private boolean isLongLine(ArrayList<OcrCharacter> line) {
        return line.size() >= 30;
    }
    
    /**
     * Gets the detected bounds of the MRZ field.
     * 
     * @return The detected bounds of the MRZ field.
     */
    public LeadRect getBounds() {
        // In original image coordinates; empty when no MRZ was detected and null before
        // processImage.
        return bounds;
    }
}
