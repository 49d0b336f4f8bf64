package com.dorrira.OpenCarrierDetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class CarrierDetectorTest {

    @Test
    public void namesTheCarrierFromEachRangeAndRefusesOtherLengths() {
        assertEquals(Carrier.US_ATT, new CarrierDetector().detectCarrier("310280"));
        assertEquals(Carrier.CN_Unicom, new CarrierDetector().detectCarrier("454007"));
        assertEquals(Carrier.CN_Telecom, new CarrierDetector().detectCarrier("455002"));
        assertEquals(Carrier.US_Sprint, new CarrierDetector().detectCarrier("311490"));
        assertThrows(IllegalArgumentException.class, () -> new CarrierDetector().detectCarrier("31028"));
    }
}
