package belvira.dicom;

/**
 * Holds DICOM tag numbers as long constants. Each value packs the group number into the upper 16
 * bits and the element number into the lower 16 bits, and the underscore in each literal marks
 * that split. For example, group 0x0072 and element 0x000A give 0x0072_000A, which is 7471114. The
 * class is final, so it cannot be subclassed.
 */
public final class DefineTagConstants
{
	/* DICOM Tags */
		public static final long TAG_GEOMETRY_OF_K_SPACE_TRAVERSAL =0x0018_9032L;
		/**
		 * These are compile-time constants, so the compiler copies each value into every class
		 * that uses it. If a value here changes, callers keep the old number until they are
		 * recompiled too.
		 */
		public static final long TAG_GLOBAL_DEVIATION_FROM_NORMAL =0x0024_0066L;
		/**
		 * To get the parts back, group = (tag >>> 16) & 0xFFFF and element = tag & 0xFFFF. For
		 * this value that gives group 0x0024 and element 0x0071. The unsigned shift keeps a high
		 * group from smearing sign bits into the result.
		 */
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY =0x0024_0071L;
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY_NORMALS_FLAG =0x0024_0059L;
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY_SEQUENCE =0x0024_0083L;
		/**
		 * Java does not allow long values as switch case labels. Code that branches on these tags
		 * has to use if/else chains or a map keyed by Long.
		 */
		public static final long TAG_GRADIENT_ECHO_TRAIN_LENGTH =0x0018_9241L;
		public static final long TAG_GRADIENT_OUTPUT =0x0018_9182L;
		public static final long TAG_GRADIENT_OUTPUT_TYPE =0x0018_9180L;
		public static final long TAG_GRAPHIC_ANNOTATION_SEQUENCE = 0x0070_0001L;
		public static final long TAG_GRAPHIC_ANNOTATION_UNITS = 0x0070_0005L;

		public static final long TAG_GRAPHIC_COORDINATES_DATA_SEQUENCE =0x0070_0318L;
		public static final long TAG_GRAPHIC_DATA = 0x0070_0022L;
		public static final long TAG_GRAPHIC_DIMENSIONS = 0x0070_0020L;
		public static final long TAG_GRAPHIC_FILLED = 0x0070_0024L;
		public static final long TAG_GRAPHIC_GROUP_DESCRIPTION =0x0070_0208L;
		public static final long TAG_GRAPHIC_GROUP_ID =0x0070_0295L;
		public static final long TAG_GRAPHIC_GROUP_LABEL =0x0070_0207L;
		public static final long TAG_GRAPHIC_GROUP_SEQUENCE =0x0070_0234L;
		public static final long TAG_GRAPHIC_LAYER = 0x0070_0002L;

		public static final long TAG_GRAPHIC_LAYER_DESCRIPTION =0x0070_0068L;
		public static final long TAG_GRAPHIC_LAYER_ORDER =0x0070_0062L;
		public static final long TAG_GRAPHIC_LAYER_RECOMMENDED_DISPLAY_CIELAB_VALUE =0x0070_0401L;
		public static final long TAG_GRAPHIC_LAYER_RECOMMENDED_DISPLAY_GRAYSCALE_VALUE =0x0070_0066L;
		public static final long TAG_GRAPHIC_LAYER_RECOMMENDED_DISPLAY_RGB_VALUE =0x0070_0067L;
		public static final long TAG_GRAPHIC_LAYER_SEQUENCE =0x0070_0060L;
		public static final long TAG_GRAPHIC_OBJECT_SEQUENCE = 0x0070_0009L;
		public static final long TAG_GRAPHIC_TYPE = 0x0070_0023L;
		public static final long TAG_GRAY_LOOKUP_TABLE_DATA =0x0028_1200L;
		public static final long TAG_GRAY_LOOKUP_TABLE_DESCRIPTOR =0x0028_1100L;
		public static final long TAG_GRAY_SCALE =0x0028_1080L;
		public static final long TAG_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA =0x0028_1202L;
		public static final long TAG_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR =0x0028_1102L;

