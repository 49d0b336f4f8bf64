/*
 * Exception thrown when no handset name has been set yet.
 */
package com.norlalia.hybridlink.service

import androidx.annotation.Keep

@Keep
class HandsetNameNotFoundException: RuntimeException("'handsetName' not set. Set a 'handsetName' by calling 'hybridlink.updateHandsetName()'")
