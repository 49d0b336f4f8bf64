/*
 * Maps PDF encryption choices between the native DOCWRTPDFENCRYPTIONMODE values and Java constants
 * carrying a display name. Two static lookup tables, one keyed by native value and one by name,
 * are filled as the constants are built, and the forValue overloads resolve a name, a numeric
 * string, an int or a native value back to a constant.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTPDFENCRYPTIONMODE;

/** Enum for Pdf document encryption modes**/
public enum PdfDocumentEncryptionMode{

		RC40BIT(DOCWRTPDFENCRYPTIONMODE.DOCWRTPDFENCRYPTIONMODE_RC40BIT,"RC40Bit"),
		RC128BIT(DOCWRTPDFENCRYPTIONMODE.DOCWRTPDFENCRYPTIONMODE_RC128BIT,"RC128Bit");

		private DOCWRTPDFENCRYPTIONMODE swigValue;

		private String name;


		PdfDocumentEncryptionMode(DOCWRTPDFENCRYPTIONMODE value, String name){

			swigValue = value;

			this.name = name;

			// Constants are constructed before the enum's static fields are initialized, so the
			// maps are created lazily by their getters; an initializer on mappings or nameMappings
			// would reset the tables after they were filled.
			getMappings().put(value, this);

			getNameMappings().put(name, this);
		}

		static PdfDocumentEncryptionMode forValue(DOCWRTPDFENCRYPTIONMODE value){
			return getMappings().get(value);
		}

		private static java.util.HashMap<DOCWRTPDFENCRYPTIONMODE, PdfDocumentEncryptionMode> mappings;

		private static java.util.HashMap<DOCWRTPDFENCRYPTIONMODE, PdfDocumentEncryptionMode> getMappings(){

			if (mappings == null) {

				synchronized(PdfDocumentEncryptionMode.class){

					if (mappings == null){

						mappings = new java.util.HashMap<DOCWRTPDFENCRYPTIONMODE, PdfDocumentEncryptionMode>();
					}
				}
			}
			return mappings;
		}

		private static java.util.HashMap<String, PdfDocumentEncryptionMode> nameMappings;

		private static java.util.HashMap<String, PdfDocumentEncryptionMode> getNameMappings(){

			if (nameMappings == null) {

				synchronized(PdfDocumentEncryptionMode.class){

					if (nameMappings == null){

						nameMappings = new java.util.HashMap<String, PdfDocumentEncryptionMode>();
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

		DOCWRTPDFENCRYPTIONMODE value(){

			return swigValue;
		}

		static PdfDocumentEncryptionMode forValue(String name){

			if (getNameMappings().containsKey(name)){

				return getNameMappings().get(name);
			}
			else{

				return forValue(Integer.parseInt(name));
			}
		}

		public static PdfDocumentEncryptionMode forValue(int value){
			return forValue(DOCWRTPDFENCRYPTIONMODE.swigToEnum(value));
		}
	}
