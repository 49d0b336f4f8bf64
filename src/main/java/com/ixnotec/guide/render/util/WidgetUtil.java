/*
 * Maps guide element names to widget classes and to their default layout attributes.
 * getWidgetClass builds a fully qualified class name in the widgets package and loads it by
 * reflection. getDynamicProperties selects a default style resource for the element, reads seven
 * layout attributes from it, and appends the ones it can read to the caller's list as
 * DynamicProperty entries, trying dimension before integer. Gravity is read on its own, with -1
 * meaning unset.
 */
package com.ixnotec.guide.render.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;

import com.ixnotec.chat.R;
import com.ixnotec.guide.render.DynamicProperty;

import java.util.ArrayList;

public class WidgetUtil {

    /**
     * widgetName must be non-null, since a switch on a null string throws. Matching is
     * case-sensitive ("label" is lowercase). An unknown name is logged and leaves only the package
     * prefix, which cannot load, so null is returned.
     */
    public static Class getWidgetClass(String widgetName) {

        final StringBuilder widgetClassSb = new StringBuilder("com.ixnotec.guide.render.widgets.");

        switch (widgetName) {
            case "Button":
                widgetClassSb.append("GuideButton");
                break;
            case "Input":
                widgetClassSb.append("GuideEditText");
                break;
            case "Radio":
                widgetClassSb.append("GuideRadioGroup");
                break;
            case "Checkbox":
                widgetClassSb.append("GuideCheckView");
                break;
            case "Select":
                widgetClassSb.append("GuideSpinnerView");
                break;
            case "label":
                widgetClassSb.append("GuideTextView");
                break;
            case "Heading":
                widgetClassSb.append("GuideHeadingView");
                break;
            case "Subtitle":
                widgetClassSb.append("SubTitleView");
                break;
            case "Alert":
                widgetClassSb.append("GuideAlertView");
                break;
            default:
                Log.e("Nuance Guide", "Unknown class name: " + widgetName);
        }

        try {
            return Class.forName(widgetClassSb.toString());
        } catch (ClassNotFoundException e) {
            Log.e("Nuance Guide", "Class not found: " + widgetName + " " + e.getMessage());
            return null;
        }
    }

    public static void getDynamicProperties(Context context, String widgetName, ArrayList<DynamicProperty> dynamicPropertyArrayList) {
        TypedArray styleAttrs = null;
        // The order of this array fixes the indices 0 to 6 read below: width, height, the four
        // margins, then gravity.
        int[] layoutAttrs = {android.R.attr.layout_width, android.R.attr.layout_height,
                android.R.attr.layout_marginLeft, android.R.attr.layout_marginRight,
                android.R.attr.layout_marginTop, android.R.attr.layout_marginBottom,android.R.attr.layout_gravity};

        // Names map first to a code and then to a style. "linear" exists only here, while
        // "Subtitle" and unknown names stay at -1, get no style and leave the list unchanged.
        int widgetNameInt = -1;
        switch (widgetName) {
            case "Button":
                widgetNameInt = 7;
                break;
            case "Input":
                widgetNameInt = 0;
                break;
            case "Radio":
                widgetNameInt = 3;
                break;
            case "Checkbox":
                widgetNameInt = 5;
                break;
            case "Select":
                widgetNameInt = 6;
                break;
            case "label":
                widgetNameInt = 1;
                break;
            case "Heading":
                widgetNameInt = 4;
                break;
            case "Alert":
                widgetNameInt = 8;
                break;
            case "linear":
                widgetNameInt = 2;
                break;
        }
        switch (widgetNameInt){
            case 0:  //input
                styleAttrs = context.obtainStyledAttributes(R.style.GuideEditTextDefault_GuideEditText, layoutAttrs);
                break;
            case 1:  //label
                styleAttrs = context.obtainStyledAttributes(R.style.GuideLabelDefault_GuideLabel, layoutAttrs);
                break;
            case 2:  //linear
                styleAttrs = context.obtainStyledAttributes(R.style.GuideItemContainerDefault_GuideItemContainer  , layoutAttrs);
                break;
            case 3:  //radio
                styleAttrs = context.obtainStyledAttributes(R.style.GuideRadioGroupDefault_GuideRadioGroup, layoutAttrs);
                break;
            case 4:  //heading
                styleAttrs = context.obtainStyledAttributes(R.style.GuideHeadingDefault_GuideHeading, layoutAttrs);
                break;
            case 5:  //checkbox
                styleAttrs = context.obtainStyledAttributes(R.style.GuideCheckboxContainerDefault_GuideCheckboxContainer, layoutAttrs);
                break;
            case 6:  //spinner
                styleAttrs = context.obtainStyledAttributes(R.style.GuideSpinnerDefault_GuideSpinnerView, layoutAttrs);
                break;
            case 7:  //button
                styleAttrs = context.obtainStyledAttributes(R.style.GuideButtonDefault_GuideButtonView, layoutAttrs);

                break;
            case 8:  //alert
                styleAttrs = context.obtainStyledAttributes(R.style.GuideAlertInfoDefault_GuideAlertInfo, layoutAttrs);
                break;

        }
        // Gravity at index 6 is read below with addLayoutGravity before
        // recycle.
        if(styleAttrs==null)
            return;

        addIfStylePropExist(dynamicPropertyArrayList, "layout_width", 0, styleAttrs);
        addIfStylePropExist(dynamicPropertyArrayList, "layout_height", 1, styleAttrs);
        addIfStylePropExist(dynamicPropertyArrayList, "layout_marginLeft", 2, styleAttrs);
        addIfStylePropExist(dynamicPropertyArrayList, "layout_marginRight", 3, styleAttrs);
        addIfStylePropExist(dynamicPropertyArrayList, "layout_marginTop", 4, styleAttrs);
        addIfStylePropExist(dynamicPropertyArrayList, "layout_marginBottom", 5, styleAttrs);
        addLayoutGravity(dynamicPropertyArrayList, 6, styleAttrs);
        // Recycled only after all seven reads; the TypedArray must not be used after this.
        styleAttrs.recycle();
    }

