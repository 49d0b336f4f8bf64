package belvira.dicom;

/**
 * Each constant packs a DICOM tag into one number: the group in the high 16 bits and the element
 * in the low 16 bits, so value = group * 65536 + element. For example, (3008,00A0) gives 0x3008 *
 * 65536 + 0xA0 = 805830656 + 160 = 805830816. Constants are ordered by name, not by tag value, so
 * neighbours can belong to unrelated groups.
 */
public final class DefineTagConstants {

   // (3008,00A0)
   public static final long TAG_BEAM_LIMITING_DEVICE_LEAF_PAIRS_SEQUENCE = 805830816l;

   /**
    * Tag (0052,0003): 82 * 65536 + 3 = 5373955. It is not in group 0x300A like the beam constants
    * around it.
    */
   public static final long TAG_BEAM_SPOT_SIZE = 5373955l;

   // (300A,0089)
   public static final long TAG_BEAM_DOSE_POINT_EQUIVALENT_DEPTH = 805961865l;

   // (300A,008A)
   public static final long TAG_BEAM_DOSE_POINT_SSD = 805961866l;

   /**
    * Lines 17 to 20 are group 0x0074. (0074,1324) = 7602176 + 4900.
    */
   public static final long TAG_BEAM_ORDER_INDEX = 7607076l;
   /**
    * Tag (0074,1024): 7602176 + 0x1024 (4132).
    */
   public static final long TAG_BEAM_ORDER_INDEX_TRIAL = 7606308l;
   /**
    * Tag (0074,1020): 7602176 + 0x1020 (4128).
    */
   public static final long TAG_BEAM_TASK_SEQUENCE = 7606304l;
   /**
    * Tag (0074,1022): 7602176 + 0x1022 (4130).
    */
   public static final long TAG_BEAM_TASK_TYPE = 7606306l;

   // (300A,00C4)
   public static final long TAG_BEAM_TYPE = 805961924l;

   /**
    * Tag (300A,00C2): 805961728 + 194.
    */
   public static final long TAG_BEAM_NAME = 805961922l;
   /**
    * Tag (300A,00C0): 805961728 + 192.
    */
   public static final long TAG_BEAM_NUMBER = 805961920l;
   /**
    * Tag (300A,00B0): 805961728 + 176.
    */
   public static final long TAG_BEAM_SEQUENCE = 805961904l;

   // (3008,0230)
   public static final long TAG_BEAM_STOPPER_POSITION = 805831216l;

   // (300A,0121)
   public static final long TAG_BEAM_LIMITING_DEVICE_ROTATION_DIRECTION = 805962017l;

   // (300A,0046)
   public static final long TAG_BEAM_LIMITING_DEVICE_ANGLE_TOLERANCE = 805961798l;

   // (300A,0120)
   public static final long TAG_BEAM_LIMITING_DEVICE_ANGLE = 805962016l;

   // (300A,004A)
   public static final long TAG_BEAM_LIMITING_DEVICE_POSITION_TOLERANCE = 805961802l;

   /**
    * Tag (300A,011A): 805961728 + 282.
    */
   public static final long TAG_BEAM_LIMITING_DEVICE_POSITION_SEQUENCE = 805962010l;

   /**
    * Tag (300A,00B6): 805961728 + 182.
    */
   public static final long TAG_BEAM_LIMITING_DEVICE_SEQUENCE = 805961910l;

   // (300A,0048)
   public static final long TAG_BEAM_LIMITING_DEVICE_TOLERANCE_SEQUENCE = 805961800l;

   // (300A,0086)
   public static final long TAG_BEAM_METERSET = 805961862l;

   // (300A,0082)
   public static final long TAG_BEAM_DOSE_SPECIFICATION_POINT = 805961858l;

