/*
 * Ties each PDF profile choice to its native DOCWRTPDFPROFILE value and a display name like
 * "PdfA". Construction fills two lazily created static maps, and forValue resolves a name, a
 * numeric string, an int or a native value back to a constant; getValue and value() go the other
 * way.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTPDFPROFILE;

/** Enum for Pdf document types**/
public enum PdfDocumentType{

		PDF(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDF, "Pdf"),
		PDFA(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDFA, "PdfA"),
		PDF12(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDF12, "Pdf12"),
		PDF13(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDF13, "Pdf13"),
		PDF15(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDF15, "Pdf15"),
		PDF16(DOCWRTPDFPROFILE.DOCWRTPDFPROFILE_PDF16, "Pdf16");

		private DOCWRTPDFPROFILE swigValue;

		private String name;


		PdfDocumentType(DOCWRTPDFPROFILE value, String name){

			swigValue = value;

			this.name = name;

			getMappings().put(value, this);

			getNameMappings().put(name, this);
		}

		static PdfDocumentType forValue(DOCWRTPDFPROFILE value){
			return getMappings().get(value);
		}

		/**
		 * Left without an initializer because the constructors write into it before the enum's
		 * static initializers would run; an initializer would empty it again after all six
		 * constants had registered.
		 */
		private static java.util.HashMap<DOCWRTPDFPROFILE, PdfDocumentType> mappings;

		private static java.util.HashMap<DOCWRTPDFPROFILE, PdfDocumentType> getMappings(){

			if (mappings == null) {

				synchronized(PdfDocumentType.class){

					if (mappings == null){

						mappings = new java.util.HashMap<DOCWRTPDFPROFILE, PdfDocumentType>();
					}
				}
			}
			return mappings;
		}

		private static java.util.HashMap<String, PdfDocumentType> nameMappings;

		private static java.util.HashMap<String, PdfDocumentType> getNameMappings(){

			if (nameMappings == null) {

				synchronized(PdfDocumentType.class){

					if (nameMappings == null){

						nameMappings = new java.util.HashMap<String, PdfDocumentType>();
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

		DOCWRTPDFPROFILE value(){

			return swigValue;
		}

		/**
		 * Names are matched exactly, so "Pdf16" gives PDF16 but "pdf16" falls through to
		 * Integer.parseInt and throws NumberFormatException.
		 */
		static PdfDocumentType forValue(String name){

			if (getNameMappings().containsKey(name)){

				return getNameMappings().get(name);
			}
			else{

				return forValue(Integer.parseInt(name));
			}
		}

		public static PdfDocumentType forValue(int value){

			return forValue(DOCWRTPDFPROFILE.swigToEnum(value));
		}
	}