    /**
     * Tries getDimension first; if it throws UnsupportedOperationException for a value that is not
     * a dimension, tries getInt, and adds nothing when both throw. Example: a width of 16dp is
     * added as DIMEN in pixels, while match_parent, stored as the integer -1, is added as INTEGER
     * -1.
     */
    public static void addIfStylePropExist(ArrayList<DynamicProperty> dynamicPropertyArrayList, String attrName, int attrId, TypedArray styleAttrs) {
        DynamicProperty.TYPE returnedPropertyType = null;
        Number returnValue = null;
        Object dimValue = getDimentionFromTA(styleAttrs, attrId);
        if(dimValue!=null) {
            returnedPropertyType = DynamicProperty.TYPE.DIMEN;
            // The helper only reports whether the read succeeds, so the value is read again as a
            // typed number.
            returnValue = styleAttrs.getDimension(attrId, 0f);
        }
        else {
            dimValue = getIntFromTA(styleAttrs, attrId);
            if(dimValue!=null) {
                returnedPropertyType = DynamicProperty.TYPE.INTEGER;
                returnValue = styleAttrs.getInt(attrId, 0);
            }
        }

        if(returnedPropertyType==null) {
            return;
        }
        dynamicPropertyArrayList.add(new DynamicProperty(attrName, returnedPropertyType, returnValue));
    }

    public static void addLayoutGravity(ArrayList<DynamicProperty> dynamicPropertyArrayList, int attrId, TypedArray styleAttrs) {
        // Gravity is always read as an int with -1 as the unset marker; the parse below just
        // yields the same int back.
        Integer returnValue = styleAttrs.getInt(attrId, -1);
        if(Integer.parseInt(returnValue.toString())==-1)
            return;
        dynamicPropertyArrayList.add(new DynamicProperty("layout_gravity", DynamicProperty.TYPE.INTEGER, returnValue));
    }

    /**
     * Returns the boxed float, or null only when the value cannot be converted to a dimension.
     */
    private static Object getDimentionFromTA(TypedArray ta, int attrId){
        Object dimValue;
        try {
            dimValue = ta.getDimension(attrId, 0f);
        }
        catch (UnsupportedOperationException e) {
            return null;
        }
        return dimValue;
    }

    /**
     * Same pattern for integers: the boxed int, or null when getInt throws
     * UnsupportedOperationException.
     */
    private static Object getIntFromTA(TypedArray ta, int attrId){
        Object intValue;
        try {
            intValue = ta.getInt(attrId, 0);
        }
        catch (UnsupportedOperationException e) {
            return null;
        }
        return intValue;
    }
}