		// Group 0018
		public static final long TAG_GRID =0x0018_1166L;
		/**
		 * The constants are listed by name, so the nearby group heading does not hold for every
		 * line. This value belongs to group 0x0064, and the grid entries around it come from
		 * groups 0x0018, 0x0064 and 0x3004. Read the group from the upper four hex digits, not
		 * from the heading.
		 */
		public static final long TAG_GRID_ABSORBING_MATERIAL =0x0018_7040L;
		public static final long TAG_GRID_ASPECT_RATIO =0x0018_7046L;
		public static final long TAG_GRID_DIMENSIONS =0x0064_0007L;
		public static final long TAG_GRID_FOCAL_DISTANCE =0x0018_704CL;
		public static final long TAG_GRID_FRAME_OFFSET_VECTOR =0x3004_000CL;
		public static final long TAG_GRID_ID =0x0018_1006L;
		public static final long TAG_GRID_PERIOD =0x0018_7048L;
		public static final long TAG_GRID_PITCH =0x0018_7044L;
		public static final long TAG_GRID_RESOLUTION =0x0064_0008L;
		public static final long TAG_GRID_SPACING_MATERIAL =0x0018_7041L;
		public static final long TAG_GRID_THICKNESS =0x0018_7042L;
		public static final long TAG_HALF_VALUE_LAYER =0x0040_0314L;
		/**
		 * The uppercase 0X prefix means the same as 0x. The trailing comment repeats the value in
		 * the usual "group,element" notation. If the literal is edited, the comment must be edited
		 * with it, because nothing checks that the two match.
		 */
		public static final long TAG_HANGING_PROTOCOL_CREATION_DATETIME =0X0072_000AL; /* 0072,000A */
		public static final long TAG_HANGING_PROTOCOL_CREATOR =0X0072_0008L; /* 0072,0008 */
		public static final long TAG_HANGING_PROTOCOL_DEFINITION_SEQUENCE =0X0072_000CL; /* 0072,000C */
		public static final long TAG_HANGING_PROTOCOL_DESCRIPTION =0X0072_0004L; /* 0072,0004 */
		public static final long TAG_HANGING_PROTOCOL_LEVEL =0X0072_0006L; /* 0072,0006 */
		public static final long TAG_HANGING_PROTOCOL_NAME =0X0072_0002L; /* 0072,0002 */
		public static final long TAG_HANGING_PROTOCOL_USER_GROUP_NAME =0X0072_0010L; /* 0072,0010 */
		public static final long TAG_HANGING_PROTOCOL_USER_IDENTIFICATION_CODE_SEQUENCE =0X0072_000EL; /* 0072,000E */
		public static final long TAG_HARDCOPY_CREATION_DEVICE_ID =0x0018_1011L;
		public static final long TAG_HARDCOPY_DEVICE_MANUFACTURER =0x0018_1017L;
		public static final long TAG_HARDCOPY_DEVICE_MANUFACTURER_MODEL_NAME =0x0018_101BL;
		public static final long TAG_HARDCOPY_DEVICE_SOFTWARE_VERSION =0x0018_101AL;
		/**
		 * Every group in this class is below 0x8000, so each value would also be positive as an
		 * int. The L suffix matters for groups at 0x8000 or above. There an int literal such as
		 * 0xFFFEE000 would be -73728 and would widen to 0xFFFFFFFFFFFEE000. It would then never
		 * equal a tag built as an unsigned 32-bit long.
		 */
		public static final long TAG_HEAD_FIXATION_ANGLE =0x300A_0148L;
		public static final long TAG_HEART_RATE =0x0018_1088L;
		public static final long TAG_HIGH_BIT =0x0028_0102L;
		public static final long TAG_HIGH_DOSE_TECHNIQUE_TYPE =0x300A_00C7L;
		public static final long TAG_HIGH_ENERGY_DETECTORS =0x4010_0002L;
		public static final long TAG_HIGH_R_R_VALUE =0x0018_1082L;

		
				
