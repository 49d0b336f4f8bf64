package com.dorrira.OpenCarrierDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

// Builds the static list of known carriers from several catalogs and offers a lookup
// that runs a filter over that list.
class CarrierRegistry {
  /**
   * Callback for findCarrier. The search passes it entries one at a time and stops at the first
   * true. findCarrier returns nothing, so any result has to be kept by the implementation itself.
   */
  static interface CarrierFilter {
    /**
     * Return true to end the search, false to go on to the next entry. An exception thrown here
     * leaves findCarrier at once and reaches its caller, and the entries after this one are not
     * offered.
     */
    boolean matches(CarrierDesc carrier);
  }
  /**
   * The four sources are inner (non-static) classes, so each needs an enclosing CarrierRegistry.
   * That is why the static block creates a fresh CarrierRegistry for each one. The sources are
   * kept after their lists are copied, so every CarrierDesc is reachable both from its source list
   * and from allCarriers as the same object, not a copy.
   */
  static private final CarrierBuffer buffer;
  static private final CarrierList carrierList;
  static private final CarrierCatalog carrierFinder;
  static private final CarrierCatalog2 carrierIndex;
  /**
   * Filled once in the static block, in the order buffer, carrierList, carrierFinder,
   * carrierIndex, each in its own list order. That order is the search order of findCarrier. When
   * two entries would both match, the one from the earlier source, or earlier in the same source,
   * is offered first. findCarrier only reads this list.
   */
  static private final List allCarriers;
  // Offers each known carrier to the filter until the filter accepts one.
  static final void findCarrier(CarrierFilter filter) {
    // A null filter is rejected up front, so it fails the same way whether or not the list has
    // entries. Without this check an empty list would never call matches, and a null filter would
    // pass silently.
    if (null == filter) {
      throw new IllegalArgumentException("carrierList is null!");
    } else {
      // The loop below has an empty body, and all the work is in its condition. hasNext is tested
      // first, so next is never called past the end, and && skips matches once the list runs out.
      // When no entry matches, every entry is offered once and the loop simply ends.
      Iterator iterator = allCarriers.iterator();
      while(iterator.hasNext() && !filter.matches((CarrierDesc)iterator.next()));
      // Nothing is returned whether or not a match was found. A caller can tell "found" from "not
      // found" only through state its filter recorded.
      return;
    }
  }
  static {
    // The order of these four constructions sets only the order of allCarriers below. Each source
    // builds its own list in its constructor, and the copying starts only after all four exist. A
    // RuntimeException from any constructor here fails class initialisation. The first use of
    // CarrierRegistry then throws ExceptionInInitializerError, and later uses throw
    // NoClassDefFoundError.
    buffer = new CarrierRegistry().new CarrierBuffer();
    carrierList = new CarrierRegistry().new CarrierList();
    carrierFinder = new CarrierRegistry().new CarrierCatalog();
    carrierIndex = new CarrierRegistry().new CarrierCatalog2();
    // Only two access patterns are used on this list: appends during set-up and one forward pass
    // per lookup. No indexed access occurs, and the cost of a lookup grows with the total number
    // of entries.
    allCarriers = new LinkedList();
    { Iterator iterator = buffer.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      // As in the first copy loop, every element must be a CarrierDesc. Anything else makes the
      // cast throw ClassCastException during class initialisation. Reusing the one iterator
      // variable keeps the order, because each loop drains one list before the next begins.
      iterator = carrierList.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      iterator = carrierFinder.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      // carrierIndex entries are appended last. Where a code also appears in an earlier source,
      // the earlier entry reaches the filter first.
      iterator = carrierIndex.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
    }
  }
      /**
       * Source appended last to allCarriers, as carrierIndex. Its rows are grouped by country, in
       * roughly alphabetical order from Spain to Zimbabwe. Each row holds a combined code, the
       * mobile country code (MCC), the network code (MNC), the country name and the carrier name.
       */
      class CarrierCatalog2
      {
      /**
       * Set once in the constructor. The static block in CarrierRegistry reads it right after
       * construction and copies its references into allCarriers.
       */
      final List carriers;
      /**
       * The static block makes one instance of this class, carrierIndex. Rows are added in source
       * order, and that order carries through to the search order of findCarrier.
       */
      CarrierCatalog2()
      {
      // A plain ArrayList with no uniqueness check, so a repeated row is added again and both
      // copies reach allCarriers.
      carriers=new ArrayList();
      // In every row of this list the first field is the second followed by the third, left-padded
      // with zeros to three digits. For example, "214" and "22" give "214022", and "360" and "110"
      // give "360110". The padding hides whether a network code had two or three digits, because
      // "22" and "022" would both give "214022". The third field keeps the code as written.
      carriers.add(new CarrierDesc("214022","214","22","Spain","DigiMobil (Movistar)"));
      carriers.add(new CarrierDesc("214023","214","23","Spain","Barablu / Lycamobile SL"));
      carriers.add(new CarrierDesc("214024","214","24","Spain","Vodafone (includes MVNOs / Vizzavi España S.L. / Eroski Móvil España)"));
      carriers.add(new CarrierDesc("214025","214","25","Spain","Lycamobile SL"));
      carriers.add(new CarrierDesc("214026","214","26","Spain","Lleida"));
      carriers.add(new CarrierDesc("214027","214","27","Spain","Truphone"));
      carriers.add(new CarrierDesc("214028","214","28","Spain","Consorcio de Telecomunicaciones Avanzadas S.A."));
      carriers.add(new CarrierDesc("214029","214","29","Spain","NEO-SKY 2002 S.A."));
      carriers.add(new CarrierDesc("214030","214","30","Spain","Compatel Limited"));
      carriers.add(new CarrierDesc("214031","214","31","Spain","Red Digital De Telecomunicaciones de las Islas Baleares S.L."));
      carriers.add(new CarrierDesc("214032","214","32","Spain","TUENTI TECHNOLOGIES S.L."));
      // The third field has no fixed width: "1" here, "22" for Spain above and "110" below. A
      // filter that compares it as a string against a padded value such as "001" matches nothing.
      // Compare the six-character first field instead, or compare numerically.
      carriers.add(new CarrierDesc("413001","413","1","Sri Lanka","Mobitel Ltd."));
      carriers.add(new CarrierDesc("413002","413","2","Sri Lanka","MTN/Dialog"));
      carriers.add(new CarrierDesc("413003","413","3","Sri Lanka","Etisalat/Tigo"));
      carriers.add(new CarrierDesc("413005","413","5","Sri Lanka","Bharti Airtel"));
      carriers.add(new CarrierDesc("413008","413","8","Sri Lanka","H3G Hutchison"));
      carriers.add(new CarrierDesc("308001","308","1","Saint Pierre & Miquelon","Ameris"));
      carriers.add(new CarrierDesc("360050","360","50","Saint Vincent & Grenadines","Digicel"));
      carriers.add(new CarrierDesc("360110","360","110","Saint Vincent & Grenadines","C & W"));
      carriers.add(new CarrierDesc("360070","360","70","Saint Vincent & Grenadines","Digicel"));
      carriers.add(new CarrierDesc("634000","634","0","Sudan","Canar Telecom"));
      carriers.add(new CarrierDesc("634001","634","1","Sudan","ZAIN (formlerly Mobitel) / Sudanese MTC"));
      carriers.add(new CarrierDesc("634002","634","2","Sudan","MTN (Areeba)"));
      carriers.add(new CarrierDesc("634005","634","5","Sudan","Vivacell"));
      carriers.add(new CarrierDesc("634006","634","6","Sudan","ZAIN/Mobitel"));
      carriers.add(new CarrierDesc("634007","634","7","Sudan","Sudani One"));
      carriers.add(new CarrierDesc("634008","634","8","Sudan","Vivacell"));
      carriers.add(new CarrierDesc("634009","634","9","Sudan","Privet Network / NEC"));
      carriers.add(new CarrierDesc("634015","634","15","Sudan","Sudani One"));
      carriers.add(new CarrierDesc("634022","634","22","Sudan","MTN (Areeba)"));
      carriers.add(new CarrierDesc("634099","634","99","Sudan","MTN"));
      carriers.add(new CarrierDesc("746001","746","1","Suriname","Telesur"));
      carriers.add(new CarrierDesc("746002","746","2","Suriname","Telecommunicatiebedrijf Suriname (TELESUR)"));
      carriers.add(new CarrierDesc("746003","746","3","Suriname","Digicel"));
      carriers.add(new CarrierDesc("746004","746","4","Suriname","UNIQA"));
      carriers.add(new CarrierDesc("653001","653","1","Swaziland","SwaziTelecom"));
      carriers.add(new CarrierDesc("653010","653","10","Swaziland","Swazi MTN"));
      carriers.add(new CarrierDesc("240000","240","0","Sweden","Compatel / EUTel"));
      carriers.add(new CarrierDesc("240001","240","1","Sweden","Telia Mobile"));
      carriers.add(new CarrierDesc("240002","240","2","Sweden","H3G Access AB"));
      carriers.add(new CarrierDesc("240003","240","3","Sweden","Orange"));
      carriers.add(new CarrierDesc("240004","240","4","Sweden","H3G Access AB and Telenor (aquired Vodafone)"));
      carriers.add(new CarrierDesc("240005","240","5","Sweden","Sweden 3G (Tele2 Sverige AB & Telia Mobile)"));
      carriers.add(new CarrierDesc("240006","240","6","Sweden","Telenor (Vodafone)"));
      carriers.add(new CarrierDesc("240007","240","7","Sweden","Tele2 Sverige AB"));
      carriers.add(new CarrierDesc("240008","240","8","Sweden","Telenor (Vodafone) / Timepiece Servicos De Consultoria LDA (Universal Telecom)"));
      carriers.add(new CarrierDesc("240009","240","9","Sweden","Telenor Mobile Sverige AS"));
      carriers.add(new CarrierDesc("240011","240","11","Sweden","Lindholmen Science Park AB"));
      carriers.add(new CarrierDesc("240012","240","12","Sweden","Lycamobile Ltd"));
      carriers.add(new CarrierDesc("240013","240","13","Sweden","Ventelo Sverige AB"));
      carriers.add(new CarrierDesc("240014","240","14","Sweden","TDC Sverige AB"));
      carriers.add(new CarrierDesc("240015","240","15","Sweden","Wireless Maingate Nordic AB"));
      carriers.add(new CarrierDesc("240016","240","16","Sweden","42 Telecom AB"));
      carriers.add(new CarrierDesc("240017","240","17","Sweden","Gotalandsnatet AB"));
      carriers.add(new CarrierDesc("240018","240","18","Sweden","Generic Mobile Systems Sweden AB"));
      carriers.add(new CarrierDesc("240019","240","19","Sweden","Vectone Mobile (Delight Mobile / Mundio Mobile MVNO under Telia)"));
      carriers.add(new CarrierDesc("240020","240","20","Sweden","Wireless Maingate AB"));
      carriers.add(new CarrierDesc("240021","240","21","Sweden","Trafikverket ICT"));
      carriers.add(new CarrierDesc("240022","240","22","Sweden","Eu Tel AB"));
      carriers.add(new CarrierDesc("240023","240","23","Sweden","Infobip Ltd."));
      carriers.add(new CarrierDesc("240024","240","24","Sweden","Tele2 Sverige AB"));
      // The combined code "240024" occurs twice in a row, with different carrier names. A filter
      // that stops at the first match by code sees only the earlier row. A filter that wants every
      // name must keep returning false and collect matches as it goes.
      carriers.add(new CarrierDesc("240024","240","24","Sweden","Telenor (Vodafone)"));
      carriers.add(new CarrierDesc("240025","240","25","Sweden","Digitel Mobile Srl"));
      carriers.add(new CarrierDesc("240026","240","26","Sweden","Beepsend"));
      carriers.add(new CarrierDesc("240027","240","27","Sweden","Fogg Mobile AB"));
      carriers.add(new CarrierDesc("240028","240","28","Sweden","CoolTEL Aps"));
      carriers.add(new CarrierDesc("240029","240","29","Sweden","Mercury International Carrier Services"));
      carriers.add(new CarrierDesc("240030","240","30","Sweden","NextGen Mobile Ltd"));
      carriers.add(new CarrierDesc("240032","240","32","Sweden","Compatel Ltd."));
      carriers.add(new CarrierDesc("240033","240","33","Sweden","Mobile Arts AB"));
      carriers.add(new CarrierDesc("240034","240","34","Sweden","Pro Net Telecommunications Services Ltd."));
      carriers.add(new CarrierDesc("240035","240","35","Sweden","42 Telecom AB"));
      carriers.add(new CarrierDesc("240036","240","36","Sweden","ID Mobile"));
      carriers.add(new CarrierDesc("240037","240","37","Sweden","Jupiter Networks TXT"));
      carriers.add(new CarrierDesc("240038","240","38","Sweden","Voxbone SA"));
      carriers.add(new CarrierDesc("240039","240","39","Sweden","Borderlight AB"));
      carriers.add(new CarrierDesc("240040","240","40","Sweden","ReWiCom Scandinavia AB"));
      carriers.add(new CarrierDesc("240041","240","41","Sweden","Shyam Telecom UK Ltd"));
      carriers.add(new CarrierDesc("240042","240","42","Sweden","Telenor Connexion AB"));
      carriers.add(new CarrierDesc("240043","240","43","Sweden","MobiWeb Ltd."));
      carriers.add(new CarrierDesc("240044","240","44","Sweden","Limitless Mobile AB"));
      carriers.add(new CarrierDesc("240045","240","45","Sweden","Spirius AB"));
      carriers.add(new CarrierDesc("240065","240","65","Sweden","shared use for closed networks"));
      carriers.add(new CarrierDesc("240066","240","66","Sweden","shared use for closed networks"));
      carriers.add(new CarrierDesc("240067","240","67","Sweden","shared use for test purpose"));
      carriers.add(new CarrierDesc("240068","240","68","Sweden","shared use for test purpose"));
      carriers.add(new CarrierDesc("240069","240","69","Sweden","crisis management after determination by the Swedish Post- and Telecom Authority"));
      carriers.add(new CarrierDesc("228001","228","1","Switzerland","Swisscom"));
      carriers.add(new CarrierDesc("228002","228","2","Switzerland","TDC Sunrise"));
      carriers.add(new CarrierDesc("228003","228","3","Switzerland","Orange"));
      carriers.add(new CarrierDesc("228005","228","5","Switzerland","Togewanet AG (Comfone)"));
      carriers.add(new CarrierDesc("228007","228","7","Switzerland","TDC Sunrise / in&phone)"));
      carriers.add(new CarrierDesc("228008","228","8","Switzerland","TDC Sunrise (Tele4u; formally tele2)"));
      carriers.add(new CarrierDesc("228009","228","9","Switzerland","Comfone AG"));
      carriers.add(new CarrierDesc("228012","228","12","Switzerland","TDC Sunrise"));
      carriers.add(new CarrierDesc("228050","228","50","Switzerland","3G Mobile AG"));
      carriers.add(new CarrierDesc("228051","228","51","Switzerland","BebbiCell AG"));
      carriers.add(new CarrierDesc("228052","228","52","Switzerland","Mundio Mobile (MVNO under Orange)"));
      carriers.add(new CarrierDesc("228053","228","53","Switzerland","upc cablecom GmbH"));
      carriers.add(new CarrierDesc("228054","228","54","Switzerland","Lycamobile AG (MNVO under Orange)"));
      carriers.add(new CarrierDesc("228056","228","56","Switzerland","SMSRelay AG"));
      carriers.add(new CarrierDesc("417001","417","1","Syrian Arab Republic","Syriatel Holdings"));
      carriers.add(new CarrierDesc("417002","417","2","Syrian Arab Republic","MTN/Spacetel"));
      carriers.add(new CarrierDesc("417009","417","9","Syrian Arab Republic","Syriatel Holdings"));
      carriers.add(new CarrierDesc("466001","466","1","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466002","466","2","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466003","466","3","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466005","466","5","Taiwan","Asia Pacific Telecom Co. Ltd (APT)"));
      carriers.add(new CarrierDesc("466006","466","6","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466007","466","7","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466009","466","9","Taiwan","VMAX Telecom Co. Ltd"));
      carriers.add(new CarrierDesc("466010","466","10","Taiwan","Global Mobile Corp."));
      carriers.add(new CarrierDesc("466011","466","11","Taiwan","Chunghwa Telecom LDM"));
      carriers.add(new CarrierDesc("466056","466","56","Taiwan","International Telecom Co. Ltd (FITEL)"));
      carriers.add(new CarrierDesc("466068","466","68","Taiwan","ACeS Taiwan - ACeS Taiwan Telecommunications Co Ltd"));
      carriers.add(new CarrierDesc("466088","466","88","Taiwan","KG Telecom"));
      carriers.add(new CarrierDesc("466089","466","89","Taiwan","VIBO"));
      carriers.add(new CarrierDesc("466092","466","92","Taiwan","Chunghwa Telecom LDM"));
      carriers.add(new CarrierDesc("466093","466","93","Taiwan","Mobitai (aquired by Taiwan Mobile)"));
      carriers.add(new CarrierDesc("466097","466","97","Taiwan","Taiwan Cellular"));
      carriers.add(new CarrierDesc("466099","466","99","Taiwan","TransAsia"));
      carriers.add(new CarrierDesc("436001","436","1","Tajikistan","Tcell/JC Somoncom"));
      carriers.add(new CarrierDesc("436002","436","2","Tajikistan","CJSC Indigo Tajikistan"));
      carriers.add(new CarrierDesc("436003","436","3","Tajikistan","MLT/TT mobile"));
      carriers.add(new CarrierDesc("436004","436","4","Tajikistan","Babilon-M"));
      carriers.add(new CarrierDesc("436005","436","5","Tajikistan","Bee Line / Tacom"));
      carriers.add(new CarrierDesc("436012","436","12","Tajikistan","Tcell/JC Somoncom"));
      carriers.add(new CarrierDesc("640002","640","2","Tanzania","TIGO/MIC"));
      carriers.add(new CarrierDesc("640003","640","3","Tanzania","Zantel/Zanzibar Telecom"));
      carriers.add(new CarrierDesc("640004","640","4","Tanzania","Vodacom Ltd"));
      carriers.add(new CarrierDesc("640005","640","5","Tanzania","Airtel (formerly ZAIN/Celtel)"));
      carriers.add(new CarrierDesc("640006","640","6","Tanzania","Dovetel (T) Ltd"));
      carriers.add(new CarrierDesc("640007","640","7","Tanzania","Tanzania Telecommunications Company Ltd (TTCL)"));
      carriers.add(new CarrierDesc("640008","640","8","Tanzania","Benson Informatics Ltd"));
      carriers.add(new CarrierDesc("640009","640","9","Tanzania","ExcellentCom (T) Ltd"));
      // Rows are not sorted by code. "640001" follows "640009" here, and "310014" comes after
      // "310130" further down. A filter cannot stop early on the assumption that codes rise.
      carriers.add(new CarrierDesc("640001","640","1","Tanzania","Tri Telecomm. Ltd."));
      carriers.add(new CarrierDesc("640011","640","11","Tanzania","Smile Communications Tanzania Ltd"));
      carriers.add(new CarrierDesc("520000","520","0","Thailand","Hutch/CAT CDMA (also True Move)"));
      carriers.add(new CarrierDesc("520001","520","1","Thailand","AIS/Advanced Info Service"));
      carriers.add(new CarrierDesc("520002","520","2","Thailand","True Move Co. Ltd.Move (CAT)"));
      carriers.add(new CarrierDesc("520003","520","3","Thailand","Advanced Wireless Networks/AWN"));
      carriers.add(new CarrierDesc("520004","520","4","Thailand","True Move/Orange"));
      carriers.add(new CarrierDesc("520005","520","5","Thailand","Total Access (DTAC)"));
      carriers.add(new CarrierDesc("520015","520","15","Thailand","ACT Mobile"));
      carriers.add(new CarrierDesc("520018","520","18","Thailand","Total Access (DTAC)"));
      carriers.add(new CarrierDesc("520020","520","20","Thailand","ACeS Thailand - ACeS Regional Services Co Ltd"));
      carriers.add(new CarrierDesc("520023","520","23","Thailand","Digital Phone Co."));
      carriers.add(new CarrierDesc("520025","520","25","Thailand","True Move"));
      carriers.add(new CarrierDesc("520047","520","47","Thailand","TOT Public Company Limited"));
      carriers.add(new CarrierDesc("520099","520","99","Thailand","True Move/Orange"));
      carriers.add(new CarrierDesc("514001","514","1","Timor-Leste","Telin/ Telkomcel"));
      carriers.add(new CarrierDesc("514002","514","2","Timor-Leste","Timor Telecom"));
      carriers.add(new CarrierDesc("514003","514","3","Timor-Leste","Viettel Timor-Leste"));
      carriers.add(new CarrierDesc("615001","615","1","Togo","Togo Telecom/TogoCELL"));
      carriers.add(new CarrierDesc("615003","615","3","Togo","Telecel/MOOV"));
      carriers.add(new CarrierDesc("539001","539","1","Tonga","Tonga Communications"));
      carriers.add(new CarrierDesc("539043","539","43","Tonga","Shoreline Communication"));
      carriers.add(new CarrierDesc("539088","539","88","Tonga","Digicel"));
      carriers.add(new CarrierDesc("374012","374","12","Trinidad and Tobago","TSTT"));
      // Network codes under 374 and 376 run to three digits ("129", "350"), so a filter cannot
      // assume two-digit network codes.
      carriers.add(new CarrierDesc("374129","374","129","Trinidad and Tobago","Bmobile/TSTT"));
      carriers.add(new CarrierDesc("374130","374","130","Trinidad and Tobago","Digicel"));
      carriers.add(new CarrierDesc("374140","374","140","Trinidad and Tobago","LaqTel Ltd."));
      carriers.add(new CarrierDesc("605001","605","1","Tunisia","Orange"));
      carriers.add(new CarrierDesc("605002","605","2","Tunisia","Tunisie Telecom"));
      carriers.add(new CarrierDesc("605003","605","3","Tunisia","Tunisiana / Orascom Telecom"));
      carriers.add(new CarrierDesc("286001","286","1","Turkey","Turkcell"));
      carriers.add(new CarrierDesc("286002","286","2","Turkey","Vodafone-Telsim"));
      carriers.add(new CarrierDesc("286003","286","3","Turkey","AVEA/Aria/Aycell"));
      carriers.add(new CarrierDesc("286004","286","4","Turkey","AVEA/Aria/Aycell"));
      carriers.add(new CarrierDesc("438001","438","1","Turkmenistan","Barash Communication"));
      carriers.add(new CarrierDesc("438002","438","2","Turkmenistan","TM-Cell"));
      carriers.add(new CarrierDesc("376050","376","50","Turks and Caicos Islands","Digicel TCI Ltd"));
      carriers.add(new CarrierDesc("376350","376","350","Turks and Caicos Islands","Cable & Wireless (TCI) Ltd"));
      carriers.add(new CarrierDesc("376352","376","352","Turks and Caicos Islands","IslandCom Communications Ltd."));
      carriers.add(new CarrierDesc("376360","376","360","Turks and Caicos Islands","IslandCom Communications Ltd."));
      carriers.add(new CarrierDesc("553001","553","1","Tuvalu","Tuvalu Telecommunication Corporation (TTC)"));
      carriers.add(new CarrierDesc("641001","641","1","Uganda","Airtel (formerly Zain/Celtel)"));
      carriers.add(new CarrierDesc("641010","641","10","Uganda","MTN Ltd."));
      carriers.add(new CarrierDesc("641011","641","11","Uganda","Uganda Telecom Ltd."));
      carriers.add(new CarrierDesc("641014","641","14","Uganda","Orange"));
      carriers.add(new CarrierDesc("641018","641","18","Uganda","Suretelecom Uganda Ltd"));
      carriers.add(new CarrierDesc("641022","641","22","Uganda","Airtel/Warid"));
      carriers.add(new CarrierDesc("641030","641","30","Uganda","K2 Telecom Ltd"));
      carriers.add(new CarrierDesc("641033","641","33","Uganda","Smile Communications Uganda Ltd"));
      carriers.add(new CarrierDesc("641066","641","66","Uganda","i-Tel Ltd"));
      carriers.add(new CarrierDesc("255001","255","1","Ukraine","UMC/MTS"));
      carriers.add(new CarrierDesc("255002","255","2","Ukraine","Beeline"));
      carriers.add(new CarrierDesc("255003","255","3","Ukraine","KyivStar"));
      carriers.add(new CarrierDesc("255004","255","4","Ukraine","Intertelecom Ltd (IT)"));
      carriers.add(new CarrierDesc("255005","255","5","Ukraine","Golden Telecom"));
      carriers.add(new CarrierDesc("255006","255","6","Ukraine","Astelit/LIFE :)"));
      carriers.add(new CarrierDesc("255007","255","7","Ukraine","TriMob LLC (3Mob) (formerly Utel)"));
      carriers.add(new CarrierDesc("255021","255","21","Ukraine","PEOPLEnet / Telesystems Of Ukraine CJSC (TSU)"));
      carriers.add(new CarrierDesc("255023","255","23","Ukraine","CDMA Ukraine / Intertelecom"));
      carriers.add(new CarrierDesc("255039","255","39","Ukraine","Golden Telecom"));
      carriers.add(new CarrierDesc("255050","255","50","Ukraine","UMC/MTS"));
      carriers.add(new CarrierDesc("255067","255","67","Ukraine","KyivStar"));
      carriers.add(new CarrierDesc("255068","255","68","Ukraine","Beeline"));
      carriers.add(new CarrierDesc("424002","424","2","United Arab Emirates","Etisalat"));
      carriers.add(new CarrierDesc("424003","424","3","United Arab Emirates","DU (Emirates Integrated Telecommunications)"));
      // One country can have several country codes. United Arab Emirates rows use 424, 430 and
      // 431, United Kingdom rows use 234 and 235, and United States rows span 310, 311, 312 and
      // 316. A lookup by country name therefore has to accept rows under all of them.
      carriers.add(new CarrierDesc("430002","430","2","United Arab Emirates","Etisalat"));
      carriers.add(new CarrierDesc("431002","431","2","United Arab Emirates","Etisalat"));
      carriers.add(new CarrierDesc("234000","234","0","United Kingdom","BT group"));
      carriers.add(new CarrierDesc("234002","234","2","United Kingdom","O2 (Telefonica)"));
      carriers.add(new CarrierDesc("234003","234","3","United Kingdom","Jersey Airtel/Vodafone"));
      carriers.add(new CarrierDesc("234004","234","4","United Kingdom","FMS Solutions"));
      carriers.add(new CarrierDesc("234005","234","5","United Kingdom","COLT Mobile Telecommunications Limited"));
      carriers.add(new CarrierDesc("234006","234","6","United Kingdom","Internet Computer Bureau Ltd"));
      carriers.add(new CarrierDesc("234007","234","7","United Kingdom","Vodafone (Cable and Wireless)"));
      carriers.add(new CarrierDesc("234008","234","8","United Kingdom","BT OnePhone"));
      carriers.add(new CarrierDesc("234009","234","9","United Kingdom","Tismi"));
      carriers.add(new CarrierDesc("234010","234","10","United Kingdom","O2 (Telefonica)"));
      carriers.add(new CarrierDesc("234011","234","11","United Kingdom","O2 (Telefonica)"));
      carriers.add(new CarrierDesc("234012","234","12","United Kingdom","Railtrack Plc (Network Rail Infrastructure Ltd)"));
      carriers.add(new CarrierDesc("234013","234","13","United Kingdom","Railtrack Plc (Network Rail Infrastructure Ltd)"));
      carriers.add(new CarrierDesc("234014","234","14","United Kingdom","HaySystems"));
      carriers.add(new CarrierDesc("234015","234","15","United Kingdom","Vodafone"));
      carriers.add(new CarrierDesc("234016","234","16","United Kingdom","Talk Talk (formerly Opal Telecom) (Vodafone)"));
      carriers.add(new CarrierDesc("234017","234","17","United Kingdom","FlexTel"));
      carriers.add(new CarrierDesc("234018","234","18","United Kingdom","Cloud9/wire9 Tel."));
      carriers.add(new CarrierDesc("234019","234","19","United Kingdom","PMN/Teleware"));
      carriers.add(new CarrierDesc("234020","234","20","United Kingdom","Hutchinson 3G"));
      carriers.add(new CarrierDesc("234021","234","21","United Kingdom","LogicStar Ltd"));
      carriers.add(new CarrierDesc("234022","234","22","United Kingdom","Routotelecom / Telesign Mobile Ltd"));
      carriers.add(new CarrierDesc("234023","234","23","United Kingdom","Vectofone Mobile Wifi / Icron Network Ltd"));
      carriers.add(new CarrierDesc("234024","234","24","United Kingdom","Stour Marine"));
      carriers.add(new CarrierDesc("234025","234","25","United Kingdom","Truphone (MNVO under Vodafone)"));
      carriers.add(new CarrierDesc("234026","234","26","United Kingdom","Lycamobile (through O2)"));
      carriers.add(new CarrierDesc("234027","234","27","United Kingdom","Vodafone (Taleena)"));
      carriers.add(new CarrierDesc("234028","234","28","United Kingdom","Marthon Telecom"));
      carriers.add(new CarrierDesc("234029","234","29","United Kingdom","AQL / AQ"));
      carriers.add(new CarrierDesc("234033","234","33","United Kingdom","EE (Everything Everywhere) / Orange"));
      carriers.add(new CarrierDesc("234034","234","34","United Kingdom","EE (Everything Everywhere) / Orange"));
      carriers.add(new CarrierDesc("234035","234","35","United Kingdom","JSC Ingenicum"));
      carriers.add(new CarrierDesc("234036","234","36","United Kingdom","Sure Isle of Man (C&W)"));
      carriers.add(new CarrierDesc("234037","234","37","United Kingdom","Synectiv Ltd."));
      carriers.add(new CarrierDesc("234038","234","38","United Kingdom","EE (Everything Everywhere) / Virgin"));
      carriers.add(new CarrierDesc("234039","234","39","United Kingdom","SSE Energy Supply Limited / Gamma telecom Holdings Ltd"));
      carriers.add(new CarrierDesc("234050","234","50","United Kingdom","Jersey Telecom"));
      carriers.add(new CarrierDesc("234051","234","51","United Kingdom","UK Broadband Ltd"));
      carriers.add(new CarrierDesc("234052","234","52","United Kingdom","Shyham Telecom"));
      carriers.add(new CarrierDesc("234053","234","53","United Kingdom","Limitless Mobile Ltd"));
      carriers.add(new CarrierDesc("234054","234","54","United Kingdom","The Carphone Warehouse Ltd."));
      carriers.add(new CarrierDesc("234055","234","55","United Kingdom","Sure (Guernsey Telecoms)"));
      carriers.add(new CarrierDesc("234056","234","56","United Kingdom","CESG"));
      carriers.add(new CarrierDesc("234058","234","58","United Kingdom","Manx Telecom"));
      carriers.add(new CarrierDesc("234075","234","75","United Kingdom","Inquam Telecom Ltd"));
      carriers.add(new CarrierDesc("234076","234","76","United Kingdom","O2 (formerly BT Group)"));
      carriers.add(new CarrierDesc("234077","234","77","United Kingdom","BT Group"));
      carriers.add(new CarrierDesc("234078","234","78","United Kingdom","Airwave Solutions"));
      carriers.add(new CarrierDesc("234086","234","86","United Kingdom","EE (Everything Everywhere)"));
      carriers.add(new CarrierDesc("234094","234","94","United Kingdom","Hutchinson 3G"));
      carriers.add(new CarrierDesc("234099","234","99","United Kingdom","Lycamobile (through O2)"));
      carriers.add(new CarrierDesc("235000","235","0","United Kingdom","Mundio Mobile"));
      carriers.add(new CarrierDesc("235001","235","1","United Kingdom","EE (Everything Everywhere)"));
      carriers.add(new CarrierDesc("235002","235","2","United Kingdom","EE (Everything Everywhere)"));
      carriers.add(new CarrierDesc("235003","235","3","United Kingdom","UK Broadband Ltd"));
      carriers.add(new CarrierDesc("235077","235","77","United Kingdom","O2 (formlery BT Group)"));
      carriers.add(new CarrierDesc("235091","235","91","United Kingdom","Vodafone"));
      carriers.add(new CarrierDesc("235092","235","92","United Kingdom","Vodafone (Cable & Wireless)"));
      carriers.add(new CarrierDesc("235094","235","94","United Kingdom","Hutchinson 3G"));
      carriers.add(new CarrierDesc("235095","235","95","United Kingdom","Network Rail Infrastucture Ltd"));
      carriers.add(new CarrierDesc("310011","310","11","United States","Northstar"));
      carriers.add(new CarrierDesc("310016","310","16","United States","Denali Spectrum License / LCW Wireless Operations / Leap Wireless (Cricket Communications)"));
      carriers.add(new CarrierDesc("310017","310","17","United States","North Sight Communications Inc"));
      carriers.add(new CarrierDesc("310020","310","20","United States","Union Telephone Co."));
      carriers.add(new CarrierDesc("310034","310","34","United States","Airpeak (formerly Nevada Wireless)"));
      carriers.add(new CarrierDesc("310035","310","35","United States","ETEX Communications dba ETEX Wireless"));
      carriers.add(new CarrierDesc("310040","310","40","United States","Matanuska Tel. Assn. Inc. (MTA Communications/Wireless)"));
      carriers.add(new CarrierDesc("310050","310","50","United States","Alaska Communications"));
      carriers.add(new CarrierDesc("310060","310","60","United States","Consolidated Telcom"));
      carriers.add(new CarrierDesc("310080","310","80","United States","Corr Wireless Communications LLC"));
      carriers.add(new CarrierDesc("310090","310","90","United States","Edge Wireless LLC / Cricket Communications"));
      carriers.add(new CarrierDesc("310100","310","100","United States","Plateau Telecommunications Inc. / New Mexico RSA 4 East Ltd. Partnetship"));
      carriers.add(new CarrierDesc("310110","310","110","United States","Pacific Telecom Inc"));
      carriers.add(new CarrierDesc("310120","310","120","United States","Sprint Spectrum (Virgin Mobile US) /  Sprintcom"));
      carriers.add(new CarrierDesc("310130","310","130","United States","North Carolina RSA 3 Cellular Tel. Co."));
      carriers.add(new CarrierDesc("310014","310","14","United States","Testing"));
      carriers.add(new CarrierDesc("310140","310","140","United States","GTA Wireless LLC"));
      carriers.add(new CarrierDesc("310015","310","15","United States","Unknown"));
      carriers.add(new CarrierDesc("310190","310","190","United States","Alaska Wireless Communications LLC"));
      carriers.add(new CarrierDesc("311230","311","230","United States","Cellular South Licenses Inc."));
      carriers.add(new CarrierDesc("310290","310","290","United States","NEP Cellcorp Inc."));
      carriers.add(new CarrierDesc("310320","310","320","United States","Smith Bagley Inc. / Cellular One"));
      carriers.add(new CarrierDesc("310340","310","340","United States","High Plains Midwest LLC dba Westlink Communications LLC"));
      carriers.add(new CarrierDesc("310350","310","350","United States","Mohave Cellular LP"));
      carriers.add(new CarrierDesc("310360","310","360","United States","Cellular Network Partnership LLC"));
      carriers.add(new CarrierDesc("310370","310","370","United States","Docomo Pacific Inc"));
      carriers.add(new CarrierDesc("310390","310","390","United States","Yorkville Telephone Cooperative / TX-11 Acquisition LLC"));
      carriers.add(new CarrierDesc("310400","310","400","United States","Minnesota South. Wirel. Co. / Hickory / Wave Runner LLC"));
      carriers.add(new CarrierDesc("310420","310","420","United States","Cincinnati Bell Wireless LLC"));
      carriers.add(new CarrierDesc("310430","310","430","United States","GCI Communication Corp."));
      carriers.add(new CarrierDesc("310440","310","440","United States","Dobson Cellular Systems / Numerex Corp"));
      carriers.add(new CarrierDesc("310450","310","450","United States","Northeast Colorado Cellular Inc."));
      carriers.add(new CarrierDesc("310046","310","46","United States","SIMMETRY"));
      carriers.add(new CarrierDesc("310460","310","460","United States","TMP Corporation / Newcore Wireless"));
      carriers.add(new CarrierDesc("310470","310","470","United States","nTELOS Communications Inc"));
      carriers.add(new CarrierDesc("310480","310","480","United States","Choice Phone LLC"));
      carriers.add(new CarrierDesc("310510","310","510","United States","Airtel Wireless LLC / Nsighttel Wirelss Inc"));
      carriers.add(new CarrierDesc("310520","310","520","United States","VeriSign / Transactions Network Services"));
      carriers.add(new CarrierDesc("310530","310","530","United States","West Virginia Wireless / Iowa Wireless Services LLC"));
      carriers.add(new CarrierDesc("310540","310","540","United States","Oklahoma Western Telephone Company"));
      carriers.add(new CarrierDesc("310550","310","550","United States","Wireless Solutions International"));
      carriers.add(new CarrierDesc("310570","310","570","United States","MTPCS LLC"));
      carriers.add(new CarrierDesc("310060","310","60","United States","Consolidated Telcom"));
      carriers.add(new CarrierDesc("310600","310","600","United States","New-Cell Inc. dba Cellcom"));
      carriers.add(new CarrierDesc("310610","310","610","United States","Elkhart TelCo. / Epic Touch Co."));
      carriers.add(new CarrierDesc("310620","310","620","United States","Coleman County Telco / Trans TX / Nsighttel Wireless Inc"));
      carriers.add(new CarrierDesc("310630","310","630","United States","CellularOne of Texoma"));
      carriers.add(new CarrierDesc("310640","310","640","United States","Airadigm Communications"));
      carriers.add(new CarrierDesc("310650","310","650","United States","Jasper"));
      carriers.add(new CarrierDesc("310690","310","690","United States","Keystone Wireless LLC"));
      carriers.add(new CarrierDesc("310700","310","700","United States","Cross Valliant Cellular Partnership"));
      carriers.add(new CarrierDesc("310710","310","710","United States","Arctic Slope Telephone Association Cooperative Inc."));
      carriers.add(new CarrierDesc("310720","310","720","United States","Wireless Solutions International"));
      carriers.add(new CarrierDesc("310730","310","730","United States","United States Cellular Corp."));
      carriers.add(new CarrierDesc("310740","310","740","United States","Convey Communications Inc"));
      carriers.add(new CarrierDesc("310740","310","740","United States","OTZ Cellular"));
      carriers.add(new CarrierDesc("310740","310","740","United States","Telemetrix Inc."));
      carriers.add(new CarrierDesc("310750","310","750","United States","East Kentucky Network LLC (Bluegrass Wireless)"));
      carriers.add(new CarrierDesc("310760","310","760","United States","Panhandle Telephone Cooperative Inc. / Lynch   3G Communications Co. LP"));
      carriers.add(new CarrierDesc("310770","310","770","United States","Iowa Wireless Services LLC"));
      carriers.add(new CarrierDesc("310780","310","780","United States","Message Express Co. / Airlink PCS / D. D. Inc"));
      carriers.add(new CarrierDesc("310790","310","790","United States","PinPoint Communications Inc"));
      carriers.add(new CarrierDesc("310810","310","810","United States","LCFR LLC"));
      carriers.add(new CarrierDesc("310820","310","820","United States","South Canadian Cellular Communications Co. LP"));
      carriers.add(new CarrierDesc("310830","310","830","United States","Clearwire Corporation / Caprock Cellular Ltd."));
      carriers.add(new CarrierDesc("310840","310","840","United States","Telecom North America Mobile Inc"));
      carriers.add(new CarrierDesc("310850","310","850","United States","Aeris Comm. Inc."));
      carriers.add(new CarrierDesc("310860","310","860","United States","Texas RSA 15B2 Limited Partnership dba Five Star Wireless"));
      carriers.add(new CarrierDesc("310870","310","870","United States","Kaplan Telephone Company Inc."));
      carriers.add(new CarrierDesc("310880","310","880","United States","Advantage Cellular Systems"));
      carriers.add(new CarrierDesc("310900","310","900","United States","Cable & Communications Corp. dba Mid-Rivers Wireless"));
      carriers.add(new CarrierDesc("310920","310","920","United States","Get Mobile Inc. / James Valley Wireless LLC"));
      carriers.add(new CarrierDesc("310930","310","930","United States","Copper Valley Wireless"));
      carriers.add(new CarrierDesc("310940","310","940","United States","Poka Lambro Telco Ltd. / IRIS Wireless LLC"));
      carriers.add(new CarrierDesc("310960","310","960","United States","Uintah Basin Electronics Telecommunications Inc."));
      carriers.add(new CarrierDesc("310970","310","970","United States","Globalstar USA"));
      carriers.add(new CarrierDesc("310990","310","990","United States","E.N.M.R. Telephone Coop."));
      carriers.add(new CarrierDesc("311000","311","000","United States","Mid-Tex Cellular Ltd."));
      carriers.add(new CarrierDesc("311010","311","10","United States","Missouri RSA No 5 Partnership / Chariton Valley Communications Corp. Inc."));
      carriers.add(new CarrierDesc("311020","311","20","United States","Missouri RSA No 5 Partnership"));
      carriers.add(new CarrierDesc("311030","311","30","United States","Indigo Wireless Inc./Americell PA3 LP/Sagir Inc"));
      carriers.add(new CarrierDesc("311040","311","40","United States","Commnet Wireless"));
      carriers.add(new CarrierDesc("311050","311","50","United States","Thumb Cellular Limited Partnership"));
      carriers.add(new CarrierDesc("311060","311","60","United States","Farmers Cellular / Space Data Corporation"));
      carriers.add(new CarrierDesc("311070","311","70","United States","Wisconsin RSA #7 Limited Partnership"));
      carriers.add(new CarrierDesc("311080","311","80","United States","Pine Telephone Company dba Pine Cellular"));
      carriers.add(new CarrierDesc("311090","311","90","United States","LongLines Wireless"));
      carriers.add(new CarrierDesc("311100","311","100","United States","Nex-Tech Wireless LLC"));
      carriers.add(new CarrierDesc("311120","311","120","United States","Choice Phone LLC"));
      carriers.add(new CarrierDesc("311130","311","130","United States","Light Squared LP"));
      carriers.add(new CarrierDesc("311140","311","140","United States","Cross Wireless Telephone Co."));
      carriers.add(new CarrierDesc("311150","311","150","United States","Wilkes Cellular Inc."));
      carriers.add(new CarrierDesc("311160","311","160","United States","Cellular One DCS (Dobson / EMW) / Light Squared LP"));
      carriers.add(new CarrierDesc("311170","311","170","United States","PetroCom"));
      carriers.add(new CarrierDesc("311190","311","190","United States","Cellular One of East Central Illinois / Cellular Properties Inc"));
      carriers.add(new CarrierDesc("311200","311","200","United States","ARINC"));
      carriers.add(new CarrierDesc("311210","311","210","United States","Emery Telecom-Wireless Inc"));
      carriers.add(new CarrierDesc("311220","311","220","United States","United States Cellular Corp."));
      carriers.add(new CarrierDesc("311230","311","230","United States","Cellular South Inc"));
      carriers.add(new CarrierDesc("311240","311","240","United States","Cordova Wireless Communications Inc"));
      carriers.add(new CarrierDesc("311240","311","240","United States","Cordova Wireless Communications Inc"));
      carriers.add(new CarrierDesc("311250","311","250","United States","i CAN_GSM / Wave Runner LLC"));
      carriers.add(new CarrierDesc("311260","311","260","United States","SLO Cellular Inc / Cellular One of San Luis / Clearwire"));
      carriers.add(new CarrierDesc("311290","311","290","United States","Pinpoint Wireless Inc."));
      carriers.add(new CarrierDesc("311300","311","300","United States","Nexus Communications Inc."));
      carriers.add(new CarrierDesc("311310","311","310","United States","Lamar County Cellular / Leaco Rural Telephone Company Inc"));
      carriers.add(new CarrierDesc("311311","311","311","United States","Farmers"));
      carriers.add(new CarrierDesc("311320","311","320","United States","Commnet Wireless LLC"));
      carriers.add(new CarrierDesc("311330","311","330","United States","Michigan Wireless LLC / Bug Tussel Wireless LLC"));
      carriers.add(new CarrierDesc("311340","311","340","United States","Illinois Valley Cellular RSA 2 Partnership"));
      carriers.add(new CarrierDesc("311350","311","350","United States","Sagebrush Cellular Inc. dba Nemont"));
      carriers.add(new CarrierDesc("311360","311","360","United States","Stelera Wireless Corp."));
      carriers.add(new CarrierDesc("311370","311","370","United States","GCI Communication Corp."));
      carriers.add(new CarrierDesc("311380","311","380","United States","New Dimension Wireless Ltd"));
      carriers.add(new CarrierDesc("311410","311","410","United States","Iowa RSA No. 2 Limited Partnership"));
      carriers.add(new CarrierDesc("311420","311","420","United States","Northwest Missouri Cellular Limited Partnership"));
      carriers.add(new CarrierDesc("311430","311","430","United States","RSA 1 Limited Partnership dba Cellular 29 Plus"));
      carriers.add(new CarrierDesc("311440","311","440","United States","Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
      carriers.add(new CarrierDesc("311450","311","450","United States","Panhandle Telecommunication Systems Inc."));
      carriers.add(new CarrierDesc("311460","311","460","United States","Fisher Wireless Services Inc."));
      carriers.add(new CarrierDesc("311470","311","470","United States","Vitelcom Cellular Inc dba Innovative Wireless"));
      carriers.add(new CarrierDesc("311490","311","490","United States","Sprint Spectrum / Sprintcom"));
      carriers.add(new CarrierDesc("311500","311","500","United States","Cambridge Telephone Company Inc. / Mosaic Telecom Inc"));
      carriers.add(new CarrierDesc("311510","311","510","United States","Light Squared LP"));
      carriers.add(new CarrierDesc("311520","311","520","United States","Light Squared LP"));
      carriers.add(new CarrierDesc("311530","311","530","United States","New Core Wireless"));
      carriers.add(new CarrierDesc("311540","311","540","United States","Poximiti Mobility Inc"));
      carriers.add(new CarrierDesc("311550","311","550","United States","OTZ Communications Inc"));
      carriers.add(new CarrierDesc("311560","311","560","United States","Bend Cable Communications LLC"));
      carriers.add(new CarrierDesc("311570","311","570","United States","United States Cellular"));
      carriers.add(new CarrierDesc("311580","311","580","United States","California RSA No3 Ltd Partnership dba Golden State Cellular"));
      carriers.add(new CarrierDesc("311590","311","590","United States","California RSA No. 3 Limited Partnership"));
      carriers.add(new CarrierDesc("311600","311","600","United States","Cox TMI Wireless LLC"));
      carriers.add(new CarrierDesc("311610","311","610","United States","North Dakota Network Company"));
      carriers.add(new CarrierDesc("311620","311","620","United States","Terrestar Networks Inc"));
      carriers.add(new CarrierDesc("311630","311","630","United States","Corr Wireless Communications"));
      carriers.add(new CarrierDesc("311640","311","640","United States","Standing Rock Telecommunications"));
      carriers.add(new CarrierDesc("311650","311","650","United States","United Wireless Communications Inc."));
      carriers.add(new CarrierDesc("311670","311","670","United States","Pine Belt Cellular Inc. dba Pine Belt Wireless"));
      carriers.add(new CarrierDesc("311680","311","680","United States","GreenFly LLC"));
      carriers.add(new CarrierDesc("311690","311","690","United States","TeleBeeper of New Mexico Inc"));
      carriers.add(new CarrierDesc("311700","311","700","United States","TotalSolutions Telecom LLC"));
      carriers.add(new CarrierDesc("311710","311","710","United States","Northeast Wireless Networks LLC"));
      carriers.add(new CarrierDesc("311720","311","720","United States","Maine PCS LLC"));
      carriers.add(new CarrierDesc("311730","311","730","United States","Proximiti Mobility Inc"));
      carriers.add(new CarrierDesc("311740","311","740","United States","Telalaska Cellular"));
      carriers.add(new CarrierDesc("311750","311","750","United States","NetAmerica Alliance LLC"));
      carriers.add(new CarrierDesc("311760","311","760","United States","Edigen Inc"));
      carriers.add(new CarrierDesc("311770","311","770","United States","Radio Mobile Access Inc"));
      carriers.add(new CarrierDesc("311800","311","800","United States","Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
      carriers.add(new CarrierDesc("311810","311","810","United States","Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
      carriers.add(new CarrierDesc("311820","311","820","United States","Kineto Wireless Inc"));
      carriers.add(new CarrierDesc("311830","311","830","United States","Thumb Cellular Limited Partnership"));
      carriers.add(new CarrierDesc("311840","311","840","United States","Nsight Spectrum LLC"));
      carriers.add(new CarrierDesc("311850","311","850","United States","Nsight Spectrum LLC"));
      carriers.add(new CarrierDesc("311860","311","860","United States","Uintah Basin Electronics Telecommunications Inc."));
      carriers.add(new CarrierDesc("311870","311","870","United States","Sprint Spectrum"));
      carriers.add(new CarrierDesc("311880","311","880","United States","Sprint Spectrum"));
      carriers.add(new CarrierDesc("311890","311","890","United States","Globecom Network Services Corporation"));
      carriers.add(new CarrierDesc("311900","311","900","United States","Gigsky inc"));
      carriers.add(new CarrierDesc("311910","311","910","United States","SI Wireless LLC"));
      carriers.add(new CarrierDesc("311920","311","920","United States","Missouri RSA No 5 Partnership"));
      carriers.add(new CarrierDesc("311940","311","940","United States","Clearwire Corporation"));
      carriers.add(new CarrierDesc("311950","311","950","United States","Sunman Telecommunications corp."));
      carriers.add(new CarrierDesc("311960","311","960","United States","Lycamobile USA Inc"));
      carriers.add(new CarrierDesc("311970","311","970","United States","Big River Broadband LLC"));
      carriers.add(new CarrierDesc("311980","311","980","United States","LigTel Communications"));
      carriers.add(new CarrierDesc("311990","311","990","United States","VTel Wireless"));
      carriers.add(new CarrierDesc("312010","312","10","United States","Missouri RSA No 5 Partnership / Charlton Valley Communication Corporation Inc"));
      carriers.add(new CarrierDesc("312020","312","20","United States","Infrastructure Networks LLC"));
      carriers.add(new CarrierDesc("312030","312","30","United States","Cross Wireless Telephone Co."));
      carriers.add(new CarrierDesc("312040","312","40","United States","Custer Telephone Cooperative Inc."));
      carriers.add(new CarrierDesc("312050","312","50","United States","Fuego Wireless LLC"));
      carriers.add(new CarrierDesc("312060","312","60","United States","CoverageCo"));
      carriers.add(new CarrierDesc("312070","312","70","United States","Adams Networks Inc"));
      carriers.add(new CarrierDesc("312080","312","80","United States","South Georgia Regional Information Technology Authority"));
      carriers.add(new CarrierDesc("312090","312","90","United States","Allied Wireless Communications Corporation"));
      carriers.add(new CarrierDesc("312100","312","100","United States","ClearSky Technologies Inc"));
      carriers.add(new CarrierDesc("312110","312","110","United States","Texas Energy Network LLC"));
      carriers.add(new CarrierDesc("312120","312","120","United States","East Kentucky Network LLC (Bluegrass Wireless / Appalacian Wireless)"));
      carriers.add(new CarrierDesc("312130","312","130","United States","East Kentucky Network LLC (Bluegrass Wireless / Appalacian Wireless)"));
      carriers.add(new CarrierDesc("312140","312","140","United States","Cleveland Unlimited Inc"));
      carriers.add(new CarrierDesc("312150","312","150","United States","Northwest Cell"));
      carriers.add(new CarrierDesc("312160","312","160","United States","RSA 1 Limited Partnership"));
      carriers.add(new CarrierDesc("312170","312","170","United States","Iowa RSA No. 2 Limited Partnership"));
      carriers.add(new CarrierDesc("312180","312","180","United States","Keystone Wireless LLC"));
      carriers.add(new CarrierDesc("312190","312","190","United States","Sprint Spectrum / Sprint-Nextel Communications Inc."));
      carriers.add(new CarrierDesc("312200","312","200","United States","Voyager Mobility LLC"));
      carriers.add(new CarrierDesc("312220","312","220","United States","Missouri RSA No 5 Partnership"));
      carriers.add(new CarrierDesc("312230","312","230","United States","North Dakota Network Company"));
      carriers.add(new CarrierDesc("312270","312","270","United States","Cellular Network Partnership LLC"));
      carriers.add(new CarrierDesc("312280","312","280","United States","Cellular Network Partnership LLC"));
      carriers.add(new CarrierDesc("312290","312","290","United States","Uintah Basin Electronics Telecommunications Inc."));
      carriers.add(new CarrierDesc("316010","316","10","United States","Sprint Spectrum / Nextel / NII Holdings"));
      carriers.add(new CarrierDesc("316011","316","11","United States","Southern Communications Services Inc."));
      // The same code can belong to two countries. "376350", "376352" and "376050" appear earlier
      // under Turks and Caicos Islands and again here under United States Virgin Islands. A
      // first-match lookup by code returns the Turks and Caicos row, because it comes first.
      carriers.add(new CarrierDesc("376350","376","350","United States Virgin Islands","Cable & Wireless (Turks & Caicos)"));
      carriers.add(new CarrierDesc("376352","376","352","United States Virgin Islands","IslandCom"));
      carriers.add(new CarrierDesc("376050","376","50","United States Virgin Islands","Digicel"));
      carriers.add(new CarrierDesc("748000","748","0","Uruguay","Ancel - TDMA"));
      carriers.add(new CarrierDesc("748001","748","1","Uruguay","Ancel/Antel"));
      carriers.add(new CarrierDesc("748003","748","3","Uruguay","Ancel/Antel"));
      carriers.add(new CarrierDesc("748007","748","7","Uruguay","MOVISTAR (telephonica Moviles)"));
      carriers.add(new CarrierDesc("748010","748","10","Uruguay","Claro / AM Wireless / CTI Movil"));
      carriers.add(new CarrierDesc("434001","434","1","Uzbekistan","Buztel"));
      carriers.add(new CarrierDesc("434002","434","2","Uzbekistan","Uzmacom"));
      carriers.add(new CarrierDesc("434004","434","4","Uzbekistan","Bee Line/Unitel"));
      carriers.add(new CarrierDesc("434005","434","5","Uzbekistan","Ucell/Coscom"));
      carriers.add(new CarrierDesc("434006","434","6","Uzbekistan","Perfectum Mobile / Rubion wireless Communication"));
      carriers.add(new CarrierDesc("434007","434","7","Uzbekistan","MTS/Uzdunrobita"));
      carriers.add(new CarrierDesc("541001","541","1","Vanuatu","SMILE"));
      carriers.add(new CarrierDesc("541005","541","5","Vanuatu","DigiCel"));
      carriers.add(new CarrierDesc("734001","734","1","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734002","734","2","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734003","734","3","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734004","734","4","Venezuela","Movistar/TelCel"));
      carriers.add(new CarrierDesc("734006","734","6","Venezuela","Movilnet C.A."));
      carriers.add(new CarrierDesc("452001","452","1","Vietnam","Mobifone"));
      carriers.add(new CarrierDesc("452002","452","2","Vietnam","Vinaphone"));
      carriers.add(new CarrierDesc("452003","452","3","Vietnam","S-Fone/Telecom"));
      carriers.add(new CarrierDesc("452004","452","4","Vietnam","Viettel Mobile"));
      carriers.add(new CarrierDesc("452005","452","5","Vietnam","VietnaMobile"));
      carriers.add(new CarrierDesc("452006","452","6","Vietnam","Viettel Mobile (formerly EVNTelecom)"));
      carriers.add(new CarrierDesc("452007","452","7","Vietnam","Gmobile (formerly Beeline)"));
      carriers.add(new CarrierDesc("452008","452","8","Vietnam","Viettel Mobile (formerly EVNTelecom)"));
      carriers.add(new CarrierDesc("421001","421","1","Yemen","Sabaphone"));
      carriers.add(new CarrierDesc("421002","421","2","Yemen","MTN/Spacetel"));
      carriers.add(new CarrierDesc("421003","421","3","Yemen","Yemen Mob. CDMA"));
      carriers.add(new CarrierDesc("421004","421","4","Yemen","HITS/Y Unitel"));
      carriers.add(new CarrierDesc("645001","645","1","Zambia","Zain/Celtel"));
      carriers.add(new CarrierDesc("645002","645","2","Zambia","MTN/Telecel"));
      carriers.add(new CarrierDesc("645003","645","3","Zambia","Cell Z/MTS/Zamtel"));
      carriers.add(new CarrierDesc("648001","648","1","Zimbabwe","Net One"));
      carriers.add(new CarrierDesc("648003","648","3","Zimbabwe","Telecel"));
      carriers.add(new CarrierDesc("648004","648","4","Zimbabwe","Econet"));
      }
      }
      /**
       * Appended to allCarriers third, between carrierList and carrierIndex. Any entries it holds
       * are offered to a filter before every row of CarrierCatalog2.
       */
      class CarrierCatalog
      {
      /**
       * Read by the static block right after construction, like the list in CarrierCatalog2.
       */
      final List carriers;
      /**
       * Same contract as the CarrierCatalog2 constructor: whatever it puts in carriers becomes
       * part of allCarriers, in list order.
       */
      CarrierCatalog()
      {
      carriers=new ArrayList();
    }}
}
