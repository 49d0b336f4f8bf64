package belvira.dicom;

// DICOM tag values as public static final long constants.
public class DicomTag  {

	/**
	 * Each value packs a DICOM tag as group << 16 | element, so 0x89458 is group 0x0008, element
	 * 0x9458. The leading zeros of the group drop out of the literal. (tag >> 16) & 0xFFFF
	 * recovers the group and tag & 0xFFFF the element. Constants are sorted by name, not by value,
	 * so neighbouring lines can sit in groups far apart.
	 */
	public static final long FRAME_DISPLAY_SEQUENCE                                            = 0x89458;
	public static final long FRAME_DISPLAY_SHUTTER_SEQUENCE                                    = 0x189472;
	public static final long FRAME_EXTRACTION_SEQUENCE                                         = 0x81164;
	public static final long FRAME_INCREMENT_POINTER                                           = 0x280009;
	public static final long FRAME_LABEL                                                       = 0x209453;
	public static final long FRAME_LABEL_VECTOR                                                = 0x182002;
	public static final long FRAME_LATERALITY                                                  = 0x209072;
	/**
	 * The frame-of-interest tags sit in group 0x0028 at elements 0x6020, 0x6022 and 0x6023.
	 * Element 0x6021 does not appear here.
	 */
	public static final long FRAME_NUMBERS_OF_INTEREST_FOI                                     = 0x286020;
	public static final long FRAME_OF_INTEREST_DESCRIPTION                                     = 0x286022;
	public static final long FRAME_OF_INTEREST_TYPE                                            = 0x286023;
	/**
	 * Group 0x3006 fills the high 16 bits and element 0x00c0 the low 16. Every literal in this
	 * class is below 0x80000000, so each int literal widens to a positive long. A new tag with
	 * group 0x8000 or above must carry an L suffix. Without it, a literal such as 0x80000000 is a
	 * negative int, and sign extension turns it into a negative long that no longer matches the
	 * tag.
	 */
	public static final long FRAME_OF_REFERENCE_RELATIONSHIP_SEQUENCE                          = 0x300600c0;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_COMMENT                         = 0x300600c8;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX                          = 0x300600c6;
	/**
	 * The name shares a prefix with the frame-of-reference transformation tags, but this tag is in
	 * group 0x0070 (0x70030c is element 0x030c), while its neighbours are in group 0x3006. The
	 * name never decides the group. Only the literal does.
	 */
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX_TYPE                     = 0x70030c;
	public static final long FRAME_OF_REFERENCE_TRANSFORMATION_TYPE                            = 0x300600c4;
	public static final long FRAME_OF_REFERENCE_UID                                            = 0x200052;
	public static final long FRAME_PIXEL_DATA_PROPERTIES_SEQUENCE                              = 0x289443;
	public static final long FRAME_PIXEL_SHIFT_SEQUENCE                                        = 0x289415;
	public static final long FRAME_PRIMARY_ANGLE_VECTOR                                        = 0x182003;
	/**
	 * FRAME_REFERENCE_DATETIME is group 0x0018, element 0x9151. FRAME_REFERENCE_TIME is group
	 * 0x0054, element 0x1300, so the similar names do not share a group.
	 */
	public static final long FRAME_REFERENCE_DATETIME                                          = 0x189151;
	public static final long FRAME_REFERENCE_TIME                                              = 0x541300;
	public static final long FRAME_SECONDARY_ANGLE_VECTOR                                      = 0x182004;
	public static final long FRAME_TIME                                                        = 0x181063;
	public static final long FRAME_TIME_VECTOR                                                 = 0x181065;
	public static final long FRAME_TYPE                                                        = 0x89007;
	public static final long FRAME_VOI_LUT_SEQUENCE                                            = 0x289132;
	public static final long FREQUENCY_CORRECTION                                              = 0x189101;
	public static final long FUNCTIONAL_GROUP_POINTER                                          = 0x209167;
	public static final long FUNCTIONAL_GROUP_PRIVATE_CREATOR                                  = 0x209238;
	public static final long GAIN_CORRECTION_REFERENCE_SEQUENCE                                = 0x143060;
	/**
	 * 0x300a011e is group 0x300A, element 0x011E. Like every group 0x300A value in this list, it
	 * still fits in a positive int.
	 */
	public static final long GANTRY_ANGLE                                                      = 0x300a011e;
	public static final long GANTRY_ANGLE_TOLERANCE                                            = 0x300a0044;
	public static final long GANTRY_DETECTOR_SLEW                                              = 0x181121;
	public static final long GANTRY_DETECTOR_TILT                                              = 0x181120;
	public static final long GANTRY_ID                                                         = 0x181008;
	public static final long GANTRY_MOTION_CORRECTED                                           = 0x189762;
	public static final long GANTRY_PITCH_ANGLE                                                = 0x300a014a;
	public static final long GANTRY_PITCH_ANGLE_TOLERANCE                                      = 0x300a014e;
	public static final long GANTRY_PITCH_ROTATION_DIRECTION                                   = 0x300a014c;
	public static final long GANTRY_ROTATION_DIRECTION                                         = 0x300a011f;
	/**
	 * 0x40101008 is group 0x4010, element 0x1008. HIGH_ENERGY_DETECTORS and INBOUND_ARRIVAL_TYPE
	 * also sit in group 0x4010, at elements 0x0002 and 0x1056.
	 */
	public static final long GANTRY_TYPE                                                       = 0x40101008;
	public static final long GAP_LENGTH                                                        = 0x700261;
	public static final long GATED_INFORMATION_SEQUENCE                                        = 0x540062;
	public static final long GATE_SETTINGS_SEQUENCE                                            = 0x144060;
	public static final long GATE_THRESHOLD                                                    = 0x144062;
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_FLAG           = 0x240102;
	/**
	 * This name is longer than the others, so its value does not line up with the column. The
	 * value is still 0x240104, group 0x0024, element 0x0104.
	 */
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = 0x240104;
	public static final long GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_VALUE          = 0x240103;
	public static final long GENERALIZED_DEFECT_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE       = 0x240067;
	public static final long GENERAL_ACCESSORY_DESCRIPTION                                     = 0x300a0422;
	public static final long GENERAL_ACCESSORY_ID                                              = 0x300a0421;
	public static final long GENERAL_ACCESSORY_NUMBER                                          = 0x300a0424;
	public static final long GENERAL_ACCESSORY_SEQUENCE                                        = 0x300a0420;
	public static final long GENERAL_ACCESSORY_TYPE                                            = 0x300a0423;
	public static final long GENERAL_MACHINE_VERIFICATION_SEQUENCE                             = 0x741042;
	public static final long GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_STATUS                   = 0x404002;
	public static final long GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_PRIORITY                 = 0x404003;
	public static final long GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_STATUS                   = 0x404001;
	public static final long GENERATOR_ID                                                      = 0x181005;
	public static final long GENERATOR_POWER                                                   = 0x181170;
	public static final long GEOMETRICAL_PROPERTIES                                            = 0x289444;
	public static final long GEOMETRIC_MAXIMUM_DISTORTION                                      = 0x289445;
	public static final long GEOMETRY_OF_K_SPACE_TRAVERSAL                                     = 0x189032;
	public static final long GLOBAL_DEVIATION_FROM_NORMAL                                      = 0x240066;
	public static final long GLOBAL_DEVIATION_PROBABILITY                                      = 0x240071;
	public static final long GLOBAL_DEVIATION_PROBABILITY_NORMALS_FLAG                         = 0x240059;
	public static final long GLOBAL_DEVIATION_PROBABILITY_SEQUENCE                             = 0x240083;
	public static final long GRADIENT_ECHO_TRAIN_LENGTH                                        = 0x189241;
	public static final long GRADIENT_OUTPUT                                                   = 0x189182;
	public static final long GRADIENT_OUTPUT_TYPE                                              = 0x189180;
	/**
	 * The graphic annotation and layer tags below all sit in group 0x0070. Their elements in this
	 * list run from 0x0001 to 0x0401, so ordering them by value differs from the name order used
	 * here.
	 */
	public static final long GRAPHIC_ANNOTATION_SEQUENCE                                       = 0x700001;
	public static final long GRAPHIC_ANNOTATION_UNITS                                          = 0x700005;
	public static final long GRAPHIC_COORDINATES_DATA_SEQUENCE                                 = 0x700318;
	public static final long GRAPHIC_DATA                                                      = 0x700022;
	public static final long GRAPHIC_DIMENSIONS                                                = 0x700020;
	public static final long GRAPHIC_FILLED                                                    = 0x700024;
	public static final long GRAPHIC_GROUP_DESCRIPTION                                         = 0x700208;
	public static final long GRAPHIC_GROUP_ID                                                  = 0x700295;
	public static final long GRAPHIC_GROUP_LABEL                                               = 0x700207;
	public static final long GRAPHIC_GROUP_SEQUENCE                                            = 0x700234;
	public static final long GRAPHIC_LAYER                                                     = 0x700002;
	public static final long GRAPHIC_LAYER_DESCRIPTION                                         = 0x700068;
	public static final long GRAPHIC_LAYER_ORDER                                               = 0x700062;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_CIELAB_VALUE                    = 0x700401;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_GRAYSCALE_VALUE                 = 0x700066;
	public static final long GRAPHIC_LAYER_RECOMMENDED_DISPLAY_RGB_VALUE                       = 0x700067;
	public static final long GRAPHIC_LAYER_SEQUENCE                                            = 0x700060;
	public static final long GRAPHIC_OBJECT_SEQUENCE                                           = 0x700009;
	public static final long GRAPHIC_TYPE                                                      = 0x700023;
	/**
	 * This is the data half of the pair above. Its element is 0x1200, the descriptor's 0x1100 plus
	 * 0x0100.
	 */
	public static final long GRAY_LOOKUP_TABLE_DATA                                            = 0x281200;
	/**
	 * Each descriptor/data pair in group 0x0028 sits 0x0100 apart: descriptor 0x281100 and data
	 * 0x281200. The green palette pair below follows the same offset, 0x281102 and 0x281202.
	 */
	public static final long GRAY_LOOKUP_TABLE_DESCRIPTOR                                      = 0x281100;
	public static final long GRAY_SCALE                                                        = 0x281080;
	public static final long GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA                             = 0x281202;
	public static final long GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR                       = 0x281102;
	public static final long GRID                                                              = 0x181166;
	public static final long GRID_ABSORBING_MATERIAL                                           = 0x187040;
	public static final long GRID_ASPECT_RATIO                                                 = 0x187046;
	/**
	 * GRID_DIMENSIONS and GRID_RESOLUTION are in group 0x0064, at elements 0x0007 and 0x0008. The
	 * other GRID_ constants are in group 0x0018.
	 */
	public static final long GRID_DIMENSIONS                                                   = 0x640007;
	public static final long GRID_FOCAL_DISTANCE                                               = 0x18704c;
	/**
	 * 0x3004000c is group 0x3004, element 0x000c. This is the only group 0x3004 value in this
	 * stretch, even though the GRID_ names around it are in group 0x0018.
	 */
	public static final long GRID_FRAME_OFFSET_VECTOR                                          = 0x3004000c;
	public static final long GRID_ID                                                           = 0x181006;
	public static final long GRID_PERIOD                                                       = 0x187048;
	public static final long GRID_PITCH                                                        = 0x187044;
	public static final long GRID_RESOLUTION                                                   = 0x640008;
	public static final long GRID_SPACING_MATERIAL                                             = 0x187041;
	public static final long GRID_THICKNESS                                                    = 0x187042;
	public static final long HALF_VALUE_LAYER                                                  = 0x400314;
	/**
	 * The hanging protocol tags all sit in group 0x0072, at even elements 0x0002 through 0x0010.
	 */
	public static final long HANGING_PROTOCOL_CREATION_DATETIME                                = 0x72000a;
	public static final long HANGING_PROTOCOL_CREATOR                                          = 0x720008;
	public static final long HANGING_PROTOCOL_DEFINITION_SEQUENCE                              = 0x72000c;
	public static final long HANGING_PROTOCOL_DESCRIPTION                                      = 0x720004;
	public static final long HANGING_PROTOCOL_LEVEL                                            = 0x720006;
	public static final long HANGING_PROTOCOL_NAME                                             = 0x720002;
	public static final long HANGING_PROTOCOL_USER_GROUP_NAME                                  = 0x720010;
	public static final long HANGING_PROTOCOL_USER_IDENTIFICATION_CODE_SEQUENCE                = 0x72000e;
	public static final long HARDCOPY_CREATION_DEVICE_ID                                       = 0x181011;
	public static final long HARDCOPY_DEVICE_MANUFACTURER                                      = 0x181017;
	public static final long HARDCOPY_DEVICE_MANUFACTURER_MODEL_NAME                           = 0x18101b;
	public static final long HARDCOPY_DEVICE_SOFTWARE_VERSION                                  = 0x18101a;
	public static final long HEAD_FIXATION_ANGLE                                               = 0x300a0148;
	public static final long HEART_RATE                                                        = 0x181088;
	/**
	 * 0x280102 is group 0x0028, element 0x0102. It sits among the pixel description attributes of
	 * that group, which together give the stored sample layout.
	 */
	public static final long HIGH_BIT                                                          = 0x280102;
	public static final long HIGH_DOSE_TECHNIQUE_TYPE                                          = 0x300a00c7;
	public static final long HIGH_ENERGY_DETECTORS                                             = 0x40100002;
	public static final long HIGH_R_R_VALUE                                                    = 0x181082;
	/**
	 * The histogram tags share group 0x0060. Their elements step by two or more, from 0x3000 for
	 * the sequence to 0x3020 for the data.
	 */
	public static final long HISTOGRAM_BIN_WIDTH                                               = 0x603008;
	public static final long HISTOGRAM_DATA                                                    = 0x603020;
	public static final long HISTOGRAM_EXPLANATION                                             = 0x603010;
	public static final long HISTOGRAM_FIRST_BIN_VALUE                                         = 0x603004;
	public static final long HISTOGRAM_LAST_BIN_VALUE                                          = 0x603006;
	public static final long HISTOGRAM_NUMBER_OF_BINS                                          = 0x603002;
	public static final long HISTOGRAM_SEQUENCE                                                = 0x603000;
	/**
	 * Upper-case hex digits mean the same as lower-case ones, so 0x40E004 is group 0x0040, element
	 * 0xE004. The E-series elements of group 0x0040 here carry the HL7 and community references.
	 */
	public static final long HL7_DOCUMENT_EFFECTIVE_TIME                                       = 0x40E004;
	public static final long HL7_DOCUMENT_TYPE_CODE_SEQUENCE                                   = 0x40E006;
	public static final long HL7_INSTANCE_IDENTIFIER                                           = 0x40E001;
	public static final long HL7_STRUCTURED_DOCUMENT_REFERENCE_SEQUENCE                        = 0x40a390;
	public static final long HOME_COMMUNITY_ID                                                 = 0x40E031;
	public static final long HORIZONTAL_ALIGNMENT                                              = 0x700242;
	public static final long HORIZONTAL_FIELD_OF_VIEW                                          = 0x22000c;
	public static final long HORIZONTAL_OFFSET_OF_SENSOR                                       = 0x143024;
	public static final long HORIZONTAL_PRISM_BASE                                             = 0x460032;
	public static final long HORIZONTAL_PRISM_POWER                                            = 0x460030;
	/**
	 * The HPGL tags sit in group 0x0068, alongside the implant tags at elements 0x6210 through
	 * 0x63a8.
	 */
	public static final long HPGL_CONTOUR_PEN_NUMBER                                           = 0x686310;
	public static final long HPGL_DOCUMENT                                                     = 0x686300;
	public static final long HPGL_DOCUMENT_ID                                                  = 0x6862d0;
	public static final long HPGL_DOCUMENT_LABEL                                               = 0x6862d5;
	public static final long HPGL_DOCUMENT_SCALING                                             = 0x6862f2;
	public static final long HPGL_DOCUMENT_SEQUENCE                                            = 0x6862c0;
	public static final long HPGL_PEN_DESCRIPTION                                              = 0x686345;
	public static final long HPGL_PEN_LABEL                                                    = 0x686340;
	public static final long HPGL_PEN_NUMBER                                                   = 0x686330;
	public static final long HPGL_PEN_SEQUENCE                                                 = 0x686320;
	/**
	 * Both Huffman table values sit in group 0x1000, at elements 0x0002 and 0x0003. Their literals
	 * look large only because the group is in the high 16 bits.
	 */
	public static final long HUFFMAN_TABLE_SIZE                                                = 0x10000002;
	public static final long HUFFMAN_TABLE_TRIPLET                                             = 0x10000003;
	public static final long HUMAN_PERFORMER_CODE_SEQUENCE                                     = 0x404009;
	public static final long HUMAN_PERFORMER_NAME                                              = 0x404037;
	public static final long HUMAN_PERFORMER_ORGANIZATION                                      = 0x404036;
	public static final long ICC_PROFILE                                                       = 0x282000;
	public static final long ICON_IMAGE_SEQUENCE                                               = 0x880200;
	public static final long IDENTICAL_DOCUMENTS_SEQUENCE                                      = 0x40a525;
	public static final long IDENTIFICATION_DESCRIPTION_TRIAL                                  = 0x40a224;
	public static final long IDENTIFIER_CODE_SEQUENCE_TRIAL                                    = 0x40a070;
	public static final long IDENTIFIER_TYPE_CODE                                              = 0x400035;
	/**
	 * 0x84000 is group 0x0008, element 0x4000. The element's high nibble sits directly after the
	 * group digits with no separator, so a dropped or added digit silently moves the tag into
	 * another group.
	 */
	public static final long IDENTIFYING_COMMENTS                                              = 0x84000;
	/**
	 * 0x2010015e is group 0x2010, element 0x015e. The same split gives group 0x2010 for
	 * IMAGE_DISPLAY_FORMAT, 0x2020 for IMAGE_BOX_POSITION and 0x2130 for the box content
	 * sequences.
	 */
	public static final long ILLUMINATION                                                      = 0x2010015e;
	public static final long ILLUMINATION_BANDWIDTH                                            = 0x220057;
	public static final long ILLUMINATION_COLOR_CODE_SEQUENCE                                  = 0x480108;
	public static final long ILLUMINATION_POWER                                                = 0x220056;
	public static final long ILLUMINATION_TYPE_CODE_SEQUENCE                                   = 0x220016;
	public static final long ILLUMINATION_WAVE_LENGTH                                          = 0x220055;
	public static final long ILLUMINATOR_TYPE_CODE_SEQUENCE                                    = 0x480100;
	public static final long IMAGED_NUCLEUS                                                    = 0x180085;
	public static final long IMAGED_VOLUME_DEPTH                                               = 0x480003;
	public static final long IMAGED_VOLUME_HEIGHT                                              = 0x480002;
	public static final long IMAGED_VOLUME_WIDTH                                               = 0x480001;
	public static final long IMAGER_PIXEL_SPACING                                              = 0x181164;
	public static final long IMAGES_IN_ACQUISITION                                             = 0x201002;
	public static final long IMAGES_IN_SERIES                                                  = 0x201003;
	public static final long IMAGES_IN_STUDY                                                   = 0x201005;
	public static final long IMAGE_AND_FLUOROSCOPY_AREA_DOSE_PRODUCT                           = 0x18115e;
	/**
	 * The image box tags in group 0x0072 use even elements 0x0300 through 0x0320, and
	 * synchronization sits apart at 0x0430.
	 */
	public static final long IMAGE_BOXES_SEQUENCE                                              = 0x720300;
	/**
	 * 0x21300040 is group 0x2130, element 0x0040. IMAGE_OVERLAY_BOX_CONTENT_SEQUENCE is element
	 * 0x0060 of the same group.
	 */
	public static final long IMAGE_BOX_CONTENT_SEQUENCE                                        = 0x21300040;
	public static final long IMAGE_BOX_LARGE_SCROLL_AMOUNT                                     = 0x720318;
	public static final long IMAGE_BOX_LARGE_SCROLL_TYPE                                       = 0x720316;
	public static final long IMAGE_BOX_LAYOUT_TYPE                                             = 0x720304;
	public static final long IMAGE_BOX_NUMBER                                                  = 0x720302;
	public static final long IMAGE_BOX_OVERLAP_PRIORITY                                        = 0x720320;
	public static final long IMAGE_BOX_POSITION                                                = 0x20200010;
	/**
	 * 0x2000006a is group 0x2000, element 0x006a. IMAGE_OVERLAY_FLAG at 0x20000067 sits three
	 * elements earlier in that group.
	 */
	public static final long IMAGE_BOX_PRESENTATION_LUT_FLAG                                   = 0x2000006a;
	public static final long IMAGE_BOX_SCROLL_DIRECTION                                        = 0x720310;
	public static final long IMAGE_BOX_SMALL_SCROLL_AMOUNT                                     = 0x720314;
	public static final long IMAGE_BOX_SMALL_SCROLL_TYPE                                       = 0x720312;
	public static final long IMAGE_BOX_SYNCHRONIZATION_SEQUENCE                                = 0x720430;
	public static final long IMAGE_BOX_TILE_HORIZONTAL_DIMENSION                               = 0x720306;
	public static final long IMAGE_BOX_TILE_VERTICAL_DIMENSION                                 = 0x720308;
	public static final long IMAGE_CENTER_POINT_COORDINATES_SEQUENCE                           = 0x40071a;
	public static final long IMAGE_COMMENTS                                                    = 0x204000;
	public static final long IMAGE_DATA_LOCATION                                               = 0x280808;
	public static final long IMAGE_DATA_TYPE_SEQUENCE                                          = 0x189807;
	public static final long IMAGE_DIMENSIONS                                                  = 0x280005;
	public static final long IMAGE_DISPLAY_FORMAT                                              = 0x20100010;
	public static final long IMAGE_FILTER                                                      = 0x189320;
	public static final long IMAGE_FORMAT                                                      = 0x280040;
	/**
	 * Group 0x6000 is the first of the DICOM overlay repeating groups, which run over the even
	 * groups 0x6000 to 0x601E. This constant names only the first one. The same attribute in
	 * another overlay group differs only in the high 16 bits, e.g. 0x60020051 for group 0x6002.
	 */
	public static final long IMAGE_FRAME_ORIGIN                                                = 0x60000051;
	public static final long IMAGE_GEOMETRY_TYPE                                               = 0x200070;
	public static final long IMAGE_HORIZONTAL_FLIP                                             = 0x700041;
	public static final long IMAGE_ID                                                          = 0x540400;
	public static final long IMAGE_INDEX                                                       = 0x541330;
	public static final long IMAGE_LATERALITY                                                  = 0x200062;
	public static final long IMAGE_LOCATION                                                    = 0x280200;
	public static final long IMAGE_ORIENTATION                                                 = 0x200035;
	public static final long IMAGE_ORIENTATION_PATIENT                                         = 0x200037;
	public static final long IMAGE_ORIENTATION_SLIDE                                           = 0x480102;
	public static final long IMAGE_ORIENTATION_VOLUME                                          = 0x209302;
	public static final long IMAGE_OVERLAY_BOX_CONTENT_SEQUENCE                                = 0x21300060;
	public static final long IMAGE_OVERLAY_FLAG                                                = 0x20000067;
	public static final long IMAGE_PATH_FILTER_PASS_BAND                                       = 0x220004;
	public static final long IMAGE_PATH_FILTER_PASS_THROUGH_WAVELENGTH                         = 0x220003;
	public static final long IMAGE_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE                        = 0x220018;
	/**
	 * 0x30020011 is group 0x3002, element 0x0011. Other values in that group would share the
	 * 0x3002 prefix, not the 0x300a one of the neighbouring radiotherapy tags.
	 */
	public static final long IMAGE_PLANE_PIXEL_SPACING                                         = 0x30020011;
	public static final long IMAGE_POSITION                                                    = 0x200030;
	public static final long IMAGE_POSITION_PATIENT                                            = 0x200032;
	public static final long IMAGE_POSITION_VOLUME                                             = 0x209301;
	public static final long IMAGE_PRESENTATION_COMMENTS                                       = 0x284000;
	public static final long IMAGE_PROCESSING_APPLIED                                          = 0x289446;
	public static final long IMAGE_ROTATION                                                    = 0x700042;
	/**
	 * This is the retired attribute at element 0x0040 of group 0x0070. The current one,
	 * IMAGE_ROTATION, is at 0x700042, so the two values must not be swapped.
	 */
	public static final long IMAGE_ROTATION_RETIRED                                            = 0x700040;
	public static final long IMAGE_SETS_SEQUENCE                                               = 0x720020;
	public static final long IMAGE_SET_LABEL                                                   = 0x720040;
	public static final long IMAGE_SET_NUMBER                                                  = 0x720032;
	public static final long IMAGE_SET_SELECTOR_CATEGORY                                       = 0x720034;
	public static final long IMAGE_SET_SELECTOR_SEQUENCE                                       = 0x720022;
	public static final long IMAGE_SET_SELECTOR_USAGE_FLAG                                     = 0x720024;
	public static final long IMAGE_TO_EQUIPMENT_MAPPING_MATRIX                                 = 0x289520;
	public static final long IMAGE_TRANSFORMATION_MATRIX                                       = 0x185210;
	public static final long IMAGE_TRANSLATION_VECTOR                                          = 0x185212;
	public static final long IMAGE_TRIGGER_DELAY                                               = 0x181067;
	/**
	 * 0x80008 packs group 0x0008 with element 0x0008. Both halves are the same number, and only
	 * the shift by 16 separates them.
	 */
	public static final long IMAGE_TYPE                                                        = 0x80008;
	public static final long IMAGING_DEVICE_SPECIFIC_ACQUISITION_PARAMETERS                    = 0x300a00cc;
	public static final long IMAGING_FREQUENCY                                                 = 0x180084;
	public static final long IMAGING_SERVICE_REQUEST_COMMENTS                                  = 0x402400;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_ISSUER                                  = 0x760003;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_NAME                                    = 0x760001;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_TARGET_ANATOMY_SEQUENCE                 = 0x760010;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_TYPE                                    = 0x76000a;
	public static final long IMPLANT_ASSEMBLY_TEMPLATE_VERSION                                 = 0x760006;
	public static final long IMPLANT_REGULATORY_DISAPPROVAL_CODE_SEQUENCE                      = 0x6862a0;
	public static final long IMPLANT_SIZE                                                      = 0x686210;
	public static final long IMPLANT_TARGET_ANATOMY_SEQUENCE                                   = 0x686230;
	public static final long IMPLANT_TEMPLATE_3D_MODEL_SURFACE_NUMBER                          = 0x686350;
	/**
	 * The implant template group tags are in group 0x0078. The implant assembly template tags
	 * above them are in group 0x0076.
	 */
	public static final long IMPLANT_TEMPLATE_GROUP_DESCRIPTION                                = 0x780010;
	public static final long IMPLANT_TEMPLATE_GROUP_ISSUER                                     = 0x780020;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBERS_SEQUENCE                           = 0x78002a;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBER_ID                                  = 0x78002e;
	public static final long IMPLANT_TEMPLATE_GROUP_MEMBER_MATCHING_2D_COORDINATES_SEQUENCE    = 0x780070;
	public static final long IMPLANT_TEMPLATE_GROUP_NAME                                       = 0x780001;
	public static final long IMPLANT_TEMPLATE_GROUP_TARGET_ANATOMY_SEQUENCE                    = 0x780028;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_NAME                   = 0x7800b2;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK                   = 0x7800b8;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_RANK_SEQUENCE          = 0x7800b4;
	public static final long IMPLANT_TEMPLATE_GROUP_VARIATION_DIMENSION_SEQUENCE               = 0x7800b0;
	public static final long IMPLANT_TEMPLATE_GROUP_VERSION                                    = 0x780024;
	public static final long IMPLANT_TEMPLATE_VERSION                                          = 0x686221;
	public static final long IMPLANT_TYPE                                                      = 0x686223;
	public static final long IMPLANT_TYPE_CODE_SEQUENCE                                        = 0x6863a8;
	/**
	 * Group 0x0002 holds the file meta information. DICOM encodes it in explicit VR little endian
	 * whatever transfer syntax the dataset uses. 0x20012 is element 0x0012 of that group, and the
	 * next line is element 0x0013.
	 */
	public static final long IMPLEMENTATION_CLASS_UID                                          = 0x20012;
	public static final long IMPLEMENTATION_VERSION_NAME                                       = 0x20013;
	/**
	 * 0x40080300 is group 0x4008, element 0x0300. This is the only group 0x4008 value in this
	 * stretch.
	 */
	public static final long IMPRESSIONS                                                       = 0x40080300;
	public static final long INBOUND_ARRIVAL_TYPE                                              = 0x40101056;
	public static final long INCIDENT_ANGLE                                                    = 0x144052;
	/**
	 * 0x22000009 and the next line's 0x22000008 are in group 0x2200. They are listed by name, so
	 * the larger element comes first.
	 */
	public static final long INCLUDE_DISPLAY_APPLICATION                                       = 0x22000009;
	public static final long INCLUDE_NON_DICOM_OBJECTS                                         = 0x22000008;
	public static final long INDEX_NORMALS_FLAG                                                = 0x240338;
	public static final long INDEX_PROBABILITY                                                 = 0x240341;
	public static final long INDEX_PROBABILITY_SEQUENCE                                        = 0x240344;
	public static final long INDICATION_DESCRIPTION                                            = 0x142018;
	public static final long INDICATION_DISPOSITION                                            = 0x14201c;
	public static final long INDICATION_LABEL                                                  = 0x142016;
	public static final long INDICATION_NUMBER                                                 = 0x142014;
	
}