		/**
		 * These histogram tags all share group 0x0060 and differ only in the element. When
		 * comparing, match the full long value, not just the element, because the same element
		 * number appears under other groups.
		 */
		public static final long TAG_HISTOGRAM_BIN_WIDTH =0x0060_3008L; /* 0060,3008 */
		public static final long TAG_HISTOGRAM_DATA =0x0060_3020L; /* 0060,3020 */
		public static final long TAG_HISTOGRAM_EXPLANATION =0x0060_3010L; /* 0060,3010 */
		public static final long TAG_HISTOGRAM_FIRST_BIN_VALUE =0x0060_3004L; /* 0060,3004 */
		public static final long TAG_HISTOGRAM_LAST_BIN_VALUE =0x0060_3006L; /* 0060,3006 */
		public static final long TAG_HISTOGRAM_NUMBER_OF_BINS =0x0060_3002L; /* 0060,3002 */
		public static final long TAG_HISTOGRAM_SEQUENCE =0x0060_3000L; /* 0060,3000 */

		public static final long TAG_HL7_DOCUMENT_EFFECTIVE_TIME =0x0040_E004L; /* 0040,E004 */
		public static final long TAG_HL7_DOCUMENT_TYPE_CODE_SEQUENCE =0x0040_E006L; /* 0040,E006 */
		public static final long TAG_HL7_INSTANCE_IDENTIFIER =0x0040_E001L; /* 0040,E001 */
		public static final long TAG_HL7_STRUCTURED_DOCUMENT_REFERENCE_SEQUENCE =0x0040_A390L; /* 0040,A390 */

		public static final long TAG_HOME_COMMUNITY_ID =0x0040_E031L; /* 0040,E031 */
		public static final long TAG_HORIZONTAL_ALIGNMENT =0x0070_0242L; /* 0070,0242 */
		public static final long TAG_HORIZONTAL_FIELD_OF_VIEW =0x0022_000CL; /* 0022,000C */
		public static final long TAG_HORIZONTAL_OFFSET_OF_SENSOR =0x0014_3024L;

		public static final long TAG_HORIZONTAL_PRISM_BASE =0x0046_0032L; /* 0046,0032 */
		public static final long TAG_HORIZONTAL_PRISM_POWER =0x0046_0030L; /* 0046,0030 */
		
		public static final long TAG_HPGL_CONTOUR_PEN_NUMBER =0x0068_6310L; /* 0068,6310 */
		public static final long TAG_HPGL_DOCUMENT =0x0068_6300L; /* 0068,6300 */
		public static final long TAG_HPGL_DOCUMENT_ID =0x0068_62D0L; /* 0068,62D0 */
		public static final long TAG_HPGL_DOCUMENT_LABEL =0x0068_62D5L; /* 0068,62D5 */
		public static final long TAG_HPGL_DOCUMENT_SCALING =0x0068_62F2L; /* 0068,62F2 */
		public static final long TAG_HPGL_DOCUMENT_SEQUENCE =0x0068_62C0L; /* 0068,62C0 */
		public static final long TAG_HPGL_PEN_DESCRIPTION =0x0068_6345L; /* 0068,6345 */
		public static final long TAG_HPGL_PEN_LABEL =0x0068_6340L; /* 0068,6340 */
		public static final long TAG_HPGL_PEN_NUMBER =0x0068_6330L; /* 0068,6330 */
		public static final long TAG_HPGL_PEN_SEQUENCE =0x0068_6320L; /* 0068,6320 */
		/**
		 * The group 0x1000 here is written with its hex digits spaced by the underscore like every
		 * other entry. The value is 0x10000002, not 0x1000 followed by a decimal 2.
		 */
		public static final long TAG_HUFFMAN_TABLE_SIZE =0x1000_0002L; /* 1000,0002 */
		public static final long TAG_HUFFMAN_TABLE_TRIPLET =0x1000_0003L; /* 1000,0003 */
		public static final long TAG_HUMAN_PERFORMER_CODE_SEQUENCE =0x0040_4009L; /* 0040,4009 */
		public static final long TAG_HUMAN_PERFORMER_NAME =0x0040_4037L; /* 0040,4037 */
		public static final long TAG_HUMAN_PERFORMER_ORGANIZATION =0x0040_4036L; /* 0040,4036 */
		public static final long TAG_ICC_PROFILE =0x0028_2000L; /* 0028,2000 */
		public static final long TAG_ICON_IMAGE_SEQUENCE =0x0088_0200L; /* 0088,0200 */
		public static final long TAG_IDENTICAL_DOCUMENTS_SEQUENCE =0x0040_A525L; /* 0040,A525 */
		public static final long TAG_IDENTIFICATION_DESCRIPTION_TRIAL = 0x0040_A224L;
		public static final long TAG_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040_A070L;
		public static final long TAG_IDENTIFIER_TYPE_CODE = 0x0040_0035L;

