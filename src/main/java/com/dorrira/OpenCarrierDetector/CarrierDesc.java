/*
 * Holds one registry entry: the combined MCC+MNC code, its MCC and MNC parts, the country and the
 * operator name. Only the combined code and the operator name have getters, and CarrierDetector
 * compares those two; the other three appear only in toString.
 */
package com.dorrira.OpenCarrierDetector;

class CarrierDesc {

    private String mccMnc;
    private String mcc;
    private String mnc;
    private String country;
    private String networkOperator;

    public CarrierDesc(String mccMnc, String mcc, String mnc, String country, String networkOperator) {
        this.mccMnc = mccMnc;
        this.mcc = mcc;
        this.mnc = mnc;
        this.country = country;
        this.networkOperator = networkOperator;
    }

    public String getMccMnc() {
        return mccMnc;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    @Override
    public String toString() {
        return "CarrierDesc{" +
                "MCCMNC=" + mccMnc +
                ", MCC=" + mcc +
                ", MNC=" + mnc +
                ", Country=" + country +
                ", NetworkOperator=" + networkOperator +
                '}';
    }
}
