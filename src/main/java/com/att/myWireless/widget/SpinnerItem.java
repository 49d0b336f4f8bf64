package com.att.myWireless.widget;

import android.text.Spanned;

/**
 * Interface describes general structure of a spinner item.
 */
public interface SpinnerItem {
    /**
     * Gets text for the spinner's selection box.
     *
     * @return text for the spinner's selection box.
     */
    Spanned getSpinnerText();

    /**
     * Gets text to display inside the spinner's dropdown list.
     *
     * @return text to display inside the spinner's dropdown list.
     */
    Spanned getDropdownText();

    /**
     * Checks if the item is selectable.
     *
     * @return true if the item is selectable, false otherwise.
     */
    boolean isSelectable();

    /**
     * Gets the spinner item ctn.
     *
     * @return The ctn.
     */
    String getCtn();
}