		public static final long TAG_IDENTIFYING_COMMENTS =0x0008_4000L;
		public static final long TAG_ILLUMINATION =0x2010_015EL;
		public static final long TAG_ILLUMINATION_BANDWIDTH =0x0022_0057L;
		public static final long TAG_ILLUMINATION_COLOR_CODE_SEQUENCE =0x0048_0108L;
		public static final long TAG_ILLUMINATION_POWER =0x0022_0056L;
		public static final long TAG_ILLUMINATION_TYPE_CODE_SEQUENCE =0x0022_0016L;
		public static final long TAG_ILLUMINATION_WAVE_LENGTH =0x0022_0055L;
		public static final long TAG_ILLUMINATOR_TYPE_CODE_SEQUENCE =0x0048_0100L;
		public static final long TAG_IMAGED_NUCLEUS =0x0018_0085L;
		public static final long TAG_IMAGED_VOLUME_DEPTH =0x0048_0003L;
		public static final long TAG_IMAGED_VOLUME_HEIGHT =0x0048_0002L;
		public static final long TAG_IMAGED_VOLUME_WIDTH =0x0048_0001L;
		public static final long TAG_IMAGER_PIXEL_SPACING =0x0018_1164L;
		public static final long TAG_IMAGES_IN_ACQUISITION =0x0020_1002L;
		public static final long TAG_IMAGES_IN_SERIES =0x0020_1003L;
		public static final long TAG_IMAGES_IN_STUDY =0x0020_1005L;
		public static final long TAG_IMAGE_AND_FLUOROSCOPY_AREA_DOSE_PRODUCT =0x0018_115EL;
		public static final long TAG_IMAGE_BOXES_SEQUENCE =0x0072_0300L;
		public static final long TAG_IMAGE_BOX_CONTENT_SEQUENCE =0x2130_0040L;
		public static final long TAG_IMAGE_BOX_LARGE_SCROLL_AMOUNT =0x0072_0318L;
		public static final long TAG_IMAGE_BOX_LARGE_SCROLL_TYPE =0x0072_0316L;
		public static final long TAG_IMAGE_BOX_LAYOUT_TYPE =0x0072_0304L;
		public static final long TAG_IMAGE_BOX_NUMBER =0x0072_0302L;
		public static final long TAG_IMAGE_BOX_OVERLAP_PRIORITY =0x0072_0320L;
		public static final long TAG_IMAGE_BOX_POSITION =0x2020_0010L;
		public static final long TAG_IMAGE_BOX_PRESENTATION_LUT_FLAG =0x2000_006AL;
		public static final long TAG_IMAGE_BOX_SCROLL_DIRECTION =0x0072_0310L;
		public static final long TAG_IMAGE_BOX_SMALL_SCROLL_AMOUNT =0x0072_0314L;
		public static final long TAG_IMAGE_BOX_SMALL_SCROLL_TYPE =0x0072_0312L;
		public static final long TAG_IMAGE_BOX_SYNCHRONIZATION_SEQUENCE =0x0072_0430L;
		public static final long TAG_IMAGE_BOX_TILE_HORIZONTAL_DIMENSION =0x0072_0306L;
		public static final long TAG_IMAGE_BOX_TILE_VERTICAL_DIMENSION =0x0072_0308L;
		public static final long TAG_IMAGE_CENTER_POINT_COORDINATES_SEQUENCE =0x0040_071AL;
		/*Image Content Attributes*/
		public static final long TAG_IMAGE_COMMENTS =0x0020_4000L;
		public static final long TAG_IMAGE_DATA_LOCATION =0x0028_0808L;
		public static final long TAG_IMAGE_DATA_TYPE_SEQUENCE =0x0018_9807L;
		public static final long TAG_IMAGE_DIMENSIONS =0x0028_0005L;
		public static final long TAG_IMAGE_DISPLAY_FORMAT =0x2010_0010L;
		public static final long TAG_IMAGE_FILTER =0x0018_9320L;
		public static final long TAG_IMAGE_FORMAT =0x0028_0040L;
		public static final long TAG_IMAGE_FRAME_ORIGIN =0x6000_0051L;
		public static final long TAG_IMAGE_GEOMETRY_TYPE =0x0020_0070L;
		public static final long TAG_IMAGE_HORIZONTAL_FLIP =0x0070_0041L;

