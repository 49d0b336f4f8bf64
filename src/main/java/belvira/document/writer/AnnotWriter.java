/*
 * Turns the visible annotation objects of one container into drawing calls on a native document
 * writer. convertAnnotations walks the container's children in order and hands each one to a write
 * method chosen by its type. Each write method maps container coordinates to output coordinates
 * through the container's mapper, fills LOGPEN, LOGBRUSH or LOGFONT structures, and calls an
 * ltdocwrt_2 primitive: line, polyline, polygon, ellipse, arc, bitmap or text. Compound shapes
 * reuse simpler writers; note, stamp, rollup and text pointer go through writeText, which itself
 * begins with writeRectangle. Every writer returns an int error code, and the first non-success
 * code stops the whole conversion. Several writers also write back into the annotations, changing
 * label text, offsets, positions and font dirty flags, and a stamp's stroke and text are changed
 * for a moment.
 */
package belvira.document.writer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import belvira.L_ERROR;
import belvira.LeadLengthD;
import belvira.LeadPointD;
import belvira.LeadRectD;
import belvira.LeadSizeD;
import belvira.LeadStreamFactory;
import belvira.RasterImage;
import belvira.annotations.engine.AnnAngularUnit;
import belvira.annotations.engine.AnnAudioObject;
import belvira.annotations.engine.AnnBrush;
import belvira.annotations.engine.AnnContainer;
import belvira.annotations.engine.AnnContainerMapper;
import belvira.annotations.engine.AnnCurveObject;
import belvira.annotations.engine.AnnEllipseObject;
import belvira.annotations.engine.AnnEncryptObject;
import belvira.annotations.engine.AnnFillRule;
import belvira.annotations.engine.AnnFixedStateOperations;
import belvira.annotations.engine.AnnFont;
import belvira.annotations.engine.AnnFontStyle;
import belvira.annotations.engine.AnnFreehandHotspotObject;
import belvira.annotations.engine.AnnHiliteObject;
import belvira.annotations.engine.AnnHorizontalAlignment;
import belvira.annotations.engine.AnnHotspotObject;
import belvira.annotations.engine.AnnImageObject;
import belvira.annotations.engine.AnnLabel;
import belvira.annotations.engine.AnnLabelRestriction;
import belvira.annotations.engine.AnnMediaObject;
import belvira.annotations.engine.AnnNoteObject;
import belvira.annotations.engine.AnnObject;
import belvira.annotations.engine.AnnPicture;
import belvira.annotations.engine.AnnPointObject;
import belvira.annotations.engine.AnnPolyRulerObject;
import belvira.annotations.engine.AnnPolylineObject;
import belvira.annotations.engine.AnnProtractorObject;
import belvira.annotations.engine.AnnRectangleObject;
import belvira.annotations.engine.AnnRedactionObject;
import belvira.annotations.engine.AnnRubberStampObject;
import belvira.annotations.engine.AnnSolidColorBrush;
import belvira.annotations.engine.AnnStampObject;
import belvira.annotations.engine.AnnStickyNoteObject;
import belvira.annotations.engine.AnnStroke;
import belvira.annotations.engine.AnnTextDecorations;
import belvira.annotations.engine.AnnTextObject;
import belvira.annotations.engine.AnnTextPointerObject;
import belvira.annotations.engine.AnnTextReviewObject;
import belvira.annotations.engine.AnnTextRollupObject;
import belvira.annotations.engine.AnnThickness;
import belvira.annotations.engine.AnnUnit;
import belvira.annotations.engine.AnnVerticalAlignment;
import belvira.annotations.engine.LeadPointCollection;
import belvira.annotations.engine.RulerHelper;
import belvira.annotations.engine.Utils;
import belvira.codecs.RasterCodecs;
import belvira.drawing.RenderingEngineFactory;
import belvira.drawing.internal.DrwEngine;
import belvira.drawing.internal.DrwEngineType;
import belvira.drawing.internal.DrwFont;
import belvira.drawing.internal.DrwFontStyle;
import belvira.internal.PrimitivesConverter;
import belvira.internal.StringHelper;

import ltdocwrt.LOGBRUSH;
import ltdocwrt.LOGFONT;
import ltdocwrt.LOGPEN;
import ltdocwrt.ltdocwrtConstants;
import ltdocwrt.ltdocwrt_2;

import ltkrn.L_POINT;
import ltkrn.L_RECT;

/**
 * Keeps no per-object state between draws; each method reads what it needs from the annotation
 * being written and from the container's mapper, and passes the two native handles to the writer.
 */
class AnnotWriter  {
   /* Reference to the annotation container */
   private AnnContainer _container;
    
   /* Default color as 24-bit integer value. 0xFFFFFF equals white. */ 
   private final static int DEFAULT_COLOR = 0xFFFFFF;
   
   /* Reference to the document writer that will be used */
   private long _docWriterInterface; 
   
   /* Reference to the writer that will be used */
   private long _writerHandle;
   
   /* Constructor */
   public AnnotWriter( long writerInterface, AnnContainer container ) {
      // The interface value is stored unchanged and passed, together with _writerHandle, as the
      // first two arguments of every ltdocwrt_2 call in this class.
      _docWriterInterface = writerInterface;
      // The container supplies the children that convertAnnotations walks, and through getMapper
      // the coordinate mapper that every draw method uses.
      _container = container;
   }

   
   /**
    * Moves the origin of a copy of rect so that text of the given size sits at the requested
    * alignment, and leaves the copy's width and height as in rect. Padding is applied on the
    * LEFT/TOP, RIGHT and BOTTOM sides; both CENTER cases ignore it.
    */
   private LeadRectD alignRect(LeadSizeD textSize, LeadRectD rect, AnnHorizontalAlignment horiz, AnnVerticalAlignment vert, AnnThickness padding) {
       // Cloning keeps the caller's rectangle unchanged; only X and Y of the copy are reassigned
       // below.
       LeadRectD rectAligned = rect.clone();

       switch (horiz) {
           case CENTER:
               // The max keeps centred text from starting left of the rectangle when the text is
               // wider than it. Example: left 10, width 100, text width 40 gives max(10, 10 + 30)
               // = 40; a text width of 140 gives max(10, -10) = 10.
               rectAligned.setX(Math.max(rect.getLeft(), rect.getLeft() + (rect.getWidth() - textSize.getWidth()) / 2.0));
               break;

           case RIGHT:
               // Right edge minus text width minus right padding. Example: right 110, text width
               // 40, padding 5 gives X = 65.
               rectAligned.setX(rect.getRight() - textSize.getWidth() - padding.getRight());
               break;

           default:
               // LEFT, and any other value, starts at the left edge plus left padding.
               rectAligned.setX(rect.getLeft() + padding.getLeft());
               break;
       }

       switch (vert) {
           case CENTER:
               // The midpoint of top and bottom, less half the text height. Unlike the horizontal
               // centre this is not clamped, so text taller than the rectangle starts above its
               // top.
               rectAligned.setY((rect.getTop() + rect.getBottom() - textSize.getHeight()) / 2.0);
               break;

           case BOTTOM:
               // Bottom edge minus text height minus bottom padding; when rect is exactly one line
               // high, as in writeText, this lands at top minus the bottom padding.
               rectAligned.setY(rect.getBottom() - textSize.getHeight() - padding.getBottom());
               break;

           default:
               // TOP, and any other value, sits at the top plus top padding.
               rectAligned.setY(rect.getTop() + padding.getTop());
               break;
       }

       return rectAligned;
   }

   /**
    * Converts each double point to integer writer coordinates through pointDToL_Point, keeping
    * order and count.
    */
   private L_POINT[] convertPoints(LeadPointD[] points) {
       int pointsCount = points.length;
       // An empty input gives a new empty array, so callers can pass the result on without a null
       // check.
       if (pointsCount == 0) {
           return new L_POINT[0];
       }

       L_POINT[] ptPoints = new L_POINT[pointsCount];
       for (int index = 0; index < pointsCount; index++) {
           ptPoints[index] = pointDToL_Point(points[index]);
       }
       return ptPoints;
   }

   /**
    * Every string handed to the writer as a face name or as text passes through here; the argument
    * comes back as it is.
    */
   private String convertString(String s) {
       return s;
   }

   /**
    * Draws an axis-aligned ellipse inscribed in the object's mapped bounds. Example: bounds x 10,
    * y 20, width 50, height 31 give centre (35, 35) and radii 25 and 15, since the centre Y of
    * 35.5 and radius 15.5 are both truncated.
    */
   private int drawEllipse(AnnObject obj,double angle) {
       LeadRectD objBounds = getObjBounds(obj);
       /* Fill in the pen and brush */
       LOGPEN graphicObjectPen = new LOGPEN();
       // The object overload of getLogPen gives a null pen with zero width unless the object
       // supports a stroke and has one.
       getLogPen(obj, graphicObjectPen);
               	   
       LOGBRUSH graphicObjectBrush = new LOGBRUSH();
       // Brush colour comes from the object's fill only when fill is supported and it is a solid
       // colour brush.
       getLogBrush(obj, graphicObjectBrush);

       /* Fill in the rectangle data */
       L_POINT centerPoint = pointDToL_Point(objBounds.getX() + objBounds.getWidth() / 2.0, objBounds.getY() + objBounds.getHeight() / 2.0);

       long radiusX = (long)(objBounds.getWidth() / 2.0);
       long radiusY = (long)(objBounds.getHeight() / 2.0);

       // The radii are cast to long because the writer call takes them in that type; the
       // fractional part is dropped.
       return ltdocwrt_2.L_IDocWriter_pWriterEllipse(_docWriterInterface, _writerHandle, centerPoint, radiusX, radiusY, graphicObjectPen, graphicObjectBrush);
   }

