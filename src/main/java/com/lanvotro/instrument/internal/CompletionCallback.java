/*
 * Defines a one-method callback that receives a single item of type V on completion.
 */
package com.lanvotro.instrument.internal;

public interface CompletionCallback<V> {

    public void onComplete(V item);

}
