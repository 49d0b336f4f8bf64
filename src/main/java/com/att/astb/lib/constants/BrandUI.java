/*
 * Enumerates the two UI brands, each holding a fixed string that getValue and toString both
 * return.
 */
package com.att.astb.lib.constants;

public enum BrandUI {
    Default("DEFAULT"),
    DTV("DTV");

    private final String brandUI;

    BrandUI(String brandUI) {
        this.brandUI = brandUI;
    }

    public String getValue() {
        return brandUI;
    }

    @Override
    public String toString() {
        return brandUI;
    }
}
