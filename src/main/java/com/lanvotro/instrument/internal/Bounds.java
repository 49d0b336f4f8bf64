/*
 * Base for a width and height pair; both stay zero until a subclass constructor sets them.
 */
package com.lanvotro.instrument.internal;

public abstract class Bounds {
    protected int width = 0;
    protected int height = 0;

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }
}