		public static final long TAG_IMAGE_ID =0x0054_0400L;
		public static final long TAG_IMAGE_INDEX =0x0054_1330L;
		public static final long TAG_IMAGE_LATERALITY =0x0020_0062L;
		public static final long TAG_IMAGE_LOCATION =0x0028_0200L;
		public static final long TAG_IMAGE_ORIENTATION =0x0020_0035L;
		public static final long TAG_IMAGE_ORIENTATION_PATIENT =0x0020_0037L;
		
		public static final long TAG_IMAGE_ORIENTATION_SLIDE =0x0048_0102L;
		public static final long TAG_IMAGE_ORIENTATION_VOLUME =0x0020_9302L;
		public static final long TAG_IMAGE_OVERLAY_BOX_CONTENT_SEQUENCE =0x2130_0060L;
		public static final long TAG_IMAGE_OVERLAY_FLAG =0x2000_0067L;
		public static final long TAG_IMAGE_PATH_FILTER_PASS_BAND =0x0022_0004L;
		public static final long TAG_IMAGE_PATH_FILTER_PASS_THROUGH_WAVELENGTH =0x0022_0003L;
		public static final long TAG_IMAGE_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE =0x0022_0018L;
		public static final long TAG_IMAGE_PLANE_PIXEL_SPACING =0x3002_0011L;
		public static final long TAG_IMAGE_POSITION =0x0020_0030L;
		public static final long TAG_IMAGE_POSITION_PATIENT =0x0020_0032L;
		public static final long TAG_IMAGE_POSITION_VOLUME =0x0020_9301L;
		public static final long TAG_IMAGE_PRESENTATION_COMMENTS =0x0028_4000L;
		public static final long TAG_IMAGE_PROCESSING_APPLIED =0x0028_9446L;
		public static final long TAG_IMAGE_ROTATION =0x0070_0042L;
		/**
		 * This value and TAG_IMAGE_ROTATION share group 0x0070 and differ only in element, 0x0040
		 * against 0x0042. Code that maps tag numbers to names must keep both entries apart.
		 */
		public static final long TAG_IMAGE_ROTATION_RETIRED =0x0070_0040L;
		public static final long TAG_IMAGE_SETS_SEQUENCE =0X0072_0020L; /* 0072,0020 */

