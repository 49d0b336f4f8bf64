package com.norlalia.hybridlink

import androidx.annotation.StringRes

/**
 * Represents the result of a connection attempt.
 *
 * This sealed class is used to represent the outcome of a connection attempt,
 * either as a `Success` or a `Failure` with an associated error resource ID.
 */
sealed class ConnectionResult {

    /**
     * Represents a successful connection attempt.
     */
    object Success : ConnectionResult()

    /**
     * Represents a failed connection attempt.
     *
     * @property errorRes The resource ID of the error message to display.
     */
    class Failure(@StringRes val errorRes: Int) : ConnectionResult()
}
