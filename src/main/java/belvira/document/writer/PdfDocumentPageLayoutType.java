/*
 * Links each PDF page layout choice to its native DOCWRTPAGELAYOUTTYPE value and a display name.
 * Building a constant also registers it in a by-value and a by-name map, which the forValue
 * overloads use so that a stored name, a number in text form, an int or a native value all resolve
 * to the same constant.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTPAGELAYOUTTYPE;

/** Enum for Pdf document page layout types**/
public enum PdfDocumentPageLayoutType{

		SINGLE_PAGE_DISPLAY(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_SINGLEPAGEDISPLAY,"SinglePageDisplay"),
		ONE_COLUMN_DISPLAY(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_ONECOLUMNDISPLAY,"OneColumnDisplay"),
		TWO_COLUMN_LEFT_DISPLAY(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_TWOCOLUMNLEFTDISPLAY,"TwoColumnLeftDisplay"),
		TWO_COLUMN_RIGHT_DISPLAY(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_TWOCOLUMNRIGHTDISPLAY,"TwoColumnRightDisplay"),
		TWO_PAGE_LEFT(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_TWOPAGELEFT,"TwoPageLeft"),
		TWO_PAGE_RIGHT(DOCWRTPAGELAYOUTTYPE.DOCWRTPAGELAYOUTTYPE_TWOPAGERIGHT,"TwoPageRight");

		private DOCWRTPAGELAYOUTTYPE swigValue;

		private String name;


		PdfDocumentPageLayoutType(DOCWRTPAGELAYOUTTYPE value, String name){

			swigValue = value;

			this.name = name;

			getMappings().put(value, this);

			getNameMappings().put(name, this);
		}

		static PdfDocumentPageLayoutType forValue(DOCWRTPAGELAYOUTTYPE value){
			return getMappings().get(value);
		}

		private static java.util.HashMap<DOCWRTPAGELAYOUTTYPE, PdfDocumentPageLayoutType> mappings;

		private static java.util.HashMap<DOCWRTPAGELAYOUTTYPE, PdfDocumentPageLayoutType> getMappings(){

			if (mappings == null) {

				synchronized(PdfDocumentPageLayoutType.class){

					if (mappings == null){

						mappings = new java.util.HashMap<DOCWRTPAGELAYOUTTYPE, PdfDocumentPageLayoutType>();
					}
				}
			}
			return mappings;
		}

		private static java.util.HashMap<String, PdfDocumentPageLayoutType> nameMappings;

		/**
		 * The second null check inside the lock keeps a thread that waited for the lock from
		 * replacing a map another thread has just created and possibly already filled.
		 */
		private static java.util.HashMap<String, PdfDocumentPageLayoutType> getNameMappings(){

			if (nameMappings == null) {

				synchronized(PdfDocumentPageLayoutType.class){

					if (nameMappings == null){

						nameMappings = new java.util.HashMap<String, PdfDocumentPageLayoutType>();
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

		DOCWRTPAGELAYOUTTYPE value(){

			return swigValue;
		}

		/**
		 * E.g. "TwoPageLeft" is found in the name map and returns TWO_PAGE_LEFT, while "2" is not
		 * a name, is parsed to 2 and is resolved through the native type's swigToEnum.
		 */
		static PdfDocumentPageLayoutType forValue(String name){

			if (getNameMappings().containsKey(name)){

				return getNameMappings().get(name);
			}
			else{

				return forValue(Integer.parseInt(name));
			}
		}

		public static PdfDocumentPageLayoutType forValue(int value){
			return forValue(DOCWRTPAGELAYOUTTYPE.swigToEnum(value));
		}
	}
