/*
 * Maps a six-character MCC+MNC code to a Carrier by handing CarrierRegistry.findCarrier a filter
 * callback. The callback compares each registry entry's code with the argument. On a match it
 * tests the entry's operator name against every Carrier display value and records the hit in the
 * instance field carrier, which detectCarrier then returns. Because the result lives in that
 * field, calls on one detector instance share it.
 */
package com.dorrira.OpenCarrierDetector;

/**
 * Detect the carrier by MCC and MNC
 */
public class CarrierDetector {

    /**
     * A field, because the anonymous filter below cannot assign a local variable. It is
     * cleared before each search in detectCarrier.
     */
    private Carrier carrier = null;

    private static boolean isNullOrEmpty(String s) {
        // "".equals(s) comes first and returns false for null, so the null test after it runs
        // without dereferencing s.
        return "".equals(s) || s == null;
    }

	/**
	 *
	 * Detect Carrier by MCC and MNC
	 *
	 * @param mccMnc the six-digit MCC and MNC
	 * @return Carrier
	 */
    public Carrier detectCarrier(final String mccMnc) {
        if (isNullOrEmpty(mccMnc)) {
            throw new IllegalArgumentException("MCcMNc is null!");
        }

        // Only the length is checked: any six characters, e.g. 31041A, pass through to the
        // registry search.
        if (mccMnc.length() != 6) {
            throw new IllegalArgumentException("length of MCcMNc must be 6!");
        }


        // Reset so that a previous call's result is not returned when nothing matches this time.
        carrier = null;
        CarrierRegistry.findCarrier(new CarrierRegistry.CarrierFilter() {
            @Override
            public boolean matches(CarrierDesc carrierDesc) {
                if (carrierDesc.getMccMnc().equals(mccMnc)) {
                    // The checks are independent, so if an operator name contains several carrier
                    // values, the last matching check in this order wins.
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_ATT.getValue())) {
                        carrier = Carrier.US_ATT;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_Verizon.getValue())) {
                        carrier = Carrier.US_Verizon;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_TMobile.getValue())) {
                        carrier = Carrier.US_TMobile;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_Sprint.getValue())) {
                        carrier = Carrier.US_Sprint;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_FirstNet.getValue())) {
                        carrier = Carrier.US_FirstNet;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.US_FirstNetLab.getValue())) {
                        carrier = Carrier.US_FirstNetLab;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.CN_Mobile.getValue())) {
                        carrier = Carrier.CN_Mobile;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.CN_Telecom.getValue())) {
                        carrier = Carrier.CN_Telecom;
                    }
                    if (carrierDesc.getNetworkOperator().contains(Carrier.CN_Unicom.getValue())) {
                        carrier = Carrier.CN_Unicom;
                    }
                    // A code match returns true even when no operator value matched, which leaves
                    // carrier unchanged.
                    return true;
                }

                return false;
            }
        });

        // Null if no entry's operator contains a known value.
        return carrier;
    }

}
