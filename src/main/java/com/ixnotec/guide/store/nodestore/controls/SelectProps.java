/*
 * Holds the item strings of a single-choice dropdown and tracks the chosen one by index. getValue
 * and the output text read the item at selectedIndex, validation checks the index itself, and
 * reset() moves the index back to the author's default.
 */
package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import java.util.ArrayList;

/**
 * Stores a list of strings and corresponding values, but only one at a time,
 * selected from a dropdown (rendered as a spinner in the android client)
 */

public class SelectProps extends PropsBase {

    private ArrayList<String> items;
    private int defaultSelected = 0;
    private int selectedIndex = 0;

    public ArrayList<String> getItems() { return this.items; }
    public void setItems(ArrayList<String> _opts) {
        items = _opts;
    }

    public int getDefaultSelected() {
        return defaultSelected;
    }
    /**
     * Setting the default also moves the current selection, so a newly configured control starts
     * on its default.
     */
    public void setDefaultSelected(int _sel) {
        defaultSelected = selectedIndex = _sel;
    }

    public int getSelectedIndex() { return selectedIndex; }

    public void setSelectedIndex(int _sel) {
        selectedIndex = _sel;
    }

    public String getValue() {
        return (items != null ? items.get(selectedIndex):null);
    }

    public void reset()  {
        selectedIndex = getDefaultSelected();
    }

    public String getSelectedText() {
        return getItems().get(selectedIndex);
    }

    /**
     * The index is validated as its decimal string, for example index 3 becomes "3"; returns null
     * when no Validation is attached.
     */
    public ValidationResult executeValidation() {
        if (this.getValidation() == null) {
            return null;
        }
        return getValidation().runValidation(selectedIndex);
    }

    @Override
    public String getOutputText() {
        return getSelectedText();
    }
}
