package com.dorrira.OpenCarrierDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * Package-private. Its static fields are created in the order written when the class is first
 * initialized, so the catalog constructor below runs as part of that initialization.
 */
class CarrierRegistry {
	/**
	 * Nested interfaces are implicitly static, so a filter can be implemented and created without
	 * a CarrierRegistry instance, unlike the inner classes below. matches is called with one
	 * CarrierDesc at a time.
	 */
	interface CarrierFilter {
		boolean matches(CarrierDesc carrier);
	}

	/**
	 * This is a non-static inner class. Every instance keeps a reference to an enclosing
	 * CarrierRegistry and can only be created through one, which is why the static fields use new
	 * CarrierRegistry().new CarrierCatalog().
	 */
	class CarrierCatalog {
		/**
		 * The list is raw, so the diamond infers Object. Anything can be added without a compile
		 * error, and readers must cast each element back to CarrierDesc. The field is final, but
		 * the ArrayList is mutable and unsynchronized, so its contents can still change after
		 * construction.
		 */
		final List carriers = new ArrayList<>();

		/**
		 * Fills the table in a fixed insertion order; this constructor neither sorts the rows nor
		 * removes duplicates. Each row passes a six-character key, the MCC, the MNC, a country
		 * name and an operator name. The key is the three-digit MCC followed by the MNC
		 * left-padded with zeros to three digits, while the MNC argument itself is not padded.
		 * Rows are grouped under a comment naming a country and MCC, but each row stores its own
		 * country argument, and the same key can occur on more than one row. Every new
		 * CarrierCatalog repeats all of these allocations.
		 */
		CarrierCatalog() {
			// Japan 440
			this.carriers.add(new CarrierDesc("440084", "440", "84", "Japan", "TU-KA Phone Kansai Inc."));
			// Key example: MCC "440" plus MNC "85" padded to "085" gives "440085".
			this.carriers.add(new CarrierDesc("440085", "440", "85", "Japan", "TU-KA Cellular Tokai Inc."));
			this.carriers.add(new CarrierDesc("440086", "440", "86", "Japan", "TU-KA Cellular Tokyo Inc."));
			this.carriers.add(new CarrierDesc("440087", "440", "87", "Japan", "NTT Docomo"));
			this.carriers.add(new CarrierDesc("440088", "440", "88", "Japan", "KDDI Corporation"));
			this.carriers.add(new CarrierDesc("440089", "440", "89", "Japan", "KDDI Corporation"));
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
			this.carriers.add(new CarrierDesc("440099", "440", "99", "Japan", "NTT Docomo"));
			// The Japan block continues under MCC 441; the key prefix switches to "441" while the
			// country stays "Japan".
			this.carriers.add(new CarrierDesc("441040", "441", "40", "Japan", "NTT Docomo"));
			this.carriers.add(new CarrierDesc("441041", "441", "41", "Japan", "NTT Docomo"));
			this.carriers.add(new CarrierDesc("441042", "441", "42", "Japan", "NTT Docomo"));
			this.carriers.add(new CarrierDesc("441043", "441", "43", "Japan", "NTT Docomo Kansai"));
			this.carriers.add(new CarrierDesc("441044", "441", "44", "Japan", "NTT Docomo Chugoku"));
			this.carriers.add(new CarrierDesc("441045", "441", "45", "Japan", "NTT Docomo Shikoku"));
			this.carriers.add(new CarrierDesc("441050", "441", "50", "Japan", "TU-KA Cellular Tokyo Inc."));
			this.carriers.add(new CarrierDesc("441051", "441", "51", "Japan", "TU-KA Phone Kansai Inc."));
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
			// A single-digit MNC pads to three digits: "2" becomes "002", so the key is "416002"
			// while the MNC argument stays "2".
			this.carriers.add(new CarrierDesc("416002", "416", "2", "Jordan", "Xpress"));
			this.carriers.add(new CarrierDesc("416003", "416", "3", "Jordan", "Umniah Mobile Co."));
			this.carriers.add(new CarrierDesc("416077", "416", "77", "Jordan", "Orange/Petra (MobileCom)"));

			// Kazakhstan 401
			this.carriers.add(new CarrierDesc("401001", "401", "1", "Kazakhstan", "Beeline/KaR-Tel LLP"));
			this.carriers.add(new CarrierDesc("401002", "401", "2", "Kazakhstan", "K-Cell / GSM Kazakstan"));
			this.carriers.add(new CarrierDesc("401007", "401", "7", "Kazakhstan", "Dalacom/Altel"));
			this.carriers.add(new CarrierDesc("401008", "401", "8", "Kazakhstan", "Kazakhtelecom"));
			this.carriers.add(new CarrierDesc("401077", "401", "77", "Kazakhstan", "NEO/MTS"));

			// Kenya 639
			this.carriers.add(new CarrierDesc("639002", "639", "2", "Kenya", "Safaricom Ltd."));
			this.carriers.add(new CarrierDesc("639003", "639", "3", "Kenya", "Airtel / Zain / Celtel Ltd."));
			this.carriers.add(new CarrierDesc("639005", "639", "5", "Kenya", "Yu / Econet Wireless / Essar"));
			this.carriers.add(new CarrierDesc("639007", "639", "7", "Kenya", "Orange"));

			// Kiribati 545
			this.carriers.add(new CarrierDesc("545001", "545", "1", "Kiribati", "Kiribati TSKL / Telecom Services Kiribati Ltd"));
			this.carriers.add(new CarrierDesc("545009", "545", "9", "Kiribati", "Kiribati Frigate Net / Telecom Services Kiribati Ltd"));

			// Korea, Democratic People's Republic of (North Korea) 467
			this.carriers.add(new CarrierDesc("467005", "467", "5", "GSM Dem. People's Rep.", "Koryolink"));
			// A three-digit MNC is used as is: "467" plus "193" gives "467193".
			this.carriers.add(new CarrierDesc("467193", "467", "193", "GSM Dem. People's Rep", "Sun Net"));

			// Korea (South Korea) 450
			this.carriers.add(new CarrierDesc("450002", "450", "2", "Korea S Republic of", "KT Freetel Co. Ltd."));
			this.carriers.add(new CarrierDesc("450003", "450", "3", "Korea S Republic of", "SK Telecom"));
			// KT Freetel appears under MNC 2, 4 and 8, so an operator name does not identify a
			// single key.
			this.carriers.add(new CarrierDesc("450004", "450", "4", "Korea S Republic of", "KT Freetel Co. Ltd."));
			this.carriers.add(new CarrierDesc("450005", "450", "5", "Korea S Republic of", "SK Telecom Co. Ltd"));
			this.carriers.add(new CarrierDesc("450006", "450", "6", "Korea S Republic of", "LG Telecom"));
			this.carriers.add(new CarrierDesc("450008", "450", "8", "Korea S Republic of", "KT Freetel Co. Ltd."));
			this.carriers.add(new CarrierDesc("450011", "450", "11", "Korea S Republic of", "SK Telecom"));

			// Kuwait 419
			this.carriers.add(new CarrierDesc("419002", "419", "2", "Kuwait", "Zain / MTC"));
			this.carriers.add(new CarrierDesc("419003", "419", "3", "Kuwait", "Wantaniya / National Mobile Telecommunications"));
			this.carriers.add(new CarrierDesc("419004", "419", "4", "Kuwait", "Viva / Kuwait Telecommunication Company"));

			// Kyrgyzstan 437
			this.carriers.add(new CarrierDesc("437001", "437", "1", "Kyrgyzstan", "Beeline/Bitel"));
			this.carriers.add(new CarrierDesc("437003", "437", "3", "Kyrgyzstan", "AkTel LLC"));
			this.carriers.add(new CarrierDesc("437005", "437", "5", "Kyrgyzstan", "MEGACOM"));
			this.carriers.add(new CarrierDesc("437009", "437", "9", "Kyrgyzstan", "O!/NUR Telecom"));

			// Lao People's Democratic Republic 457
			this.carriers.add(new CarrierDesc("457001", "457", "1", "Laos P.D.R.", "Lao Tel"));
			this.carriers.add(new CarrierDesc("457002", "457", "2", "Laos P.D.R.", "ETL Mobile"));
			this.carriers.add(new CarrierDesc("457003", "457", "3", "Laos P.D.R.", "UNITEL/LAT"));
			this.carriers.add(new CarrierDesc("457008", "457", "8", "Laos P.D.R.", "Tigo/Millicom"));

			// Latvia 247
			this.carriers.add(new CarrierDesc("247001", "247", "1", "Latvia", "Latvian Mobile Phone"));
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
			this.carriers.add(new CarrierDesc("415003", "415", "3", "Lebanon", "MTC / MIC2 / LibanCell"));
			this.carriers.add(new CarrierDesc("415005", "415", "5", "Lebanon", "Ogero Telecom"));
			this.carriers.add(new CarrierDesc("415032", "415", "32", "Lebanon", "Cellis"));
			this.carriers.add(new CarrierDesc("415033", "415", "33", "Lebanon", "Cellis"));
			this.carriers.add(new CarrierDesc("415034", "415", "34", "Lebanon", "FTML Cellis"));
			this.carriers.add(new CarrierDesc("415035", "415", "35", "Lebanon", "Cellis"));
			this.carriers.add(new CarrierDesc("415036", "415", "36", "Lebanon", "MIC2/LibanCell"));
			this.carriers.add(new CarrierDesc("415037", "415", "37", "Lebanon", "MIC2/LibanCell"));
			this.carriers.add(new CarrierDesc("415038", "415", "38", "Lebanon", "MIC2/LibanCell"));
			this.carriers.add(new CarrierDesc("415039", "415", "39", "Lebanon", "MIC2/LibanCell"));

			// Lesotho 651
			this.carriers.add(new CarrierDesc("651001", "651", "1", "Lesotho", "Vodacom Lesotho"));
			this.carriers.add(new CarrierDesc("651002", "651", "2", "Lesotho", "Econet/Ezi-cel"));

			// Liberia 618
			this.carriers.add(new CarrierDesc("618001", "618", "1", "Liberia", "Lonestar"));
			this.carriers.add(new CarrierDesc("618002", "618", "2", "Liberia", "Libercell"));
			this.carriers.add(new CarrierDesc("618003", "618", "3", "Liberia", "Celcom"));
			this.carriers.add(new CarrierDesc("618004", "618", "4", "Liberia", "Comium BVI"));
			this.carriers.add(new CarrierDesc("618007", "618", "7", "Liberia", "Celcom"));
			this.carriers.add(new CarrierDesc("618020", "618", "20", "Liberia", "LibTelco"));

			// Libyan Arab Jamahiriya 606
			this.carriers.add(new CarrierDesc("606000", "606", "0", "Libya", "Libyana"));
			this.carriers.add(new CarrierDesc("606001", "606", "1", "Libya", "Al-Madar"));
			this.carriers.add(new CarrierDesc("606002", "606", "2", "Libya", "Al-Madar"));
			this.carriers.add(new CarrierDesc("606003", "606", "3", "Libya", "Libyana"));
			this.carriers.add(new CarrierDesc("606006", "606", "6", "Libya", "Hatef"));

			// Liechtenstein 295
			this.carriers.add(new CarrierDesc("295001", "295", "1", "Liechtenstein", "Swisscom FL AG"));
			this.carriers.add(new CarrierDesc("295002", "295", "2", "Liechtenstein", "Orange"));
			this.carriers.add(new CarrierDesc("295005", "295", "5", "Liechtenstein", "Mobilkom AG"));
			this.carriers.add(new CarrierDesc("295006", "295", "6", "Liechtenstein", "CUBIC (Liechtenstein"));
			this.carriers.add(new CarrierDesc("295007", "295", "7", "Liechtenstein", "First Mobile AG"));
			this.carriers.add(new CarrierDesc("295077", "295", "77", "Liechtenstein", "Alpmobile/Tele2"));

			// Lithuania 246
			this.carriers.add(new CarrierDesc("246001", "246", "1", "Lithuania", "Omnitel"));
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
			this.carriers.add(new CarrierDesc("455001", "455", "1", "Macao China", "C.T.M. TELEMOVEL+"));
			this.carriers.add(new CarrierDesc("455002", "455", "2", "Macao China", "China Telecom"));
			this.carriers.add(new CarrierDesc("455003", "455", "3", "Macao China", "Hutchison Telephone (Macau) Company Ltd"));
			this.carriers.add(new CarrierDesc("455004", "455", "4", "Macao China", "C.T.M. TELEMOVEL+"));
			this.carriers.add(new CarrierDesc("455005", "455", "5", "Macao China", "Hutchison Telephone (Macau) Company Ltd"));
			this.carriers.add(new CarrierDesc("455006", "455", "6", "Macao China", "Smartone Mobile"));

			// Macedonia 294
			this.carriers.add(new CarrierDesc("294002", "294", "2", "Macedonia", "One / MTS/Cosmofone"));
			this.carriers.add(new CarrierDesc("294003", "294", "3", "Macedonia", "VIP Mobile"));
			this.carriers.add(new CarrierDesc("294075", "294", "75", "Macedonia", "One MTS/Cosmofone"));

			// Madagascar 646
			this.carriers.add(new CarrierDesc("646001", "646", "1", "Madagascar", "Airtel (Formerly Zain / Celtel / MADACOM)"));
			this.carriers.add(new CarrierDesc("646002", "646", "2", "Madagascar", "Orange/Soci"));
			this.carriers.add(new CarrierDesc("646003", "646", "3", "Madagascar", "Sacel"));
			this.carriers.add(new CarrierDesc("646004", "646", "4", "Madagascar", "Telma"));

			// Malawi 650
			this.carriers.add(new CarrierDesc("650001", "650", "1", "Malawi", "Tele Networks Malawi/Telekom Network Ltd."));
			this.carriers.add(new CarrierDesc("650010", "650", "10", "Malawi", "Zain/Celtel ltd."));

			// Malaysia 502
			this.carriers.add(new CarrierDesc("502001", "502", "1", "Malaysia", "Art900"));
			this.carriers.add(new CarrierDesc("502010", "502", "10", "Malaysia", "Digi Telecommunications"));
			this.carriers.add(new CarrierDesc("502011", "502", "11", "Malaysia", "MTX Utara"));
			this.carriers.add(new CarrierDesc("502012", "502", "12", "Malaysia", "Maxis"));
			this.carriers.add(new CarrierDesc("502013", "502", "13", "Malaysia", "CelCom"));
			this.carriers.add(new CarrierDesc("502014", "502", "14", "Malaysia", "Telekom Malaysia Berhad"));
			// The three-digit MNCs 150 to 155 sit between 14 and 16, so insertion order is not
			// numeric order within a country. The key still follows the rule: "502" plus "150"
			// gives "502150".
			this.carriers.add(new CarrierDesc("502150", "502", "150", "Malaysia", "Tune Talk (MVNO under Celcom)"));
			this.carriers.add(new CarrierDesc("502151", "502", "151", "Malaysia", "Baraka Telecom Sdn Bhd (MVNO under Maxis)"));
			this.carriers.add(new CarrierDesc("502152", "502", "152", "Malaysia", "YES"));
			this.carriers.add(new CarrierDesc("502153", "502", "153", "Malaysia", "Packet One Networks (Malaysia) Sdn Bhd"));
			this.carriers.add(new CarrierDesc("502154", "502", "154", "Malaysia", "Talk Focus Sdn Bhd"));
			this.carriers.add(new CarrierDesc("502155", "502", "155", "Malaysia", "Samata Communications Sdn Bhd"));
			// Two-digit numbering resumes here, after the 15x rows.
			this.carriers.add(new CarrierDesc("502016", "502", "16", "Malaysia", "Digi Telecommunications"));
			this.carriers.add(new CarrierDesc("502017", "502", "17", "Malaysia", "Maxis"));
			this.carriers.add(new CarrierDesc("502018", "502", "18", "Malaysia", "U Mobile"));
			this.carriers.add(new CarrierDesc("502019", "502", "19", "Malaysia", "CelCom"));
			this.carriers.add(new CarrierDesc("502020", "502", "20", "Malaysia", "Electcoms Wireless Sdn Bhd"));

			// Maldives 472
			this.carriers.add(new CarrierDesc("472001", "472", "1", "Maldives", "Dhiraagu/C&W"));
			this.carriers.add(new CarrierDesc("472002", "472", "2", "Maldives", "Wataniya/WMOBILE"));

			// Mali 610
			this.carriers.add(new CarrierDesc("610001", "610", "1", "Mali", "Malitel"));
			this.carriers.add(new CarrierDesc("610002", "610", "2", "Mali", "Orange/IKATEL"));

			// Malta 278
			this.carriers.add(new CarrierDesc("278001", "278", "1", "Malta", "Vodafone"));
			this.carriers.add(new CarrierDesc("278021", "278", "21", "Malta", "GO/Mobisle"));
			this.carriers.add(new CarrierDesc("278030", "278", "30", "Malta", "GO Mobile"));
			this.carriers.add(new CarrierDesc("278077", "278", "77", "Malta", "Melita"));

			// Marshall Islands 551
			this.carriers.add(new CarrierDesc("551001", "551", "1", "Marshall Islands", "Marshall Islands National Telecommunications Authority (MINTA)"));

			// Martinique (French Department of) 340
			this.carriers.add(new CarrierDesc("340001", "340", "1", "Martinique (French Department of)", "Orange Caribe Mobiles"));
			this.carriers.add(new CarrierDesc("340002", "340", "2", "Martinique (French Department of)", "Outremer Telecom Martinique (AKA Only)"));
			this.carriers.add(new CarrierDesc("340012", "340", "12", "Martinique (French Department of)", "Telcel / United Telecommunications Services Caraibe SARL (UTS Caraibe Martinique Telephone Mobile)"));
			this.carriers.add(new CarrierDesc("340020", "340", "20", "Martinique (French Department of)", "DIGICEL Antilles Fran\u00e7aise Guyane SA / Bouygues Telecom Cara\u00efbe"));

			// Mauritania 609
			this.carriers.add(new CarrierDesc("609001", "609", "1", "Mauritania", "Mattel"));
			this.carriers.add(new CarrierDesc("609002", "609", "2", "Mauritania", "Chinguitel SA"));
			this.carriers.add(new CarrierDesc("609010", "609", "10", "Mauritania", "Mauritel"));

			// Mauritius 617
			this.carriers.add(new CarrierDesc("617001", "617", "1", "Mauritius", "Orange/Cellplus"));
			this.carriers.add(new CarrierDesc("617002", "617", "2", "Mauritius", "Mahanagar Telephone"));
			this.carriers.add(new CarrierDesc("617003", "617", "3", "Mauritius", "Mahanagar Telephone"));
			this.carriers.add(new CarrierDesc("617010", "617", "10", "Mauritius", "Emtel Ltd"));

			// Mexico 334
			this.carriers.add(new CarrierDesc("334000", "334", "0", "Mexico", "Axtel"));
			// This row has the same key "334000" as the row above, with a different operator name.
			// Both rows are kept, and the earlier one comes first when the list is iterated.
			this.carriers.add(new CarrierDesc("334000", "334", "0", "Mexico", "SAI PCS"));
			this.carriers.add(new CarrierDesc("334001", "334", "1", "Mexico", "COMUNICACIONES DIGITALES DEL NORTE S.A. DE C.V"));
			// Again the key "334001" is shared with the previous row, and both rows stay.
			this.carriers.add(new CarrierDesc("334001", "334", "1", "Mexico", "NEXTEL (Nii Holdings)"));
			// Padding keeps this key apart from "334001". MNC "10" becomes "010" and MNC "1"
			// becomes "001", giving "334010" and "334001".
			this.carriers.add(new CarrierDesc("334010", "334", "10", "Mexico", "NEXTEL (Nii Holdings)"));
			// From here MNC n and 10n alternate (2, 20, 3, 30, ...), so this block is not in key
			// order.
			this.carriers.add(new CarrierDesc("334002", "334", "2", "Mexico", "TelCel/America Movil"));
			this.carriers.add(new CarrierDesc("334020", "334", "20", "Mexico", "TelCel/America Movil"));
			this.carriers.add(new CarrierDesc("334003", "334", "3", "Mexico", "Movistar/Pegaso"));
			this.carriers.add(new CarrierDesc("334030", "334", "30", "Mexico", "Movistar - Telefonica Moviles (formerly Pegaso)"));
			this.carriers.add(new CarrierDesc("334004", "334", "4", "Mexico", "IUSACell/UneFon"));
			this.carriers.add(new CarrierDesc("334040", "334", "40", "Mexico", "IUSACell/UneFon"));
			this.carriers.add(new CarrierDesc("334050", "334", "50", "Mexico", "IUSACell/UneFon"));
			this.carriers.add(new CarrierDesc("334060", "334", "60", "Mexico", "SAI PCS"));
			this.carriers.add(new CarrierDesc("344066", "344", "66", "Mexico", "TEL\u00c9FONOS DE M\u00c9XICO S.A.B. DE C.V"));
			this.carriers.add(new CarrierDesc("334070", "334", "70", "Mexico", "Operadora Unefon SA de CV"));
			this.carriers.add(new CarrierDesc("334080", "334", "80", "Mexico", "Operadora Unefon SA de CV"));
			this.carriers.add(new CarrierDesc("334090", "334", "90", "Mexico", "NEXTEL (Nii Holdings)"));
			this.carriers.add(new CarrierDesc("334050", "334", "50", "Mexico", "IUSACell/UneFon"));

			// Micronesia, Federated States of 550
			this.carriers.add(new CarrierDesc("550001", "550", "1", "Micronesia", "FSM Telecom"));

			// Moldova 259
			this.carriers.add(new CarrierDesc("259001", "259", "1", "Moldova", "Orange/Voxtel"));
			this.carriers.add(new CarrierDesc("259002", "259", "2", "Moldova", "Moldcell"));
			this.carriers.add(new CarrierDesc("259003", "259", "3", "Moldova", "IDC/Unite"));
			this.carriers.add(new CarrierDesc("259004", "259", "4", "Moldova", "Eventis Mobile"));
			this.carriers.add(new CarrierDesc("259005", "259", "5", "Moldova", "IDC/Unite"));
			this.carriers.add(new CarrierDesc("259099", "259", "99", "Moldova", "IDC/Unite"));

			// Monaco 212
			this.carriers.add(new CarrierDesc("212001", "212", "1", "Kosovo", "Vala / Dardafone LLC (Post and Telecommunications of Kosovo JSC (PTK))"));
			// Shares key "212001" with the Kosovo row above; the list holds both, with Kosovo
			// first.
			this.carriers.add(new CarrierDesc("212001", "212", "1", "Monaco", "Monaco Telecom"));
			this.carriers.add(new CarrierDesc("212010", "212", "10", "Monaco", "Monaco Telecom"));

			// Mongolia 428
			this.carriers.add(new CarrierDesc("428000", "428", "0", "Mongolia", "Skytel Co. Ltd"));
			this.carriers.add(new CarrierDesc("428088", "428", "88", "Mongolia", "Unitel"));
			this.carriers.add(new CarrierDesc("428091", "428", "91", "Mongolia", "Skytel Co. Ltd"));
			this.carriers.add(new CarrierDesc("428098", "428", "98", "Mongolia", "G-Mobile Corporation Ltd"));
			this.carriers.add(new CarrierDesc("428099", "428", "99", "Mongolia", "Mobicom"));

			// Montenegro 297
			this.carriers.add(new CarrierDesc("297001", "297", "1", "Montenegro", "Telenor (formerly Promonte GSM)"));
			this.carriers.add(new CarrierDesc("297003", "297", "3", "Montenegro", "Mtel"));

			// Montserrat 354
			this.carriers.add(new CarrierDesc("354860", "354", "860", "Montserrat", "Cable & Wireless"));
			// Morocco 604
			this.carriers.add(new CarrierDesc("604000", "604", "0", "Morocco", "Medi Telecom"));
			this.carriers.add(new CarrierDesc("604001", "604", "1", "Morocco", "IAM / Itissallat / Maroc Telecom"));
			this.carriers.add(new CarrierDesc("604002", "604", "2", "Morocco", "WANA"));
			this.carriers.add(new CarrierDesc("604005", "604", "5", "Morocco", "INWI / Wana"));
			// Mozambique 643
			this.carriers.add(new CarrierDesc("643001", "643", "1", "Mozambique", "mCel (Mocambique Celular)"));
			this.carriers.add(new CarrierDesc("643003", "643", "3", "Mozambique", "Movitel"));
			this.carriers.add(new CarrierDesc("643004", "643", "4", "Mozambique", "Vodacom Sarl"));
			// Namibia 649
			this.carriers.add(new CarrierDesc("649001", "649", "1", "Namibia", "MTC"));
			this.carriers.add(new CarrierDesc("649002", "649", "2", "Namibia", "Switch/Nam. Telec."));
			this.carriers.add(new CarrierDesc("649003", "649", "3", "Namibia", "TN Mobile (Telecom Namibia)(formerly Leo / Orascom /Cell One / Powercom)"));
			// Nauru 536
			this.carriers.add(new CarrierDesc("536001", "536", "1", "Nauru", "Digicell"));
			this.carriers.add(new CarrierDesc("536002", "536", "2", "Nauru", "Digicell"));
			// Nepal 429
			this.carriers.add(new CarrierDesc("429001", "429", "1", "Nepal", "NT Mobile / Namaste / Nepal Mobile"));
			this.carriers.add(new CarrierDesc("429002", "429", "2", "Nepal", "Ncell"));
			this.carriers.add(new CarrierDesc("429003", "429", "3", "Nepal", "Sky / C-Phone / Nepal Telecom"));
			this.carriers.add(new CarrierDesc("429004", "429", "4", "Nepal", "Smart Cell"));
			// Netherlands 204
			this.carriers.add(new CarrierDesc("204001", "204", "1", "Netherlands", "Scarlet / RadioAccess Network Services B.V."));
			this.carriers.add(new CarrierDesc("204002", "204", "2", "Netherlands", "Tele2"));
			this.carriers.add(new CarrierDesc("204003", "204", "3", "Netherlands", "Voiceworks Mobile BV"));
			this.carriers.add(new CarrierDesc("204004", "204", "4", "Netherlands", "Vodafone Libertel"));
			this.carriers.add(new CarrierDesc("204005", "204", "5", "Netherlands", "Elephant Talk Communications Premium Rate Services Netherlands BV"));
			this.carriers.add(new CarrierDesc("204006", "204", "6", "Netherlands", "Mundio/Vectone Mobile (AKA Barablu)"));
			this.carriers.add(new CarrierDesc("204007", "204", "7", "Netherlands", "Teleena Holding BV"));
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
			this.carriers.add(new CarrierDesc("362069", "362", "69", "Netherlands Antilles", "DigiCell"));
			this.carriers.add(new CarrierDesc("362091", "362", "91", "Netherlands Antilles", "SETEL GSM"));
			// Another three-digit MNC: "362" plus "951" gives "362951".
			this.carriers.add(new CarrierDesc("362951", "362", "951", "Netherlands Antilles", "UTS Wireless"));
			// New Caledonia 546
			this.carriers.add(new CarrierDesc("546001", "546", "1", "New Caledonia", "OPT Mobilis"));
			// New Zealand 530
			this.carriers.add(new CarrierDesc("530000", "530", "0", "New Zealand", "Telecom NZ"));
			this.carriers.add(new CarrierDesc("530001", "530", "1", "New Zealand", "Vodafone"));
			this.carriers.add(new CarrierDesc("530002", "530", "2", "New Zealand", "NZ Telecom CDMA"));
			this.carriers.add(new CarrierDesc("530003", "530", "3", "New Zealand", "Walker Wireless Ltd."));
			this.carriers.add(new CarrierDesc("530004", "530", "4", "New Zealand", "Telstra"));
			this.carriers.add(new CarrierDesc("530005", "530", "5", "New Zealand", "Telecom Mobile Ltd"));
			this.carriers.add(new CarrierDesc("530006", "530", "6", "New Zealand", "Telecom NZ"));
			this.carriers.add(new CarrierDesc("530024", "530", "24", "New Zealand", "Two Degrees Mobile Ltd"));
			this.carriers.add(new CarrierDesc("530028", "530", "28", "New Zealand", "2degrees"));
			// Nicaragua 710
			this.carriers.add(new CarrierDesc("710021", "710", "21", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL)"));
			this.carriers.add(new CarrierDesc("710030", "710", "30", "Nicaragua", "Movistar / Telefonica"));
			this.carriers.add(new CarrierDesc("710073", "710", "73", "Nicaragua", "Claro (Empresa Nicaraguense de Telecomunicaciones / SA ENITEL) (formally Sercom / Servicios de Comunicaciones)"));
			// Niger 614
			this.carriers.add(new CarrierDesc("614001", "614", "1", "Niger", "Orange/Sahelc."));
			this.carriers.add(new CarrierDesc("614002", "614", "2", "Niger", "Zain/CelTel"));
			this.carriers.add(new CarrierDesc("614003", "614", "3", "Niger", "Etisalat/TeleCel"));
			this.carriers.add(new CarrierDesc("614004", "614", "4", "Niger", "Orange/Sahelc."));
			// Nigeria 621
			this.carriers.add(new CarrierDesc("621001", "621", "1", "Nigeria", "Visafone"));
			this.carriers.add(new CarrierDesc("621020", "621", "20", "Nigeria", "Airtel/Econet (formerly V-Mobile/Zain)"));
			this.carriers.add(new CarrierDesc("621025", "621", "25", "Nigeria", "Visafone"));
			this.carriers.add(new CarrierDesc("621030", "621", "30", "Nigeria", "MTN"));
			this.carriers.add(new CarrierDesc("621040", "621", "40", "Nigeria", "M-Tel/Nigeria Telecom. Ltd."));
			this.carriers.add(new CarrierDesc("621050", "621", "50", "Nigeria", "Glo Mobile (Globacom)"));
			this.carriers.add(new CarrierDesc("621060", "621", "60", "Nigeria", "ETISALAT (ETSM)"));
			this.carriers.add(new CarrierDesc("621096", "621", "96", "Nigeria", "Starcomms"));
			this.carriers.add(new CarrierDesc("621099", "621", "99", "Nigeria", "Starcomms"));
			// Nigeria mixes two- and three-digit MNCs under one MCC. "621" plus "996" gives
			// "621996", while "96" above padded to "096" gives "621096".
			this.carriers.add(new CarrierDesc("621996", "621", "996", "Nigeria", "Visafone"));
			this.carriers.add(new CarrierDesc("621997", "621", "997", "Nigeria", "Multi-Links"));
			this.carriers.add(new CarrierDesc("621998", "621", "998", "Nigeria", "Starcomms"));
			// Niue 555
			this.carriers.add(new CarrierDesc("555001", "555", "1", "Niue", "Niue Telecom"));
			// Norfolk Island 505
			this.carriers.add(new CarrierDesc("505010", "505", "10", "Norfolk Island", "Norfolk Telecom"));
			// Norway 242
			this.carriers.add(new CarrierDesc("242001", "242", "1", "Norway", "Telenor"));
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
			this.carriers.add(new CarrierDesc("422003", "422", "3", "Oman", "Nawras (Omani Telecommunications Company)"));
			// Pakistan 410
			this.carriers.add(new CarrierDesc("410001", "410", "1", "Pakistan", "Mobilink"));
			this.carriers.add(new CarrierDesc("410003", "410", "3", "Pakistan", "UFONE/PAKTel"));
			this.carriers.add(new CarrierDesc("410004", "410", "4", "Pakistan", "ZONG/CMPak"));
			this.carriers.add(new CarrierDesc("410005", "410", "5", "Pakistan", "SCO Mobile"));
			this.carriers.add(new CarrierDesc("410006", "410", "6", "Pakistan", "Telenor"));
			this.carriers.add(new CarrierDesc("410007", "410", "7", "Pakistan", "Warid Telecom"));
			this.carriers.add(new CarrierDesc("410008", "410", "8", "Pakistan", "Instaphone"));
			// Palau (Republic of) 552
			this.carriers.add(new CarrierDesc("552001", "552", "1", "Palau (Republic of)", "Palau National Communications Corp. (PNCC)"));
			this.carriers.add(new CarrierDesc("552080", "552", "80", "Palau (Republic of)", "Palau Mobile Corp. (PMC)"));
			// Palestinian Territory 425
			this.carriers.add(new CarrierDesc("425005", "425", "5", "Palestinian Territory", "Jawwal"));
			this.carriers.add(new CarrierDesc("425006", "425", "6", "Palestinian Territory", "Wataniya Mobile"));
			// Panama 714
			this.carriers.add(new CarrierDesc("714001", "714", "1", "Panama", "Cable & Wireless S.A."));
			this.carriers.add(new CarrierDesc("714002", "714", "2", "Panama", "BSC de Panama S.A. / Movistar (Telefonia Moviles Panama)"));
			// "714020" is added before "714003", so key order is broken within this block too.
			this.carriers.add(new CarrierDesc("714020", "714", "20", "Panama", "Movistar (Telefonia Moviles Panama)"));
			this.carriers.add(new CarrierDesc("714003", "714", "3", "Panama", "Claro"));
			this.carriers.add(new CarrierDesc("714004", "714", "4", "Panama", "Digicel"));
			// Papua New Guinea 537
			this.carriers.add(new CarrierDesc("537001", "537", "1", "Papua New Guinea", "bemobile"));
			this.carriers.add(new CarrierDesc("537002", "537", "2", "Papua New Guinea", "GreenCom PNG Ltd"));
			this.carriers.add(new CarrierDesc("537003", "537", "3", "Papua New Guinea", "Digicel"));
			// Paraguay 744
			this.carriers.add(new CarrierDesc("744001", "744", "1", "Paraguay", "Hola/VOX"));
			this.carriers.add(new CarrierDesc("744002", "744", "2", "Paraguay", "Claro/Hutchison"));
			this.carriers.add(new CarrierDesc("744003", "744", "3", "Paraguay", "Compa"));
			this.carriers.add(new CarrierDesc("744004", "744", "4", "Paraguay", "Tigo/Telecel"));
			this.carriers.add(new CarrierDesc("744005", "744", "5", "Paraguay", "TIM (Telecom Italia) /Nucleo/Personal"));
			this.carriers.add(new CarrierDesc("744006", "744", "6", "Paraguay", "Copaco"));
			// Peru 716
			this.carriers.add(new CarrierDesc("716001", "716", "1", "Peru", "GlobalStar"));
			this.carriers.add(new CarrierDesc("716002", "716", "2", "Peru", "GlobalStar"));
			this.carriers.add(new CarrierDesc("716006", "716", "6", "Peru", "Movistar (Telefonia Moviles Panama)"));
			this.carriers.add(new CarrierDesc("716007", "716", "7", "Peru", "Nextel"));
			this.carriers.add(new CarrierDesc("716010", "716", "10", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
			this.carriers.add(new CarrierDesc("716015", "716", "15", "Peru", "Viettel Mobile / Viettel Peru SAC"));
			this.carriers.add(new CarrierDesc("716017", "716", "17", "Peru", "Nextel"));
			this.carriers.add(new CarrierDesc("716020", "716", "20", "Peru", "Claro /Amer.Mov./TIM (Telecom Italia)"));
			// Philippines 515
			this.carriers.add(new CarrierDesc("515000", "515", "0", "Philippines", "Fix Line"));
			this.carriers.add(new CarrierDesc("515001", "515", "1", "Philippines", "Globe Telecom"));
			this.carriers.add(new CarrierDesc("515002", "515", "2", "Philippines", "Globe Telecom"));
			this.carriers.add(new CarrierDesc("515003", "515", "3", "Philippines", "Smart"));
			this.carriers.add(new CarrierDesc("515005", "515", "5", "Philippines", "SUN/Digitel"));
			this.carriers.add(new CarrierDesc("515011", "515", "11", "Philippines", "PLDT / ACeS"));
			this.carriers.add(new CarrierDesc("515018", "515", "18", "Philippines", "RED Mobile/Cure"));
			this.carriers.add(new CarrierDesc("515088", "515", "88", "Philippines", "Next Mobile"));
			// Poland 260
			this.carriers.add(new CarrierDesc("260001", "260", "1", "Poland", "Polkomtel/Plus"));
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
			this.carriers.add(new CarrierDesc("260098", "260", "98", "Poland", "Play/P4"));
			// Portugal 268
			this.carriers.add(new CarrierDesc("268001", "268", "1", "Portugal", "Vodafone"));
			this.carriers.add(new CarrierDesc("268003", "268", "3", "Portugal", "Optimus"));
			this.carriers.add(new CarrierDesc("268004", "268", "4", "Portugal", "Lycamobile / CTT - Correios de Portugal SA"));
			this.carriers.add(new CarrierDesc("268006", "268", "6", "Portugal", "TMN"));
			this.carriers.add(new CarrierDesc("268007", "268", "7", "Portugal", "Optimus"));
			this.carriers.add(new CarrierDesc("268021", "268", "21", "Portugal", "Zapp Portugal"));
			// Puerto Rico 330
			this.carriers.add(new CarrierDesc("330110", "330", "110", "Puerto Rico", "Claro / America Movil / Puerto Rico Telephone Company"));
			this.carriers.add(new CarrierDesc("330120", "330", "120", "Puerto Rico", "PR Wireless Inc (Open Mobile)"));
			this.carriers.add(new CarrierDesc("330020", "330", "20", "Puerto Rico", "Sprint"));
			// MNC "0" pads to "000", giving "330000". The Puerto Rico rows run 110, 120, 20, 0, so
			// this block is not numeric either.
			this.carriers.add(new CarrierDesc("330000", "330", "0", "Puerto Rico", "Open Mobile"));
			// Qatar 427
			this.carriers.add(new CarrierDesc("427001", "427", "1", "Qatar", "ooredoo (formlery Qtel / Qatar Telecom)"));
			this.carriers.add(new CarrierDesc("427002", "427", "2", "Qatar", "Vodafone"));
			// Reunion 647
			this.carriers.add(new CarrierDesc("647000", "647", "0", "Reunion", "Orange la Reunion"));
			this.carriers.add(new CarrierDesc("647002", "647", "2", "Reunion", "Outremer Telecom"));
			this.carriers.add(new CarrierDesc("647010", "647", "10", "Reunion", "SFR / SRR (Soci\u00e9t\u00e9 R\u00e9unionnaise du Radiot\u00e9l\u00e9phone)"));
			// Romania 226
			this.carriers.add(new CarrierDesc("226001", "226", "1", "Romania", "Vodafone"));
			this.carriers.add(new CarrierDesc("226002", "226", "2", "Romania", "Romtelecom SA"));
			this.carriers.add(new CarrierDesc("226003", "226", "3", "Romania", "Telekom (formerly Cosmote)"));
			this.carriers.add(new CarrierDesc("226004", "226", "4", "Romania", "Telemobil/Zapp"));
			this.carriers.add(new CarrierDesc("226005", "226", "5", "Romania", "RCS&RDS Digi Mobile"));
			this.carriers.add(new CarrierDesc("226006", "226", "6", "Romania", "Telemobil/Zapp"));
			this.carriers.add(new CarrierDesc("226010", "226", "10", "Romania", "Orange"));
			this.carriers.add(new CarrierDesc("226011", "226", "11", "Romania", "Enigma Systems"));
			// Russia 250
			this.carriers.add(new CarrierDesc("250001", "250", "1", "Russia", "MTS (Mobile Telesystems)"));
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
			this.carriers.add(new CarrierDesc("250014", "250", "14", "Russia", "Megafon"));
			this.carriers.add(new CarrierDesc("250015", "250", "15", "Russia", "ZAO SMARTS"));
			this.carriers.add(new CarrierDesc("250016", "250", "16", "Russia", "NTC (New Telephone Company)"));
			this.carriers.add(new CarrierDesc("250017", "250", "17", "Russia", "JSC/UralTel/U-Tel/Ermak RMS"));
			this.carriers.add(new CarrierDesc("250019", "250", "19", "Russia", "Tele2 (INDIGO / OJSC Altaysvyaz / Volgograd Mobile)"));
			this.carriers.add(new CarrierDesc("250020", "250", "20", "Russia", "JSC Rostov Cellular Communications"));
			// This is the second of three rows keyed "250020". Each carries its own operator name,
			// and all three are kept in this order.
			this.carriers.add(new CarrierDesc("250020", "250", "20", "Russia", "LLC Personal Communication Systems in the Region"));
			// This is the third row keyed "250020".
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
			this.carriers.add(new CarrierDesc("635012", "635", "12", "Rwanda", "Rwandatel"));
			this.carriers.add(new CarrierDesc("635013", "635", "13", "Rwanda", "TIGO"));
			this.carriers.add(new CarrierDesc("635014", "635", "14", "Rwanda", "Airtel Rwanda Ltd"));
			// Saint Kitts and Nevis 356
			this.carriers.add(new CarrierDesc("356050", "356", "50", "Saint Kitts and Nevis", "Digicel"));
			this.carriers.add(new CarrierDesc("356070", "356", "70", "Saint Kitts and Nevis", "UTS Cariglobe"));
			this.carriers.add(new CarrierDesc("356110", "356", "110", "Saint Kitts and Nevis", "Cable & Wireless"));
			// Saint Lucia 358
			this.carriers.add(new CarrierDesc("358050", "358", "50", "Saint Lucia", "Digicel (St Lucia) Limited"));
			this.carriers.add(new CarrierDesc("358110", "358", "110", "Saint Lucia", "Cable & Wireless"));
			// Samoa 549
			this.carriers.add(new CarrierDesc("549000", "549", "0", "Samoa", "Digicel"));
			this.carriers.add(new CarrierDesc("549001", "549", "1", "Samoa", "Telecom Samoa Cellular Ltd."));
			this.carriers.add(new CarrierDesc("549027", "549", "27", "Samoa", "Samoatel Mobile"));
			// San Marino 292
			this.carriers.add(new CarrierDesc("292001", "292", "1", "San Marino", "Prima (San Marino Telecom)"));
			// Sao Tome and Principe 626
			this.carriers.add(new CarrierDesc("626001", "626", "1", "Sao Tome & Principe", "CSTmovel"));
			// Saudi Arabia 420
			this.carriers.add(new CarrierDesc("420001", "420", "1", "Saudi Arabia", "Saudi Telecoms Company/Al Jawal"));
			this.carriers.add(new CarrierDesc("420003", "420", "3", "Saudi Arabia", "Etihad/Etisalat/Mobily"));
			this.carriers.add(new CarrierDesc("420004", "420", "4", "Saudi Arabia", "Zain"));
			this.carriers.add(new CarrierDesc("420007", "420", "7", "Saudi Arabia", "Zain"));
			// Senegal 608
			this.carriers.add(new CarrierDesc("608001", "608", "1", "Senegal", "Orange/Sonatel"));
			this.carriers.add(new CarrierDesc("608002", "608", "2", "Senegal", "Sentel GSM"));
			this.carriers.add(new CarrierDesc("608003", "608", "3", "Senegal", "Expresso/Sudatel"));
			// Serbia 220
			this.carriers.add(new CarrierDesc("220001", "220", "1", "Serbia", "Telenor/Mobtel"));
			this.carriers.add(new CarrierDesc("220002", "220", "2", "Serbia", "Telenor/Mobtel"));
			this.carriers.add(new CarrierDesc("220003", "220", "3", "Serbia", "MTS/Telekom Srbija"));
			this.carriers.add(new CarrierDesc("220005", "220", "5", "Serbia", "VIP Mobile"));
			// Seychelles 633
			this.carriers.add(new CarrierDesc("633001", "633", "1", "Seychelles", "Ipko Telecommunications d. o. o."));
			this.carriers.add(new CarrierDesc("633002", "633", "2", "Seychelles", "Smartcom (Mediatech International Limited)"));
			this.carriers.add(new CarrierDesc("633010", "633", "10", "Seychelles", "Airtel (Telecom Seychells Ltd.)"));
			// Sierra Leone 619
			this.carriers.add(new CarrierDesc("619001", "619", "1", "Sierra Leone", "Zain/Celtel"));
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
			this.carriers.add(new CarrierDesc("525002", "525", "2", "Singapore", "Singtel"));
			this.carriers.add(new CarrierDesc("525003", "525", "3", "Singapore", "MobileOne Ltd"));
			this.carriers.add(new CarrierDesc("525005", "525", "5", "Singapore", "Starhub"));
			this.carriers.add(new CarrierDesc("525006", "525", "6", "Singapore", "Starhub"));
			this.carriers.add(new CarrierDesc("525007", "525", "7", "Singapore", "Singtel"));
			this.carriers.add(new CarrierDesc("525012", "525", "12", "Singapore", "GRID Communications Pte Ltd"));
			// Sint Maarten (Netherlands) 362
			this.carriers.add(new CarrierDesc("362051", "362", "51", "Sint Maarten (Netherlands)", "TelCell NV (Sint Maarten"));
			// Keys "362051" (the row above) and "362091" were already added in the Netherlands
			// Antilles block. These rows repeat them under the country "Sint Maarten
			// (Netherlands)", so one key can belong to rows of different countries.
			this.carriers.add(new CarrierDesc("362091", "362", "91", "Sint Maarten (Netherlands)", "UTS St. Maarten (Sint Maarten"));
			// Slovakia (Slovak Republic) 231
			this.carriers.add(new CarrierDesc("231001", "231", "1", "Slovakia", "Orange"));
			this.carriers.add(new CarrierDesc("231005", "231", "5", "Slovakia", "Orange"));
			this.carriers.add(new CarrierDesc("231006", "231", "6", "Slovakia", "O2"));
			this.carriers.add(new CarrierDesc("231015", "231", "15", "Slovakia", "Orange"));
			this.carriers.add(new CarrierDesc("231099", "231", "99", "Slovakia", "Zeleznice Slovenskej republiky (ZSR)"));
			// Slovenia 293
			this.carriers.add(new CarrierDesc("293010", "293", "10", "Slovenia", "Slovenske zeleznice d.o.o."));
			this.carriers.add(new CarrierDesc("293040", "293", "40", "Slovenia", "SI.Mobil"));
			this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Dukagjini Telecommunications Sh.P.K."));
			// Key "293041" is also on the row above and the next one, giving three rows with three
			// operator names under one key.
			this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Ipko Telecommunications d. o. o."));
			this.carriers.add(new CarrierDesc("293041", "293", "41", "Slovenia", "Mobitel D. D."));
			this.carriers.add(new CarrierDesc("293064", "293", "64", "Slovenia", "T-2 d.o.o."));
			this.carriers.add(new CarrierDesc("293070", "293", "70", "Slovenia", "TusMobil/VEGA"));
			// Solomon Islands 540
			this.carriers.add(new CarrierDesc("540001", "540", "1", "Solomon Islands", "BREEZE"));
			this.carriers.add(new CarrierDesc("540002", "540", "2", "Solomon Islands", "bemobile"));
			this.carriers.add(new CarrierDesc("540010", "540", "10", "Solomon Islands", "BREEZE"));
			// Somalia 637
			this.carriers.add(new CarrierDesc("637001", "637", "1", "Somalia", "Telesom"));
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
			this.carriers.add(new CarrierDesc("214021", "214", "21", "Spain", "Jazz Telecom SAU"));
		}
	}

	/**
	 * This is an inner class like CarrierCatalog, so it also needs an enclosing CarrierRegistry to
	 * be created. Its list starts empty, and this class adds nothing to it.
	 */
	class CarrierList {
		/**
		 * Raw list of Object. The reference is final, but the contents are mutable.
		 */
		final List carriers = new ArrayList<>();
	}

	/**
	 * Each static field builds its own CarrierRegistry just to serve as the outer instance for an
	 * inner class; the three holders share no outer instance. This field is initialized first, so
	 * carrierFinder and carrierIndex are still null while CarrierBuffer is being constructed.
	 */
	private static final CarrierBuffer buffer = new CarrierRegistry().new CarrierBuffer();
	/**
	 * Building this runs the whole table constructor during class initialization. If that
	 * constructor throws, the class fails with ExceptionInInitializerError, and later uses of
	 * CarrierRegistry get NoClassDefFoundError.
	 */
	private static final CarrierCatalog carrierFinder = new CarrierRegistry().new CarrierCatalog();
	/**
	 * Created last, so carrierFinder is already assigned when CarrierCatalog2 is built. Reordering
	 * these fields would change which of them are still null at that moment.
	 */
	private static final CarrierCatalog2 carrierIndex = new CarrierRegistry().new CarrierCatalog2();
}
