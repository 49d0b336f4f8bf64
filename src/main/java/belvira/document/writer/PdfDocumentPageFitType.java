/*
 * Pairs each page fit setting with its native DOCWRTPAGEFITTYPE value and a display name such as
 * "FitWidth". Constants register themselves in two lazily created maps during construction, and
 * the forValue overloads turn a name, a numeric string, an int or a native value back into a
 * constant.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTPAGEFITTYPE;

/** Enum for Pdf document page fit types**/
public enum PdfDocumentPageFitType{

		DEFAULT(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_DEFAULT,"Default"),
		FIT_WIDTH(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_FITWIDTH,"FitWidth"),
		FIT_HEIGHT(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_FITHEIGHT,"FitHeight"),
		FIT_WIDTH_BOUNDS(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_FITWIDTHBOUNDS,"FitWidthBounds"),
		FIT_HEIGHT_BOUNDS(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_FITHEIGHTBOUNDS,"FitHeightBounds"),
		FIT_BOUNDS(DOCWRTPAGEFITTYPE.DOCWRTPAGEFITTYPE_FITBOUNDS,"FitBounds");

		private DOCWRTPAGEFITTYPE swigValue;

		private String name;


		PdfDocumentPageFitType(DOCWRTPAGEFITTYPE value, String name){

			swigValue = value;

			this.name = name;

			getMappings().put(value, this);

			getNameMappings().put(name, this);
		}

		/**
		 * HashMap.get gives null for a native value that no constant registered, so callers get
		 * null rather than an exception here.
		 */
		static PdfDocumentPageFitType forValue(DOCWRTPAGEFITTYPE value){
			return getMappings().get(value);
		}

		private static java.util.HashMap<DOCWRTPAGEFITTYPE, PdfDocumentPageFitType> mappings;

		private static java.util.HashMap<DOCWRTPAGEFITTYPE, PdfDocumentPageFitType> getMappings(){

			if (mappings == null) {

				synchronized(PdfDocumentPageFitType.class){

					if (mappings == null){

						mappings = new java.util.HashMap<DOCWRTPAGEFITTYPE, PdfDocumentPageFitType>();
					}
				}
			}
			return mappings;
		}

		private static java.util.HashMap<String, PdfDocumentPageFitType> nameMappings;

		private static java.util.HashMap<String, PdfDocumentPageFitType> getNameMappings(){

			if (nameMappings == null) {

				synchronized(PdfDocumentPageFitType.class){

					if (nameMappings == null){

						nameMappings = new java.util.HashMap<String, PdfDocumentPageFitType>();
					}
				}
			}
			return nameMappings;
		}

		public String getName(){

			return name;
		}

		/**
		 * Returns the native constant's integer, the same form forValue(int) takes.
		 */
		public int getValue(){

			return swigValue.swigValue();
		}

		DOCWRTPAGEFITTYPE value(){

			return swigValue;
		}

		/**
		 * Matches the exact name first, case-sensitively, so "FitWidth" yields FIT_WIDTH; anything
		 * else goes to Integer.parseInt, which throws NumberFormatException for text like
		 * "fitwidth" or for null.
		 */
		static PdfDocumentPageFitType forValue(String name){

			if (getNameMappings().containsKey(name)){

				return getNameMappings().get(name);
			}
			else{

				return forValue(Integer.parseInt(name));
			}
		}

		public static PdfDocumentPageFitType forValue(int value){
			return forValue(DOCWRTPAGEFITTYPE.swigToEnum(value));
		}
	}
