package com.ixnotec.guide.store.nodestore.controls;

import com.ixnotec.guide.store.nodestore.controls.utils.ValidationResult;

import java.util.ArrayList;

/**
 * A group of check boxes; any number may be checked.
 */
public class CheckboxProps extends PropsBase {

    private ArrayList<Item> items;

    public class Item {
        public String value;
        public boolean isChecked;

        public Item(String value) {
            this.value = value;
        }
    }

    public ArrayList<Item> getItems() {
        return items;
    }

    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }

    @Override
    public void reset() {
        for (Item item : items) {
            item.isChecked = false;
        }
    }

    @Override
    public ValidationResult executeValidation() {
        return getValidation() == null ? null : getValidation().runValidation(items);
    }

    /**
     * The checked values joined by commas.
     */
    @Override
    public String getOutputText() {
        StringBuilder checked = new StringBuilder();
        for (Item item : items) {
            if (item.isChecked) {
                checked.append(checked.length() > 0 ? "," : "").append(item.value);
            }
        }
        return checked.toString();
    }
}
