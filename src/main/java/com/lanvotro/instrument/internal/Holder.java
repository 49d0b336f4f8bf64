package com.lanvotro.instrument.internal;

/**
 * A typed value with an outcome check and a link to another holder.
 */
public interface Holder<T> {
    PaintTemplates.Outcome evaluate(boolean deeper);

    /**
     * @return a value as an object without type information
     */
    Object getRaw();
    T getValue();
    Holder<?> getNext();
}
