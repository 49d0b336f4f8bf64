package com.norlalia.hybridlink

import com.norlalia.hybridlink.service.HybridLinkState

/**
 * Compares two states of the HybridLink service.
 *
 * This object is responsible for determining if two service states are considered equivalent.
 */
internal object StateComparator {

    /**
     * Compare two states and return true if they are equivalent.
     *
     * @param oldState The old state.
     * @param newState The new state.
     *
     * @return True if the states are considered equivalent, false otherwise.
     */
    fun compareStates(oldState: HybridLinkState, newState: HybridLinkState) =
        HybridLinkState.areSameState(oldState, newState)
}
