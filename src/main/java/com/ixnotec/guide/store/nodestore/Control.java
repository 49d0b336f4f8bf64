package com.ixnotec.guide.store.nodestore;

import com.ixnotec.guide.store.nodestore.controls.AlertProps;
import com.ixnotec.guide.store.nodestore.controls.PropsBase;

import java.util.ArrayList;

/**
 * The top level Control object that defines properties of the data entry control.
 * If the control is an alert box (without a data entry field), a different AlertProps object
 * is used instead of one of the data entry control objects.
 */
@SuppressWarnings("unused")
public class Control {

    /**
     * Read as-is by the layout; getElementName capitalizes only its first letter, so "alert" comes
     * back as "Alert" while getQuestion compares the raw lowercase value.
     */
    private String elementName; // Used to tell which type of entry control to load in the guide layout.

    private String label; // Optional label text
    private ArrayList<PropsBase> properties = null; // Used for multi-property elements such as radiobuttons
    /**
     * When this is set, reset() uses it and skips the properties list entirely.
     */
    private PropsBase property = null; // Used for single-property elements

    /**
     * Some controls may have a question or text label associated with the entry field
     * @return text label for the input control, or null if none
     */
    public String getLabel() {
        return label;
    }

    public void setLabel(String text) { label = text; }

    /**
     * Used for multi-property elements such as CHECKBOX, SELECT, RADIO
     * @return the array of properties
     */
    public ArrayList<PropsBase> getProperties() {
        return properties;
    }

    public void setProperties(ArrayList<PropsBase> properties) {
        this.properties = properties;
    }

    /**
     * @return The property object for this control
     */
    public PropsBase getProperty() { return property; }

    public void setProperty(PropsBase property) { this.property = property; }

    /**
     * Returns the name of the entry type for this contol (i.e., INPUT, CHECKBOX, RADIO, etc.)
     * @return the name of the control with its first letter capitalized
     */
    public String getElementName() { return elementName.substring(0,1).toUpperCase() + elementName.substring(1);  }

    /**
     * Sets the name of the element for this control.
     * @param _name the element name
     */
    public void setElementName(String _name) { this.elementName = _name; }

    /**
     * Resets the control property objects back to their default state (values, selections, etc.)
     */
    public void reset() {
        // A single property takes precedence; properties are reset only when property is null.
        if (property != null) {
            property.reset();
        } else  {
            if (properties != null && properties.size() > 0) {
                for (PropsBase prop : properties) {
                    prop.reset();
                }
            }
        }
    }

    /**
     * Prefers the label; otherwise an "alert" element yields its AlertProps text, and anything
     * else yields an empty string.
     */
    public String getQuestion() {
        // The cast assumes an "alert" control always holds an AlertProps in property; a null
        // elementName throws here.
        return (label != null? label :
                (elementName.equals("alert") ? ((AlertProps)property).getText() : ""));
    }

}
