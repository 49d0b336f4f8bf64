/*
 * Declares a final handler type for the imported edge callback interface, with no members of its
 * own.
 */
package com.lanvotro.instrument.internal;

import com.adobe.marketing.mobile.EdgeCallback;

final public class EdgeCallbackHandler implements EdgeCallback {
}