		public static final long TAG_IMAGE_SET_LABEL =0X0072_0040L; /* 0072,0040 */
		public static final long TAG_IMAGE_SET_NUMBER =0X0072_0032L; /* 0072,0032 */
		public static final long TAG_IMAGE_SET_SELECTOR_CATEGORY =0X0072_0034L; /* 0072,0034 */
		public static final long TAG_IMAGE_SET_SELECTOR_SEQUENCE =0X0072_0022L; /* 0072,0022 */
		public static final long TAG_IMAGE_SET_SELECTOR_USAGE_FLAG =0X0072_0024L; /* 0072,0024 */
		public static final long TAG_IMAGE_TO_EQUIPMENT_MAPPING_MATRIX =0x0028_9520L;
		public static final long TAG_IMAGE_TRANSFORMATION_MATRIX =0x0018_5210L;
		public static final long TAG_IMAGE_TRANSLATION_VECTOR =0x0018_5212L;
		public static final long TAG_IMAGE_TRIGGER_DELAY =0x0018_1067L;
		public static final long TAG_IMAGE_TYPE =0x0008_0008L;
		public static final long TAG_IMAGING_DEVICE_SPECIFIC_ACQUISITION_PARAMETERS =0x300A_00CCL;
		public static final long TAG_IMAGING_FREQUENCY =0x0018_0084L;
		public static final long TAG_IMAGING_SERVICE_REQUEST_COMMENTS =0x0040_2400L;
		public static final long TAG_IMPLANT_ASSEMBLY_TEMPLATE_ISSUER =0x0076_0003L; /* 0076,0003 */
		public static final long TAG_IMPLANT_ASSEMBLY_TEMPLATE_NAME =0x0076_0001L; /* 0076,0001 */
		public static final long TAG_IMPLANT_ASSEMBLY_TEMPLATE_TARGET_ANATOMY_SEQUENCE =0x0076_0010L; /* 0076,0010 */
		public static final long TAG_IMPLANT_ASSEMBLY_TEMPLATE_TYPE =0x0076_000AL; /* 0076,000A */
		public static final long TAG_IMPLANT_ASSEMBLY_TEMPLATE_VERSION =0x0076_0006L; /* 0076,0006 */
		public static final long TAG_IMPLANT_REGULATORY_DISAPPROVAL_CODE_SEQUENCE =0x0068_62A0L; /* 0068,62A0 */
		public static final long TAG_IMPLANT_SIZE =0x0068_6210L; /* 0068,6210 */
		public static final long TAG_IMPLANT_TARGET_ANATOMY_SEQUENCE =0x0068_6230L; /* 0068,6230 */
		public static final long TAG_IMPLANT_TEMPLATE_3D_MODEL_SURFACE_NUMBER =0x0068_6350L; /* 0068,6350 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_DESCRIPTION =0x0078_0010L; /* 0078,0010 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_ISSUER =0x0078_0020L; /* 0078,0020 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_MEMBERS_SEQUENCE =0x0078_002AL; /* 0078,002A */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_MEMBER_ID =0x0078_002EL; /* 0078,002E */
			/**
			 * This line is indented differently from its neighbours, but it is an ordinary member
			 * of the class like the rest. Indentation has no effect on the value.
			 */
			public static final long TAG_IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_2D_COORDINATES_SEQUENCE =0x0078_0070L; /* 0078,0070 */
			public static final long TAG_IMPLANT_TEMPLATE_GROUP_NAME =0x0078_0001L; /* 0078,0001 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_TARGET_ANATOMY_SEQUENCE =0x0078_0028L; /* 0078,0028 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_NAME =0x0078_00B2L; /* 0078,00B2 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK =0x0078_00B8L; /* 0078,00B8 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK_SEQUENCE =0x0078_00B4L; /* 0078,00B4 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_SEQUENCE =0x0078_00B0L; /* 0078,00B0 */
		public static final long TAG_IMPLANT_TEMPLATE_GROUP_VERSION =0x0078_0024L; /* 0078,0024 */
		public static final long TAG_IMPLANT_TEMPLATE_VERSION =0x0068_6221L; /* 0068,6221 */
		public static final long TAG_IMPLANT_TYPE =0x0068_6223L; /* 0068,6223 */
		public static final long TAG_IMPLANT_TYPE_CODE_SEQUENCE =0x0068_63A8L; /* 0068,63A8 */
		/**
		 * Group 0x0002 is the DICOM file meta information group. Its elements sit in the file
		 * header ahead of the data set and are always encoded as explicit VR little endian,
		 * whatever transfer syntax the rest of the file uses. Look them up there, not in the main
		 * data set.
		 */
		public static final long TAG_IMPLEMENTATION_CLASS_UID =0x0002_0012L;
		public static final long TAG_IMPLEMENTATION_VERSION_NAME =0x0002_0013L;
		public static final long TAG_IMPRESSIONS =0x4008_0300L; /* 4008,0300 */
		public static final long TAG_INBOUND_ARRIVAL_TYPE =0x4010_1056L;
		public static final long TAG_INCIDENT_ANGLE =0x0014_4052L;
		public static final long TAG_INCLUDE_DISPLAY_APPLICATION =0x2200_0009L;
		public static final long TAG_INCLUDE_NON_DICOM_OBJECTS =0x2200_0008L;


