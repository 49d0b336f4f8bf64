/*
 * Gathers thousands of carrier rows into one static list and lets callers scan it with a filter.
 * Each of the four inner catalog classes fills its own list in its constructor. The static
 * initializer builds one of each and appends their rows to allCarriers in a fixed order:
 * CarrierBuffer, CarrierList, CarrierCatalog, CarrierCatalog2. findCarrier walks that joined list
 * from the front and hands each row to the caller's CarrierFilter, stopping at the first row the
 * filter accepts. All state is built once, when the class initializes, and the lookup returns
 * nothing, so whatever it finds has to be kept by the filter.
 */
package com.dorrira.OpenCarrierDetector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

// Builds the static list of known carriers from several catalogs and offers a lookup
// that runs a filter over that list.
class CarrierRegistry {
  /**
   * Callback that findCarrier hands each row to, one at a time. Returning true ends the scan at
   * that row, so the filter decides both what counts as a match and whether the search goes on.
   * Any result has to be stored by the filter itself, for example in a field of the object that
   * implements this interface, because findCarrier returns void.
   */
  static interface CarrierFilter {
    /**
     * Called with rows in allCarriers order, starting with the first CarrierBuffer row. Returning
     * false asks for the next row; returning true stops the loop before any later row is read. If
     * this method throws, the exception leaves findCarrier at once and the remaining rows are
     * never offered.
     */
    boolean matches(CarrierDesc carrier);
  }
  /**
   * CarrierBuffer instance made in the static block; its list becomes the first stretch of
   * allCarriers. In the code shown it is read only by the copy loop.
   */
  static private final CarrierBuffer buffer;
  /**
   * CarrierList instance; its rows are appended second, directly after CarrierBuffer's, so its
   * opening Honduras rows follow the Honduras rows that close CarrierBuffer.
   */
  static private final CarrierList carrierList;
  /**
   * CarrierCatalog instance, copied third. Its list starts part way through the Japan rows that
   * close CarrierList, so in the joined list that country's rows stay together.
   */
  static private final CarrierCatalog carrierFinder;
  /**
   * CarrierCatalog2 instance, copied last. Its rows sit at the tail of allCarriers and reach a
   * filter only after the filter has declined every row of the other three catalogs.
   */
  static private final CarrierCatalog2 carrierIndex;
  /**
   * Joined list that findCarrier scans. add stores references, so this list and the four catalog
   * lists point at the same CarrierDesc objects. Nothing in this class adds to it or removes from
   * it after the static block, so its order is exactly the order of the four copy loops.
   */
  static private final List allCarriers;
  // Offers each known carrier to the filter until the filter accepts one.
  static final void findCarrier(CarrierFilter filter) {
    // A null filter is rejected before any iteration, so the loop can call matches without a null
    // check. Callers get an IllegalArgumentException whose message reads "carrierList is null!",
    // not a NullPointerException from the loop.
    if (null == filter) {
      // Thrown before an iterator exists, so no row has been offered to anything when this
      // happens.
      throw new IllegalArgumentException("carrierList is null!");
    } else {
      // Each call takes a fresh iterator, so repeated calls each start at the first row. The while
      // loop that follows has an empty body and checks hasNext before next, so an empty list
      // offers nothing. Because of the && short-circuit, matches is not called once the rows run
      // out. For example, if the filter accepts the third row, next is called three times and the
      // loop ends there.
      Iterator iterator = allCarriers.iterator();
      while(iterator.hasNext() && !filter.matches((CarrierDesc)iterator.next()));
      // Reached both when the filter accepted a row and when it declined every row. The caller
      // cannot tell the two cases apart from the return, so a filter that needs to know must
      // record whether it ever returned true.
      return;
    }
  }
  static {
    // CarrierBuffer is an inner, non-static class, so it can only be created through an enclosing
    // CarrierRegistry object. The static block has none, so it makes a throwaway one just for this
    // call. The constructor runs the whole series of add calls, so every row is built at class
    // initialization, which happens on first use of the class, for example the first findCarrier
    // call.
    buffer = new CarrierRegistry().new CarrierBuffer();
    // Same pattern, with its own throwaway outer object. The order of these four constructions
    // does not affect the order of allCarriers; only the copy loops below set that.
    carrierList = new CarrierRegistry().new CarrierList();
    // The static block runs once per class initialization, so this catalog and its rows are built
    // once here and then held in a static final field.
    carrierFinder = new CarrierRegistry().new CarrierCatalog();
    // If any of these constructors threw, class initialization would fail with
    // ExceptionInInitializerError, and later uses of CarrierRegistry would get
    // NoClassDefFoundError rather than a partly filled list.
    carrierIndex = new CarrierRegistry().new CarrierCatalog2();
    // Created after the four catalogs exist because the loops that follow read their lists. Rows
    // are only appended at the end and then walked in sequence, never read by index, which suits a
    // LinkedList.
    allCarriers = new LinkedList();
    { Iterator iterator = buffer.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      // Reuses the iterator variable from the first loop. Each loop appends rows in the source
      // list's own order, so the add order inside a catalog constructor becomes the scan order.
      // This loop puts CarrierList right after CarrierBuffer: key 708040 directly follows 708002.
      iterator = carrierList.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      // Appends CarrierCatalog third. Its first row, key 440084, follows CarrierList's last row,
      // key 440083, so the 440 rows run on without a break across the two classes.
      iterator = carrierFinder.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
      // CarrierCatalog2 goes last; its first row, 214022, continues the Spain rows that close
      // CarrierCatalog at 214021. Because of this order, a filter that stops at its first match is
      // offered the row from the earlier catalog whenever two catalogs hold the same key. For
      // example, key 310120 is in CarrierBuffer labelled Sweden and in CarrierCatalog2 labelled
      // United States, and the Sweden row comes first.
      iterator = carrierIndex.carriers.iterator(); while (iterator.hasNext()) { CarrierDesc carrier = (CarrierDesc)iterator.next(); allCarriers.add(carrier); } 
    }
  }
      /**
       * Inner class holding the final stretch of rows, from the later Spain rows to Zimbabwe. Like
       * the other catalogs it does nothing but fill its list in the constructor; the static block
       * reads that list once and copies it into allCarriers.
       */
      class CarrierCatalog2
      {
      /**
       * Declared as a raw List, so elements come out as Object and the copy loop in the static
       * block casts each one to CarrierDesc. Because the field is final, the static block reads
       * the same list that the constructor filled.
       */
      final List carriers;
      /**
       * Each add call below fixes one position in the scan order. Moving a line changes which row
       * a first-match filter sees first when two rows share a key, as with the two 240024 rows
       * further down.
       */
      CarrierCatalog2()
      {
      // The final field is assigned here, once, before the add calls that need it; without this
      // line the first add would throw NullPointerException.
      carriers=new ArrayList();
      // Each row supplies a six-character key, a three-digit prefix, a suffix, a country and a
      // name. The key is the prefix followed by the suffix padded to three digits: "214" plus
      // "022" from suffix "22" gives "214022". This row continues the Spain rows that
      // CarrierCatalog ends at 214021.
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
      // The Sri Lanka rows sit between the Spain rows and the Saint Pierre rows, so the country
      // blocks here are not in strict alphabetical order. findCarrier does not rely on any sort,
      // since it walks the list from front to back.
      carriers.add(new CarrierDesc("413001","413","1","Sri Lanka","Mobitel Ltd."));
      carriers.add(new CarrierDesc("413002","413","2","Sri Lanka","MTN/Dialog"));
      carriers.add(new CarrierDesc("413003","413","3","Sri Lanka","Etisalat/Tigo"));
      carriers.add(new CarrierDesc("413005","413","5","Sri Lanka","Bharti Airtel"));
      carriers.add(new CarrierDesc("413008","413","8","Sri Lanka","H3G Hutchison"));
      // Suffix "1" pads to "001", which gives key "308001".
      carriers.add(new CarrierDesc("308001","308","1","Saint Pierre & Miquelon","Ameris"));
      // The three Saint Vincent & Grenadines rows are not in numeric order (50, 110, 70), and
      // nothing in the lookup depends on numeric order. One more row for this country, key 360100,
      // sits in CarrierBuffer and is offered before these.
      carriers.add(new CarrierDesc("360050","360","50","Saint Vincent & Grenadines","Digicel"));
      // A three-digit suffix needs no padding: "360" plus "110" gives "360110".
      carriers.add(new CarrierDesc("360110","360","110","Saint Vincent & Grenadines","C & W"));
      carriers.add(new CarrierDesc("360070","360","70","Saint Vincent & Grenadines","Digicel"));
      // Suffix "0" pads to "000", so the key is "634000". A filter that compares the suffix field
      // as text must use "0" for this row, not "000".
      carriers.add(new CarrierDesc("634000","634","0","Sudan","Canar Telecom"));
      carriers.add(new CarrierDesc("634001","634","1","Sudan","ZAIN (formlerly Mobitel) / Sudanese MTC"));
      carriers.add(new CarrierDesc("634002","634","2","Sudan","MTN (Areeba)"));
      // 634005 and 634008 carry the same name text, so a filter that accepts on name alone stops
      // at 634005, the earlier of the two.
      carriers.add(new CarrierDesc("634005","634","5","Sudan","Vivacell"));
      carriers.add(new CarrierDesc("634006","634","6","Sudan","ZAIN/Mobitel"));
      carriers.add(new CarrierDesc("634007","634","7","Sudan","Sudani One"));
      carriers.add(new CarrierDesc("634008","634","8","Sudan","Vivacell"));
      carriers.add(new CarrierDesc("634009","634","9","Sudan","Privet Network / NEC"));
      // 634015 repeats the name of 634007. With a name-only first match, 634007 is returned and
      // this row is not reached.
      carriers.add(new CarrierDesc("634015","634","15","Sudan","Sudani One"));
      carriers.add(new CarrierDesc("634022","634","22","Sudan","MTN (Areeba)"));
      // Suffix "99" pads to "099", which gives key "634099".
      carriers.add(new CarrierDesc("634099","634","99","Sudan","MTN"));
      carriers.add(new CarrierDesc("746001","746","1","Suriname","Telesur"));
      carriers.add(new CarrierDesc("746002","746","2","Suriname","Telecommunicatiebedrijf Suriname (TELESUR)"));
      carriers.add(new CarrierDesc("746003","746","3","Suriname","Digicel"));
      carriers.add(new CarrierDesc("746004","746","4","Suriname","UNIQA"));
      carriers.add(new CarrierDesc("653001","653","1","Swaziland","SwaziTelecom"));
      // Suffix "10" pads to "010", so this Swaziland row has key "653010".
      carriers.add(new CarrierDesc("653010","653","10","Swaziland","Swazi MTN"));
      // Start of the Sweden rows, the longest block in this class. CarrierBuffer also holds two
      // rows labelled Sweden, under prefixes 310 and 312, and those are offered before any row
      // here.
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
      // 240016 and 240035 (further down) share one name text; a name-only first match returns
      // 240016.
      carriers.add(new CarrierDesc("240016","240","16","Sweden","42 Telecom AB"));
      carriers.add(new CarrierDesc("240017","240","17","Sweden","Gotalandsnatet AB"));
      carriers.add(new CarrierDesc("240018","240","18","Sweden","Generic Mobile Systems Sweden AB"));
      carriers.add(new CarrierDesc("240019","240","19","Sweden","Vectone Mobile (Delight Mobile / Mundio Mobile MVNO under Telia)"));
      carriers.add(new CarrierDesc("240020","240","20","Sweden","Wireless Maingate AB"));
      carriers.add(new CarrierDesc("240021","240","21","Sweden","Trafikverket ICT"));
      carriers.add(new CarrierDesc("240022","240","22","Sweden","Eu Tel AB"));
      carriers.add(new CarrierDesc("240023","240","23","Sweden","Infobip Ltd."));
      // Key 240024 is used by this row and the next, with different names. This row is added
      // first, so a filter that accepts on the key alone stops here. The next row is offered only
      // if the filter declines this one.
      carriers.add(new CarrierDesc("240024","240","24","Sweden","Tele2 Sverige AB"));
      // Second row for key 240024; a key-only filter reaches it only by returning false for the
      // row above.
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
      // Rows 240065 to 240069 carry a description of a use in the name field instead of an
      // operator name. A name-based filter treats this text like any other name.
      carriers.add(new CarrierDesc("240065","240","65","Sweden","shared use for closed networks"));
      carriers.add(new CarrierDesc("240066","240","66","Sweden","shared use for closed networks"));
      carriers.add(new CarrierDesc("240067","240","67","Sweden","shared use for test purpose"));
      carriers.add(new CarrierDesc("240068","240","68","Sweden","shared use for test purpose"));
      carriers.add(new CarrierDesc("240069","240","69","Sweden","crisis management after determination by the Swedish Post- and Telecom Authority"));
      // Switzerland rows under prefix 228. 228002 and 228012 share one name text, so a name-only
      // first match returns 228002.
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
      // 417001 and 417009 share a name text; 417001 is added first and is the one a name-only
      // first match returns.
      carriers.add(new CarrierDesc("417001","417","1","Syrian Arab Republic","Syriatel Holdings"));
      // The name text on 417002 also appears on 421002 further down and on a Benin row, 616003, in
      // CarrierBuffer. CarrierBuffer is copied first, so a name-only first match over allCarriers
      // returns the Benin row before either of these.
      carriers.add(new CarrierDesc("417002","417","2","Syrian Arab Republic","MTN/Spacetel"));
      carriers.add(new CarrierDesc("417009","417","9","Syrian Arab Republic","Syriatel Holdings"));
      // The first three Taiwan rows share one name, as do 466006 and 466007. A name-only first
      // match returns 466001.
      carriers.add(new CarrierDesc("466001","466","1","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466002","466","2","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466003","466","3","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466005","466","5","Taiwan","Asia Pacific Telecom Co. Ltd (APT)"));
      carriers.add(new CarrierDesc("466006","466","6","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466007","466","7","Taiwan","Far EasTone"));
      carriers.add(new CarrierDesc("466009","466","9","Taiwan","VMAX Telecom Co. Ltd"));
      carriers.add(new CarrierDesc("466010","466","10","Taiwan","Global Mobile Corp."));
      carriers.add(new CarrierDesc("466011","466","11","Taiwan","Chunghwa Telecom LDM"));
      // Two-digit suffixes such as "56", "68" and "88" pad to "056", "068" and "088", giving keys
      // 466056, 466068 and 466088.
      carriers.add(new CarrierDesc("466056","466","56","Taiwan","International Telecom Co. Ltd (FITEL)"));
      carriers.add(new CarrierDesc("466068","466","68","Taiwan","ACeS Taiwan - ACeS Taiwan Telecommunications Co Ltd"));
      carriers.add(new CarrierDesc("466088","466","88","Taiwan","KG Telecom"));
      carriers.add(new CarrierDesc("466089","466","89","Taiwan","VIBO"));
      carriers.add(new CarrierDesc("466092","466","92","Taiwan","Chunghwa Telecom LDM"));
      carriers.add(new CarrierDesc("466093","466","93","Taiwan","Mobitai (aquired by Taiwan Mobile)"));
      carriers.add(new CarrierDesc("466097","466","97","Taiwan","Taiwan Cellular"));
      carriers.add(new CarrierDesc("466099","466","99","Taiwan","TransAsia"));
      // 436001 and 436012 share a name text, so a name-only first match returns 436001.
      carriers.add(new CarrierDesc("436001","436","1","Tajikistan","Tcell/JC Somoncom"));
      carriers.add(new CarrierDesc("436002","436","2","Tajikistan","CJSC Indigo Tajikistan"));
      carriers.add(new CarrierDesc("436003","436","3","Tajikistan","MLT/TT mobile"));
      carriers.add(new CarrierDesc("436004","436","4","Tajikistan","Babilon-M"));
      carriers.add(new CarrierDesc("436005","436","5","Tajikistan","Bee Line / Tacom"));
      carriers.add(new CarrierDesc("436012","436","12","Tajikistan","Tcell/JC Somoncom"));
      // The Tanzania block lists 640002 to 640009 before 640001, which is added a few rows later.
      // A filter that accepts the first row whose country is Tanzania therefore gets 640002.
      carriers.add(new CarrierDesc("640002","640","2","Tanzania","TIGO/MIC"));
      carriers.add(new CarrierDesc("640003","640","3","Tanzania","Zantel/Zanzibar Telecom"));
      carriers.add(new CarrierDesc("640004","640","4","Tanzania","Vodacom Ltd"));
      carriers.add(new CarrierDesc("640005","640","5","Tanzania","Airtel (formerly ZAIN/Celtel)"));
      carriers.add(new CarrierDesc("640006","640","6","Tanzania","Dovetel (T) Ltd"));
      carriers.add(new CarrierDesc("640007","640","7","Tanzania","Tanzania Telecommunications Company Ltd (TTCL)"));
      carriers.add(new CarrierDesc("640008","640","8","Tanzania","Benson Informatics Ltd"));
      carriers.add(new CarrierDesc("640009","640","9","Tanzania","ExcellentCom (T) Ltd"));
      // 640001 follows 640009 in add order; scanning by key value would visit it first, but
      // findCarrier visits it after the other Tanzania rows above it.
      carriers.add(new CarrierDesc("640001","640","1","Tanzania","Tri Telecomm. Ltd."));
      carriers.add(new CarrierDesc("640011","640","11","Tanzania","Smile Communications Tanzania Ltd"));
      // Suffix "0" pads to "000", which gives key "520000".
      carriers.add(new CarrierDesc("520000","520","0","Thailand","Hutch/CAT CDMA (also True Move)"));
      carriers.add(new CarrierDesc("520001","520","1","Thailand","AIS/Advanced Info Service"));
      carriers.add(new CarrierDesc("520002","520","2","Thailand","True Move Co. Ltd.Move (CAT)"));
      carriers.add(new CarrierDesc("520003","520","3","Thailand","Advanced Wireless Networks/AWN"));
      carriers.add(new CarrierDesc("520004","520","4","Thailand","True Move/Orange"));
      // 520005 and 520018 share one name text, as do 520004 and 520099. In each pair a name-only
      // first match returns the lower key, since it is added first.
      carriers.add(new CarrierDesc("520005","520","5","Thailand","Total Access (DTAC)"));
      carriers.add(new CarrierDesc("520015","520","15","Thailand","ACT Mobile"));
      carriers.add(new CarrierDesc("520018","520","18","Thailand","Total Access (DTAC)"));
      carriers.add(new CarrierDesc("520020","520","20","Thailand","ACeS Thailand - ACeS Regional Services Co Ltd"));
      carriers.add(new CarrierDesc("520023","520","23","Thailand","Digital Phone Co."));
      carriers.add(new CarrierDesc("520025","520","25","Thailand","True Move"));
      carriers.add(new CarrierDesc("520047","520","47","Thailand","TOT Public Company Limited"));
      carriers.add(new CarrierDesc("520099","520","99","Thailand","True Move/Orange"));
      // Timor-Leste rows, keys 514001 to 514003.
      carriers.add(new CarrierDesc("514001","514","1","Timor-Leste","Telin/ Telkomcel"));
      carriers.add(new CarrierDesc("514002","514","2","Timor-Leste","Timor Telecom"));
      carriers.add(new CarrierDesc("514003","514","3","Timor-Leste","Viettel Timor-Leste"));
      carriers.add(new CarrierDesc("615001","615","1","Togo","Togo Telecom/TogoCELL"));
      carriers.add(new CarrierDesc("615003","615","3","Togo","Telecel/MOOV"));
      carriers.add(new CarrierDesc("539001","539","1","Tonga","Tonga Communications"));
      carriers.add(new CarrierDesc("539043","539","43","Tonga","Shoreline Communication"));
      carriers.add(new CarrierDesc("539088","539","88","Tonga","Digicel"));
      // The Trinidad and Tobago rows mix suffix lengths: "12" pads to give 374012, while "129",
      // "130" and "140" are used as they are. None of these suffix texts has a leading zero, so
      // comparing suffixes as text or as numbers gives the same answer.
      carriers.add(new CarrierDesc("374012","374","12","Trinidad and Tobago","TSTT"));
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
      // Keys 376050, 376350 and 376352 appear here for Turks and Caicos Islands and again near the
      // end of this class for United States Virgin Islands. These rows are added first, so a
      // key-only first-match filter returns the Turks and Caicos rows and never reaches the later
      // ones.
      carriers.add(new CarrierDesc("376050","376","50","Turks and Caicos Islands","Digicel TCI Ltd"));
      carriers.add(new CarrierDesc("376350","376","350","Turks and Caicos Islands","Cable & Wireless (TCI) Ltd"));
      // 376352 and 376360 share one name text; a name-only first match returns 376352.
      carriers.add(new CarrierDesc("376352","376","352","Turks and Caicos Islands","IslandCom Communications Ltd."));
      carriers.add(new CarrierDesc("376360","376","360","Turks and Caicos Islands","IslandCom Communications Ltd."));
      // Tuvalu has a single row, key 553001.
      carriers.add(new CarrierDesc("553001","553","1","Tuvalu","Tuvalu Telecommunication Corporation (TTC)"));
      // Uganda rows; 641001 and 641022 have different name texts, so a name filter using equals
      // does not match both.
      carriers.add(new CarrierDesc("641001","641","1","Uganda","Airtel (formerly Zain/Celtel)"));
      carriers.add(new CarrierDesc("641010","641","10","Uganda","MTN Ltd."));
      carriers.add(new CarrierDesc("641011","641","11","Uganda","Uganda Telecom Ltd."));
      carriers.add(new CarrierDesc("641014","641","14","Uganda","Orange"));
      carriers.add(new CarrierDesc("641018","641","18","Uganda","Suretelecom Uganda Ltd"));
      carriers.add(new CarrierDesc("641022","641","22","Uganda","Airtel/Warid"));
      carriers.add(new CarrierDesc("641030","641","30","Uganda","K2 Telecom Ltd"));
      carriers.add(new CarrierDesc("641033","641","33","Uganda","Smile Communications Uganda Ltd"));
      carriers.add(new CarrierDesc("641066","641","66","Uganda","i-Tel Ltd"));
      // The Ukraine rows repeat names across keys: 255001 and 255050, 255002 and 255068, 255003
      // and 255067, and 255005 and 255039 each share a name. In every pair the lower key is added
      // first and is what a name-only first match returns.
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
      // The United Arab Emirates rows use three prefixes, 424, 430 and 431. A filter that picks
      // rows by prefix must accept all three to see every row with this country text, while a
      // filter on the country field finds them all.
      carriers.add(new CarrierDesc("424002","424","2","United Arab Emirates","Etisalat"));
      carriers.add(new CarrierDesc("424003","424","3","United Arab Emirates","DU (Emirates Integrated Telecommunications)"));
      // 430002 and 431002 repeat the name text of 424002, which is added first.
      carriers.add(new CarrierDesc("430002","430","2","United Arab Emirates","Etisalat"));
      carriers.add(new CarrierDesc("431002","431","2","United Arab Emirates","Etisalat"));
      // The United Kingdom rows begin here under prefix 234. CarrierBuffer holds 234001 and 234030
      // to 234032, the keys this block passes over between 234000 and 234002 and between 234029
      // and 234033, and those CarrierBuffer rows are offered first.
      carriers.add(new CarrierDesc("234000","234","0","United Kingdom","BT group"));
      // 234002, 234010 and 234011 share one name text; a name-only first match returns 234002.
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
      // 234033 and 234034 carry identical names; key order and add order agree here, so 234033 is
      // reached first.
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
      // 234076 and 235077 further down have names that differ by one letter, so a name filter
      // using equals matches one of them but not the other.
      carriers.add(new CarrierDesc("234076","234","76","United Kingdom","O2 (formerly BT Group)"));
      carriers.add(new CarrierDesc("234077","234","77","United Kingdom","BT Group"));
      carriers.add(new CarrierDesc("234078","234","78","United Kingdom","Airwave Solutions"));
      carriers.add(new CarrierDesc("234086","234","86","United Kingdom","EE (Everything Everywhere)"));
      // 234020, 234094 and 235094 share a name text; a name-only first match returns 234020.
      carriers.add(new CarrierDesc("234094","234","94","United Kingdom","Hutchinson 3G"));
      carriers.add(new CarrierDesc("234099","234","99","United Kingdom","Lycamobile (through O2)"));
      // The United Kingdom rows continue under prefix 235, and the same country text is used. A
      // prefix filter must accept both 234 and 235 to collect every row for this country.
      carriers.add(new CarrierDesc("235000","235","0","United Kingdom","Mundio Mobile"));
      carriers.add(new CarrierDesc("235001","235","1","United Kingdom","EE (Everything Everywhere)"));
      carriers.add(new CarrierDesc("235002","235","2","United Kingdom","EE (Everything Everywhere)"));
      carriers.add(new CarrierDesc("235003","235","3","United Kingdom","UK Broadband Ltd"));
      carriers.add(new CarrierDesc("235077","235","77","United Kingdom","O2 (formlery BT Group)"));
      carriers.add(new CarrierDesc("235091","235","91","United Kingdom","Vodafone"));
      carriers.add(new CarrierDesc("235092","235","92","United Kingdom","Vodafone (Cable & Wireless)"));
      carriers.add(new CarrierDesc("235094","235","94","United Kingdom","Hutchinson 3G"));
      carriers.add(new CarrierDesc("235095","235","95","United Kingdom","Network Rail Infrastucture Ltd"));
      // The United States rows begin here. Their keys interleave with those in CarrierBuffer's
      // leading block; for example, 310200 to 310270 are there and not here. A lookup by a 310 or
      // 311 key may therefore be answered by either class.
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
      // 310120 is also in CarrierBuffer, labelled Sweden. That row is added to allCarriers first,
      // so a key-only first-match filter never reaches this United States row.
      carriers.add(new CarrierDesc("310120","310","120","United States","Sprint Spectrum (Virgin Mobile US) /  Sprintcom"));
      carriers.add(new CarrierDesc("310130","310","130","United States","North Carolina RSA 3 Cellular Tel. Co."));
      // Suffix "14" gives key 310014, which differs from 310140 on the next row, whose suffix is
      // "140". Compared as text, "14" and "140" differ; compared as numbers, 14 and 140 also
      // differ, so neither kind of suffix test confuses the two rows.
      carriers.add(new CarrierDesc("310014","310","14","United States","Testing"));
      // 310140 is also in CarrierBuffer, labelled Guam; the Guam row is offered first.
      carriers.add(new CarrierDesc("310140","310","140","United States","GTA Wireless LLC"));
      // Suffix "15" pads to "015", which gives key "310015".
      carriers.add(new CarrierDesc("310015","310","15","United States","Unknown"));
      carriers.add(new CarrierDesc("310190","310","190","United States","Alaska Wireless Communications LLC"));
      // 311230 appears here and again further down with a different name, and this earlier row is
      // what a key-only first match returns. It sits among the 310 rows, so add order here is not
      // sorted by key.
      carriers.add(new CarrierDesc("311230","311","230","United States","Cellular South Licenses Inc."));
      carriers.add(new CarrierDesc("310290","310","290","United States","NEP Cellcorp Inc."));
      carriers.add(new CarrierDesc("310320","310","320","United States","Smith Bagley Inc. / Cellular One"));
      carriers.add(new CarrierDesc("310340","310","340","United States","High Plains Midwest LLC dba Westlink Communications LLC"));
      carriers.add(new CarrierDesc("310350","310","350","United States","Mohave Cellular LP"));
      carriers.add(new CarrierDesc("310360","310","360","United States","Cellular Network Partnership LLC"));
      // 310370 also appears in CarrierBuffer, labelled Guam, and that row is offered before this
      // one.
      carriers.add(new CarrierDesc("310370","310","370","United States","Docomo Pacific Inc"));
      carriers.add(new CarrierDesc("310390","310","390","United States","Yorkville Telephone Cooperative / TX-11 Acquisition LLC"));
      carriers.add(new CarrierDesc("310400","310","400","United States","Minnesota South. Wirel. Co. / Hickory / Wave Runner LLC"));
      carriers.add(new CarrierDesc("310420","310","420","United States","Cincinnati Bell Wireless LLC"));
      carriers.add(new CarrierDesc("310430","310","430","United States","GCI Communication Corp."));
      carriers.add(new CarrierDesc("310440","310","440","United States","Dobson Cellular Systems / Numerex Corp"));
      carriers.add(new CarrierDesc("310450","310","450","United States","Northeast Colorado Cellular Inc."));
      // 310046 (suffix "46") sits next to 310460 (suffix "460"). Padding puts the zero in front in
      // one key and at the end in the other, so the two keys differ.
      carriers.add(new CarrierDesc("310046","310","46","United States","SIMMETRY"));
      carriers.add(new CarrierDesc("310460","310","460","United States","TMP Corporation / Newcore Wireless"));
      // 310470 and 310480 are both also in CarrierBuffer, labelled Guam; those rows are offered
      // before these two.
      carriers.add(new CarrierDesc("310470","310","470","United States","nTELOS Communications Inc"));
      carriers.add(new CarrierDesc("310480","310","480","United States","Choice Phone LLC"));
      carriers.add(new CarrierDesc("310510","310","510","United States","Airtel Wireless LLC / Nsighttel Wirelss Inc"));
      carriers.add(new CarrierDesc("310520","310","520","United States","VeriSign / Transactions Network Services"));
      carriers.add(new CarrierDesc("310530","310","530","United States","West Virginia Wireless / Iowa Wireless Services LLC"));
      carriers.add(new CarrierDesc("310540","310","540","United States","Oklahoma Western Telephone Company"));
      carriers.add(new CarrierDesc("310550","310","550","United States","Wireless Solutions International"));
      carriers.add(new CarrierDesc("310570","310","570","United States","MTPCS LLC"));
      // This row repeats, field for field, the 310060 row added earlier. A first-match filter
      // never reaches this copy, while a filter that returns false every time and records each row
      // sees the same data twice.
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
      // Three rows share key 310740, each with a different name. A key-only first match returns
      // this first row; a filter that wants all three must keep returning false and record each
      // one.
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
      // The suffix text here is "000" rather than "0" as in rows such as 634000 above. The key is
      // still "311000", but a filter that compares the suffix field as text against "0" would not
      // accept this row; parsing the text as a number gives 0 like the others.
      carriers.add(new CarrierDesc("311000","311","000","United States","Mid-Tex Cellular Ltd."));
      // Suffix "10" with prefix 311 gives 311010, while 312010 further down has the same suffix
      // under prefix 312. A filter has to compare the prefix as well as the suffix to tell them
      // apart.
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
      // 311240 is added twice with identical fields; only the first copy is reached by a
      // first-match filter.
      carriers.add(new CarrierDesc("311240","311","240","United States","Cordova Wireless Communications Inc"));
      carriers.add(new CarrierDesc("311240","311","240","United States","Cordova Wireless Communications Inc"));
      // 311250 is also in CarrierBuffer, labelled Guam, and that row is offered first.
      carriers.add(new CarrierDesc("311250","311","250","United States","i CAN_GSM / Wave Runner LLC"));
      carriers.add(new CarrierDesc("311260","311","260","United States","SLO Cellular Inc / Cellular One of San Luis / Clearwire"));
      carriers.add(new CarrierDesc("311290","311","290","United States","Pinpoint Wireless Inc."));
      carriers.add(new CarrierDesc("311300","311","300","United States","Nexus Communications Inc."));
      carriers.add(new CarrierDesc("311310","311","310","United States","Lamar County Cellular / Leaco Rural Telephone Company Inc"));
      // Prefix and suffix are both "311", giving key "311311".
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
      // 311800 and 311810 repeat the name text of 311440, which is added earlier, so a name-only
      // first match returns 311440.
      carriers.add(new CarrierDesc("311800","311","800","United States","Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
      carriers.add(new CarrierDesc("311810","311","810","United States","Bluegrass Wireless LLC (Cumberland Cellular Partnership Kentucky RSA)"));
      carriers.add(new CarrierDesc("311820","311","820","United States","Kineto Wireless Inc"));
      carriers.add(new CarrierDesc("311830","311","830","United States","Thumb Cellular Limited Partnership"));
      carriers.add(new CarrierDesc("311840","311","840","United States","Nsight Spectrum LLC"));
      carriers.add(new CarrierDesc("311850","311","850","United States","Nsight Spectrum LLC"));
      carriers.add(new CarrierDesc("311860","311","860","United States","Uintah Basin Electronics Telecommunications Inc."));
      // 311870 and 311880 share a name text, and a name-only first match returns 311870.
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
      // The United States rows continue under prefix 312; suffix "10" pads to give 312010.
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
      // Prefix 316 holds two more United States rows; a prefix filter for this country must accept
      // 310, 311, 312 and 316 to collect every row in this class.
      carriers.add(new CarrierDesc("316010","316","10","United States","Sprint Spectrum / Nextel / NII Holdings"));
      carriers.add(new CarrierDesc("316011","316","11","United States","Southern Communications Services Inc."));
      // Second set of rows for keys 376350, 376352 and 376050, here under United States Virgin
      // Islands. The Turks and Caicos rows with the same keys are added earlier in this class, so
      // only a filter that declines those, for instance by checking the country field, reaches
      // these.
      carriers.add(new CarrierDesc("376350","376","350","United States Virgin Islands","Cable & Wireless (Turks & Caicos)"));
      carriers.add(new CarrierDesc("376352","376","352","United States Virgin Islands","IslandCom"));
      carriers.add(new CarrierDesc("376050","376","50","United States Virgin Islands","Digicel"));
      // Suffix "0" pads to "000", which gives key 748000. 748001 and 748003 below share one name
      // text.
      carriers.add(new CarrierDesc("748000","748","0","Uruguay","Ancel - TDMA"));
      carriers.add(new CarrierDesc("748001","748","1","Uruguay","Ancel/Antel"));
      carriers.add(new CarrierDesc("748003","748","3","Uruguay","Ancel/Antel"));
      carriers.add(new CarrierDesc("748007","748","7","Uruguay","MOVISTAR (telephonica Moviles)"));
      carriers.add(new CarrierDesc("748010","748","10","Uruguay","Claro / AM Wireless / CTI Movil"));
      // Uzbekistan rows, keys 434001 to 434007 with gaps.
      carriers.add(new CarrierDesc("434001","434","1","Uzbekistan","Buztel"));
      carriers.add(new CarrierDesc("434002","434","2","Uzbekistan","Uzmacom"));
      carriers.add(new CarrierDesc("434004","434","4","Uzbekistan","Bee Line/Unitel"));
      carriers.add(new CarrierDesc("434005","434","5","Uzbekistan","Ucell/Coscom"));
      carriers.add(new CarrierDesc("434006","434","6","Uzbekistan","Perfectum Mobile / Rubion wireless Communication"));
      carriers.add(new CarrierDesc("434007","434","7","Uzbekistan","MTS/Uzdunrobita"));
      // Vanuatu rows; suffix "5" pads to give 541005.
      carriers.add(new CarrierDesc("541001","541","1","Vanuatu","SMILE"));
      carriers.add(new CarrierDesc("541005","541","5","Vanuatu","DigiCel"));
      // 734001, 734002 and 734003 share one name text; a name-only first match returns 734001.
      carriers.add(new CarrierDesc("734001","734","1","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734002","734","2","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734003","734","3","Venezuela","DigiTel C.A."));
      carriers.add(new CarrierDesc("734004","734","4","Venezuela","Movistar/TelCel"));
      carriers.add(new CarrierDesc("734006","734","6","Venezuela","Movilnet C.A."));
      // The Vietnam rows reuse names: 452004, 452006 and 452008 all start with the same words, and
      // 452006 and 452008 are identical, so a name filter using equals returns 452006 before
      // 452008.
      carriers.add(new CarrierDesc("452001","452","1","Vietnam","Mobifone"));
      carriers.add(new CarrierDesc("452002","452","2","Vietnam","Vinaphone"));
      carriers.add(new CarrierDesc("452003","452","3","Vietnam","S-Fone/Telecom"));
      carriers.add(new CarrierDesc("452004","452","4","Vietnam","Viettel Mobile"));
      carriers.add(new CarrierDesc("452005","452","5","Vietnam","VietnaMobile"));
      carriers.add(new CarrierDesc("452006","452","6","Vietnam","Viettel Mobile (formerly EVNTelecom)"));
      carriers.add(new CarrierDesc("452007","452","7","Vietnam","Gmobile (formerly Beeline)"));
      carriers.add(new CarrierDesc("452008","452","8","Vietnam","Viettel Mobile (formerly EVNTelecom)"));
      carriers.add(new CarrierDesc("421001","421","1","Yemen","Sabaphone"));
      // This name text also appears on 417002 above and on a Benin row in CarrierBuffer; a
      // name-only first match over allCarriers reaches the Benin row first and never this one.
      carriers.add(new CarrierDesc("421002","421","2","Yemen","MTN/Spacetel"));
      carriers.add(new CarrierDesc("421003","421","3","Yemen","Yemen Mob. CDMA"));
      carriers.add(new CarrierDesc("421004","421","4","Yemen","HITS/Y Unitel"));
      // Zambia rows, keys 645001 to 645003.
      carriers.add(new CarrierDesc("645001","645","1","Zambia","Zain/Celtel"));
      carriers.add(new CarrierDesc("645002","645","2","Zambia","MTN/Telecel"));
      carriers.add(new CarrierDesc("645003","645","3","Zambia","Cell Z/MTS/Zamtel"));
      // Zimbabwe rows; suffixes "1", "3" and "4" pad to give 648001, 648003 and 648004.
      carriers.add(new CarrierDesc("648001","648","1","Zimbabwe","Net One"));
      carriers.add(new CarrierDesc("648003","648","3","Zimbabwe","Telecel"));
      // Final row of the final catalog, and so the last entry in allCarriers. A filter that
      // declines everything is offered this row just before findCarrier returns.
      carriers.add(new CarrierDesc("648004","648","4","Zimbabwe","Econet"));
      }
      }
      /**
       * Inner class for the middle stretch of rows, from the later Japan rows through the earlier
       * Spain rows. It is copied into allCarriers third, after CarrierList and before
       * CarrierCatalog2.
       */
      class CarrierCatalog
      {
      /**
       * Raw List, as in CarrierCatalog2, so the static block casts each element when it copies.
       */
      final List carriers;
      /**
       * Rows are grouped under one-line comments naming a country and a prefix. Grouping matters
       * only for reading: the scan order is just the order of the add calls.
       */
      CarrierCatalog()
      {
      // Must run before the first add call below; the field is final and is assigned nowhere else.
      carriers=new ArrayList();
            // Japan 440
            this.carriers.add(new CarrierDesc("440084", "440", "84", "Japan", "TU-KA Phone Kansai Inc."));
            // 440084, on the line above, continues the 440 rows that CarrierList ends at 440083.
            // The names on 440084 to 440086 repeat names CarrierList uses for 440080 to 440083, so
            // a name-only first match returns a CarrierList row.
            this.carriers.add(new CarrierDesc("440085", "440", "85", "Japan", "TU-KA Cellular Tokai Inc."));
            this.carriers.add(new CarrierDesc("440086", "440", "86", "Japan", "TU-KA Cellular Tokyo Inc."));
            this.carriers.add(new CarrierDesc("440087", "440", "87", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440088", "440", "88", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440089", "440", "89", "Japan", "KDDI Corporation"));
            // This call spans two lines only because of length; it adds one row like the others.
            // 440090 and 440092 to 440098 share one name, and no row here uses key 440091.
            this.carriers.add(new CarrierDesc("440090", "440", "90", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440092", "440", "92", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440093", "440", "93", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440094", "440", "94", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440095", "440", "95", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440096", "440", "96", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440097", "440", "97", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440098", "440", "98", "Japan",
                    "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            // 440099 carries a name text that CarrierList already uses for 440001, so a name-only
            // first match over allCarriers returns 440001 instead.
            this.carriers.add(new CarrierDesc("440099", "440", "99", "Japan", "NTT Docomo"));
            // Prefix 441 is a second prefix for Japan. A filter that picks Japan rows by prefix
            // must accept both 440 and 441, while one that compares the country field finds both.
            this.carriers.add(new CarrierDesc("441040", "441", "40", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441041", "441", "41", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441042", "441", "42", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441043", "441", "43", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("441044", "441", "44", "Japan", "NTT Docomo Chugoku"));
            this.carriers.add(new CarrierDesc("441045", "441", "45", "Japan", "NTT Docomo Shikoku"));
            this.carriers.add(new CarrierDesc("441050", "441", "50", "Japan", "TU-KA Cellular Tokyo Inc."));
            this.carriers.add(new CarrierDesc("441051", "441", "51", "Japan", "TU-KA Phone Kansai Inc."));
            // 441061 to 441065 share one name text; a name-only first match returns 441061.
            this.carriers.add(new CarrierDesc("441061", "441", "61", "Japan", "SoftBank Mobile Corp"));
            this.carriers.add(new CarrierDesc("441062", "441", "62", "Japan", "SoftBank Mobile Corp"));
            this.carriers.add(new CarrierDesc("441063", "441", "63", "Japan", "SoftBank Mobile Corp"));
            this.carriers.add(new CarrierDesc("441064", "441", "64", "Japan", "SoftBank Mobile Corp"));
            this.carriers.add(new CarrierDesc("441065", "441", "65", "Japan", "SoftBank Mobile Corp"));
            this.carriers.add(new CarrierDesc("441070", "441", "70", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("441090", "441", "90", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441091", "441", "91", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441092", "441", "92", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("441093", "441", "93", "Japan", "NTT Docomo Hokkaido"));
            this.carriers.add(new CarrierDesc("441094", "441", "94", "Japan", "NTT Docomo Tohoku"));
            this.carriers.add(new CarrierDesc("441098", "441", "98", "Japan", "NTT Docomo Kyushu"));
            this.carriers.add(new CarrierDesc("441099", "441", "99", "Japan", "NTT Docomo Kyushu"));

            // Jordan 416
            this.carriers.add(new CarrierDesc("416001", "416", "1", "Jordan", "ZAIN /J.M.T.S (formerly Fastlink)"));
            // Jordan rows; the first, 416001, sits on the line above, directly after the section
            // comment.
            this.carriers.add(new CarrierDesc("416002", "416", "2", "Jordan", "Xpress"));
            this.carriers.add(new CarrierDesc("416003", "416", "3", "Jordan", "Umniah Mobile Co."));
            this.carriers.add(new CarrierDesc("416077", "416", "77", "Jordan", "Orange/Petra (MobileCom)"));

            // Kazakhstan 401
            this.carriers.add(new CarrierDesc("401001", "401", "1", "Kazakhstan", "Beeline/KaR-Tel LLP"));
            // Suffix "2" pads to "002", giving key 401002; suffix "77" further down gives 401077.
            this.carriers.add(new CarrierDesc("401002", "401", "2", "Kazakhstan", "K-Cell / GSM Kazakstan"));
            this.carriers.add(new CarrierDesc("401007", "401", "7", "Kazakhstan", "Dalacom/Altel"));
            this.carriers.add(new CarrierDesc("401008", "401", "8", "Kazakhstan", "Kazakhtelecom"));
            this.carriers.add(new CarrierDesc("401077", "401", "77", "Kazakhstan", "NEO/MTS"));

            // Kenya 639
            this.carriers.add(new CarrierDesc("639002", "639", "2", "Kenya", "Safaricom Ltd."));
            // Kenya rows; 639003 follows 639002 on the line above.
            this.carriers.add(new CarrierDesc("639003", "639", "3", "Kenya", "Airtel / Zain / Celtel Ltd."));
            this.carriers.add(new CarrierDesc("639005", "639", "5", "Kenya", "Yu / Econet Wireless / Essar"));
            this.carriers.add(new CarrierDesc("639007", "639", "7", "Kenya", "Orange"));

            // Kiribati 545
            this.carriers.add(new CarrierDesc("545001", "545", "1", "Kiribati", "Kiribati TSKL / Telecom Services Kiribati Ltd"));
            // Suffix "9" pads to "009", giving key 545009.
            this.carriers.add(new CarrierDesc("545009", "545", "9", "Kiribati", "Kiribati Frigate Net / Telecom Services Kiribati Ltd"));

            // Korea, Democratic People's Republic of (North Korea) 467
            this.carriers.add(new CarrierDesc("467005", "467", "5", "GSM Dem. People's Rep.", "Koryolink"));
            // This row's country text lacks the final period that the 467005 row above has, so a
            // filter that compares the country field with equals against one spelling matches only
            // one of the two rows.
            this.carriers.add(new CarrierDesc("467193", "467", "193", "GSM Dem. People's Rep", "Sun Net"));

            // Korea (South Korea) 450
            this.carriers.add(new CarrierDesc("450002", "450", "2", "Korea S Republic of", "KT Freetel Co. Ltd."));
            // The South Korea rows use the country text "Korea S Republic of". 450002, 450004 and
            // 450008 share one name, as do 450003 and 450011, and a name-only first match returns
            // the lowest key in each group.
            this.carriers.add(new CarrierDesc("450003", "450", "3", "Korea S Republic of", "SK Telecom"));
            this.carriers.add(new CarrierDesc("450004", "450", "4", "Korea S Republic of", "KT Freetel Co. Ltd."));
            this.carriers.add(new CarrierDesc("450005", "450", "5", "Korea S Republic of", "SK Telecom Co. Ltd"));
            this.carriers.add(new CarrierDesc("450006", "450", "6", "Korea S Republic of", "LG Telecom"));
            this.carriers.add(new CarrierDesc("450008", "450", "8", "Korea S Republic of", "KT Freetel Co. Ltd."));
            this.carriers.add(new CarrierDesc("450011", "450", "11", "Korea S Republic of", "SK Telecom"));

            // Kuwait 419
            this.carriers.add(new CarrierDesc("419002", "419", "2", "Kuwait", "Zain / MTC"));
            // Kuwait rows under prefix 419.
            this.carriers.add(new CarrierDesc("419003", "419", "3", "Kuwait", "Wantaniya / National Mobile Telecommunications"));
            this.carriers.add(new CarrierDesc("419004", "419", "4", "Kuwait", "Viva / Kuwait Telecommunication Company"));

            // Kyrgyzstan 437
            this.carriers.add(new CarrierDesc("437001", "437", "1", "Kyrgyzstan", "Beeline/Bitel"));
            // Kyrgyzstan rows; suffixes 1, 3, 5 and 9 pad to give 437001 to 437009.
            this.carriers.add(new CarrierDesc("437003", "437", "3", "Kyrgyzstan", "AkTel LLC"));
            this.carriers.add(new CarrierDesc("437005", "437", "5", "Kyrgyzstan", "MEGACOM"));
            this.carriers.add(new CarrierDesc("437009", "437", "9", "Kyrgyzstan", "O!/NUR Telecom"));

            // Lao People's Democratic Republic 457
            this.carriers.add(new CarrierDesc("457001", "457", "1", "Laos P.D.R.", "Lao Tel"));
            // The Laos rows use the country text "Laos P.D.R.", so a filter comparing against
            // another spelling of the name will not match them.
            this.carriers.add(new CarrierDesc("457002", "457", "2", "Laos P.D.R.", "ETL Mobile"));
            this.carriers.add(new CarrierDesc("457003", "457", "3", "Laos P.D.R.", "UNITEL/LAT"));
            this.carriers.add(new CarrierDesc("457008", "457", "8", "Laos P.D.R.", "Tigo/Millicom"));

            // Latvia 247
            this.carriers.add(new CarrierDesc("247001", "247", "1", "Latvia", "Latvian Mobile Phone"));
            // Latvia rows, 247001 to 247009, added in key order.
            this.carriers.add(new CarrierDesc("247002", "247", "2", "Latvia", "Tele2"));
            this.carriers.add(new CarrierDesc("247003", "247", "3", "Latvia", "TRIATEL/Telekom Baltija"));
            this.carriers.add(new CarrierDesc("247004", "247", "4", "Latvia", "Beta Telecom"));
            this.carriers.add(new CarrierDesc("247005", "247", "5", "Latvia", "Bite Latvija"));
            this.carriers.add(new CarrierDesc("247006", "247", "6", "Latvia", "SIA Rigatta"));
            this.carriers.add(new CarrierDesc("247007", "247", "7", "Latvia", "SIA Master Telecom / Bite / MTS"));
            this.carriers.add(new CarrierDesc("247008", "247", "8", "Latvia", "SIA IZZI"));
            this.carriers.add(new CarrierDesc("247009", "247", "9", "Latvia", "SIA Camel Mobile"));

            // Lebanon 415
            this.carriers.add(new CarrierDesc("415001", "415", "1", "Lebanon", "MIC1 (Alfa)"));
            // The name texts for 415032 to 415035 differ slightly (415034 has an extra word in
            // front). A name filter using equals on the shorter text accepts three of them, and
            // one using contains accepts all four.
            this.carriers.add(new CarrierDesc("415003", "415", "3", "Lebanon", "MTC / MIC2 / LibanCell"));
            this.carriers.add(new CarrierDesc("415005", "415", "5", "Lebanon", "Ogero Telecom"));
            this.carriers.add(new CarrierDesc("415032", "415", "32", "Lebanon", "Cellis"));
            this.carriers.add(new CarrierDesc("415033", "415", "33", "Lebanon", "Cellis"));
            this.carriers.add(new CarrierDesc("415034", "415", "34", "Lebanon", "FTML Cellis"));
            this.carriers.add(new CarrierDesc("415035", "415", "35", "Lebanon", "Cellis"));
            // 415036 to 415039 share one name text; a name-only first match returns 415036.
            this.carriers.add(new CarrierDesc("415036", "415", "36", "Lebanon", "MIC2/LibanCell"));
            this.carriers.add(new CarrierDesc("415037", "415", "37", "Lebanon", "MIC2/LibanCell"));
            this.carriers.add(new CarrierDesc("415038", "415", "38", "Lebanon", "MIC2/LibanCell"));
            this.carriers.add(new CarrierDesc("415039", "415", "39", "Lebanon", "MIC2/LibanCell"));

            // Lesotho 651
            this.carriers.add(new CarrierDesc("651001", "651", "1", "Lesotho", "Vodacom Lesotho"));
            // Lesotho rows, keys 651001 and 651002.
            this.carriers.add(new CarrierDesc("651002", "651", "2", "Lesotho", "Econet/Ezi-cel"));

            // Liberia 618
            this.carriers.add(new CarrierDesc("618001", "618", "1", "Liberia", "Lonestar"));
            // 618003 and 618007 share one name text; a name-only first match returns 618003.
            this.carriers.add(new CarrierDesc("618002", "618", "2", "Liberia", "Libercell"));
            this.carriers.add(new CarrierDesc("618003", "618", "3", "Liberia", "Celcom"));
            this.carriers.add(new CarrierDesc("618004", "618", "4", "Liberia", "Comium BVI"));
            this.carriers.add(new CarrierDesc("618007", "618", "7", "Liberia", "Celcom"));
            this.carriers.add(new CarrierDesc("618020", "618", "20", "Liberia", "LibTelco"));

            // Libyan Arab Jamahiriya 606
            this.carriers.add(new CarrierDesc("606000", "606", "0", "Libya", "Libyana"));
            // 606000, on the line above, and 606003 share a name, as do 606001 and 606002. Suffix
            // "0" gives key 606000.
            this.carriers.add(new CarrierDesc("606001", "606", "1", "Libya", "Al-Madar"));
            this.carriers.add(new CarrierDesc("606002", "606", "2", "Libya", "Al-Madar"));
            this.carriers.add(new CarrierDesc("606003", "606", "3", "Libya", "Libyana"));
            this.carriers.add(new CarrierDesc("606006", "606", "6", "Libya", "Hatef"));

            // Liechtenstein 295
            this.carriers.add(new CarrierDesc("295001", "295", "1", "Liechtenstein", "Swisscom FL AG"));
            // Liechtenstein rows; 295077 sits after 295007, so suffix "77" gives key 295077.
            this.carriers.add(new CarrierDesc("295002", "295", "2", "Liechtenstein", "Orange"));
            this.carriers.add(new CarrierDesc("295005", "295", "5", "Liechtenstein", "Mobilkom AG"));
            this.carriers.add(new CarrierDesc("295006", "295", "6", "Liechtenstein", "CUBIC (Liechtenstein"));
            this.carriers.add(new CarrierDesc("295007", "295", "7", "Liechtenstein", "First Mobile AG"));
            this.carriers.add(new CarrierDesc("295077", "295", "77", "Liechtenstein", "Alpmobile/Tele2"));

            // Lithuania 246
            this.carriers.add(new CarrierDesc("246001", "246", "1", "Lithuania", "Omnitel"));
            // Lithuania rows, keys 246001 to 246003.
            this.carriers.add(new CarrierDesc("246002", "246", "2", "Lithuania", "Bite"));
            this.carriers.add(new CarrierDesc("246003", "246", "3", "Lithuania", "Tele2"));

            // Luxembourg 270
            this.carriers.add(new CarrierDesc("270001", "270", "1", "Luxembourg", "P+T LUXGSM"));
            this.carriers.add(new CarrierDesc("270002", "270", "2", "Luxembourg", "MTX Connect S.\u00e0 r.l."));
            this.carriers.add(new CarrierDesc("270010", "270", "10", "Luxembourg", "Blue Communications"));
            this.carriers.add(new CarrierDesc("270077", "270", "77", "Luxembourg", "Millicom Tango GSM"));
            this.carriers.add(new CarrierDesc("270078", "270", "78", "Luxembourg", "IDM"));
            this.carriers.add(new CarrierDesc("270099", "270", "99", "Luxembourg", "Orange (formerly VOXmobile S.A.)"));

            // Macao, China 455
            this.carriers.add(new CarrierDesc("455000", "455", "0", "Macao China", "Smartone Mobile"));
            // Macao names repeat in pairs: 455000 and 455006, 455001 and 455004, 455003 and
            // 455005. In each pair a name-only first match returns the lower key.
            this.carriers.add(new CarrierDesc("455001", "455", "1", "Macao China", "C.T.M. TELEMOVEL+"));
            this.carriers.add(new CarrierDesc("455002", "455", "2", "Macao China", "China Telecom"));
            this.carriers.add(new CarrierDesc("455003", "455", "3", "Macao China", "Hutchison Telephone (Macau) Company Ltd"));
            this.carriers.add(new CarrierDesc("455004", "455", "4", "Macao China", "C.T.M. TELEMOVEL+"));
            this.carriers.add(new CarrierDesc("455005", "455", "5", "Macao China", "Hutchison Telephone (Macau) Company Ltd"));
            this.carriers.add(new CarrierDesc("455006", "455", "6", "Macao China", "Smartone Mobile"));

            // Macedonia 294
            this.carriers.add(new CarrierDesc("294002", "294", "2", "Macedonia", "One / MTS/Cosmofone"));
            // The names on 294002 and 294075 differ only by a slash and a space. 294001 for this
            // country is in CarrierBuffer and is offered before both.
            this.carriers.add(new CarrierDesc("294003", "294", "3", "Macedonia", "VIP Mobile"));
            this.carriers.add(new CarrierDesc("294075", "294", "75", "Macedonia", "One MTS/Cosmofone"));

            // Madagascar 646
            this.carriers.add(new CarrierDesc("646001", "646", "1", "Madagascar", "Airtel (Formerly Zain / Celtel / MADACOM)"));
            // Madagascar rows, keys 646001 to 646004.
            this.carriers.add(new CarrierDesc("646002", "646", "2", "Madagascar", "Orange/Soci"));
            this.carriers.add(new CarrierDesc("646003", "646", "3", "Madagascar", "Sacel"));
            this.carriers.add(new CarrierDesc("646004", "646", "4", "Madagascar", "Telma"));

            // Malawi 650
            this.carriers.add(new CarrierDesc("650001", "650", "1", "Malawi", "Tele Networks Malawi/Telekom Network Ltd."));
            // Suffix "10" pads to "010", giving key 650010.
            this.carriers.add(new CarrierDesc("650010", "650", "10", "Malawi", "Zain/Celtel ltd."));

            // Malaysia 502
            this.carriers.add(new CarrierDesc("502001", "502", "1", "Malaysia", "Art900"));
            // The Malaysia rows place the three-digit suffixes 150 to 155 before the two-digit 16
            // to 20; by key that is 502150 to 502155 followed by 502016 to 502020.
            this.carriers.add(new CarrierDesc("502010", "502", "10", "Malaysia", "Digi Telecommunications"));
            this.carriers.add(new CarrierDesc("502011", "502", "11", "Malaysia", "MTX Utara"));
            this.carriers.add(new CarrierDesc("502012", "502", "12", "Malaysia", "Maxis"));
            this.carriers.add(new CarrierDesc("502013", "502", "13", "Malaysia", "CelCom"));
            this.carriers.add(new CarrierDesc("502014", "502", "14", "Malaysia", "Telekom Malaysia Berhad"));
            // Key 502150 comes from the three-digit suffix "150" with no padding; 502015 would
            // need suffix "15", and no row here uses it.
            this.carriers.add(new CarrierDesc("502150", "502", "150", "Malaysia", "Tune Talk (MVNO under Celcom)"));
            this.carriers.add(new CarrierDesc("502151", "502", "151", "Malaysia", "Baraka Telecom Sdn Bhd (MVNO under Maxis)"));
            this.carriers.add(new CarrierDesc("502152", "502", "152", "Malaysia", "YES"));
            this.carriers.add(new CarrierDesc("502153", "502", "153", "Malaysia", "Packet One Networks (Malaysia) Sdn Bhd"));
            this.carriers.add(new CarrierDesc("502154", "502", "154", "Malaysia", "Talk Focus Sdn Bhd"));
            this.carriers.add(new CarrierDesc("502155", "502", "155", "Malaysia", "Samata Communications Sdn Bhd"));
            // 502016 repeats the name text of 502010 and 502017 that of 502012, so name-only first
            // matches return 502010 and 502012.
            this.carriers.add(new CarrierDesc("502016", "502", "16", "Malaysia", "Digi Telecommunications"));
            this.carriers.add(new CarrierDesc("502017", "502", "17", "Malaysia", "Maxis"));
            this.carriers.add(new CarrierDesc("502018", "502", "18", "Malaysia", "U Mobile"));
            this.carriers.add(new CarrierDesc("502019", "502", "19", "Malaysia", "CelCom"));
            this.carriers.add(new CarrierDesc("502020", "502", "20", "Malaysia", "Electcoms Wireless Sdn Bhd"));

            // Maldives 472
            this.carriers.add(new CarrierDesc("472001", "472", "1", "Maldives", "Dhiraagu/C&W"));
            // Maldives rows, keys 472001 and 472002.
            this.carriers.add(new CarrierDesc("472002", "472", "2", "Maldives", "Wataniya/WMOBILE"));

            // Mali 610
            this.carriers.add(new CarrierDesc("610001", "610", "1", "Mali", "Malitel"));
            // Mali rows, keys 610001 and 610002.
            this.carriers.add(new CarrierDesc("610002", "610", "2", "Mali", "Orange/IKATEL"));

            // Malta 278
            this.carriers.add(new CarrierDesc("278001", "278", "1", "Malta", "Vodafone"));
            // Malta rows; suffixes 21, 30 and 77 pad to give 278021, 278030 and 278077.
            this.carriers.add(new CarrierDesc("278021", "278", "21", "Malta", "GO/Mobisle"));
            this.carriers.add(new CarrierDesc("278030", "278", "30", "Malta", "GO Mobile"));
            this.carriers.add(new CarrierDesc("278077", "278", "77", "Malta", "Melita"));

            // Marshall Islands 551
            this.carriers.add(new CarrierDesc("551001", "551", "1", "Marshall Islands", "Marshall Islands National Telecommunications Authority (MINTA)"));

            // Martinique (French Department of) 340
            this.carriers.add(new CarrierDesc("340001", "340", "1", "Martinique (French Department of)", "Orange Caribe Mobiles"));
            // 340001, 340002 and 340020 are also in CarrierBuffer, labelled Guadeloupe. Those rows
            // are offered first, so a key-only first-match filter returns the Guadeloupe rows and
            // reaches these only if it checks the country.
            this.carriers.add(new CarrierDesc("340002", "340", "2", "Martinique (French Department of)", "Outremer Telecom Martinique (AKA Only)"));
            this.carriers.add(new CarrierDesc("340012", "340", "12", "Martinique (French Department of)", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Martinique Telephone Mobile)"));
            this.carriers.add(new CarrierDesc("340020", "340", "20", "Martinique (French Department of)", "DIGICEL Antilles Fran\u00e7aise Guyane SA / Bouygues Telecom Cara\u00efbe"));

            // Mauritania 609
            this.carriers.add(new CarrierDesc("609001", "609", "1", "Mauritania", "Mattel"));
            // Mauritania rows; suffix "10" gives 609010.
            this.carriers.add(new CarrierDesc("609002", "609", "2", "Mauritania", "Chinguitel SA"));
            this.carriers.add(new CarrierDesc("609010", "609", "10", "Mauritania", "Mauritel"));

            // Mauritius 617
            this.carriers.add(new CarrierDesc("617001", "617", "1", "Mauritius", "Orange/Cellplus"));
            // 617002 and 617003 share a name; a name-only first match returns 617002.
            this.carriers.add(new CarrierDesc("617002", "617", "2", "Mauritius", "Mahanagar Telephone"));
            this.carriers.add(new CarrierDesc("617003", "617", "3", "Mauritius", "Mahanagar Telephone"));
            this.carriers.add(new CarrierDesc("617010", "617", "10", "Mauritius", "Emtel Ltd"));

            // Mexico 334
            this.carriers.add(new CarrierDesc("334000", "334", "0", "Mexico", "Axtel"));
            // 334000 is added on the line above and again here with a different name; the row
            // above wins a key-only first match.
            this.carriers.add(new CarrierDesc("334000", "334", "0", "Mexico", "SAI PCS"));
            this.carriers.add(new CarrierDesc("334001", "334", "1", "Mexico", "COMUNICACIONES DIGITALES DEL NORTE S.A. DE C.V"));
            // 334001 likewise appears twice; this second row is reached only when the filter
            // declines the first.
            this.carriers.add(new CarrierDesc("334001", "334", "1", "Mexico", "NEXTEL (Nii Holdings)"));
            // Suffix "10" gives key 334010 and suffix "1" gives 334001. Padding puts the zero
            // before the 1 in one key and after it in the other, so the keys differ.
            this.carriers.add(new CarrierDesc("334010", "334", "10", "Mexico", "NEXTEL (Nii Holdings)"));
            this.carriers.add(new CarrierDesc("334002", "334", "2", "Mexico", "TelCel/America Movil"));
            this.carriers.add(new CarrierDesc("334020", "334", "20", "Mexico", "TelCel/America Movil"));
            this.carriers.add(new CarrierDesc("334003", "334", "3", "Mexico", "Movistar/Pegaso"));
            this.carriers.add(new CarrierDesc("334030", "334", "30", "Mexico", "Movistar - Telefonica Moviles (formerly Pegaso)"));
            this.carriers.add(new CarrierDesc("334004", "334", "4", "Mexico", "IUSACell/UneFon"));
            this.carriers.add(new CarrierDesc("334040", "334", "40", "Mexico", "IUSACell/UneFon"));
            this.carriers.add(new CarrierDesc("334050", "334", "50", "Mexico", "IUSACell/UneFon"));
            this.carriers.add(new CarrierDesc("334060", "334", "60", "Mexico", "SAI PCS"));
            // This Mexico row uses prefix 344, the prefix of the Antigua and Barbuda rows in
            // CarrierBuffer. A filter that groups rows by prefix puts it with those; a filter on
            // the country field keeps it with Mexico.
            this.carriers.add(new CarrierDesc("344066", "344", "66", "Mexico", "TEL\u00c9FONOS DE M\u00c9XICO S.A.B. DE C.V"));
            this.carriers.add(new CarrierDesc("334070", "334", "70", "Mexico", "Operadora Unefon SA de CV"));
            this.carriers.add(new CarrierDesc("334080", "334", "80", "Mexico", "Operadora Unefon SA de CV"));
            this.carriers.add(new CarrierDesc("334090", "334", "90", "Mexico", "NEXTEL (Nii Holdings)"));
            // Repeats the 334050 row from a few lines up field for field, so a first-match filter
            // never reaches this copy.
            this.carriers.add(new CarrierDesc("334050", "334", "50", "Mexico", "IUSACell/UneFon"));

            // Micronesia, Federated States of 550
            this.carriers.add(new CarrierDesc("550001", "550", "1", "Micronesia", "FSM Telecom"));

            // Moldova 259
            this.carriers.add(new CarrierDesc("259001", "259", "1", "Moldova", "Orange/Voxtel"));
            // 259003, 259005 and 259099 share one name text; a name-only first match returns
            // 259003.
            this.carriers.add(new CarrierDesc("259002", "259", "2", "Moldova", "Moldcell"));
            this.carriers.add(new CarrierDesc("259003", "259", "3", "Moldova", "IDC/Unite"));
            this.carriers.add(new CarrierDesc("259004", "259", "4", "Moldova", "Eventis Mobile"));
            this.carriers.add(new CarrierDesc("259005", "259", "5", "Moldova", "IDC/Unite"));
            this.carriers.add(new CarrierDesc("259099", "259", "99", "Moldova", "IDC/Unite"));

            // Monaco 212
            this.carriers.add(new CarrierDesc("212001", "212", "1", "Kosovo", "Vala / Dardafone LLC (Post and Telecommunications of Kosovo JSC (PTK))"));
            // 212001 is added on the line above with country Kosovo and here with Monaco. A
            // key-only first-match filter gets the Kosovo row, so telling the two apart needs a
            // check of the country field.
            this.carriers.add(new CarrierDesc("212001", "212", "1", "Monaco", "Monaco Telecom"));
            this.carriers.add(new CarrierDesc("212010", "212", "10", "Monaco", "Monaco Telecom"));

            // Mongolia 428
            this.carriers.add(new CarrierDesc("428000", "428", "0", "Mongolia", "Skytel Co. Ltd"));
            // 428000 and 428091 share a name text; suffix "0" gives key 428000.
            this.carriers.add(new CarrierDesc("428088", "428", "88", "Mongolia", "Unitel"));
            this.carriers.add(new CarrierDesc("428091", "428", "91", "Mongolia", "Skytel Co. Ltd"));
            this.carriers.add(new CarrierDesc("428098", "428", "98", "Mongolia", "G-Mobile Corporation Ltd"));
            this.carriers.add(new CarrierDesc("428099", "428", "99", "Mongolia", "Mobicom"));

            // Montenegro 297
            this.carriers.add(new CarrierDesc("297001", "297", "1", "Montenegro", "Telenor (formerly Promonte GSM)"));
            // Montenegro rows here are 297001 and 297003; CarrierBuffer holds 297002 and 297004,
            // and those are offered first.
            this.carriers.add(new CarrierDesc("297003", "297", "3", "Montenegro", "Mtel"));

            // Montserrat 354
            this.carriers.add(new CarrierDesc("354860", "354", "860", "Montserrat", "Cable & Wireless"));
            // Morocco 604
            this.carriers.add(new CarrierDesc("604000", "604", "0", "Morocco", "Medi Telecom"));
            // Morocco rows; suffix "0" on the line above gives 604000.
            this.carriers.add(new CarrierDesc("604001", "604", "1", "Morocco", "IAM / Itissallat / Maroc Telecom"));
            this.carriers.add(new CarrierDesc("604002", "604", "2", "Morocco", "WANA"));
            this.carriers.add(new CarrierDesc("604005", "604", "5", "Morocco", "INWI / Wana"));
            // Mozambique 643
            this.carriers.add(new CarrierDesc("643001", "643", "1", "Mozambique", "mCel (Mocambique Celular)"));
            // Mozambique rows, keys 643001 to 643004 with 643002 absent.
            this.carriers.add(new CarrierDesc("643003", "643", "3", "Mozambique", "Movitel"));
            this.carriers.add(new CarrierDesc("643004", "643", "4", "Mozambique", "Vodacom Sarl"));
            // Namibia 649
            this.carriers.add(new CarrierDesc("649001", "649", "1", "Namibia", "MTC"));
            // Namibia rows, keys 649001 to 649003.
            this.carriers.add(new CarrierDesc("649002", "649", "2", "Namibia", "Switch/Nam. Telec."));
            this.carriers.add(new CarrierDesc("649003", "649", "3", "Namibia", "TN Mobile (Telecom Namibia)(formerly Leo / Orascom /Cell One / Powercom)"));
            // Nauru 536
            this.carriers.add(new CarrierDesc("536001", "536", "1", "Nauru", "Digicell"));
            // 536001 and 536002 share one name text; a name-only first match returns 536001.
            this.carriers.add(new CarrierDesc("536002", "536", "2", "Nauru", "Digicell"));
            // Nepal 429
            this.carriers.add(new CarrierDesc("429001", "429", "1", "Nepal", "NT Mobile / Namaste / Nepal Mobile"));
            // Nepal rows, keys 429001 to 429004.
            this.carriers.add(new CarrierDesc("429002", "429", "2", "Nepal", "Ncell"));
            this.carriers.add(new CarrierDesc("429003", "429", "3", "Nepal", "Sky / C-Phone / Nepal Telecom"));
            this.carriers.add(new CarrierDesc("429004", "429", "4", "Nepal", "Smart Cell"));
            // Netherlands 204
            this.carriers.add(new CarrierDesc("204001", "204", "1", "Netherlands", "Scarlet / RadioAccess Network Services B.V."));
            // The Netherlands rows skip 204016, 204020 and 204098; CarrierBuffer holds those, and
            // they are offered earlier in the scan.
            this.carriers.add(new CarrierDesc("204002", "204", "2", "Netherlands", "Tele2"));
            this.carriers.add(new CarrierDesc("204003", "204", "3", "Netherlands", "Voiceworks Mobile BV"));
            this.carriers.add(new CarrierDesc("204004", "204", "4", "Netherlands", "Vodafone Libertel"));
            this.carriers.add(new CarrierDesc("204005", "204", "5", "Netherlands", "Elephant Talk Communications Premium Rate Services Netherlands BV"));
            this.carriers.add(new CarrierDesc("204006", "204", "6", "Netherlands", "Mundio/Vectone Mobile (AKA Barablu)"));
            this.carriers.add(new CarrierDesc("204007", "204", "7", "Netherlands", "Teleena Holding BV"));
            // 204008, 204010 and 204069 share one name text; a name-only first match returns
            // 204008.
            this.carriers.add(new CarrierDesc("204008", "204", "8", "Netherlands", "KPN Telecom B.V."));
            this.carriers.add(new CarrierDesc("204009", "204", "9", "Netherlands", "Lycamobile Ltd"));
            this.carriers.add(new CarrierDesc("204010", "204", "10", "Netherlands", "KPN Telecom B.V."));
            this.carriers.add(new CarrierDesc("204012", "204", "12", "Netherlands", "KPN/Telfort"));
            this.carriers.add(new CarrierDesc("204013", "204", "13", "Netherlands", "Unica Installatietechniek B.V."));
            this.carriers.add(new CarrierDesc("204014", "204", "14", "Netherlands", "6GMOBILE BV"));
            this.carriers.add(new CarrierDesc("204015", "204", "15", "Netherlands", "Ziggo BV"));
            this.carriers.add(new CarrierDesc("204017", "204", "17", "Netherlands", "Intercity Mobile Communications BV"));
            this.carriers.add(new CarrierDesc("204018", "204", "18", "Netherlands", "UPC Nederland BV"));
            this.carriers.add(new CarrierDesc("204019", "204", "19", "Netherlands", "Mixe Communication Solutions BV"));
            this.carriers.add(new CarrierDesc("204021", "204", "21", "Netherlands", "NS Railinfrabeheer B.V."));
            this.carriers.add(new CarrierDesc("204022", "204", "22", "Netherlands", "Ministerie van Defensie"));
            this.carriers.add(new CarrierDesc("204023", "204", "23", "Netherlands", "Aspider Solutions"));
            this.carriers.add(new CarrierDesc("204024", "204", "24", "Netherlands", "Private Mobility Nederland BV"));
            this.carriers.add(new CarrierDesc("204025", "204", "25", "Netherlands", "CAPX B.V. / Private Mobile"));
            this.carriers.add(new CarrierDesc("204026", "204", "26", "Netherlands", "SpeakUp B.V."));
            this.carriers.add(new CarrierDesc("204027", "204", "27", "Netherlands", "Breezz Nederland"));
            this.carriers.add(new CarrierDesc("204028", "204", "28", "Netherlands", "Lancelot BV"));
            this.carriers.add(new CarrierDesc("204029", "204", "29", "Netherlands", "Teleware / Private Mobile Ltd"));
            this.carriers.add(new CarrierDesc("204060", "204", "60", "Netherlands", "Nextgen Mobile Ltd"));
            this.carriers.add(new CarrierDesc("204061", "204", "61", "Netherlands", "BodyTrace Netherlands B.V."));
            this.carriers.add(new CarrierDesc("204064", "204", "64", "Netherlands", "Zetacom B.V."));
            this.carriers.add(new CarrierDesc("204065", "204", "65", "Netherlands", "AGMS Netherlands B.V."));
            this.carriers.add(new CarrierDesc("204066", "204", "66", "Netherlands", "Utility Connect B.V."));
            this.carriers.add(new CarrierDesc("204067", "204", "67", "Netherlands", "RadioAccess B.V."));
            this.carriers.add(new CarrierDesc("204068", "204", "68", "Netherlands", "Unify Mobile"));
            this.carriers.add(new CarrierDesc("204069", "204", "69", "Netherlands", "KPN Telecom B.V."));
            // Netherlands Antilles 362
            this.carriers.add(new CarrierDesc("362051", "362", "51", "Netherlands Antilles", "TELCELL GSM"));
            // 362069 is also in CarrierBuffer under Curacao, and 362091 under Bonaire Sint
            // Eustatius and Saba. The CarrierBuffer rows are offered first.
            this.carriers.add(new CarrierDesc("362069", "362", "69", "Netherlands Antilles", "DigiCell"));
            this.carriers.add(new CarrierDesc("362091", "362", "91", "Netherlands Antilles", "SETEL GSM"));
            // Suffix "951" has three digits, so the key 362951 needs no padding.
            this.carriers.add(new CarrierDesc("362951", "362", "951", "Netherlands Antilles", "UTS Wireless"));
            // New Caledonia 546
            this.carriers.add(new CarrierDesc("546001", "546", "1", "New Caledonia", "OPT Mobilis"));
            // New Zealand 530
            this.carriers.add(new CarrierDesc("530000", "530", "0", "New Zealand", "Telecom NZ"));
            // 530000 and 530006 share one name text; a name-only first match returns 530000.
            this.carriers.add(new CarrierDesc("530001", "530", "1", "New Zealand", "Vodafone"));
            this.carriers.add(new CarrierDesc("530002", "530", "2", "New Zealand", "NZ Telecom CDMA"));
            this.carriers.add(new CarrierDesc("530003", "530", "3", "New Zealand", "Walker Wireless Ltd."));
            this.carriers.add(new CarrierDesc("530004", "530", "4", "New Zealand", "Telstra"));
            this.carriers.add(new CarrierDesc("530005", "530", "5", "New Zealand", "Telecom Mobile Ltd"));
            this.carriers.add(new CarrierDesc("530006", "530", "6", "New Zealand", "Telecom NZ"));
            // 530024 and 530028 have different name texts, so a filter using equals on one name
            // accepts only one of them.
            this.carriers.add(new CarrierDesc("530024", "530", "24", "New Zealand", "Two Degrees Mobile Ltd"));
            this.carriers.add(new CarrierDesc("530028", "530", "28", "New Zealand", "2degrees"));
            // Nicaragua 710
            this.carriers.add(new CarrierDesc("710021", "710", "21", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL)"));
            // Nicaragua rows; 710021 and 710073 both start with the same name text, so a contains
            // test on that text accepts both.
            this.carriers.add(new CarrierDesc("710030", "710", "30", "Nicaragua", "Movistar / Telefonica"));
            this.carriers.add(new CarrierDesc("710073", "710", "73", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL) (formally Sercom / Servicios de Comunicaciones)"));
            // Niger 614
            this.carriers.add(new CarrierDesc("614001", "614", "1", "Niger", "Orange/Sahelc."));
            // 614001 and 614004 share one name text; a name-only first match returns 614001.
            this.carriers.add(new CarrierDesc("614002", "614", "2", "Niger", "Zain/CelTel"));
            this.carriers.add(new CarrierDesc("614003", "614", "3", "Niger", "Etisalat/TeleCel"));
            this.carriers.add(new CarrierDesc("614004", "614", "4", "Niger", "Orange/Sahelc."));
            // Nigeria 621
            this.carriers.add(new CarrierDesc("621001", "621", "1", "Nigeria", "Visafone"));
            // Nigeria rows; 621001 on the line above and 621025 share a name, as do 621096, 621099
            // and 621998.
            this.carriers.add(new CarrierDesc("621020", "621", "20", "Nigeria", "Airtel/Econet (formerly V-Mobile/Zain)"));
            this.carriers.add(new CarrierDesc("621025", "621", "25", "Nigeria", "Visafone"));
            this.carriers.add(new CarrierDesc("621030", "621", "30", "Nigeria", "MTN"));
            this.carriers.add(new CarrierDesc("621040", "621", "40", "Nigeria", "M-Tel/Nigeria Telecom. Ltd."));
            this.carriers.add(new CarrierDesc("621050", "621", "50", "Nigeria", "Glo Mobile (Globacom)"));
            this.carriers.add(new CarrierDesc("621060", "621", "60", "Nigeria", "ETISALAT (ETSM)"));
            this.carriers.add(new CarrierDesc("621096", "621", "96", "Nigeria", "Starcomms"));
            this.carriers.add(new CarrierDesc("621099", "621", "99", "Nigeria", "Starcomms"));
            // The three-digit suffixes 996, 997 and 998 give keys 621996 to 621998. 621996 repeats
            // a name used by 621001, so a name-only first match returns 621001.
            this.carriers.add(new CarrierDesc("621996", "621", "996", "Nigeria", "Visafone"));
            this.carriers.add(new CarrierDesc("621997", "621", "997", "Nigeria", "Multi-Links"));
            this.carriers.add(new CarrierDesc("621998", "621", "998", "Nigeria", "Starcomms"));
            // Niue 555
            this.carriers.add(new CarrierDesc("555001", "555", "1", "Niue", "Niue Telecom"));
            // Norfolk Island 505
            this.carriers.add(new CarrierDesc("505010", "505", "10", "Norfolk Island", "Norfolk Telecom"));
            // Norway 242
            this.carriers.add(new CarrierDesc("242001", "242", "1", "Norway", "Telenor"));
            // Norway rows; 242001 and 242012 share a name, as do 242005 and 242022, and 242020 and
            // 242021.
            this.carriers.add(new CarrierDesc("242002", "242", "2", "Norway", "Netcom"));
            this.carriers.add(new CarrierDesc("242003", "242", "3", "Norway", "Teletopia"));
            this.carriers.add(new CarrierDesc("242004", "242", "4", "Norway", "Tele2"));
            this.carriers.add(new CarrierDesc("242005", "242", "5", "Norway", "Network Norway AS"));
            this.carriers.add(new CarrierDesc("242006", "242", "6", "Norway", "Ice / Nordisk Mobiltelefon"));
            this.carriers.add(new CarrierDesc("242007", "242", "7", "Norway", "Ventelo AS"));
            this.carriers.add(new CarrierDesc("242008", "242", "8", "Norway", "TDC Mobil A/S"));
            this.carriers.add(new CarrierDesc("242009", "242", "9", "Norway", "Com4 AS"));
            this.carriers.add(new CarrierDesc("242012", "242", "12", "Norway", "Telenor"));
            this.carriers.add(new CarrierDesc("242020", "242", "20", "Norway", "Jernbaneverket (GSM-R)"));
            this.carriers.add(new CarrierDesc("242021", "242", "21", "Norway", "Jernbaneverket (GSM-R)"));
            this.carriers.add(new CarrierDesc("242022", "242", "22", "Norway", "Network Norway AS"));
            this.carriers.add(new CarrierDesc("242023", "242", "23", "Norway", "Lycamobile (MVNO under Netcom / TeliaSonera)"));
            this.carriers.add(new CarrierDesc("242024", "242", "24", "Norway", "Mobile Norway AS"));
            // Oman 422
            this.carriers.add(new CarrierDesc("422002", "422", "2", "Oman", "Oman Mobile/GTO"));
            // Oman rows, keys 422002 and 422003.
            this.carriers.add(new CarrierDesc("422003", "422", "3", "Oman", "Nawras (Omani Telecommunications Company)"));
            // Pakistan 410
            this.carriers.add(new CarrierDesc("410001", "410", "1", "Pakistan", "Mobilink"));
            // Pakistan rows, keys 410001 to 410008 with 410002 absent.
            this.carriers.add(new CarrierDesc("410003", "410", "3", "Pakistan", "UFONE/PAKTel"));
            this.carriers.add(new CarrierDesc("410004", "410", "4", "Pakistan", "ZONG/CMPak"));
            this.carriers.add(new CarrierDesc("410005", "410", "5", "Pakistan", "SCO Mobile"));
            this.carriers.add(new CarrierDesc("410006", "410", "6", "Pakistan", "Telenor"));
            this.carriers.add(new CarrierDesc("410007", "410", "7", "Pakistan", "Warid Telecom"));
            this.carriers.add(new CarrierDesc("410008", "410", "8", "Pakistan", "Instaphone"));
            // Palau (Republic of) 552
            this.carriers.add(new CarrierDesc("552001", "552", "1", "Palau (Republic of)", "Palau National Communications Corp. (PNCC)"));
            // Suffix "80" pads to "080", giving key 552080.
            this.carriers.add(new CarrierDesc("552080", "552", "80", "Palau (Republic of)", "Palau Mobile Corp. (PMC)"));
            // Palestinian Territory 425
            this.carriers.add(new CarrierDesc("425005", "425", "5", "Palestinian Territory", "Jawwal"));
            // 425006 is also in CarrierList, labelled Israel. CarrierList is copied before this
            // class, so a key-only first-match filter returns the Israel row.
            this.carriers.add(new CarrierDesc("425006", "425", "6", "Palestinian Territory", "Wataniya Mobile"));
            // Panama 714
            this.carriers.add(new CarrierDesc("714001", "714", "1", "Panama", "Cable & Wireless S.A."));
            // 714020 is added between 714002 and 714003, so add order and key order differ in this
            // block.
            this.carriers.add(new CarrierDesc("714002", "714", "2", "Panama", "BSC de Panama S.A. / Movistar (Telefonia Moviles Panama)"));
            this.carriers.add(new CarrierDesc("714020", "714", "20", "Panama", "Movistar (Telefonia Moviles Panama)"));
            this.carriers.add(new CarrierDesc("714003", "714", "3", "Panama", "Claro"));
            this.carriers.add(new CarrierDesc("714004", "714", "4", "Panama", "Digicel"));
            // Papua New Guinea 537
            this.carriers.add(new CarrierDesc("537001", "537", "1", "Papua New Guinea", "bemobile"));
            // Papua New Guinea rows; the name on 537001 reappears on the Solomon Islands row
            // 540002.
            this.carriers.add(new CarrierDesc("537002", "537", "2", "Papua New Guinea", "GreenCom PNG Ltd"));
            this.carriers.add(new CarrierDesc("537003", "537", "3", "Papua New Guinea", "Digicel"));
            // Paraguay 744
            this.carriers.add(new CarrierDesc("744001", "744", "1", "Paraguay", "Hola/VOX"));
            // Paraguay rows, keys 744001 to 744006.
            this.carriers.add(new CarrierDesc("744002", "744", "2", "Paraguay", "Claro/Hutchison"));
            this.carriers.add(new CarrierDesc("744003", "744", "3", "Paraguay", "Compa"));
            this.carriers.add(new CarrierDesc("744004", "744", "4", "Paraguay", "Tigo/Telecel"));
            this.carriers.add(new CarrierDesc("744005", "744", "5", "Paraguay", "TIM (Telecom Italia) /Nucleo/Personal"));
            this.carriers.add(new CarrierDesc("744006", "744", "6", "Paraguay", "Copaco"));
            // Peru 716
            this.carriers.add(new CarrierDesc("716001", "716", "1", "Peru", "GlobalStar"));
            // The Peru rows reuse names in pairs: 716001 and 716002, 716007 and 716017, 716010 and
            // 716020. A name-only first match returns the lower key of each pair.
            this.carriers.add(new CarrierDesc("716002", "716", "2", "Peru", "GlobalStar"));
            this.carriers.add(new CarrierDesc("716006", "716", "6", "Peru", "Movistar (Telefonia Moviles Panama)"));
            this.carriers.add(new CarrierDesc("716007", "716", "7", "Peru", "Nextel"));
            this.carriers.add(new CarrierDesc("716010", "716", "10", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
            this.carriers.add(new CarrierDesc("716015", "716", "15", "Peru", "Viettel Mobile / Viettel Peru SAC"));
            this.carriers.add(new CarrierDesc("716017", "716", "17", "Peru", "Nextel"));
            this.carriers.add(new CarrierDesc("716020", "716", "20", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
            // Philippines 515
            this.carriers.add(new CarrierDesc("515000", "515", "0", "Philippines", "Fix Line"));
            // Philippines rows; suffix "0" on the line above gives 515000, and 515001 and 515002
            // share one name.
            this.carriers.add(new CarrierDesc("515001", "515", "1", "Philippines", "Globe Telecom"));
            this.carriers.add(new CarrierDesc("515002", "515", "2", "Philippines", "Globe Telecom"));
            this.carriers.add(new CarrierDesc("515003", "515", "3", "Philippines", "Smart"));
            this.carriers.add(new CarrierDesc("515005", "515", "5", "Philippines", "SUN/Digitel"));
            this.carriers.add(new CarrierDesc("515011", "515", "11", "Philippines", "PLDT / ACeS"));
            this.carriers.add(new CarrierDesc("515018", "515", "18", "Philippines", "RED Mobile/Cure"));
            this.carriers.add(new CarrierDesc("515088", "515", "88", "Philippines", "Next Mobile"));
            // Poland 260
            this.carriers.add(new CarrierDesc("260001", "260", "1", "Poland", "Polkomtel/Plus"));
            // The Poland rows skip 260002 and 260034, which CarrierBuffer holds; 260003 and 260005
            // share one name text.
            this.carriers.add(new CarrierDesc("260003", "260", "3", "Poland", "Orange/IDEA/Centertel"));
            this.carriers.add(new CarrierDesc("260004", "260", "4", "Poland", "Tele2"));
            this.carriers.add(new CarrierDesc("260005", "260", "5", "Poland", "Orange/IDEA/Centertel"));
            this.carriers.add(new CarrierDesc("260006", "260", "6", "Poland", "Play/P4"));
            this.carriers.add(new CarrierDesc("260007", "260", "7", "Poland", "Play/P4"));
            this.carriers.add(new CarrierDesc("260008", "260", "8", "Poland", "e-Telko"));
            this.carriers.add(new CarrierDesc("260009", "260", "9", "Poland", "Lycamobile (MVNO under Polkomtel)"));
            this.carriers.add(new CarrierDesc("260010", "260", "10", "Poland", "Sferia"));
            this.carriers.add(new CarrierDesc("260011", "260", "11", "Poland", "NORDISK Polska"));
            this.carriers.add(new CarrierDesc("260012", "260", "12", "Poland", "Cyfrowy POLSAT S.A."));
            this.carriers.add(new CarrierDesc("260013", "260", "13", "Poland", "Sferia"));
            this.carriers.add(new CarrierDesc("260014", "260", "14", "Poland", "Sferia"));
            this.carriers.add(new CarrierDesc("260015", "260", "15", "Poland", "CenterNet (MVNO)"));
            this.carriers.add(new CarrierDesc("260016", "260", "16", "Poland", "Mobyland"));
            this.carriers.add(new CarrierDesc("260017", "260", "17", "Poland", "Aero2 SP."));
            this.carriers.add(new CarrierDesc("260018", "260", "18", "Poland", "AMD Telecom."));
            this.carriers.add(new CarrierDesc("260019", "260", "19", "Poland", "Teleena / Teleena Holding BV"));
            this.carriers.add(new CarrierDesc("260020", "260", "20", "Poland", "Mobile.Net / Mobile.Net Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260021", "260", "21", "Poland", "Exteri / Exteri Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260022", "260", "22", "Poland", "Arcomm / Arcomm Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260023", "260", "23", "Poland", "Amicomm / Amicomm Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260024", "260", "24", "Poland", "WideNet / WideNet Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260025", "260", "25", "Poland", "BS&T / Best Solutions & Technology Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260026", "260", "26", "Poland", "ATE / ATE-Advanced Technology & Experience Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260027", "260", "27", "Poland", "Intertelcom / Intertelcom Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260028", "260", "28", "Poland", "PhoneNet / PhoneNet Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260029", "260", "29", "Poland", "Interfonica / Interfonica Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260030", "260", "30", "Poland", "GrandTel / GrandTel Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260031", "260", "31", "Poland", "Phone IT / Phone IT Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260032", "260", "32", "Poland", "Compatel Ltd / COMPATEL LIMITED"));
            this.carriers.add(new CarrierDesc("260033", "260", "33", "Poland", "Truphone Poland / Truphone Poland Sp. Z o.o."));
            this.carriers.add(new CarrierDesc("260035", "260", "35", "Poland", "PKP Polskie Linie Kolejowe S.A."));
            this.carriers.add(new CarrierDesc("260036", "260", "36", "Poland", "Mundio Mobile Sp. z o.o."));
            this.carriers.add(new CarrierDesc("260038", "260", "38", "Poland", "CallFreedom Sp. z o.o."));
            // 260098 repeats the name of 260006 and 260007, so a name-only first match returns
            // 260006.
            this.carriers.add(new CarrierDesc("260098", "260", "98", "Poland", "Play/P4"));
            // Portugal 268
            this.carriers.add(new CarrierDesc("268001", "268", "1", "Portugal", "Vodafone"));
            // 268003 and 268007 share a name text; a name-only first match returns 268003.
            this.carriers.add(new CarrierDesc("268003", "268", "3", "Portugal", "Optimus"));
            this.carriers.add(new CarrierDesc("268004", "268", "4", "Portugal", "Lycamobile / CTT - Correios de Portugal SA"));
            this.carriers.add(new CarrierDesc("268006", "268", "6", "Portugal", "TMN"));
            this.carriers.add(new CarrierDesc("268007", "268", "7", "Portugal", "Optimus"));
            this.carriers.add(new CarrierDesc("268021", "268", "21", "Portugal", "Zapp Portugal"));
            // Puerto Rico 330
            this.carriers.add(new CarrierDesc("330110", "330", "110", "Puerto Rico", "Claro / America Movil / Puerto Rico Telephone Company"));
            // 330110 and 330120 come before 330020 and 330000. CarrierBuffer holds 330030 and
            // 330490 for the same country, and those are offered before all four.
            this.carriers.add(new CarrierDesc("330120", "330", "120", "Puerto Rico", "PR Wireless Inc (Open Mobile)"));
            this.carriers.add(new CarrierDesc("330020", "330", "20", "Puerto Rico", "Sprint"));
            this.carriers.add(new CarrierDesc("330000", "330", "0", "Puerto Rico", "Open Mobile"));
            // Qatar 427
            this.carriers.add(new CarrierDesc("427001", "427", "1", "Qatar", "ooredoo (formlery Qtel / Qatar Telecom)"));
            // Qatar rows, keys 427001 and 427002.
            this.carriers.add(new CarrierDesc("427002", "427", "2", "Qatar", "Vodafone"));
            // Reunion 647
            this.carriers.add(new CarrierDesc("647000", "647", "0", "Reunion", "Orange la Reunion"));
            // Reunion rows; suffix "0" on the line above gives 647000.
            this.carriers.add(new CarrierDesc("647002", "647", "2", "Reunion", "Outremer Telecom"));
            this.carriers.add(new CarrierDesc("647010", "647", "10", "Reunion", "SFR / SRR (Soci\u00e9t\u00e9 R\u00e9unionnaise du Radiot\u00e9l\u00e9phone)"));
            // Romania 226
            this.carriers.add(new CarrierDesc("226001", "226", "1", "Romania", "Vodafone"));
            // 226004 and 226006 share one name text; a name-only first match returns 226004.
            this.carriers.add(new CarrierDesc("226002", "226", "2", "Romania", "Romtelecom SA"));
            this.carriers.add(new CarrierDesc("226003", "226", "3", "Romania", "Telekom (formerly Cosmote)"));
            this.carriers.add(new CarrierDesc("226004", "226", "4", "Romania", "Telemobil/Zapp"));
            this.carriers.add(new CarrierDesc("226005", "226", "5", "Romania", "RCS&RDS Digi Mobile"));
            this.carriers.add(new CarrierDesc("226006", "226", "6", "Romania", "Telemobil/Zapp"));
            this.carriers.add(new CarrierDesc("226010", "226", "10", "Romania", "Orange"));
            this.carriers.add(new CarrierDesc("226011", "226", "11", "Romania", "Enigma Systems"));
            // Russia 250
            this.carriers.add(new CarrierDesc("250001", "250", "1", "Russia", "MTS (Mobile Telesystems)"));
            // Russia rows under prefix 250. 250002 and 250014 share a name, as do 250012 and
            // 250098.
            this.carriers.add(new CarrierDesc("250002", "250", "2", "Russia", "Megafon"));
            this.carriers.add(new CarrierDesc("250003", "250", "3", "Russia", "NCC (Nizhegorodskaya Cellular Communications"));
            this.carriers.add(new CarrierDesc("250004", "250", "4", "Russia", "Sibchallenge"));
            this.carriers.add(new CarrierDesc("250005", "250", "5", "Russia", "Yenisey Telecom (Mobile Comms System)"));
            this.carriers.add(new CarrierDesc("250006", "250", "6", "Russia", "Moscow Cellular Comm (Skylink)"));
            this.carriers.add(new CarrierDesc("250007", "250", "7", "Russia", "ZAO SMARTS (BM Telecom)"));
            this.carriers.add(new CarrierDesc("250008", "250", "8", "Russia", "Personnal Communicational"));
            this.carriers.add(new CarrierDesc("250009", "250", "9", "Russia", "Siberian Cellular Systems"));
            this.carriers.add(new CarrierDesc("250010", "250", "10", "Russia", "DTC/Don Telecom"));
            this.carriers.add(new CarrierDesc("250011", "250", "11", "Russia", "Orensot"));
            this.carriers.add(new CarrierDesc("250012", "250", "12", "Russia", "Baykal Westcom"));
            this.carriers.add(new CarrierDesc("250013", "250", "13", "Russia", "Kuban GSM"));
            // Repeats the name of 250002, which is added first.
            this.carriers.add(new CarrierDesc("250014", "250", "14", "Russia", "Megafon"));
            this.carriers.add(new CarrierDesc("250015", "250", "15", "Russia", "ZAO SMARTS"));
            this.carriers.add(new CarrierDesc("250016", "250", "16", "Russia", "NTC (New Telephone Company)"));
            this.carriers.add(new CarrierDesc("250017", "250", "17", "Russia", "JSC/UralTel/U-Tel/Ermak RMS"));
            this.carriers.add(new CarrierDesc("250019", "250", "19", "Russia", "Tele2 (INDIGO / OJSC Altaysvyaz / Volgograd Mobile)"));
            this.carriers.add(new CarrierDesc("250020", "250", "20", "Russia", "JSC Rostov Cellular Communications"));
            // 250020 is added three times in a row with different names; a key-only first match
            // stops at the first of them.
            this.carriers.add(new CarrierDesc("250020", "250", "20", "Russia", "LLC Personal Communication Systems in the Region"));
            // Third row for key 250020; a key-only filter reaches it only by declining both rows
            // above.
            this.carriers.add(new CarrierDesc("250020", "250", "20", "Russia", "Tele2/ECC/Volgogr."));
            this.carriers.add(new CarrierDesc("250022", "250", "22", "Russia", "Megafon (JT)"));
            this.carriers.add(new CarrierDesc("250023", "250", "23", "Russia", "Mobicon-Nosibirsk"));
            this.carriers.add(new CarrierDesc("250028", "250", "28", "Russia", "Bee Line GSM / Extel"));
            this.carriers.add(new CarrierDesc("250035", "250", "35", "Russia", "Motiv LLC Ekaterinburg-2000"));
            this.carriers.add(new CarrierDesc("250038", "250", "38", "Russia", "Tambov GSM"));
            this.carriers.add(new CarrierDesc("250039", "250", "39", "Russia", "UralTel/U-Tel/Ermak RMS"));
            this.carriers.add(new CarrierDesc("250044", "250", "44", "Russia", "StavTelesot / Stuvtelesot"));
            this.carriers.add(new CarrierDesc("250050", "250", "50", "Russia", "MTS / Bezlimitno.ru"));
            this.carriers.add(new CarrierDesc("250092", "250", "92", "Russia", "Printelefone"));
            this.carriers.add(new CarrierDesc("250093", "250", "93", "Russia", "Telecom XXI"));
            this.carriers.add(new CarrierDesc("250098", "250", "98", "Russia", "Baykal Westcom"));
            this.carriers.add(new CarrierDesc("250099", "250", "99", "Russia", "Beeline / OJSC Vimpel-Communications (VimpelCom)"));
            // Rwanda 635
            this.carriers.add(new CarrierDesc("635010", "635", "10", "Rwanda", "MTN/Rwandacell"));
            // Rwanda rows; suffixes 10 to 14 pad to give 635010 to 635014.
            this.carriers.add(new CarrierDesc("635012", "635", "12", "Rwanda", "Rwandatel"));
            this.carriers.add(new CarrierDesc("635013", "635", "13", "Rwanda", "TIGO"));
            this.carriers.add(new CarrierDesc("635014", "635", "14", "Rwanda", "Airtel Rwanda Ltd"));
            // Saint Kitts and Nevis 356
            this.carriers.add(new CarrierDesc("356050", "356", "50", "Saint Kitts and Nevis", "Digicel"));
            // Saint Kitts and Nevis rows; suffix "110" gives 356110 without padding.
            this.carriers.add(new CarrierDesc("356070", "356", "70", "Saint Kitts and Nevis", "UTS Cariglobe"));
            this.carriers.add(new CarrierDesc("356110", "356", "110", "Saint Kitts and Nevis", "Cable & Wireless"));
            // Saint Lucia 358
            this.carriers.add(new CarrierDesc("358050", "358", "50", "Saint Lucia", "Digicel (St Lucia) Limited"));
            // Saint Lucia rows here are 358050 and 358110; CarrierBuffer holds 358030, and that
            // row is offered first.
            this.carriers.add(new CarrierDesc("358110", "358", "110", "Saint Lucia", "Cable & Wireless"));
            // Samoa 549
            this.carriers.add(new CarrierDesc("549000", "549", "0", "Samoa", "Digicel"));
            // Samoa rows; suffix "0" gives 549000 and suffix "27" gives 549027.
            this.carriers.add(new CarrierDesc("549001", "549", "1", "Samoa", "Telecom Samoa Cellular Ltd."));
            this.carriers.add(new CarrierDesc("549027", "549", "27", "Samoa", "Samoatel Mobile"));
            // San Marino 292
            this.carriers.add(new CarrierDesc("292001", "292", "1", "San Marino", "Prima (San Marino Telecom)"));
            // Sao Tome and Principe 626
            this.carriers.add(new CarrierDesc("626001", "626", "1", "Sao Tome & Principe", "CSTmovel"));
            // Saudi Arabia 420
            this.carriers.add(new CarrierDesc("420001", "420", "1", "Saudi Arabia", "Saudi Telecoms Company/Al Jawal"));
            // 420004 and 420007 share one name text; a name-only first match returns 420004.
            this.carriers.add(new CarrierDesc("420003", "420", "3", "Saudi Arabia", "Etihad/Etisalat/Mobily"));
            this.carriers.add(new CarrierDesc("420004", "420", "4", "Saudi Arabia", "Zain"));
            this.carriers.add(new CarrierDesc("420007", "420", "7", "Saudi Arabia", "Zain"));
            // Senegal 608
            this.carriers.add(new CarrierDesc("608001", "608", "1", "Senegal", "Orange/Sonatel"));
            // Senegal rows, keys 608001 to 608003.
            this.carriers.add(new CarrierDesc("608002", "608", "2", "Senegal", "Sentel GSM"));
            this.carriers.add(new CarrierDesc("608003", "608", "3", "Senegal", "Expresso/Sudatel"));
            // Serbia 220
            this.carriers.add(new CarrierDesc("220001", "220", "1", "Serbia", "Telenor/Mobtel"));
            // 220001 and 220002 share one name text; a name-only first match returns 220001.
            this.carriers.add(new CarrierDesc("220002", "220", "2", "Serbia", "Telenor/Mobtel"));
            this.carriers.add(new CarrierDesc("220003", "220", "3", "Serbia", "MTS/Telekom Srbija"));
            this.carriers.add(new CarrierDesc("220005", "220", "5", "Serbia", "VIP Mobile"));
            // Seychelles 633
            this.carriers.add(new CarrierDesc("633001", "633", "1", "Seychelles", "Ipko Telecommunications d. o. o."));
            // The name on 633001, on the line above, also appears on a Slovenia row for 293041.
            // The Seychelles row is added earlier in this class, so a name-only first match
            // returns it.
            this.carriers.add(new CarrierDesc("633002", "633", "2", "Seychelles", "Smartcom (Mediatech International Limited)"));
            this.carriers.add(new CarrierDesc("633010", "633", "10", "Seychelles", "Airtel (Telecom Seychells Ltd.)"));
            // Sierra Leone 619
            this.carriers.add(new CarrierDesc("619001", "619", "1", "Sierra Leone", "Zain/Celtel"));
            // 619003 and 619005 share a name text, so a name-only first match returns 619003.
            this.carriers.add(new CarrierDesc("619002", "619", "2", "Sierra Leone", "Tigo/Millicom"));
            this.carriers.add(new CarrierDesc("619003", "619", "3", "Sierra Leone", "Africel"));
            this.carriers.add(new CarrierDesc("619004", "619", "4", "Sierra Leone", "Comium"));
            this.carriers.add(new CarrierDesc("619005", "619", "5", "Sierra Leone", "Africel"));
            this.carriers.add(new CarrierDesc("619009", "619", "9", "Sierra Leone", "Intergroup Telecom"));
            this.carriers.add(new CarrierDesc("619025", "619", "25", "Sierra Leone", "Mobitel"));
            this.carriers.add(new CarrierDesc("619040", "619", "40", "Sierra Leone", "Datatel (SL) Ltd GSM"));
            this.carriers.add(new CarrierDesc("619050", "619", "50", "Sierra Leone", "Datatel (SL) Ltd CDMA"));
            // Singapore 525
            this.carriers.add(new CarrierDesc("525001", "525", "1", "Singapore", "Singtel"));
            // 525001, 525002 and 525007 share a name, as do 525005 and 525006; a name-only first
            // match returns the lowest key in each group.
            this.carriers.add(new CarrierDesc("525002", "525", "2", "Singapore", "Singtel"));
            this.carriers.add(new CarrierDesc("525003", "525", "3", "Singapore", "MobileOne Ltd"));
            this.carriers.add(new CarrierDesc("525005", "525", "5", "Singapore", "Starhub"));
            this.carriers.add(new CarrierDesc("525006", "525", "6", "Singapore", "Starhub"));
            this.carriers.add(new CarrierDesc("525007", "525", "7", "Singapore", "Singtel"));
            this.carriers.add(new CarrierDesc("525012", "525", "12", "Singapore", "GRID Communications Pte Ltd"));
            // Sint Maarten (Netherlands) 362
            this.carriers.add(new CarrierDesc("362051", "362", "51", "Sint Maarten (Netherlands)", "TelCell NV (Sint Maarten"));
            // Keys 362051 and 362091 appear again here after the Netherlands Antilles rows, and
            // 362091 is also in CarrierBuffer. For either key, a key-only first-match filter
            // accepts an earlier row.
            this.carriers.add(new CarrierDesc("362091", "362", "91", "Sint Maarten (Netherlands)", "UTS St. Maarten (Sint Maarten"));
            // Slovakia (Slovak Republic) 231
            this.carriers.add(new CarrierDesc("231001", "231", "1", "Slovakia", "Orange"));
            // Slovakia rows; 231001, 231005 and 231015 share one name. CarrierBuffer holds 231002
            // and 231004 for this country.
            this.carriers.add(new CarrierDesc("231005", "231", "5", "Slovakia", "Orange"));
            this.carriers.add(new CarrierDesc("231006", "231", "6", "Slovakia", "O2"));
            this.carriers.add(new CarrierDesc("231015", "231", "15", "Slovakia", "Orange"));
            this.carriers.add(new CarrierDesc("231099", "231", "99", "Slovakia", "Zeleznice Slovenskej republiky (ZSR)"));
            // Slovenia 293
            this.carriers.add(new CarrierDesc("293010", "293", "10", "Slovenia", "Slovenske zeleznice d.o.o."));
            // Slovenia rows under prefix 293; suffix "40" gives 293040.
            this.carriers.add(new CarrierDesc("293040", "293", "40", "Slovenia", "SI.Mobil"));
            this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Dukagjini Telecommunications Sh.P.K."));
            // 293041 appears three times with different names; this second row is reached only if
            // the filter declines the first.
            this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Ipko Telecommunications d. o. o."));
            this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Mobitel D. D."));
            this.carriers.add(new CarrierDesc("293064", "293", "64", "Slovenia", "T-2 d.o.o."));
            this.carriers.add(new CarrierDesc("293070", "293", "70", "Slovenia", "TusMobil/VEGA"));
            // Solomon Islands 540
            this.carriers.add(new CarrierDesc("540001", "540", "1", "Solomon Islands", "BREEZE"));
            // 540002 shares its name text with 537001 in the Papua New Guinea rows, which this
            // class adds earlier. 540001 and 540010 share a name as well.
            this.carriers.add(new CarrierDesc("540002", "540", "2", "Solomon Islands", "bemobile"));
            this.carriers.add(new CarrierDesc("540010", "540", "10", "Solomon Islands", "BREEZE"));
            // Somalia 637
            this.carriers.add(new CarrierDesc("637001", "637", "1", "Somalia", "Telesom"));
            // Somalia rows; 637010 and 637060 share a name, as do 637025 and 637050. The name on
            // 637010 also appears on a Central African Rep. row in CarrierBuffer, which comes
            // first in the scan.
            this.carriers.add(new CarrierDesc("637004", "637", "4", "Somalia", "Somafone"));
            this.carriers.add(new CarrierDesc("637010", "637", "10", "Somalia", "Nationlink"));
            this.carriers.add(new CarrierDesc("637019", "637", "19", "Somalia", "HorTel"));
            this.carriers.add(new CarrierDesc("637025", "637", "25", "Somalia", "Hormuud Telecom Somalia"));
            this.carriers.add(new CarrierDesc("637030", "637", "30", "Somalia", "Golis"));
            this.carriers.add(new CarrierDesc("637050", "637", "50", "Somalia", "Hormuud Telecom Somalia"));
            this.carriers.add(new CarrierDesc("637060", "637", "60", "Somalia", "Nationlink"));
            this.carriers.add(new CarrierDesc("637071", "637", "71", "Somalia", "Somtel"));
            this.carriers.add(new CarrierDesc("637082", "637", "82", "Somalia", "Telcom Mobile Somalia"));
            // South Africa 655
            this.carriers.add(new CarrierDesc("655001", "655", "1", "South Africa", "Vodacom"));
            // South Africa rows; 655010 and 655012 share a name text, and a name-only first match
            // returns 655010.
            this.carriers.add(new CarrierDesc("655002", "655", "2", "South Africa", "8.ta"));
            this.carriers.add(new CarrierDesc("655006", "655", "6", "South Africa", "Sentech"));
            this.carriers.add(new CarrierDesc("655007", "655", "7", "South Africa", "Cell C"));
            this.carriers.add(new CarrierDesc("655010", "655", "10", "South Africa", "MTN"));
            this.carriers.add(new CarrierDesc("655011", "655", "11", "South Africa", "South African Police Service Gauteng"));
            this.carriers.add(new CarrierDesc("655012", "655", "12", "South Africa", "MTN"));
            this.carriers.add(new CarrierDesc("655016", "655", "16", "South Africa", "Phoenix Systems Integration (Pty) Ltd"));
            this.carriers.add(new CarrierDesc("655019", "655", "19", "South Africa", "Wireless Business Solutions (Pty) Ltd"));
            this.carriers.add(new CarrierDesc("655021", "655", "21", "South Africa", "Cape Town Metropolitan"));
            this.carriers.add(new CarrierDesc("655030", "655", "30", "South Africa", "Bokamoso Consortium"));
            this.carriers.add(new CarrierDesc("655031", "655", "31", "South Africa", "Karabo Telecoms"));
            this.carriers.add(new CarrierDesc("655032", "655", "32", "South Africa", "Ilizwi Telecommunications"));
            this.carriers.add(new CarrierDesc("655033", "655", "33", "South Africa", "Thinta Thinta Telecommunications"));
            // South Sudan (Republic of) 659
            this.carriers.add(new CarrierDesc("659002", "659", "2", "South Sudan (Republic of)", "MTN South Sudan (South Sudan"));
            // The South Sudan rows use the country text "South Sudan (Republic of)"; a filter
            // comparing the country field must use that full text.
            this.carriers.add(new CarrierDesc("659003", "659", "3", "South Sudan (Republic of)", "Gemtel Ltd (South Sudan"));
            this.carriers.add(new CarrierDesc("659004", "659", "4", "South Sudan (Republic of)", "Network of The World Ltd (NOW) (South Sudan"));
            this.carriers.add(new CarrierDesc("659005", "659", "5", "South Sudan (Republic of)", "Vivacell"));
            this.carriers.add(new CarrierDesc("659006", "659", "6", "South Sudan (Republic of)", "Zain South Sudan (South Sudan"));
            this.carriers.add(new CarrierDesc("659007", "659", "7", "South Sudan (Republic of)", "Sudani"));
            this.carriers.add(new CarrierDesc("659012", "659", "12", "South Sudan (Republic of)", "Sudani/Sudatel"));
            this.carriers.add(new CarrierDesc("659091", "659", "91", "South Sudan (Republic of)", "Zain-South Sudan"));
            this.carriers.add(new CarrierDesc("659092", "659", "92", "South Sudan (Republic of)", "MTN-South Sudan"));
            this.carriers.add(new CarrierDesc("659095", "659", "95", "South Sudan (Republic of)", "Vivacel/NOW"));
            this.carriers.add(new CarrierDesc("659097", "659", "97", "South Sudan (Republic of)", "Gemtel"));
            // Spain 214
            this.carriers.add(new CarrierDesc("214001", "214", "1", "Spain", "Vodafone (Also MVNOs Eroski Hits Lebara & PepePhone)"));
            // Spain rows; 214009 and 214011 share one name text, so a name-only first match
            // returns 214009.
            this.carriers.add(new CarrierDesc("214003", "214", "3", "Spain", "Orange2 (Also MVNOs Dia CABLE CarrefourOnline Hualong Llamaya MasMovil & The Phone House)"));
            this.carriers.add(new CarrierDesc("214004", "214", "4", "Spain", "Yoigo"));
            this.carriers.add(new CarrierDesc("214005", "214", "5", "Spain", "Movistar"));
            this.carriers.add(new CarrierDesc("214006", "214", "6", "Spain", "Vodafone Enabler Espana SL (MVNO Pepephone)"));
            this.carriers.add(new CarrierDesc("214007", "214", "7", "Spain", "Movistar (Telephonica Spain)"));
            this.carriers.add(new CarrierDesc("214008", "214", "8", "Spain", "Euskaltel SA"));
            this.carriers.add(new CarrierDesc("214009", "214", "9", "Spain", "Orange"));
            this.carriers.add(new CarrierDesc("214010", "214", "10", "Spain", "Operadora de Telecomunicaciones Opera SL"));
            this.carriers.add(new CarrierDesc("214011", "214", "11", "Spain", "Orange"));
            this.carriers.add(new CarrierDesc("214012", "214", "12", "Spain", "Contacta Servicios Avanzados de Telecomunicaciones SL"));
            this.carriers.add(new CarrierDesc("214013", "214", "13", "Spain", "Incotel Ingeniera y Consultaria SL"));
            this.carriers.add(new CarrierDesc("214014", "214", "14", "Spain", "Incotel Servicioz Avanzados SL"));
            this.carriers.add(new CarrierDesc("214015", "214", "15", "Spain", "BT Espana Compania de Servicios Globales de Telecomunicaciones SAU"));
            this.carriers.add(new CarrierDesc("214016", "214", "16", "Spain", "Telecable de Asturias SA"));
            this.carriers.add(new CarrierDesc("214017", "214", "17", "Spain", "Mobile R (Cable y Telecomunicaciones Galicia SA)"));
            this.carriers.add(new CarrierDesc("214018", "214", "18", "Spain", "Cableuropa SAU (ONO)"));
            this.carriers.add(new CarrierDesc("214019", "214", "19", "Spain", "Simyo/KPN"));
            this.carriers.add(new CarrierDesc("214020", "214", "20", "Spain", "fonYou Wireless SL"));
            // Last row of this class. The Spain rows continue at 214022 as the first row of
            // CarrierCatalog2, which the static block appends right after this list.
            this.carriers.add(new CarrierDesc("214021", "214", "21", "Spain", "Jazz Telecom SAU"));
    }}

    /**
     * Inner class for the stretch from the later Honduras rows through the Japan rows up to
     * 440083. It is copied into allCarriers second, between CarrierBuffer and CarrierCatalog.
     */
    class CarrierList {
        
        /**
         * Initialized at the declaration, which Java runs before the constructor body, so the list
         * exists when the first add runs.
         */
        final List carriers = new ArrayList();

        /**
         * The constructor only appends rows; its add order becomes their scan order inside
         * allCarriers.
         */
        CarrierList() {
            // First CarrierList row. CarrierBuffer's Honduras rows end its list, so in allCarriers
            // this row directly follows 708002.
            this.carriers.add(new CarrierDesc("708040", "708", "40", "Honduras", "Digicel"));
            this.carriers.add(new CarrierDesc("708030", "708", "30", "Honduras", "HonduTel"));
            // Repeats the row above field for field, so a first-match filter never reaches it.
            this.carriers.add(new CarrierDesc("708030", "708", "30", "Honduras", "HonduTel"));
            // Hong Kong rows under prefix 454; suffix "0" gives 454000.
            this.carriers.add(new CarrierDesc("454000", "454", "0", "Hong Kong", "CSL Ltd."));
            this.carriers.add(new CarrierDesc("454001", "454", "1", "Hong Kong", "Citic Telecom Ltd."));
            // 454000, 454002 and 454018 share one name text; 454003, 454004, 454005 and 454014
            // share another. A name-only first match returns the lowest key in each group.
            this.carriers.add(new CarrierDesc("454002", "454", "2", "Hong Kong", "CSL Ltd."));
            this.carriers.add(new CarrierDesc("454003", "454", "3", "Hong Kong", "H3G/Hutchinson"));
            this.carriers.add(new CarrierDesc("454004", "454", "4", "Hong Kong", "H3G/Hutchinson"));
            this.carriers.add(new CarrierDesc("454005", "454", "5", "Hong Kong", "H3G/Hutchinson"));
            this.carriers.add(new CarrierDesc("454006", "454", "6", "Hong Kong", "Vodafone/SmarTone"));
            this.carriers.add(new CarrierDesc("454007", "454", "7", "Hong Kong", "China Unicom Ltd"));
            this.carriers.add(new CarrierDesc("454008", "454", "8", "Hong Kong", "Trident Telecom Ventures Ltd."));
            this.carriers.add(new CarrierDesc("454009", "454", "9", "Hong Kong", "China Motion"));
            this.carriers.add(new CarrierDesc("454010", "454", "10", "Hong Kong", "CSL/New World PCS Ltd."));
            this.carriers.add(new CarrierDesc("454011", "454", "11", "Hong Kong", "China-HongKong Telecom Ltd (CHKTL)"));
            this.carriers.add(new CarrierDesc("454012", "454", "12", "Hong Kong", "China Mobile/Peoples"));
            this.carriers.add(new CarrierDesc("454013", "454", "13", "Hong Kong", "China Mobile/Peoples"));
            this.carriers.add(new CarrierDesc("454014", "454", "14", "Hong Kong", "H3G/Hutchinson"));
            this.carriers.add(new CarrierDesc("454015", "454", "15", "Hong Kong", "Vodafone/SmarTone"));
            this.carriers.add(new CarrierDesc("454016", "454", "16", "Hong Kong", "HKT/PCCW"));
            this.carriers.add(new CarrierDesc("454017", "454", "17", "Hong Kong", "Vodafone/SmarTone"));
            this.carriers.add(new CarrierDesc("454018", "454", "18", "Hong Kong", "CSL Ltd."));
            this.carriers.add(new CarrierDesc("454019", "454", "19", "Hong Kong", "HKT/PCCW"));
            this.carriers.add(new CarrierDesc("454020", "454", "20", "Hong Kong", "HKT/PCCW"));
            this.carriers.add(new CarrierDesc("454022", "454", "22", "Hong Kong", "P Plus"));
            this.carriers.add(new CarrierDesc("454029", "454", "29", "Hong Kong", "HKT/PCCW"));
            // 454040 and 454047 carry a description in the name field rather than an operator
            // name.
            this.carriers.add(new CarrierDesc("454040", "454", "40", "Hong Kong", "shared by private TETRA systems"));
            this.carriers.add(new CarrierDesc("454047", "454", "47", "Hong Kong", "shared by private TETRA systems"));
            // Hungary rows; 216001 and 216020 share a name text. 216030 for this country is in
            // CarrierBuffer and is offered first.
            this.carriers.add(new CarrierDesc("216001", "216", "1", "Hungary", "Pannon/Telenor"));
            this.carriers.add(new CarrierDesc("216002", "216", "2", "Hungary", "MVM NET Ltd."));
            this.carriers.add(new CarrierDesc("216020", "216", "20", "Hungary", "Pannon/Telenor"));
            this.carriers.add(new CarrierDesc("216070", "216", "70", "Hungary", "Vodafone"));
            this.carriers.add(new CarrierDesc("216071", "216", "71", "Hungary", "UPC Magyarorszag Kft."));
            this.carriers.add(new CarrierDesc("216099", "216", "99", "Hungary", "Mav Co."));
            // Iceland rows; 274001, 274008 and 274012 share one name, and 274002, 274003 and
            // 274005 share another.
            this.carriers.add(new CarrierDesc("274001", "274", "1", "Iceland", "Landssiminn"));
            this.carriers.add(new CarrierDesc("274002", "274", "2", "Iceland", "Vodafone/Tal hf (Formerly Islandssimi)"));
            this.carriers.add(new CarrierDesc("274003", "274", "3", "Iceland", "Vodafone/Tal hf (Formerly Islandssimi)"));
            this.carriers.add(new CarrierDesc("274004", "274", "4", "Iceland", "VIKING/IMC"));
            this.carriers.add(new CarrierDesc("274005", "274", "5", "Iceland", "Vodafone/Tal hf (Formerly Islandssimi)"));
            this.carriers.add(new CarrierDesc("274006", "274", "6", "Iceland", "Nuii Niu Ehf"));
            this.carriers.add(new CarrierDesc("274007", "274", "7", "Iceland", "IceCell"));
            this.carriers.add(new CarrierDesc("274008", "274", "8", "Iceland", "Landssiminn"));
            this.carriers.add(new CarrierDesc("274009", "274", "9", "Iceland", "Amitelo"));
            this.carriers.add(new CarrierDesc("274011", "274", "11", "Iceland", "NOVA"));
            this.carriers.add(new CarrierDesc("274012", "274", "12", "Iceland", "Landssiminn"));
            // The India rows start under prefix 404; suffix "0" gives key 404000. The block is
            // long and continues under prefix 405.
            this.carriers.add(new CarrierDesc("404000", "404", "0", "India", "Dishnet Wireless Ltd Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("404001", "404", "1", "India", "Aircell Digilink India Ltd. Haryana"));
            this.carriers.add(new CarrierDesc("404002", "404", "2", "India", "AirTel (Bharti-Televentures) Punjab"));
            this.carriers.add(new CarrierDesc("404003", "404", "3", "India", "AirTel (Bharti-Televentures) Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("404004", "404", "4", "India", "Idea Cellular Ltd. Delhi"));
            this.carriers.add(new CarrierDesc("404005", "404", "5", "India", "Vodafone (formerly Hutch / Fascel) Gujarat"));
            this.carriers.add(new CarrierDesc("404006", "404", "6", "India", "Bharti Airtel Limited Karnataka"));
            this.carriers.add(new CarrierDesc("404007", "404", "7", "India", "Idea Cellular Ltd. Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("404009", "404", "9", "India", "Reliance Telecom Assam"));
            this.carriers.add(new CarrierDesc("404010", "404", "10", "India", "Bharti Airtel Limited Delhi"));
            this.carriers.add(new CarrierDesc("404011", "404", "11", "India", "Vodafone (formerly Sterling Cellular Ltd.) / Hutchison Essar Mobile Services Ltd Delhi"));
            this.carriers.add(new CarrierDesc("404012", "404", "12", "India", "Escotel Mobile Communications / Idea Mobile Communications Ltd Haryana"));
            this.carriers.add(new CarrierDesc("404013", "404", "13", "India", "Barakhamba Sales & Serv. / Hutchison Essar South Ltd. Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("404014", "404", "14", "India", "Idea (Formerly Spice Telecom/Communications PVT Ltd.) Punjab"));
            this.carriers.add(new CarrierDesc("404015", "404", "15", "India", "Aircel Digilink India Ltd. Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("404016", "404", "16", "India", "Hexcom India / Bharti Airtel Ltd North East"));
            this.carriers.add(new CarrierDesc("404017", "404", "17", "India", "Aircel / Dishnet Wireless Ltd West Bengal"));
            this.carriers.add(new CarrierDesc("404018", "404", "18", "India", "Reliance Telecom Private H.P."));
            this.carriers.add(new CarrierDesc("404019", "404", "19", "India", "Escotel Mobile Communications / Idea Mobile Communications Ltd. Kerala"));
            this.carriers.add(new CarrierDesc("404020", "404", "20", "India", "Vodafone Essar (Ltd) (formerly Hutchison Essar Ltd) Mumbai"));
            // The name here begins with the same text that 405854 to 405874 use as their whole
            // name. A name filter using contains returns this row first; one using equals skips
            // it.
            this.carriers.add(new CarrierDesc("404021", "404", "21", "India", "Loop/Jio (formerly BPL) Mumbai"));
            this.carriers.add(new CarrierDesc("404022", "404", "22", "India", "Idea Cellular Ltd. Maharashtra"));
            this.carriers.add(new CarrierDesc("404023", "404", "23", "India", "Idea Cellular Ltd. Maharashtra"));
            this.carriers.add(new CarrierDesc("404024", "404", "24", "India", "Idea Cellular Ltd. Gujarat"));
            this.carriers.add(new CarrierDesc("404025", "404", "25", "India", "Aircel / Dishnet Wireless Ltd Bihar"));
            this.carriers.add(new CarrierDesc("404027", "404", "27", "India", "Vodafone Essar (Hutchison Essar Cellular Ltd.) Maharashtra & Goa"));
            // 404028 has a name with no region after it, unlike most rows in this block; a filter
            // matching on region words will not accept it.
            this.carriers.add(new CarrierDesc("404028", "404", "28", "India", "Aircel"));
            this.carriers.add(new CarrierDesc("404029", "404", "29", "India", "Aircel / Dishnet Wireless Ltd Assam"));
            this.carriers.add(new CarrierDesc("404030", "404", "30", "India", "Vodafone (formerly Usha Martin Telecom / Command) / Hutchison Telecom East Ltd Kolkata"));
            this.carriers.add(new CarrierDesc("404031", "404", "31", "India", "AirTel (Bharti-Televentures) Kolkata"));
            this.carriers.add(new CarrierDesc("404033", "404", "33", "India", "Aircel / Dishnet Wireless Ltd North East"));
            this.carriers.add(new CarrierDesc("404034", "404", "34", "India", "BSNL Haryana"));
            this.carriers.add(new CarrierDesc("404035", "404", "35", "India", "Aircel / Dishnet Wireless Ltd. Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("404036", "404", "36", "India", "Reliance Telecom Private Bihar"));
            this.carriers.add(new CarrierDesc("404037", "404", "37", "India", "Aircel / Dishnet Wireless Ltd J&K"));
            this.carriers.add(new CarrierDesc("404038", "404", "38", "India", "BSNL Assam"));
            this.carriers.add(new CarrierDesc("404040", "404", "40", "India", "AirTel (Bharti-Televentures) Chennai"));
            this.carriers.add(new CarrierDesc("404041", "404", "41", "India", "RPG Cellular / Aircell Cellular Ltd Chennai"));
            this.carriers.add(new CarrierDesc("404042", "404", "42", "India", "Aircel Tamil Nadu"));
            this.carriers.add(new CarrierDesc("404043", "404", "43", "India", "Vodafone Essar / Hutchison Essar Cellular Ltd. Tamil Nadu"));
            this.carriers.add(new CarrierDesc("404044", "404", "44", "India", "Idea (formerly Spice) Karnataka"));
            this.carriers.add(new CarrierDesc("404045", "404", "45", "India", "AirTel (Bharti-Televentures) Karnataka"));
            this.carriers.add(new CarrierDesc("404046", "404", "46", "India", "Vodafone Essar / Hutchison Essar Cellular Ltd. Kerala"));
            this.carriers.add(new CarrierDesc("404048", "404", "48", "India", "Dishnet Wireless Ltd Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("404049", "404", "49", "India", "AirTel (Bharti-Televentures) Andra Pradesh"));
            this.carriers.add(new CarrierDesc("404050", "404", "50", "India", "Reliance Telecom Private North East"));
            this.carriers.add(new CarrierDesc("404051", "404", "51", "India", "BSNL H.P."));
            this.carriers.add(new CarrierDesc("404052", "404", "52", "India", "Reliance Telecom Private Orissa"));
            this.carriers.add(new CarrierDesc("404053", "404", "53", "India", "BSNL Punjab"));
            this.carriers.add(new CarrierDesc("404054", "404", "54", "India", "BSNL Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("404055", "404", "55", "India", "BSNL Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("404056", "404", "56", "India", "Escotel Mobile Communications / Idea Mobile Communications Ltd. Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("404057", "404", "57", "India", "BSNL Gujarat"));
            this.carriers.add(new CarrierDesc("404058", "404", "58", "India", "BSNL Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("404059", "404", "59", "India", "BSNL Rajasthan"));
            this.carriers.add(new CarrierDesc("404060", "404", "60", "India", "Aircel Digilink India Rajasthan"));
            this.carriers.add(new CarrierDesc("404061", "404", "61", "India", "Dishnet Wireless Ltd Punjab"));
            this.carriers.add(new CarrierDesc("404062", "404", "62", "India", "BSNL J&K"));
            this.carriers.add(new CarrierDesc("404063", "404", "63", "India", "Dishnet Wireless Ltd Haryana"));
            this.carriers.add(new CarrierDesc("404064", "404", "64", "India", "BSNL Chennai"));
            this.carriers.add(new CarrierDesc("404065", "404", "65", "India", "Dishnet Wireless Ltd Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("404066", "404", "66", "India", "BSNL Maharashtra"));
            this.carriers.add(new CarrierDesc("404067", "404", "67", "India", "Reliance Telecom Private Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("404068", "404", "68", "India", "Mahanagar Telephone Nigam / MTNL Delhi"));
            this.carriers.add(new CarrierDesc("404069", "404", "69", "India", "Mahanagar Telephone Nigam / MTNL Mumbai"));
            this.carriers.add(new CarrierDesc("404070", "404", "70", "India", "Bharti Hexacom Rajasthan"));
            this.carriers.add(new CarrierDesc("404071", "404", "71", "India", "BSNL Karnataka"));
            this.carriers.add(new CarrierDesc("404072", "404", "72", "India", "BSNL Kerala"));
            this.carriers.add(new CarrierDesc("404073", "404", "73", "India", "BSNL Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("404074", "404", "74", "India", "BSNL West Bengal"));
            this.carriers.add(new CarrierDesc("404075", "404", "75", "India", "BSNL Bihar"));
            this.carriers.add(new CarrierDesc("404076", "404", "76", "India", "BSNL Orissa"));
            this.carriers.add(new CarrierDesc("404077", "404", "77", "India", "BSNL North East"));
            this.carriers.add(new CarrierDesc("404078", "404", "78", "India", "Idea Cellular Ltd. / BTA Cellcom Ltd. Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("404079", "404", "79", "India", "CellOne A&N / BSNL Andaman & Nicobar"));
            this.carriers.add(new CarrierDesc("404080", "404", "80", "India", "BSNL Tamil Nadu"));
            // 404081 is followed by 404818, whose three-digit suffix "818" needs no padding. The
            // keys 404081 and 404818 share their first five characters but differ in the sixth.
            this.carriers.add(new CarrierDesc("404081", "404", "81", "India", "BSNL Kolkata"));
            // Suffix "818" also occurs under prefix 405 further down; a filter that compares only
            // the suffix accepts both 404818 and 405818.
            this.carriers.add(new CarrierDesc("404818", "404", "818", "India", "Uninor Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("404082", "404", "82", "India", "Idea (formerly Escorts Telecom Ltd.)  H.P"));
            this.carriers.add(new CarrierDesc("404083", "404", "83", "India", "Reliable Internet Services Kolkata"));
            this.carriers.add(new CarrierDesc("404084", "404", "84", "India", "Vodafone / Hutchison Essar South Ltd. Chennai"));
            this.carriers.add(new CarrierDesc("404085", "404", "85", "India", "Reliance Telecom Private W.B. & A.N."));
            this.carriers.add(new CarrierDesc("404086", "404", "86", "India", "Barakhamba Sales & Serv. / Hutchison Essar South Ltd. Karnataka"));
            this.carriers.add(new CarrierDesc("404087", "404", "87", "India", "Idea (formerly Escorts Telecom Ltd.)  Rajasthan"));
            this.carriers.add(new CarrierDesc("404088", "404", "88", "India", "Idea (formerly Escorts Telecom Ltd.) / Hutchison Essar South Ltd Punjab"));
            this.carriers.add(new CarrierDesc("404089", "404", "89", "India", "Idea (formerly Escorts Telecom Ltd.) Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("404090", "404", "90", "India", "AirTel (Bharti-Televentures) Maharashtra & Goa"));
            this.carriers.add(new CarrierDesc("404091", "404", "91", "India", "Aircel / Dishnet Wireless Ltd Kolkata"));
            this.carriers.add(new CarrierDesc("404092", "404", "92", "India", "AirTel (Bharti-Televentures) Mumbai"));
            // Key 404927 and the later 405927 differ only in the prefix, and both carry names
            // starting with the same word.
            this.carriers.add(new CarrierDesc("404927", "404", "927", "India", "Uninor Gujarat"));
            this.carriers.add(new CarrierDesc("404093", "404", "93", "India", "AirTel (Bharti-Televentures) Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("404094", "404", "94", "India", "AirTel (Bharti-Televentures) Tamil Nadu"));
            this.carriers.add(new CarrierDesc("404095", "404", "95", "India", "AirTel (Bharti-Televentures) Kerala"));
            this.carriers.add(new CarrierDesc("404096", "404", "96", "India", "AirTel (Bharti-Televentures) Haryana"));
            this.carriers.add(new CarrierDesc("404097", "404", "97", "India", "AirTel (Bharti-Televentures) Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("404098", "404", "98", "India", "AirTel (Bharti-Televentures) Gujarat"));
            this.carriers.add(new CarrierDesc("404099", "404", "99", "India", "Dishnet Wireless Ltd Kerala"));
            // The India rows continue under prefix 405; suffix "0" gives 405000.
            this.carriers.add(new CarrierDesc("405000", "405", "0", "India", "Shyam Telelink Ltd Rajasthan"));
            this.carriers.add(new CarrierDesc("405005", "405", "5", "India", "Reliance Communications Ltd/GSM Delhi"));
            this.carriers.add(new CarrierDesc("405006", "405", "6", "India", "Reliance Communications Ltd/GSM Gujarat"));
            this.carriers.add(new CarrierDesc("405007", "405", "7", "India", "Reliance Communications Ltd/GSM Haryana"));
            // 405009 is added here and again further down with a different name; this row is what
            // a key-only first match returns.
            this.carriers.add(new CarrierDesc("405009", "405", "9", "India", "Reliance Communications Ltd/GSM J&K"));
            this.carriers.add(new CarrierDesc("405010", "405", "10", "India", "Reliance Communications Ltd/GSM Karnataka"));
            this.carriers.add(new CarrierDesc("405011", "405", "11", "India", "Reliance Communications Ltd/GSM Kerala"));
            // 405012 likewise appears twice, here and further down; this row is what a key-only
            // first match returns.
            this.carriers.add(new CarrierDesc("405012", "405", "12", "India", "Reliance Infocomm Ltd Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405013", "405", "13", "India", "Reliance Communications Ltd/GSM Maharashtra"));
            this.carriers.add(new CarrierDesc("405014", "405", "14", "India", "Reliance Communications Ltd/GSM Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405018", "405", "18", "India", "Reliance Communications Ltd/GSM Punjab"));
            this.carriers.add(new CarrierDesc("405020", "405", "20", "India", "Reliance Communications Ltd/GSM Tamilnadu"));
            this.carriers.add(new CarrierDesc("405021", "405", "21", "India", "Reliance Communications Ltd/GSM Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405022", "405", "22", "India", "Reliance Communications Ltd/GSM Uttar Predesh West"));
            // 405001 is added after 405022, so in this block add order does not follow key order.
            this.carriers.add(new CarrierDesc("405001", "405", "1", "India", "RELIANCE TELECOM"));
            this.carriers.add(new CarrierDesc("405025", "405", "25", "India", "Tata DoCoMo Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405027", "405", "27", "India", "Tata DoCoMo Bihar"));
            this.carriers.add(new CarrierDesc("405029", "405", "29", "India", "Tata DoCoMo Delhi"));
            this.carriers.add(new CarrierDesc("405030", "405", "30", "India", "Tata DoCoMo Gujarat"));
            this.carriers.add(new CarrierDesc("405031", "405", "31", "India", "Tata DoCoMo Haryana"));
            this.carriers.add(new CarrierDesc("405032", "405", "32", "India", "Tata DoCoMo Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405033", "405", "33", "India", "Reliance Infocomm Ltd Bihar"));
            this.carriers.add(new CarrierDesc("405034", "405", "34", "India", "Tata DoCoMo Karnataka"));
            this.carriers.add(new CarrierDesc("405035", "405", "35", "India", "Tata DoCoMo Kerala"));
            this.carriers.add(new CarrierDesc("405036", "405", "36", "India", "Tata DoCoMo Kolkata"));
            this.carriers.add(new CarrierDesc("405037", "405", "37", "India", "Tata DoCoMo Maharashtra & Goa"));
            this.carriers.add(new CarrierDesc("405038", "405", "38", "India", "Tata DoCoMo Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405039", "405", "39", "India", "Tata DoCoMo Mumbai"));
            this.carriers.add(new CarrierDesc("405040", "405", "40", "India", "Reliance Infocomm Ltd Chennai"));
            this.carriers.add(new CarrierDesc("405041", "405", "41", "India", "Tata DoCoMo Orissa"));
            this.carriers.add(new CarrierDesc("405042", "405", "42", "India", "Tata DoCoMo Punjab"));
            this.carriers.add(new CarrierDesc("405043", "405", "43", "India", "Tata DoCoMo Rajasthan"));
            this.carriers.add(new CarrierDesc("405044", "405", "44", "India", "Tata DoCoMo Tamil Nadu"));
            this.carriers.add(new CarrierDesc("405045", "405", "45", "India", "Tata DoCoMo Uttar Pradesh East"));
            this.carriers.add(new CarrierDesc("405046", "405", "46", "India", "Tata DoCoMo Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405047", "405", "47", "India", "Tata DoCoMo Ro West Bengal"));
            // 405008 comes after 405047 in add order.
            this.carriers.add(new CarrierDesc("405008", "405", "8", "India", "Reliance Infocomm Ltd Himachal Pradesh"));
            // Second row for key 405012; a key-only filter reaches it only by declining the
            // earlier one.
            this.carriers.add(new CarrierDesc("405012", "405", "12", "India", "Reliance Infocomm Ltd Kolkata"));
            // Second row for key 405009; reachable only when the filter declines the earlier
            // 405009 row.
            this.carriers.add(new CarrierDesc("405009", "405", "9", "India", "RELIANCE TELECOM"));
            this.carriers.add(new CarrierDesc("405015", "405", "15", "India", "Reliance Telecom Private Mumbai"));
            this.carriers.add(new CarrierDesc("405017", "405", "17", "India", "Reliance Infocomm Ltd Orissa"));
            this.carriers.add(new CarrierDesc("405019", "405", "19", "India", "Reliance Telecom Private"));
            this.carriers.add(new CarrierDesc("405023", "405", "23", "India", "Reliance Infocomm Ltd West Bengal"));
            this.carriers.add(new CarrierDesc("405024", "405", "24", "India", "Ping"));
            this.carriers.add(new CarrierDesc("405028", "405", "28", "India", "Tata Teleservices Ltd Chennai"));
            this.carriers.add(new CarrierDesc("405051", "405", "51", "India", "AirTel (Bharti-Televentures)"));
            this.carriers.add(new CarrierDesc("405052", "405", "52", "India", "AirTel (Bharti-Televentures) Bihar"));
            this.carriers.add(new CarrierDesc("405053", "405", "53", "India", "AirTel (Bharti-Televentures) Orissa"));
            this.carriers.add(new CarrierDesc("405054", "405", "54", "India", "AirTel (Bharti-Televentures) Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405055", "405", "55", "India", "AirTel (Bharti-Televentures) J&K"));
            this.carriers.add(new CarrierDesc("405056", "405", "56", "India", "AirTel (Bharati Mobile) Assam"));
            this.carriers.add(new CarrierDesc("405066", "405", "66", "India", "Vodafone / Hutchison Essar South Ltd Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405067", "405", "67", "India", "Vodafone / Hutchison Essar South Ltd Orissa"));
            this.carriers.add(new CarrierDesc("405068", "405", "68", "India", "Vodafone / Hutchison Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405070", "405", "70", "India", "Idea (Aditya Birla Telecom Ltd) Bihar & Jharkhand"));
            this.carriers.add(new CarrierDesc("405071", "405", "71", "India", "Essar Spacetel Ltd Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405072", "405", "72", "India", "Essar Spacetel Ltd North East"));
            this.carriers.add(new CarrierDesc("405073", "405", "73", "India", "Essar Spacetel Ltd Assam"));
            this.carriers.add(new CarrierDesc("405074", "405", "74", "India", "Essar Spacetel Ltd J&K"));
            // Suffixes 750 to 756 are three digits, giving keys 405750 to 405756 without padding.
            this.carriers.add(new CarrierDesc("405750", "405", "750", "India", "Vodafone Essar Spacetel J&K"));
            this.carriers.add(new CarrierDesc("405751", "405", "751", "India", "Vodafone Essar Spacetel Assam"));
            this.carriers.add(new CarrierDesc("405752", "405", "752", "India", "Vodafone Essar Spacetel Bihar"));
            this.carriers.add(new CarrierDesc("405753", "405", "753", "India", "Vodafone Essar Spacetel Orissa"));
            this.carriers.add(new CarrierDesc("405754", "405", "754", "India", "Vodafone Essar Spacetel Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405755", "405", "755", "India", "Vodafone Essar Spacetel Ltd North East"));
            this.carriers.add(new CarrierDesc("405756", "405", "756", "India", "Vodafone"));
            // 405076 follows 405756; despite the shared digits these are different keys, "405"
            // plus "076" and "405" plus "756".
            this.carriers.add(new CarrierDesc("405076", "405", "76", "India", "Essar Spacetel Ltd Orissa"));
            this.carriers.add(new CarrierDesc("405077", "405", "77", "India", "Essar Spacetel Ltd Maharashtra"));
            // Suffix "799" gives key 405799 with no padding.
            this.carriers.add(new CarrierDesc("405799", "405", "799", "India", "Idea Mumbai"));
            this.carriers.add(new CarrierDesc("405800", "405", "800", "India", "Aircel Delhi"));
            this.carriers.add(new CarrierDesc("405801", "405", "801", "India", "Aircel Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405802", "405", "802", "India", "Aircel Gujarat"));
            this.carriers.add(new CarrierDesc("405803", "405", "803", "India", "Aircel Kamataka"));
            this.carriers.add(new CarrierDesc("405804", "405", "804", "India", "Aircel Maharashtra & Goa"));
            this.carriers.add(new CarrierDesc("405805", "405", "805", "India", "Aircel Mumbai"));
            this.carriers.add(new CarrierDesc("405806", "405", "806", "India", "Aircel Rajasthan"));
            this.carriers.add(new CarrierDesc("405807", "405", "807", "India", "Aircel / Dishnet Wireless Haryana"));
            this.carriers.add(new CarrierDesc("405808", "405", "808", "India", "Aircel / Dishnet Wireless Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405809", "405", "809", "India", "Aircel / Dishnet Wireless Kerala"));
            // 405081 to 405086 (suffixes "81" to "86") follow the 405800 range. Keys 405081 and
            // 405810 contain the same digits in a different order and are different rows.
            this.carriers.add(new CarrierDesc("405081", "405", "81", "India", "Aircell Ltd Delhi"));
            this.carriers.add(new CarrierDesc("405082", "405", "82", "India", "Aircell Ltd Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405083", "405", "83", "India", "Aircell Ltd Gujarat"));
            this.carriers.add(new CarrierDesc("405084", "405", "84", "India", "Aircell Ltd Maharashtra"));
            this.carriers.add(new CarrierDesc("405085", "405", "85", "India", "Aircell Ltd Mumbai"));
            this.carriers.add(new CarrierDesc("405086", "405", "86", "India", "Aircell Ltd Rajasthan"));
            // The 405810 to 405812 rows resume the three-digit run after the 405081 to 405086
            // rows.
            this.carriers.add(new CarrierDesc("405810", "405", "810", "India", "Aircel Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405811", "405", "811", "India", "Aircel Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405812", "405", "812", "India", "Aircel Punjab"));
            this.carriers.add(new CarrierDesc("405813", "405", "813", "India", "Uninor Haryana"));
            this.carriers.add(new CarrierDesc("405814", "405", "814", "India", "Uninor Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405815", "405", "815", "India", "Uninor Jammu & Kashmir"));
            this.carriers.add(new CarrierDesc("405816", "405", "816", "India", "Uninor Punjab"));
            this.carriers.add(new CarrierDesc("405817", "405", "817", "India", "Uninor Rajasthan"));
            this.carriers.add(new CarrierDesc("405818", "405", "818", "India", "Uninor Uttar Pradesh (West)"));
            this.carriers.add(new CarrierDesc("405819", "405", "819", "India", "Uninor Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405820", "405", "820", "India", "Uninor Karnataka"));
            this.carriers.add(new CarrierDesc("405821", "405", "821", "India", "Uninor Kerala"));
            this.carriers.add(new CarrierDesc("405822", "405", "822", "India", "Uninor Kolkata"));
            this.carriers.add(new CarrierDesc("405823", "405", "823", "India", "Videocon Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405824", "405", "824", "India", "Videocon Assam"));
            this.carriers.add(new CarrierDesc("405825", "405", "825", "India", "Videocon Bihar"));
            this.carriers.add(new CarrierDesc("405826", "405", "826", "India", "Videocon Delhi"));
            this.carriers.add(new CarrierDesc("405827", "405", "827", "India", "Videocon Gujarat"));
            this.carriers.add(new CarrierDesc("405828", "405", "828", "India", "Videocon Haryana"));
            this.carriers.add(new CarrierDesc("405829", "405", "829", "India", "Videocon Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405830", "405", "830", "India", "Videcon Jammu & Kashmir"));
            this.carriers.add(new CarrierDesc("405831", "405", "831", "India", "Videocon Karnataka"));
            this.carriers.add(new CarrierDesc("405832", "405", "832", "India", "Videocon Kerala"));
            this.carriers.add(new CarrierDesc("405833", "405", "833", "India", "Videocon Kolkata"));
            this.carriers.add(new CarrierDesc("405834", "405", "834", "India", "Videocon Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405835", "405", "835", "India", "Videocon Maharashtra"));
            this.carriers.add(new CarrierDesc("405836", "405", "836", "India", "Videocon Mumbai"));
            this.carriers.add(new CarrierDesc("405837", "405", "837", "India", "Videocon North East"));
            this.carriers.add(new CarrierDesc("405838", "405", "838", "India", "Videocon Orissa"));
            this.carriers.add(new CarrierDesc("405839", "405", "839", "India", "Videocon Rajasthan"));
            this.carriers.add(new CarrierDesc("405840", "405", "840", "India", "Videocon Tamil Nadu"));
            this.carriers.add(new CarrierDesc("405841", "405", "841", "India", "Videocon Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405842", "405", "842", "India", "Videocon Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405843", "405", "843", "India", "Videocon West Bengal"));
            this.carriers.add(new CarrierDesc("405844", "405", "844", "India", "Uninor Delhi"));
            this.carriers.add(new CarrierDesc("405845", "405", "845", "India", "Idea Assam"));
            this.carriers.add(new CarrierDesc("405846", "405", "846", "India", "Idea Jammu & Kashmir"));
            this.carriers.add(new CarrierDesc("405847", "405", "847", "India", "Idea Karnataja"));
            this.carriers.add(new CarrierDesc("405848", "405", "848", "India", "Idea Kolkata"));
            this.carriers.add(new CarrierDesc("405849", "405", "849", "India", "Idea North East"));
            this.carriers.add(new CarrierDesc("405850", "405", "850", "India", "Idea Orissa"));
            this.carriers.add(new CarrierDesc("405851", "405", "851", "India", "Idea Punjab"));
            this.carriers.add(new CarrierDesc("405852", "405", "852", "India", "Idea Tamil & Chennai"));
            this.carriers.add(new CarrierDesc("405853", "405", "853", "India", "Idea West Bengal"));
            // 405854 to 405874 (21 rows) share one name text; a name-only first match using equals
            // returns 405854.
            this.carriers.add(new CarrierDesc("405854", "405", "854", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405855", "405", "855", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405856", "405", "856", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405857", "405", "857", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405858", "405", "858", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405859", "405", "859", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405860", "405", "860", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405861", "405", "861", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405862", "405", "862", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405863", "405", "863", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405864", "405", "864", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405865", "405", "865", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405866", "405", "866", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405867", "405", "867", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405868", "405", "868", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405869", "405", "869", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405870", "405", "870", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405871", "405", "871", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405872", "405", "872", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405873", "405", "873", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405874", "405", "874", "India", "Loop/Jio"));
            this.carriers.add(new CarrierDesc("405875", "405", "875", "India", "Uninor Assam"));
            this.carriers.add(new CarrierDesc("405876", "405", "876", "India", "Uninor Bihar"));
            this.carriers.add(new CarrierDesc("405877", "405", "877", "India", "Uninor North East"));
            this.carriers.add(new CarrierDesc("405878", "405", "878", "India", "Uninor Orissa"));
            this.carriers.add(new CarrierDesc("405879", "405", "879", "India", "Uninor Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405880", "405", "880", "India", "Uninor West bengal"));
            // 405881 to 405886 share one name text; a name-only first match returns 405881.
            this.carriers.add(new CarrierDesc("405881", "405", "881", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405882", "405", "882", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405883", "405", "883", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405884", "405", "884", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405885", "405", "885", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405886", "405", "886", "India", "S Tel"));
            this.carriers.add(new CarrierDesc("405887", "405", "887", "India", "MTS Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405888", "405", "888", "India", "MTS Assam"));
            this.carriers.add(new CarrierDesc("405889", "405", "889", "India", "MTS Bihar"));
            this.carriers.add(new CarrierDesc("405890", "405", "890", "India", "MTS Delhi"));
            this.carriers.add(new CarrierDesc("405891", "405", "891", "India", "MTS Gujarat"));
            this.carriers.add(new CarrierDesc("405892", "405", "892", "India", "MTS Haryana"));
            this.carriers.add(new CarrierDesc("405893", "405", "893", "India", "MTS Himachal Pradesh"));
            this.carriers.add(new CarrierDesc("405894", "405", "894", "India", "MTS Jammu & Kashmir"));
            this.carriers.add(new CarrierDesc("405895", "405", "895", "India", "MTS Karnataka"));
            this.carriers.add(new CarrierDesc("405896", "405", "896", "India", "MTS Kerala"));
            this.carriers.add(new CarrierDesc("405897", "405", "897", "India", "MTS Kolkata"));
            this.carriers.add(new CarrierDesc("405898", "405", "898", "India", "MTS Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405899", "405", "899", "India", "MTS Maharashtra"));
            this.carriers.add(new CarrierDesc("405900", "405", "900", "India", "MTS Mumbai"));
            this.carriers.add(new CarrierDesc("405901", "405", "901", "India", "MTS North East"));
            this.carriers.add(new CarrierDesc("405902", "405", "902", "India", "MTS Orissa"));
            this.carriers.add(new CarrierDesc("405903", "405", "903", "India", "MTS Punjab"));
            this.carriers.add(new CarrierDesc("405904", "405", "904", "India", "MTS Tamil Nadu"));
            this.carriers.add(new CarrierDesc("405905", "405", "905", "India", "MTS Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405906", "405", "906", "India", "MTS Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405907", "405", "907", "India", "MTS West Bengal"));
            this.carriers.add(new CarrierDesc("405908", "405", "908", "India", "Spice Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405909", "405", "909", "India", "Spice Delhi"));
            this.carriers.add(new CarrierDesc("405910", "405", "910", "India", "Spice Haryana"));
            this.carriers.add(new CarrierDesc("405911", "405", "911", "India", "Spice Maharashtra"));
            this.carriers.add(new CarrierDesc("405912", "405", "912", "India", "Etisalat DB - Cheers Andhra Pradesh"));
            this.carriers.add(new CarrierDesc("405913", "405", "913", "India", "Etisalat DB - Cheers Delhi"));
            this.carriers.add(new CarrierDesc("405914", "405", "914", "India", "Etisalat DB - Cheers Gujarat"));
            this.carriers.add(new CarrierDesc("405915", "405", "915", "India", "Etisalat DB - Cheers Haryana"));
            this.carriers.add(new CarrierDesc("405916", "405", "916", "India", "Etisalat DB - Cheers Karnataka"));
            this.carriers.add(new CarrierDesc("405917", "405", "917", "India", "Etisalat DB - Cheers Kerala"));
            this.carriers.add(new CarrierDesc("405918", "405", "918", "India", "Etisalat DB - Cheers Maharashtra"));
            this.carriers.add(new CarrierDesc("405919", "405", "919", "India", "Etisalat DB - Cheers Mumbai"));
            this.carriers.add(new CarrierDesc("405920", "405", "920", "India", "Etisalat DB - Cheers Punjab"));
            this.carriers.add(new CarrierDesc("405921", "405", "921", "India", "Etisalat DB - Cheers Rajasthan"));
            this.carriers.add(new CarrierDesc("405922", "405", "922", "India", "Etisalat DB - Cheers Tamil Nadu"));
            this.carriers.add(new CarrierDesc("405923", "405", "923", "India", "Etisalat DB - Cheers Uttar Predesh East"));
            this.carriers.add(new CarrierDesc("405924", "405", "924", "India", "Etisalat DB - Cheers Uttar Predesh West"));
            this.carriers.add(new CarrierDesc("405925", "405", "925", "India", "Uninor"));
            this.carriers.add(new CarrierDesc("405926", "405", "926", "India", "Uninor Mumbai"));
            this.carriers.add(new CarrierDesc("405927", "405", "927", "India", "Uninor"));
            this.carriers.add(new CarrierDesc("405928", "405", "928", "India", "Uninor Madhya Pradesh"));
            this.carriers.add(new CarrierDesc("405929", "405", "929", "India", "Uninor Maharashtra"));
            this.carriers.add(new CarrierDesc("405930", "405", "930", "India", "Etisalat DB - Cheers Bihar"));
            this.carriers.add(new CarrierDesc("405931", "405", "931", "India", "Etisalat DB - Cheers Madhya Pradesh"));
            // Indonesia rows; 510000 and 510003 share a name, as do 510001 and 510021, and 510009
            // and 510028.
            this.carriers.add(new CarrierDesc("510000", "510", "0", "Indonesia", "PT Pasifik Satelit Nusantara (PSN)"));
            this.carriers.add(new CarrierDesc("510001", "510", "1", "Indonesia", "Indosat/Satelindo/M3"));
            this.carriers.add(new CarrierDesc("510003", "510", "3", "Indonesia", "PT Pasifik Satelit Nusantara (PSN)"));
            this.carriers.add(new CarrierDesc("510007", "510", "7", "Indonesia", "PT Telkom"));
            this.carriers.add(new CarrierDesc("510008", "510", "8", "Indonesia", "Axis/Natrindo (Lippo Telecom)"));
            this.carriers.add(new CarrierDesc("510009", "510", "9", "Indonesia", "PT Smartfren Telecom Tbk (formerly PT Mobile-8 Telecom Tbk (Mobile-8) and PT Smart Telecom (Smart))"));
            this.carriers.add(new CarrierDesc("510010", "510", "10", "Indonesia", "Telkomsel"));
            this.carriers.add(new CarrierDesc("510011", "510", "11", "Indonesia", "PT. Excelcom"));
            this.carriers.add(new CarrierDesc("510020", "510", "20", "Indonesia", "Telkomsel / TELKOMMobile"));
            this.carriers.add(new CarrierDesc("510021", "510", "21", "Indonesia", "Indosat/Satelindo/M3"));
            this.carriers.add(new CarrierDesc("510027", "510", "27", "Indonesia", "PT Sampoerna Telekomunikasi Indonesia (STI)"));
            this.carriers.add(new CarrierDesc("510028", "510", "28", "Indonesia", "PT Smartfren Telecom Tbk (formerly PT Mobile-8 Telecom Tbk (Mobile-8) and PT Smart Telecom (Smart))"));
            this.carriers.add(new CarrierDesc("510089", "510", "89", "Indonesia", "H3G CP"));
            this.carriers.add(new CarrierDesc("510099", "510", "99", "Indonesia", "Esia"));
            // These rows use the country text "International" under prefix 901; a filter looking
            // for a country name will not find them unless it looks for that text.
            this.carriers.add(new CarrierDesc("901001", "901", "1", "International", "ICO Global Communications"));
            this.carriers.add(new CarrierDesc("901003", "901", "3", "International", "Iridium Communications Inc"));
            this.carriers.add(new CarrierDesc("901005", "901", "5", "International", "Thuraya Satellite RMSS Network"));
            this.carriers.add(new CarrierDesc("901006", "901", "6", "International", "Thuraya Satellite Telecommunications Company"));
            this.carriers.add(new CarrierDesc("901010", "901", "10", "International", "Asia Cellular Satellite (AceS)"));
            this.carriers.add(new CarrierDesc("901011", "901", "11", "International", "InMarSAT"));
            this.carriers.add(new CarrierDesc("901012", "901", "12", "International", "Maritime Communications Partner AS (MCP network)"));
            this.carriers.add(new CarrierDesc("901013", "901", "13", "International", "BebbiCell AG (Formerly Global Networks Switzerland AG) / Antarctica"));
            this.carriers.add(new CarrierDesc("901014", "901", "14", "International", "Telenor / AeroMobile"));
            // 901015 and 901027 share a name text; a name-only first match returns 901015.
            this.carriers.add(new CarrierDesc("901015", "901", "15", "International", "OnAir N.V. (Formerly SITA on behalf of Onair)"));
            this.carriers.add(new CarrierDesc("901016", "901", "16", "International", "Jasper Wireless Inc"));
            this.carriers.add(new CarrierDesc("901017", "901", "17", "International", "Jersey Telecom"));
            this.carriers.add(new CarrierDesc("901018", "901", "18", "International", "Cingular Wireless / AWS Bermuda (Maritime Roaming)"));
            this.carriers.add(new CarrierDesc("901019", "901", "19", "International", "Vodafone Malta (Vodafone Group)"));
            this.carriers.add(new CarrierDesc("901020", "901", "20", "International", "Intermatica"));
            this.carriers.add(new CarrierDesc("901021", "901", "21", "International", "Wins Limited (Formerly Seanet Maritime Communications)"));
            this.carriers.add(new CarrierDesc("901022", "901", "22", "International", "MediaLincc Ltd"));
            this.carriers.add(new CarrierDesc("901024", "901", "24", "International", "Voxbone SA"));
            this.carriers.add(new CarrierDesc("901026", "901", "26", "International", "Telecom Italia"));
            this.carriers.add(new CarrierDesc("901027", "901", "27", "International", "OnAir N.V. (Formerly SITA on behalf of Onair)"));
            this.carriers.add(new CarrierDesc("901028", "901", "28", "International", "Vodafone Group"));
            this.carriers.add(new CarrierDesc("901029", "901", "29", "International", "Telenor Connexion AB"));
            this.carriers.add(new CarrierDesc("901031", "901", "31", "International", "France Telecom Orange"));
            this.carriers.add(new CarrierDesc("901032", "901", "32", "International", "MegaFon"));
            this.carriers.add(new CarrierDesc("901033", "901", "33", "International", "Smart Communications Inc"));
            this.carriers.add(new CarrierDesc("901034", "901", "34", "International", "Tyntec GmbH"));
            this.carriers.add(new CarrierDesc("901035", "901", "35", "International", "Globecomm Network Services"));
            this.carriers.add(new CarrierDesc("901036", "901", "36", "International", "Azerfon LLC"));
            this.carriers.add(new CarrierDesc("901037", "901", "37", "International", "TRANSATEL"));
            this.carriers.add(new CarrierDesc("901038", "901", "38", "International", "Multiregional TransitTelecom (MTT)"));
            this.carriers.add(new CarrierDesc("901039", "901", "39", "International", "MTX Connect"));
            this.carriers.add(new CarrierDesc("901040", "901", "40", "International", "Deutsche Telekom AG"));
            this.carriers.add(new CarrierDesc("901041", "901", "41", "International", "BodyTrace Netherlands B.V."));
            this.carriers.add(new CarrierDesc("901042", "901", "42", "International", "DCN Hub ehf"));
            this.carriers.add(new CarrierDesc("901088", "901", "88", "International", "UN Office for the Coordination of Humanitarian Affairs (OCHA)"));
            // Iran rows under prefix 432.
            this.carriers.add(new CarrierDesc("432011", "432", "11", "Iran", "TCI / MCI"));
            this.carriers.add(new CarrierDesc("432014", "432", "14", "Iran", "TKC/KFZO"));
            this.carriers.add(new CarrierDesc("432019", "432", "19", "Iran", "Mobile Telecommunications Company of Esfahan JV-PJS (MTCE)"));
            this.carriers.add(new CarrierDesc("432020", "432", "20", "Iran", "Righttel"));
            this.carriers.add(new CarrierDesc("432032", "432", "32", "Iran", "Taliya / Rafsanjan Industrial Complex"));
            this.carriers.add(new CarrierDesc("432035", "432", "35", "Iran", "MTN/IranCell"));
            this.carriers.add(new CarrierDesc("432070", "432", "70", "Iran", "MTCE"));
            // Iraq rows; 418040 and 418082 share a name text, and a name-only first match returns
            // 418040.
            this.carriers.add(new CarrierDesc("418005", "418", "5", "Iraq", "Asia Cell"));
            this.carriers.add(new CarrierDesc("418008", "418", "8", "Iraq", "Sanatel"));
            this.carriers.add(new CarrierDesc("418020", "418", "20", "Iraq", "ZAIN (formerly Atheer)"));
            this.carriers.add(new CarrierDesc("418030", "418", "30", "Iraq", "Zain (formerly Orascom Telecom)"));
            this.carriers.add(new CarrierDesc("418040", "418", "40", "Iraq", "Korek"));
            this.carriers.add(new CarrierDesc("418045", "418", "45", "Iraq", "Mobitel (Iraq-Kurdistan) and Moutiny"));
            this.carriers.add(new CarrierDesc("418047", "418", "47", "Iraq", "Iraq Central Cooperative Association for Communication and Transportation"));
            this.carriers.add(new CarrierDesc("418048", "418", "48", "Iraq", "ITC Fanoos"));
            this.carriers.add(new CarrierDesc("418049", "418", "49", "Iraq", "Iraqtel"));
            this.carriers.add(new CarrierDesc("418062", "418", "62", "Iraq", "Itisaluna"));
            this.carriers.add(new CarrierDesc("418070", "418", "70", "Iraq", "Kalimat"));
            this.carriers.add(new CarrierDesc("418080", "418", "80", "Iraq", "Iraqi Telecommunications & Post Company (ITPC)"));
            this.carriers.add(new CarrierDesc("418081", "418", "81", "Iraq", "ITPC (Al-Mazaya)"));
            this.carriers.add(new CarrierDesc("418082", "418", "82", "Iraq", "Korek"));
            this.carriers.add(new CarrierDesc("418083", "418", "83", "Iraq", "ITPC (Sader Al-Iraq)"));
            this.carriers.add(new CarrierDesc("418084", "418", "84", "Iraq", "ITPC (Eaamar Albasrah)"));
            this.carriers.add(new CarrierDesc("418085", "418", "85", "Iraq", "ITPC (Anwar Yagotat Alkhalee)"));
            this.carriers.add(new CarrierDesc("418086", "418", "86", "Iraq", "ITPC (Furatfone)"));
            this.carriers.add(new CarrierDesc("418087", "418", "87", "Iraq", "ITPC (Al-Seraj)"));
            this.carriers.add(new CarrierDesc("418088", "418", "88", "Iraq", "ITPC (High Link)"));
            this.carriers.add(new CarrierDesc("418089", "418", "89", "Iraq", "ITPC (Al-Shams)"));
            this.carriers.add(new CarrierDesc("418091", "418", "91", "Iraq", "ITPC (Belad Babel)"));
            this.carriers.add(new CarrierDesc("418092", "418", "92", "Iraq", "Itisaluna and Kalemat / ITPC (Al Nakheel)"));
            this.carriers.add(new CarrierDesc("418093", "418", "93", "Iraq", "ITPC (Iraqcell)"));
            this.carriers.add(new CarrierDesc("418094", "418", "94", "Iraq", "ITPC (Shaly)"));
            // Ireland rows under prefix 272.
            this.carriers.add(new CarrierDesc("272001", "272", "1", "Ireland", "Vodafone Eircell"));
            this.carriers.add(new CarrierDesc("272002", "272", "2", "Ireland", "O2/Digifone"));
            this.carriers.add(new CarrierDesc("272003", "272", "3", "Ireland", "Meteor Mobile Ltd."));
            this.carriers.add(new CarrierDesc("272004", "272", "4", "Ireland", "Access Telecom Ltd."));
            this.carriers.add(new CarrierDesc("272005", "272", "5", "Ireland", "H3G"));
            this.carriers.add(new CarrierDesc("272007", "272", "7", "Ireland", "Emobile (Eircom Ltd /Meteor)"));
            this.carriers.add(new CarrierDesc("272009", "272", "9", "Ireland", "Clever Communications Ltd"));
            this.carriers.add(new CarrierDesc("272011", "272", "11", "Ireland", "Tesco Mobile / Liffey Telecom"));
            this.carriers.add(new CarrierDesc("272013", "272", "13", "Ireland", "Lycamobile (MVNO of O2)"));
            // Israel rows under prefix 425; 425007 and 425077 share a name text.
            this.carriers.add(new CarrierDesc("425001", "425", "1", "Israel", "Orange/Partner Co. Ltd."));
            this.carriers.add(new CarrierDesc("425002", "425", "2", "Israel", "Cellcom ltd."));
            this.carriers.add(new CarrierDesc("425003", "425", "3", "Israel", "Pelephone"));
            this.carriers.add(new CarrierDesc("425004", "425", "4", "Israel", "Globalsim Ltd"));
            // 425006 appears again in CarrierCatalog as Palestinian Territory; this row is copied
            // into allCarriers earlier, so a key-only first match returns this one.
            this.carriers.add(new CarrierDesc("425006", "425", "6", "Israel", "Wataniya"));
            this.carriers.add(new CarrierDesc("425007", "425", "7", "Israel", "Hot Mobile/Mirs"));
            this.carriers.add(new CarrierDesc("425008", "425", "8", "Israel", "Golan Telekom"));
            this.carriers.add(new CarrierDesc("425011", "425", "11", "Israel", "365 Telecom (MVNO)"));
            this.carriers.add(new CarrierDesc("425012", "425", "12", "Israel", "Orange"));
            this.carriers.add(new CarrierDesc("425013", "425", "13", "Israel", "Ituran Cellular Communications"));
            this.carriers.add(new CarrierDesc("425014", "425", "14", "Israel", "Alon Cellular Ltd (MVNO under Orange)"));
            this.carriers.add(new CarrierDesc("425015", "425", "15", "Israel", "Home Cellular Ltd (MVNO under Cellcom)"));
            this.carriers.add(new CarrierDesc("425016", "425", "16", "Israel", "Rami Levy Hashikma Marketing Communications Ltd"));
            this.carriers.add(new CarrierDesc("425017", "425", "17", "Israel", "Gale Phone (MVNO)"));
            this.carriers.add(new CarrierDesc("425018", "425", "18", "Israel", "Cellact Communications Ltd (MVNO)"));
            this.carriers.add(new CarrierDesc("425019", "425", "19", "Israel", "Azi Communications Ltd"));
            this.carriers.add(new CarrierDesc("425020", "425", "20", "Israel", "Bezeq Ltd"));
            this.carriers.add(new CarrierDesc("425021", "425", "21", "Israel", "B.I.P Communications Ltd."));
            this.carriers.add(new CarrierDesc("425023", "425", "23", "Israel", "Beezz Communication Solutions Ltd."));
            this.carriers.add(new CarrierDesc("425024", "425", "24", "Israel", "012 Telecom Ltd."));
            this.carriers.add(new CarrierDesc("425025", "425", "25", "Israel", "IMOD"));
            this.carriers.add(new CarrierDesc("425077", "425", "77", "Israel", "Hot Mobile/Mirs"));
            // Italy rows; 222006 and 222010 share a name, as do 222033 and 222099, and 222043 and
            // 222048.
            this.carriers.add(new CarrierDesc("222001", "222", "1", "Italy", "TIM (Telecom Italia)"));
            this.carriers.add(new CarrierDesc("222002", "222", "2", "Italy", "Elsacom"));
            this.carriers.add(new CarrierDesc("222004", "222", "4", "Italy", "Intermatica"));
            this.carriers.add(new CarrierDesc("222005", "222", "5", "Italy", "Telespazio"));
            this.carriers.add(new CarrierDesc("222006", "222", "6", "Italy", "Vodafone"));
            this.carriers.add(new CarrierDesc("222007", "222", "7", "Italy", "Noverca Italia Srl"));
            this.carriers.add(new CarrierDesc("222010", "222", "10", "Italy", "Vodafone"));
            this.carriers.add(new CarrierDesc("222030", "222", "30", "Italy", "RFI Rete Ferroviaria Italiana SpA"));
            this.carriers.add(new CarrierDesc("222033", "222", "33", "Italy", "Hi3G"));
            this.carriers.add(new CarrierDesc("222034", "222", "34", "Italy", "BT Italia SpA"));
            this.carriers.add(new CarrierDesc("222035", "222", "35", "Italy", "Lycamobile Srl (MVNO under Vodafone)"));
            this.carriers.add(new CarrierDesc("222043", "222", "43", "Italy", "Telecom Italia Mobile SpA"));
            this.carriers.add(new CarrierDesc("222044", "222", "44", "Italy", "WIND (Blu) -"));
            this.carriers.add(new CarrierDesc("222048", "222", "48", "Italy", "Telecom Italia Mobile SpA"));
            this.carriers.add(new CarrierDesc("222077", "222", "77", "Italy", "IPSE 2000"));
            this.carriers.add(new CarrierDesc("222088", "222", "88", "Italy", "WIND"));
            this.carriers.add(new CarrierDesc("222098", "222", "98", "Italy", "Blu"));
            this.carriers.add(new CarrierDesc("222099", "222", "99", "Italy", "Hi3G"));
            // Ivory Coast rows; 612001 is added last, after 612007, so add order and key order
            // differ here.
            this.carriers.add(new CarrierDesc("612002", "612", "2", "Ivory Coast", "Atlantik Tel./Moov (Etisalat)"));
            this.carriers.add(new CarrierDesc("612003", "612", "3", "Ivory Coast", "Orange"));
            this.carriers.add(new CarrierDesc("612004", "612", "4", "Ivory Coast", "Comium"));
            this.carriers.add(new CarrierDesc("612005", "612", "5", "Ivory Coast", "MTN"));
            this.carriers.add(new CarrierDesc("612006", "612", "6", "Ivory Coast", "OriCell"));
            this.carriers.add(new CarrierDesc("612007", "612", "7", "Ivory Coast", "Aircomm SA"));
            this.carriers.add(new CarrierDesc("612001", "612", "1", "Ivory Coast", "Comstar"));
            // Jamaica rows; 338020, 338110 and 338180 share a name text.
            this.carriers.add(new CarrierDesc("338020", "338", "20", "Jamaica", "LIME / Cable & Wireless"));
            // 338050 is also in CarrierBuffer, labelled Bermuda. CarrierBuffer is copied first, so
            // a key-only first match returns the Bermuda row and reaches this one only if it
            // declines that.
            this.carriers.add(new CarrierDesc("338050", "338", "50", "Jamaica", "DIGICEL/Mossel"));
            this.carriers.add(new CarrierDesc("338070", "338", "70", "Jamaica", "Claro / Oceanic  Digital Jamaica Limited"));
            this.carriers.add(new CarrierDesc("338110", "338", "110", "Jamaica", "LIME / Cable & Wireless"));
            this.carriers.add(new CarrierDesc("338180", "338", "180", "Jamaica", "LIME / Cable & Wireless"));
            // Japan rows under prefix 440 begin here and continue into CarrierCatalog; suffix "0"
            // gives key 440000.
            this.carriers.add(new CarrierDesc("440000", "440", "0", "Japan", "eMobile"));
            this.carriers.add(new CarrierDesc("440001", "440", "1", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440002", "440", "2", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440003", "440", "3", "Japan", "NTT Docomo Hokuriku"));
            this.carriers.add(new CarrierDesc("440004", "440", "4", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440006", "440", "6", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440007", "440", "7", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440008", "440", "8", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440009", "440", "9", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440010", "440", "10", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440011", "440", "11", "Japan", "NTT Docomo Tokai"));
            this.carriers.add(new CarrierDesc("440012", "440", "12", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440013", "440", "13", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440014", "440", "14", "Japan", "NTT Docomo Tohoku"));
            this.carriers.add(new CarrierDesc("440015", "440", "15", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440016", "440", "16", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440017", "440", "17", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440018", "440", "18", "Japan", "NTT Docomo Tokai"));
            this.carriers.add(new CarrierDesc("440019", "440", "19", "Japan", "NTT Docomo Hokkaido"));
            // This name text combines two operator names; a name filter using equals against
            // either one alone will not accept it.
            this.carriers.add(new CarrierDesc("440020", "440", "20", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.) / NTT Docomo Hokruiku"));
            this.carriers.add(new CarrierDesc("440021", "440", "21", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440022", "440", "22", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440023", "440", "23", "Japan", "NTT Docomo Tokai"));
            this.carriers.add(new CarrierDesc("440024", "440", "24", "Japan", "NTT Docomo Chugoku"));
            this.carriers.add(new CarrierDesc("440025", "440", "25", "Japan", "NTT Docomo Hokkaido"));
            this.carriers.add(new CarrierDesc("440026", "440", "26", "Japan", "NTT Docomo Kyushu"));
            this.carriers.add(new CarrierDesc("440027", "440", "27", "Japan", "NTT Docomo Tohoku"));
            this.carriers.add(new CarrierDesc("440028", "440", "28", "Japan", "NTT Docomo Shikoku"));
            this.carriers.add(new CarrierDesc("440029", "440", "29", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440030", "440", "30", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440031", "440", "31", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440032", "440", "32", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440033", "440", "33", "Japan", "NTT Docomo Tokai"));
            this.carriers.add(new CarrierDesc("440034", "440", "34", "Japan", "NTT Docomo Kyushu"));
            this.carriers.add(new CarrierDesc("440035", "440", "35", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440036", "440", "36", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440037", "440", "37", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440038", "440", "38", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440039", "440", "39", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440040", "440", "40", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440041", "440", "41", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440042", "440", "42", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440043", "440", "43", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440044", "440", "44", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440045", "440", "45", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440046", "440", "46", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440047", "440", "47", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440048", "440", "48", "Japan", "SoftBank Mobile Corp (Formerly Vodafone K. K.)"));
            this.carriers.add(new CarrierDesc("440049", "440", "49", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440050", "440", "50", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440051", "440", "51", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440052", "440", "52", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440053", "440", "53", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440054", "440", "54", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440055", "440", "55", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440056", "440", "56", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440058", "440", "58", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440060", "440", "60", "Japan", "NTT Docomo Kansai"));
            this.carriers.add(new CarrierDesc("440061", "440", "61", "Japan", "NTT Docomo Chugoku"));
            this.carriers.add(new CarrierDesc("440062", "440", "62", "Japan", "NTT Docomo Kyushu"));
            this.carriers.add(new CarrierDesc("440063", "440", "63", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440064", "440", "64", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440065", "440", "65", "Japan", "NTT Docomo Shikoku"));
            this.carriers.add(new CarrierDesc("440066", "440", "66", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440067", "440", "67", "Japan", "NTT Docomo Tohoku"));
            this.carriers.add(new CarrierDesc("440068", "440", "68", "Japan", "NTT Docomo Kyushu"));
            this.carriers.add(new CarrierDesc("440069", "440", "69", "Japan", "NTT Docomo"));
            this.carriers.add(new CarrierDesc("440070", "440", "70", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440071", "440", "71", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440072", "440", "72", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440073", "440", "73", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440074", "440", "74", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440075", "440", "75", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440076", "440", "76", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440077", "440", "77", "Japan", "KDDI Corporation"));
            // 440078 carries a name that appears nowhere else in the 440 rows shown, so a name
            // filter for it finds exactly this row.
            this.carriers.add(new CarrierDesc("440078", "440", "78", "Japan", "Okinawa Cellular Telephone"));
            this.carriers.add(new CarrierDesc("440079", "440", "79", "Japan", "KDDI Corporation"));
            this.carriers.add(new CarrierDesc("440080", "440", "80", "Japan", "TU-KA Cellular Tokyo Inc."));
            this.carriers.add(new CarrierDesc("440081", "440", "81", "Japan", "TU-KA Cellular Tokyo Inc."));
            this.carriers.add(new CarrierDesc("440082", "440", "82", "Japan", "TU-KA Phone Kansai Inc."));
            // Last row of CarrierList. In allCarriers it is followed directly by CarrierCatalog's
            // first row, key 440084.
            this.carriers.add(new CarrierDesc("440083", "440", "83", "Japan", "TU-KA Cellular Tokai Inc."));
        }

    }

    // -- Holds the built-in table of carriers --
    class CarrierBuffer {
        /**
         * The only catalog list declared with a type argument, so its elements are typed
         * CarrierDesc; the cast in the static block still runs, and it succeeds for each element.
         */
        final List<CarrierDesc> carriers = new ArrayList<>();

        /**
         * Rows added here reach findCarrier before those of any other catalog, because the static
         * block copies this list first.
         */
        CarrierBuffer() {
            // First row in allCarriers. The rows before the Abkhazia row span several countries,
            // and most of their keys fill gaps in the country blocks that follow. For example,
            // 232003 and 232004 are here, while the Austria block below goes from 232002 to
            // 232005.
            carriers.add(new CarrierDesc("310280", "310", "280", "United States", "AT&T Contennial Puerto Rio License Corp."));
            carriers.add(new CarrierDesc("310950", "310", "950", "United States", "AT&T Texas RSA 1 dba XIT Wireless"));
            carriers.add(new CarrierDesc("310980", "310", "980", "United States", "AT&T Wireless Inc./ Texas RSA 7B3 dba Peoples Wireless Services"));
            carriers.add(new CarrierDesc("310670", "310", "670", "United States", "Northstar / AT&T Moblitiy Vanguagd Services"));
            carriers.add(new CarrierDesc("310680", "310", "680", "United States", "AT&T Wireless Inc."));
            carriers.add(new CarrierDesc("311180", "311", "180", "United States", "Cingular Wireless (AT&T) Licensee Pacific Telesis Mobile Services LLC"));
            // Prefix 313 appears on this row only; 312670 on the next line shares prefix 312 with
            // the United States rows in CarrierCatalog2.
            carriers.add(new CarrierDesc("313100", "313", "100", "United States", "Assigned to public safety for AT&-T! FIRST Network !"));
            carriers.add(new CarrierDesc("312670", "312", "670", "United States", "Assigned to public safety for AT&-T! FirstNet Lab !"));
            // 360100 is the Saint Vincent & Grenadines key missing from that country's rows in
            // CarrierCatalog2, and it is offered before them.
            carriers.add(new CarrierDesc("360100", "360", "100", "Saint Vincent & Grenadines", "AT&T (formerly Cingular)"));
            carriers.add(new CarrierDesc("358030", "358", "30", "Saint Lucia", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("330030", "330", "30", "Puerto Rico", "AT&T Mobility"));
            // 362630 sits under prefix 362, shared with the Netherlands Antilles, Sint Maarten,
            // Curacao and Bonaire rows elsewhere.
            carriers.add(new CarrierDesc("362630", "362", "630", "Netherlands Antilles", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("366020", "366", "20", "Dominica", "Cingular Wireless (AT&T) / Digicel"));
            carriers.add(new CarrierDesc("346380", "346", "380", "Cayman Islands", "Cingular Wireless (AT&T)"));
            // The two Canada rows here, 302720 and 302370, are missing from the Canada block
            // further down, so a filter that stops at the end of that block would miss them; in
            // scan order they come earlier.
            carriers.add(new CarrierDesc("302720", "302", "720", "Canada", "Rogers AT&T Wireless"));
            carriers.add(new CarrierDesc("302370", "302", "370", "Canada", "FIDO (Rogers AT&T/ Microcell)"));
            carriers.add(new CarrierDesc("342810", "342", "810", "Barbados", "Cingular Wireless (AT&T)"));
            carriers.add(new CarrierDesc("310170", "310", "170", "United States", "AT&T Wireless Inc. / Cingular"));
            carriers.add(new CarrierDesc("310180", "310", "180", "United States", "Cingular Wireless (AT&T) / West Central Wireless"));
            // Suffix "70" gives key 310070, while the next row's suffix "007" gives 310007. As
            // text the suffix fields differ ("70" and "007"); as numbers they are 70 and 7.
            carriers.add(new CarrierDesc("310070", "310", "70", "United States", "AT&T Wireless Inc. (formlery Alltel)"));
            // The suffix text keeps leading zeros ("007"). A filter that compares it as text
            // against "7" rejects this row, while parsing it as a number gives 7.
            carriers.add(new CarrierDesc("310007", "310", "007", "United States", "AT&T Wireless Inc. (formlery Alltel)"));
            carriers.add(new CarrierDesc("310030", "310", "30", "United States", "AT&T Wireless (formerly Centennial Wireless)"));
            carriers.add(new CarrierDesc("310150", "310", "150", "United States", "AT&T Wireless Inc. / Cingular"));
            carriers.add(new CarrierDesc("310410", "310", "410", "United States", "AT&T Wireless Inc. / Commercial AT&T Cingular Wireless"));
            carriers.add(new CarrierDesc("310560", "310", "560", "United States", "AT&T Wireless Inc."));
            // Suffix "38" pads to "038", giving key 310038.
            carriers.add(new CarrierDesc("310038", "310", "38", "United States", "USA 3650 AT&T"));
            carriers.add(new CarrierDesc("310380", "310", "380", "United States", "AT&T Wireless Inc. / New Cingular Wireless PCS LLC"));
            // 232003, 232004, 232007 and 232015 for Austria sit here, apart from the Austria block
            // below, which skips exactly these keys.
            carriers.add(new CarrierDesc("232003", "232", "3", "Austria", "T-Mobile"));
            carriers.add(new CarrierDesc("232004", "232", "4", "Austria", "T-Mobile"));
            carriers.add(new CarrierDesc("232007", "232", "7", "Austria", "T-Mobile/Telering"));
            carriers.add(new CarrierDesc("232015", "232", "15", "Austria", "T-Mobile/Telering"));
            // 219001 for Croatia is here; the Croatia block below holds 219002 and 219010.
            carriers.add(new CarrierDesc("219001", "219", "1", "Croatia", "T-Mobile/Cronet"));
            carriers.add(new CarrierDesc("230001", "230", "1", "Czech Republic", "T-Mobile / RadioMobil"));
            // 262001 and 262006 for Germany sit here, ahead of the Germany block below that starts
            // at 262002.
            carriers.add(new CarrierDesc("262001", "262", "1", "Germany", "Telekom/T-mobile"));
            carriers.add(new CarrierDesc("262006", "262", "6", "Germany", "Telekom/T-mobile"));
            carriers.add(new CarrierDesc("216030", "216", "30", "Hungary", "T-mobile/Magyar"));
            carriers.add(new CarrierDesc("294001", "294", "1", "Macedonia", "T-Mobile/Mobimak"));
            carriers.add(new CarrierDesc("297004", "297", "4", "Montenegro", "T-Mobile Montenegro LLC"));
            carriers.add(new CarrierDesc("297002", "297", "2", "Montenegro", "Monet/T-mobile"));
            carriers.add(new CarrierDesc("204016", "204", "16", "Netherlands", "T-Mobile B.V."));
            carriers.add(new CarrierDesc("204020", "204", "20", "Netherlands", "Orange/T-mobile"));
            carriers.add(new CarrierDesc("204098", "204", "98", "Netherlands", "T-Mobile B.V."));
            // 260002 and 260034 for Poland are here; the Poland rows in CarrierCatalog skip these
            // two keys.
            carriers.add(new CarrierDesc("260002", "260", "2", "Poland", "T-Mobile/ERA"));
            carriers.add(new CarrierDesc("260034", "260", "34", "Poland", "T-Mobile/ERA"));
            carriers.add(new CarrierDesc("330490", "330", "490", "Puerto Rico", "T-mobile (Suncom)"));
            carriers.add(new CarrierDesc("231002", "231", "2", "Slovakia", "Slovak Telekom (T-Mobile)"));
            carriers.add(new CarrierDesc("231004", "231", "4", "Slovakia", "Slovak Telekom (T-Mobile)"));
            // 234001 and 234030 to 234032 fill the keys the United Kingdom block in
            // CarrierCatalog2 passes over, and these rows are offered first.
            carriers.add(new CarrierDesc("234001", "234", "1", "United Kingdom", "Vectone by Mundio Mobile (MNVO under EE formerly Orange/T-Mobile) (formerly Mapesbury C. Ltd)"));
            carriers.add(new CarrierDesc("234030", "234", "30", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            carriers.add(new CarrierDesc("234031", "234", "31", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            carriers.add(new CarrierDesc("234032", "234", "32", "United Kingdom", "EE (Everything Everywhere) / T-Mobile"));
            // 310200 to 310270 share one name text; a name-only first match over allCarriers
            // returns 310200.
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
            // Suffix "3" pads to "003", giving key 310003.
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
            // 311271 to 311279 share one name text, and 311280 to 311289 share another.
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
            // 311390 and 311480 to 311489 fill keys that the United States rows in CarrierCatalog2
            // pass over.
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
            // These two rows use country text Sweden under prefixes 310 and 312. 310120 also
            // appears in CarrierCatalog2 as United States; this row is offered first, so a
            // key-only first match returns Sweden.
            carriers.add(new CarrierDesc("310120", "310", "120", "Sweden", "Spring Mobil AB"));
            // 312530 appears only here, under a 312 prefix shared with United States rows in
            // CarrierCatalog2.
            carriers.add(new CarrierDesc("312530", "312", "530", "Sweden", "Spring Mobil AB"));
            // Start of the country-by-country rows, broadly in alphabetical order by country, that
            // run through the rest of this class and on into the other catalogs.
            carriers.add(new CarrierDesc("289067", "289", "67", "Abkhazia", "Aquafon"));
            carriers.add(new CarrierDesc("289068", "289", "68", "Abkhazia", "A-Mobile"));
            carriers.add(new CarrierDesc("289088", "289", "88", "Abkhazia", "A-Mobile"));
            // Afghanistan rows; 412030 and 412050 share a name, as do 412080 and 412088.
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
            // Suffix "998" needs no padding, giving key 544998.
            carriers.add(new CarrierDesc("544998", "544", "998", "American Samoa", "American Samoa Telecom"));
            carriers.add(new CarrierDesc("213003", "213", "3", "Andorra", "Mobiland (Servei De Tele. Dandorra) (Andorra Telecom)"));
            carriers.add(new CarrierDesc("631002", "631", "2", "Angola", "Unitel"));
            carriers.add(new CarrierDesc("631003", "631", "3", "Angola", "Angola Telecom (AKA MoviCel)"));
            carriers.add(new CarrierDesc("631004", "631", "4", "Angola", "MoviCel"));
            carriers.add(new CarrierDesc("365010", "365", "10", "Anguilla", "Digicell / Wireless Vent. Ltd / Weblinks"));
            carriers.add(new CarrierDesc("365050", "365", "50", "Anguilla", "Digicell"));
            carriers.add(new CarrierDesc("365840", "365", "840", "Anguilla", "Cable and Wireless"));
            // Antigua and Barbuda rows under prefix 344; a Mexico row in CarrierCatalog also uses
            // prefix 344.
            carriers.add(new CarrierDesc("344030", "344", "30", "Antigua and Barbuda", "APUA PCS  (Antigua Public Utilities Authority) / imobile"));
            carriers.add(new CarrierDesc("344050", "344", "50", "Antigua and Barbuda", "Digicel"));
            carriers.add(new CarrierDesc("344920", "344", "920", "Antigua and Barbuda", "LIME (C & W)"));
            carriers.add(new CarrierDesc("344930", "344", "930", "Antigua and Barbuda", "Cing. Wirel./Digicel"));
            // Argentina rows; 722310, 722320 and 722330 share one name text.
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
            // Aruba rows; suffix "20" gives 363020.
            carriers.add(new CarrierDesc("363001", "363", "1", "Aruba", "Setar GSM"));
            carriers.add(new CarrierDesc("363002", "363", "2", "Aruba", "Digicel"));
            carriers.add(new CarrierDesc("363020", "363", "20", "Aruba", "Digicel / New Millenium Telecom Services (NMTS)"));
            // Australia rows; 505001, 505011, 505071 and 505072 share a name text. The Norfolk
            // Island row in CarrierCatalog also uses prefix 505.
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
            // The Austria block proper; suffix "0" gives 232000. 232001, 232002, 232009 and 232011
            // share a name.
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
            // Azerbaijan rows, keys 400001 to 400005.
            carriers.add(new CarrierDesc("400001", "400", "1", "Azerbaijan", "Azercell Telekom B.M."));
            carriers.add(new CarrierDesc("400002", "400", "2", "Azerbaijan", "J.V. Bakcell GSM 2000"));
            carriers.add(new CarrierDesc("400003", "400", "3", "Azerbaijan", "Caspian American Telecommunications LLC (CATEL)"));
            carriers.add(new CarrierDesc("400004", "400", "4", "Azerbaijan", "Azerfon."));
            carriers.add(new CarrierDesc("400005", "400", "5", "Azerbaijan", "Special State Protection Service of the Republic of Azerbaijan"));
            // The Bahamas rows show how suffix length changes the key: "30" gives 364030, "39"
            // gives 364039 and "390" gives 364390. All three share one name.
            carriers.add(new CarrierDesc("364030", "364", "30", "Bahamas", "Bahamas Telco. Comp."));
            carriers.add(new CarrierDesc("364039", "364", "39", "Bahamas", "Bahamas Telco. Comp."));
            carriers.add(new CarrierDesc("364390", "364", "390", "Bahamas", "Bahamas Telco. Comp."));
            // Bahrain rows, keys 426001 to 426005.
            carriers.add(new CarrierDesc("426001", "426", "1", "Bahrain", "Batelco"));
            carriers.add(new CarrierDesc("426002", "426", "2", "Bahrain", "MTC Vodafone (Zain)"));
            carriers.add(new CarrierDesc("426003", "426", "3", "Bahrain", "Civil Aviation Authority"));
            carriers.add(new CarrierDesc("426004", "426", "4", "Bahrain", "VIVA (Saudi Telecom Company Group)"));
            carriers.add(new CarrierDesc("426005", "426", "5", "Bahrain", "Batelco / Royal Court"));
            // Bangladesh rows; 470005 and 470006 share a name text.
            carriers.add(new CarrierDesc("470001", "470", "1", "Bangladesh", "GrameenPhone"));
            carriers.add(new CarrierDesc("470002", "470", "2", "Bangladesh", "Robi/Axoata (formerly Aktel)"));
            carriers.add(new CarrierDesc("470003", "470", "3", "Bangladesh", "Banlalink / Orascom"));
            carriers.add(new CarrierDesc("470004", "470", "4", "Bangladesh", "TeleTalk"));
            carriers.add(new CarrierDesc("470005", "470", "5", "Bangladesh", "Citycell"));
            carriers.add(new CarrierDesc("470006", "470", "6", "Bangladesh", "Citycell"));
            carriers.add(new CarrierDesc("470007", "470", "7", "Bangladesh", "Airtel/Warid"));
            // Barbados rows; 342810 for this country is in the leading block above and is offered
            // before these.
            carriers.add(new CarrierDesc("342050", "342", "50", "Barbados", "Digicel"));
            carriers.add(new CarrierDesc("342600", "342", "600", "Barbados", "LIME (C & W BET Ltd.)"));
            carriers.add(new CarrierDesc("342750", "342", "750", "Barbados", "Digicel"));
            carriers.add(new CarrierDesc("342820", "342", "820", "Barbados", "Sunbeach"));
            // Belarus rows; suffix "501" gives key 257501 with no padding.
            carriers.add(new CarrierDesc("257001", "257", "1", "Belarus", "Velcom (Mobile Digital Communications)"));
            carriers.add(new CarrierDesc("257002", "257", "2", "Belarus", "MTS"));
            carriers.add(new CarrierDesc("257003", "257", "3", "Belarus", "BelCel JV"));
            carriers.add(new CarrierDesc("257004", "257", "4", "Belarus", "Life :) (Formlery BeST)"));
            carriers.add(new CarrierDesc("257005", "257", "5", "Belarus", "Republican Unitary Telecommunication Enterprise (RUE) Beltelecom (National Telecommunications Operator of the Republic of Belarus)"));
            carriers.add(new CarrierDesc("257006", "257", "6", "Belarus", "Belorussian Cloud Technologies"));
            carriers.add(new CarrierDesc("257501", "257", "501", "Belarus", "BelJel JV"));
            // Belgium rows under prefix 206.
            carriers.add(new CarrierDesc("206001", "206", "1", "Belgium", "Belgacom/Proximus"));
            carriers.add(new CarrierDesc("206002", "206", "2", "Belgium", "SNCT/NMBS"));
            carriers.add(new CarrierDesc("206005", "206", "5", "Belgium", "Telenet BidCo NV"));
            carriers.add(new CarrierDesc("206006", "206", "6", "Belgium", "Lycamobile (MVNO under Mobistar)"));
            carriers.add(new CarrierDesc("206007", "206", "7", "Belgium", "Mundio Mobile Belgium"));
            carriers.add(new CarrierDesc("206010", "206", "10", "Belgium", "Mobistar/Orange"));
            carriers.add(new CarrierDesc("206015", "206", "15", "Belgium", "Elephant Talk Communications Schweiz"));
            carriers.add(new CarrierDesc("206020", "206", "20", "Belgium", "Base/KPN"));
            carriers.add(new CarrierDesc("206040", "206", "40", "Belgium", "Join Experience (Belgium)"));
            // Belize rows; suffixes 67, 68 and 99 pad to give 702067, 702068 and 702099.
            carriers.add(new CarrierDesc("702067", "702", "67", "Belize", "DigiCell (Belize Telemedia Ltd.)"));
            carriers.add(new CarrierDesc("702068", "702", "68", "Belize", "International Telco (INTELCO)"));
            carriers.add(new CarrierDesc("702099", "702", "99", "Belize", "Speednet (Smart)"));
            // 616000 and 616004 share one name text; suffix "0" gives key 616000.
            carriers.add(new CarrierDesc("616000", "616", "0", "Benin", "Bell Benin/BBCOM"));
            carriers.add(new CarrierDesc("616001", "616", "1", "Benin", "Libercom (Benin Telecoms Mobile)"));
            carriers.add(new CarrierDesc("616002", "616", "2", "Benin", "Etisalat/MOOV/Telecel Benin"));
            carriers.add(new CarrierDesc("616003", "616", "3", "Benin", "MTN/Spacetel"));
            carriers.add(new CarrierDesc("616004", "616", "4", "Benin", "Bell Benin/BBCOM"));
            carriers.add(new CarrierDesc("616005", "616", "5", "Benin", "GloMobile"));
            // This Bermuda row uses prefix 310, shared with the United States rows.
            carriers.add(new CarrierDesc("310059", "310", "59", "Bermuda", "CellularOne Bermuda"));
            // 350000 is added here and again on the next line with a different name; a key-only
            // first match returns this row.
            carriers.add(new CarrierDesc("350000", "350", "0", "Bermuda", "Bermuda Digital Communications Ltd (CellOne)"));
            carriers.add(new CarrierDesc("350000", "350", "0", "Bermuda", "CellOne / Bermuda Digital Communications Ltd (BDC)"));
            carriers.add(new CarrierDesc("350001", "350", "1", "Bermuda", "Telecommunications (Bermuda & West Indies) Ltd (Digicel Bermuda)"));
            carriers.add(new CarrierDesc("350002", "350", "2", "Bermuda", "M3 Wireless Ltd (Mobility Ltd)"));
            // This Bermuda row uses key 338050, which CarrierList also uses for Jamaica; this row
            // comes first in the scan.
            carriers.add(new CarrierDesc("338050", "338", "50", "Bermuda", "Digicell Bermuda"));
            carriers.add(new CarrierDesc("350010", "350", "10", "Bermuda", "DigiCel / Cingular"));
            // 350003 is added after 350010, so add order and key order differ.
            carriers.add(new CarrierDesc("350003", "350", "3", "Bermuda", "CellOne Ltd"));
            // Bhutan rows, keys 402011, 402017 and 402077.
            carriers.add(new CarrierDesc("402011", "402", "11", "Bhutan", "B-Mobile"));
            carriers.add(new CarrierDesc("402017", "402", "17", "Bhutan", "Bhutan Telecom Ltd (BTL)"));
            carriers.add(new CarrierDesc("402077", "402", "77", "Bhutan", "TashiCell"));
            // Bolivia rows, keys 736001 to 736003.
            carriers.add(new CarrierDesc("736001", "736", "1", "Bolivia", "Nuevatel"));
            carriers.add(new CarrierDesc("736002", "736", "2", "Bolivia", "Entel Pcs"));
            carriers.add(new CarrierDesc("736003", "736", "3", "Bolivia", "Tigo / TELECEL BOLIVIA"));
            // 362091 also appears in CarrierCatalog for Netherlands Antilles and Sint Maarten.
            // This row is offered before either, so a key-only first match returns it.
            carriers.add(new CarrierDesc("362091", "362", "91", "Bonaire Sint Eustatius and Saba", "United Telecommunications Services NV (UTS) (SETEL)"));
            // The Bosnia rows use the country text "Bosnia & Herzegov.", with the final period.
            carriers.add(new CarrierDesc("218003", "218", "3", "Bosnia & Herzegov.", "Eronet Mobile / Public Enterprise Croation Telecom"));
            carriers.add(new CarrierDesc("218005", "218", "5", "Bosnia & Herzegov.", "M-Tel / RS Telecommunications JSC Banja Luka"));
            carriers.add(new CarrierDesc("218090", "218", "90", "Bosnia & Herzegov.", "BH Mobile"));
            // Botswana rows, keys 652001, 652002 and 652004.
            carriers.add(new CarrierDesc("652001", "652", "1", "Botswana", "Mascom Wireless (Pty) Ltd."));
            carriers.add(new CarrierDesc("652002", "652", "2", "Botswana", "Orange"));
            carriers.add(new CarrierDesc("652004", "652", "4", "Botswana", "BTC Mobile / Botswana Telecommunications Corporation"));
            // Brazil rows; 724000 and 724039 share a name, and 724002, 724003, 724004 and 724008
            // share another.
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
            // Suffix "99" pads to "099", giving key 724099.
            carriers.add(new CarrierDesc("724099", "724", "99", "Brazil", "Local (STFC)"));
            // British Virgin Islands rows with three-digit suffixes 170, 570 and 770.
            carriers.add(new CarrierDesc("348170", "348", "170", "British Virgin Islands", "LIME (Cable & Wireless)"));
            carriers.add(new CarrierDesc("348570", "348", "570", "British Virgin Islands", "Caribbean Cellular / CCT Boatphone"));
            carriers.add(new CarrierDesc("348770", "348", "770", "British Virgin Islands", "Digicel"));
            // Brunei rows; suffix "11" pads to give 528011.
            carriers.add(new CarrierDesc("528001", "528", "1", "Brunei Darussalam", "Telekom Brunei Bhd (TelBru) (Jabatann Telekom Brunei)"));
            carriers.add(new CarrierDesc("528002", "528", "2", "Brunei Darussalam", "b-mobile"));
            carriers.add(new CarrierDesc("528011", "528", "11", "Brunei Darussalam", "Datastream (DTSCom)"));
            // Bulgaria rows under prefix 284; 284003 and 284006 share a name text.
            carriers.add(new CarrierDesc("284001", "284", "1", "Bulgaria", "MobilTel AD"));
            carriers.add(new CarrierDesc("284003", "284", "3", "Bulgaria", "BTC Mobile EOOD (vivatel)"));
            carriers.add(new CarrierDesc("284005", "284", "5", "Bulgaria", "Cosmo Mobile EAD/Globul"));
            carriers.add(new CarrierDesc("284006", "284", "6", "Bulgaria", "BTC Mobile EOOD (vivatel)"));
            // Burkina Faso rows, keys 613001 to 613003.
            carriers.add(new CarrierDesc("613001", "613", "1", "Burkina Faso", "TeleMob-OnaTel"));
            carriers.add(new CarrierDesc("613002", "613", "2", "Burkina Faso", "AirTel/ZAIN/CelTel"));
            carriers.add(new CarrierDesc("613003", "613", "3", "Burkina Faso", "TeleCel"));
            // The country text here is "Burma / Myanmar"; a filter comparing against either word
            // alone needs a contains test.
            carriers.add(new CarrierDesc("414001", "414", "1", "Burma / Myanmar", "Myanmar Post & Teleco."));
            carriers.add(new CarrierDesc("414005", "414", "5", "Burma / Myanmar", "Ooredoo"));
            carriers.add(new CarrierDesc("414006", "414", "6", "Burma / Myanmar", "Telenor Myanmar"));
            // Burundi rows; suffix "82" pads to give 642082.
            carriers.add(new CarrierDesc("642001", "642", "1", "Burundi", "Spacetel / Econet"));
            carriers.add(new CarrierDesc("642002", "642", "2", "Burundi", "Africel / Safaris"));
            carriers.add(new CarrierDesc("642003", "642", "3", "Burundi", "Onatel / Telecel"));
            carriers.add(new CarrierDesc("642007", "642", "7", "Burundi", "Smart Mobile / LACELL"));
            carriers.add(new CarrierDesc("642008", "642", "8", "Burundi", "HiTs Telecom"));
            carriers.add(new CarrierDesc("642082", "642", "82", "Burundi", "Leo (formerly U-COM (formerly Telecel)) / Orascom Telecom"));
            // Cambodia rows; 456003 and 456004 share a name, as do 456005 and 456006.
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
            // Cameroon rows, keys 624001, 624002 and 624004.
            carriers.add(new CarrierDesc("624001", "624", "1", "Cameroon", "MTN"));
            carriers.add(new CarrierDesc("624002", "624", "2", "Cameroon", "Orange"));
            carriers.add(new CarrierDesc("624004", "624", "4", "Cameroon", "Nextel (ex Viettel Cameroon)"));
            // The Canada block proper, all with three-digit suffixes. 302220, 302221, 302222 and
            // others share one name text.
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
            // 302990 carries a test label in the name field.
            carriers.add(new CarrierDesc("302990", "302", "990", "Canada", "Test"));
            // Cape Verde rows, keys 625001 and 625002.
            carriers.add(new CarrierDesc("625001", "625", "1", "Cape Verde", "CV Movel"));
            carriers.add(new CarrierDesc("625002", "625", "2", "Cape Verde", "T+ Telecom (Unitel)"));
            // Suffix "6" pads to "006", giving key 346006. 346380 for this country sits in the
            // leading block above.
            carriers.add(new CarrierDesc("346006", "346", "6", "Cayman Islands", "Digicel Ltd."));
            carriers.add(new CarrierDesc("346050", "346", "50", "Cayman Islands", "Digicel Cayman Ltd"));
            carriers.add(new CarrierDesc("346140", "346", "140", "Cayman Islands", "LIME / Cable & Wirel."));
            carriers.add(new CarrierDesc("346998", "346", "998", "Cayman Islands", "Wireless Ventures Cayman Islands"));
            // The Central African Rep. rows; the name on 623004 reappears on two Somalia rows in
            // CarrierCatalog, and this row comes first.
            carriers.add(new CarrierDesc("623001", "623", "1", "Central African Rep.", "Centrafr. Telecom+"));
            carriers.add(new CarrierDesc("623002", "623", "2", "Central African Rep.", "Telecel Centraf."));
            carriers.add(new CarrierDesc("623003", "623", "3", "Central African Rep.", "Orange/Celca"));
            carriers.add(new CarrierDesc("623004", "623", "4", "Central African Rep.", "Nationlink"));
            // Chad rows; 622004 and 622007 share a name text.
            carriers.add(new CarrierDesc("622001", "622", "1", "Chad", "Zain/Airtel/Celtel"));
            carriers.add(new CarrierDesc("622002", "622", "2", "Chad", "Tchad Mobile"));
            carriers.add(new CarrierDesc("622003", "622", "3", "Chad", "Tigo/Milicom/Tchad Mobile"));
            carriers.add(new CarrierDesc("622004", "622", "4", "Chad", "Salam/Sotel"));
            carriers.add(new CarrierDesc("622007", "622", "7", "Chad", "Salam/Sotel"));
            // Chile rows under prefix 730; suffix "0" gives 730000.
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
            // The China rows are grouped by name, not by key: 460000, 460002 and 460007 come
            // first, then 460004, then 460003 and 460005.
            carriers.add(new CarrierDesc("460000", "460", "0", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460002", "460", "2", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460007", "460", "7", "China", "China Mobile GSM"));
            carriers.add(new CarrierDesc("460004", "460", "4", "China", "China Space Mobile Satellite Telecommunications Co. Ltd (China Spacecom)"));
            carriers.add(new CarrierDesc("460003", "460", "3", "China", "China Telecom"));
            carriers.add(new CarrierDesc("460005", "460", "5", "China", "China Telecom"));
            carriers.add(new CarrierDesc("460001", "460", "1", "China", "China Unicom"));
            carriers.add(new CarrierDesc("460006", "460", "6", "China", "China Unicom"));
            carriers.add(new CarrierDesc("460011", "460", "11", "China", "China Unicom"));
            // Colombia rows; 732001, 732103 and 732111 share a name text, and suffixes such as
            // "101" need no padding.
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
            // Comoros has a single row, key 654001.
            carriers.add(new CarrierDesc("654001", "654", "1", "Comoros", "HURI - SNPT"));
            // Congo Dem. Rep. rows; suffixes 86 to 90 pad to give 630086 to 630090.
            carriers.add(new CarrierDesc("630001", "630", "1", "Congo Dem. Rep.", "Vodacom"));
            carriers.add(new CarrierDesc("630002", "630", "2", "Congo Dem. Rep.", "ZAIN CelTel"));
            carriers.add(new CarrierDesc("630005", "630", "5", "Congo Dem. Rep.", "SuperCell"));
            carriers.add(new CarrierDesc("630086", "630", "86", "Congo Dem. Rep.", "Orange RDC sarl"));
            carriers.add(new CarrierDesc("630088", "630", "88", "Congo Dem. Rep.", "Yozma Timeturns sprl (YTT)"));
            carriers.add(new CarrierDesc("630089", "630", "89", "Congo Dem. Rep.", "TIGO/Oasis"));
            carriers.add(new CarrierDesc("630090", "630", "90", "Congo Dem. Rep.", "Africell"));
            // Congo Republic rows; 629002 is added after 629010.
            carriers.add(new CarrierDesc("629001", "629", "1", "Congo Republic", "Airtel Congo SA (formery Celtel)"));
            carriers.add(new CarrierDesc("629007", "629", "7", "Congo Republic", "Warid"));
            carriers.add(new CarrierDesc("629010", "629", "10", "Congo Republic", "MTN/Libertis"));
            carriers.add(new CarrierDesc("629002", "629", "2", "Congo Republic", "Zain/Celtel"));
            // Cook Islands has a single row, key 548001.
            carriers.add(new CarrierDesc("548001", "548", "1", "Cook Islands", "Telecom Cook Islands"));
            // Costa Rica rows; 712001 and 712002 share a name text.
            carriers.add(new CarrierDesc("712001", "712", "1", "Costa Rica", "ICE"));
            carriers.add(new CarrierDesc("712002", "712", "2", "Costa Rica", "ICE"));
            carriers.add(new CarrierDesc("712003", "712", "3", "Costa Rica", "Claro"));
            carriers.add(new CarrierDesc("712004", "712", "4", "Costa Rica", "Movistar (Telefonica Moviles Costa Rica)"));
            carriers.add(new CarrierDesc("712020", "712", "20", "Costa Rica", "Virtualis / fullmovil"));
            // Croatia rows here are 219002 and 219010; 219001 is in the leading block.
            carriers.add(new CarrierDesc("219002", "219", "2", "Croatia", "Tele2"));
            carriers.add(new CarrierDesc("219010", "219", "10", "Croatia", "VIPnet d.o.o."));
            // Cuba has a single row, key 368001.
            carriers.add(new CarrierDesc("368001", "368", "1", "Cuba", "C-COM (cubacel) / ETECSA"));
            // 362069 is also used for Netherlands Antilles in CarrierCatalog; this Curacao row is
            // offered first.
            carriers.add(new CarrierDesc("362069", "362", "69", "Curacao", "Polycom N.V./ Curacao Telecom d.b.a. Digicel"));
            carriers.add(new CarrierDesc("362095", "362", "95", "Curacao", "EOCG Wireless NV"));
            // Cyprus rows under prefix 280.
            carriers.add(new CarrierDesc("280001", "280", "1", "Cyprus", "Vodafone/CyTa"));
            carriers.add(new CarrierDesc("280010", "280", "10", "Cyprus", "MTN/Areeba"));
            carriers.add(new CarrierDesc("280020", "280", "20", "Cyprus", "PrimeTel PLC"));
            carriers.add(new CarrierDesc("280022", "280", "22", "Cyprus", "Lemontel Ltd"));
            // Czech Republic rows; 230001 sits in the leading block above.
            carriers.add(new CarrierDesc("230002", "230", "2", "Czech Republic", "O2"));
            carriers.add(new CarrierDesc("230003", "230", "3", "Czech Republic", "Vodafone (formerly Oskar Mobil (formlerly Cesky))"));
            carriers.add(new CarrierDesc("230004", "230", "4", "Czech Republic", "Ufone"));
            carriers.add(new CarrierDesc("230005", "230", "5", "Czech Republic", "Travel Telekommunikation s.r.o."));
            carriers.add(new CarrierDesc("230007", "230", "7", "Czech Republic", "Astelnet"));
            carriers.add(new CarrierDesc("230008", "230", "8", "Czech Republic", "Compatel s.r.o."));
            carriers.add(new CarrierDesc("230098", "230", "98", "Czech Republic", "Spr\u00e1va \u017eelezni?n\u00ed dopravn\u00ed cesty (Railway)"));
            carriers.add(new CarrierDesc("230099", "230", "99", "Czech Republic", "Vodafone"));
            // Denmark rows; 238001 and 238010 share a name, as do 238020 and 238030.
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
            // Djibouti has a single row, key 638001.
            carriers.add(new CarrierDesc("638001", "638", "1", "Djibouti", "Djibouti Telecom SA (Evatis)"));
            // Dominica rows; 366020 for this country is in the leading block, and suffix "998"
            // gives 366998.
            carriers.add(new CarrierDesc("366050", "366", "50", "Dominica", "Wireless Ventures (Dominica) Ltd (Digicel Dominica)"));
            carriers.add(new CarrierDesc("366110", "366", "110", "Dominica", "C & W"));
            carriers.add(new CarrierDesc("366998", "366", "998", "Dominica", "Orange Dominica"));
            // Dominican Republic rows, keys 370001 to 370004.
            carriers.add(new CarrierDesc("370001", "370", "1", "Dominican Republic", "Orange"));
            carriers.add(new CarrierDesc("370002", "370", "2", "Dominican Republic", "Claro (Compania Dominicana de Telefonos)"));
            carriers.add(new CarrierDesc("370003", "370", "3", "Dominican Republic", "TRIcom"));
            carriers.add(new CarrierDesc("370004", "370", "4", "Dominican Republic", "Trilogy Dominicana S. A."));
            // Ecuador rows; suffix "0" gives 740000.
            carriers.add(new CarrierDesc("740000", "740", "0", "Ecuador", "MOVISTAR/OteCel"));
            carriers.add(new CarrierDesc("740001", "740", "1", "Ecuador", "Porta/Conecel"));
            carriers.add(new CarrierDesc("740002", "740", "2", "Ecuador", "Alegro/Telcsa"));
            // Egypt rows, keys 602001 to 602003.
            carriers.add(new CarrierDesc("602001", "602", "1", "Egypt", "EMS - Mobinil"));
            carriers.add(new CarrierDesc("602002", "602", "2", "Egypt", "Vodafone (Misrfone Telecom)"));
            carriers.add(new CarrierDesc("602003", "602", "3", "Egypt", "ETISALAT"));
            // El Salvador rows, keys 706001 to 706005.
            carriers.add(new CarrierDesc("706001", "706", "1", "El Salvador", "CLARO/CTE"));
            carriers.add(new CarrierDesc("706002", "706", "2", "El Salvador", "Digicel"));
            carriers.add(new CarrierDesc("706003", "706", "3", "El Salvador", "Tigo (Telemovil)"));
            carriers.add(new CarrierDesc("706004", "706", "4", "El Salvador", "Movistar (Telefonica Moviles)"));
            carriers.add(new CarrierDesc("706005", "706", "5", "El Salvador", "INTELFON SA de CV"));
            // Equatorial Guinea rows, keys 627001 and 627003.
            carriers.add(new CarrierDesc("627001", "627", "1", "Equatorial Guinea", "ORANGE/GETESA"));
            carriers.add(new CarrierDesc("627003", "627", "3", "Equatorial Guinea", "HiTs-GE"));
            carriers.add(new CarrierDesc("657001", "657", "1", "Eritrea", "Eritel"));
            // Estonia rows under prefix 248.
            carriers.add(new CarrierDesc("248001", "248", "1", "Estonia", "AS Easti Telekom EMT GSM"));
            carriers.add(new CarrierDesc("248002", "248", "2", "Estonia", "Elisa / Radiolinja Eesti (RLE)"));
            carriers.add(new CarrierDesc("248003", "248", "3", "Estonia", "Tele2 Eesti AS"));
            carriers.add(new CarrierDesc("248004", "248", "4", "Estonia", "Top Connect OU (OY Top Connect)"));
            carriers.add(new CarrierDesc("248005", "248", "5", "Estonia", "AS Bravocom Mobiil"));
            carriers.add(new CarrierDesc("248006", "248", "6", "Estonia", "ProGroup Holding OY"));
            carriers.add(new CarrierDesc("248007", "248", "7", "Estonia", "Telev\u00f5rgu AS"));
            carriers.add(new CarrierDesc("248008", "248", "8", "Estonia", "Vivex O\u00dc"));
            carriers.add(new CarrierDesc("248009", "248", "9", "Estonia", "Bravo Telecom O\u00dc"));
            // This Estonia row uses prefix 284, the prefix of the Bulgaria rows earlier in this
            // list. A prefix-based filter groups it with Bulgaria, while a country-field filter
            // keeps it with Estonia.
            carriers.add(new CarrierDesc("284071", "284", "71", "Estonia", "Siseministeerium (Ministry of Interior)"));
            // Ethiopia has a single row, key 636001.
            carriers.add(new CarrierDesc("636001", "636", "1", "Ethiopia", "ETH/MTN"));
            carriers.add(new CarrierDesc("750001", "750", "1", "Falkland Islands", "Cable and Wireless South Atlantic Ltd (Falklands)"));
            // Faroe Islands rows, keys 288001 to 288003.
            carriers.add(new CarrierDesc("288001", "288", "1", "Faroe Islands", "Faroese Telecom"));
            carriers.add(new CarrierDesc("288002", "288", "2", "Faroe Islands", "Kall GSM"));
            carriers.add(new CarrierDesc("288003", "288", "3", "Faroe Islands", "Edge Mobile Sp/F"));
            // Fiji rows, keys 542001 to 542003.
            carriers.add(new CarrierDesc("542001", "542", "1", "Fiji", "Vodafone"));
            carriers.add(new CarrierDesc("542002", "542", "2", "Fiji", "DigiCell"));
            carriers.add(new CarrierDesc("542003", "542", "3", "Fiji", "Telecom Fiji Ltd (CDMA)"));
            // Finland rows; 244003, 244004, 244012 and 244013 share a name, as do 244005 and
            // 244021.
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
            // France rows; suffix "0" gives 208000. Several names repeat, for example 208009 to
            // 208013 share one text.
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
            // 340011 shares prefix 340 with the Guadeloupe rows in this list and the Martinique
            // rows in CarrierCatalog, but has its own country text.
            carriers.add(new CarrierDesc("340011", "340", "11", "French Guiana", "TelCell GSM"));
            // French Polynesia rows; suffixes 15 and 20 pad to give 547015 and 547020.
            carriers.add(new CarrierDesc("547015", "547", "15", "French Polynesia", "Pacific Mobile Telecom (PMT)"));
            carriers.add(new CarrierDesc("547020", "547", "20", "French Polynesia", "Tikiphone"));
            // Gabon rows, keys 628001 to 628004.
            carriers.add(new CarrierDesc("628001", "628", "1", "Gabon", "Libertis S.A."));
            carriers.add(new CarrierDesc("628002", "628", "2", "Gabon", "MOOV/Telecel (Atlantique Telecom / Etisalat)"));
            carriers.add(new CarrierDesc("628003", "628", "3", "Gabon", "ZAIN/Celtel Gabon S.A."));
            carriers.add(new CarrierDesc("628004", "628", "4", "Gabon", "Azur/Usan S.A."));
            // Gambia rows, keys 607001 to 607004.
            carriers.add(new CarrierDesc("607001", "607", "1", "Gambia", "Gamcel"));
            carriers.add(new CarrierDesc("607002", "607", "2", "Gambia", "Africel"));
            carriers.add(new CarrierDesc("607003", "607", "3", "Gambia", "Comium"));
            carriers.add(new CarrierDesc("607004", "607", "4", "Gambia", "Q-Cell"));
            // Georgia rows; 282005 and 282008 share a name text.
            carriers.add(new CarrierDesc("282001", "282", "1", "Georgia", "Geocell Ltd."));
            carriers.add(new CarrierDesc("282002", "282", "2", "Georgia", "Magti GSM Ltd."));
            carriers.add(new CarrierDesc("282003", "282", "3", "Georgia", "Iberiatel Ltd. And/or Magticom"));
            carriers.add(new CarrierDesc("282004", "282", "4", "Georgia", "MobiTel/Beeline"));
            carriers.add(new CarrierDesc("282005", "282", "5", "Georgia", "Silknet"));
            carriers.add(new CarrierDesc("282006", "282", "6", "Georgia", "JSC Compatel"));
            carriers.add(new CarrierDesc("282007", "282", "7", "Georgia", "Globalcell Ltd"));
            carriers.add(new CarrierDesc("282008", "282", "8", "Georgia", "Silknet"));
            carriers.add(new CarrierDesc("282009", "282", "9", "Georgia", "Gmobile Ltd"));
            // The Germany rows here complete the keys that 262001 and 262006 in the leading block
            // leave out; 262002, 262004 and 262009 share a name.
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
            // Both rows use the suffix text "n/a", so the key is "262" followed by "n/a" and both
            // rows share it. Integer.parseInt on either field would throw NumberFormatException,
            // so a filter that parses fields must handle these rows.
            carriers.add(new CarrierDesc("262n/a", "262", "n/a", "Germany", "Debitel"));
            carriers.add(new CarrierDesc("262n/a", "262", "n/a", "Germany", "Talkline"));
            // Ghana rows, keys 620001 to 620007 with gaps.
            carriers.add(new CarrierDesc("620001", "620", "1", "Ghana", "MTN"));
            carriers.add(new CarrierDesc("620002", "620", "2", "Ghana", "Vodafone (formlery Onetouch)"));
            carriers.add(new CarrierDesc("620003", "620", "3", "Ghana", "Milicom/Tigo (former MOBITEL)"));
            carriers.add(new CarrierDesc("620004", "620", "4", "Ghana", "Expresso Ghana Ltd / Kasapa"));
            carriers.add(new CarrierDesc("620006", "620", "6", "Ghana", "Airtel (Zain)"));
            carriers.add(new CarrierDesc("620007", "620", "7", "Ghana", "Globacom / GloMobile"));
            // Gibraltar rows, keys 266001, 266006 and 266009.
            carriers.add(new CarrierDesc("266001", "266", "1", "Gibraltar", "Gibtel GSM"));
            carriers.add(new CarrierDesc("266006", "266", "6", "Gibraltar", "CTS Mobile"));
            carriers.add(new CarrierDesc("266009", "266", "9", "Gibraltar", "eazi telecom"));
            // Greece rows; 202001 and 202002 share a name text.
            carriers.add(new CarrierDesc("202001", "202", "1", "Greece", "Cosmote"));
            carriers.add(new CarrierDesc("202002", "202", "2", "Greece", "Cosmote"));
            carriers.add(new CarrierDesc("202003", "202", "3", "Greece", "OTE Hellenic Telecommunications Organization SA"));
            carriers.add(new CarrierDesc("202004", "202", "4", "Greece", "Organismos Sidirodromon Ellados (OSE)"));
            carriers.add(new CarrierDesc("202005", "202", "5", "Greece", "Vodafone"));
            carriers.add(new CarrierDesc("202006", "202", "6", "Greece", "Cosmoline"));
            carriers.add(new CarrierDesc("202007", "202", "7", "Greece", "AMD Telecom SA"));
            // This name and the next end with a space; a filter comparing names with equals must
            // include it or trim first.
            carriers.add(new CarrierDesc("202009", "202", "9", "Greece", "Tim (Telecom Italia) /Wind "));
            carriers.add(new CarrierDesc("202010", "202", "10", "Greece", "Tim (Telecom Italia) /Wind "));
            // Greenland has a single row, key 290001.
            carriers.add(new CarrierDesc("290001", "290", "1", "Greenland", "Tele Greenland"));
            // Grenada rows; 352030, 352050 and 352130 share a name text.
            carriers.add(new CarrierDesc("352030", "352", "30", "Grenada", "Digicel"));
            carriers.add(new CarrierDesc("352050", "352", "50", "Grenada", "Digicel"));
            carriers.add(new CarrierDesc("352110", "352", "110", "Grenada", "Cable & Wireless"));
            carriers.add(new CarrierDesc("352130", "352", "130", "Grenada", "Digicel"));
            // 340001, 340002 and 340020 are also used in CarrierCatalog for Martinique; these
            // Guadeloupe rows are offered first.
            carriers.add(new CarrierDesc("340001", "340", "1", "Guadeloupe", "Orange Caribe Mobiles"));
            carriers.add(new CarrierDesc("340002", "340", "2", "Guadeloupe", "Outremer Telecom Guadeloupe (AKA Only)"));
            carriers.add(new CarrierDesc("340003", "340", "3", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile) / Saint Martin et Saint Barthelemy Telcell Sarl"));
            carriers.add(new CarrierDesc("340008", "340", "8", "Guadeloupe", "Dauphin Telecom SU (Guadeloupe Telecom) (Guadeloupe"));
            carriers.add(new CarrierDesc("340010", "340", "10", "Guadeloupe", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Guadeloupe Telephone Mobile)"));
            carriers.add(new CarrierDesc("340020", "340", "20", "Guadeloupe", "Digicel Antilles Francaises Guyane SA / Bouygues Telecom Cara\u00efbe"));
            // The Guam rows use prefixes 310 and 311, shared with the United States rows.
            carriers.add(new CarrierDesc("310032", "310", "32", "Guam", "IT&E OverSeas"));
            carriers.add(new CarrierDesc("310033", "310", "33", "Guam", "Guam Teleph. Auth."));
            // 310140, 310370, 310470, 310480 and 311250 are also in CarrierCatalog2 as United
            // States. These Guam rows come first, so a key-only first match returns Guam for each
            // of them.
            carriers.add(new CarrierDesc("310140", "310", "140", "Guam", "GTA Wireless"));
            carriers.add(new CarrierDesc("310370", "310", "370", "Guam", "Docomo (formerly Guamcell)"));
            carriers.add(new CarrierDesc("310470", "310", "470", "Guam", "Docomo (formerly Guamcell (formerly HafaTEL))"));
            carriers.add(new CarrierDesc("310480", "310", "480", "Guam", "Choice Phone LLC"));
            carriers.add(new CarrierDesc("311250", "311", "250", "Guam", "Wave Runner LLC"));
            // Guatemala rows, keys 704001 to 704003.
            carriers.add(new CarrierDesc("704001", "704", "1", "Guatemala", "Claro / SERCOM (Services de Comunicaciones Personales)"));
            carriers.add(new CarrierDesc("704002", "704", "2", "Guatemala", "TIGO / COMCEL"));
            carriers.add(new CarrierDesc("704003", "704", "3", "Guatemala", "Telefonica / Movistar"));
            // Guinea rows, keys 611001 to 611005.
            carriers.add(new CarrierDesc("611001", "611", "1", "Guinea", "Orange/Spacetel"));
            carriers.add(new CarrierDesc("611002", "611", "2", "Guinea", "SotelGui"));
            carriers.add(new CarrierDesc("611003", "611", "3", "Guinea", "Intercel"));
            carriers.add(new CarrierDesc("611004", "611", "4", "Guinea", "Areeba - MTN"));
            carriers.add(new CarrierDesc("611005", "611", "5", "Guinea", "Celcom"));
            // Guinea-Bissau rows; 632001 and 632007 share a name text.
            carriers.add(new CarrierDesc("632001", "632", "1", "Guinea-Bissau", "GuineTel"));
            carriers.add(new CarrierDesc("632002", "632", "2", "Guinea-Bissau", "SpaceTel"));
            carriers.add(new CarrierDesc("632003", "632", "3", "Guinea-Bissau", "Orange"));
            carriers.add(new CarrierDesc("632007", "632", "7", "Guinea-Bissau", "GuineTel"));
            // Guyana rows; 738002 is added twice with identical fields, so a first-match filter
            // sees only the first copy.
            carriers.add(new CarrierDesc("738001", "738", "1", "Guyana", "DigiCel/ U-Mobile"));
            carriers.add(new CarrierDesc("738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)"));
            carriers.add(new CarrierDesc("738002", "738", "2", "Guyana", "GT&T Cellink Plus (Guyana Telephone & Telegraph Co.)"));
            // Haiti rows; 372002 and 372050 start with the same name word.
            carriers.add(new CarrierDesc("372000", "372", "0", "Haiti", "Haitel"));
            carriers.add(new CarrierDesc("372001", "372", "1", "Haiti", "Comcel"));
            carriers.add(new CarrierDesc("372002", "372", "2", "Haiti", "Digicel (Unigestion Holding S.A.)"));
            carriers.add(new CarrierDesc("372003", "372", "3", "Haiti", "National Telecom SA (NatCom)"));
            carriers.add(new CarrierDesc("372050", "372", "50", "Haiti", "Digicel"));
            // Honduras rows begin here and continue in CarrierList, which the static block appends
            // right after this list.
            carriers.add(new CarrierDesc("708001", "708", "1", "Honduras", "SERCOM/CLARO/Megatel"));
            carriers.add(new CarrierDesc("708002", "708", "2", "Honduras", "Telefonica/CELTEL"));
            // Repeats the 708002 row above field for field. It is the last row of this list, so
            // CarrierList's first row, 708040, follows it in allCarriers.
            carriers.add(new CarrierDesc("708002", "708", "2", "Honduras", "Telefonica/CELTEL"));
        }
    }
}
