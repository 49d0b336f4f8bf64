package com.norlalia.hybridlink

import android.content.Context

/**
 * Maps a [ConnectionResult] to a [ViewState] representing the status message.
 *
 * This function takes a [ConnectionResult] and retrieves a corresponding error message
 * from the application's resources using the provided [Context]. It handles both success
 * and failure cases, returning a [ViewState] (Ready for success or Error with the message
 * for failure).
 *
 * @receiver The [ConnectionResult] to be mapped to a status message.
 * @param context The application context used to retrieve the error message string.
 * @return A [ViewState] representing the status of the connection, based on the provided result.
 */
fun ConnectionResult.toStatusMessage(context: Context): ViewState {
    val result =
        when (this) {
            ConnectionResult.Success -> ViewState.Ready
            is ConnectionResult.Failure ->
                ViewState.Error(
                    error = context.getString(errorRes)
                )
        }

    return result
}
