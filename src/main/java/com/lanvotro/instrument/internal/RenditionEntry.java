package com.lanvotro.instrument.internal;

/**
 * An element whose content is a rendition of itself, such as an image.
 */
interface RenditionEntry {
    boolean hasRendition();

    String rendition();
}
