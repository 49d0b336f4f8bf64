/*
 * Listener interface whose single method signals that toggle data was updated.
 */
package com.att.myWireless.util.toggles;

public interface ToggleUpdateListener {

	void onTogglesDataUpdated();
}
