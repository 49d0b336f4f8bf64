package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor's visits.
 */
public class VisitsContainer {

    private final List<Visit> visits = new ArrayList<>();

    public List<Visit> getVisits() {
        return visits;
    }
}