   /**
    * Tag (0018,1080): 24 * 65536 + 0x1080 = 1572864 + 4224.
    */
   public static final long TAG_BEAT_REJECTION_FLAG = 1577088l;
   /**
    * Tag (4010,1062): 0x4010 * 65536 + 0x1062 = 1074790400 + 4194. Group 0x4010 puts this far
    * above the group 0x0018 values around it.
    */
   public static final long TAG_BELT_HEIGHT = 1074794594l;
   public static final long TAG_BIBLIOGRAPHIC_CITATION_TRIAL = 4235626l;
   public static final long TAG_BILLING_ITEM_SEQUENCE = 4194966l;
   public static final long TAG_BILLING_PROCEDURE_STEP_SEQUENCE = 4195104l;
   public static final long TAG_BILLING_SUPPLIES_AND_DEVICES_SEQUENCE = 4195108l;
   /**
    * Tag (0028,0100): 40 * 65536 + 256 = 2621696. Bits Stored two lines down is (0028,0101), one
    * higher.
    */
   public static final long TAG_BITS_ALLOCATED = 2621696l;
   public static final long TAG_BITS_FOR_CODE_WORD = 2623492l;
   public static final long TAG_BITS_GROUPED = 2621545l;
   public static final long TAG_BITS_MAPPED_TO_COLOR_LOOKUP_TABLE = 2626563l;
   public static final long TAG_BITS_STORED = 2621697l;
   public static final long TAG_BI_PLANE_ACQUISITION_SEQUENCE = 2641920l;
   public static final long TAG_BLENDING_LOOKUP_TABLE_DATA = 2626568l;
   public static final long TAG_BLENDING_LOOKUP_TABLE_DESCRIPTOR = 2626567l;
   public static final long TAG_BLENDING_LUT_1_SEQUENCE = 2626564l;
   public static final long TAG_BLENDING_LUT_1_TRANSFER_FUNCTION = 2626565l;
   public static final long TAG_BLENDING_LUT_2_SEQUENCE = 2626572l;
   public static final long TAG_BLENDING_LUT_2_TRANSFER_FUNCTION = 2626573l;
   public static final long TAG_BLENDING_OPERATION_TYPE = 7472384l;
   public static final long TAG_BLENDING_POSITION = 7341061l;
   public static final long TAG_BLENDING_SEQUENCE = 7341058l;
   public static final long TAG_BLENDING_WEIGHT_CONSTANT = 2626566l;
   public static final long TAG_BLIND_SPOT_LOCALIZED = 2359558l;
   public static final long TAG_BLIND_SPOT_X_COORDINATE = 2359559l;
   public static final long TAG_BLIND_SPOT_Y_COORDINATE = 2359560l;
   public static final long TAG_BLOCKED_PIXELS = 2621584l;
   public static final long TAG_BLOCK_COLUMNS = 2621586l;

   //(300A,0106)
   public static final long TAG_BLOCK_DATA = 805961990l;

   // (300A,00FA)
   public static final long TAG_BLOCK_DIVERGENCE = 805961978l;

   // (300A,00FB)
   public static final long TAG_BLOCK_MOUNTING_POSITION = 805961979l;

   /**
    * Tag (300A,00FE): 805961728 + 254.
    */
   public static final long TAG_BLOCK_NAME = 805961982l;
   /**
    * Tag (300A,00FC): 805961728 + 252.
    */
   public static final long TAG_BLOCK_NUMBER = 805961980l;

   // (300A,0104)
   public static final long TAG_BLOCK_NUMBER_OF_POINTS = 805961988l;

   /**
    * Tag (0028,0091): 2621440 + 145. Unlike the block constants around it, this is not in group
    * 0x300A.
    */
   public static final long TAG_BLOCK_ROWS = 2621585l;

   //(300A,00F4)
   public static final long TAG_BLOCK_SEQUENCE = 805961972l;

   // (300A,0100)
   public static final long TAG_BLOCK_THICKNESS = 805961984l;

   // (300A,0102)
   public static final long TAG_BLOCK_TRANSMISSION = 805961986l;

   /**
    * Tag (300A,00F5): 805961728 + 245.
    */
   public static final long TAG_BLOCK_TRAY_ID = 805961973l;

   //(300A,00F8)
   public static final long TAG_BLOCK_TYPE = 805961976l;

   /**
    * Tag (0018,9022): 1572864 + 0x9022 (36898).
    */
   public static final long TAG_BLOOD_SIGNAL_NULLING = 1609762l;
   public static final long TAG_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 2626051l;
   public static final long TAG_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 2625795l;
   public static final long TAG_BOARDING_PASS_ID = 1074794522l;
   public static final long TAG_BODY_PART_EXAMINED = 1572885l;
   public static final long TAG_BODY_PART_THICKNESS = 1577376l;
   public static final long TAG_BOLD = 7340617l;
   public static final long TAG_BOLUS_DESCRIPTION = 805961949l;
   public static final long TAG_BOLUS_ID = 805961948l;
   public static final long TAG_BONE_THERMAL_INDEX = 1593380l;
   /**
    * Tag (0000,5160): the group is 0, so the value is the element alone, 0x5160 = 20832.
    */
   public static final long TAG_BORDERS = 20832l;
   /**
    * Tag (2010,0100): 0x2010 * 65536 + 256 = 537919488 + 256.
    */
   public static final long TAG_BORDER_DENSITY = 537919744l;