		public static final long TAG_INDEX_NORMALS_FLAG =0x0024_0338L;
		public static final long TAG_INDEX_PROBABILITY =0x0024_0341L;
		public static final long TAG_INDEX_PROBABILITY_SEQUENCE =0x0024_0344L;
		public static final long TAG_INDICATION_DESCRIPTION =0x0014_2018L;
		public static final long TAG_INDICATION_DISPOSITION =0x0014_201CL;
		public static final long TAG_INDICATION_LABEL =0x0014_2016L;
		public static final long TAG_INDICATION_NUMBER =0x0014_2014L;
		public static final long TAG_INDICATION_PHYSICAL_PROPERTY_SEQUENCE =0x0014_2030L;
		
		// Indication Module Attributes.
		public static final long TAG_INDICATION_ROI_SEQUENCE =0x0014_201EL;
		public static final long TAG_INDICATION_SEQUENCE =0x0014_2012L;
		public static final long TAG_INDICATION_TYPE =0x0014_201AL;
		public static final long TAG_INFORMATION_FROM_MANUFACTURER_SEQUENCE =0x0068_6260L;
		public static final long TAG_INFORMATION_ISSUE_DATETIME =0x0068_6270L;
		public static final long TAG_INFORMATION_SUMMARY =0x0068_6280L;
		public static final long TAG_INITIAL_CINE_RUN_STATE =0x0018_0042L;
		/**
		 * Group 0x0000 is the DICOM command group, used in network message commands rather than in
		 * stored data sets. Its packed value is simply 0x200, which is 512, because the group part
		 * is zero.
		 */
		public static final long TAG_INITIATOR =0x0000_0200L;
		public static final long TAG_INNER_DIAMETER =0x0014_0056L;
		public static final long TAG_INPUT_AVAILABILITY_FLAG =0x0040_4020L; /* 0040,4020 */
		public static final long TAG_INPUT_INFORMATION_SEQUENCE =0x0040_4021L; /* 0040,4021 */
		public static final long TAG_INPUT_READINESS_STATE =0x0040_4041L; /* 0040,4041 */
		public static final long TAG_INSTANCE_AVAILABILITY =0x0008_0056L;

		//Instance Creation Date
		public static final long TAG_INSTANCE_CREATION_DATE =0x0008_0012L;

		//Instance Creation Time
		public static final long TAG_INSTANCE_CREATION_TIME =0x0008_0013L;

		public static final long TAG_INSTANCE_CREATOR_UID =0x0008_0014L;

		//Instance Number
		public static final long TAG_INSTANCE_NUMBER =0x0020_0013L;
		// Group 0008
		public static final long TAG_INSTITUTIONAL_DEPARTMENT_NAME =0x0008_1040L;
		/**
		 * Group 0x0008 entries here and the group 0x0010 entry that follows sit together only
		 * because of name order. Sorting or grouping by number must use the constant values
		 * themselves.
		 */
		public static final long TAG_INSTITUTION_ADDRESS =0x0008_0081L;
		public static final long TAG_INSTITUTION_CODE_SEQUENCE =0x0008_0082L;
		public static final long TAG_INSTITUTION_NAME =0x0008_0080L;
		public static final long TAG_INSURANCE_PLAN_IDENTIFICATION =0x0010_1050L;
		public static final long TAG_INTENDED_RECIPIENTS_OF_RESULTS_IDENTIFICATION_SEQUENCE =0x0040_1011L; /* 0040,1011 */
		public static final long TAG_INTENSIFIER_ACTIVE_DIMENSION =0x0018_9428L;
		public static final long TAG_INTENSIFIER_ACTIVE_SHAPE =0x0018_9427L;
		public static final long TAG_INTENSIFIER_SIZE =0x0018_1162L;
		public static final long TAG_INTERMARKER_DISTANCE =0x0050_0019L;
		/**
		 * The element 0x0063 is read in hex, so this is group 0x0046, element 99 in decimal. It is
		 * unrelated to the decimal number 63.
		 */
		public static final long TAG_INTERMEDIATE_PUPILLARY_DISTANCE =0x0046_0063L;

	
}
