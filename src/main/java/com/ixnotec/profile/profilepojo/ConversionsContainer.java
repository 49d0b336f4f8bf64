package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor's conversions.
 */
public class ConversionsContainer {

    private final List<Conversion> conversions = new ArrayList<>();

    public List<Conversion> getConversions() {
        return conversions;
    }
}
