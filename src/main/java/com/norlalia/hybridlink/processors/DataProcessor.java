/*
 * Interface for consumers of byte arrays that also report a data length.
 */
package com.norlalia.hybridlink.processors;

public interface DataProcessor {
    void process(byte[] data);
    int getDataLength();
}
