/*
 * Singleton that wraps a raw file descriptor in a ParcelFileDescriptor, treating -1 as no
 * descriptor.
 */
package com.norlalia.hybridlink.helpers;

import android.os.ParcelFileDescriptor;

public final class ParcelFileDescriptors {

    public static final ParcelFileDescriptors INSTANCE = new ParcelFileDescriptors();

    /**
     * Any value other than -1 is passed straight to adoptFd.
     */
    public final ParcelFileDescriptor adoptFd(int socketFileDescriptorValue) {
        return socketFileDescriptorValue != -1 ? ParcelFileDescriptor.adoptFd(socketFileDescriptorValue) : null;
    }

    private ParcelFileDescriptors() {
    }
}