   /**
    * Draws the two end bars of one ruler segment from pt1 to pt2, using the points RulerHelper
    * computes for the given gauge length.
    */
   private int drawGauge(AnnContainerMapper mapper, LeadPointD pt1, LeadPointD pt2, LeadLengthD rulerLength, AnnStroke stroke, int fixedStateOperations) {
       int errCode = L_ERROR.SUCCESS.getValue();
       // A zero-length segment has no direction for the gauge bars, so it returns success without
       // drawing.
       if (pt1.getX() == pt2.getX() && pt1.getY() == pt2.getY())
       {
           return errCode;
       }
       // RulerHelper works on the container-space points with the mapper; the code reads the first
       // four results as two bars, 0 to 1 and 2 to 3.
       LeadPointD[] gaugePoints = RulerHelper.getGaugePoints(mapper, pt1, pt2, rulerLength, fixedStateOperations, true);

       // A null result draws nothing and still reports success.
       if (gaugePoints != null)
       {
           /* Fill in the pen and brush */
           LOGPEN pen = new LOGPEN();
           getLogPen(stroke, pen);

           L_POINT L_pt1 = pointDToL_Point(gaugePoints[0]);
           L_POINT L_pt2 = pointDToL_Point(gaugePoints[1]);
           L_POINT L_pt3 = pointDToL_Point(gaugePoints[2]);
           L_POINT L_pt4 = pointDToL_Point(gaugePoints[3]);
           errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, L_pt1, L_pt2, pen);
           // The second bar is attempted only after the first succeeds, so the first failure code
           // is the one returned.
           if (errCode == L_ERROR.SUCCESS.getValue())
               errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, L_pt3, L_pt4, pen);
       }

       return errCode;
   }

   /**
    * Loads the picture, draws it into the object's mapped bounds rotated by angle, then releases
    * the loaded image.
    */
   private int drawPicture(AnnObject obj, AnnPicture pic, double angle) {
       int errCode = L_ERROR.SUCCESS.getValue();
       // Now draw the bitmap
       RasterImage bitmap = null;
       bitmap = loadPicture(pic);
       // A picture that yields no image counts as success, so a missing bitmap never stops
       // conversion.
       if (bitmap == null)
           return errCode;

       LeadRectD objBounds = getObjBounds(obj);
       // The mapped bounds are turned into an integer rectangle for the native bitmap call.
       L_RECT rcObject = PrimitivesConverter.convert(objBounds.toLeadRect());
       // The rotation is narrowed to float for the native signature and the current bitmap handle
       // of the freshly loaded image is used.
       errCode =  ltdocwrt_2.L_IDocWriter_pWriterBitmap(_docWriterInterface, _writerHandle, rcObject, bitmap.getCurrentBitmapHandle(), (float)angle);
       rcObject.a();
       // loadPicture creates a new image on each call, so disposing it here releases this draw's
       // copy only.
       bitmap.dispose();
       return errCode;
   }

   /**
    * Draws the tick marks of one ruler segment as separate lines, all with the same pen built from
    * stroke.
    */
   private int drawTickMarks(AnnContainerMapper mapper, LeadPointD pt1, LeadPointD pt2, 
                             LeadLengthD rulerLength, AnnUnit measurementUnit, AnnStroke stroke, int fixedStateOperations) {
       int errCode = L_ERROR.SUCCESS.getValue();

       // The ruler length is copied into a new LeadLengthD before RulerHelper receives it; the
       // remaining literal arguments are passed as they stand.
       LeadPointD[] ticks = RulerHelper.getTickMarks(mapper, pt1, pt2, new LeadLengthD(rulerLength.getValue()), measurementUnit, fixedStateOperations, 0, 0d, true, 1);

       if (ticks != null)
       {
           /* Fill in the pen and brush */
           LOGPEN pen = new LOGPEN();
           getLogPen(stroke, pen);
           L_POINT L_pt1;
           L_POINT L_pt2;
           // The tick array is read in pairs: ticks[ii] to ticks[ii + 1] is one tick line, so a
           // count of 2n gives n lines.
           for (int ii = 0; ii < ticks.length; ii = ii + 2)
           {
               L_pt1 = pointDToL_Point(ticks[ii]);
               L_pt2 = pointDToL_Point(ticks[ii + 1]);
               errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, L_pt1, L_pt2, pen);
               // Stops at the first failing line and returns its code; the ticks already written
               // stay in the output.
               if (errCode != L_ERROR.SUCCESS.getValue())
                   return errCode;
           }
       }
       return errCode;
   }

   /**
    * Returns the signed angle from angle2 to angle1 in degrees, folded by direction. Clockwise
    * keeps the short way, with magnitude at most 180: 350 minus 10 is 340, folded to -20.
    * Counter-clockwise keeps the long way: 30 minus 10 is 20, folded to -340, while 340 stays 340.
    */
   private double getAngle(double angle1, double angle2, boolean isClockWise, AnnAngularUnit unit) {
       double angle = angle1 - angle2;

       if (isClockWise)
       {
           // Differences beyond 180 either way wrap by one full turn toward zero.
           if (Math.abs(angle) > 180)
           {
               if (angle > 0)
                   angle -= 360;
               else
                   angle += 360;
           }
       }
       else
       {
           // Differences inside 180 wrap by one full turn away from zero, so the result is the
           // reflex arc.
           if (Math.abs(angle) < 180)
           {
               if (angle > 0)
                   angle -= 360;
               else
                   angle += 360;
           }
       }

       // The folding above always works in degrees; the conversion to radians happens only at the
       // end, so the 180 and 360 limits stay valid.
       if (unit == AnnAngularUnit.RADIAN)
           angle = Utils.degreesToRadian(angle);

       return angle;
   }

   /**
    * Formats the angle with precision truncated to an int, then a space and the unit's
    * abbreviation; a unit missing from the map prints as null, since String.format renders a null
    * argument that way.
    */
   private String getAngleText(double angle, double precision, AnnAngularUnit unit, HashMap<AnnAngularUnit, String> unitsAbbreviation) {
       return String.format("%s %s", Utils.precisionFormat((int)precision, angle), unitsAbbreviation.get(unit));
   }

   /**
    * Fills a LOGBRUSH from a bare brush. The style is set to BS_NULL with hatch 0 and is not
    * changed here; only the colour depends on the brush, with white as the default.
    */
   private void getLogBrush(AnnBrush brush, LOGBRUSH hBrush) {
       hBrush.setLbColor(DEFAULT_COLOR);
       hBrush.setLbStyle(ltdocwrtConstants.BS_NULL);
       hBrush.setLbHatch(0);

       AnnSolidColorBrush solidColorBrush = null;
       AnnBrush annBrush = brush;
       // Any brush that is not an AnnSolidColorBrush, null included, leaves the default colour.
       if (annBrush instanceof AnnSolidColorBrush)
       {
           solidColorBrush = (AnnSolidColorBrush)annBrush;
       }
       if (solidColorBrush != null)
           hBrush.setLbColor(InternalTools.convertClrValFromString(solidColorBrush.getColor()));
   }

   /**
    * Copies face name, height, italic flag, weight and decorations from an annotation font into a
    * LOGFONT; fields not set here keep their values from when the LOGFONT was created.
    */
   private void getLogFont(AnnFont font, LOGFONT graphicObjectLogFont) {
       graphicObjectLogFont.setLfFaceName(convertString(font.getFontFamilyName()));
       graphicObjectLogFont.setLfHeight(font.getFontHeight());
       // ITALIC and OBLIQUE both set the italic flag to 1; every other style sets it to 0.
       graphicObjectLogFont.setLfItalic((short)(((font.getFontStyle() == AnnFontStyle.ITALIC) || (font.getFontStyle() == AnnFontStyle.OBLIQUE)) ? 1 : 0));
       // Each weight maps to the GDI-style FW constant of the same name; a weight not listed
       // leaves lfWeight untouched.
       switch (font.getFontWeight())
       {
           case NORMAL:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_NORMAL);
               break;
           case THIN:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_THIN);
               break;
           case EXTRA_LIGHT:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_EXTRALIGHT);
               break;
           case LIGHT:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_LIGHT);
               break;
           case MEDIUM:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_MEDIUM);
               break;
           case SEMI_BOLD:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_SEMIBOLD);
               break;
           case BOLD:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_BOLD);
               break;
           case EXTRA_BOLD:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_EXTRABOLD);
               break;
           case BLACK:
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_BLACK);
               break;
           case EXTRA_BLACK:
               // EXTRA_BLACK has no FW constant of its own name and is written as FW_HEAVY.
               graphicObjectLogFont.setLfWeight(ltdocwrtConstants.FW_HEAVY);
               break;
       }

       // Decorations are a bit set, so strikethrough and underline are tested separately and can
       // both be on. Each flag is only ever set to 1 here, never cleared.
       if ((font.getTextDecoration() & AnnTextDecorations.STRIKETHROUGH.getValue()) == AnnTextDecorations.STRIKETHROUGH.getValue())
           graphicObjectLogFont.setLfStrikeOut((short)1);
       if ((font.getTextDecoration() & AnnTextDecorations.UNDERLINE.getValue()) == AnnTextDecorations.UNDERLINE.getValue())
           graphicObjectLogFont.setLfUnderline((short)1);
   }

   /**
    * Fills a LOGPEN from a stroke: colour from a solid brush, line style from the dash array, and
    * width from the thickness.
    */
   private void getLogPen(AnnStroke stroke, LOGPEN hPen) {
       AnnSolidColorBrush solidColorBrush = null;
       AnnBrush annBrush = stroke.getStroke();
       // A non-solid or null stroke brush leaves the pen colour at whatever the LOGPEN already
       // holds.
       if (annBrush instanceof AnnSolidColorBrush) {
           solidColorBrush = (AnnSolidColorBrush)annBrush;
       }
       if (solidColorBrush != null) {
           hPen.setLopnColor(InternalTools.convertClrValFromString(solidColorBrush.getColor()));
       }
       hPen.setLopnStyle(ltdocwrtConstants.PS_SOLID);
       // Only the dash array's length and first entry decide the style. Length 2 with first entry
       // 5 or more gives PS_DASH, such as {6, 2}; length 2 below 5 gives PS_DOT, such as {1, 1};
       // length 6 gives PS_DASHDOTDOT; any other non-zero length, such as 4, stays PS_SOLID.
       if (stroke.getStrokeDashArray().length > 0) {
           if (stroke.getStrokeDashArray().length == 2) {
               if (stroke.getStrokeDashArray()[0] >= 5) {
                   hPen.setLopnStyle(ltdocwrtConstants.PS_DASH);
               } else {
                   hPen.setLopnStyle(ltdocwrtConstants.PS_DOT);
               }
           } else if (stroke.getStrokeDashArray().length == 6) {
               hPen.setLopnStyle(ltdocwrtConstants.PS_DASHDOTDOT);
           }
       }
       // The thickness is truncated to an int before it is stored as the pen width, so 1.9 becomes
       // 1 and 0.5 becomes 0.
       hPen.getLopnWidth().e( (int)stroke.getStrokeThickness().getValue() );
       hPen.getLopnWidth().f( 0 );
   }

   /**
    * The mapper is read from the container on every call and not cached, so each draw uses
    * whatever mapper the container holds at that moment.
    */
   private AnnContainerMapper getMapper() {
       return _container.getMapper();
   }

   /**
    * Bounds are mapped with the object's own fixed-state operations, so an object fixed against
    * zoom or scroll maps differently from its neighbours.
    */
   private LeadRectD getObjBounds(AnnObject obj) {
       return getMapper().rectFromContainerCoordinates(obj.getBounds(), obj.getFixedStateOperations());
   }

   /**
    * The object's points are copied into an array and mapped as a batch with the object's
    * fixed-state operations.
    */
   private LeadPointD[] getObjPoints(AnnObject obj) {
       return getMapper().pointsFromContainerCoordinates(obj.getPoints().toArray(new LeadPointD[] {}), obj.getFixedStateOperations());
   }

   /**
    * Gives the label offset from the protractor vertex, picking a corner by the part number from
    * getTextPart. Part 1 places the text right of and above the vertex, part 2 left and above,
    * part 4 right and below, and part 3 left and below.
    */
   private LeadPointD getPoint(LeadSizeD textSize, LeadPointD ptFirst, LeadPointD ptCenter, LeadPointD ptSecond, double firstRulerAngle, double secondRulerAngle, boolean isClockWise, double firstRulerLength, AnnAngularUnit angularUnit) {
       int textPart = getTextPart(ptCenter, ptFirst, ptSecond, firstRulerAngle, secondRulerAngle, isClockWise, angularUnit);

       double marginFirstSide = firstRulerLength;
       double marginSecondSide = firstRulerLength;
       double lengthHeight = textSize.getHeight();
       double lengthWidth = textSize.getWidth();

       // When isClockWise is set both margins become a fixed 6 in place of the arc radius.
       if (isClockWise)
           marginFirstSide = marginSecondSide = 6d;

       // Example with text 40 by 12 and margins of 6: part 1 gives (6, -18), part 2 gives (-46,
       // -18) and part 4 gives (6, 6).
       if (textPart == 1)
           return new LeadPointD(marginSecondSide, -(lengthHeight + marginFirstSide));
       else if (textPart == 2)
           return new LeadPointD(-(lengthWidth + marginFirstSide), -(lengthHeight + marginSecondSide));
       else if (textPart == 4)
           return new LeadPointD(marginSecondSide, marginFirstSide);

       // Part 3, and any other value, falls through to the left-and-below placement, (-46, 6) in
       // the same example.
       return new LeadPointD(-(lengthWidth + marginFirstSide), marginSecondSide);
   }

   /**
    * Sorts the two protractor arms into a part number 1 to 4 that getPoint uses to place the angle
    * label, from the signs of each endpoint's offset from the vertex, with the ruler angles
    * deciding the mixed cases.
    */
   private int getTextPart(LeadPointD ptCenter, LeadPointD ptFirst, LeadPointD ptSecond, double startAngle, double endAngle, boolean isClockWise, AnnAngularUnit angularUnit) {
       // 4 is the starting value; it stays as the result when one of the mixed branches below does
       // not reassign it.
       int textPart = 4;
       // Each delta is the vertex minus an endpoint, so a delta of zero or less means that
       // endpoint lies at or beyond the vertex on that axis. Zero counts on both sides of the
       // tests, so the order of the branches settles ties.
       double deltaY2 = ptCenter.getY() - ptSecond.getY();
       double deltaX2 = ptCenter.getX() - ptSecond.getX();
       double deltaY = ptCenter.getY() - ptFirst.getY();
       double deltaX = ptCenter.getX() - ptFirst.getX();
       // The folded arc angle is read only by the two branches that test arcAngle.
       double arcAngle = getAngle(startAngle, endAngle, isClockWise, angularUnit);

       // Both endpoints at or beyond the vertex on both axes. Example: vertex (100, 100), first
       // (110, 110), second (120, 105) give deltas (-10, -10) and (-20, -5), so part 2.
       if ((deltaY <= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 <= 0))
       {
           textPart = 2;
       }
       else if ((deltaY >= 0 && deltaX >= 0) && (deltaY2 >= 0 && deltaX2 >= 0))
       {
           textPart = 4;
       }
       else if ((deltaY <= 0 && deltaX >= 0) && (deltaY2 <= 0 && deltaX2 >= 0))
       {
           textPart = 1;
       }
       else if ((deltaY >= 0 && deltaX <= 0) && (deltaY2 >= 0 && deltaX2 <= 0))
       {
           textPart = 3;
       }
       else if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ||
               ((deltaY2 >= 0 && deltaX2 >= 0) && (deltaY <= 0 && deltaX >= 0)))
       {
           // The reassignments of startAngle and endAngle are local; the angles the caller holds
           // are not touched.
           if (startAngle > endAngle)
           {
               startAngle = 360 - startAngle;
           }
           else
           {
               endAngle = 360 - endAngle;
           }

           if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ? startAngle < endAngle : !(startAngle < endAngle))
               textPart = 1;
       }
       else if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 <= 0 && deltaX2 <= 0)) ||
               ((deltaY2 >= 0 && deltaX2 >= 0) && (deltaY <= 0 && deltaX <= 0)))
       {
           // Diagonally opposite endpoints: the sign of the folded arc angle and the direction
           // together pick part 1 or part 3.
           if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 <= 0 && deltaX2 <= 0)) ? ((arcAngle < 0) ? !isClockWise : isClockWise) :
               ((arcAngle < 0) ? isClockWise : !isClockWise))
               textPart = 1;
           else
           {
               textPart = 3;
           }
       }
       else if (((deltaY >= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ||
               ((deltaY2 >= 0 && deltaX2 <= 0) && (deltaY <= 0 && deltaX >= 0)))
       {
           // The other diagonal pair: the same arc-angle and direction test picks part 2 or leaves
           // the default 4.
           if (((deltaY >= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ? ((arcAngle < 0) ? isClockWise : !isClockWise) :
               ((arcAngle < 0) ? !isClockWise : isClockWise))
               textPart = 2;
       }
       else if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 >= 0 && deltaX2 <= 0)) ||
               ((deltaY2 >= 0 && deltaX2 >= 0) && (deltaY >= 0 && deltaX <= 0)))
       {
           // Endpoints on each side of the vertex horizontally while both have non-negative Y
           // deltas; the larger angle is reflected about 180 before comparing, giving part 3 or
           // leaving 4.
           if (startAngle > endAngle)
               startAngle = 180 - startAngle;
           else
               endAngle = 180 - endAngle;

           if (((deltaY >= 0 && deltaX >= 0) && (deltaY2 >= 0 && deltaX2 <= 0)) ? !(startAngle < endAngle) : startAngle < endAngle)
               textPart = 3;
       }
       else if (((deltaY >= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 <= 0)) ||
               ((deltaY2 >= 0 && deltaX2 <= 0) && (deltaY <= 0 && deltaX <= 0)))
       {
           // Both endpoints have non-positive X deltas with Y deltas of opposite sign; the angles
           // are shifted about 270 and 90, and the comparison picks part 2 or part 3.
           if (startAngle > endAngle)
           {
               startAngle = 270 - startAngle;
               endAngle = endAngle - 90;
           }
           else
           {
               endAngle = 270 - endAngle;
               startAngle = startAngle - 90;
           }

           textPart = (((deltaY >= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 <= 0)) ? !(startAngle < endAngle) :
               startAngle < endAngle) ? 2 : 3;
       }
       else if (((deltaY <= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ||
               ((deltaY2 <= 0 && deltaX2 <= 0) && (deltaY <= 0 && deltaX >= 0)))
       {
           // Both endpoints have non-positive Y deltas with X deltas of opposite sign; the angles
           // are shifted about 360 and 180, and the comparison picks part 1 or part 2.
           if (startAngle > endAngle)
           {
               startAngle = 360 - startAngle;
               endAngle = endAngle - 180;
           }
           else
           {
               endAngle = 360 - endAngle;
               startAngle = startAngle - 180;
           }

           textPart = (((deltaY <= 0 && deltaX <= 0) && (deltaY2 <= 0 && deltaX2 >= 0)) ? !(startAngle < endAngle) :
               startAngle < endAngle) ? 1 : 2;
       }
       else
       {
           // Any sign pattern the branches above do not catch falls back to part 1.
           textPart = 1;
       }

       return textPart;
   }

   /**
    * Measures the on-screen size of text in the given font with a rendering engine, bounded by
    * size; writeText passes its text rectangle's size, and the label callers pass an empty size.
    */
   private LeadSizeD getTextSize(String text, AnnFont font, LeadSizeD size) {
       int styles = 0;
       // Only NORMAL, ITALIC and OBLIQUE change the style flags; any other style is measured with
       // no style bits.
       switch (font.getFontStyle())
       {
           case NORMAL:
               styles = DrwFontStyle.REGULAR.getValue();
               break;
           case ITALIC:
           case OBLIQUE:
               styles |= DrwFontStyle.ITALIC.getValue();
               break;
       }
        
       // Measurement knows only regular and bold: SEMI_BOLD and heavier weights set BOLD, and
       // MEDIUM or lighter is measured as regular, even though getLogFont passes the exact weight
       // to the writer.
       switch (font.getFontWeight()) {
           case SEMI_BOLD:
           case BOLD:
           case EXTRA_BOLD:
           case BLACK:
           case EXTRA_BLACK:
               styles |= DrwFontStyle.BOLD.getValue();
               break;
       }
              
       // The decoration bits are tested the same way as in getLogFont, so both methods agree on
       // strikethrough and underline.
       if ((font.getTextDecoration() & AnnTextDecorations.STRIKETHROUGH.getValue()) == AnnTextDecorations.STRIKETHROUGH.getValue())
           styles |= DrwFontStyle.STRIKEOUT.getValue();
       if ((font.getTextDecoration() & AnnTextDecorations.UNDERLINE.getValue()) == AnnTextDecorations.UNDERLINE.getValue())
           styles |= DrwFontStyle.UNDERLINE.getValue();    	
       
       // Each call creates its own engine of the default type and disposes it in the finally
       // block, so nothing is shared between measurements.
       DrwEngine engine = new DrwEngine(DrwEngineType.forValue(RenderingEngineFactory.getDefaultEngine()));
       
       DrwFont fontMeasure = null;
       try
       {
           // The font height is in points and is scaled to pixels by DPI / 72. Example: 12 pt at
           // 96 DPI gives a 16-pixel font.
           fontMeasure = engine.newFont(font.getFontFamilyName(), (engine.getDPI() * font.getFontHeight()) / 72.0, styles);
           // Only the width and height of the measured rectangle are returned; its position is
           // dropped.
           LeadRectD rect = engine.measureString(text, fontMeasure, new LeadRectD(0, 0, size.getWidth(), size.getHeight()), null);
           return new LeadSizeD(rect.getWidth(), rect.getHeight());
       }
       finally
       {
           // The font is destroyed before the engine that made it is disposed, on both the normal
           // and the exception path.
           if (engine != null)
           {
               if (fontMeasure != null)
                   engine.destroy(fontMeasure);
               engine.dispose();
           }
       }
   }

   /**
    * Maps a length through the current mapper with the fixed-state operations the caller picks;
    * the caller decides whether zoom or scroll apply.
    */
   private double lengthFromContainerCoordinates(LeadLengthD length, int fixedStateOperations) {
       return getMapper().lengthFromContainerCoordinates(length, fixedStateOperations ) ;
   }

   /**
    * Loads the picture into a new RasterImage that the caller must dispose, as drawPicture does
    * after writing it.
    */
   private RasterImage loadPicture(AnnPicture pic) {
       RasterCodecs codecs = new RasterCodecs();        
       try
       {
         // Inline picture data takes priority; it is decoded from Base64 and loaded from a stream,
         // and the source is used only when there is no data.
         if( pic.getPictureData() != null )
             return codecs.load(LeadStreamFactory.create(Utils.fromBase64String(pic.getPictureData())));
         else if (pic.getSource() != null)
             return codecs.load(pic.getSource());
      }
      finally 
      {  
         // The codecs object is disposed on every path, including a failed load.
         codecs.dispose() ; 
      }
      // Reached only when the picture has neither data nor a source.
      return null;
   }

   /**
    * Each coordinate is cast to int, which truncates toward zero: 2.7 gives 2 and -2.7 gives -2.
    */
   private L_POINT pointDToL_Point(LeadPointD pt) {
       L_POINT newPt = new L_POINT();
       newPt.e( (int)pt.getX() );
       newPt.f( (int)pt.getY() );
       return newPt;
   }

   /**
    * Maps one container point to output using the fixed-state operations the caller gives.
    */
   private LeadPointD pointFromContainerCoordinates(LeadPointD vector, int fixedStateOperations) {
       return getMapper().pointFromContainerCoordinates(vector, fixedStateOperations);
   }

   /**
    * Maps an output point back to container coordinates; this direction takes no fixed-state
    * operations argument.
    */
   private LeadPointD pointToContainerCoordinates(LeadPointD vector) {
       return getMapper().pointToContainerCoordinates(vector);
   }

   /**
    * Draws one label: an optional background rectangle and then its text, placed at the label's
    * original position plus its offset and clamped to its restriction rectangle when one is set.
    */
   private int renderLabel(AnnContainerMapper mapper, AnnLabel label, int fixedStateOperations) {
       int errCode = L_ERROR.SUCCESS.getValue();
       // A label with no font or hidden is skipped and counts as success.
       if ((label.getFont() == null) || !label.isVisible())
           return errCode;

       LeadPointD labelPosition = mapper.pointFromContainerCoordinates(new LeadPointD(
               label.getOriginalPosition().getX(), label.getOriginalPosition().getY()), fixedStateOperations);
       // An empty mapped position also skips the label without an error.
       if (labelPosition.isEmpty()) {
           return errCode;
       }

       // The mapped font is used for measuring and writing; the label's own font object receives
       // only the dirty-flag handling below.
       AnnFont labelFont = mapper.fontFromContainerCoordinates(label.getFont(), fixedStateOperations);
       LOGFONT graphicObjectLogFont = null;
       LOGBRUSH hBackBrush = null;
       LOGBRUSH hForeBrush = null;

       try
       {
           /* Get the text height **/
           LeadSizeD textSize = getTextSize(label.getText(), labelFont, LeadSizeD.getEmpty());
           // A dirty label font has its height overwritten with the measured text height and is
           // then marked clean, so this write-back happens once per change.
           if (label.getFont().isDirty()) {
              label.getFont().setFontHeight((int)(textSize.getHeight())) ; 
              label.getFont().setDirty(false);
           }

           /* Get the position of the text output **/
           labelPosition.setX(labelPosition.getX() + label.getOffset().getX());
           // The measured height is subtracted from Y because the text is written with TA_TOP; the
           // original position plus offset therefore marks the bottom of the text.
           labelPosition.setY(labelPosition.getY() + label.getOffset().getY() - textSize.getHeight());

           // Any restriction mode other than NONE clamps the position into the mapped restriction
           // rectangle, unless that rectangle is empty.
           if (label.getRestrictionMode() != AnnLabelRestriction.NONE.getValue()) {
               LeadRectD labelRestriction = mapper.rectFromContainerCoordinates(label.getRestrictionRectangle(), fixedStateOperations);
               if (!labelRestriction.isEmpty()) {                       
                   // Example: restriction left 0, width 100, text width 30 and X 90 give
                   // min(max(90, 0), 70) = 70. Text wider than the rectangle makes the upper bound
                   // fall below the left edge, and the min wins.
                   labelPosition.setX( Math.min(Math.max(labelPosition.getX(), labelRestriction.getLeft()), labelRestriction.getLeft() + labelRestriction.getWidth() - textSize.getWidth()));
                   labelPosition.setY( Math.min(Math.max(labelPosition.getY(), labelRestriction.getTop()), labelRestriction.getTop() + labelRestriction.getHeight() - textSize.getHeight()));
               }
           }

           // The background is written before the text so that the text lands on top of it.
           if (label.getBackground() != null) {
               /* Fill in the pen and brush */
               hBackBrush = new LOGBRUSH();
               getLogBrush(label.getBackground(), hBackBrush);

               /* Fill in the rectangle data **/
               L_POINT L_pt1 = pointDToL_Point(labelPosition);
               L_POINT L_pt2 = pointDToL_Point(L_pt1.c() + textSize.getWidth(), (int)labelPosition.getY() + textSize.getHeight());

               // A null pen means the background rectangle has no outline, only the fill.
               errCode = ltdocwrt_2.L_IDocWriter_pWriterRectangle(_docWriterInterface, _writerHandle, L_pt1, L_pt2, null, hBackBrush);
               if (errCode != L_ERROR.SUCCESS.getValue())
                   return errCode;
           }

           // Text is written only when a foreground brush exists; a label with a background but no
           // foreground gets only the rectangle.
           if (label.getForeground() != null) {
               /* Fill in the pen and brush */
               graphicObjectLogFont = new LOGFONT();
               getLogFont(labelFont, graphicObjectLogFont);

               hForeBrush = new LOGBRUSH();
               getLogBrush(label.getForeground(), hForeBrush);

               // The label text goes through convertString and is written at the clamped position
               // with the foreground brush as its colour.
               String fontName = convertString(label.getText());

               /* Fill in the text data while respecting origin and scale **/
               errCode = ltdocwrt_2.L_IDocWriter_pWriterText(_docWriterInterface, _writerHandle, fontName, labelPosition.getX(), labelPosition.getY(), graphicObjectLogFont,
                       null, null,hForeBrush,  null, ltdocwrtConstants.TA_TOP, 0, 0, ltdocwrtConstants.ANNOT_WRITER_PDF_MODE, 1);
           }
       }
       finally
       {
           // The native structures are released whether the write succeeded, returned early or
           // threw.
           if (graphicObjectLogFont != null)
               graphicObjectLogFont.delete();
           if (hBackBrush != null)
               hBackBrush.delete();
           if (hForeBrush != null)
               hForeBrush.delete();
       }
       return errCode;
   }

   /**
    * Audio objects go audio to media to hotspot to image, so they are drawn as their picture.
    */
   private int writeAudio(AnnObject obj) {
       return writeMedia(obj);
   }

   /**
    * Draws a curve as a spline through its mapped points: closed curves become filled polygons and
    * open ones polylines.
    */
   private int writeCurve(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();
       // Fewer than two points cannot form a segment, so the curve is skipped with success.
       if (obj.getPoints().size() < 2)
           return errCode;

       AnnCurveObject curve = null;
       LOGPEN graphicObjectPen = null;
       LOGBRUSH graphicObjectBrush = null;
       try
       {
           /* Fill in the pen and brush */
           curve = (AnnCurveObject)obj;
           // Pen and brush come from the object's stroke and fill through the object overloads.
           graphicObjectPen = new LOGPEN();
           getLogPen(curve, graphicObjectPen);

           graphicObjectBrush = new LOGBRUSH();
           getLogBrush(curve, graphicObjectBrush);

           /* Fill in the curve data */
           LeadPointD[] points = getObjPoints(curve);
           // More than two points are smoothed with Utils.splineCurve before drawing; exactly two
           // points skip the spline.
           if (points.length > 2) {
               LeadPointD[] pts;

               pts = Utils.splineCurve(points, 1d);
               L_POINT[] PtPoints = convertPoints(pts);
               // The fill rule maps EVEN_ODD to ALTERNATE and every other rule to WINDING; an open
               // curve ignores the brush because a polyline takes only a pen.
               if (curve.isClosed())
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterPolygon(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen, graphicObjectBrush, curve.getFillRule() == AnnFillRule.EVEN_ODD ? 
                           ltdocwrtConstants.ALTERNATE : ltdocwrtConstants.WINDING);
               else
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterPolyline(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen);
           }
           else {
               // With exactly two points the curve is written as one straight line from the first
               // to the second.
               L_POINT[] PtPoints = convertPoints(points);
               errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, PtPoints[0], PtPoints[1], graphicObjectPen);
           }
       }
       finally
       {
           // Both native structures are deleted even if the cast or a writer call throws.
           if (graphicObjectPen != null)
               graphicObjectPen.delete();
           if (graphicObjectBrush != null)
               graphicObjectBrush.delete();
       }
       return errCode;
   }

   /**
    * Ellipse objects are drawn from their bounds through drawEllipse, which receives the object's
    * angle.
    */
   private int writeEllipse(AnnObject obj) {
        return drawEllipse((AnnEllipseObject)obj,((AnnEllipseObject)obj).getAngle());
   }

   /**
    * Draws one of the object's two pictures: the primary one when getEncryptor() is true, the
    * secondary one otherwise, rotated by the object's angle.
    */
   private int writeEncrypt(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnEncryptObject encryptor = (AnnEncryptObject)obj;
       // A missing picture on the chosen side writes nothing and returns success.
       if (encryptor.getEncryptor())
       {
           if (encryptor.getPrimaryPicture() != null)
               errCode = drawPicture(encryptor, encryptor.getPrimaryPicture(), encryptor.getAngle());
       }
       else
       {
           if (encryptor.getSecondaryPicture() != null)
               errCode = drawPicture(encryptor, encryptor.getSecondaryPicture(), encryptor.getAngle());
       }
       return errCode;
   }
   /**
    * Draws the hotspot's picture, when it has one, unrotated in its bounds, and then its outline
    * as a polyline.
    */
   private int writeFreehandHotspot(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnFreehandHotspotObject freehandHotspot = (AnnFreehandHotspotObject)obj;
       // The picture is drawn first, so the outline ends up on top of it.
       if (freehandHotspot.getPicture() != null) {
           errCode = drawPicture(freehandHotspot, freehandHotspot.getPicture(),0);
       }
       if (errCode != L_ERROR.SUCCESS.getValue())
           return errCode;
       // The outline is attempted only if the picture step succeeded.
       return writePolyline(obj);
   }
   /**
    * Highlights are written exactly like rectangles: a polygon of the mapped corner points with
    * the object's pen and fill.
    */
   private int writeHilite(AnnObject obj) {
       return writeRectangle((AnnHiliteObject)obj);
   }

   /**
    * Hotspots are drawn as their image.
    */
   private int writeHotspot(AnnObject obj) {
       return writeImage(obj);
   }
   /**
    * Draws the image object's picture into its mapped bounds, rotated by its angle.
    */
   private int writeImage(AnnObject obj) {
      AnnImageObject annImage = (AnnImageObject)obj; 
       
      return drawPicture(annImage, annImage.getPicture(),annImage.getAngle()) ;
   }

   /**
    * Media objects are drawn as hotspots, which are in turn drawn as images.
    */
   private int writeMedia(AnnObject obj) {
       return writeHotspot(obj);
   }

   /**
    * Draws a note as a drop shadow polygon beside its border and then, through writeText, the note
    * body and text on top.
    */
   private int writeNote(AnnObject obj) {
       L_ERROR errCode = L_ERROR.SUCCESS;

       AnnNoteObject note = (AnnNoteObject)obj;
       // Mapped points 1, 2 and 3 are read, so the note must provide at least four points.
       LeadPointD[] notePoints = getObjPoints(note);
       LeadPointD v = notePoints[1].clone();
       LeadPointD w = notePoints[2].clone();
       LeadPointD p = notePoints[3].clone();

       // vW runs along the edge from v to w and vP is perpendicular to it; the shadow is built by
       // stepping from the corners along these two unit vectors.
       LeadPointD vP = Utils.getUnitVectorPerpendicular(v, w);
       LeadPointD vW = Utils.getUnitVector(v, w);

       LeadPointD[] polygonPolyPoints = { LeadPointD.getEmpty(), LeadPointD.getEmpty(), LeadPointD.getEmpty(), LeadPointD.getEmpty(),
                                            LeadPointD.getEmpty(), LeadPointD.getEmpty(), LeadPointD.getEmpty() };

       // The shadow width is mapped with LENGTH_VALUE and ZOOMING, so it scales with zoom.
       LeadLengthD shadowBorderWidth = new LeadLengthD(getMapper().lengthFromContainerCoordinates(new LeadLengthD(note.getShadowBorderWidth().getValue()),
           AnnFixedStateOperations.LENGTH_VALUE.getValue() | AnnFixedStateOperations.ZOOMING.getValue()));

       LeadRectD noteBound = note.getBounds();

       // The shadow is drawn only when its width is smaller than both the width and the height of
       // the note's bounds; otherwise only the body is written.
       if (shadowBorderWidth.getValue() < noteBound.getWidth() && shadowBorderWidth.getValue() < noteBound.getHeight())
       {
           // Each corner of the shadow is moved by the shadow width along vW, vP or both with
           // Utils.transformPoint, so the shape sits beside two edges of the note.
           polygonPolyPoints[0] = Utils.transformPoint(vW, shadowBorderWidth, v);
           polygonPolyPoints[1] = Utils.transformPoint(vP, shadowBorderWidth, polygonPolyPoints[0]);
           polygonPolyPoints[2] = Utils.transformPoint(vW, shadowBorderWidth, w);
           polygonPolyPoints[2] = Utils.transformPoint(vP, shadowBorderWidth, polygonPolyPoints[2]);
           polygonPolyPoints[3] = Utils.transformPoint(vP, shadowBorderWidth, p);
           polygonPolyPoints[3] = Utils.transformPoint(vW, shadowBorderWidth, polygonPolyPoints[3]);
           polygonPolyPoints[4] = Utils.transformPoint(vP, shadowBorderWidth, p);
           polygonPolyPoints[5] = w;
           // The last point repeats the first, which closes the seven-point outline.
           polygonPolyPoints[6] = polygonPolyPoints[0];

           L_POINT[] PtPoints = convertPoints(polygonPolyPoints);
           // The shadow uses a fixed colour string instead of anything taken from the note.
           AnnSolidColorBrush shadowBrush =  new AnnSolidColorBrush();
           shadowBrush.setColor("#80020202");
           LOGPEN graphicObjectPen = null;
           LOGBRUSH graphicObjectBrush = null;
           try
           {
                   /* Fill in the pen and brush */
               graphicObjectPen = new LOGPEN();
               // The shadow outline uses the note's own pen; only the fill is the shadow colour.
               getLogPen(note, graphicObjectPen);

               graphicObjectBrush = new LOGBRUSH();
               getLogBrush(shadowBrush, graphicObjectBrush);

               ltdocwrt_2.L_IDocWriter_pWriterPolygon(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen, graphicObjectBrush, ltdocwrtConstants.ALTERNATE);
           }
           finally
           {
               if (graphicObjectPen != null)
                   graphicObjectPen.delete();
               if (graphicObjectBrush != null)
                   graphicObjectBrush.delete();
           }
       }
       // The body is written after the shadow, so it covers the part of the shadow under the note.
       return writeText(note);
   }
   /**
    * Draws a point either as an ellipse from its bounds or as its picture, depending on
    * getShowPicture().
    */
   private int writePoint(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnPointObject point = (AnnPointObject)obj;
       // With the picture off the point is an ellipse; with it on and no picture present, nothing
       // is written and success is returned.
       if (!point.getShowPicture())
       {
           errCode = drawEllipse(point, 0);
       }
       else if (point.getPicture() != null)
       {
           errCode = drawPicture(point, point.getPicture(), 0);
       }
       return errCode;
   }

   /**
    * Draws the arrowhead at the start of a pointer polyline, as a filled polygon when the pointer
    * has a non-transparent fill or otherwise as an open polyline.
    */
   private int writePointer(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnPolylineObject pointer = (AnnPolylineObject)obj;

       LeadPointD[] javaPt = null;
       double pointerLength = 0;

       // The start style supplies the arrowhead points from the first two container points; its
       // length is mapped with the pointer's operations plus ZOOMING.
       if (pointer.getStartStyle() != null)
       {
           javaPt = pointer.getStartStyle().getStylePoints(pointer.getPoints().get(0), pointer.getPoints().get(1));
           pointerLength = getMapper().lengthFromContainerCoordinates(
               pointer.getStartStyle().getLength(), 
               pointer.getFixedStateOperations() |AnnFixedStateOperations.ZOOMING.getValue()); 
       }

       L_POINT[] PtPoints = null;
       LOGPEN graphicObjectPen = null;
       LOGBRUSH graphicObjectBrush = null;
       try
       {
           // No start style, or a style with fewer than three points, writes nothing and returns
           // success; the finally block copes with the structures still being null.
           if (javaPt == null || javaPt.length < 3)
               return errCode;
           /* Fill in the pen and brush */
           graphicObjectPen = new LOGPEN();
           getLogPen(pointer, graphicObjectPen);

           graphicObjectBrush = new LOGBRUSH();
           getLogBrush(pointer, graphicObjectBrush);

           // The four points form two arms that share the tip: arm end, tip, arm end, tip.
           LeadPointD[] polygonPolyPoints = new LeadPointD[4];
           int index = 0;
           LeadPointD firstPt;
           firstPt = getMapper().pointFromContainerCoordinates(javaPt[1], pointer.getFixedStateOperations());
           // Trace: pass 0 uses javaPt[0] and fills slots 0 and 1; pass 1 uses javaPt[2] and fills
           // slots 2 and 3. The tip firstPt is mapped javaPt[1], and each arm end is placed
           // pointerLength from it toward the other point. After the loop index is 4.
           for (int ii = 0; ii < 2; ++ii, index += 2)
           {
               LeadPointD secondPt = getMapper().pointFromContainerCoordinates(javaPt[index], pointer.getFixedStateOperations());
               LeadPointD pU = Utils.getUnitVector(firstPt, secondPt);
               polygonPolyPoints[index] = Utils.transformPoint(
                   pU, 
                   new LeadLengthD(pointerLength), 
                   firstPt);
               polygonPolyPoints[index + 1] = firstPt;
           }

           // The fill is cast to AnnSolidColorBrush, so a pointer that supports fill must carry a
           // solid colour brush here.
           if (pointer.getSupportsFill() && pointer.getFill() != null)
           {
               // When the fill colour string equals "transparent", neither the polygon nor the
               // polyline is written and errCode stays at success.
               if (!"transparent".equals(((AnnSolidColorBrush)pointer.getFill()).getColor()))
               {
                   // A fifth slot is appended; index, now 4, addresses it below.
                   List<LeadPointD> listLeadPointD = new ArrayList<LeadPointD>(Arrays.asList(polygonPolyPoints));
                   listLeadPointD.add(LeadPointD.getEmpty());
                   LeadPointD[] tempPoints = listLeadPointD.toArray(new LeadPointD[0]);
                   LeadPointD secondPt = javaPt[0];

                   LeadPointD pU = Utils.getUnitVector(javaPt[1], secondPt);
                   // The fifth point is set from the tip along the unit vector from javaPt[1] to
                   // javaPt[0], and the five points are filled with the pointer's fill rule.
                   tempPoints[index] = Utils.transformPoint(pU, new LeadLengthD(pointerLength), firstPt);
                   PtPoints = convertPoints(tempPoints);
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterPolygon(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen, graphicObjectBrush, pointer.getFillRule() == AnnFillRule.EVEN_ODD ? 
                           ltdocwrtConstants.ALTERNATE : ltdocwrtConstants.WINDING);
               }
           }
           else
           {
               // Without a fill the two arms are written as one open polyline with the pointer's
               // pen.
               PtPoints = convertPoints(polygonPolyPoints);
               errCode = ltdocwrt_2.L_IDocWriter_pWriterPolyline(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen);
           }
       }
       finally
       {
               if (graphicObjectPen != null)
                   graphicObjectPen.delete();
               if (graphicObjectBrush != null)
                   graphicObjectBrush.delete();
       }
       return errCode;
   }

   /**
    * Draws a poly ruler: its polyline, the gauge bars and tick marks of each segment, and then its
    * RulerLength label.
    */
   private int writePolyRuler(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnPolyRulerObject ruler = (AnnPolyRulerObject)obj;
       if (ruler != null)
       {
           // The outline is written first, so the gauges and ticks drawn after it appear on top.
           writePolyline(ruler);

           // Copies of the ruler's stroke and tick stroke are the pens for every segment's gauge
           // and ticks.
           AnnStroke innerStroke = ruler.getStroke().clone();
           AnnStroke tickMarksStroke = ruler.getTickMarksStroke().clone();

           // Segment i runs from point i to point i + 1 in container coordinates; RulerHelper maps
           // them through the mapper it is given.
           for (int i = 0; i < ruler.getPoints().size() - 1; i++)
           {
               LeadPointD p1 = ruler.getPoints().get(i);
               LeadPointD p2 = ruler.getPoints().get(i + 1);
               if (ruler.getSupportsStroke() && ruler.getStroke() != null) {
                   // Gauges and ticks are drawn only when the ruler supports a stroke and has one;
                   // the first failing segment ends the method with its code.
                   if (ruler.getShowGauge()) {
                       errCode = drawGauge(getMapper(), p1, p2, ruler.getGaugeLength(), innerStroke, ruler.getFixedStateOperations());
                       if (errCode != L_ERROR.SUCCESS.getValue())
                           return errCode;
                   }

                   if (ruler.getShowTickMarks()) {
                       if (ruler.getTickMarksStroke() != null)
                       {
                           errCode = drawTickMarks(getMapper(), p1, p2, ruler.getTickMarksLength(),
                               ruler.getMeasurementUnit(), tickMarksStroke, ruler.getFixedStateOperations());
                           if (errCode != L_ERROR.SUCCESS.getValue())
                               return errCode;
                       }
                       else
                       {
                           errCode = drawTickMarks(getMapper(), p1, p2, ruler.getTickMarksLength(),
                               ruler.getMeasurementUnit(), tickMarksStroke, ruler.getFixedStateOperations());
                           if (errCode != L_ERROR.SUCCESS.getValue())
                               return errCode;
                       }
                   }
               }
           }

           // The label is anchored at the last point, or at the first when the first segment runs
           // leftward, and is then pushed one font size further along that direction.
           if (ruler.getLabels().containsKey("RulerLength")) {
               AnnLabel label = ruler.getLabels().get("RulerLength");
               if (label != null) {
                   LeadPointD[] rulerPoints = getObjPoints(ruler);
                   LeadPointD secondPoint = rulerPoints[ruler.getPoints().size() - 1];
                   LeadPointD resultPositionx;
                   LeadPointD unitPoint = Utils.getUnitVector(rulerPoints[0], rulerPoints[1]);
                   resultPositionx = pointToContainerCoordinates(secondPoint);
                   // A negative unit X means the first segment points left on output, so the
                   // direction is reversed and the anchor moves to the first point.
                   if (unitPoint.getX() < 0) {
                       unitPoint = Utils.getUnitVector(rulerPoints[1], rulerPoints[0]);
                       resultPositionx = pointToContainerCoordinates(rulerPoints[0]);
                   }

                   // For PIXEL the unit is switched to UNIT just for the getRulerLength call and
                   // then set back, so the ruler keeps PIXEL; the length is then mapped with
                   // SCROLLING and ZOOMING and formatted with the ruler's precision.
                   if (ruler.getMeasurementUnit() == AnnUnit.PIXEL)
                   {
                       ruler.setMeasurementUnit(AnnUnit.UNIT);
                       LeadLengthD rulerLength = ruler.getRulerLength(getMapper().getCalibrationScale());
                       ruler.setMeasurementUnit(AnnUnit.PIXEL);
                       double rulerLengthStr = lengthFromContainerCoordinates(rulerLength,
                           AnnFixedStateOperations.SCROLLING.getValue() | AnnFixedStateOperations.ZOOMING.getValue());
                       label.setText(String.format("%s %s", Utils.precisionFormat(ruler.getPrecision(), rulerLengthStr), 
                           ruler.getUnitsAbbreviation().get(AnnUnit.PIXEL)));
                   }
                   else
                   {
                       // Every other unit uses the ruler's own formatted length string at the
                       // mapper's calibration scale.
                       label.setText(ruler.getRulerLengthAsString(getMapper().getCalibrationScale()));
                   }

                   // The label's original position is kept in container coordinates because
                   // renderLabel maps it again.
                   label.setOriginalPosition(resultPositionx);

                   LeadPointD originalPosition = pointFromContainerCoordinates(resultPositionx, ruler.getFixedStateOperations());
                   // The offset is the distance in output coordinates from the mapped anchor to a
                   // point one font size along unitPoint; an empty result leaves the previous
                   // offset in place.
                   LeadPointD resultPosition = Utils.transformPoint(unitPoint, new LeadLengthD(label.getFont().getFontSize()), originalPosition);
                   if (!resultPosition.isEmpty())
                       label.setOffset(new LeadPointD(resultPosition.getX() - originalPosition.getX(), resultPosition.getY() - originalPosition.getY()));

                   // Only the RESTRICT_TO_OBJECT_BOUNDS bit is tested here; when it is set the
                   // ruler's bounds become the label's restriction rectangle.
                   if ((label.getRestrictionMode() & AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue()) ==
                       AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue())
                   {
                       label.setRestrictionRectangle(ruler.getBounds());
                   }
                   // The label's result is the method's result; a failure in a segment's gauge or
                   // ticks has already returned by this point.
                   errCode = renderLabel(getMapper(), label,ruler.getFixedStateOperations());
               }
           }
       }
       return errCode;
   }

   /**
    * Draws a polyline or, when it is closed, a polygon from the object's mapped points.
    */
   private int writePolyline(AnnObject obj) {

       int errCode  = L_ERROR.SUCCESS.getValue();
       // Fewer than two points draw nothing and return success.
       if (obj.getPoints().size() < 2)
           return errCode;

       AnnPolylineObject polyline = null; 
       LOGPEN pen = null; 
       LOGBRUSH hBrush = null; 
       try
       {
           /* Fill in the pen and brush */
           polyline = (AnnPolylineObject)obj; 
           pen =  new LOGPEN(); 
           getLogPen(polyline, pen);

           hBrush = new LOGBRUSH(); 
           getLogBrush(polyline, hBrush);

           /* Fill in the polyline data */
           LeadPointD[] source = getObjPoints(polyline); 
           L_POINT[] points = null; 

           // An object whose id is -10 has its points smoothed with Utils.splineCurve; every other
           // id uses the mapped points as they are.
           if (polyline.getId() == -10)
           {
               LeadPointD[] pts = Utils.splineCurve(source, 1d);
               points = convertPoints(pts);
           }
           else {
              points = convertPoints(source) ; 
           }
           
           if (errCode == L_ERROR.SUCCESS.getValue())
           {
               // Closed shapes take the brush and a fill rule (EVEN_ODD to ALTERNATE, anything
               // else to WINDING); open ones take only the pen.
               if (polyline.isClosed())
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterPolygon(_docWriterInterface, _writerHandle, points, pen, hBrush, polyline.getFillRule() == AnnFillRule.EVEN_ODD ? ltdocwrtConstants.ALTERNATE : ltdocwrtConstants.WINDING);
               else
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterPolyline(_docWriterInterface, _writerHandle, points, pen);
           }
       }
       finally
       {
           if (pen != null)
               pen.delete();
           if (hBrush != null)
               hBrush.delete();
       }
       return errCode;
   }

   /**
    * Draws a protractor: its two arms as a polyline, the arc at the vertex, the angle label and
    * the two arm-length labels, in that order and stopping at the first arm, arc or angle-label
    * failure.
    */
   private int writeProtractor(AnnObject obj) {
       int errCode = writePolyline(obj);
       if (errCode != L_ERROR.SUCCESS.getValue())
           return errCode;

       AnnProtractorObject protractor = (AnnProtractorObject)obj;

       // Get point array of protractor
       LeadPointD[] javaPt = getObjPoints(protractor);
       // Draw Arc
       double firstRulerAngle = Utils.findAngle(javaPt[0], javaPt[1]);
       // Both arm angles are measured from the vertex, point 1, toward points 0 and 2 of the
       // mapped points.
       double secondRulerAngle = Utils.findAngle(javaPt[2], javaPt[1]);
       double sweepAngle = 0;

       // The acute flag selects the short arc by the getAngle rule; it is passed to getAngle and
       // getPoint as isClockWise.
       boolean isClockWise = protractor.getAcute();

       double startAngle;
       // When the arms differ by 0.2 degrees or less and the acute flag is set, start and sweep
       // both become 0; otherwise the arc starts opposite the first arm and sweeps by minus the
       // folded angle. Example: arms at 90 and 30 give start -90 and sweep -60.
       if (Math.abs(firstRulerAngle - secondRulerAngle) > 0.2f || !isClockWise)
       {
           startAngle = firstRulerAngle - 180;
           sweepAngle = -getAngle(firstRulerAngle, secondRulerAngle, isClockWise, AnnAngularUnit.DEGREE);
       }
       else
       {
           startAngle = sweepAngle = 0;
       }

       /* Fill in the shape info */
       if (secondRulerAngle != 0 && protractor.getSupportsStroke() && protractor.getStroke() != null)
       {
           // The arc is drawn only when the second arm angle is non-zero and the protractor
           // supports a stroke and has one.
           AnnStroke stroke = protractor.getStroke();
           LOGPEN pen = new LOGPEN();
           getLogPen(stroke, pen);
           // The arc radius is mapped with ZOOMING and LENGTH_VALUE added to the object's
           // operations and is truncated to an int for the writer.
           double radius = getMapper().lengthFromContainerCoordinates(protractor.getArcRadius(), 
               protractor.getFixedStateOperations() | AnnFixedStateOperations.ZOOMING.getValue() |
                                                                        AnnFixedStateOperations.LENGTH_VALUE.getValue());


           L_POINT newPt = pointDToL_Point(javaPt[1]);
           // The arc is centred on the mapped vertex.
           errCode = ltdocwrt_2.L_IDocWriter_pWriterArc(_docWriterInterface, _writerHandle, newPt, (int)radius, startAngle, sweepAngle, pen);
           if (errCode != L_ERROR.SUCCESS.getValue())
               return errCode;
       }

       // The angle label's text is rebuilt from the current geometry on each write, replacing
       // whatever text it held.
       if (protractor.getLabels().containsKey("AngleText"))
       {
           AnnLabel label = protractor.getLabels().get("AngleText");
           if (label != null)
           {
               // The magnitude is taken because the folded angle is signed; a NaN angle skips the
               // label entirely.
               double angle = getAngle(firstRulerAngle, secondRulerAngle, protractor.getAcute(), protractor.getAngularUnit());
               angle = Math.abs(angle);

               if (!Double.isNaN(angle))
               {
                   label.setText(getAngleText(angle, protractor.getAnglePrecision(),
                       protractor.getAngularUnit(), protractor.getAngularUnitsAbbreviation()));

                   LeadSizeD lblTextSize = getTextSize(label.getText(), label.getFont(), LeadSizeD.getEmpty());
                   // The measured height is replaced by the font size, so the placement uses the
                   // nominal size instead of the measured box.
                   lblTextSize = new LeadSizeD(lblTextSize.getWidth(), label.getFont().getFontSize());
                   // pt1 is the output origin mapped back into the container; the difference from
                   // pt0 turns an output offset into a container displacement.
                   LeadPointD pt1 = pointToContainerCoordinates(new LeadPointD(0, 0));
 
                   label.setOriginalPosition(protractor.getCenterPoint());

                   // getPoint receives the vertex and both arm ends mapped to output and the arc
                   // radius mapped with LENGTH_VALUE only, and returns an output offset from the
                   // vertex.
                   LeadPointD resultPt = getPoint(lblTextSize,
                       pointFromContainerCoordinates(protractor.getFirstPoint(), protractor.getFixedStateOperations()),
                       pointFromContainerCoordinates(protractor.getCenterPoint(), protractor.getFixedStateOperations()),
                       pointFromContainerCoordinates(protractor.getSecondPoint(), protractor.getFixedStateOperations()),
                       firstRulerAngle, secondRulerAngle, isClockWise,
                       lengthFromContainerCoordinates(protractor.getArcRadius(), AnnFixedStateOperations.LENGTH_VALUE.getValue()), protractor.getAngularUnit());

                   // The text height is added here because renderLabel later moves the text up by
                   // its measured height, so the top of the text lands near the offset point.
                   LeadPointD pt0 = pointToContainerCoordinates(new LeadPointD(resultPt.getX(), resultPt.getY() + lblTextSize.getHeight()));

                   double x0, y0;
                   x0 = pt0.getX() - pt1.getX();
                   y0 = pt0.getY() - pt1.getY();
                   // The label is anchored at the vertex plus the container displacement; the
                   // placeholder set a few lines above is overwritten.
                   label.setOriginalPosition(new LeadPointD(protractor.getCenterPoint().getX() + x0, protractor.getCenterPoint().getY() + y0));

                   errCode = renderLabel(getMapper(), label,protractor.getFixedStateOperations());
                   if (errCode != L_ERROR.SUCCESS.getValue())
                       return errCode;
               }
           }
       }

       // Write the first ruler length at the vertex point
       if (protractor.getLabels().containsKey("FirstRulerLength"))
       {
           // The label is written only when the length from the vertex to the first point is a
           // number; NaN skips it.
           AnnLabel label = protractor.getLabels().get("FirstRulerLength");
           if (label != null &&
               !Double.isNaN(protractor.getRulerLengthFromPoints(protractor.getCenterPoint(), protractor.getFirstPoint(), getMapper().getCalibrationScale()).getValue()))
           {
               label.setText(protractor.getRulerLengthAsStringFromPoints(protractor.getCenterPoint(),
                   protractor.getFirstPoint(), getMapper().getCalibrationScale()));

               LeadPointD lblPositionFirstRulerLen = protractor.getFirstPoint().clone();

               LeadPointD offset = new LeadPointD(0d, 0d);
               // When the first point is left of or above the vertex in container coordinates, the
               // label is shifted by its width or height so that it grows away from the vertex.
               // Example: 50 by 14 text with the point only to the left gives offset (-50, 0).
               if ((lblPositionFirstRulerLen.getX() < protractor.getCenterPoint().getX()) || (lblPositionFirstRulerLen.getY() < protractor.getCenterPoint().getY()))
               {
                   LeadSizeD textSize = getTextSize(label.getText(), label.getFont(), LeadSizeD.getEmpty());
                   // Here the height comes from getFontHeight, while the angle label used
                   // getFontSize.
                   textSize = new LeadSizeD(textSize.getWidth(), label.getFont().getFontHeight());

                   if ((lblPositionFirstRulerLen.getY() < protractor.getCenterPoint().getY()))
                       offset.setY(offset.getY() - textSize.getHeight());

                   if ((lblPositionFirstRulerLen.getX() < protractor.getCenterPoint().getX()))
                       offset.setX(offset.getX() - textSize.getWidth());
               }

               // The offset is reset on every write, so a point right of and below the vertex ends
               // with (0, 0).
               label.setOffset(offset);
               label.setOriginalPosition(lblPositionFirstRulerLen);

               // When the bounds bit is set, the label is clamped to the protractor's bounds.
               if ((label.getRestrictionMode() & AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue()) ==
                   AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue())
               {
                   label.setRestrictionRectangle(protractor.getBounds());
               }
               errCode = renderLabel(getMapper(), label, protractor.getFixedStateOperations());
           }
       }

       // Write the second ruler length at the last point
       if (protractor.getLabels().containsKey("SecondRulerLength") && secondRulerAngle != 0)
       {
           // The second-arm label follows the same steps with the second point, and is considered
           // only when the second arm angle is non-zero.
           AnnLabel label = protractor.getLabels().get("SecondRulerLength");
           if (label != null &&
               !Double.isNaN(protractor.getRulerLengthFromPoints(protractor.getCenterPoint(), protractor.getSecondPoint(), getMapper().getCalibrationScale()).getValue()))
           {
               label.setText(protractor.getRulerLengthAsStringFromPoints(protractor.getCenterPoint(),
                   protractor.getSecondPoint(), getMapper().getCalibrationScale()));

               LeadPointD lblPositionSecondRulerLen = protractor.getSecondPoint().clone();

               LeadPointD offset = new LeadPointD(0d, 0d);
               // Same away-from-vertex shift as the first label, tested against the second point.
               if ((lblPositionSecondRulerLen.getX() < protractor.getCenterPoint().getX()) || (lblPositionSecondRulerLen.getY() < protractor.getCenterPoint().getY()))
               {
                   LeadSizeD textSize = getTextSize(label.getText(), label.getFont(), LeadSizeD.getEmpty());
                   textSize = new LeadSizeD(textSize.getWidth(), label.getFont().getFontHeight());

                   if ((lblPositionSecondRulerLen.getY() < protractor.getCenterPoint().getY()))
                       offset.setY(offset.getY() - textSize.getHeight());

                   if ((lblPositionSecondRulerLen.getX() < protractor.getCenterPoint().getX()))
                       offset.setX(offset.getX() - textSize.getWidth());
               }

               label.setOffset(offset);
               label.setOriginalPosition(lblPositionSecondRulerLen);

               if ((label.getRestrictionMode() & AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue()) ==
                   AnnLabelRestriction.RESTRICT_TO_OBJECT_BOUNDS.getValue())
               {
                   label.setRestrictionRectangle(protractor.getBounds());
               }
               errCode = renderLabel(getMapper(), label,protractor.getFixedStateOperations());
           }
       }
       return errCode;
   }

   /**
    * Writes the object's mapped points as one polygon, with the object's pen and fill and always
    * with the ALTERNATE fill rule.
    */
   private int writeRectangle(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnRectangleObject rectangle = (AnnRectangleObject)obj;
       LeadPointD[] javaPt = getObjPoints(rectangle);
       // The points are mapped with the object's fixed-state operations and truncated to integers
       // before the native structures are created.
       L_POINT[] PtPoints = convertPoints(javaPt);
       LOGPEN graphicObjectPen = null;
       LOGBRUSH graphicObjectBrush = null;
       try
       {
           /* Fill in the pen and brush */
           graphicObjectPen = new LOGPEN();
           getLogPen(rectangle, graphicObjectPen);

           // The brush comes from the object's fill; an object without fill support gets the
           // null-style white default.
           graphicObjectBrush = new LOGBRUSH();
           getLogBrush(rectangle, graphicObjectBrush);

           /* Fill in the rectangle data */
           errCode = ltdocwrt_2.L_IDocWriter_pWriterPolygon(_docWriterInterface, _writerHandle, PtPoints, graphicObjectPen, graphicObjectBrush, ltdocwrtConstants.ALTERNATE);
       }
       finally
       {
           if (graphicObjectPen != null)
               graphicObjectPen.delete();
           if (graphicObjectBrush != null)
               graphicObjectBrush.delete();
       }
       return errCode;
   }

   /**
    * Redactions are written as plain rectangles with their own pen and fill.
    */
   private int writeRedact(AnnObject obj) {
       return writeRectangle(obj);
   }

   private int writeRubberStamp(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       return errCode;
   }

   /**
    * Writes a stamp's background rectangle, with stroke and text cleared for the duration of the
    * call, and then its picture rotated by the stamp's angle.
    */
   private int writeStamp(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       AnnStampObject stamp = (AnnStampObject)obj;
       AnnStroke oldStroke = stamp.getStroke();
       String oldText = stamp.getText();
       // With the stroke null the object pen falls back to PS_NULL, and with the text null
       // writeText skips its text and outline part, so only the filled rectangle is written.
       stamp.setStroke(null);
       stamp.setText(null);

       errCode = writeText(stamp);
       // Stroke and text are restored before the error check, so a failing write still leaves the
       // stamp as it was.
       stamp.setStroke(oldStroke);
       stamp.setText(oldText);
       if (errCode != L_ERROR.SUCCESS.getValue())
           return errCode;

       // The picture is drawn only when it has a source; a picture that holds only inline data is
       // skipped here.
       if (stamp.getPicture() != null && stamp.getPicture().getSource() != null)
           errCode = drawPicture(stamp, stamp.getPicture(), stamp.getAngle());
       return errCode;
   }
   /**
    * Writes only the sticky note's picture, unrotated in its bounds; without a picture nothing is
    * written and success is returned.
    */
   private int writeStickyNote(AnnObject obj) {
    int errCode = L_ERROR.SUCCESS.getValue();

    AnnStickyNoteObject stickyNote = (AnnStickyNoteObject)obj;

    AnnPicture bitmap = null;
    if (stickyNote.getPicture() != null)
    {
        bitmap = stickyNote.getPicture();
    }

    if (bitmap != null)
        errCode = drawPicture(stickyNote, bitmap, 0); 
    return errCode;
}

   /**
    * Draws a text object: first its rectangle, then its outline as separate lines, then each line
    * of text laid out in the mapped text rectangle with the object's alignment and padding.
    */
   private int writeText(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();
       AnnTextObject text = null;
       LOGPEN graphicObjectPen = null;
       LOGBRUSH graphicObjectBrush = null;
       // The rectangle fill and border are written first so that the text lands on top; a failure
       // here returns before any text is written.
       errCode = writeRectangle(obj);
       if (errCode != L_ERROR.SUCCESS.getValue())
           return errCode;

       try
       {
           text = (AnnTextObject)obj;
           // Empty or null text skips everything after the rectangle.
           if (text != null && !StringHelper.isNullOrEmpty(text.getText()))
           {
               /* Fill in the pen and brush */
               graphicObjectPen = new LOGPEN();
               getLogPen(text, graphicObjectPen);

               graphicObjectBrush = new LOGBRUSH();
               getLogBrush(text, graphicObjectBrush);

               /* Fill in the polyline data */
               LeadPointCollection source = text.getPoints();
               // The outline needs at least two points; each point is mapped with the object's
               // fixed-state operations.
               if (source.size() > 1)
               {
                   L_POINT P1 = pointDToL_Point(pointFromContainerCoordinates(source.get(0), text.getFixedStateOperations()));
                   L_POINT P2 = pointDToL_Point(0, 0);
                   // Each segment starts where the previous one ended; P2 moves to each later
                   // point in turn. The final line below closes the outline from the last point
                   // back to the first.
                   L_POINT prevPt = P1;
                   for (int ii = 1; ii < source.size(); ii++)
                   {
                       LeadPointD lpt = pointFromContainerCoordinates(source.get(ii), text.getFixedStateOperations());
                       P2 = pointDToL_Point(lpt);
                       errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, prevPt, P2, graphicObjectPen);
                       if (errCode != L_ERROR.SUCCESS.getValue())
                           return errCode;
                       prevPt = P2;
                   }
                   errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, P2, P1, graphicObjectPen);
                   if (errCode != L_ERROR.SUCCESS.getValue())
                       return errCode;
               }

               // A throwaway rectangle object holding the text's container points supplies the
               // angle and rectangle used for layout, without changing the text object.
               AnnRectangleObject rect = new AnnRectangleObject();
               rect.getPoints().clear();
               for (int ii = 0; ii < source.size(); ii++)
                   rect.getPoints().add( source.get(ii) );

               double angle = rect.getAngle();
               pointFromContainerCoordinates(new LeadPointD(rect.getBounds().getLeft() + rect.getBounds().getWidth() / 2.0, rect.getBounds().getTop() + rect.getBounds().getHeight() / 2.0), text.getFixedStateOperations());
               	   
               // A copy is taken so the layout can shrink and measure textRect freely.
               LeadRectD textRect = rect.getRect().clone();
               
               // The text layout below uses textRect as it stands after this call.
               double angleRotation = angle + getMapper().normalizeRectangle(textRect, text.getFixedStateOperations());

               if (text.getSupportsFont())
               {
               if (text.getFont() != null)
               {
                   AnnFont font1 = getMapper().fontFromContainerCoordinates(text.getFont(), text.getFixedStateOperations());

                   // Strokes thicker than 1 shrink the text area by inflating with minus half the
                   // thickness. Example: thickness 4 gives inflate(-2, -2).
                   if (text.getStroke() != null && text.getStroke().getStrokeThickness().getValue() > 1)
                   {
                       double pen2R = (-text.getStroke().getStrokeThickness().getValue()) / 2.0;
                       textRect.inflate(pen2R, pen2R);
                   }
                   if (!textRect.isEmpty() &&  text.getTextForeground() != null && text.getText() != null)
                   {
                       // Carriage returns are removed so that CRLF and LF both split into the same
                       // lines.
                       String contentStr = text.getText().replace("\r", "");
                       if (contentStr.length() > 0)
                       {
                           // String.split drops trailing empty strings, so a trailing newline adds
                           // no extra line.
                           String[] lines = contentStr.split("\n");
                           double totalTextHeight = 0;

                           if (lines.length > 0)
                           {
                               // Every line is measured first so the block's total height is known
                               // before the vertical alignment is applied.
                               int numLines = lines.length;
                               for (int i = 0; i < numLines; i++)
                                   totalTextHeight += getTextSize(lines[i], font1, textRect.getSize()).getHeight();

                               // The top is truncated to an int here and again after alignment.
                               double lineTop = (int)textRect.getTop();

                               // Example: rect height 100 and total text height 40 give an extra
                               // 30 for CENTER and 60 for BOTTOM.
                               if (text.getVerticalAlignment() == AnnVerticalAlignment.CENTER)
                                   lineTop += (textRect.getHeight() - totalTextHeight) / 2.0;
                               else if (text.getVerticalAlignment() == AnnVerticalAlignment.BOTTOM)
                                   lineTop += (textRect.getHeight() - totalTextHeight);
                               lineTop = (int)lineTop;

                               for (int i = 0; i < numLines; i++)
                               {
                                   LeadSizeD size = getTextSize(lines[i], font1, textRect.getSize());

                                   // Each line's rectangle is exactly one line high, so
                                   // alignRect's vertical step adds only padding. CENTER moves
                                   // nothing, TOP moves the line down by the top padding and
                                   // BOTTOM up by the bottom padding; the horizontal step does the
                                   // real alignment.
                                   LeadRectD textRectAlign = alignRect(size, new LeadRectD(textRect.getLeft(), lineTop, textRect.getWidth(), size.getHeight()),
                                           text.getHorizontalAlignment(), text.getVerticalAlignment(), text.getPadding());

                                   // The text foreground replaces the object fill in the same
                                   // brush for every line drawn after this point.
                                   if (text.getTextForeground() != null)
                                       getLogBrush(text.getTextForeground().clone() , graphicObjectBrush);

                                   // The font size is truncated to an int before building the
                                   // LOGFONT, so a 10.5 size is written as 10.
                                   font1.setFontSize( (int)font1.getFontSize() ) ;
                                   
                                   LOGFONT logFont = new LOGFONT();
                                   getLogFont(font1, logFont);
                                   String txtData = convertString(lines[i]);
                                   // Each line is written at its aligned top-left with TA_TOP,
                                   // using the object's pen and the foreground brush.
                                   errCode = ltdocwrt_2.L_IDocWriter_pWriterText(_docWriterInterface, _writerHandle, txtData, textRectAlign.getLeft(), textRectAlign.getTop(), logFont, null, graphicObjectPen,
                                           graphicObjectBrush,  null, ltdocwrtConstants.TA_TOP, 0, 0,ltdocwrtConstants.ANNOT_WRITER_PDF_MODE, 1 );
                                   if (errCode != L_ERROR.SUCCESS.getValue())
                                       return errCode;

                                   // Lines advance by their truncated measured height, so a run of
                                   // 13.6-pixel lines steps by 13.
                                   lineTop += (int)textRectAlign.getHeight();
                               }
                               // The mapped font's dirty flag is copied back to the text object's
                               // own font.
                               text.getFont().setDirty(font1.isDirty());
                           }
                       }
                   }
               }
               }
           }
       }
       finally
       {
           // Pen and brush are released on every exit, including the early returns inside the
           // loop.
           if (graphicObjectPen != null)
               graphicObjectPen.delete();
           if (graphicObjectBrush != null)
               graphicObjectBrush.delete();
       }

       return errCode;
   }

   /**
    * Writes the text part first, then one line from the pointer position to the nearest of the
    * object's own points.
    */
   private int writeTextPointer(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue(); 
       //This array will contain the interested points of the line 
       //connecting the text pointer position and the arrow position
       LeadPointD[] pts = new LeadPointD[2]; 

       //first step Render text data
       errCode = this.writeText(obj);
       // The connecting line is drawn only after the text succeeds.
       if (errCode != L_ERROR.SUCCESS.getValue())
           return errCode; 
       
       //reach here that means text data rendered correctly , now let's render pointer
       ////////////////////////////////////////////////////////////////////////////////
       AnnTextPointerObject textPointer = (AnnTextPointerObject)obj; 
       //get text pointer position
       pts[0] = textPointer.getPointerPosition();

       //get the nearest point in text pointer Object
       pts[1] = textPointer.getPoints().get(0);
       // Find the shortest distance between the pointer position 
       // and one of the points of the Text Pointer

       double shortestDistance = Utils.distance(pts[1], pts[0]);
       // The nearest point is searched in container coordinates with a strict comparison, so ties
       // keep the earlier point. Example: pointer (0, 0) with points (10, 0), (3, 4), (0, 5) gives
       // distances 10, 5, 5 and picks (3, 4).
       for (int i = 1; i < textPointer.getPoints().size(); i++)
       {
           double newDistance = Utils.distance(textPointer.getPoints().get(i), pts[0]);
           if (newDistance < shortestDistance)
           {
               shortestDistance = newDistance;
               pts[1] = textPointer.getPoints().get(i);
           }
       }

       // Both ends are mapped together with the object's fixed-state operations only after the
       // search, so the choice does not depend on zoom or scroll.
       pts = getMapper().pointsFromContainerCoordinates(pts, textPointer.getFixedStateOperations()); 
       L_POINT[] ltPoints = convertPoints(pts) ; 
       LOGPEN pen = new LOGPEN(); 
       
       getLogPen(textPointer , pen  ); 
       // The line uses the pointer object's pen; with no stroke it is the null pen.
       errCode = ltdocwrt_2.L_IDocWriter_pWriterLine(_docWriterInterface, _writerHandle, ltPoints[0], ltPoints[1] , pen );
       if (errCode != L_ERROR.SUCCESS.getValue() )
           return errCode; 
       else 
           return errCode; 
   }

   private int writeTextReview(AnnObject obj) {
       int errCode = L_ERROR.SUCCESS.getValue();

       return errCode;
   }

   /**
    * Rollup objects are drawn exactly as text objects.
    */
   private int writeTextRollup(AnnObject obj) {
       return writeText(obj);
   }

   /**
    * Writes every visible child of the container in list order, so later children overlay earlier
    * ones; returns the first failure code, or success when all succeed.
    */
   public int convertAnnotations() {

       AnnContainer container = _container;
       int errCode = L_ERROR.SUCCESS.getValue();
       // The child list is read again on each pass, from the container stored at construction.
       for (int index = 0; index < container.getChildren().size(); index++) {
           AnnObject obj = container.getChildren().get(index);
           // Hidden objects are skipped without touching errCode.
           if (!obj.isVisible())
               continue;

           // The first matching branch wins, so a type must be tested before any broader type its
           // objects would also match; a child that matches no branch leaves errCode unchanged and
           // is skipped.
           if (obj instanceof AnnEllipseObject) {
               errCode = writeEllipse(obj);
           }
           else if ( obj instanceof AnnEncryptObject)
           {
               errCode = writeEncrypt(obj);
           }
           else if (obj instanceof AnnHiliteObject)
           {
               errCode = writeHilite(obj);
           }
           else if (obj instanceof AnnRedactionObject)
           {
               errCode = writeRedact(obj);
           }
           else if (obj instanceof AnnRubberStampObject)
           {
               errCode = writeRubberStamp(obj);
           }
           else if (obj instanceof AnnAudioObject)
           {
               errCode = writeAudio(obj);
           }
           else if (obj instanceof AnnMediaObject)
           {
               errCode = writeMedia(obj);
           }
           else if (obj instanceof AnnHotspotObject)
           {
               errCode = writeHotspot(obj);
           }
           else if (obj instanceof AnnImageObject)
           {
               errCode = writeImage(obj);
           }
           else if (obj instanceof AnnTextRollupObject)
           {
               errCode = writeTextRollup(obj);
           }
           else if (obj instanceof AnnNoteObject)
           {
               errCode = writeNote(obj);
           }
           else if (obj instanceof AnnStampObject)
           {
               errCode = writeStamp(obj);
           }
           else if (obj instanceof AnnTextPointerObject)
           {

               errCode = writeTextPointer(obj);
           }
           else if (obj instanceof AnnTextObject)
           {
               errCode = writeText(obj);
           }
           else if (obj instanceof AnnRectangleObject)
           {
               errCode = writeRectangle(obj);
           }
           else if (obj instanceof AnnPointObject)
           {
               errCode = writePoint(obj);
           }
           else if (obj instanceof AnnStickyNoteObject)
           {
               errCode = writeStickyNote(obj);
           }
           else if (obj instanceof AnnTextReviewObject)
           {
               errCode = writeTextReview(obj);
           }
           else if (obj instanceof AnnProtractorObject)
           {
               errCode = writeProtractor(obj);
           }
           else if (obj instanceof AnnPolyRulerObject)
           {
               errCode = writePolyRuler(obj);
           }
           else if (obj.getId() == -9)
           {
               // This test runs before the freehand hotspot, curve and polyline tests, so an
               // object with id -9 is drawn by writePointer even if it is also one of those types.
               errCode = writePointer(obj);
           }
           else if (obj instanceof AnnFreehandHotspotObject)
           {
               errCode = writeFreehandHotspot(obj);
           }
           else if (obj instanceof AnnCurveObject)
           {
               errCode = writeCurve(obj);
           }
           else if (obj instanceof AnnPolylineObject)
           {
               errCode = writePolyline(obj);
           }
           // The first failure stops the loop; objects already written stay in the output.
           if (errCode != L_ERROR.SUCCESS.getValue())
               break;
       }
       return errCode;
   }

    /**
     * Same truncating conversion as the LeadPointD overload, for callers that hold separate
     * coordinates.
     */
    private L_POINT pointDToL_Point(double x, double y) {
        L_POINT newPt = new L_POINT();
        newPt.e( (int)x);
        newPt.f( (int)y);
        return newPt;
    }

    /**
     * Starts from a null-style white brush and takes the colour from the object's fill only when
     * it supports fill and the fill is a solid colour brush.
     */
    private void getLogBrush(AnnObject obj, LOGBRUSH hBrush) {
        hBrush.setLbColor(DEFAULT_COLOR); 
        hBrush.setLbStyle( ltdocwrtConstants.BS_NULL );
        hBrush.setLbHatch(0);
        AnnSolidColorBrush solidBrush = null;
        // Without fill support the fill is not read at all, so an object that cannot fill always
        // gets the default.
        if (obj.getSupportsFill())
        {
            AnnBrush brush = obj.getFill() ;
            if (brush instanceof AnnSolidColorBrush)
                solidBrush = (AnnSolidColorBrush)brush;
            if (solidBrush != null)
                hBrush.setLbColor(InternalTools.convertClrValFromString(solidBrush.getColor()));
        }
    }

    /**
     * Starts from an invisible pen with zero width and PS_NULL style, which is what objects
     * without a usable stroke are drawn with.
     */
    private void getLogPen(AnnObject obj, LOGPEN hPen) {
        hPen.getLopnWidth().e( 0 );
        hPen.getLopnWidth().f( 0 );
        hPen.setLopnStyle( ltdocwrtConstants.PS_NULL ) ;
        // Only a supported, non-null stroke replaces those defaults through the stroke overload,
        // which sets style, width and, for a solid brush, colour.
        if (obj.getSupportsStroke() && obj.getStroke() != null)
            getLogPen(obj.getStroke(), hPen);
    }

}
