package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import java.util.ArrayList;

/**
 * Stores a list of strings and corresponding values.  Rendered as a list of radio buttons,
 * so that only one may be selected.
 */
public class RadioProps extends PropsBase {

    private ArrayList<String> options;
    private int defaultSelected = 0;
    private int selectedIndex = 0;

    public int getDefaultSelected() {
        return defaultSelected;
    }

    public void setDefaultSelected(int _sel) {
        // Sets both fields, so a new default also becomes the current selection until
        // setSelectedIndex changes it.
        defaultSelected = selectedIndex = _sel;
    }

    /**
     * Gets the array of option texts that are displayed next to each radio button.
     * @return array of strings
     */
    public ArrayList<String> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<String> _opts) {
        options = _opts;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSelectedText() {
        // Throws when options is null or the index is outside the list; getValue guards only the
        // null case.
        return getOptions().get(selectedIndex);
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    public String getValue() {
        return (options != null ? options.get(selectedIndex):null);
    }

    /**
     * Resets this control back to its default value (either the first item in the
     * collection, or that specified by the guide author
     */
    public void reset() {
        // Restores the default index only; the options list is left untouched.
        selectedIndex = getDefaultSelected();
    }

    /**
     * Runs the validations for the radio control, and returns them
     * to the calling code.
     * @return ValidationResult containing the pass/fail status and associated error text
     */
    public ValidationResult executeValidation() {
        // Returns null rather than a passing result when no validation is set, so callers must
        // check for null.
        if (this.getValidation() == null) {
            return null;
        }
        // Validates the index converted to text, so length and pattern rules apply to digits like
        // "2", not to the option text.
        return getValidation().runValidation(selectedIndex);
    }

    @Override
    public String getOutputText() {
        return this.getSelectedText();
    }

}