   /**
    * Tag (0048,0202): 72 * 65536 + 514 = 4718592 + 514.
    */
   public static final long TAG_BOTTOM_RIGHT_HAND_CORNER_OF_LOCALIZER_AREA = 4719106l;
   public static final long TAG_BOUNDING_BOX_ANNOTATION_UNITS = 7340035l;
   public static final long TAG_BOUNDING_BOX_BOTTOM_RIGHT_HAND_CORNER = 7340049l;
   public static final long TAG_BOUNDING_BOX_TEXT_HORIZONTAL_JUSTIFICATION = 7340050l;
   public static final long TAG_BOUNDING_BOX_TOP_LEFT_HAND_CORNER = 7340048l;
   public static final long TAG_BOUNDING_POLYGON = 1074794525l;
   public static final long TAG_BOUNDING_RECTANGLE = 6841159l;

   //(300A,0263)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_ID = 805962339l;

   //(300A,0266)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_NAME = 805962342l;

   //(300A,026A)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_NOMINAL_THICKNESS = 805962346l;

   //(300A,026C)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_NOMINAL_TRANSMISSION = 805962348l;

   //(300A,0262)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_NUMBER = 805962338l;

   //(300A,0260)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_SEQUENCE = 805962336l;

   //(300A,0264)
   public static final long TAG_BRACHY_ACCESSORY_DEVICE_TYPE = 805962340l;

   // (300A,00A4)
   public static final long TAG_BRACHY_APPLICATION_SETUP_DOSE = 805961892l;

   // (300A,00A2)
   public static final long TAG_BRACHY_APPLICATION_SETUP_DOSE_SPECIFICATION_POINT = 805961890l;

   // (3008,0160)
   public static final long TAG_BRACHY_CONTROL_POINT_DELIVERED_SEQUENCE = 805831008l;

   // (300A,02D0)
   public static final long TAG_BRACHY_CONTROL_POINT_SEQUENCE = 805962448l;

   /**
    * Tag (300C,0055): 0x300C * 65536 + 0x55 = 806092800 + 85. The other brachy constants nearby
    * are in group 0x300A.
    */
   public static final long TAG_BRACHY_REFERENCED_DOSE_REFERENCE_SEQUENCE = 806092885l;

   //(300A,0200)
   public static final long TAG_BRACHY_TREATMENT_TECHNIQUE = 805962240l;

   //(300A,0202)
   public static final long TAG_BRACHY_TREATMENT_TYPE = 805962242l;

