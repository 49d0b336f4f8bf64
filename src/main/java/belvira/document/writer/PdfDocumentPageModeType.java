/*
 * Maps each PDF page mode setting to a native DOCWRTPAGEMODETYPE value and a display name such as
 * "FullScreen". Each constant adds itself to a by-native-value map and a by-name map while it is
 * built; forValue then looks constants up by name, numeric text, int or native value, and getValue
 * or value() convert back.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTPAGEMODETYPE;

/** Enum for Pdf document page mode types**/
public enum PdfDocumentPageModeType{

		PAGE_ONLY(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_PAGEONLY,"PageOnly"),
		FULL_SCREEN(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_FULLSCREEN,"FullScreen"),
		BOOKMARKS_AND_PAGE(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_BOOKMARKSANDPAGE,"BookmarksAndPage"),
		THUMBNAIL_AND_PAGE(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_THUMBNAILANDPAGE,"ThumbnailAndPage"),
		LAYER_AND_PAGE(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_LAYERANDPAGE,"LayerAndPage"),
		ATTACHMENTS_AND_PAGE(DOCWRTPAGEMODETYPE.DOCWRTPAGEMODETYPE_ATTACHMENTSANDPAGE,"AttachmentsAndPage");

		private DOCWRTPAGEMODETYPE swigValue;

		private String name;


		PdfDocumentPageModeType(DOCWRTPAGEMODETYPE value, String name){

			swigValue = value;

			this.name = name;

			getMappings().put(value, this);

			// A repeated name would overwrite the earlier entry, so display names must stay unique
			// for the name lookup to return each constant.
			getNameMappings().put(name, this);
		}

		static PdfDocumentPageModeType forValue(DOCWRTPAGEMODETYPE value){
			return getMappings().get(value);
		}

		private static java.util.HashMap<DOCWRTPAGEMODETYPE, PdfDocumentPageModeType> mappings;

		private static java.util.HashMap<DOCWRTPAGEMODETYPE, PdfDocumentPageModeType> getMappings(){

			if (mappings == null) {

				synchronized(PdfDocumentPageModeType.class){

					if (mappings == null){

						mappings = new java.util.HashMap<DOCWRTPAGEMODETYPE, PdfDocumentPageModeType>();
					}
				}
			}
			return mappings;
		}

		private static java.util.HashMap<String, PdfDocumentPageModeType> nameMappings;

		private static java.util.HashMap<String, PdfDocumentPageModeType> getNameMappings(){

			if (nameMappings == null) {

				synchronized(PdfDocumentPageModeType.class){

					if (nameMappings == null){

						nameMappings = new java.util.HashMap<String, PdfDocumentPageModeType>();
					}
				}
			}
			return nameMappings;
		}

		public String getName(){

			return name;
		}

		public int getValue(){

			return swigValue.swigValue();
		}

		/**
		 * Gives the native constant itself, whereas getValue gives its integer.
		 */
		DOCWRTPAGEMODETYPE value(){

			return swigValue;
		}

		static PdfDocumentPageModeType forValue(String name){

			if (getNameMappings().containsKey(name)){

				return getNameMappings().get(name);
			}
			else{

				// Reached only when the text is not an exact display name; the text must then be a
				// base-10 integer, otherwise Integer.parseInt throws NumberFormatException.
				return forValue(Integer.parseInt(name));
			}
		}

		public static PdfDocumentPageModeType forValue(int value){
			return forValue(DOCWRTPAGEMODETYPE.swigToEnum(value));
		}
	}
