package com.dorrira.OpenCarrierDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one shared carrier table and the objects built from it in static fields. The class's own
 * instances are only used as enclosing objects for the inner classes below.
 */
class CarrierRegistry {
    /**
     * CarrierBuffer is an inner (non-static) class, so creating it needs an enclosing
     * CarrierRegistry. A fresh one is made just for that. Each of these three fields gets its own
     * separate enclosing instance, so they share no instance state, only the statics. Static
     * fields are set in the order they are written, so this one is already non-null when the next
     * two constructors run. Moving it below them would leave it null for them if they read it
     * during construction.
     */
    private static final CarrierBuffer buffer = new CarrierRegistry().new CarrierBuffer();
    /**
     * Also built during class initialisation, right after buffer. Creating a CarrierRegistry
     * inside its own static initialiser does not rerun that initialiser, because the JVM is
     * already initialising this class on the same thread.
     */
    private static final CarrierCatalog carrierIndex = new CarrierRegistry().new CarrierCatalog();
    /**
     * Last of the three static fields to be set, so buffer and carrierIndex are both assigned by
     * the time this constructor runs.
     */
    private static final CarrierList carrierList = new CarrierRegistry().new CarrierList();

    // -- Holds the built-in table of carriers --
    class CarrierBuffer {
        /**
         * The final modifier only fixes which list this field points to. The list itself is an
         * ordinary ArrayList, so code in this package can still add, remove or reorder rows after
         * construction. Iteration follows insertion order, which is the order of the add calls
         * below, not numeric order of the codes.
         */
        final List<CarrierDesc> carriers = new ArrayList<>();

