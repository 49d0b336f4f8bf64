package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor profile: general facts, conversions, visits, engagements and the visitor's unique keys.
 */
public class Profile {

    private GenInfo genInfo;
    private ConversionsContainer conversionsContainer;
    private VisitsContainer visitsContainer;
    private EngagementsContainer engagementsContainer;
    private final List<String> keyObject = new ArrayList<>();

    public GenInfo getGenInfo() {
        return genInfo;
    }

    public void setGenInfo(GenInfo genInfo) {
        this.genInfo = genInfo;
    }

    public ConversionsContainer getConversionsContainer() {
        return conversionsContainer;
    }

    public void setConversionsContainer(ConversionsContainer conversionsContainer) {
        this.conversionsContainer = conversionsContainer;
    }

    public VisitsContainer getVisitsContainer() {
        return visitsContainer;
    }

    public void setVisitsContainer(VisitsContainer visitsContainer) {
        this.visitsContainer = visitsContainer;
    }

    public EngagementsContainer getEngagementsContainer() {
        return engagementsContainer;
    }

    public void setEngagementsContainer(EngagementsContainer engagementsContainer) {
        this.engagementsContainer = engagementsContainer;
    }

    public List<String> getKeyObject() {
        return keyObject;
    }
}
