package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * General facts about the visitor.
 */
public class GenInfo {

    private Long firstVisitDate;
    private Long lastVisitDate;
    private Long penultimateVisitDate;
    private Long loyalty;
    private Long frequency;
    private Long recency;
    private int conversionCount;
    private double totalConversionValue;
    private Long totalVisitingTime;
    private final AdditionalProperties<Set<String>> visitorAttributes = new AdditionalProperties<>();
    private final List<CustomVariable> customVariables = new ArrayList<>();

    public Long getFirstVisitDate() {
        return firstVisitDate;
    }

    public void setFirstVisitDate(Long firstVisitDate) {
        this.firstVisitDate = firstVisitDate;
    }

    public Long getLastVisitDate() {
        return lastVisitDate;
    }

    public void setLastVisitDate(Long lastVisitDate) {
        this.lastVisitDate = lastVisitDate;
    }

    public Long getPenultimateVisitDate() {
        return penultimateVisitDate;
    }

    public Long getLoyalty() {
        return loyalty;
    }

    public Long getFrequency() {
        return frequency;
    }

    public Long getRecency() {
        return recency;
    }

    public int getConversionCount() {
        return conversionCount;
    }

    public void setConversionCount(int conversionCount) {
        this.conversionCount = conversionCount;
    }

    public double getTotalConversionValue() {
        return totalConversionValue;
    }

    public void setTotalConversionValue(double totalConversionValue) {
        this.totalConversionValue = totalConversionValue;
    }

    public Long getTotalVisitingTime() {
        return totalVisitingTime;
    }

    public AdditionalProperties<Set<String>> getVisitorAttributes() {
        return visitorAttributes;
    }

    public List<CustomVariable> getCustomVariables() {
        return customVariables;
    }
}
