package com.norlalia.hybridlink

/**
 * Represents the different states of the view.
 *
 * This sealed class serves as a base for defining the various
 * display states of the user interface.
 */
sealed class ViewState {

    /** Represents the idle state of the view */
    object Idle : ViewState()

    /**
     * Represents an error state of the view.
     *
     * @property error The error message to display.
     */
    class Error(val error: String) : ViewState()

    /** Represents the ready state of the view */
    object Ready : ViewState()
}