        /**
         * Each row passes five strings: a combined code, the three-digit country code, the network
         * code, a country name and a carrier name. The combined code is the country code followed
         * by the network code left-padded with zeros to three digits. For example, "310" and "280"
         * give "310280", and "232" and "3" give "232003". The network code itself is stored
         * unpadded in most rows, so a row's combined code and its network field do not always have
         * the same digits. Rows are not sorted by either code, and some codes occur more than
         * once, so a lookup by code has to scan the list or build its own index and decide what to
         * do with repeats.
         */
        CarrierBuffer() {
            // Rows are grouped loosely by the carrier named, not by code. The same country code,
            // 310 here, reappears throughout the table between rows with other codes.
            carriers.add(new CarrierDesc("310280", "310", "280", "United States", "AT&T Contennial Puerto Rio License Corp."));
            carriers.add(new CarrierDesc("310950", "310", "950", "United States", "AT&T Texas RSA 1 dba XIT Wireless"));
            carriers.add(new CarrierDesc("310980", "310", "980", "United States", "AT&T Wireless Inc./ Texas RSA 7B3 dba Peoples Wireless Services"));
            carriers.add(new CarrierDesc("310670", "310", "670", "United States", "Northstar / AT&T Moblitiy Vanguagd Services"));
            carriers.add(new CarrierDesc("310680", "310", "680", "United States", "AT&T Wireless Inc."));
            carriers.add(new CarrierDesc("311180", "311", "180", "United States", "Cingular Wireless (AT&T) Licensee Pacific Telesis Mobile Services LLC"));
            carriers.add(new CarrierDesc("313100", "313", "100", "United States", "Assigned to public safety for AT&-T! FIRST Network !"));
            carriers.add(new CarrierDesc("312670", "312", "670", "United States", "Assigned to public safety for AT&-T! FirstNet Lab !"));
            carriers.add(new CarrierDesc("360100", "360", "100", "Saint Vincent & Grenadines", "AT&T (formerly Cingular)"));
            // The network code is two digits and is padded in the combined key: "358" and "30"
            // give "358030".
            carriers.add(new CarrierDesc("358030", "358", "30", "Saint Lucia", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("330030", "330", "30", "Puerto Rico", "AT&T Mobility"));
            carriers.add(new CarrierDesc("362630", "362", "630", "Netherlands Antilles", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("366020", "366", "20", "Dominica", "Cingular Wireless (AT&T) / Digicel"));
            carriers.add(new CarrierDesc("346380", "346", "380", "Cayman Islands", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("302720", "302", "720", "Canada", "Rogers AT&T Wireless"));
            carriers.add(new CarrierDesc("302370", "302", "370", "Canada", "FIDO (Rogers AT&T/ Microcell)"));
            carriers.add(new CarrierDesc("342810", "342", "810", "Barbados", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("310170", "310", "170", "United States", "AT&T Wireless Inc. / Cingular"));
            carriers.add(new CarrierDesc("310180", "310", "180", "United States", "Cingular Wireless (AT&T) / West Central Wireless"));
            // Network code "70" makes the key "310070". It is a different key and a different
            // network string from the "007" row that follows.
            carriers.add(new CarrierDesc("310070", "310", "70", "United States", "AT&T Wireless Inc. (formlery Alltel)"));
            // This network field keeps its leading zeros ("007") while most rows drop them (as in
            // "3" for "232003"). A comparison on the network field as a plain string would see
            // "007" and "7" as different values. Comparing the combined key, or the field parsed
            // as a number, avoids that.
            carriers.add(new CarrierDesc("310007", "310", "007", "United States", "AT&T Wireless Inc. (formlery Alltel)"));
            carriers.add(new CarrierDesc("310030", "310", "30", "United States", "AT&T Wireless (formerly Centennial Wireless)"));
            carriers.add(new CarrierDesc("310150", "310", "150", "United States", "AT&T Wireless Inc. / Cingular"));
            carriers.add(new CarrierDesc("310410", "310", "410", "United States", "AT&T Wireless Inc. / Commercial AT&T Cingular Wireless"));
            carriers.add(new CarrierDesc("310560", "310", "560", "United States", "AT&T Wireless Inc."));
            // A two-digit network code again padded to three in the key: "310" and "38" give
            // "310038", not "31038".
            carriers.add(new CarrierDesc("310038", "310", "38", "United States", "USA 3650 AT&T"));
            carriers.add(new CarrierDesc("310380", "310", "380", "United States", "AT&T Wireless Inc. / New Cingular Wireless PCS LLC"));
            // Single-digit network code: "232" and "3" give "232003". Rows for the same country
            // code can appear in separate blocks of the table. Country code 232 appears here and
            // again further down.
            carriers.add(new CarrierDesc("232003", "232", "3", "Austria", "T-Mobile"));
            carriers.add(new CarrierDesc("232004", "232", "4", "Austria", "T-Mobile"));
            carriers.add(new CarrierDesc("232007", "232", "7", "Austria", "T-Mobile/Telering"));
            carriers.add(new CarrierDesc("232015", "232", "15", "Austria", "T-Mobile/Telering"));
            carriers.add(new CarrierDesc("219001", "219", "1", "Croatia", "T-Mobile/Cronet"));
            carriers.add(new CarrierDesc("230001", "230", "1", "Czech Republic", "T-Mobile / RadioMobil"));
            carriers.add(new CarrierDesc("262001", "262", "1", "Germany", "Telekom/T-mobile"));
            carriers.add(new CarrierDesc("262006", "262", "6", "Germany", "Telekom/T-mobile"));
            carriers.add(new CarrierDesc("216030", "216", "30", "Hungary", "T-mobile/Magyar"));
            carriers.add(new CarrierDesc("294001", "294", "1", "Macedonia", "T-Mobile/Mobimak"));
            carriers.add(new CarrierDesc("297004", "297", "4", "Montenegro", "T-Mobile Montenegro LLC"));
            carriers.add(new CarrierDesc("297002", "297", "2", "Montenegro", "Monet/T-mobile"));
            carriers.add(new CarrierDesc("204016", "204", "16", "Netherlands", "T-Mobile B.V."));
            carriers.add(new CarrierDesc("204020", "204", "20", "Netherlands", "Orange/T-mobile"));
            carriers.add(new CarrierDesc("204098", "204", "98", "Netherlands", "T-Mobile B.V."));
            carriers.add(new CarrierDesc("260002", "260", "2", "Poland", "T-Mobile/ERA"));
            carriers.add(new CarrierDesc("260034", "260", "34", "Poland", "T-Mobile/ERA"));
            carriers.add(new CarrierDesc("330490", "330", "490", "Puerto Rico", "T-mobile (Suncom)"));
            carriers.add(new CarrierDesc("231002", "231", "2", "Slovakia", "Slovak Telekom (T-Mobile)"));
            carriers.add(new CarrierDesc("231004", "231", "4", "Slovakia", "Slovak Telekom (T-Mobile)"));
            carriers.add(new CarrierDesc("234001", "234", "1", "United Kingdom", "Vectone by Mundio Mobile (MNVO under EE formerly Orange/T-Mobile) (formerly Mapesbury C. Ltd)"));
            carriers.add(new CarrierDesc("234030", "234", "30", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            carriers.add(new CarrierDesc("234031", "234", "31", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            carriers.add(new CarrierDesc("234032", "234", "32", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            // From here on the 310 block is not in ascending order ("310490" comes before
            // "310160"). Nothing in this list relies on the rows being sorted.
            carriers.add(new CarrierDesc("310200", "310", "200", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310210", "310", "210", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310220", "310", "220", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310230", "310", "230", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310240", "310", "240", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310250", "310", "250", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310260", "310", "260", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310270", "310", "270", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310300", "310", "300", "United States", "T-Mobile / Blanca Telephone Company"));
            carriers.add(new CarrierDesc("310310", "310", "310", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310330", "310", "330", "United States", "T-Mobile / AWCC"));
            carriers.add(new CarrierDesc("310490", "310", "490", "United States", "T-Mobile (formerly Suncom (formerly Triton PCS))"));
            carriers.add(new CarrierDesc("310160", "310", "160", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310580", "310", "580", "United States", "T-Mobile (formerly PCS ONE)"));
            carriers.add(new CarrierDesc("310660", "310", "660", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("310800", "310", "800", "United States", "T-Mobile"));
            carriers.add(new CarrierDesc("311660", "311", "660", "United States", "T-Mobile (Formerly Metro PCS Wireless)"));
            // The carrier name is stored exactly as written, including notes in parentheses, so a
            // match on the name must use the full string.
            carriers.add(new CarrierDesc("310003", "310", "3", "United States", "Unknown (Verizon Wireless)"));
            carriers.add(new CarrierDesc("310004", "310", "4", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("310010", "310", "10", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("310012", "310", "12", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("310013", "310", "13", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("310500", "310", "500", "United States", "Verizon / Alltel (formerly Public Service Cellular Inc.)"));
            carriers.add(new CarrierDesc("310590", "310", "590", "United States", "Verizon Wireless (formerly Alltel)"));
            carriers.add(new CarrierDesc("310890", "310", "890", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("310910", "310", "910", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311110", "311", "110", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311270", "311", "270", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311271", "311", "271", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311272", "311", "272", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311273", "311", "273", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311274", "311", "274", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311275", "311", "275", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311276", "311", "276", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311277", "311", "277", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311278", "311", "278", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311279", "311", "279", "United States", "Verizon Wireless (alltel)"));
            carriers.add(new CarrierDesc("311280", "311", "280", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311281", "311", "281", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311282", "311", "282", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311283", "311", "283", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311284", "311", "284", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311285", "311", "285", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311286", "311", "286", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311287", "311", "287", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311288", "311", "288", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311289", "311", "289", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311390", "311", "390", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311480", "311", "480", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311481", "311", "481", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311482", "311", "482", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311483", "311", "483", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311484", "311", "484", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311485", "311", "485", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311486", "311", "486", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311487", "311", "487", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311488", "311", "488", "United States", "Verizon Wireless"));
            carriers.add(new CarrierDesc("311489", "311", "489", "United States", "Verizon Wireless"));
            // The country name is stored per row as given, not derived from the country code. Code
            // 310 rows carry several different country names in this table, so filtering by
            // country name and filtering by code can give different sets.
            carriers.add(new CarrierDesc("310120", "310", "120", "Sweden", "Spring Mobil AB"));
            carriers.add(new CarrierDesc("312530", "312", "530", "Sweden", "Spring Mobil AB"));
            carriers.add(new CarrierDesc("289067", "289", "67", "Abkhazia", "Aquafon"));
            carriers.add(new CarrierDesc("289068", "289", "68", "Abkhazia", "A-Mobile"));
            carriers.add(new CarrierDesc("289088", "289", "88", "Abkhazia", "A-Mobile"));
            carriers.add(new CarrierDesc("412001", "412", "1", "Afghanistan", "Afghan Wireless/AWCC"));
            carriers.add(new CarrierDesc("412020", "412", "20", "Afghanistan", "Roshan (Telecom Development Company Afghanistan)"));
            carriers.add(new CarrierDesc("412030", "412", "30", "Afghanistan", "Etisalat"));
            carriers.add(new CarrierDesc("412040", "412", "40", "Afghanistan", "Areeba (MTN)"));
            carriers.add(new CarrierDesc("412050", "412", "50", "Afghanistan", "Etisalat"));
            carriers.add(new CarrierDesc("412080", "412", "80", "Afghanistan", "Afghan Telecom Corp. (AT)"));
            carriers.add(new CarrierDesc("412088", "412", "88", "Afghanistan", "Afghan Telecom Corp. (AT)"));
            carriers.add(new CarrierDesc("276001", "276", "1", "Albania", "AMC Mobil"));
            carriers.add(new CarrierDesc("276002", "276", "2", "Albania", "Vodafone"));
            carriers.add(new CarrierDesc("276003", "276", "3", "Albania", "Eagle Mobile"));
            carriers.add(new CarrierDesc("276004", "276", "4", "Albania", "PLUS Communication Sh.a"));
            carriers.add(new CarrierDesc("603001", "603", "1", "Algeria", "ATM Mobils"));
            carriers.add(new CarrierDesc("603002", "603", "2", "Algeria", "Orascom / DJEZZY"));
            carriers.add(new CarrierDesc("603003", "603", "3", "Algeria", "Wataniya / Nedjma"));
            carriers.add(new CarrierDesc("544011", "544", "11", "American Samoa", "Blue Sky Communications"));
            carriers.add(new CarrierDesc("544998", "544", "998", "American Samoa", "American Samoa Telecom"));
            carriers.add(new CarrierDesc("213003", "213", "3", "Andorra", "Mobiland (Servei De Tele. Dandorra) (Andorra Telecom)"));
            carriers.add(new CarrierDesc("631002", "631", "2", "Angola", "Unitel"));
            carriers.add(new CarrierDesc("631003", "631", "3", "Angola", "Angola Telecom (AKA MoviCel)"));
            carriers.add(new CarrierDesc("631004", "631", "4", "Angola", "MoviCel"));
            carriers.add(new CarrierDesc("365010", "365", "10", "Anguilla", "Digicell / Wireless Vent. Ltd / Weblinks"));
            carriers.add(new CarrierDesc("365050", "365", "50", "Anguilla", "Digicell"));
            carriers.add(new CarrierDesc("365840", "365", "840", "Anguilla", "Cable and Wireless"));
            carriers.add(new CarrierDesc("344030", "344", "30", "Antigua and Barbuda", "APUA PCS  (Antigua Public Utilities Authority) / imobile"));
            carriers.add(new CarrierDesc("344050", "344", "50", "Antigua and Barbuda", "Digicel"));
            carriers.add(new CarrierDesc("344920", "344", "920", "Antigua and Barbuda", "LIME (C & W)"));
            carriers.add(new CarrierDesc("344930", "344", "930", "Antigua and Barbuda", "Cing. Wirel./Digicel"));
            carriers.add(new CarrierDesc("722010", "722", "10", "Argentina Republic", "Movistar (Compania De Radiocomunicaciones Moviles SA)"));
            carriers.add(new CarrierDesc("722020", "722", "20", "Argentina Republic", "Nextel /  NII Holdings Inc (AG)"));
            carriers.add(new CarrierDesc("722040", "722", "40", "Argentina Republic", "Globalstar"));
            carriers.add(new CarrierDesc("722070", "722", "70", "Argentina Republic", "Movistar/Telefonica"));
            carriers.add(new CarrierDesc("722310", "722", "310", "Argentina Republic", "Claro/ CTI/AMX"));
            carriers.add(new CarrierDesc("722320", "722", "320", "Argentina Republic", "Claro/ CTI/AMX"));
            carriers.add(new CarrierDesc("722330", "722", "330", "Argentina Republic", "Claro/ CTI/AMX"));
            carriers.add(new CarrierDesc("722340", "722", "340", "Argentina Republic", "Telecom Personal S.A."));
            carriers.add(new CarrierDesc("722341", "722", "341", "Argentina Republic", "Telecom Personal S.A."));
            carriers.add(new CarrierDesc("722350", "722", "350", "Argentina Republic", "PORT-HABLE (Hutchison Telecommunications Argentina)"));
            carriers.add(new CarrierDesc("283001", "283", "1", "Armenia", "Beeline/ArmenTel (Armenia Telephone Company)"));
            carriers.add(new CarrierDesc("283004", "283", "4", "Armenia", "Karabakh Telecom"));
            carriers.add(new CarrierDesc("283005", "283", "5", "Armenia", "Vivacell (K Telecom CJSC)"));
            carriers.add(new CarrierDesc("283010", "283", "10", "Armenia", "Orange"));
            carriers.add(new CarrierDesc("363001", "363", "1", "Aruba", "Setar GSM"));
            carriers.add(new CarrierDesc("363002", "363", "2", "Aruba", "Digicel"));
            carriers.add(new CarrierDesc("363020", "363", "20", "Aruba", "Digicel / New Millenium Telecom Services (NMTS)"));
            carriers.add(new CarrierDesc("505001", "505", "1", "Australia", "Telstra Corp. Ltd."));
            carriers.add(new CarrierDesc("505002", "505", "2", "Australia", "Singtel Optus"));
            carriers.add(new CarrierDesc("505003", "505", "3", "Australia", "Vodafone"));
            carriers.add(new CarrierDesc("505004", "505", "4", "Australia", "Department of Defense"));
            carriers.add(new CarrierDesc("505005", "505", "5", "Australia", "The Ozitel Network Pty."));
            carriers.add(new CarrierDesc("505006", "505", "6", "Australia", "Vodafone Hutchinson Australia (AKA Crazy John's)"));
            carriers.add(new CarrierDesc("505007", "505", "7", "Australia", "Vodafone"));
            carriers.add(new CarrierDesc("505008", "505", "8", "Australia", "Railcorp/Vodafone"));
            carriers.add(new CarrierDesc("505009", "505", "9", "Australia", "Airnet Commercial Australia Ltd.."));
            carriers.add(new CarrierDesc("505011", "505", "11", "Australia", "Telstra Corp. Ltd."));
            carriers.add(new CarrierDesc("505012", "505", "12", "Australia", "Vodafone Hutchinson Australia (AKA Crazy John's)"));
            carriers.add(new CarrierDesc("505013", "505", "13", "Australia", "Railcorp/Vodafone"));
            carriers.add(new CarrierDesc("505014", "505", "14", "Australia", "AAPT Ltd."));
            carriers.add(new CarrierDesc("505016", "505", "16", "Australia", "Victorian Rail Track Corp. (VicTrack)"));
            carriers.add(new CarrierDesc("505019", "505", "19", "Australia", "Lycamobile Pty Ltd"));
            carriers.add(new CarrierDesc("505024", "505", "24", "Australia", "Advanced Comm Tech Pty."));
            carriers.add(new CarrierDesc("505026", "505", "26", "Australia", "Dialogue Communications Pty Ltd"));
            carriers.add(new CarrierDesc("505032", "505", "32", "Australia", "Thales Australia"));
            carriers.add(new CarrierDesc("505038", "505", "38", "Australia", "Vodafone (previously Crazy John's)"));
            carriers.add(new CarrierDesc("505071", "505", "71", "Australia", "Telstra Corp. Ltd."));
            carriers.add(new CarrierDesc("505072", "505", "72", "Australia", "Telstra Corp. Ltd."));
            carriers.add(new CarrierDesc("505088", "505", "88", "Australia", "Localstar Holding Pty. Ltd"));
            carriers.add(new CarrierDesc("505090", "505", "90", "Australia", "Singtel Optus"));
            carriers.add(new CarrierDesc("505099", "505", "99", "Australia", "Railcorp/Vodafone"));
            // A network code of "0" still fills three places in the key: "232" and "0" give
            // "232000".
            carriers.add(new CarrierDesc("232000", "232", "0", "Austria", "Fix Line"));
            carriers.add(new CarrierDesc("232001", "232", "1", "Austria", "A1 MobilKom"));
            carriers.add(new CarrierDesc("232002", "232", "2", "Austria", "A1 MobilKom"));
            carriers.add(new CarrierDesc("232005", "232", "5", "Austria", "Orange/One Connect (Drei/Three)"));
            carriers.add(new CarrierDesc("232006", "232", "6", "Austria", "Orange/One Connect"));
            carriers.add(new CarrierDesc("232008", "232", "8", "Austria", "Telefonica"));
            carriers.add(new CarrierDesc("232009", "232", "9", "Austria", "A1 MobilKom"));
            carriers.add(new CarrierDesc("232010", "232", "10", "Austria", "H3G"));
            carriers.add(new CarrierDesc("232011", "232", "11", "Austria", "A1 MobilKom"));
            carriers.add(new CarrierDesc("232012", "232", "12", "Austria", "yesss! (Orange/One Connect)"));
            carriers.add(new CarrierDesc("232014", "232", "14", "Austria", "H3G"));
            carriers.add(new CarrierDesc("232016", "232", "16", "Austria", "H3G"));
            carriers.add(new CarrierDesc("400001", "400", "1", "Azerbaijan", "Azercell Telekom B.M."));
            carriers.add(new CarrierDesc("400002", "400", "2", "Azerbaijan", "J.V. Bakcell GSM 2000"));
            carriers.add(new CarrierDesc("400003", "400", "3", "Azerbaijan", "Caspian American Telecommunications LLC (CATEL)"));
            carriers.add(new CarrierDesc("400004", "400", "4", "Azerbaijan", "Azerfon."));
            carriers.add(new CarrierDesc("400005", "400", "5", "Azerbaijan", "Special State Protection Service of the Republic of Azerbaijan"));
            carriers.add(new CarrierDesc("364030", "364", "30", "Bahamas", "Bahamas Telco. Comp."));
            carriers.add(new CarrierDesc("364039", "364", "39", "Bahamas", "Bahamas Telco. Comp."));
            carriers.add(new CarrierDesc("364390", "364", "390", "Bahamas", "Bahamas Telco. Comp."));
            carriers.add(new CarrierDesc("426001", "426", "1", "Bahrain", "Batelco"));
            carriers.add(new CarrierDesc("426002", "426", "2", "Bahrain", "MTC Vodafone (Zain)"));
            carriers.add(new CarrierDesc("426003", "426", "3", "Bahrain", "Civil Aviation Authority"));
            carriers.add(new CarrierDesc("426004", "426", "4", "Bahrain", "VIVA (Saudi Telecom Company Group)"));
            carriers.add(new CarrierDesc("426005", "426", "5", "Bahrain", "Batelco / Royal Court"));
            carriers.add(new CarrierDesc("470001", "470", "1", "Bangladesh", "GrameenPhone"));
            carriers.add(new CarrierDesc("470002", "470", "2", "Bangladesh", "Robi/Axoata (formerly Aktel)"));
            carriers.add(new CarrierDesc("470003", "470", "3", "Bangladesh", "Banlalink / Orascom"));
            carriers.add(new CarrierDesc("470004", "470", "4", "Bangladesh", "TeleTalk"));
            carriers.add(new CarrierDesc("470005", "470", "5", "Bangladesh", "Citycell"));
            carriers.add(new CarrierDesc("470006", "470", "6", "Bangladesh", "Citycell"));
            carriers.add(new CarrierDesc("470007", "470", "7", "Bangladesh", "Airtel/Warid"));
            carriers.add(new CarrierDesc("342050", "342", "50", "Barbados", "Digicel"));
            carriers.add(new CarrierDesc("342600", "342", "600", "Barbados", "LIME (C & W BET Ltd.)"));
            carriers.add(new CarrierDesc("342750", "342", "750", "Barbados", "Digicel"));
            carriers.add(new CarrierDesc("342820", "342", "820", "Barbados", "Sunbeach"));
            carriers.add(new CarrierDesc("257001", "257", "1", "Belarus", "Velcom (Mobile Digital Communications)"));
            carriers.add(new CarrierDesc("257002", "257", "2", "Belarus", "MTS"));
            carriers.add(new CarrierDesc("257003", "257", "3", "Belarus", "BelCel JV"));
            carriers.add(new CarrierDesc("257004", "257", "4", "Belarus", "Life :) (Formlery BeST)"));
            carriers.add(new CarrierDesc("257005", "257", "5", "Belarus", "Republican Unitary Telecommunication Enterprise (RUE) Beltelecom (National Telecommunications Operator of the Republic of Belarus)"));
            carriers.add(new CarrierDesc("257006", "257", "6", "Belarus", "Belorussian Cloud Technologies"));
            carriers.add(new CarrierDesc("257501", "257", "501", "Belarus", "BelJel JV"));
            carriers.add(new CarrierDesc("206001", "206", "1", "Belgium", "Belgacom/Proximus"));
            carriers.add(new CarrierDesc("206002", "206", "2", "Belgium", "SNCT/NMBS"));
            carriers.add(new CarrierDesc("206005", "206", "5", "Belgium", "Telenet BidCo NV"));
            carriers.add(new CarrierDesc("206006", "206", "6", "Belgium", "Lycamobile (MVNO under Mobistar)"));
            carriers.add(new CarrierDesc("206007", "206", "7", "Belgium", "Mundio Mobile Belgium"));
            carriers.add(new CarrierDesc("206010", "206", "10", "Belgium", "Mobistar/Orange"));
            carriers.add(new CarrierDesc("206015", "206", "15", "Belgium", "Elephant Talk Communications Schweiz"));
            carriers.add(new CarrierDesc("206020", "206", "20", "Belgium", "Base/KPN"));
            carriers.add(new CarrierDesc("206040", "206", "40", "Belgium", "Join Experience (Belgium)"));
            carriers.add(new CarrierDesc("702067", "702", "67", "Belize", "DigiCell (Belize Telemedia Ltd.)"));
            carriers.add(new CarrierDesc("702068", "702", "68", "Belize", "International Telco (INTELCO)"));
            carriers.add(new CarrierDesc("702099", "702", "99", "Belize", "Speednet (Smart)"));
            // "0" as the network code again yields the padded key "616000". The later row with "4"
            // yields "616004".
            carriers.add(new CarrierDesc("616000", "616", "0", "Benin", "Bell Benin/BBCOM"));
            carriers.add(new CarrierDesc("616001", "616", "1", "Benin", "Libercom (Benin Telecoms Mobile)"));
            carriers.add(new CarrierDesc("616002", "616", "2", "Benin", "Etisalat/MOOV/Telecel Benin"));
            carriers.add(new CarrierDesc("616003", "616", "3", "Benin", "MTN/Spacetel"));
            carriers.add(new CarrierDesc("616004", "616", "4", "Benin", "Bell Benin/BBCOM"));
            carriers.add(new CarrierDesc("616005", "616", "5", "Benin", "GloMobile"));
            // Another 310 row with a country name other than the bulk of the 310 rows. Rows for
            // this country name also appear under codes 350 and 338 below.
            carriers.add(new CarrierDesc("310059", "310", "59", "Bermuda", "CellularOne Bermuda"));
            // This key, "350000", occurs on two consecutive rows with different carrier names.
            // Anything that maps a key to a single row will keep only one of them, and which one
            // depends on how it handles the repeat.
            carriers.add(new CarrierDesc("350000", "350", "0", "Bermuda", "Bermuda Digital Communications Ltd (CellOne)"));
            // The second row with key "350000". List order puts it after the row above, so a
            // first-match scan returns the row above and a last-write-wins map returns this one.
            carriers.add(new CarrierDesc("350000", "350", "0", "Bermuda", "CellOne / Bermuda Digital Communications Ltd (BDC)"));
            carriers.add(new CarrierDesc("350001", "350", "1", "Bermuda", "Telecommunications (Bermuda & West Indies) Ltd (Digicel Bermuda)"));
            carriers.add(new CarrierDesc("350002", "350", "2", "Bermuda", "M3 Wireless Ltd (Mobility Ltd)"));
            carriers.add(new CarrierDesc("338050", "338", "50", "Bermuda", "Digicell Bermuda"));
            carriers.add(new CarrierDesc("350010", "350", "10", "Bermuda", "DigiCel / Cingular"));
            carriers.add(new CarrierDesc("350003", "350", "3", "Bermuda", "CellOne Ltd"));
            carriers.add(new CarrierDesc("402011", "402", "11", "Bhutan", "B-Mobile"));
            carriers.add(new CarrierDesc("402017", "402", "17", "Bhutan", "Bhutan Telecom Ltd (BTL)"));
            carriers.add(new CarrierDesc("402077", "402", "77", "Bhutan", "TashiCell"));
            carriers.add(new CarrierDesc("736001", "736", "1", "Bolivia", "Nuevatel"));
            carriers.add(new CarrierDesc("736002", "736", "2", "Bolivia", "Entel Pcs"));
            carriers.add(new CarrierDesc("736003", "736", "3", "Bolivia", "Tigo / TELECEL BOLIVIA"));
            carriers.add(new CarrierDesc("362091", "362", "91", "Bonaire Sint Eustatius and Saba", "United Telecommunications Services NV (UTS) (SETEL)"));
            carriers.add(new CarrierDesc("218003", "218", "3", "Bosnia & Herzegov.", "Eronet Mobile / Public Enterprise Croation Telecom"));
            carriers.add(new CarrierDesc("218005", "218", "5", "Bosnia & Herzegov.", "M-Tel / RS Telecommunications JSC Banja Luka"));
            carriers.add(new CarrierDesc("218090", "218", "90", "Bosnia & Herzegov.", "BH Mobile"));
            carriers.add(new CarrierDesc("652001", "652", "1", "Botswana", "Mascom Wireless (Pty) Ltd."));
            carriers.add(new CarrierDesc("652002", "652", "2", "Botswana", "Orange"));
            carriers.add(new CarrierDesc("652004", "652", "4", "Botswana", "BTC Mobile / Botswana Telecommunications Corporation"));
            carriers.add(new CarrierDesc("724000", "724", "0", "Brazil", "Nextel (Telet) / NII Holdings Inc."));
            carriers.add(new CarrierDesc("724001", "724", "1", "Brazil", "Vivo S.A./Telemig (Sisteer Do Brasil)"));
            carriers.add(new CarrierDesc("724002", "724", "2", "Brazil", "TIM (Telecom Italia)"));
            carriers.add(new CarrierDesc("724003", "724", "3", "Brazil", "TIM (Telecom Italia)"));
            carriers.add(new CarrierDesc("724004", "724", "4", "Brazil", "TIM (Telecom Italia)"));
            carriers.add(new CarrierDesc("724005", "724", "5", "Brazil", "Claro/Albra/America Movil"));
            carriers.add(new CarrierDesc("724006", "724", "6", "Brazil", "Vivo S.A./Telemig"));
            carriers.add(new CarrierDesc("724007", "724", "7", "Brazil", "CTBC/Triangulo"));
            carriers.add(new CarrierDesc("724008", "724", "8", "Brazil", "TIM (Telecom Italia)"));
            carriers.add(new CarrierDesc("724010", "724", "10", "Brazil", "Vivo S.A./Telemig"));
            carriers.add(new CarrierDesc("724011", "724", "11", "Brazil", "Vivo S.A./Telemig"));
            carriers.add(new CarrierDesc("724012", "724", "12", "Brazil", "Claro/Albra/America Movil"));
            carriers.add(new CarrierDesc("724015", "724", "15", "Brazil", "Sercomtel Cel"));
            carriers.add(new CarrierDesc("724016", "724", "16", "Brazil", "Brazil Telcom (BRT celular)"));
            carriers.add(new CarrierDesc("724018", "724", "18", "Brazil", "Datora (MVNO)"));
            carriers.add(new CarrierDesc("724019", "724", "19", "Brazil", "Vivo S.A./Telemig"));
            carriers.add(new CarrierDesc("724023", "724", "23", "Brazil", "Vivo S.A./Telemig /Amazonia"));
            carriers.add(new CarrierDesc("724024", "724", "24", "Brazil", "Amazonia Celular S/A"));
            carriers.add(new CarrierDesc("724030", "724", "30", "Brazil", "Oi (TNL PCS / Oi)"));
            carriers.add(new CarrierDesc("724031", "724", "31", "Brazil", "Oi (TNL PCS / Oi)"));
            carriers.add(new CarrierDesc("724032", "724", "32", "Brazil", "CTBC Celular SA (CTBC)"));
            carriers.add(new CarrierDesc("724033", "724", "33", "Brazil", "CTBC Celular SA (CTBC)"));
            carriers.add(new CarrierDesc("724034", "724", "34", "Brazil", "CTBC Celular SA (CTBC)"));
            carriers.add(new CarrierDesc("724035", "724", "35", "Brazil", "Telcom"));
            carriers.add(new CarrierDesc("724036", "724", "36", "Brazil", "Options"));
            carriers.add(new CarrierDesc("724037", "724", "37", "Brazil", "Unicel do Brasil Telecomunicacoes Ltda"));
            carriers.add(new CarrierDesc("724038", "724", "38", "Brazil", "Claro/Albra/America Movil"));
            carriers.add(new CarrierDesc("724039", "724", "39", "Brazil", "Nextel (Telet) / NII Holdings Inc."));
            carriers.add(new CarrierDesc("724054", "724", "54", "Brazil", "Porto Seguro Telecomunicacoes (MVNO)"));
            carriers.add(new CarrierDesc("724099", "724", "99", "Brazil", "Local (STFC)"));
            carriers.add(new CarrierDesc("348170", "348", "170", "British Virgin Islands", "LIME (Cable & Wireless)"));
            carriers.add(new CarrierDesc("348570", "348", "570", "British Virgin Islands", "Caribbean Cellular / CCT Boatphone"));
            carriers.add(new CarrierDesc("348770", "348", "770", "British Virgin Islands", "Digicel"));
            carriers.add(new CarrierDesc("528001", "528", "1", "Brunei Darussalam", "Telekom Brunei Bhd (TelBru) (Jabatann Telekom Brunei)"));
            carriers.add(new CarrierDesc("528002", "528", "2", "Brunei Darussalam", "b-mobile"));
            carriers.add(new CarrierDesc("528011", "528", "11", "Brunei Darussalam", "Datastream (DTSCom)"));
            carriers.add(new CarrierDesc("284001", "284", "1", "Bulgaria", "MobilTel AD"));
            carriers.add(new CarrierDesc("284003", "284", "3", "Bulgaria", "BTC Mobile EOOD (vivatel)"));
            carriers.add(new CarrierDesc("284005", "284", "5", "Bulgaria", "Cosmo Mobile EAD/Globul"));
            carriers.add(new CarrierDesc("284006", "284", "6", "Bulgaria", "BTC Mobile EOOD (vivatel)"));
            carriers.add(new CarrierDesc("613001", "613", "1", "Burkina Faso", "TeleMob-OnaTel"));
            carriers.add(new CarrierDesc("613002", "613", "2", "Burkina Faso", "AirTel/ZAIN/CelTel"));
            carriers.add(new CarrierDesc("613003", "613", "3", "Burkina Faso", "TeleCel"));
            carriers.add(new CarrierDesc("414001", "414", "1", "Burma / Myanmar", "Myanmar Post & Teleco."));
            carriers.add(new CarrierDesc("414005", "414", "5", "Burma / Myanmar", "Ooredoo"));
            carriers.add(new CarrierDesc("414006", "414", "6", "Burma / Myanmar", "Telenor Myanmar"));
            carriers.add(new CarrierDesc("642001", "642", "1", "Burundi", "Spacetel / Econet"));
            carriers.add(new CarrierDesc("642002", "642", "2", "Burundi", "Africel / Safaris"));
            carriers.add(new CarrierDesc("642003", "642", "3", "Burundi", "Onatel / Telecel"));
            carriers.add(new CarrierDesc("642007", "642", "7", "Burundi", "Smart Mobile / LACELL"));
            carriers.add(new CarrierDesc("642008", "642", "8", "Burundi", "HiTs Telecom"));
            carriers.add(new CarrierDesc("642082", "642", "82", "Burundi", "Leo (formerly U-COM (formerly Telecel)) / Orascom Telecom"));
            carriers.add(new CarrierDesc("456001", "456", "1", "Cambodia", "Mobitel/Cam GSM"));
            carriers.add(new CarrierDesc("456002", "456", "2", "Cambodia", "Smart Axiata (formerly Hello Axiata and Smart Mobile)/Malaysia Telcom"));
            carriers.add(new CarrierDesc("456003", "456", "3", "Cambodia", "QB/ Cambodia Advance Communications Co. Ltd (CADCOMMS)"));
            carriers.add(new CarrierDesc("456004", "456", "4", "Cambodia", "QB/ Cambodia Advance Communications Co. Ltd (CADCOMMS)"));
            carriers.add(new CarrierDesc("456005", "456", "5", "Cambodia", "Latelz Company Limited (Smart Mobile)"));
            carriers.add(new CarrierDesc("456006", "456", "6", "Cambodia", "Latelz Company Limited (Smart Mobile)"));
            carriers.add(new CarrierDesc("456008", "456", "8", "Cambodia", "Metfone"));
            carriers.add(new CarrierDesc("456009", "456", "9", "Cambodia", "Sotelco Ltd (Beeline Cambodia)"));
            carriers.add(new CarrierDesc("456011", "456", "11", "Cambodia", "Excell"));
            carriers.add(new CarrierDesc("456018", "456", "18", "Cambodia", "MFone/Camshin"));
            carriers.add(new CarrierDesc("624001", "624", "1", "Cameroon", "MTN"));
            carriers.add(new CarrierDesc("624002", "624", "2", "Cameroon", "Orange"));
            carriers.add(new CarrierDesc("624004", "624", "4", "Cameroon", "Nextel (ex Viettel Cameroon)"));
            carriers.add(new CarrierDesc("302220", "302", "220", "Canada", "Telus Mobility"));
            carriers.add(new CarrierDesc("302221", "302", "221", "Canada", "Telus Mobility"));
            carriers.add(new CarrierDesc("302222", "302", "222", "Canada", "Telus Mobility"));
            carriers.add(new CarrierDesc("302250", "302", "250", "Canada", "ALO Mobile Inc"));
            carriers.add(new CarrierDesc("302270", "302", "270", "Canada", "Bragg Communications"));
            carriers.add(new CarrierDesc("302290", "302", "290", "Canada", "Airtel Wireless"));
            carriers.add(new CarrierDesc("302320", "302", "320", "Canada", "Mobilicity / Dave Wireless"));
            carriers.add(new CarrierDesc("302340", "302", "340", "Canada", "Execulink"));
            carriers.add(new CarrierDesc("302350", "302", "350", "Canada", "FIRST Networks Operations"));
            carriers.add(new CarrierDesc("302360", "302", "360", "Canada", "Telus Mobility (Clearnet)"));
            carriers.add(new CarrierDesc("302380", "302", "380", "Canada", "DMTS Mobility  / Dryden Moblility / Keewaytinook Okimakinak"));
            carriers.add(new CarrierDesc("302390", "302", "390", "Canada", "DMTS Mobility  / Dryden Moblility"));
            carriers.add(new CarrierDesc("302480", "302", "480", "Canada", "SSi Connexions"));
            carriers.add(new CarrierDesc("302490", "302", "490", "Canada", "WIND (Globalive Wireless)"));
            carriers.add(new CarrierDesc("302500", "302", "500", "Canada", "Videotron"));
            carriers.add(new CarrierDesc("302510", "302", "510", "Canada", "Videotron"));
            carriers.add(new CarrierDesc("302520", "302", "520", "Canada", "Videotron"));
            carriers.add(new CarrierDesc("302530", "302", "530", "Canada", "Keewatinook Okimakinak"));
            carriers.add(new CarrierDesc("302560", "302", "560", "Canada", "Lynx Mobility"));
            carriers.add(new CarrierDesc("302570", "302", "570", "Canada", "LightSquared"));
            carriers.add(new CarrierDesc("302590", "302", "590", "Canada", "Quadro Communication"));
            carriers.add(new CarrierDesc("302610", "302", "610", "Canada", "Bell Mobility"));
            carriers.add(new CarrierDesc("302620", "302", "620", "Canada", "Ice Wireless"));
            carriers.add(new CarrierDesc("302630", "302", "630", "Canada", "Bell Aliant"));
            carriers.add(new CarrierDesc("302640", "302", "640", "Canada", "Bell Mobility / Latitude Wireless"));
            carriers.add(new CarrierDesc("302651", "302", "651", "Canada", "Bell Mobility"));
            carriers.add(new CarrierDesc("302652", "302", "652", "Canada", "BC Tel Mobility"));
            carriers.add(new CarrierDesc("302653", "302", "653", "Canada", "Telus Mobility"));
            carriers.add(new CarrierDesc("302654", "302", "654", "Canada", "Sask Tel Mobility"));
            carriers.add(new CarrierDesc("302655", "302", "655", "Canada", "MTS Mobility"));
            carriers.add(new CarrierDesc("302656", "302", "656", "Canada", "Tbay Mobility"));
            carriers.add(new CarrierDesc("302657", "302", "657", "Canada", "Quebectel Mobility"));
            carriers.add(new CarrierDesc("302660", "302", "660", "Canada", "MTS Mobility"));
            carriers.add(new CarrierDesc("302670", "302", "670", "Canada", "CityWest/CityTel Mobility"));
            carriers.add(new CarrierDesc("302680", "302", "680", "Canada", "Sask Tel Mobility"));
            carriers.add(new CarrierDesc("302690", "302", "690", "Canada", "Bell Mobility"));
            carriers.add(new CarrierDesc("302701", "302", "701", "Canada", "NB Tel Mobility"));
            carriers.add(new CarrierDesc("302702", "302", "702", "Canada", "MT&T Mobility"));
            carriers.add(new CarrierDesc("302703", "302", "703", "Canada", "New Tel Mobility"));
            carriers.add(new CarrierDesc("302710", "302", "710", "Canada", "Globalstar Canada"));
            carriers.add(new CarrierDesc("302730", "302", "730", "Canada", "TerreStar Solutions"));
            carriers.add(new CarrierDesc("302740", "302", "740", "Canada", "Shaw Telecom"));
            carriers.add(new CarrierDesc("302750", "302", "750", "Canada", "Sask Tel Mobility"));
            carriers.add(new CarrierDesc("302760", "302", "760", "Canada", "Public Mobile"));
            carriers.add(new CarrierDesc("302770", "302", "770", "Canada", "Rural Com"));
            carriers.add(new CarrierDesc("302780", "302", "780", "Canada", "Sask Tel Mobility"));
            carriers.add(new CarrierDesc("302790", "302", "790", "Canada", "NetSet Communications"));
            carriers.add(new CarrierDesc("302860", "302", "860", "Canada", "Telus Mobility"));
            carriers.add(new CarrierDesc("302880", "302", "880", "Canada", "Telus Communications company (possibly others too)"));
            carriers.add(new CarrierDesc("302940", "302", "940", "Canada", "Wrightman Telecom"));
            // Stored like any other row. There is no flag here that sets rows apart, so filters
            // see this one too.
            carriers.add(new CarrierDesc("302990", "302", "990", "Canada", "Test"));
            carriers.add(new CarrierDesc("625001", "625", "1", "Cape Verde", "CV Movel"));
            carriers.add(new CarrierDesc("625002", "625", "2", "Cape Verde", "T+ Telecom (Unitel)"));
            carriers.add(new CarrierDesc("346006", "346", "6", "Cayman Islands", "Digicel Ltd."));
            carriers.add(new CarrierDesc("346050", "346", "50", "Cayman Islands", "Digicel Cayman Ltd"));
            carriers.add(new CarrierDesc("346140", "346", "140", "Cayman Islands", "LIME / Cable & Wirel."));
            carriers.add(new CarrierDesc("346998", "346", "998", "Cayman Islands", "Wireless Ventures Cayman Islands"));
            carriers.add(new CarrierDesc("623001", "623", "1", "Central African Rep.", "Centrafr. Telecom+"));
            carriers.add(new CarrierDesc("623002", "623", "2", "Central African Rep.", "Telecel Centraf."));
            carriers.add(new CarrierDesc("623003", "623", "3", "Central African Rep.", "Orange/Celca"));
            carriers.add(new CarrierDesc("623004", "623", "4", "Central African Rep.", "Nationlink"));
            carriers.add(new CarrierDesc("622001", "622", "1", "Chad", "Zain/Airtel/Celtel"));
            carriers.add(new CarrierDesc("622002", "622", "2", "Chad", "Tchad Mobile"));
            carriers.add(new CarrierDesc("622003", "622", "3", "Chad", "Tigo/Milicom/Tchad Mobile"));
            carriers.add(new CarrierDesc("622004", "622", "4", "Chad", "Salam/Sotel"));
            carriers.add(new CarrierDesc("622007", "622", "7", "Chad", "Salam/Sotel"));
            carriers.add(new CarrierDesc("730000", "730", "0", "Chile", "TESAM SA"));
            carriers.add(new CarrierDesc("730001", "730", "1", "Chile", "Entel Telefonia Mov"));
            carriers.add(new CarrierDesc("730002", "730", "2", "Chile", "TELEFONICA"));
            carriers.add(new CarrierDesc("730003", "730", "3", "Chile", "Claro"));
            carriers.add(new CarrierDesc("730004", "730", "4", "Chile", "Nextel SA"));
            carriers.add(new CarrierDesc("730005", "730", "5", "Chile", "Nextel SA"));
            carriers.add(new CarrierDesc("730006", "730", "6", "Chile", "Blue Two Chile SA"));
            carriers.add(new CarrierDesc("730007", "730", "7", "Chile", "TELEFONICA"));
            carriers.add(new CarrierDesc("730008", "730", "8", "Chile", "VTR Banda Ancha SA"));
            carriers.add(new CarrierDesc("730009", "730", "9", "Chile", "Nextel SA"));
            carriers.add(new CarrierDesc("730010", "730", "10", "Chile", "Entel PCS"));
            carriers.add(new CarrierDesc("730011", "730", "11", "Chile", "Celupago SA"));
            carriers.add(new CarrierDesc("730012", "730", "12", "Chile", "Telestar Movil SA"));
            carriers.add(new CarrierDesc("730013", "730", "13", "Chile", "Tribe Mobile SPA"));
            carriers.add(new CarrierDesc("730014", "730", "14", "Chile", "Netline Telefonica Movil Ltda"));
            carriers.add(new CarrierDesc("730015", "730", "15", "Chile", "Cibeles Telecom SA"));
            // Within this country code the rows are not in numeric order of network code ("460007"
            // comes before "460004"). Only the add order is kept.
            carriers.add(new CarrierDesc("460000", "460", "0", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460002", "460", "2", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460007", "460", "7", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460004", "460", "4", "China", "China Space Mobile Satellite Telecommunications Co. Ltd (China Spacecom)"));
            carriers.add(new CarrierDesc("460003", "460", "3", "China", "China Telecom"));
            carriers.add(new CarrierDesc("460005", "460", "5", "China", "China Telecom"));
            carriers.add(new CarrierDesc("460001", "460", "1", "China", "China Unicom"));
            carriers.add(new CarrierDesc("460006", "460", "6", "China", "China Unicom"));
            carriers.add(new CarrierDesc("460011", "460", "11", "China", "China Unicom"));
            carriers.add(new CarrierDesc("732001", "732", "1", "Colombia", "TIGO/Colombia Movil"));
            carriers.add(new CarrierDesc("732002", "732", "2", "Colombia", "Edatel S.A."));
            carriers.add(new CarrierDesc("732020", "732", "20", "Colombia", "UNE EPM Telecomunicaciones SA ESP"));
            carriers.add(new CarrierDesc("732101", "732", "101", "Colombia", "Comcel S.A. Occel S.A./Celcaribe"));
            carriers.add(new CarrierDesc("732102", "732", "102", "Colombia", "Movistar"));
            carriers.add(new CarrierDesc("732103", "732", "103", "Colombia", "TIGO/Colombia Movil"));
            carriers.add(new CarrierDesc("732111", "732", "111", "Colombia", "TIGO/Colombia Movil"));
            carriers.add(new CarrierDesc("732123", "732", "123", "Colombia", "Movistar (Telef\u00f3nica M\u00f3viles Colombia)"));
            carriers.add(new CarrierDesc("732130", "732", "130", "Colombia", "Avantel SAS"));
            carriers.add(new CarrierDesc("732142", "732", "142", "Colombia", "UNE EPM Telecomunicaciones SA ESP"));
            carriers.add(new CarrierDesc("732154", "732", "154", "Colombia", "Virgin Mobile Colombia SAS"));
            carriers.add(new CarrierDesc("654001", "654", "1", "Comoros", "HURI - SNPT"));
            carriers.add(new CarrierDesc("630001", "630", "1", "Congo Dem. Rep.", "Vodacom"));
            carriers.add(new CarrierDesc("630002", "630", "2", "Congo Dem. Rep.", "ZAIN CelTel"));
            carriers.add(new CarrierDesc("630005", "630", "5", "Congo Dem. Rep.", "SuperCell"));
            carriers.add(new CarrierDesc("630086", "630", "86", "Congo Dem. Rep.", "Orange RDC sarl"));
            carriers.add(new CarrierDesc("630088", "630", "88", "Congo Dem. Rep.", "Yozma Timeturns sprl (YTT)"));
            carriers.add(new CarrierDesc("630089", "630", "89", "Congo Dem. Rep.", "TIGO/Oasis"));
            carriers.add(new CarrierDesc("630090", "630", "90", "Congo Dem. Rep.", "Africell"));
            carriers.add(new CarrierDesc("629001", "629", "1", "Congo Republic", "Airtel Congo SA (formery Celtel)"));
            carriers.add(new CarrierDesc("629007", "629", "7", "Congo Republic", "Warid"));
            carriers.add(new CarrierDesc("629010", "629", "10", "Congo Republic", "MTN/Libertis"));
            carriers.add(new CarrierDesc("629002", "629", "2", "Congo Republic", "Zain/Celtel"));
            carriers.add(new CarrierDesc("548001", "548", "1", "Cook Islands", "Telecom Cook Islands"));
            carriers.add(new CarrierDesc("712001", "712", "1", "Costa Rica", "ICE"));
            carriers.add(new CarrierDesc("712002", "712", "2", "Costa Rica", "ICE"));
            carriers.add(new CarrierDesc("712003", "712", "3", "Costa Rica", "Claro"));
            carriers.add(new CarrierDesc("712004", "712", "4", "Costa Rica", "Movistar (Telefonica Moviles Costa Rica)"));
            carriers.add(new CarrierDesc("712020", "712", "20", "Costa Rica", "Virtualis / fullmovil"));
            carriers.add(new CarrierDesc("219002", "219", "2", "Croatia", "Tele2"));
            carriers.add(new CarrierDesc("219010", "219", "10", "Croatia", "VIPnet d.o.o."));
            carriers.add(new CarrierDesc("368001", "368", "1", "Cuba", "C-COM (cubacel) / ETECSA"));
            carriers.add(new CarrierDesc("362069", "362", "69", "Curacao", "Polycom N.V./ Curacao Telecom d.b.a. Digicel"));
            carriers.add(new CarrierDesc("362095", "362", "95", "Curacao", "EOCG Wireless NV"));
            carriers.add(new CarrierDesc("280001", "280", "1", "Cyprus", "Vodafone/CyTa"));
            carriers.add(new CarrierDesc("280010", "280", "10", "Cyprus", "MTN/Areeba"));
            carriers.add(new CarrierDesc("280020", "280", "20", "Cyprus", "PrimeTel PLC"));
            carriers.add(new CarrierDesc("280022", "280", "22", "Cyprus", "Lemontel Ltd"));
            carriers.add(new CarrierDesc("230002", "230", "2", "Czech Republic", "O2"));
            carriers.add(new CarrierDesc("230003", "230", "3", "Czech Republic", "Vodafone (formerly Oskar Mobil (formlerly Cesky))"));
            carriers.add(new CarrierDesc("230004", "230", "4", "Czech Republic", "Ufone"));
            carriers.add(new CarrierDesc("230005", "230", "5", "Czech Republic", "Travel Telekommunikation s.r.o."));
            carriers.add(new CarrierDesc("230007", "230", "7", "Czech Republic", "Astelnet"));
            carriers.add(new CarrierDesc("230008", "230", "8", "Czech Republic", "Compatel s.r.o."));
            // The country code on this row and the country name differ from other rows sharing the
            // same name. As elsewhere, each row's fields are taken as written.
            carriers.add(new CarrierDesc("230098", "230", "98", "Czech Republic", "Spr\u00e1va \u017eelezni?n\u00ed dopravn\u00ed cesty (Railway)"));
            carriers.add(new CarrierDesc("230099", "230", "99", "Czech Republic", "Vodafone"));
            carriers.add(new CarrierDesc("238001", "238", "1", "Denmark", "TDC Denmark"));
            carriers.add(new CarrierDesc("238002", "238", "2", "Denmark", "Telenor (former Sonofon)"));
            carriers.add(new CarrierDesc("238003", "238", "3", "Denmark", "Mach Connectivity ApS"));
            carriers.add(new CarrierDesc("238004", "238", "4", "Denmark", "NextGen Mobile Ltd (CardBoardFish)"));
            carriers.add(new CarrierDesc("238006", "238", "6", "Denmark", "Hi3G"));
            carriers.add(new CarrierDesc("238007", "238", "7", "Denmark", "Barablu Denmark"));
            carriers.add(new CarrierDesc("238008", "238", "8", "Denmark", "Nordisk Mobiltelefon Danmark A/S"));
            carriers.add(new CarrierDesc("238010", "238", "10", "Denmark", "TDC Denmark"));
            carriers.add(new CarrierDesc("238012", "238", "12", "Denmark", "Lycamobile Ltd"));
            carriers.add(new CarrierDesc("238013", "238", "13", "Denmark", "Compatel Limited"));
            carriers.add(new CarrierDesc("238015", "238", "15", "Denmark", "Ice Darmark ApS"));
            carriers.add(new CarrierDesc("238020", "238", "20", "Denmark", "Telia"));
            carriers.add(new CarrierDesc("238023", "238", "23", "Denmark", "Banedanmark"));
            carriers.add(new CarrierDesc("238028", "238", "28", "Denmark", "CoolTEL ApS"));
            carriers.add(new CarrierDesc("238030", "238", "30", "Denmark", "Telia"));
            carriers.add(new CarrierDesc("238043", "238", "43", "Denmark", "MobiWeb Limited"));
            carriers.add(new CarrierDesc("238066", "238", "66", "Denmark", "TT-Netvaerket P/S"));
            carriers.add(new CarrierDesc("238077", "238", "77", "Denmark", "Telenor (former Tele2)"));
            carriers.add(new CarrierDesc("638001", "638", "1", "Djibouti", "Djibouti Telecom SA (Evatis)"));
            carriers.add(new CarrierDesc("366050", "366", "50", "Dominica", "Wireless Ventures (Dominica) Ltd (Digicel Dominica)"));
            carriers.add(new CarrierDesc("366110", "366", "110", "Dominica", "C & W"));
            carriers.add(new CarrierDesc("366998", "366", "998", "Dominica", "Orange Dominica"));
            carriers.add(new CarrierDesc("370001", "370", "1", "Dominican Republic", "Orange"));
            carriers.add(new CarrierDesc("370002", "370", "2", "Dominican Republic", "Claro (Compania Dominicana de Telefonos)"));
            carriers.add(new CarrierDesc("370003", "370", "3", "Dominican Republic", "TRIcom"));
            carriers.add(new CarrierDesc("370004", "370", "4", "Dominican Republic", "Trilogy Dominicana S. A."));
            carriers.add(new CarrierDesc("740000", "740", "0", "Ecuador", "MOVISTAR/OteCel"));
            carriers.add(new CarrierDesc("740001", "740", "1", "Ecuador", "Porta/Conecel"));
            carriers.add(new CarrierDesc("740002", "740", "2", "Ecuador", "Alegro/Telcsa"));
            carriers.add(new CarrierDesc("602001", "602", "1", "Egypt", "EMS - Mobinil"));
            carriers.add(new CarrierDesc("602002", "602", "2", "Egypt", "Vodafone (Misrfone Telecom)"));
            carriers.add(new CarrierDesc("602003", "602", "3", "Egypt", "ETISALAT"));
            carriers.add(new CarrierDesc("706001", "706", "1", "El Salvador", "CLARO/CTE"));
            carriers.add(new CarrierDesc("706002", "706", "2", "El Salvador", "Digicel"));
            carriers.add(new CarrierDesc("706003", "706", "3", "El Salvador", "Tigo (Telemovil)"));
            carriers.add(new CarrierDesc("706004", "706", "4", "El Salvador", "Movistar (Telefonica Moviles)"));
            carriers.add(new CarrierDesc("706005", "706", "5", "El Salvador", "INTELFON SA de CV"));
            carriers.add(new CarrierDesc("627001", "627", "1", "Equatorial Guinea", "ORANGE/GETESA"));
            carriers.add(new CarrierDesc("627003", "627", "3", "Equatorial Guinea", "HiTs-GE"));
            carriers.add(new CarrierDesc("657001", "657", "1", "Eritrea", "Eritel"));
            carriers.add(new CarrierDesc("248001", "248", "1", "Estonia", "AS Easti Telekom EMT GSM"));
            carriers.add(new CarrierDesc("248002", "248", "2", "Estonia", "Elisa / Radiolinja Eesti (RLE)"));
            carriers.add(new CarrierDesc("248003", "248", "3", "Estonia", "Tele2 Eesti AS"));
            carriers.add(new CarrierDesc("248004", "248", "4", "Estonia", "Top Connect OU (OY Top Connect)"));
            carriers.add(new CarrierDesc("248005", "248", "5", "Estonia", "AS Bravocom Mobiil"));
            carriers.add(new CarrierDesc("248006", "248", "6", "Estonia", "ProGroup Holding OY"));
            carriers.add(new CarrierDesc("248007", "248", "7", "Estonia", "Telev\u00f5rgu AS"));
            carriers.add(new CarrierDesc("248008", "248", "8", "Estonia", "Vivex O\u00dc"));
            carriers.add(new CarrierDesc("248009", "248", "9", "Estonia", "Bravo Telecom O\u00dc"));
            // Code "284" rows elsewhere in the table carry another country name. This row shows
            // again that the country name cannot be inferred from the country code in this table.
            carriers.add(new CarrierDesc("284071", "284", "71", "Estonia", "Siseministeerium (Ministry of Interior)"));
            carriers.add(new CarrierDesc("636001", "636", "1", "Ethiopia", "ETH/MTN"));
            carriers.add(new CarrierDesc("750001", "750", "1", "Falkland Islands", "Cable and Wireless South Atlantic Ltd (Falklands)"));
            carriers.add(new CarrierDesc("288001", "288", "1", "Faroe Islands", "Faroese Telecom"));
            carriers.add(new CarrierDesc("288002", "288", "2", "Faroe Islands", "Kall GSM"));
            carriers.add(new CarrierDesc("288003", "288", "3", "Faroe Islands", "Edge Mobile Sp/F"));
            carriers.add(new CarrierDesc("542001", "542", "1", "Fiji", "Vodafone"));
            carriers.add(new CarrierDesc("542002", "542", "2", "Fiji", "DigiCell"));
            carriers.add(new CarrierDesc("542003", "542", "3", "Fiji", "Telecom Fiji Ltd (CDMA)"));
            carriers.add(new CarrierDesc("244003", "244", "3", "Finland", "DNA/Finnet"));
            carriers.add(new CarrierDesc("244004", "244", "4", "Finland", "DNA/Finnet"));
            carriers.add(new CarrierDesc("244005", "244", "5", "Finland", "Elisa/Saunalahti"));
            carriers.add(new CarrierDesc("244009", "244", "9", "Finland", "Nokia Oyj"));
            carriers.add(new CarrierDesc("244010", "244", "10", "Finland", "TDC Oy Finland"));
            carriers.add(new CarrierDesc("244011", "244", "11", "Finland", "Mundio Mobile (Finland) Ltd"));
            carriers.add(new CarrierDesc("244012", "244", "12", "Finland", "DNA/Finnet"));
            carriers.add(new CarrierDesc("244013", "244", "13", "Finland", "DNA/Finnet"));
            carriers.add(new CarrierDesc("244014", "244", "14", "Finland", "Alands"));
            carriers.add(new CarrierDesc("244015", "244", "15", "Finland", "Samk Student Test Network"));
            carriers.add(new CarrierDesc("244016", "244", "16", "Finland", "Oy Finland Tele2 AB"));
            carriers.add(new CarrierDesc("244021", "244", "21", "Finland", "Elisa/Saunalahti"));
            carriers.add(new CarrierDesc("244026", "244", "26", "Finland", "Compatel Ltd"));
            carriers.add(new CarrierDesc("244029", "244", "29", "Finland", "SCNL TRUPHONE"));
            carriers.add(new CarrierDesc("244030", "244", "30", "Finland", "Vectone Mobile/ Mundio Mobile"));
            carriers.add(new CarrierDesc("244031", "244", "31", "Finland", "Ukko Mobile"));
            carriers.add(new CarrierDesc("244032", "244", "32", "Finland", "Voxbone SA"));
            carriers.add(new CarrierDesc("244082", "244", "82", "Finland", "ID-Mobile"));
            carriers.add(new CarrierDesc("244091", "244", "91", "Finland", "TeliaSonera"));
            carriers.add(new CarrierDesc("208000", "208", "0", "France", "Tel/Tel"));
            carriers.add(new CarrierDesc("208001", "208", "1", "France", "Orange"));
            carriers.add(new CarrierDesc("208002", "208", "2", "France", "Orange"));
            carriers.add(new CarrierDesc("208003", "208", "3", "France", "MobiquiThings"));
            carriers.add(new CarrierDesc("208004", "208", "4", "France", "SISTEER"));
            carriers.add(new CarrierDesc("208005", "208", "5", "France", "GlobalStar"));
            carriers.add(new CarrierDesc("208006", "208", "6", "France", "GlobalStar"));
            carriers.add(new CarrierDesc("208007", "208", "7", "France", "GlobalStar"));
            carriers.add(new CarrierDesc("208009", "208", "9", "France", "S.F.R."));
            carriers.add(new CarrierDesc("208010", "208", "10", "France", "S.F.R."));
            carriers.add(new CarrierDesc("208011", "208", "11", "France", "S.F.R."));
            carriers.add(new CarrierDesc("208013", "208", "13", "France", "S.F.R."));
            carriers.add(new CarrierDesc("208014", "208", "14", "France", "Lliad/FREE Mobile"));
            carriers.add(new CarrierDesc("208015", "208", "15", "France", "Lliad/FREE Mobile"));
            carriers.add(new CarrierDesc("208016", "208", "16", "France", "Lliad/FREE Mobile"));
            carriers.add(new CarrierDesc("208020", "208", "20", "France", "Bouygues Telecom"));
            carriers.add(new CarrierDesc("208021", "208", "21", "France", "Bouygues Telecom"));
            carriers.add(new CarrierDesc("208022", "208", "22", "France", "Transatel SA"));
            carriers.add(new CarrierDesc("208023", "208", "23", "France", "Omer/Virgin Mobile"));
            carriers.add(new CarrierDesc("208024", "208", "24", "France", "MobiquiThings"));
            carriers.add(new CarrierDesc("208025", "208", "25", "France", "Lycamobile SARL"));
            carriers.add(new CarrierDesc("208026", "208", "26", "France", "NRJ"));
            carriers.add(new CarrierDesc("208027", "208", "27", "France", "AFONE SA"));
            carriers.add(new CarrierDesc("208028", "208", "28", "France", "Astrium"));
            carriers.add(new CarrierDesc("208029", "208", "29", "France", "Orange"));
            carriers.add(new CarrierDesc("208031", "208", "31", "France", "Mundio Mobile (France) Ltd"));
            carriers.add(new CarrierDesc("208088", "208", "88", "France", "Bouygues Telecom"));
            carriers.add(new CarrierDesc("208089", "208", "89", "France", "Omer/Virgin Mobile"));
            carriers.add(new CarrierDesc("208091", "208", "91", "France", "Orange"));
            carriers.add(new CarrierDesc("208092", "208", "92", "France", "Association Plate-forme Telecom"));
            carriers.add(new CarrierDesc("340011", "340", "11", "French Guiana", "TelCell GSM"));
            carriers.add(new CarrierDesc("547015", "547", "15", "French Polynesia", "Pacific Mobile Telecom (PMT)"));
            carriers.add(new CarrierDesc("547020", "547", "20", "French Polynesia", "Tikiphone"));
            carriers.add(new CarrierDesc("628001", "628", "1", "Gabon", "Libertis S.A."));
            carriers.add(new CarrierDesc("628002", "628", "2", "Gabon", "MOOV/Telecel (Atlantique Telecom / Etisalat)"));
            carriers.add(new CarrierDesc("628003", "628", "3", "Gabon", "ZAIN/Celtel Gabon S.A."));
            carriers.add(new CarrierDesc("628004", "628", "4", "Gabon", "Azur/Usan S.A."));
            carriers.add(new CarrierDesc("607001", "607", "1", "Gambia", "Gamcel"));
            carriers.add(new CarrierDesc("607002", "607", "2", "Gambia", "Africel"));
            carriers.add(new CarrierDesc("607003", "607", "3", "Gambia", "Comium"));
            carriers.add(new CarrierDesc("607004", "607", "4", "Gambia", "Q-Cell"));
            carriers.add(new CarrierDesc("282001", "282", "1", "Georgia", "Geocell Ltd."));
            carriers.add(new CarrierDesc("282002", "282", "2", "Georgia", "Magti GSM Ltd."));
            carriers.add(new CarrierDesc("282003", "282", "3", "Georgia", "Iberiatel Ltd. And/or Magticom"));
            carriers.add(new CarrierDesc("282004", "282", "4", "Georgia", "MobiTel/Beeline"));
            carriers.add(new CarrierDesc("282005", "282", "5", "Georgia", "Silknet"));
            carriers.add(new CarrierDesc("282006", "282", "6", "Georgia", "JSC Compatel"));
            carriers.add(new CarrierDesc("282007", "282", "7", "Georgia", "Globalcell Ltd"));
            carriers.add(new CarrierDesc("282008", "282", "8", "Georgia", "Silknet"));
            carriers.add(new CarrierDesc("282009", "282", "9", "Georgia", "Gmobile Ltd"));
            carriers.add(new CarrierDesc("262002", "262", "2", "Germany", "Vodafone D2"));
            carriers.add(new CarrierDesc("262003", "262", "3", "Germany", "E-Plus"));
            carriers.add(new CarrierDesc("262004", "262", "4", "Germany", "Vodafone D2"));
            carriers.add(new CarrierDesc("262005", "262", "5", "Germany", "E-Plus"));
            carriers.add(new CarrierDesc("262007", "262", "7", "Germany", "O2"));
            carriers.add(new CarrierDesc("262008", "262", "8", "Germany", "O2"));
            carriers.add(new CarrierDesc("262009", "262", "9", "Germany", "Vodafone D2"));
            carriers.add(new CarrierDesc("262010", "262", "10", "Germany", "O2"));
            carriers.add(new CarrierDesc("262011", "262", "11", "Germany", "O2"));
            carriers.add(new CarrierDesc("262012", "262", "12", "Germany", "O2"));
            carriers.add(new CarrierDesc("262013", "262", "13", "Germany", "Mobilcom"));
            carriers.add(new CarrierDesc("262014", "262", "14", "Germany", "Group 3G UMTS"));
            carriers.add(new CarrierDesc("262016", "262", "16", "Germany", "Telogic/ViStream"));
            carriers.add(new CarrierDesc("262017", "262", "17", "Germany", "E-Plus"));
            carriers.add(new CarrierDesc("262020", "262", "20", "Germany", "OnePhone (E-Plus)"));
            carriers.add(new CarrierDesc("262043", "262", "43", "Germany", "Lycamobile"));
            carriers.add(new CarrierDesc("262077", "262", "77", "Germany", "E-Plus"));
            // The network field here is the text "n/a", not digits. The combined key is just the
            // country code with that text appended, "262n/a". Code that parses keys or network
            // fields as numbers will throw NumberFormatException on this row and the next.
            carriers.add(new CarrierDesc("262n/a", "262", "n/a", "Germany", "Debitel"));
            // Same key "262n/a" as the row above, with a different carrier name, so the
            // repeated-key rule applies here too.
            carriers.add(new CarrierDesc("262n/a", "262", "n/a", "Germany", "Talkline"));
            carriers.add(new CarrierDesc("620001", "620", "1", "Ghana", "MTN"));
            carriers.add(new CarrierDesc("620002", "620", "2", "Ghana", "Vodafone (formlery Onetouch)"));
            carriers.add(new CarrierDesc("620003", "620", "3", "Ghana", "Milicom/Tigo (former MOBITEL)"));
            carriers.add(new CarrierDesc("620004", "620", "4", "Ghana", "Expresso Ghana Ltd / Kasapa"));
            carriers.add(new CarrierDesc("620006", "620", "6", "Ghana", "Airtel (Zain)"));
            carriers.add(new CarrierDesc("620007", "620", "7", "Ghana", "Globacom / GloMobile"));
            carriers.add(new CarrierDesc("266001", "266", "1", "Gibraltar", "Gibtel GSM"));
            carriers.add(new CarrierDesc("266006", "266", "6", "Gibraltar", "CTS Mobile"));
            carriers.add(new CarrierDesc("266009", "266", "9", "Gibraltar", "eazi telecom"));
            carriers.add(new CarrierDesc("202001", "202", "1", "Greece", "Cosmote"));
            carriers.add(new CarrierDesc("202002", "202", "2", "Greece", "Cosmote"));
            carriers.add(new CarrierDesc("202003", "202", "3", "Greece", "OTE Hellenic Telecommunications Organization SA"));
            carriers.add(new CarrierDesc("202004", "202", "4", "Greece", "Organismos Sidirodromon Ellados (OSE)"));
            carriers.add(new CarrierDesc("202005", "202", "5", "Greece", "Vodafone"));
            carriers.add(new CarrierDesc("202006", "202", "6", "Greece", "Cosmoline"));
            carriers.add(new CarrierDesc("202007", "202", "7", "Greece", "AMD Telecom SA"));
            // The carrier name ends with a space, and it is stored that way. An exact string match
            // needs the trailing space, and a trimmed comparison will match it without one.
            carriers.add(new CarrierDesc("202009", "202", "9", "Greece", "Tim (Telecom Italia) /Wind "));
            carriers.add(new CarrierDesc("202010", "202", "10", "Greece", "Tim (Telecom Italia) /Wind "));
            carriers.add(new CarrierDesc("290001", "290", "1", "Greenland", "Tele Greenland"));
            carriers.add(new CarrierDesc("352030", "352", "30", "Grenada", "Digicel"));
            carriers.add(new CarrierDesc("352050", "352", "50", "Grenada", "Digicel"));
            carriers.add(new CarrierDesc("352110", "352", "110", "Grenada", "Cable & Wireless"));
            carriers.add(new CarrierDesc("352130", "352", "130", "Grenada", "Digicel"));
            carriers.add(new CarrierDesc("340001", "340", "1", "Guadeloupe", "Orange Caribe Mobiles"));
            carriers.add(new CarrierDesc("340002", "340", "2", "Guadeloupe", "Outremer Telecom Guadeloupe (AKA Only)"));
            carriers.add(new CarrierDesc("340003", "340", "3", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile) / Saint Martin et Saint Barthelemy Telcell Sarl"));
            carriers.add(new CarrierDesc("340008", "340", "8", "Guadeloupe", "Dauphin Telecom SU (Guadeloupe Telecom) (Guadeloupe"));
            carriers.add(new CarrierDesc("340010", "340", "10", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile)"));
            carriers.add(new CarrierDesc("340020", "340", "20", "Guadeloupe", "Digicel Antilles Francaises Guyane SA / Bouygues Telecom Cara\u00efbe"));
            carriers.add(new CarrierDesc("310032", "310", "32", "Guam", "IT&E OverSeas"));
            carriers.add(new CarrierDesc("310033", "310", "33", "Guam", "Guam Teleph. Auth."));
            carriers.add(new CarrierDesc("310140", "310", "140", "Guam", "GTA Wireless"));
            carriers.add(new CarrierDesc("310370", "310", "370", "Guam", "Docomo (formerly Guamcell)"));
            carriers.add(new CarrierDesc("310470", "310", "470", "Guam", "Docomo (formerly Guamcell (formerly HafaTEL))"));
            carriers.add(new CarrierDesc("310480", "310", "480", "Guam", "Choice Phone LLC"));
            carriers.add(new CarrierDesc("311250", "311", "250", "Guam", "Wave Runner LLC"));
            carriers.add(new CarrierDesc("704001", "704", "1", "Guatemala", "Claro / SERCOM (Services de Comunicaciones Personales)"));
            carriers.add(new CarrierDesc("704002", "704", "2", "Guatemala", "TIGO / COMCEL"));
            carriers.add(new CarrierDesc("704003", "704", "3", "Guatemala", "Telefonica / Movistar"));
            carriers.add(new CarrierDesc("611001", "611", "1", "Guinea", "Orange/Spacetel"));
            carriers.add(new CarrierDesc("611002", "611", "2", "Guinea", "SotelGui"));
            carriers.add(new CarrierDesc("611003", "611", "3", "Guinea", "Intercel"));
            carriers.add(new CarrierDesc("611004", "611", "4", "Guinea", "Areeba - MTN"));
            carriers.add(new CarrierDesc("611005", "611", "5", "Guinea", "Celcom"));
            carriers.add(new CarrierDesc("632001", "632", "1", "Guinea-Bissau", "GuineTel"));
            carriers.add(new CarrierDesc("632002", "632", "2", "Guinea-Bissau", "SpaceTel"));
            carriers.add(new CarrierDesc("632003", "632", "3", "Guinea-Bissau", "Orange"));
            carriers.add(new CarrierDesc("632007", "632", "7", "Guinea-Bissau", "GuineTel"));
            carriers.add(new CarrierDesc("738001", "738", "1", "Guyana", "DigiCel/ U-Mobile"));
            // This row and the next are identical in all five fields. A list-based count includes
            // both copies, while a set or map of keys sees one.
            carriers.add(new CarrierDesc("738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)"));
            carriers.add(new CarrierDesc("738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)"));
            carriers.add(new CarrierDesc("372000", "372", "0", "Haiti", "Haitel"));
            carriers.add(new CarrierDesc("372001", "372", "1", "Haiti", "Comcel"));
            carriers.add(new CarrierDesc("372002", "372", "2", "Haiti", "Digicel (Unigestion Holding S.A.)"));
            carriers.add(new CarrierDesc("372003", "372", "3", "Haiti", "National Telecom SA (NatCom)"));
            carriers.add(new CarrierDesc("372050", "372", "50", "Haiti", "Digicel"));
            carriers.add(new CarrierDesc("708001", "708", "1", "Honduras", "SERCOM/CLARO/Megatel"));
            // Identical to the next row in every field. The list keeps both, so anything that
            // counts or lists rows for this key sees two.
            carriers.add(new CarrierDesc("708002", "708", "2", "Honduras", "Telefonica/CELTEL"));
            carriers.add(new CarrierDesc("708002", "708", "2", "Honduras", "Telefonica/CELTEL"));
        }
    }

    // -- Filter for searching --
    interface CarrierFilter {
        /**
         * Returns true when the given row should be kept. The parameter is a row from a table like
         * the one above, so an implementation that reads the network or key fields must allow for
         * the non-numeric "n/a" rows and the repeated keys.
         */
        boolean matches(CarrierDesc carrier);
    }

}
