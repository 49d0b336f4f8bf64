/*
 * Supplies a fixed text given at construction; KernelPayloadInstance uses it to wrap URL match
 * text in entries.
 */
package com.talradex.internal;

final class StringSupplier implements MatchesConfigMatches.values {
    private static int getSharedInstance = 1;
    private static int values = 0;
    /**
     * Returned as given; it can be null if the caller passed null.
     */
    private String text;

    StringSupplier(String text) {
        this.text = text;
    }

    @Override
    public final String getSharedInstance() {
        int i = getSharedInstance = (values + 45) % 128;
        String text = this.text;
        int j = i + 29;
        values = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
        return text;
    }
}