   /**
    * Tag (0010,1081): 16 * 65536 + 0x1081 = 1048576 + 4225.
    */
   public static final long TAG_BRANCH_OF_SERVICE = 1052801l;
   public static final long TAG_BREAST_IMPLANT_PRESENT = 2626304l;
   public static final long TAG_BREED_REGISTRATION_NUMBER = 1057429l;
   public static final long TAG_BREED_REGISTRATION_SEQUENCE = 1057428l;
   public static final long TAG_BREED_REGISTRY_CODE_SEQUENCE = 1057430l;
   public static final long TAG_BULK_MOTION_COMPENSATION_TECHNIQUE = 1610098l;
   public static final long TAG_BULK_MOTION_SIGNAL_SOURCE = 1610099l;
   public static final long TAG_BULK_MOTION_STATUS = 1610086l;
   public static final long TAG_BURNED_IN_ANNOTATION = 2622209l;
   public static final long TAG_CAD_FILE_FORMAT = 1310755l;
   public static final long TAG_CALCIUM_SCORING_MASS_FACTOR_DEVICE = 1610578l;
   public static final long TAG_CALCIUM_SCORING_MASS_FACTOR_PATIENT = 1610577l;
   public static final long TAG_CALCULATED_ANATOMY_THICKNESS = 1610834l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_DESCRIPTION = 805830772l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_DOSE_VALUE = 805830774l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_NUMBER = 805830770l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830768l;
   public static final long TAG_CALCULATED_FRAME_LIST = 528738l;
   public static final long TAG_CALIBRATION_DATA_SEQUENCE = 5505798l;
   public static final long TAG_CALIBRATION_DATE = 1327230l;
   public static final long TAG_CALIBRATION_IMAGE = 5242884l;
   public static final long TAG_CALIBRATION_NOTES = 1323161l;
   public static final long TAG_CALIBRATION_PROCEDURE = 1327218l;
   public static final long TAG_CALIBRATION_SEQUENCE = 1610837l;
   public static final long TAG_CALIBRATION_SETTINGS_SEQUENCE = 1327216l;
   public static final long TAG_CALIBRATION_TIME = 1327228l;
   public static final long TAG_CAMERA_ANGLE_OF_VIEW = 2228254l;
   public static final long TAG_CARDIAC_BEAT_REJECTION_TECHNIQUE = 1610089l;
   public static final long TAG_CARDIAC_CYCLE_POSITION = 1610294l;
   public static final long TAG_CARDIAC_FRAMING_TYPE = 1577060l;
   public static final long TAG_CARDIAC_NUMBER_OF_IMAGES = 1577104l;
   public static final long TAG_CARDIAC_R_R_INTERVAL_SPECIFIED = 1609840l;
   public static final long TAG_CARDIAC_SIGNAL_SOURCE = 1609861l;
   public static final long TAG_CARDIAC_SYNCHRONIZATION_SEQUENCE = 1610008l;
   public static final long TAG_CARDIAC_SYNCHRONIZATION_TECHNIQUE = 1609783l;
   public static final long TAG_CARRIER_ID = 1074794584l;
   public static final long TAG_CARRIER_ID_ASSIGNING_AUTHORITY = 1074794585l;
   public static final long TAG_CASSETTE_ID = 1576967l;
   public static final long TAG_CASSETTE_ORIENTATION = 1577986l;
   public static final long TAG_CASSETTE_SIZE = 1577987l;
   public static final long TAG_CATCH_TRIALS_DATA_FLAG = 2359381l;
   public static final long TAG_CATHETER_DIRECTION_OF_ROTATION = 5374001l;
   public static final long TAG_CATHETER_ROTATIONAL_RATE = 5373971l;
   public static final long TAG_CENTER_OF_CIRCULAR_COLLIMATOR = 1578768l;
   public static final long TAG_CENTER_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 1610816l;
   public static final long TAG_CENTER_OF_CIRCULAR_SHUTTER = 1578512l;
   public static final long TAG_CENTER_OF_MASS = 1074794523l;
   public static final long TAG_CENTER_OF_PTO = 1074794524l;
   public static final long TAG_CENTER_OF_ROTATION = 6684700l;
   public static final long TAG_CENTER_OF_ROTATION_OFFSET = 1577285l;
   /**
    * Tag (0400,0115): 0x0400 * 65536 + 0x115 = 67108864 + 277.
    */
   public static final long TAG_CERTIFICATE_OF_SIGNER = 67109141l;
   public static final long TAG_CERTIFICATE_TYPE = 67109136l;
   public static final long TAG_CERTIFIED_TIMESTAMP = 67109648l;
   public static final long TAG_CERTIFIED_TIMESTAMP_TYPE = 67109637l;
   public static final long TAG_CHANNEL_BASELINE = 3801619l;
   public static final long TAG_CHANNEL_DEFINITION_SEQUENCE = 3801600l;
   public static final long TAG_CHANNEL_DERIVATION_DESCRIPTION = 3801612l;
   public static final long TAG_CHANNEL_DESCRIPTION_CODE_SEQUENCE = 2228250l;
   public static final long TAG_CHANNEL_DISPLAY_SEQUENCE = 3801666l;
   public static final long TAG_CHANNEL_IDENTIFICATION_CODE = 3801857l;
   public static final long TAG_CHANNEL_LABEL = 3801603l;
   /**
    * Tag (300A,0284): 805961728 + 644.
    */
   public static final long TAG_CHANNEL_LENGTH = 805962372l;
   /**
    * Tag (5400,0112): 0x5400 * 65536 + 0x112 = 1409286144 + 274.
    */
   public static final long TAG_CHANNEL_MAXIMUM_VALUE = 1409286418l;
   /**
    * Tag (5400,0110): 1409286144 + 272.
    */
   public static final long TAG_CHANNEL_MINIMUM_VALUE = 1409286416l;
   public static final long TAG_CHANNEL_MODE = 3801858l;
   public static final long TAG_CHANNEL_NUMBER = 805962370l;
   public static final long TAG_CHANNEL_OFFSET = 3801624l;
   public static final long TAG_CHANNEL_POSITION = 3801669l;
   public static final long TAG_CHANNEL_RECOMMENDED_DISPLAY_CIELAB_VALUE = 3801668l;
   public static final long TAG_CHANNEL_SAMPLE_SKEW = 3801621l;
   public static final long TAG_CHANNEL_SENSITIVITY = 3801616l;
   public static final long TAG_CHANNEL_SENSITIVITY_CORRECTION_FACTOR = 3801618l;
   public static final long TAG_CHANNEL_SENSITIVITY_UNITS_SEQUENCE = 3801617l;

