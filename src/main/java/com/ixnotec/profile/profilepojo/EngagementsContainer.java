package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor's engagements.
 */
public class EngagementsContainer {

    private final List<Engagement> engagements = new ArrayList<>();

    public List<Engagement> getEngagements() {
        return engagements;
    }
}
