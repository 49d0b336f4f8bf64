/*
 * Lists the carriers the detector can report, each with the text that CarrierDetector looks for
 * inside a registry entry's operator name.
 */
package com.dorrira.OpenCarrierDetector;

public enum Carrier {
   US_ATT("AT&T"),
   US_Verizon("Verizon"),
   US_TMobile("T-Mobile"),
   US_Sprint("Sprint"),
   US_FirstNet("FIRST Network"),
   US_FirstNetLab("FirstNet Lab"),
   CN_Mobile("China Mobile"),
   CN_Telecom("China Telecom"),
   CN_Unicom("China Unicom");

   private final String _val;

   Carrier(String val) {

      _val = val;
   }

   public String getValue() {
      return _val;
   }

}