   // (300A,0280)
   public static final long TAG_CHANNEL_SEQUENCE = 805962368l;

   //(300A,02B3)
   public static final long TAG_CHANNEL_SHIELD_ID = 805962419l;

   //(300A,02B4)
   public static final long TAG_CHANNEL_SHIELD_NAME = 805962420l;

   //(300A,02B8)
   public static final long TAG_CHANNEL_SHIELD_NOMINAL_THICKNESS = 805962424l;

   //(300A,02BA)
   public static final long TAG_CHANNEL_SHIELD_NOMINAL_TRANSMISSION = 805962426l;

   //(300A,02B2)
   public static final long TAG_CHANNEL_SHIELD_NUMBER = 805962418l;

   //(300A,02B0)
   public static final long TAG_CHANNEL_SHIELD_SEQUENCE = 805962416l;

   /**
    * Tag (003A,0209): 58 * 65536 + 521 = 3801088 + 521.
    */
   public static final long TAG_CHANNEL_SOURCE_MODIFIERS_SEQUENCE = 3801609l;
   public static final long TAG_CHANNEL_SOURCE_SEQUENCE = 3801608l;
   public static final long TAG_CHANNEL_STATUS = 3801605l;
   public static final long TAG_CHANNEL_TIME_SKEW = 3801620l;
   public static final long TAG_CHANNEL_TOTAL_TIME = 805962374l;
   public static final long TAG_CHANNEL_WIDTH = 4587586l;
   public static final long TAG_CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_HZ = 1610134l;
   public static final long TAG_CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_PPM = 1610390l;
   public static final long TAG_CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_HZ = 1610133l;
   public static final long TAG_CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_PPM = 1610389l;
   public static final long TAG_CHEMICAL_SHIFT_REFERENCE = 1609811l;
   public static final long TAG_CHEMICAL_SHIFT_SEQUENCE = 1609860l;
   public static final long TAG_CINE_RATE = 1572928l;
   public static final long TAG_CINE_RELATIVE_TO_REAL_TIME = 7471920l;
   public static final long TAG_CLINICAL_TRIAL_COORDINATING_CENTER_NAME = 1179744l;
   public static final long TAG_CLINICAL_TRIAL_PROTOCOL_ETHICS_COMMITTEE_APPROVAL_NUMBER = 1179778l;
   public static final long TAG_CLINICAL_TRIAL_PROTOCOL_ETHICS_COMMITTEE_NAME = 1179777l;
   public static final long TAG_CLINICAL_TRIAL_PROTOCOL_ID = 1179680l;
   public static final long TAG_CLINICAL_TRIAL_PROTOCOL_NAME = 1179681l;
   public static final long TAG_CLINICAL_TRIAL_SERIES_DESCRIPTION = 1179762l;
   public static final long TAG_CLINICAL_TRIAL_SERIES_ID = 1179761l;
   public static final long TAG_CLINICAL_TRIAL_SITE_ID = 1179696l;
   public static final long TAG_CLINICAL_TRIAL_SITE_NAME = 1179697l;
   public static final long TAG_CLINICAL_TRIAL_SPONSOR_NAME = 1179664l;
   public static final long TAG_CLINICAL_TRIAL_SUBJECT_ID = 1179712l;
   public static final long TAG_CLINICAL_TRIAL_SUBJECT_READING_ID = 1179714l;
   public static final long TAG_CLINICAL_TRIAL_TIME_POINT_DESCRIPTION = 1179729l;
   public static final long TAG_CLINICAL_TRIAL_TIME_POINT_ID = 1179728l;
   public static final long TAG_COATING_MATERIALS_CODE_SEQUENCE = 6841252l;
   public static final long TAG_CODE_LABEL = 2623488l;
   public static final long TAG_CODE_MEANING = 524548l;
   public static final long TAG_CODE_NUMBER_FORMAT = 2623296l;
   public static final long TAG_CODE_TABLE_LOCATION = 2623491l;
   public static final long TAG_CODE_VALUE = 524544l;
   public static final long TAG_CODING_SCHEME_DESIGNATOR = 524546l;
   public static final long TAG_CODING_SCHEME_EXTERNAL_ID = 524564l;
   public static final long TAG_CODING_SCHEME_IDENTIFICATION_SEQUENCE = 524560l;
   public static final long TAG_CODING_SCHEME_NAME = 524565l;
   public static final long TAG_CODING_SCHEME_REGISTRY = 524562l;
   public static final long TAG_CODING_SCHEME_RESPONSIBLE_ORGANIZATION = 524566l;
   public static final long TAG_CODING_SCHEME_UID = 524556l;
   public static final long TAG_CODING_SCHEME_VERSION = 524547l;
   /**
    * Tag (7FE0,0040): 0x7FE0 * 65536 + 0x40 = 2145386496 + 64 = 2145386560. This is the largest
    * value in the class and sits just under the int maximum of 2147483647. A tag with a group of
    * 0x8000 or above stays positive only because the type is long.
    */
   public static final long TAG_COEFFICIENTS_SDDN = 2145386560l;
   /**
    * Tag (7FE0,0030): 2145386496 + 48.
    */
   public static final long TAG_COEFFICIENTS_SDHN = 2145386544l;
   /**
    * Tag (7FE0,0020): 2145386496 + 32.
    */
   public static final long TAG_COEFFICIENTS_SDVN = 2145386528l;
   public static final long TAG_COEFFICIENT_CODING = 2622466l;
   public static final long TAG_COEFFICIENT_CODING_POINTERS = 2622467l;
   public static final long TAG_COINCIDENCE_WINDOW_WIDTH = 5509648l;
   public static final long TAG_COLLATION_FLAG = 536871011l;
   public static final long TAG_COLLIMATOR_GRID_NAME = 1577344l;
   public static final long TAG_COLLIMATOR_LEFT_VERTICAL_EDGE = 1578754l;
   public static final long TAG_COLLIMATOR_LOWER_HORIZONTAL_EDGE = 1578760l;
   public static final long TAG_COLLIMATOR_RIGHT_VERTICAL_EDGE = 1578756l;
   public static final long TAG_COLLIMATOR_SHAPE = 1578752l;
   public static final long TAG_COLLIMATOR_SHAPE_SEQUENCE = 1610759l;
   public static final long TAG_COLLIMATOR_TYPE = 1577345l;
   public static final long TAG_COLLIMATOR_UPPER_HORIZONTAL_EDGE = 1578758l;
   public static final long TAG_COLOR_IMAGE_PRINTING_FLAG = 536871010l;
   public static final long TAG_COLUMNS = 2621457l;
   public static final long TAG_COLUMNS_FOR_NTH_ORDER_COEFFICIENTS = 2622465l;
   public static final long TAG_COLUMN_ANGULATION = 1578064l;
   public static final long TAG_COLUMN_ANGULATION_PATIENT = 1610823l;
   public static final long TAG_COLUMN_OVERLAP = 2621588l;
   public static final long TAG_COLUMN_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX = 4719135l;
   /**
    * Tag (0000,0800). With group 0 the value equals the element, 0x800 = 2048.
    */
   public static final long TAG_COMMAND_DATA_SET_TYPE = 2048l;
   /**
    * Tag (0000,0100): 256.
    */
   public static final long TAG_COMMAND_FIELD = 256l;
   /**
    * Tag (0000,0000). Its value is 0, so zero is a real tag here and cannot be used as a "no tag"
    * marker when these constants are compared or looked up.
    */
   public static final long TAG_COMMAND_GROUP_LENGTH = 0l;
   /**
    * Tag (0000,0001): 1.
    */
   public static final long TAG_COMMAND_LENGTH_TO_END = 1l;
   /**
    * Tag (0000,5180): 0x5180 = 20864.
    */
   public static final long TAG_COMMAND_MAGNIFICATION_TYPE = 20864l;
   /**
    * Tag (0000,0010): 16.
    */
   public static final long TAG_COMMAND_RECOGNITION_CODE = 16l;
   /**
    * Tag (0024,0044): 36 * 65536 + 68 = 2359296 + 68.
    */
   public static final long TAG_COMMENTS_ON_PATIENT_PERFORMANCE_OF_VISUAL_FIELD = 2359364l;
   public static final long TAG_COMMENTS_ON_RADIATION_DOSE = 4195088l;
   public static final long TAG_COMMENTS_ON_THE_PERFORMED_PROCEDURE_STEP = 4194944l;

}
