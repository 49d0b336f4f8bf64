/*
 * Holds DICOM tag numbers as public static final long constants, one per attribute name, so other
 * code can refer to a tag by name instead of by its number. Each value packs a 16-bit group above
 * a 16-bit element, and the same packing is written in several literal styles: decimal with a
 * lowercase l, plain hex, hex with underscores, int hex cast to long, and bare int literals
 * widened to long. All of these are compile-time constants, so the compiler copies their values
 * into any class that reads them, and a changed value takes effect there only after that class is
 * recompiled. There is no method and no mutable state, so no call order applies. Because the type
 * is long, none of these can be a switch case label; compare them with == or use them as map keys,
 * and note that a boxed Long key never equals an Integer key holding the same number.
 */
package belvira.dicom;

/**
 * Being final, the class cannot be extended. Every member is static, so no instance is needed to
 * read any of them.
 */
public final class DefineTagConstants {

   // (3008,00A0)
   public static final long TAG_BEAM_LIMITING_DEVICE_LEAF_PAIRS_SEQUENCE = 805830816l;

   /**
    * No bracketed pair is written above this decimal, so it is recovered by hand: 5373955 −
    * 5373952 (0x0052 × 65536) = 3, giving group 0x0052 and element 0x0003. Any remainder below
    * 65536 changes only the element, so the group is the value divided by 65536 with the remainder
    * dropped.
    */
   public static final long TAG_BEAM_SPOT_SIZE = 5373955l;

   // (300A,0089)
   public static final long TAG_BEAM_DOSE_POINT_EQUIVALENT_DEPTH = 805961865l;

   // (300A,008A)
   public static final long TAG_BEAM_DOSE_POINT_SSD = 805961866l;

   /**
    * 7607076 decodes as the group 0x0074 base, 7602176, plus 4900, and 4900 is 0x1324, so the pair
    * is (0074,1324). The TASK constants on the next lines share this group and differ only in
    * their low 16 bits, which is why all four decimals lie within a few thousand of one another.
    */
   public static final long TAG_BEAM_ORDER_INDEX = 7607076l;
   /**
    * 7606308 − 7602176 = 4132 = 0x1024, so this is group 0x0074, element 0x1024, four above the
    * task sequence on the next line. Constants here are laid out mostly by name rather than by
    * value, so lines that sit next to each other need not hold neighbouring numbers.
    */
   public static final long TAG_BEAM_ORDER_INDEX_TRIAL = 7606308l;
   /**
    * 7606304 leaves 4128 above the 0x0074 base, which is 0x1020, making this element 0x1020 of
    * group 0x0074. The trailing l makes the literal a long from the start, so no widening from int
    * takes place.
    */
   public static final long TAG_BEAM_TASK_SEQUENCE = 7606304l;
   /**
    * 7606306 − 7602176 = 4130 = 0x1022, so group 0x0074, element 0x1022, two above the sequence
    * constant on the previous line. Testing the group alone cannot tell these four constants
    * apart, because all of them share 0x0074; only the full packed value does.
    */
   public static final long TAG_BEAM_TASK_TYPE = 7606306l;

   // (300A,00C4)
   public static final long TAG_BEAM_TYPE = 805961924l;

   /**
    * 805961922 − 805961728 = 194 = 0xC2, which places this in group 0x300A at element 0x00C2. The
    * base 805961728 recurs throughout the BEAM and BLOCK constants, so any value just above it
    * belongs to group 0x300A, and only its last three or four digits vary.
    */
   public static final long TAG_BEAM_NAME = 805961922l;
   /**
    * 805961920 leaves 192 above the 0x300A base, which is 0xC0, so the pair is (300A,00C0), two
    * below the name constant on the line above.
    */
   public static final long TAG_BEAM_NUMBER = 805961920l;
   /**
    * 805961904 − 805961728 = 176 = 0xB0, giving (300A,00B0). For non-negative values below 2^32,
    * numeric order matches ordering by group and then by element, so this sequence tag sorts
    * before both the number (0xC0) and the name (0xC2) even though it is written after them.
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
    * 805962010 − 805961728 = 282 = 0x11A, so group 0x300A, element 0x011A. An element above 0xFF
    * still fits in the low 16 bits, and the group is left untouched as long as the element stays
    * below 65536.
    */
   public static final long TAG_BEAM_LIMITING_DEVICE_POSITION_SEQUENCE = 805962010l;

   /**
    * 805961910 leaves 182 = 0xB6 above the 0x300A base, so the pair is (300A,00B6). It is six
    * above BEAM_SEQUENCE (0xB0), and the decimals 805961910 and 805961904 show the same gap of
    * six.
    */
   public static final long TAG_BEAM_LIMITING_DEVICE_SEQUENCE = 805961910l;

   // (300A,0048)
   public static final long TAG_BEAM_LIMITING_DEVICE_TOLERANCE_SEQUENCE = 805961800l;

   // (300A,0086)
   public static final long TAG_BEAM_METERSET = 805961862l;

   // (300A,0082)
   public static final long TAG_BEAM_DOSE_SPECIFICATION_POINT = 805961858l;

   /**
    * 1577088 − 1572864 (0x0018 × 65536) = 4224 = 0x1080, so group 0x0018, element 0x1080. The
    * value would also fit an int; the l suffix changes only the literal's type, not its magnitude.
    */
   public static final long TAG_BEAT_REJECTION_FLAG = 1577088l;
   /**
    * 1074794594 − 1074790400 (0x4010 × 65536) = 4194 = 0x1062, giving (4010,1062). Although the
    * decimal looks large, it is below 2147483648, so a cast to int would keep it positive and
    * unchanged.
    */
   public static final long TAG_BELT_HEIGHT = 1074794594l;
   /**
    * 4235626 − 4194304 (0x0040 × 65536) = 41322, and 41322 − 40960 (0xA000) = 362 = 0x16A, so the
    * element is 0xA16A in group 0x0040. An element at or above 0x8000 does not make the value
    * negative, because it occupies the low 16 bits of a wider number rather than a signed 16-bit
    * field.
    */
   public static final long TAG_BIBLIOGRAPHIC_CITATION_TRIAL = 4235626l;
   /**
    * 4194966 − 4194304 = 662 = 0x296, so the pair is (0040,0296). The two BILLING constants on the
    * next lines are in the same group, and their decimals differ from this one only in the last
    * few digits.
    */
   public static final long TAG_BILLING_ITEM_SEQUENCE = 4194966l;
   public static final long TAG_BILLING_PROCEDURE_STEP_SEQUENCE = 4195104l;
   public static final long TAG_BILLING_SUPPLIES_AND_DEVICES_SEQUENCE = 4195108l;
   /**
    * 2621696 − 2621440 (0x0028 × 65536) = 256 = 0x100, so this is (0028,0100). BITS_STORED, four
    * lines down, is 2621697, one element higher at 0x0101.
    */
   public static final long TAG_BITS_ALLOCATED = 2621696l;
   public static final long TAG_BITS_FOR_CODE_WORD = 2623492l;
   public static final long TAG_BITS_GROUPED = 2621545l;
   public static final long TAG_BITS_MAPPED_TO_COLOR_LOOKUP_TABLE = 2626563l;
   /**
    * 2621697 leaves 257 = 0x101 above the 0x0028 base. Code that holds the group and element
    * separately can rebuild this constant as (0x0028L << 16) | 0x0101, which gives 2621440 | 257 =
    * 2621697.
    */
   public static final long TAG_BITS_STORED = 2621697l;
   /**
    * 2641920 − 2621440 = 20480 = 0x5000, so this is element 0x5000 of group 0x0028. The decimal
    * gives no hint of that split until the subtraction is done.
    */
   public static final long TAG_BI_PLANE_ACQUISITION_SEQUENCE = 2641920l;
   public static final long TAG_BLENDING_LOOKUP_TABLE_DATA = 2626568l;
   public static final long TAG_BLENDING_LOOKUP_TABLE_DESCRIPTOR = 2626567l;
   public static final long TAG_BLENDING_LUT_1_SEQUENCE = 2626564l;
   public static final long TAG_BLENDING_LUT_1_TRANSFER_FUNCTION = 2626565l;
   public static final long TAG_BLENDING_LUT_2_SEQUENCE = 2626572l;
   public static final long TAG_BLENDING_LUT_2_TRANSFER_FUNCTION = 2626573l;
   /**
    * 7472384 − 7471104 (0x0072 × 65536) = 1280 = 0x500, so (0072,0500). The BLENDING constants
    * around it are spread over groups 0x0028 (the 2626xxx values), 0x0070 (BLENDING_POSITION and
    * BLENDING_SEQUENCE) and this one in 0x0072, so a shared name prefix does not mean a shared
    * group.
    */
   public static final long TAG_BLENDING_OPERATION_TYPE = 7472384l;
   public static final long TAG_BLENDING_POSITION = 7341061l;
   public static final long TAG_BLENDING_SEQUENCE = 7341058l;
   public static final long TAG_BLENDING_WEIGHT_CONSTANT = 2626566l;
   public static final long TAG_BLIND_SPOT_LOCALIZED = 2359558l;
   public static final long TAG_BLIND_SPOT_X_COORDINATE = 2359559l;
   public static final long TAG_BLIND_SPOT_Y_COORDINATE = 2359560l;
   /**
    * 2621584 − 2621440 = 144 = 0x90, so (0028,0090). BLOCK_ROWS at 0x0091 and BLOCK_COLUMNS at
    * 0x0092 follow it, which the final digits 584, 585 and 586 of the three decimals also show.
    */
   public static final long TAG_BLOCKED_PIXELS = 2621584l;
   /**
    * 2621586 leaves 146 = 0x92 above the 0x0028 base. Unlike BLOCK_DATA, BLOCK_NAME and
    * BLOCK_NUMBER, which sit above 805961728 in group 0x300A, this BLOCK constant belongs to group
    * 0x0028.
    */
   public static final long TAG_BLOCK_COLUMNS = 2621586l;

   //(300A,0106)
   public static final long TAG_BLOCK_DATA = 805961990l;

   // (300A,00FA)
   public static final long TAG_BLOCK_DIVERGENCE = 805961978l;

   // (300A,00FB)
   public static final long TAG_BLOCK_MOUNTING_POSITION = 805961979l;

   /**
    * 805961982 − 805961728 = 254 = 0xFE, so (300A,00FE), two above BLOCK_NUMBER at 0xFC on the
    * next line.
    */
   public static final long TAG_BLOCK_NAME = 805961982l;
   /**
    * 805961980 leaves 252 = 0xFC above the 0x300A base. With no bracketed note above it, the
    * subtraction is the only way to read its pair from the source.
    */
   public static final long TAG_BLOCK_NUMBER = 805961980l;

   // (300A,0104)
   public static final long TAG_BLOCK_NUMBER_OF_POINTS = 805961988l;

   /**
    * 2621585 − 2621440 = 145 = 0x91, so (0028,0091), sitting between BLOCKED_PIXELS (0x90) and
    * BLOCK_COLUMNS (0x92) in value, though not in position in the text.
    */
   public static final long TAG_BLOCK_ROWS = 2621585l;

   //(300A,00F4)
   public static final long TAG_BLOCK_SEQUENCE = 805961972l;

   // (300A,0100)
   public static final long TAG_BLOCK_THICKNESS = 805961984l;

   // (300A,0102)
   public static final long TAG_BLOCK_TRANSMISSION = 805961986l;

   /**
    * 805961973 − 805961728 = 245 = 0xF5, so (300A,00F5), one above the block sequence value a few
    * lines up (805961972, element 0xF4).
    */
   public static final long TAG_BLOCK_TRAY_ID = 805961973l;

   //(300A,00F8)
   public static final long TAG_BLOCK_TYPE = 805961976l;

   /**
    * 1609762 − 1572864 = 36898, and 36898 − 36864 (0x9000) = 34 = 0x22, so (0018,9022). An element
    * in the 0x9000 range shows up as a decimal about 36864 above its group base, as here.
    */
   public static final long TAG_BLOOD_SIGNAL_NULLING = 1609762l;
   /**
    * 2626051 − 2621440 = 4611 = 0x1203, giving (0028,1203). The descriptor on the next line is
    * element 0x1103, exactly 0x100 lower, which matches the decimal gap 2626051 − 2625795 = 256.
    */
   public static final long TAG_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 2626051l;
   /**
    * 2625795 leaves 4355 = 0x1103 above the 0x0028 base. A gap of 0x100 between a data element and
    * a descriptor element appears as a gap of 256 between the two decimal values.
    */
   public static final long TAG_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = 2625795l;
   public static final long TAG_BOARDING_PASS_ID = 1074794522l;
   /**
    * 1572885 − 1572864 = 21 = 0x15, so (0018,0015). A remainder this small means only the low byte
    * of the element is set.
    */
   public static final long TAG_BODY_PART_EXAMINED = 1572885l;
   public static final long TAG_BODY_PART_THICKNESS = 1577376l;
   public static final long TAG_BOLD = 7340617l;
   public static final long TAG_BOLUS_DESCRIPTION = 805961949l;
   public static final long TAG_BOLUS_ID = 805961948l;
   public static final long TAG_BONE_THERMAL_INDEX = 1593380l;
   /**
    * 20832 is 0x5160, which is below 65536, so its group is 0x0000 and its element 0x5160. Any
    * constant whose value is under 65536 belongs to group 0 in this packing, and its value equals
    * its element.
    */
   public static final long TAG_BORDERS = 20832l;
   /**
    * 537919744 − 537919488 (0x2010 × 65536) = 256 = 0x100, so (2010,0100). Decimals that begin
    * 5379 here belong to group 0x2010, those that begin 5368 or 5369 to group 0x2000.
    */
   public static final long TAG_BORDER_DENSITY = 537919744l;

   /**
    * 4719106 − 4718592 (0x0048 × 65536) = 514 = 0x202, so (0048,0202).
    * TAG_TOP_LEFT_HAND_CORNER_OF_LOCALIZER_AREA near the end is 4719105, one element lower at
    * 0x0201.
    */
   public static final long TAG_BOTTOM_RIGHT_HAND_CORNER_OF_LOCALIZER_AREA = 4719106l;
   public static final long TAG_BOUNDING_BOX_ANNOTATION_UNITS = 7340035l;
   public static final long TAG_BOUNDING_BOX_BOTTOM_RIGHT_HAND_CORNER = 7340049l;
   public static final long TAG_BOUNDING_BOX_TEXT_HORIZONTAL_JUSTIFICATION = 7340050l;
   public static final long TAG_BOUNDING_BOX_TOP_LEFT_HAND_CORNER = 7340048l;
   /**
    * 1074794525 − 1074790400 = 4125 = 0x101D, so (4010,101D). TAG_CENTER_OF_MASS and
    * TAG_CENTER_OF_PTO further down leave 4123 and 4124 above the same base, the two elements just
    * below this one.
    */
   public static final long TAG_BOUNDING_POLYGON = 1074794525l;
   /**
    * 6841159 − 6815744 (0x0068 × 65536) = 25415, and 25415 − 24576 (0x6000) = 839 = 0x347, so
    * (0068,6347).
    */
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
    * 806092885 − 806092800 (0x300C × 65536) = 85 = 0x55, so this is element 0x0055 of group
    * 0x300C, not 0x300A like most BRACHY constants around it. The decimal starts 8060 rather than
    * 8059, which is the quickest sign of the different group.
    */
   public static final long TAG_BRACHY_REFERENCED_DOSE_REFERENCE_SEQUENCE = 806092885l;

   //(300A,0200)
   public static final long TAG_BRACHY_TREATMENT_TECHNIQUE = 805962240l;

   //(300A,0202)
   public static final long TAG_BRACHY_TREATMENT_TYPE = 805962242l;

   /**
    * 1052801 − 1048576 (0x0010 × 65536) = 4225 = 0x1081, so (0010,1081).
    */
   public static final long TAG_BRANCH_OF_SERVICE = 1052801l;
   public static final long TAG_BREAST_IMPLANT_PRESENT = 2626304l;
   /**
    * 1057429 − 1048576 = 8853, and 8853 − 8704 (0x2200) = 149 = 0x95, so (0010,2295). The sequence
    * on the next line is element 0x2294 and the registry code sequence after it is 0x2296, one on
    * either side.
    */
   public static final long TAG_BREED_REGISTRATION_NUMBER = 1057429l;
   public static final long TAG_BREED_REGISTRATION_SEQUENCE = 1057428l;
   public static final long TAG_BREED_REGISTRY_CODE_SEQUENCE = 1057430l;
   public static final long TAG_BULK_MOTION_COMPENSATION_TECHNIQUE = 1610098l;
   public static final long TAG_BULK_MOTION_SIGNAL_SOURCE = 1610099l;
   public static final long TAG_BULK_MOTION_STATUS = 1610086l;
   /**
    * 2622209 − 2621440 = 769 = 0x301, so (0028,0301).
    */
   public static final long TAG_BURNED_IN_ANNOTATION = 2622209l;
   /**
    * 1310755 − 1310720 (0x0014 × 65536) = 35 = 0x23, so (0014,0023).
    */
   public static final long TAG_CAD_FILE_FORMAT = 1310755l;
   public static final long TAG_CALCIUM_SCORING_MASS_FACTOR_DEVICE = 1610578l;
   public static final long TAG_CALCIUM_SCORING_MASS_FACTOR_PATIENT = 1610577l;
   public static final long TAG_CALCULATED_ANATOMY_THICKNESS = 1610834l;
   /**
    * 805830772 − 805830656 (0x3008 × 65536) = 116 = 0x74, so (3008,0074). The three
    * CALCULATED_DOSE_REFERENCE constants below leave 118, 114 and 112, that is elements 0x76, 0x72
    * and 0x70 of the same group.
    */
   public static final long TAG_CALCULATED_DOSE_REFERENCE_DESCRIPTION = 805830772l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_DOSE_VALUE = 805830774l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_NUMBER = 805830770l;
   public static final long TAG_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830768l;
   /**
    * 528738 − 524288 (0x0008 × 65536) = 4450 = 0x1162, so (0008,1162).
    */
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
   /**
    * 1576967 − 1572864 = 4103 = 0x1007, so (0018,1007).
    */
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
    * 67109141 − 67108864 (0x0400 × 65536) = 277 = 0x115, so (0400,0115). Group 0x0400 values all
    * start near 67108864, which makes them easy to pick out among the decimals.
    */
   public static final long TAG_CERTIFICATE_OF_SIGNER = 67109141l;
   public static final long TAG_CERTIFICATE_TYPE = 67109136l;
   /**
    * 67109648 leaves 784 = 0x310 above the 0x0400 base, so (0400,0310). The timestamp type on the
    * next line leaves 773 = 0x305.
    */
   public static final long TAG_CERTIFIED_TIMESTAMP = 67109648l;
   public static final long TAG_CERTIFIED_TIMESTAMP_TYPE = 67109637l;
   /**
    * 3801619 − 3801088 (0x003A × 65536) = 531 = 0x213, so (003A,0213). Many CHANNEL constants from
    * here on share group 0x003A, but several fall in other groups, such as 0x300A for
    * CHANNEL_LENGTH and 0x5400 for CHANNEL_MAXIMUM_VALUE.
    */
   public static final long TAG_CHANNEL_BASELINE = 3801619l;
   public static final long TAG_CHANNEL_DEFINITION_SEQUENCE = 3801600l;
   public static final long TAG_CHANNEL_DERIVATION_DESCRIPTION = 3801612l;
   public static final long TAG_CHANNEL_DESCRIPTION_CODE_SEQUENCE = 2228250l;
   public static final long TAG_CHANNEL_DISPLAY_SEQUENCE = 3801666l;
   public static final long TAG_CHANNEL_IDENTIFICATION_CODE = 3801857l;
   public static final long TAG_CHANNEL_LABEL = 3801603l;
   /**
    * 805962372 − 805961728 = 644 = 0x284, so (300A,0284), although the CHANNEL constants around it
    * are in group 0x003A.
    */
   public static final long TAG_CHANNEL_LENGTH = 805962372l;
   /**
    * 1409286418 − 1409286144 (0x5400 × 65536) = 274 = 0x112, so (5400,0112). The minimum value on
    * the next line leaves 272 = 0x110, two lower.
    */
   public static final long TAG_CHANNEL_MAXIMUM_VALUE = 1409286418l;
   public static final long TAG_CHANNEL_MINIMUM_VALUE = 1409286416l;
   public static final long TAG_CHANNEL_MODE = 3801858l;
   /**
    * 805962370 − 805961728 = 642 = 0x282, so (300A,0282), two above the channel sequence value
    * 805962368 (element 0x280).
    */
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
    * 3801609 − 3801088 = 521 = 0x209, so (003A,0209). The source sequence on the next line is
    * 0x208, one lower.
    */
   public static final long TAG_CHANNEL_SOURCE_MODIFIERS_SEQUENCE = 3801609l;
   public static final long TAG_CHANNEL_SOURCE_SEQUENCE = 3801608l;
   public static final long TAG_CHANNEL_STATUS = 3801605l;
   public static final long TAG_CHANNEL_TIME_SKEW = 3801620l;
   /**
    * 805962374 leaves 646 = 0x286 above the 0x300A base, two above CHANNEL_LENGTH at 0x284.
    */
   public static final long TAG_CHANNEL_TOTAL_TIME = 805962374l;
   /**
    * 4587586 − 4587520 (0x0046 × 65536) = 66 = 0x42, so (0046,0042).
    */
   public static final long TAG_CHANNEL_WIDTH = 4587586l;
   public static final long TAG_CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_HZ = 1610134l;
   public static final long TAG_CHEMICAL_SHIFTS_MAXIMUM_INTEGRATION_LIMIT_IN_PPM = 1610390l;
   public static final long TAG_CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_HZ = 1610133l;
   public static final long TAG_CHEMICAL_SHIFTS_MINIMUM_INTEGRATION_LIMIT_IN_PPM = 1610389l;
   public static final long TAG_CHEMICAL_SHIFT_REFERENCE = 1609811l;
   public static final long TAG_CHEMICAL_SHIFT_SEQUENCE = 1609860l;
   /**
    * 1572928 − 1572864 = 64 = 0x40, so (0018,0040).
    */
   public static final long TAG_CINE_RATE = 1572928l;
   public static final long TAG_CINE_RELATIVE_TO_REAL_TIME = 7471920l;
   /**
    * 1179744 − 1179648 (0x0012 × 65536) = 96 = 0x60, so (0012,0060). Every CLINICAL_TRIAL constant
    * through the time point ID has a value between 1179648 and 1245184, so all share group 0x0012
    * and vary only in the low 16 bits.
    */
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
   /**
    * 524548 − 524288 = 260 = 0x104, so (0008,0104), four above CODE_VALUE at 0x100.
    */
   public static final long TAG_CODE_MEANING = 524548l;
   public static final long TAG_CODE_NUMBER_FORMAT = 2623296l;
   public static final long TAG_CODE_TABLE_LOCATION = 2623491l;
   /**
    * 524544 leaves 256 = 0x100 above the 0x0008 base, so (0008,0100).
    */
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
    * 2145386560 − 2145386496 (0x7FE0 × 65536) = 64 = 0x40, so (7FE0,0040). It is still below
    * Integer.MAX_VALUE, 2147483647, so it would survive a cast to int unchanged.
    */
   public static final long TAG_COEFFICIENTS_SDDN = 2145386560l;
   /**
    * 2145386544 leaves 48 = 0x30 above the 0x7FE0 base. The SDVN variant on the next line leaves
    * 32 = 0x20.
    */
   public static final long TAG_COEFFICIENTS_SDHN = 2145386544l;
   public static final long TAG_COEFFICIENTS_SDVN = 2145386528l;
   public static final long TAG_COEFFICIENT_CODING = 2622466l;
   public static final long TAG_COEFFICIENT_CODING_POINTERS = 2622467l;
   public static final long TAG_COINCIDENCE_WINDOW_WIDTH = 5509648l;
   /**
    * 536871011 − 536870912 (0x2000 × 65536) = 99 = 0x63, so (2000,0063).
    */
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
   /**
    * 2621457 − 2621440 = 17 = 0x11, so (0028,0011). TAG_ROWS further down is written 0x00280010L,
    * the element just below, in hex rather than decimal.
    */
   public static final long TAG_COLUMNS = 2621457l;
   /**
    * 2622465 − 2621440 = 1025 = 0x401, so (0028,0401). TAG_TRANSFORM_VERSION_NUMBER near the end
    * holds the same 2622465, so a lookup from value back to name cannot tell the two apart.
    */
   public static final long TAG_COLUMNS_FOR_NTH_ORDER_COEFFICIENTS = 2622465l;
   public static final long TAG_COLUMN_ANGULATION = 1578064l;
   public static final long TAG_COLUMN_ANGULATION_PATIENT = 1610823l;
   public static final long TAG_COLUMN_OVERLAP = 2621588l;
   public static final long TAG_COLUMN_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX = 4719135l;
   /**
    * 2048 is 0x0800, below 65536, so group 0x0000, element 0x0800. For group 0 constants such as
    * this and the next five, the value equals the element number.
    */
   public static final long TAG_COMMAND_DATA_SET_TYPE = 2048l;
   public static final long TAG_COMMAND_FIELD = 256l;
   /**
    * A value of 0 packs group 0x0000 with element 0x0000. A long field that was never assigned
    * also holds 0, so it compares equal to this constant.
    */
   public static final long TAG_COMMAND_GROUP_LENGTH = 0l;
   /**
    * 1 is (0000,0001): with no group bits set, the value equals the element.
    */
   public static final long TAG_COMMAND_LENGTH_TO_END = 1l;
   /**
    * 20864 = 0x5180, so (0000,5180). TAG_BORDERS (20832, element 0x5160) and TAG_ERASE (20880,
    * element 0x5190) are group 0 constants close beside it in value.
    */
   public static final long TAG_COMMAND_MAGNIFICATION_TYPE = 20864l;
   /**
    * 16 = 0x10, so (0000,0010). TAG_RECOGNITION_CODE further down is 0x00080010L, the same element
    * in group 0x0008, 524288 higher.
    */
   public static final long TAG_COMMAND_RECOGNITION_CODE = 16l;
   public static final long TAG_COMMENTS_ON_PATIENT_PERFORMANCE_OF_VISUAL_FIELD = 2359364l;
   public static final long TAG_COMMENTS_ON_RADIATION_DOSE = 4195088l;
   /**
    * 4194944 − 4194304 = 640 = 0x280, so (0040,0280). From the next line on the values are written
    * in hex, which shows the group and element directly without any subtraction.
    */
   public static final long TAG_COMMENTS_ON_THE_PERFORMED_PROCEDURE_STEP = 4194944l;


   /**
    * 0x400400L omits leading zeros; padded to eight digits it reads 0x00400400, group 0x0040,
    * element 0x0400. In hex literals the last four digits are the element and whatever comes
    * before them is the group.
    */
   public static final long TAG_COMMENTS_ON_THE_SCHEDULED_PROCEDURE_STEP = 0x400400L;
   /**
    * 0x300A00E8L is group 0x300A, element 0x00E8. In decimal it would be 805961728 + 232 =
    * 805961960, the form the earlier constants use.
    */
   public static final long TAG_COMPENSATOR_COLUMNS = 0x300A00E8L;
   public static final long TAG_COMPENSATOR_COLUMN_OFFSET = 0x300A02E5L;
   public static final long TAG_COMPENSATOR_DESCRIPTION = 0x300A02EBL;
   public static final long TAG_COMPENSATOR_DIVERGENCE = 0x300A02E0L;
   public static final long TAG_COMPENSATOR_ID = 0x300A00E5L;
   public static final long TAG_COMPENSATOR_MILLING_TOOL_DIAMETER = 0x300A02E8L;
   public static final long TAG_COMPENSATOR_MOUNTING_POSITION = 0x300A02E1L;
   public static final long TAG_COMPENSATOR_NUMBER = 0x300A00E4L;
   public static final long TAG_COMPENSATOR_PIXEL_SPACING = 0x300A00E9L;
   public static final long TAG_COMPENSATOR_POSITION = 0x300A00EAL;
   public static final long TAG_COMPENSATOR_RELATIVE_STOPPING_POWER_RATIO = 0x300A02E7L;
   public static final long TAG_COMPENSATOR_ROWS = 0x300A00E7L;
   public static final long TAG_COMPENSATOR_SEQUENCE = 0x300A00E3L;
   public static final long TAG_COMPENSATOR_THICKNESS_DATA = 0x300A00ECL;
   public static final long TAG_COMPENSATOR_TRANSMISSION_DATA = 0x300A00EBL;
   public static final long TAG_COMPENSATOR_TRAY_ID = 0x300A00EFL;
   public static final long TAG_COMPENSATOR_TYPE = 0x300A00EEL;
   /**
    * 0x40A491L pads to 0x0040A491, group 0x0040, element 0xA491; the completion flag description
    * on the next line is 0xA492.
    */
   public static final long TAG_COMPLETION_FLAG = 0x40A491L;
   public static final long TAG_COMPLETION_FLAG_DESCRIPTION = 0x40A492L;
   /**
    * 0x89208L has only five hex digits. Padding to 0x00089208 gives group 0x0008 and element
    * 0x9208, so the leading 8 belongs to the group, not the element.
    */
   public static final long TAG_COMPLEX_IMAGE_COMPONENT = 0x89208L;
   public static final long TAG_COMPONENT_1_REFERENCED_ID = 0x760070L;
   public static final long TAG_COMPONENT_1_REFERENCED_MATING_FEATURE_ID = 0x760090L;
   public static final long TAG_COMPONENT_1_REFERENCED_MATING_FEATURE_SET_ID = 0x760080L;
   public static final long TAG_COMPONENT_2_REFERENCED_ID = 0x7600A0L;
   public static final long TAG_COMPONENT_2_REFERENCED_MATING_FEATURE_ID = 0x7600C0L;
   public static final long TAG_COMPONENT_2_REFERENCED_MATING_FEATURE_SET_ID = 0x7600B0L;
   public static final long TAG_COMPONENT_ASSEMBLY_SEQUENCE = 0x760060L;
   public static final long TAG_COMPONENT_ID = 0x760055L;
   /**
    * 0x140028L pads to 0x00140028, group 0x0014, element 0x0028. It shares that group with
    * COMPONENT_SHAPE, not with the COMPONENT constants above it in group 0x0076.
    */
   public static final long TAG_COMPONENT_MANUFACTURER = 0x140028L;
   public static final long TAG_COMPONENT_MANUFACTURING_PROCEDURE = 0x140025L;
   public static final long TAG_COMPONENT_REFERENCE_SYSTEM = 0x140024L;
   public static final long TAG_COMPONENT_SEQUENCE = 0x760040L;
   public static final long TAG_COMPONENT_SHAPE = 0x140050L;
   public static final long TAG_COMPONENT_TYPES_SEQUENCE = 0x760032L;
   public static final long TAG_COMPONENT_TYPE_CODE_SEQUENCE = 0x760034L;
   public static final long TAG_COMPOUND_GRAPHIC_INSTANCE_ID = 0x700226L;
   public static final long TAG_COMPOUND_GRAPHIC_SEQUENCE = 0x700209L;
   public static final long TAG_COMPOUND_GRAPHIC_TYPE = 0x700294L;
   public static final long TAG_COMPOUND_GRAPHIC_UNITS = 0x700282L;
   public static final long TAG_COMPRESSION_CODE = 0x280060L;
   public static final long TAG_COMPRESSION_DESCRIPTION = 0x280063L;
   public static final long TAG_COMPRESSION_FORCE = 0x1811A2L;
   public static final long TAG_COMPRESSION_LABEL = 0x280062L;
   public static final long TAG_COMPRESSION_ORIGINATOR = 0x280061L;
   public static final long TAG_COMPRESSION_RECOGNITION_CODE = 0x28005FL;
   public static final long TAG_COMPRESSION_SEQUENCE = 0x280065L;
   public static final long TAG_COMPRESSION_STEP_POINTERS = 0x280066L;
   public static final long TAG_CONCATENATION_FRAME_OFFSET_NUMBER = 0x209228L;
   public static final long TAG_CONCATENATION_UID = 0x209161L;
   public static final long TAG_CONCEPT_CODE_SEQUENCE = 0x40A168L;
   public static final long TAG_CONCEPT_NAME_CODE_SEQUENCE = 0x40A043L;
   public static final long TAG_CONDENSER_LENS_POWER = 0x480111L;
   public static final long TAG_CONFIDENTIALITY_CODE = 0x401008L;
   public static final long TAG_CONFIDENTIALITY_CONSTRAINT_ON_PATIENT_DATA_DESCRIPTION = 0x403001L;
   /**
    * 0x20100150L is group 0x2010, element 0x0150, which equals 537919488 + 336 = 537919824 in
    * decimal.
    */
   public static final long TAG_CONFIGURATION_INFORMATION = 0x20100150L;
   public static final long TAG_CONFIGURATION_INFORMATION_DESCRIPTION = 0x20100152L;
   public static final long TAG_CONSENT_FOR_CLINICAL_TRIAL_USE_SEQUENCE = 0x120083L;
   public static final long TAG_CONSENT_FOR_DISTRIBUTION_FLAG = 0x120085L;
   public static final long TAG_CONSTANT_VOLUME_FLAG = 0x189333L;
   public static final long TAG_CONSTRAINT_WEIGHT = 0x300A0021L;
   public static final long TAG_CONTACT_DISPLAY_NAME = 0x74100CL;
   public static final long TAG_CONTACT_URI = 0x74100AL;
   public static final long TAG_CONTAINER_COMPONENT_DESCRIPTION = 0x50001EL;
   public static final long TAG_CONTAINER_COMPONENT_DIAMETER = 0x50001DL;
   public static final long TAG_CONTAINER_COMPONENT_ID = 0x50001BL;
   public static final long TAG_CONTAINER_COMPONENT_LENGTH = 0x50001CL;
   public static final long TAG_CONTAINER_COMPONENT_MATERIAL = 0x50001AL;
   public static final long TAG_CONTAINER_COMPONENT_SEQUENCE = 0x400520L;
   public static final long TAG_CONTAINER_COMPONENT_THICKNESS = 0x500013L;
   public static final long TAG_CONTAINER_COMPONENT_TYPE_CODE_SEQUENCE = 0x500012L;
   public static final long TAG_CONTAINER_COMPONENT_WIDTH = 0x500015L;
   public static final long TAG_CONTAINER_DESCRIPTION = 0x40051AL;
   public static final long TAG_CONTAINER_IDENTIFIER = 0x400512L;
   public static final long TAG_CONTAINER_TYPE_CODE_SEQUENCE = 0x400518L;
   public static final long TAG_CONTENT_CREATOR_IDENTIFICATION_CODE_SEQUENCE = 0x700086L;
   public static final long TAG_CONTENT_CREATOR_NAME = 0x700084L;
   /**
    * 0x80023L pads to 0x00080023, group 0x0008 and element 0x0023. CONTENT_TIME at 0x80033L is
    * element 0x0033 of the same group, sixteen higher.
    */
   public static final long TAG_CONTENT_DATE = 0x80023L;
   public static final long TAG_CONTENT_DESCRIPTION = 0x700081L;
   public static final long TAG_CONTENT_ITEM_MODIFIER_SEQUENCE = 0x400441L;
   public static final long TAG_CONTENT_LABEL = 0x700080L;
   public static final long TAG_CONTENT_QUALIFICATION = 0x189004L;
   public static final long TAG_CONTENT_SEQUENCE = 0x40A730L;
   public static final long TAG_CONTENT_TEMPLATE_SEQUENCE = 0x40A504L;
   public static final long TAG_CONTENT_TIME = 0x80033L;
   public static final long TAG_CONTEXT_GROUP_EXTENSION_CREATOR_UID = 0x8010DL;
   public static final long TAG_CONTEXT_GROUP_EXTENSION_FLAG = 0x8010BL;
   public static final long TAG_CONTEXT_GROUP_LOCAL_VERSION = 0x80107L;
   public static final long TAG_CONTEXT_GROUP_VERSION = 0x80106L;
   public static final long TAG_CONTEXT_IDENTIFIER = 0x8010FL;
   public static final long TAG_CONTEXT_UID = 0x80117L;
   public static final long TAG_CONTINUATION_END_METERSET = 0x740121L;
   public static final long TAG_CONTINUATION_START_METERSET = 0x740120L;
   public static final long TAG_CONTINUITY_OF_CONTENT = 0x40A050L;
   /**
    * 0x30060050L is group 0x3006, element 0x0050. The CONTOUR constants through
    * CONTOUR_SLAB_THICKNESS are all in group 0x3006, while CONTOUR_UNCERTAINTY_RADIUS is in
    * 0x0070.
    */
   public static final long TAG_CONTOUR_DATA = 0x30060050L;
   public static final long TAG_CONTOUR_GEOMETRIC_TYPE = 0x30060042L;
   public static final long TAG_CONTOUR_IMAGE_SEQUENCE = 0x30060016L;
   public static final long TAG_CONTOUR_NUMBER = 0x30060048L;
   public static final long TAG_CONTOUR_OFFSET_VECTOR = 0x30060045L;
   public static final long TAG_CONTOUR_SEQUENCE = 0x30060040L;
   public static final long TAG_CONTOUR_SLAB_THICKNESS = 0x30060044L;
   public static final long TAG_CONTOUR_UNCERTAINTY_RADIUS = 0x700312L;
   public static final long TAG_CONTRAST_ADMINISTRATION_PROFILE_SEQUENCE = 0x189340L;
   public static final long TAG_CONTRAST_BOLUS_ADMINISTRATION_ROUTE_SEQUENCE = 0x180014L;
   public static final long TAG_CONTRAST_BOLUS_AGENT = 0x180010L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_ADMINISTERED = 0x189342L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_DETECTED = 0x189343L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_NUMBER = 0x189337L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_PHASE = 0x189344L;
   public static final long TAG_CONTRAST_BOLUS_AGENT_SEQUENCE = 0x180012L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT = 0x181048L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_CODE_SEQUENCE = 0x189338L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_CONCENTRATION = 0x181049L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_OPAQUE = 0x189425L;
   public static final long TAG_CONTRAST_BOLUS_INGREDIENT_PERCENT_BY_VOLUME = 0x520001L;
   public static final long TAG_CONTRAST_BOLUS_ROUTE = 0x181040L;
   public static final long TAG_CONTRAST_BOLUS_START_TIME = 0x181042L;
   public static final long TAG_CONTRAST_BOLUS_STOP_TIME = 0x181043L;
   public static final long TAG_CONTRAST_BOLUS_TOTAL_DOSE = 0x181044L;
   public static final long TAG_CONTRAST_BOLUS_USAGE_SEQUENCE = 0x189341L;
   public static final long TAG_CONTRAST_BOLUS_VOLUME = 0x181041L;
   public static final long TAG_CONTRAST_FLOW_DURATION = 0x181047L;
   public static final long TAG_CONTRAST_FLOW_RATE = 0x181046L;
   public static final long TAG_CONTRAST_FRAME_AVERAGING = 0x286112L;
   public static final long TAG_CONTRIBUTING_EQUIPMENT_SEQUENCE = 0x18A001L;
   public static final long TAG_CONTRIBUTING_SOP_INSTANCES_REFERENCE_SEQUENCE = 0x209529L;
   public static final long TAG_CONTRIBUTING_SOURCES_SEQUENCE = 0x189506L;
   public static final long TAG_CONTRIBUTION_DATE_TIME = 0x18A002L;
   public static final long TAG_CONTRIBUTION_DESCRIPTION = 0x18A003L;
   public static final long TAG_CONTROL_POINT_3D_POSITION = 0x300A02D4L;
   public static final long TAG_CONTROL_POINT_DELIVERY_SEQUENCE = 0x30080040L;
   public static final long TAG_CONTROL_POINT_INDEX = 0x300A0112L;
   public static final long TAG_CONTROL_POINT_ORIENTATION = 0x300A0412L;
   public static final long TAG_CONTROL_POINT_RELATIVE_POSITION = 0x300A02D2L;
   public static final long TAG_CONTROL_POINT_SEQUENCE = 0x300A0111L;
   public static final long TAG_CONVENTIONAL_CONTROL_POINT_VERIFICATION_SEQUENCE = 0x74104CL;
   public static final long TAG_CONVENTIONAL_MACHINE_VERIFICATION_SEQUENCE = 0x741044L;
   public static final long TAG_CONVERSION_TYPE = 0x80064L;
   public static final long TAG_CONVOLUTION_KERNEL = 0x181210L;
   public static final long TAG_CONVOLUTION_KERNEL_GROUP = 0x189316L;
   public static final long TAG_COORDINATES_SET_GEOMETRIC_TYPE_TRIAL = 0x40A290L;
   public static final long TAG_COORDINATE_START_VALUE = 0x50000112L;
   public static final long TAG_COORDINATE_STEP_VALUE = 0x50000114L;
   public static final long TAG_COORDINATE_SYSTEM_AXES_SEQUENCE = 0x142204L;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_CODE_SEQUENCE = 0x4008DAL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_DESCRIPTION = 0x142206L;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_NUMBER = 0x14220AL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_TYPE = 0x14220CL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_UNITS = 0x14220EL;
   public static final long TAG_COORDINATE_SYSTEM_AXIS_VALUES = 0x142210L;
   public static final long TAG_COORDINATE_SYSTEM_DATA_SET_MAPPING = 0x142208L;
   public static final long TAG_COORDINATE_SYSTEM_NUMBER_OF_AXES = 0x142202L;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_ROTATION_AND_SCALE_MATRIX = 0x14222AL;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_SEQUENCE = 0x142220L;
   public static final long TAG_COORDINATE_SYSTEM_TRANSFORM_TRANSLATION_MATRIX = 0x14222CL;
   /**
    * 0x5170L is below 0x10000, so its group is 0x0000 and its element 0x5170, the same form as the
    * decimal TAG_BORDERS = 20832 (0x5160).
    */
   public static final long TAG_COPIES = 0x5170L;
   public static final long TAG_CORNEAL_SIZE = 0x460046L;
   public static final long TAG_CORRECTED_IMAGE = 0x280051L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL = 0x240079L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_CALCULATED = 0x240078L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY = 0x240081L;
   public static final long TAG_CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY_CALCULATED = 0x240080L;
   public static final long TAG_CORRECTED_PARAMETER_SEQUENCE = 0x30080068L;
   public static final long TAG_CORRECTION_VALUE = 0x3008006AL;
   public static final long TAG_COUNTRY_OF_RESIDENCE = 0x102150L;
   public static final long TAG_COUNTS_ACCUMULATED = 0x180070L;
   public static final long TAG_COUNTS_INCLUDED = 0x541400L;
   public static final long TAG_COUNTS_SOURCE = 0x541002L;
   public static final long TAG_COUNT_LOSS_NORMALIZATION_CORRECTED = 0x189764L;
   public static final long TAG_COUNT_RATE = 0x181243L;
   public static final long TAG_COUPLING_MEDIUM = 0x144056L;
   public static final long TAG_COUPLING_TECHNIQUE = 0x144054L;
   public static final long TAG_COUPLING_VELOCITY = 0x144057L;
   public static final long TAG_COVERAGE_OF_K_SPACE = 0x189094L;
   public static final long TAG_CRANIAL_THERMAL_INDEX = 0x185026L;
   /**
    * 0x21000040L is group 0x2100, element 0x0040. The creation time on the next line is 0x0050 in
    * the same group.
    */
   public static final long TAG_CREATION_DATE = 0x21000040L;
   public static final long TAG_CREATION_TIME = 0x21000050L;
   public static final long TAG_CREATOR_VERSION_UID = 0x89123L;
   public static final long TAG_CRYSTAL_CENTER_LOCATION_X = 0x144058L;
   public static final long TAG_CRYSTAL_CENTER_LOCATION_Z = 0x144059L;
   public static final long TAG_CSS_FONT_NAME = 0x700229L;
   public static final long TAG_CTDIVOL = 0x189345L;
   public static final long TAG_CTDI_PHANTOM_TYPE_CODE_SEQUENCE = 0x189346L;
   public static final long TAG_CT_ACQUISITION_DETAILS_SEQUENCE = 0x189304L;
   public static final long TAG_CT_ACQUISITION_TYPE_SEQUENCE = 0x189301L;
   public static final long TAG_CT_ADDITIONAL_X_RAY_SOURCE_SEQUENCE = 0x189360L;
   public static final long TAG_CT_EXPOSURE_SEQUENCE = 0x189321L;
   public static final long TAG_CT_GEOMETRY_SEQUENCE = 0x189312L;
   public static final long TAG_CT_IMAGE_FRAME_TYPE_SEQUENCE = 0x189329L;
   public static final long TAG_CT_POSITION_SEQUENCE = 0x189326L;
   public static final long TAG_CT_RECONSTRUCTION_SEQUENCE = 0x189314L;
   public static final long TAG_CT_TABLE_DYNAMICS_SEQUENCE = 0x189308L;
   public static final long TAG_CT_X_RAY_DETAILS_SEQUENCE = 0x189325L;
   public static final long TAG_CUMULATIVE_DOSE_REFERENCE_COEFFICIENT = 0x300A010CL;
   public static final long TAG_CUMULATIVE_DOSE_TO_DOSE_REFERENCE = 0x30080052L;
   public static final long TAG_CUMULATIVE_METERSET_WEIGHT = 0x300A0134L;
   public static final long TAG_CUMULATIVE_TIME_WEIGHT = 0x300A02D6L;
   public static final long TAG_CURRENT_FRACTION_NUMBER = 0x30080022L;
   public static final long TAG_CURRENT_OBSERVER_TRIAL = 0x40A307L;
   public static final long TAG_CURRENT_PATIENT_LOCATION = 0x380300L;
   public static final long TAG_CURRENT_REQUESTED_PROCEDURE_EVIDENCE_SEQUENCE = 0x40A375L;
   public static final long TAG_CURRENT_TREATMENT_STATUS = 0x30080200L;
   public static final long TAG_CURVATURE_TYPE = 0x140052L;
   public static final long TAG_CURVE_ACTIVATION_LAYER = 0x50001001L;
   /**
    * 0x50003000L is group 0x5000, element 0x3000, equal to 1342177280 + 12288 = 1342189568.
    */
   public static final long TAG_CURVE_DATA = 0x50003000L;
   public static final long TAG_CURVE_DATA_DESCRIPTOR = 0x50000110L;
   public static final long TAG_CURVE_DATE = 0x80025L;
   public static final long TAG_CURVE_DESCRIPTION = 0x50000022L;
   public static final long TAG_CURVE_DIMENSIONS = 0x50000005L;
   public static final long TAG_CURVE_LABEL = 0x50002500L;
   public static final long TAG_CURVE_NUMBER = 0x200024L;
   public static final long TAG_CURVE_RANGE = 0x50000106L;
   public static final long TAG_CURVE_REFERENCED_OVERLAY_GROUP = 0x50002610L;
   public static final long TAG_CURVE_REFERENCED_OVERLAY_SEQUENCE = 0x50002600L;
   public static final long TAG_CURVE_TIME = 0x80035L;
   public static final long TAG_CUSTODIAL_ORGANIZATION_SEQUENCE = 0x40A07CL;
   public static final long TAG_CYLINDER_AXIS = 0x220009L;
   public static final long TAG_CYLINDER_LENS_POWER = 0x220008L;
   public static final long TAG_CYLINDER_POWER = 0x460147L;
   public static final long TAG_CYLINDER_SEQUENCE = 0x460018L;
   public static final long TAG_C_ARM_POSITIONER_TABLETOP_RELATIONSHIP = 0x189474L;
   public static final long TAG_DAC_AMPLITUDE = 0x14403CL;
   public static final long TAG_DAC_GAIN_POINTS = 0x144038L;
   public static final long TAG_DAC_SEQUENCE = 0x144035L;
   public static final long TAG_DAC_TIME_POINTS = 0x14403AL;
   public static final long TAG_DAC_TYPE = 0x144036L;
   public static final long TAG_DAMPING = 0x144028L;
   public static final long TAG_DARK_CURRENT_COUNTS = 0x143050L;
   public static final long TAG_DARK_CURRENT_SEQUENCE = 0x143040L;
   /**
    * 0x280702L pads to 0x00280702, group 0x0028, element 0x0702; the description on the next line
    * is 0x0701.
    */
   public static final long TAG_DATA_BLOCK = 0x280702L;
   public static final long TAG_DATA_BLOCK_DESCRIPTION = 0x280701L;
   public static final long TAG_DATA_COLLECTION_CENTER_PATIENT = 0x189313L;
   public static final long TAG_DATA_COLLECTION_DIAMETER = 0x180090L;
   /**
    * 0x4000020L has seven hex digits; padding to 0x04000020 gives group 0x0400, element 0x0020.
    * Reading the first four written digits as the group would give 0x4000, so the literal must be
    * padded to eight digits before it is split.
    */
   public static final long TAG_DATA_ELEMENTS_SIGNED = 0x4000020L;
   public static final long TAG_DATA_FRAME_ASSIGNMENT_SEQUENCE = 0x281401L;
   public static final long TAG_DATA_INFORMATION_SEQUENCE = 0x540063L;
   public static final long TAG_DATA_OBSERVATION_SEQUENCE = 0x240325L;
   public static final long TAG_DATA_PATH_ASSIGNMENT = 0x281402L;
   public static final long TAG_DATA_PATH_ID = 0x28140EL;
   public static final long TAG_DATA_POINT_COLUMNS = 0x289002L;
   public static final long TAG_DATA_POINT_ROWS = 0x289001L;
   public static final long TAG_DATA_REPRESENTATION = 0x289108L;
   public static final long TAG_DATA_SET_DESCRIPTION = 0x240309L;
   public static final long TAG_DATA_SET_NAME = 0x240306L;
   public static final long TAG_DATA_SET_SOURCE = 0x240308L;
   public static final long TAG_DATA_SET_SUBTYPE = 0x80041L;
   /**
    * 0xFFFCFFFCL is group 0xFFFC, element 0xFFFC, and equals 4294770684 as a long. The L suffix
    * matters here: without it the same digits form an int literal of −196612, and widening that
    * int keeps the negative value. Casting this constant to int also gives −196612, so comparisons
    * with it have to stay in long.
    */
   public static final long TAG_DATA_SET_TRAILING_PADDING = 0xFFFCFFFCL;
   public static final long TAG_DATA_SET_TYPE = 0x80040L;
   public static final long TAG_DATA_SET_VERSION = 0x240307L;
   public static final long TAG_DATA_TYPE = 0x189808L;
   public static final long TAG_DATA_VALUE_REPRESENTATION = 0x50000103L;
   /**
    * 0x40A121L pads to 0x0040A121, group 0x0040, element 0xA121; TAG_DATETIME on the next line is
    * 0xA120.
    */
   public static final long TAG_DATE = 0x40A121L;
   public static final long TAG_DATETIME = 0x40A120L;

	// DICOM tag values, each held as a public static final long constant.
	public static final long TAG_ENHANCED_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 2626571;

	/**
	 * 4195074 − 4194304 = 770 = 0x302, so (0040,0302).
	 */
	public static final long TAG_ENTRANCE_DOSE = 4195074;

	/**
	 * 4227842 − 4194304 = 33538, and 33538 − 32768 (0x8000) = 770 = 0x302, so the element is
	 * 0x8302 in group 0x0040, exactly 0x8000 above ENTRANCE_DOSE's 0x0302. The element's top bit
	 * is set, yet the packed value stays positive because that bit is bit 15 of a 64-bit long.
	 */
	public static final long TAG_ENTRANCE_DOSE_IN_MGY = 4227842;

	/**
	 * 1314880 − 1310720 = 4160 = 0x1040, so (0014,1040).
	 */
	public static final long TAG_ENVIRONMENTAL_CONDITIONS = 1314880;

	/**
	 * 2659639 − 2621440 = 38199, and 38199 − 36864 = 1335 = 0x537, so (0028,9537).
	 */
	public static final long TAG_EQUIPMENT_COORDINATE_SYSTEM_IDENTIFICATION = 2659639;

	/**
	 * 4235408 − 4194304 = 41104 = 0xA090, so (0040,A090).
	 */
	public static final long TAG_EQUIVALENT_CDA_DOCUMENT_SEQUENCE = 4235408;

	/**
	 * 20880 is 0x5190, under 65536, so (0000,5190).
	 */
	public static final long TAG_ERASE = 20880;

	/**
	 * 2306 is 0x0902, so group 0x0000, element 0x0902. ERROR_ID on the next line is 2307, one
	 * element higher, and TAG_STATUS further down is 0x00000900L, two lower.
	 */
	public static final long TAG_ERROR_COMMENT = 2306;

	public static final long TAG_ERROR_ID = 2307;

	/**
	 * 268435456 is exactly 0x10000000, group 0x1000 and element 0x0000. The element is zero
	 * because the value is an exact multiple of 65536.
	 */
	public static final long TAG_ESCAPE_TRIPLET = 268435456;

	/**
	 * 1610532 − 1572864 = 37668, and 37668 − 36864 = 804 = 0x324, so (0018,9324).
	 */
	public static final long TAG_ESTIMATED_DOSE_SAVING = 1610532;

	public static final long TAG_ESTIMATED_RADIOGRAPHIC_MAGNIFICATION_FACTOR = 1577236;

	/**
	 * 1057120 − 1048576 = 8544 = 0x2160, so (0010,2160).
	 */
	public static final long TAG_ETHNIC_GROUP = 1057120;

	public static final long TAG_EVALUATION_ATTEMPT = 1318920;

	public static final long TAG_EVALUATOR_NAME = 1318918;

	public static final long TAG_EVALUATOR_NUMBER = 1318916;

	public static final long TAG_EVALUATOR_SEQUENCE = 1318914;

	/**
	 * 532789 − 524288 = 8501 = 0x2135, so (0008,2135). The EVENT elapsed time, timer name, timer
	 * sequence and time offset constants leave 8496, 8498, 8499 and 8500, so together they cover
	 * 0x2130 to 0x2135 of group 0x0008.
	 */
	public static final long TAG_EVENT_CODE_SEQUENCE = 532789;

	public static final long TAG_EVENT_ELAPSED_TIME = 532784;

	public static final long TAG_EVENT_TIMER_NAME = 532786;

	public static final long TAG_EVENT_TIMER_SEQUENCE = 532787;

	/**
	 * 532788 − 524288 = 8500 = 0x2134, one below EVENT_CODE_SEQUENCE.
	 */
	public static final long TAG_EVENT_TIME_OFFSET = 532788;

	/**
	 * (0000,1002)
	 */
	 public static final long TAG_EVENT_TYPE_ID = 4098;

	/**
	 * 1086513 − 1048576 = 37937, and 37937 − 36864 = 1073 = 0x431, so (0010,9431).
	 */
	public static final long TAG_EXAMINED_BODY_THICKNESS = 1086513;

	/**
	 * 2359378 − 2359296 (0x0024 × 65536) = 82 = 0x52, so (0024,0052). Its DATA_FLAG partner on the
	 * next line is one lower at 0x51, and the FALSE_POSITIVES pair follows the same pattern at
	 * 0x62 and 0x61.
	 */
	public static final long TAG_EXCESSIVE_FALSE_NEGATIVES = 2359378;

	public static final long TAG_EXCESSIVE_FALSE_NEGATIVES_DATA_FLAG = 2359377;

	public static final long TAG_EXCESSIVE_FALSE_POSITIVES = 2359394;

	public static final long TAG_EXCESSIVE_FALSE_POSITIVES_DATA_FLAG = 2359393;

	public static final long TAG_EXCESSIVE_FIXATION_LOSSES = 2359360;

	/**
	 * 2359353 − 2359296 = 57 = 0x39, so (0024,0039), while EXCESSIVE_FIXATION_LOSSES just above
	 * leaves 64 = 0x40.
	 */
	public static final long TAG_EXCESSIVE_FIXATION_LOSSES_DATA_FLAG = 2359353;

	public static final long TAG_EXCITATION_FREQUENCY = 1327140;

	public static final long TAG_EXCLUDED_INTERVALS_SEQUENCE = 1611779;

	public static final long TAG_EXCLUSION_DURATION = 1611781;

	public static final long TAG_EXCLUSION_START_DATETIME = 1611780;

	/**
	 * 7733302 − 7733248 (0x0076 × 65536) = 54 = 0x36, so (0076,0036).
	 */
	public static final long TAG_EXCLUSIVE_COMPONENT_TYPE = 7733302;

	/**
	 * 553648160 − 553648128 (0x2100 × 65536) = 32 = 0x20, so (2100,0020). EXECUTION_STATUS_INFO on
	 * the next line is sixteen higher at 0x30.
	 */
	public static final long TAG_EXECUTION_STATUS = 553648160;

	public static final long TAG_EXECUTION_STATUS_INFO = 553648176;

	/**
	 * 4210705 − 4194304 = 16401 = 0x4011, so (0040,4011).
	 */
	public static final long TAG_EXPECTED_COMPLETION_DATE_AND_TIME = 4210705;

	public static final long TAG_EXPIRY_DATE = 1314848;

	public static final long TAG_EXPOSED_AREA = 4195075;

	/**
	 * 1577298 − 1572864 = 4434 = 0x1152, so (0018,1152). EXPOSURE_IN_UAS (1577299, element 0x1153)
	 * and EXPOSURE_TIME (1577296, element 0x1150) bracket it in value.
	 */
	public static final long TAG_EXPOSURE = 1577298;

	public static final long TAG_EXPOSURES_ON_DETECTOR_SINCE_LAST_CALIBRATION = 1601552;

	public static final long TAG_EXPOSURES_ON_DETECTOR_SINCE_MANUFACTURED = 1601553;

	public static final long TAG_EXPOSURES_ON_PLATE = 1577988;

	public static final long TAG_EXPOSURE_CONTROL_MODE = 1601632;

	public static final long TAG_EXPOSURE_CONTROL_MODE_DESCRIPTION = 1601634;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGIONS_SEQUENCE = 1610804;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_LEFT_VERTICAL_EDGE = 1610806;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_LOWER_HORIZONTAL_EDGE = 1610809;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_RIGHT_VERTICAL_EDGE = 1610807;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_SHAPE = 1610805;

	public static final long TAG_EXPOSURE_CONTROL_SENSING_REGION_UPPER_HORIZONTAL_EDGE = 1610808;

	public static final long TAG_EXPOSURE_DOSE_SEQUENCE = 4195086;

	public static final long TAG_EXPOSURE_INDEX = 1578001;

	public static final long TAG_EXPOSURE_IN_MAS = 1610546;

	public static final long TAG_EXPOSURE_IN_UAS = 1577299;

	public static final long TAG_EXPOSURE_MODULATION_TYPE = 1610531;

	/**
	 * 805437488 − 805437440 (0x3002 × 65536) = 48 = 0x30, so (3002,0030).
	 */
	public static final long TAG_EXPOSURE_SEQUENCE = 805437488;

	public static final long TAG_EXPOSURE_STATUS = 1601636;

	public static final long TAG_EXPOSURE_TIME = 1577296;

	public static final long TAG_EXPOSURE_TIME_IN_MS = 1610536;

	public static final long TAG_EXPOSURE_TIME_IN_US = 1605968;

	/**
	 * 4718610 − 4718592 = 18 = 0x12, so (0048,0012).
	 */
	public static final long TAG_EXTENDED_DEPTH_OF_FIELD = 4718610;

	public static final long TAG_FACET_SEQUENCE = 6684724;

	public static final long TAG_FAILED_ATTRIBUTES_SEQUENCE = 7606344;

	/**
	 * 524376 − 524288 = 88 = 0x58, so (0008,0058).
	 */
	public static final long TAG_FAILED_SOP_INSTANCE_UID_LIST = 524376;

	public static final long TAG_FAILED_SOP_SEQUENCE = 528792;

	/**
	 * 570425358 − 570425344 (0x2200 × 65536) = 14 = 0x0E, so (2200,000E).
	 */
	public static final long TAG_FAILURE_ATTRIBUTES = 570425358;

	public static final long TAG_FAILURE_REASON = 528791;

	public static final long TAG_FALSE_NEGATIVES_ESTIMATE = 2359366;

	public static final long TAG_FALSE_NEGATIVES_ESTIMATE_FLAG = 2359365;

	public static final long TAG_FALSE_NEGATIVES_QUANTITY = 2359376;

	public static final long TAG_FALSE_POSITIVES_ESTIMATE = 2359380;

	public static final long TAG_FALSE_POSITIVES_ESTIMATE_FLAG = 2359379;

	public static final long TAG_FALSE_POSITIVES_QUANTITY = 2359392;

	public static final long TAG_FIDUCIAL_DESCRIPTION = 7340815;

	public static final long TAG_FIDUCIAL_IDENTIFIER = 7340816;

	public static final long TAG_FIDUCIAL_IDENTIFIER_CODE_SEQUENCE = 7340817;

	/**
	 * 7340830 − 7340032 (0x0070 × 65536) = 798 = 0x31E, so (0070,031E).
	 */
	public static final long TAG_FIDUCIAL_SEQUENCE = 7340830;

	public static final long TAG_FIDUCIAL_SET_SEQUENCE = 7340828;

	public static final long TAG_FIDUCIAL_UID = 7340826;

	public static final long TAG_FIELD_OF_VIEW_DESCRIPTION = 1610803;

	public static final long TAG_FIELD_OF_VIEW_DIMENSION = 1577289;

	public static final long TAG_FIELD_OF_VIEW_DIMENSION_IN_FLOAT = 1610849;

	public static final long TAG_FIELD_OF_VIEW_HORIZONTAL_FLIP = 1601588;

	public static final long TAG_FIELD_OF_VIEW_ORIGIN = 1601584;

	public static final long TAG_FIELD_OF_VIEW_ROTATION = 1601586;

	public static final long TAG_FIELD_OF_VIEW_SEQUENCE = 1610802;

	public static final long TAG_FIELD_OF_VIEW_SHAPE = 1577287;

	/**
	 * 131072 is 0x00020000, group 0x0002, element 0x0000. The version on the next line, 131073, is
	 * element 0x0001 of the same group.
	 */
	public static final long TAG_FILE_META_INFORMATION_GROUP_LENGTH = 131072;

	public static final long TAG_FILE_META_INFORMATION_VERSION = 131073;

	/**
	 * 266770 − 262144 (0x0004 × 65536) = 4626 = 0x1212, so (0004,1212).
	 */
	public static final long TAG_FILE_SET_CONSISTENCY_FLAG = 266770;

	public static final long TAG_FILE_SET_DESCRIPTOR_FILE_ID = 266561;

	/**
	 * 266544 − 262144 = 4400 = 0x1130, so (0004,1130).
	 */
	public static final long TAG_FILE_SET_ID = 266544;

	/**
	 * 4202519 − 4194304 = 8215 = 0x2017, so (0040,2017). The RETIRED variant on the next line
	 * leaves 8199 = 0x2007, sixteen lower.
	 */
	public static final long TAG_FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 4202519;

	public static final long TAG_FILLER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 4202503;

	public static final long TAG_FILLER_ORDER_NUMBER_PROCEDURE = 4198407;

	public static final long TAG_FILL_MODE = 7340631;

	public static final long TAG_FILL_PATTERN = 7340630;

	public static final long TAG_FILL_STYLE_SEQUENCE = 7340595;

	/**
	 * 556793904 is 8496 × 65536 + 48, and 8496 is 0x2130, so (2130,0030). Dividing by 65536 and
	 * keeping the remainder is the general way to split a decimal here when the group base is not
	 * already known.
	 */
	public static final long TAG_FILM_BOX_CONTENT_SEQUENCE = 556793904;

	public static final long TAG_FILM_CONSUMPTION_SEQUENCE = 4195105;

	/**
	 * 536870976 − 536870912 = 64 = 0x40, so (2000,0040). FILM_SESSION_LABEL two lines down leaves
	 * 80 = 0x50 in the same group.
	 */
	public static final long TAG_FILM_DESTINATION = 536870976;

	/**
	 * 537919552 − 537919488 = 64 = 0x40, so (2010,0040): the same element as FILM_DESTINATION but
	 * in group 0x2010, a gap of exactly 0x10 × 65536 = 1048576 between the two values.
	 */
	public static final long TAG_FILM_ORIENTATION = 537919552;

	public static final long TAG_FILM_SESSION_LABEL = 536870992;

	public static final long TAG_FILM_SIZE_ID = 537919568;

	public static final long TAG_FILTER_BEAM_PATH_LENGTH_MAXIMUM = 1601624;

	public static final long TAG_FILTER_BEAM_PATH_LENGTH_MINIMUM = 1601622;

	public static final long TAG_FILTER_BY_ATTRIBUTE_PRESENCE = 7472132;

	public static final long TAG_FILTER_BY_CATEGORY = 7472130;

	public static final long TAG_FILTER_BY_OPERATOR = 7472134;

	public static final long TAG_FILTER_HIGH_FREQUENCY = 3801633;

	public static final long TAG_FILTER_LOW_FREQUENCY = 3801632;

	public static final long TAG_FILTER_MATERIAL = 1601616;

	public static final long TAG_FILTER_MATERIAL_USED_IN_GAIN_CALIBRATION = 1323124;

	public static final long TAG_FILTER_OPERATIONS_SEQUENCE = 7472128;

	public static final long TAG_FILTER_THICKNESS_MAXIMUM = 1601620;

	public static final long TAG_FILTER_THICKNESS_MINIMUM = 1601618;

	public static final long TAG_FILTER_THICKNESS_USED_IN_GAIN_CALIBRATION = 1323125;

	public static final long TAG_FILTER_TYPE = 1577312;

	/**
	 * 805961998 − 805961728 = 270 = 0x10E, so (300A,010E).
	 */
	public static final long TAG_FINAL_CUMULATIVE_METERSET_WEIGHT = 805961998;

	/**
	 * 805962440 − 805961728 = 712 = 0x2C8, so (300A,02C8).
	 */
	public static final long TAG_FINAL_CUMULATIVE_TIME_WEIGHT = 805962440;

	public static final long TAG_FINDINGS_FLAG_TRIAL = 4235271;

	public static final long TAG_FINDINGS_GROUP_RECORDING_DATE_TRIAL = 4235299;

	public static final long TAG_FINDINGS_GROUP_RECORDING_TIME_TRIAL = 4235300;

	public static final long TAG_FINDINGS_GROUP_UID_TRIAL = 4235297;

	public static final long TAG_FINDINGS_SEQUENCE_TRIAL = 4235296;

	public static final long TAG_FINDINGS_SOURCE_CATEGORY_CODE_SEQUENCE_TRIAL = 4235302;

	/**
	 * 1024 is 0x0400, group 0x0000, element 0x0400.
	 */
	public static final long TAG_FIND_LOCATION = 1024;

	public static final long TAG_FINITE_VOLUME = 6684686;

	public static final long TAG_FIRST_ALINE_LOCATION = 5374004;

	public static final long TAG_FIRST_ORDER_PHASE_CORRECTION = 1610136;

	/**
	 * 1442840592 − 1442840576 (0x5600 × 65536) = 16 = 0x10, so (5600,0010).
	 */
	public static final long TAG_FIRST_ORDER_PHASE_CORRECTION_ANGLE = 1442840592;

	/**
	 * 805830740 − 805830656 = 84 = 0x54, so (3008,0054).
	 */
	public static final long TAG_FIRST_TREATMENT_DATE = 805830740;

	public static final long TAG_FIXATION_CHECKED_QUANTITY = 2359349;

	public static final long TAG_FIXATION_DEVICE_DESCRIPTION = 805962134;

	public static final long TAG_FIXATION_DEVICE_LABEL = 805962132;

	public static final long TAG_FIXATION_DEVICE_PITCH_ANGLE = 805962137;

	public static final long TAG_FIXATION_DEVICE_POSITION = 805962136;

	public static final long TAG_FIXATION_DEVICE_ROLL_ANGLE = 805962138;

	public static final long TAG_FIXATION_DEVICE_SEQUENCE = 805962128;

	public static final long TAG_FIXATION_DEVICE_TYPE = 805962130;

	/**
	 * 805962582 − 805961728 = 854 = 0x356, so (300A,0356). The polar angle on the next line leaves
	 * 856 = 0x358.
	 */
	public static final long TAG_FIXATION_LIGHT_AZIMUTHAL_ANGLE = 805962582;

	public static final long TAG_FIXATION_LIGHT_POLAR_ANGLE = 805962584;

	public static final long TAG_FIXATION_METHOD_CODE_SEQUENCE = 6841260;

	public static final long TAG_FIXATION_MONITORING_CODE_SEQUENCE = 2359347;

	public static final long TAG_FIXATION_SEQUENCE = 2359346;

	public static final long TAG_FLAT_KERATOMETRIC_AXIS_SEQUENCE = 4587648;

	public static final long TAG_FLIP_ANGLE = 1577748;

	public static final long TAG_FLOATING_POINT_VALUE = 4235617;

	public static final long TAG_FLOW_COMPENSATION = 1609744;

	public static final long TAG_FLOW_COMPENSATION_DIRECTION = 1610115;

	/**
	 * 805437506 − 805437440 = 66 = 0x42, so (3002,0042). The FLUENCE constants here leave 64, 65,
	 * 66, 81 and 82 above the same base, covering elements 0x40 to 0x52 of group 0x3002.
	 */
	public static final long TAG_FLUENCE_DATA_SCALE = 805437506;

	public static final long TAG_FLUENCE_DATA_SOURCE = 805437505;

	public static final long TAG_FLUENCE_MAP_SEQUENCE = 805437504;

	public static final long TAG_FLUENCE_MODE = 805437521;

	public static final long TAG_FLUENCE_MODE_ID = 805437522;

	public static final long TAG_FLUOROSCOPY_FLAG = 1610548;

	public static final long TAG_FOCAL_DISTANCE = 1577346;

	public static final long TAG_FOCAL_SPOT = 1577360;

	public static final long TAG_FOCUS_DEPTH = 1593362;

	public static final long TAG_FOCUS_METHOD = 4718609;

	public static final long TAG_FONT_NAME = 7340583;

	public static final long TAG_FONT_NAME_TYPE = 7340584;

	public static final long TAG_FOVEAL_POINT_NORMATIVE_DATA_FLAG = 2359575;

	public static final long TAG_FOVEAL_POINT_PROBABILITY_VALUE = 2359576;

	public static final long TAG_FOVEAL_SENSITIVITY = 2359431;

	public static final long TAG_FOVEAL_SENSITIVITY_MEASURED = 2359430;

	public static final long TAG_FRACTIONAL_CHANNEL_DISPLAY_SCALE = 3801671;

	public static final long TAG_FRACTION_GROUP_DESCRIPTION = 805961842;

	public static final long TAG_FRACTION_GROUP_NUMBER = 805961841;

	public static final long TAG_FRACTION_GROUP_SEQUENCE = 805961840;

	public static final long TAG_FRACTION_GROUP_SUMMARY_SEQUENCE = 805831200;

	public static final long TAG_FRACTION_GROUP_TYPE = 805831204;

	/**
	 * 805437481 − 805437440 = 41 = 0x29, so (3002,0029). It is in group 0x3002, unlike the
	 * FRACTION_GROUP constants around it, which fall in 0x300A and 0x3008.
	 */
	public static final long TAG_FRACTION_NUMBER = 805437481;

	public static final long TAG_FRACTION_PATTERN = 805961851;

	public static final long TAG_FRACTION_STATUS_SUMMARY_SEQUENCE = 805831232;

	public static final long TAG_FRAME_ACQUISITION_DATETIME = 1609844;

	public static final long TAG_FRAME_ACQUISITION_DURATION = 1610272;

	/**
	 * 2134358 − 2097152 = 37206, and 37206 − 36864 = 342 = 0x156, so (0020,9156).
	 */
	public static final long TAG_FRAME_ACQUISITION_NUMBER = 2134358;

	public static final long TAG_FRAME_ACQUISITION_SEQUENCE = 1610775;

	public static final long TAG_FRAME_ANATOMY_SEQUENCE = 2134129;

	public static final long TAG_FRAME_COMMENTS = 2134360;

	public static final long TAG_FRAME_CONTENT_SEQUENCE = 2134289;

	public static final long TAG_FRAME_DELAY = 1577062;

	public static final long TAG_FRAME_DETECTOR_PARAMETERS_SEQUENCE = 1610833;

	/**
	 * 2621450 − 2621440 = 10 = 0x0A, so (0028,000A). FRAME_INCREMENT_POINTER is one lower at
	 * 0x0009.
	 */
	public static final long TAG_FRAME_DIMENSION_POINTER = 2621450;

	public static final long TAG_FRAME_DISPLAY_SEQUENCE = 562264;

	public static final long TAG_FRAME_DISPLAY_SHUTTER_SEQUENCE = 1610866;

	public static final long TAG_FRAME_EXTRACTION_SEQUENCE = 528740;

	public static final long TAG_FRAME_INCREMENT_POINTER = 2621449;

	public static final long TAG_FRAME_LABEL = 2135123;

	public static final long TAG_FRAME_LABEL_VECTOR = 1581058;

	public static final long TAG_FRAME_LATERALITY = 2134130;

	public static final long TAG_FRAME_NUMBERS_OF_INTEREST_FOI = 2646048;

	public static final long TAG_FRAME_OF_INTEREST_DESCRIPTION = 2646050;

	public static final long TAG_FRAME_OF_INTEREST_TYPE = 2646051;

	/**
	 * 805699776 − 805699584 (0x3006 × 65536) = 192 = 0xC0, so (3006,00C0).
	 */
	public static final long TAG_FRAME_OF_REFERENCE_RELATIONSHIP_SEQUENCE = 805699776;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_COMMENT = 805699784;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX = 805699782;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_MATRIX_TYPE = 7340812;

	public static final long TAG_FRAME_OF_REFERENCE_TRANSFORMATION_TYPE = 805699780;

	/**
	 * 2097234 − 2097152 = 82 = 0x52, so (0020,0052).
	 */
	public static final long TAG_FRAME_OF_REFERENCE_UID = 2097234;

	public static final long TAG_FRAME_PIXEL_DATA_PROPERTIES_SEQUENCE = 2659395;

	public static final long TAG_FRAME_PIXEL_SHIFT_SEQUENCE = 2659349;

	public static final long TAG_FRAME_PRIMARY_ANGLE_VECTOR = 1581059;

	public static final long TAG_FRAME_REFERENCE_DATETIME = 1610065;

	public static final long TAG_FRAME_REFERENCE_TIME = 5509888;

	public static final long TAG_FRAME_SECONDARY_ANGLE_VECTOR = 1581060;

	/**
	 * 1577059 − 1572864 = 4195 = 0x1063, so (0018,1063). FRAME_TIME_VECTOR on the next line is
	 * 0x1065.
	 */
	public static final long TAG_FRAME_TIME = 1577059;

	public static final long TAG_FRAME_TIME_VECTOR = 1577061;

	/**
	 * 561159 − 524288 = 36871, and 36871 − 36864 = 7, so (0008,9007).
	 */
	public static final long TAG_FRAME_TYPE = 561159;

	public static final long TAG_FRAME_VOI_LUT_SEQUENCE = 2658610;

	public static final long TAG_FREQUENCY_CORRECTION = 1609985;

	public static final long TAG_FUNCTIONAL_GROUP_POINTER = 2134375;

	/**
	 * 2134584 − 2097152 = 37432, and 37432 − 36864 = 568 = 0x238, so (0020,9238).
	 */
	public static final long TAG_FUNCTIONAL_GROUP_PRIVATE_CREATOR = 2134584;

	public static final long TAG_GAIN_CORRECTION_REFERENCE_SEQUENCE = 1323104;

	/**
	 * 805962014 − 805961728 = 286 = 0x11E, so (300A,011E). GANTRY_ROTATION_DIRECTION further down
	 * leaves 287 = 0x11F, one higher.
	 */
	public static final long TAG_GANTRY_ANGLE = 805962014;

	public static final long TAG_GANTRY_ANGLE_TOLERANCE = 805961796;

	public static final long TAG_GANTRY_DETECTOR_SLEW = 1577249;

	public static final long TAG_GANTRY_DETECTOR_TILT = 1577248;

	public static final long TAG_GANTRY_ID = 1576968;

	public static final long TAG_GANTRY_MOTION_CORRECTED = 1611618;

	public static final long TAG_GANTRY_PITCH_ANGLE = 805962058;

	public static final long TAG_GANTRY_PITCH_ANGLE_TOLERANCE = 805962062;

	public static final long TAG_GANTRY_PITCH_ROTATION_DIRECTION = 805962060;

	public static final long TAG_GANTRY_ROTATION_DIRECTION = 805962015;

	/**
	 * 1074794504 − 1074790400 = 4104 = 0x1008, so (4010,1008).
	 */
	public static final long TAG_GANTRY_TYPE = 1074794504;

	public static final long TAG_GAP_LENGTH = 7340641;

	/**
	 * 5505122 − 5505024 (0x0054 × 65536) = 98 = 0x62, so (0054,0062).
	 */
	public static final long TAG_GATED_INFORMATION_SEQUENCE = 5505122;

	public static final long TAG_GATE_SETTINGS_SEQUENCE = 1327200;

	public static final long TAG_GATE_THRESHOLD = 1327202;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_FLAG = 2359554;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_PROBABILITY_VALUE = 2359556;

	public static final long TAG_GENERALIZED_DEFECT_CORRECTED_SENSITIVITY_DEVIATION_VALUE = 2359555;

	public static final long TAG_GENERALIZED_DEFECT_SENSITIVITY_DEVIATION_ALGORITHM_SEQUENCE = 2359399;

	/**
	 * 805962786 − 805961728 = 1058 = 0x422, so (300A,0422). The GENERAL_ACCESSORY constants leave
	 * 1056 to 1060, covering elements 0x420 to 0x424.
	 */
	public static final long TAG_GENERAL_ACCESSORY_DESCRIPTION = 805962786;

	public static final long TAG_GENERAL_ACCESSORY_ID = 805962785;

	public static final long TAG_GENERAL_ACCESSORY_NUMBER = 805962788;

	public static final long TAG_GENERAL_ACCESSORY_SEQUENCE = 805962784;

	public static final long TAG_GENERAL_ACCESSORY_TYPE = 805962787;

	public static final long TAG_GENERAL_MACHINE_VERIFICATION_SEQUENCE = 7606338;

	/**
	 * 4210690 − 4194304 = 16386 = 0x4002, so (0040,4002).
	 */
	public static final long TAG_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_STATUS = 4210690;

	public static final long TAG_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_PRIORITY = 4210691;

	public static final long TAG_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_STATUS = 4210689;

	public static final long TAG_GENERATOR_ID = 1576965;

	public static final long TAG_GENERATOR_POWER = 1577328;

	public static final long TAG_GEOMETRICAL_PROPERTIES = 2659396;

	/**
	 * 2659397 − 2621440 = 37957, and 37957 − 36864 = 1093 = 0x445, so (0028,9445). It is the last
	 * decimal literal before the hex block that follows.
	 */
	public static final long TAG_GEOMETRIC_MAXIMUM_DISTORTION = 2659397;


	/* DICOM Tags */
		public static final long TAG_GEOMETRY_OF_K_SPACE_TRAVERSAL =0x0018_9032L;
		/**
		 * The underscore in 0x0024_0066L is ignored by the compiler and only separates the group
		 * 0x0024 from the element 0x0066; the value is identical to 0x00240066L. Moving the
		 * underscore would not change the number, so the split it shows is a reading aid that the
		 * compiler does not check.
		 */
		public static final long TAG_GLOBAL_DEVIATION_FROM_NORMAL =0x0024_0066L;
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY =0x0024_0071L;
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY_NORMALS_FLAG =0x0024_0059L;
		public static final long TAG_GLOBAL_DEVIATION_PROBABILITY_SEQUENCE =0x0024_0083L;
		public static final long TAG_GRADIENT_ECHO_TRAIN_LENGTH =0x0018_9241L;
		public static final long TAG_GRADIENT_OUTPUT =0x0018_9182L;
		public static final long TAG_GRADIENT_OUTPUT_TYPE =0x0018_9180L;
		/**
		 * 0x0070_0001L splits as group 0x0070, element 0x0001. The GRAPHIC constants down to
		 * GRAPHIC_TYPE stay in group 0x0070, while the GRAY and GREEN lookup constants after them
		 * switch to 0x0028.
		 */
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
		 * 0x0018_7040L is group 0x0018, element 0x7040. GRID_DIMENSIONS and GRID_RESOLUTION use
		 * group 0x0064 and GRID_FRAME_OFFSET_VECTOR uses 0x3004, so the GRID prefix spans three
		 * groups.
		 */
		public static final long TAG_GRID_ABSORBING_MATERIAL =0x0018_7040L;
		public static final long TAG_GRID_ASPECT_RATIO =0x0018_7046L;
		public static final long TAG_GRID_DIMENSIONS =0x0064_0007L;
		public static final long TAG_GRID_FOCAL_DISTANCE =0x0018_704CL;
		/**
		 * 0x3004_000CL is group 0x3004, element 0x000C, which is 805568512 + 12 = 805568524 in
		 * decimal.
		 */
		public static final long TAG_GRID_FRAME_OFFSET_VECTOR =0x3004_000CL;
		public static final long TAG_GRID_ID =0x0018_1006L;
		public static final long TAG_GRID_PERIOD =0x0018_7048L;
		public static final long TAG_GRID_PITCH =0x0018_7044L;
		public static final long TAG_GRID_RESOLUTION =0x0064_0008L;
		public static final long TAG_GRID_SPACING_MATERIAL =0x0018_7041L;
		public static final long TAG_GRID_THICKNESS =0x0018_7042L;
		public static final long TAG_HALF_VALUE_LAYER =0x0040_0314L;
		/**
		 * The uppercase 0X prefix means the same as 0x, and the uppercase L the same as l; the
		 * value is group 0x0072, element 0x000A.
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
		public static final long TAG_HEAD_FIXATION_ANGLE =0x300A_0148L;
		public static final long TAG_HEART_RATE =0x0018_1088L;
		/**
		 * 0x0028_0102L, group 0x0028, element 0x0102, sits two above BITS_ALLOCATED (2621696,
		 * element 0x0100) and one above BITS_STORED (element 0x0101), though both of those are
		 * written in decimal.
		 */
		public static final long TAG_HIGH_BIT =0x0028_0102L;
		public static final long TAG_HIGH_DOSE_TECHNIQUE_TYPE =0x300A_00C7L;
		/**
		 * 0x4010_0002L is group 0x4010, element 0x0002. TAG_LOW_ENERGY_DETECTORS further down is
		 * 0x4010_0001, one lower.
		 */
		public static final long TAG_HIGH_ENERGY_DETECTORS =0x4010_0002L;
		public static final long TAG_HIGH_R_R_VALUE =0x0018_1082L;

		
				
		public static final long TAG_HISTOGRAM_BIN_WIDTH =0x0060_3008L; /* 0060,3008 */
		public static final long TAG_HISTOGRAM_DATA =0x0060_3020L; /* 0060,3020 */
		public static final long TAG_HISTOGRAM_EXPLANATION =0x0060_3010L; /* 0060,3010 */
		public static final long TAG_HISTOGRAM_FIRST_BIN_VALUE =0x0060_3004L; /* 0060,3004 */
		public static final long TAG_HISTOGRAM_LAST_BIN_VALUE =0x0060_3006L; /* 0060,3006 */
		public static final long TAG_HISTOGRAM_NUMBER_OF_BINS =0x0060_3002L; /* 0060,3002 */
		public static final long TAG_HISTOGRAM_SEQUENCE =0x0060_3000L; /* 0060,3000 */

		/**
		 * 0x0040_E004L has an element of 0xE004, whose top bit is set within the element, but as a
		 * long the whole value, 4194304 + 57348 = 4251652, stays positive.
		 */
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
		 * 0x1000_0002L is group 0x1000, element 0x0002. TAG_ESCAPE_TRIPLET = 268435456 is
		 * (1000,0000) written in decimal, two below this one.
		 */
		public static final long TAG_HUFFMAN_TABLE_SIZE =0x1000_0002L; /* 1000,0002 */
		public static final long TAG_HUFFMAN_TABLE_TRIPLET =0x1000_0003L; /* 1000,0003 */
		public static final long TAG_HUMAN_PERFORMER_CODE_SEQUENCE =0x0040_4009L; /* 0040,4009 */
		public static final long TAG_HUMAN_PERFORMER_NAME =0x0040_4037L; /* 0040,4037 */
		public static final long TAG_HUMAN_PERFORMER_ORGANIZATION =0x0040_4036L; /* 0040,4036 */
		/**
		 * 0x0028_2000L is group 0x0028, element 0x2000, equal to 2621440 + 8192 = 2629632.
		 */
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
		/**
		 * 0x0022_0055L is group 0x0022, element 0x0055; the bandwidth and power constants above
		 * are 0x0057 and 0x0056.
		 */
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
		/**
		 * 0x2130_0040L is group 0x2130, element 0x0040, sixteen above
		 * TAG_FILM_BOX_CONTENT_SEQUENCE, whose decimal 556793904 decodes to 0x2130_0030.
		 */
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
		/**
		 * 0x6000_0051L is group 0x6000, element 0x0051. Group 0x6000 values start at 0x60000000 =
		 * 1610612736, still below the int maximum.
		 */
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
		/**
		 * 0x0008_0008L has group and element both equal to 0x0008, so the value is 524288 + 8 =
		 * 524296.
		 */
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
			 * The deeper indent changes nothing: this is a field of the class like any other,
			 * group 0x0078, element 0x0070.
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
		 * 0x0002_0012L, group 0x0002 and element 0x0012, sits two above TAG_TRANSFER_SYNTAX_UID,
		 * which is written further down in decimal as 131088 = 0x00020010.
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
		 * 0x0000_0200L has a group of zero, so its value, 512, equals its element.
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

		/**
		 * 0x0008_0014L, group 0x0008, element 0x0014, comes right after the creation date (0x0012)
		 * and creation time (0x0013) above.
		 */
		public static final long TAG_INSTANCE_CREATOR_UID =0x0008_0014L;

		//Instance Number
		public static final long TAG_INSTANCE_NUMBER =0x0020_0013L;
		// Group 0008
		public static final long TAG_INSTITUTIONAL_DEPARTMENT_NAME =0x0008_1040L;
		/**
		 * 0x0008_0081L is group 0x0008, element 0x0081, one above INSTITUTION_NAME (0x0080) and
		 * one below INSTITUTION_CODE_SEQUENCE (0x0082).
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
		public static final long TAG_INTERMEDIATE_PUPILLARY_DISTANCE =0x0046_0063L;

	


	/**
	 * (long)0x0014_3011 is an int literal cast to long. The cast keeps the value because
	 * 0x00143011 is below 0x80000000; an int hex literal with its top bit set would already be
	 * negative, and the cast would carry that sign into the long. That is why the ITEM constants
	 * in this block use the L suffix instead.
	 */
	public static final long TAG_INTERNAL_DETECTOR_FRAME_TIME = (long)0x0014_3011;
	/**
	 * (long)0x4010_1028 is group 0x4010, element 0x1028. At 1074790400 + 4136 = 1074794536 it is
	 * still a positive int, so the cast changes nothing.
	 */
	public static final long TAG_INTERNATIONAL_ROUTE_SEGMENT = (long)0x4010_1028;
	public static final long TAG_INTERPOLATION_TYPE = (long)0x0052_0039;
	public static final long TAG_INTERPRETATION_APPROVAL_DATE = (long)0x4008_0112;
	public static final long TAG_INTERPRETATION_APPROVAL_TIME = (long)0x4008_0113;
	public static final long TAG_INTERPRETATION_APPROVER_SEQUENCE = (long)0x4008_0111;
	public static final long TAG_INTERPRETATION_AUTHOR = (long)0x4008_010C;
	public static final long TAG_INTERPRETATION_DIAGNOSIS_CODE_SEQUENCE = (long)0x4008_0117;
	public static final long TAG_INTERPRETATION_DIAGNOSIS_DESCRIPTION = (long)0x4008_0115;
	public static final long TAG_INTERPRETATION_ID = (long)0x4008_0200;
	public static final long TAG_INTERPRETATION_ID_ISSUER = (long)0x4008_0202;
	public static final long TAG_INTERPRETATION_RECORDED_DATE = (long)0x4008_0100;
	public static final long TAG_INTERPRETATION_RECORDED_TIME = (long)0x4008_0101;
	public static final long TAG_INTERPRETATION_RECORDER = (long)0x4008_0102;
	public static final long TAG_INTERPRETATION_STATUS_ID = (long)0x4008_0212;
	public static final long TAG_INTERPRETATION_TEXT = (long)0x4008_010B;
	public static final long TAG_INTERPRETATION_TRANSCRIBER = (long)0x4008_010A;
	public static final long TAG_INTERPRETATION_TRANSCRIPTION_DATE = (long)0x4008_0108;
	public static final long TAG_INTERPRETATION_TRANSCRIPTION_TIME = (long)0x4008_0109;
	public static final long TAG_INTERPRETATION_TYPE_ID = (long)0x4008_0210;
	public static final long TAG_INTERVALS_ACQUIRED = (long)0x0018_1083;
	public static final long TAG_INTERVALS_REJECTED = (long)0x0018_1084;
	public static final long TAG_INTERVAL_NUMBER = (long)0x0020_0016;
	public static final long TAG_INTERVENTION_DESCRIPTION = (long)0x0018_003A;
	public static final long TAG_INTERVENTION_DRUG_DOSE = (long)0x0018_0028;
	public static final long TAG_INTERVENTION_DRUG_INFORMATION_SEQUENCE = (long)0x0018_0026;
	public static final long TAG_INTERVENTION_DRUG_NAME = (long)0x0018_0034;
	public static final long TAG_INTERVENTION_DRUG_SEQUENCE = (long)0x0018_0029;
	public static final long TAG_INTERVENTION_DRUG_START_TIME = (long)0x0018_0035;
	public static final long TAG_INTERVENTION_DRUG_STOP_TIME = (long)0x0018_0027;
	public static final long TAG_INTERVENTION_SEQUENCE = (long)0x0018_0036;
	public static final long TAG_INTERVENTION_STATUS = (long)0x0018_0038;
	public static final long TAG_INTRAOCULAR_LENS_CALCULATIONS_LEFT_EYE_SEQUENCE = (long)0x0022_1310;
	public static final long TAG_INTRAOCULAR_LENS_CALCULATIONS_RIGHT_EYE_SEQUENCE = (long)0x0022_1300;
	public static final long TAG_INTRAVASCULAR_FRAME_CONTENT_SEQUENCE = (long)0x0052_0027;
	public static final long TAG_INTRAVASCULAR_LONGITUDINAL_DISTANCE = (long)0x0052_0028;
	public static final long TAG_INTRAVASCULAR_OCT_FRAME_CONTENT_SEQUENCE = (long)0x0052_0029;
	public static final long TAG_INTRAVASCULAR_OCT_FRAME_TYPE_SEQUENCE = (long)0x0052_0025;
	public static final long TAG_INTRA_OCULAR_PRESSURE = (long)0x0022_000B;
	public static final long TAG_INVERSION_RECOVERY = (long)0x0018_9009;
	public static final long TAG_INVERSION_TIME = (long)0x0018_0082;
	public static final long TAG_INVERSION_TIMES = (long)0x0018_9079;
	public static final long TAG_IN_CONCATENATION_NUMBER = (long)0x0020_9162;
	public static final long TAG_IN_CONCATENATION_TOTAL_NUMBER = (long)0x0020_9163;
	public static final long TAG_IN_PLANE_PHASE_ENCODING_DIRECTION = (long)0x0018_1312;
	public static final long TAG_IN_STACK_POSITION_NUMBER = (long)0x0020_9057;
	public static final long TAG_IOL_FORMULA_CODE_SEQUENCE = (long)0x0022_1028;
	public static final long TAG_IOL_FORMULA_DETAIL = (long)0x0022_1029;
	public static final long TAG_IOL_MANUFACTURER = (long)0x0022_1093;
	public static final long TAG_IOL_POWER = (long)0x0022_1053;
	public static final long TAG_IOL_POWER_FOR_EXACT_EMMETROPIA = (long)0x0022_1121;
	public static final long TAG_IOL_POWER_FOR_EXACT_TARGET_REFRACTION = (long)0x0022_1122;
	public static final long TAG_IOL_POWER_SEQUENCE = (long)0x0022_1090;
	/**
	 * (long)0x300A_03A4 equals 805961728 + 932 = 805962660, element 0x03A4 of group 0x300A.
	 */
	public static final long TAG_ION_BEAM_LIMITING_DEVICE_SEQUENCE = (long)0x300A_03A4;
	public static final long TAG_ION_BEAM_SEQUENCE = (long)0x300A_03A2;
	public static final long TAG_ION_BLOCK_SEQUENCE = (long)0x300A_03A6;
	public static final long TAG_ION_CONTROL_POINT_DELIVERY_SEQUENCE = (long)0x3008_0041;
	public static final long TAG_ION_CONTROL_POINT_SEQUENCE = (long)0x300A_03A8;
	public static final long TAG_ION_CONTROL_POINT_VERIFICATION_SEQUENCE = (long)0x0074_104E;
	public static final long TAG_ION_MACHINE_VERIFICATION_SEQUENCE = (long)0x0074_1046;
	public static final long TAG_ION_RANGE_COMPENSATOR_SEQUENCE = (long)0x300A_02EA;
	public static final long TAG_ION_TOLERANCE_TABLE_SEQUENCE = (long)0x300A_03A0;
	public static final long TAG_ION_WEDGE_POSITION_SEQUENCE = (long)0x300A_03AC;
	public static final long TAG_ION_WEDGE_SEQUENCE = (long)0x300A_03AA;
	public static final long TAG_IRRADIATION_EVENT_IDENTIFICATION_SEQUENCE = (long)0x0018_9477;
	public static final long TAG_IRRADIATION_EVENT_UID = (long)0x0008_3010;
	public static final long TAG_ISOCENTER_POSITION = (long)0x300A_012C;
	public static final long TAG_ISOCENTER_REFERENCE_SYSTEM_SEQUENCE = (long)0x0018_9462;
	public static final long TAG_ISOCENTER_TO_BEAM_LIMITING_DEVICE_DISTANCE = (long)0x300A_00BB;
	public static final long TAG_ISOCENTER_TO_BLOCK_TRAY_DISTANCE = (long)0x300A_00F7;
	public static final long TAG_ISOCENTER_TO_COMPENSATOR_DISTANCES = (long)0x300A_02E6;
	public static final long TAG_ISOCENTER_TO_COMPENSATOR_TRAY_DISTANCE = (long)0x300A_02E4;
	public static final long TAG_ISOCENTER_TO_LATERAL_SPREADING_DEVICE_DISTANCE = (long)0x300A_0374;
	public static final long TAG_ISOCENTER_TO_RANGE_MODULATOR_DISTANCE = (long)0x300A_038A;
	public static final long TAG_ISOCENTER_TO_RANGE_SHIFTER_DISTANCE = (long)0x300A_0364;
	public static final long TAG_ISOCENTER_TO_WEDGE_TRAY_DISTANCE = (long)0x300A_00D9;
	public static final long TAG_ISOTOPE_NUMBER = (long)0x0020_0014;
	public static final long TAG_ISSUER_OF_ACCESSION_NUMBER_SEQUENCE = (long)0x0008_0051;
	public static final long TAG_ISSUER_OF_ADMISSION_ID = (long)0x0038_0011;
	public static final long TAG_ISSUER_OF_ADMISSION_ID_SEQUENCE = (long)0x0038_0014;
	public static final long TAG_ISSUER_OF_PATIENT_ID = (long)0x0010_0021;
	public static final long TAG_ISSUER_OF_PATIENT_ID_QUALIFIERS_SEQUENCE = (long)0x0010_0024;
	public static final long TAG_ISSUER_OF_SERVICE_EPISODE_ID = (long)0x0038_0061;
	public static final long TAG_ISSUER_OF_SERVICE_EPISODE_ID_SEQUENCE = (long)0x0038_0064;
	public static final long TAG_ISSUER_OF_THE_CONTAINER_IDENTIFIER_SEQUENCE = (long)0x0040_0513;
	public static final long TAG_ISSUER_OF_THE_SPECIMEN_IDENTIFIER_SEQUENCE = (long)0x0040_0562;
	public static final long TAG_ISSUE_DATE_OF_IMAGING_SERVICE_REQUEST = (long)0x0040_2004;
	public static final long TAG_ISSUE_TIME_OF_IMAGING_SERVICE_REQUEST = (long)0x0040_2005;
	public static final long TAG_ITALIC = (long)0x0070_0250;
	/**
	 * 0xFFFE_E000L has an L suffix, so it is a long literal equal to 4294893568. Written as
	 * (long)0xFFFE_E000 like its neighbours, the int literal would be −73728 and the cast would
	 * keep that negative number. Likewise an int tag of −73728 widened to long compares unequal to
	 * this constant.
	 */
	public static final long TAG_ITEM = 0xFFFE_E000L;
	/**
	 * 0xFFFE_E00DL is group 0xFFFE, element 0xE00D, 13 above TAG_ITEM. Like TAG_ITEM it is beyond
	 * the int range and needs the L suffix to stay positive.
	 */
	public static final long TAG_ITEM_DELIMITATION_ITEM = 0xFFFE_E00DL;
	public static final long TAG_ITEM_NUMBER = (long)0x0020_0019;
	public static final long TAG_ITERATIVE_RECONSTRUCTION_METHOD = (long)0x0018_9769;
	public static final long TAG_ITINERARY_ID = (long)0x4010_1051;
	public static final long TAG_ITINERARY_ID_ASSIGNING_AUTHORITY = (long)0x4010_1053;
	public static final long TAG_ITINERARY_ID_TYPE = (long)0x4010_1052;
	public static final long TAG_IVUS_ACQUISITION = (long)0x0018_3100;
	public static final long TAG_IVUS_GATED_RATE = (long)0x0018_3102;
	public static final long TAG_IVUS_PULLBACK_RATE = (long)0x0018_3101;
	public static final long TAG_IVUS_PULLBACK_START_FRAME_NUMBER = (long)0x0018_3103;
	public static final long TAG_IVUS_PULLBACK_STOP_FRAME_NUMBER = (long)0x0018_3104;
	public static final long TAG_KERATOMETER_INDEX = (long)0x0022_1033;
	public static final long TAG_KERATOMETRIC_AXIS = (long)0x0046_0077;
	public static final long TAG_KERATOMETRIC_POWER = (long)0x0046_0076;
	public static final long TAG_KERATOMETRY_LEFT_EYE_SEQUENCE = (long)0x0046_0071;
	public static final long TAG_KERATOMETRY_MEASUREMENT_TYPE_CODE_SEQUENCE = (long)0x0022_1096;
	public static final long TAG_KERATOMETRY_RIGHT_EYE_SEQUENCE = (long)0x0046_0070;
	/**
	 * (long)0x0018_0060 is group 0x0018, element 0x0060, or 1572864 + 96 = 1572960 in decimal.
	 */
	public static final long TAG_KVP = (long)0x0018_0060;
	public static final long TAG_KV_USED_IN_GAIN_CALIBRATION = (long)0x0014_3071;
	public static final long TAG_K_SPACE_FILTERING = (long)0x0018_9064;
	public static final long TAG_LABEL_STYLE_SELECTION = (long)0x2200_0003;
	public static final long TAG_LABEL_TEXT = (long)0x2200_0002;
	public static final long TAG_LABEL_USING_INFORMATION_EXTRACTED_FROM_INSTANCES = (long)0x2200_0001;
	public static final long TAG_LANGUAGE_CODE_SEQUENCE = (long)0x0008_0006;
	public static final long TAG_LANGUAGE_CODE_SEQUENCE_TRIAL = (long)0x0040_A744;
	public static final long TAG_LARGEST_IMAGE_PIXEL_VALUE = (long)0x0028_0107;
	public static final long TAG_LARGEST_IMAGE_PIXEL_VALUE_IN_PLANE = (long)0x0028_0111;
	public static final long TAG_LARGEST_MONOCHROME_PIXEL_VALUE = (long)0x0028_9099;
	public static final long TAG_LARGEST_PIXEL_VALUE_IN_SERIES = (long)0x0028_0109;
	public static final long TAG_LARGEST_VALID_PIXEL_VALUE = (long)0x0028_0105;
	public static final long TAG_LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1213;
	public static final long TAG_LARGE_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1113;
	public static final long TAG_LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1212;
	public static final long TAG_LARGE_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1112;
	public static final long TAG_LARGE_PALETTE_COLOR_LOOKUP_TABLE_UID = (long)0x0028_1214;
	public static final long TAG_LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = (long)0x0028_1211;
	public static final long TAG_LARGE_RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR = (long)0x0028_1111;
	public static final long TAG_LAST_MENSTRUAL_DATE = (long)0x0010_21D0;
	public static final long TAG_LATERALITY = (long)0x0020_0060;
	public static final long TAG_LATERAL_SPREADING_DEVICE_DESCRIPTION = (long)0x300A_033A;
	public static final long TAG_LATERAL_SPREADING_DEVICE_ID = (long)0x300A_0336;
	public static final long TAG_LATERAL_SPREADING_DEVICE_NUMBER = (long)0x300A_0334;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SEQUENCE = (long)0x300A_0332;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SETTING = (long)0x300A_0372;
	public static final long TAG_LATERAL_SPREADING_DEVICE_SETTINGS_SEQUENCE = (long)0x300A_0370;
	public static final long TAG_LATERAL_SPREADING_DEVICE_TYPE = (long)0x300A_0338;
	public static final long TAG_LATERAL_SPREADING_DEVICE_WATER_EQUIVALENT_THICKNESS = (long)0x300A_033C;
	public static final long TAG_LEAF_JAW_POSITIONS = (long)0x300A_011C;
	public static final long TAG_LEAF_POSITION_BOUNDARIES = (long)0x300A_00BE;
	public static final long TAG_LEFT_IMAGE_SEQUENCE = (long)0x0022_0021;
	public static final long TAG_LEFT_LENS_SEQUENCE = (long)0x0046_0015;
	/**
	 * (long)0x0008_0001 is group 0x0008, element 0x0001, so the value is 524289.
	 * TAG_COMMAND_LENGTH_TO_END = 1 is element 0x0001 of group 0x0000 instead, 524288 lower.
	 */
	public static final long TAG_LENGTH_TO_END = (long)0x0008_0001;
	public static final long TAG_LENSES_CODE_SEQUENCE = (long)0x0022_0019;
	public static final long TAG_LENS_CONSTANT_DESCRIPTION = (long)0x0022_1094;
	public static final long TAG_LENS_CONSTANT_SEQUENCE = (long)0x0022_1092;
	public static final long TAG_LENS_DESCRIPTION = (long)0x0046_0012;
	public static final long TAG_LENS_SEGMENT_TYPE = (long)0x0046_0038;
	public static final long TAG_LENS_STATUS_CODE_SEQUENCE = (long)0x0022_1024;
	public static final long TAG_LENS_STATUS_DESCRIPTION = (long)0x0022_1065;
	public static final long TAG_LENS_THICKNESS = (long)0x0022_1130;
	public static final long TAG_LESION_NUMBER = (long)0x0018_3105;
	public static final long TAG_LIGHT_PATH_FILTER_PASS_BAND = (long)0x0022_0002;
	public static final long TAG_LIGHT_PATH_FILTER_PASS_THROUGH_WAVELENGTH = (long)0x0022_0001;
	public static final long TAG_LIGHT_PATH_FILTER_TYPE_STACK_CODE_SEQUENCE = (long)0x0022_0017;
	public static final long TAG_LINAC_ENERGY = (long)0x0014_5002;
	public static final long TAG_LINAC_OUTPUT = (long)0x0014_5004;
	public static final long TAG_LINE_DASHING_STYLE = (long)0x0070_0254;
	public static final long TAG_LINE_PATTERN = (long)0x0070_0255;
	public static final long TAG_LINE_SEQUENCE = (long)0x0066_0028;
	public static final long TAG_LINE_STYLE_SEQUENCE = (long)0x0070_0232;
	public static final long TAG_LINE_THICKNESS = (long)0x0070_0253;
	public static final long TAG_LIST_OF_MIME_TYPES = (long)0x0042_0014;
	public static final long TAG_LOCALIZED_DEVIATION_FROM_NORMAL = (long)0x0024_0068;
	public static final long TAG_LOCALIZED_DEVIATION_PROBABILITY = (long)0x0024_0073;
	public static final long TAG_LOCALIZED_DEVIATION_PROBABILITY_SEQUENCE = (long)0x0024_0085;
	public static final long TAG_LOCAL_DEVIATION_PROBABILITY_NORMALS_FLAG = (long)0x0024_0072;
	public static final long TAG_LOCAL_NAMESPACE_ENTITY_ID = (long)0x0040_0031;
	public static final long TAG_LOCATION = (long)0x0020_0050;
	public static final long TAG_LOCATION_OF_MEASURED_BEAM_DIAMETER = (long)0x0014_4019;
	public static final long TAG_LONGITUDINAL_TEMPORAL_INFORMATION_MODIFIED = (long)0x0028_0303;
	public static final long TAG_LOOKUP_TABLE_NUMBER = (long)0x0020_0026;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION = (long)0x0028_2110;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_METHOD = (long)0x0028_2114;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_RATIO = (long)0x0028_2112;
	public static final long TAG_LOSSY_IMAGE_COMPRESSION_RETIRED = (long)0x0008_2110;
	public static final long TAG_LOW_ENERGY_DETECTORS = (long)0x4010_0001;
	public static final long TAG_LOW_R_R_VALUE = (long)0x0018_1081;
	public static final long TAG_LUT_DATA = (long)0x0028_3006;
	public static final long TAG_LUT_DESCRIPTOR = (long)0x0028_3002;
	public static final long TAG_LUT_EXPLANATION = (long)0x0028_3003;
	public static final long TAG_LUT_FRAME_RANGE = (long)0x0028_9507;
	public static final long TAG_LUT_FUNCTION = (long)0x0028_9474;
	public static final long TAG_LUT_LABEL = (long)0x0040_9210;
	/**
	 * (long)0x0400_0404 is group 0x0400, element 0x0404, equal to 67108864 + 1028 = 67109892.
	 */
	public static final long TAG_MAC = (long)0x0400_0404;
	public static final long TAG_MAC_ALGORITHM = (long)0x0400_0015;
	public static final long TAG_MAC_CALCULATION_TRANSFER_SYNTAX_UID = (long)0x0400_0010;
	public static final long TAG_MAC_ID_NUMBER = (long)0x0400_0005;
	/**
	 * (long)0x4FFE_0001 is group 0x4FFE, element 0x0001. At 20478 × 65536 + 1 = 1342046209 it
	 * remains below 0x80000000, so the cast keeps it positive.
	 */
	public static final long TAG_MAC_PARAMETERS_SEQUENCE = (long)0x4FFE_0001;
	public static final long TAG_MAGNETIC_FIELD_STRENGTH = (long)0x0018_0087;
	public static final long TAG_MAGNETIZATION_TRANSFER = (long)0x0018_9020;
	public static final long TAG_MAGNIFICATION_TYPE = (long)0x2010_0060;
	public static final long TAG_MAGNIFY_TO_NUMBER_OF_COLUMNS = (long)0x2040_0074;
	public static final long TAG_MAJOR_TICKS_SEQUENCE = (long)0x0070_0287;
	public static final long TAG_MANDATORY_COMPONENT_TYPE = (long)0x0076_0038;
	public static final long TAG_MANIFOLD = (long)0x0066_0010;
	public static final long TAG_MANIPULATED_IMAGE = (long)0x0028_0050;
	public static final long TAG_MANUFACTURER = (long)0x0008_0070;
	public static final long TAG_MANUFACTURER_MODEL_NAME = (long)0x0008_1090;
	public static final long TAG_MAPPED_PIXEL_VALUE = (long)0x0022_1452;
	public static final long TAG_MAPPING_RESOURCE = (long)0x0008_0105;
	public static final long TAG_MASKING_IMAGE = (long)0x0020_0080;
	public static final long TAG_MASK_FRAME_NUMBERS = (long)0x0028_6110;
	public static final long TAG_MASK_OPERATION = (long)0x0028_6101;
	public static final long TAG_MASK_OPERATION_EXPLANATION = (long)0x0028_6190;
	public static final long TAG_MASK_POINTER = (long)0x0028_6030;
	public static final long TAG_MASK_SELECTION_MODE = (long)0x0028_9454;
	public static final long TAG_MASK_SUBTRACTION_SEQUENCE = (long)0x0028_6100;
	public static final long TAG_MASK_SUB_PIXEL_SHIFT = (long)0x0028_6114;
	public static final long TAG_MASK_VISIBILITY_PERCENTAGE = (long)0x0028_9478;
	public static final long TAG_MASS = (long)0x4010_1017;
	public static final long TAG_MATERIALS_CODE_SEQUENCE = (long)0x0068_63A0;
	public static final long TAG_MATERIAL_GRADE = (long)0x0014_0042;
	public static final long TAG_MATERIAL_ID = (long)0x300A_00E1;
	public static final long TAG_MATERIAL_ISOLATION_DIAMETER = (long)0x0014_0034;
	public static final long TAG_MATERIAL_NOTES = (long)0x0014_0046;
	public static final long TAG_MATERIAL_PIPE_DIAMETER = (long)0x0014_0032;
	public static final long TAG_MATERIAL_PROPERTIES_FILE_FORMAT = (long)0x0014_0045;
	public static final long TAG_MATERIAL_PROPERTIES_FILE_ID = (long)0x0014_0044;
	public static final long TAG_MATERIAL_THICKNESS = (long)0x0014_0030;
	public static final long TAG_MATING_FEATURE_DEGREE_OF_FREEDOM_SEQUENCE = (long)0x0068_6400;
	public static final long TAG_MATING_FEATURE_ID = (long)0x0068_63F0;
	public static final long TAG_MATING_FEATURE_SEQUENCE = (long)0x0068_63E0;
	public static final long TAG_MATING_FEATURE_SETS_SEQUENCE = (long)0x0068_63B0;
	public static final long TAG_MATING_FEATURE_SET_ID = (long)0x0068_63C0;
	public static final long TAG_MATING_FEATURE_SET_LABEL = (long)0x0068_63D0;
	public static final long TAG_MATRIX_REGISTRATION_SEQUENCE = (long)0x0070_0309;
	public static final long TAG_MATRIX_SEQUENCE = (long)0x0070_030A;
	public static final long TAG_MAXIMUM_ACROSS_SCAN_DISTORTION = (long)0x0022_0049;
	public static final long TAG_MAXIMUM_ALONG_SCAN_DISTORTION = (long)0x0022_0038;
	public static final long TAG_MAXIMUM_COLLATED_FILMS = (long)0x2010_0154;
	public static final long TAG_MAXIMUM_COORDINATE_VALUE = (long)0x5000_0105;
	public static final long TAG_MAXIMUM_DEPTH_DISTORTION = (long)0x0022_0036;
	public static final long TAG_MAXIMUM_FRACTIONAL_VALUE = (long)0x0062_000E;
	public static final long TAG_MAXIMUM_MEMORY_ALLOCATION = (long)0x2000_0061;
	public static final long TAG_MAXIMUM_POINT_DISTANCE = (long)0x0066_0019;
	public static final long TAG_MAXIMUM_STIMULUS_LUMINANCE = (long)0x0024_0018;
	public static final long TAG_MAX_DENSITY = (long)0x2010_0130;
	public static final long TAG_MA_USED_IN_GAIN_CALIBRATION = (long)0x0014_3072;
	public static final long TAG_MEAN_POINT_DISTANCE = (long)0x0066_0018;
	public static final long TAG_MEASURED_BANDWIDTH = (long)0x0014_401C;
	public static final long TAG_MEASURED_BEAM_DIMENSION_A = (long)0x0014_4017;
	public static final long TAG_MEASURED_BEAM_DIMENSION_B = (long)0x0014_4018;
	public static final long TAG_MEASURED_CENTER_FREQUENCY = (long)0x0014_401B;
	public static final long TAG_MEASURED_DOSE_DESCRIPTION = (long)0x3008_0012;
	public static final long TAG_MEASURED_DOSE_REFERENCE_NUMBER = (long)0x3008_0064;
	public static final long TAG_MEASURED_DOSE_REFERENCE_SEQUENCE = (long)0x3008_0010;
	/**
	 * (long)0x3008_0014 is the last cast in this block; from the next constant on, the hex
	 * literals carry neither the cast nor the suffix.
	 */
	public static final long TAG_MEASURED_DOSE_TYPE = (long)0x3008_0014;

	/**
	 * Each constant packs a DICOM tag as (group << 16) | element, so the group is tag >>> 16 and the
	 * element is tag & 0xFFFF. For example, 0x00280008 is group 0x0028, element 0x0008. The values are
	 * unsigned 32-bit numbers held in a long, so none of them reads as negative. Every value in this
	 * class is below 0x80000000, so each one also fits a signed int unchanged. A tag with group 0x8000
	 * or higher would turn negative if narrowed to int.
	 */
	// Dicm Definitions
	public final static long TAG_MEASURED_DOSE_VALUE = 0x30080016;
	/**
	 * 0x0040A300 has no L and no cast, so it is an int literal widened to long on assignment.
	 * Widening keeps the value only because the int is non-negative; the same form with a first
	 * hex digit of 8 or higher would give a negative long.
	 */
	public final static long TAG_MEASURED_VALUE_SEQUENCE = 0x0040A300;
	public final static long TAG_MEASUREMENT_AUTOMATION_TRIAL = 0x0040A194;
	public final static long TAG_MEASUREMENT_LATERALITY = 0x00240113;
	public final static long TAG_MEASUREMENT_PRECISION_DESCRIPTION_TRIAL = 0x0040A047;
	public final static long TAG_MEASUREMENT_UNITS_CODE_SEQUENCE = 0x004008EA;
	public final static long TAG_MEASURING_UNITS_SEQUENCE = 0x00400295;
	public final static long TAG_MECHANICAL_INDEX = 0x00185022;
	/**
	 * 0x22000004 is group 0x2200, element 0x0004, four below-group neighbours of
	 * TAG_FAILURE_ATTRIBUTES (570425358, element 0x000E).
	 */
	public final static long TAG_MEDIA_DISPOSITION = 0x22000004;
	public final static long TAG_MEDIA_INSTALLED_SEQUENCE = 0x200000A2;
	public final static long TAG_MEDIA_STORAGE_SOP_CLASS_UID = 0x00020002;
	public final static long TAG_MEDIA_STORAGE_SOP_INSTANCE_UID = 0x00020003;
	public final static long TAG_MEDICAL_ALERTS = 0x00102000;
	public final static long TAG_MEDICAL_RECORD_LOCATOR = 0x00101090;
	public final static long TAG_MEDIUM_TYPE = 0x20000030;
	public final static long TAG_MEMORY_ALLOCATION = 0x20000060;
	public final static long TAG_MEMORY_BIT_DEPTH = 0x200000A0;
	/**
	 * 0x00000110 has group 0x0000; the written leading zeros have no effect, and the value is 272.
	 */
	public final static long TAG_MESSAGE_ID = 0x00000110;
	public final static long TAG_MESSAGE_ID_BEING_RESPONDED_TO = 0x00000120;
	public final static long TAG_MESSAGE_SET_ID = 0x00005010;
	public final static long TAG_METABOLITE_MAP_CODE_SEQUENCE = 0x00189083;
	public final static long TAG_METABOLITE_MAP_DESCRIPTION = 0x00189080;
	public final static long TAG_METERSET_EXPOSURE = 0x30020032;
	public final static long TAG_METERSET_RATE = 0x300A035A;
	public final static long TAG_METERSET_RATE_DELIVERED = 0x30080046;
	public final static long TAG_METERSET_RATE_SET = 0x30080045;
	public final static long TAG_MID_SLAB_POSITION = 0x00189106;
	public final static long TAG_MILITARY_RANK = 0x00101080;
	public final static long TAG_MIME_TYPE_OF_ENCAPSULATED_DOCUMENT = 0x00420012;
	public final static long TAG_MINIMUM_COORDINATE_VALUE = 0x50000104;
	public final static long TAG_MINIMUM_SENSITIVITY_VALUE = 0x00240105;
	public final static long TAG_MIN_DENSITY = 0x20100120;
	public final static long TAG_MODALITIES_IN_STUDY = 0x00080061;
	public final static long TAG_MODALITY = 0x00080060;
	public final static long TAG_MODALITY_LUT_SEQUENCE = 0x00283000;
	public final static long TAG_MODALITY_LUT_TYPE = 0x00283004;
	public final static long TAG_MODE_OF_PERCUTANEOUS_ACCESS_SEQUENCE = 0x00520016;
	public final static long TAG_MODIFIED_ATTRIBUTES_SEQUENCE = 0x04000550;
	public final static long TAG_MODIFIED_IMAGE_DATE = 0x00203403;
	public final static long TAG_MODIFIED_IMAGE_DESCRIPTION = 0x00203406;
	public final static long TAG_MODIFIED_IMAGE_ID = 0x00203402;
	public final static long TAG_MODIFIED_IMAGE_TIME = 0x00203405;
	public final static long TAG_MODIFIER_CODE_SEQUENCE = 0x0040A195;
	public final static long TAG_MODIFYING_DEVICE_ID = 0x00203401;
	public final static long TAG_MODIFYING_DEVICE_MANUFACTURER = 0x00203404;
	public final static long TAG_MODIFYING_SYSTEM = 0x04000563;
	public final static long TAG_MODULATION_TYPE = 0x00144026;
	public final static long TAG_MOST_RECENT_TREATMENT_DATE = 0x30080056;
	public final static long TAG_MOTION_SYNCHRONIZATION_SEQUENCE = 0x300A0410;
	/**
	 * 0x00000600 is group 0x0000, element 0x0600, so the value is 1536.
	 */
	public final static long TAG_MOVE_DESTINATION = 0x00000600;
	public final static long TAG_MOVE_ORIGINATOR_APPLICATION_ENTITY_TITLE = 0x00001030;
	public final static long TAG_MOVE_ORIGINATOR_MESSAGE_ID = 0x00001031;
	public final static long TAG_MRDR_DIRECTORY_RECORD_OFFSET = 0x00041504;
	public final static long TAG_MR_ACQUISITION_FREQUENCY_ENCODING_STEPS = 0x00189058;
	public final static long TAG_MR_ACQUISITION_PHASE_ENCODING_STEPS_IN_PLANE = 0x00189231;
	public final static long TAG_MR_ACQUISITION_PHASE_ENCODING_STEPS_OUT_OF_PLANE = 0x00189232;
	public final static long TAG_MR_ACQUISITION_TYPE = 0x00180023;
	public final static long TAG_MR_ARTERIAL_SPIN_LABELING_SEQUENCE = 0x00189251;
	public final static long TAG_MR_AVERAGES_SEQUENCE = 0x00189119;
	public final static long TAG_MR_DIFFUSION_SEQUENCE = 0x00189117;
	public final static long TAG_MR_ECHO_SEQUENCE = 0x00189114;
	public final static long TAG_MR_FOV_GEOMETRY_SEQUENCE = 0x00189125;
	public final static long TAG_MR_IMAGE_FRAME_TYPE_SEQUENCE = 0x00189226;
	public final static long TAG_MR_IMAGING_MODIFIER_SEQUENCE = 0x00189006;
	public final static long TAG_MR_METABOLITE_MAP_SEQUENCE = 0x00189152;
	public final static long TAG_MR_MODIFIER_SEQUENCE = 0x00189115;
	public final static long TAG_MR_RECEIVE_COIL_SEQUENCE = 0x00189042;
	public final static long TAG_MR_SPATIAL_SATURATION_SEQUENCE = 0x00189107;
	public final static long TAG_MR_SPECTROSCOPY_ACQUISITION_TYPE = 0x00189200;
	public final static long TAG_MR_SPECTROSCOPY_FOV_GEOMETRY_SEQUENCE = 0x00189103;
	public final static long TAG_MR_SPECTROSCOPY_FRAME_TYPE_SEQUENCE = 0x00189227;
	public final static long TAG_MR_TIMING_AND_RELATED_PARAMETERS_SEQUENCE = 0x00189112;
	public final static long TAG_MR_TRANSMIT_COIL_SEQUENCE = 0x00189049;
	public final static long TAG_MR_VELOCITY_ENCODING_SEQUENCE = 0x00189197;
	public final static long TAG_MULTIPLEXED_AUDIO_CHANNELS_DESCRIPTION_CODE_SEQUENCE = 0x003A0300;
	public final static long TAG_MULTIPLEX_GROUP_LABEL = 0x003A0020;
	public final static long TAG_MULTIPLEX_GROUP_TIME_OFFSET = 0x00181068;
	public final static long TAG_MULTIPLE_COPIES_FLAG = 0x00404006;
	public final static long TAG_MULTIPLE_SPIN_ECHO = 0x00189011;
	public final static long TAG_MULTI_COIL_CONFIGURATION = 0x00189046;
	public final static long TAG_MULTI_COIL_DEFINITION_SEQUENCE = 0x00189045;
	public final static long TAG_MULTI_COIL_ELEMENT_NAME = 0x00189047;
	public final static long TAG_MULTI_COIL_ELEMENT_USED = 0x00189048;
	public final static long TAG_MULTI_FRAME_PRESENTATION_SEQUENCE = 0x00289505;
	public final static long TAG_MULTI_FRAME_SOURCE_SOP_INSTANCE_UID = 0x00081167;
	public final static long TAG_MULTI_PLANAR_EXCITATION = 0x00189012;
	public final static long TAG_MYDRIATIC_AGENT_CODE_SEQUENCE = 0x0022001C;
	public final static long TAG_MYDRIATIC_AGENT_CONCENTRATION = 0x0022004E;
	public final static long TAG_MYDRIATIC_AGENT_CONCENTRATION_UNITS_SEQUENCE = 0x00220042;
	public final static long TAG_MYDRIATIC_AGENT_SEQUENCE = 0x00220058;
	public final static long TAG_NAMES_OF_INTENDED_RECIPIENTS_OF_RESULTS = 0x00401010;
	public final static long TAG_NAME_OF_PHYSICIAN_READING_STUDY = 0x00081060;
	public final static long TAG_NAVIGATION_DISPLAY_SET = 0x00720216;
	public final static long TAG_NAVIGATION_INDICATOR_SEQUENCE = 0x00720214;
	public final static long TAG_NEAR_PUPILLARY_DISTANCE = 0x00460062;
	public final static long TAG_NEGATIVE_CATCH_TRIALS_QUANTITY = 0x00240048;
	public final static long TAG_NETWORK_ID = 0x00081000;
	public final static long TAG_NOMINAL_BEAM_ENERGY = 0x300A0114;
	public final static long TAG_NOMINAL_BEAM_ENERGY_UNIT = 0x300A0015;
	public final static long TAG_NOMINAL_CARDIAC_TRIGGER_DELAY_TIME = 0x00209153;
	public final static long TAG_NOMINAL_CARDIAC_TRIGGER_TIME_PRIOR_TO_R_PEAK = 0x00209154;
	public final static long TAG_NOMINAL_FREQUENCY = 0x0014401A;
	public final static long TAG_NOMINAL_INTERVAL = 0x00181062;
	public final static long TAG_NOMINAL_PERCENTAGE_OF_CARDIAC_PHASE = 0x00209241;
	public final static long TAG_NOMINAL_PERCENTAGE_OF_RESPIRATORY_PHASE = 0x00209245;
	public final static long TAG_NOMINAL_PRIOR_DOSE = 0x300A001A;
	public final static long TAG_NOMINAL_RESPIRATORY_TRIGGER_DELAY_TIME = 0x00209255;
	public final static long TAG_NOMINAL_SCANNED_PIXEL_SPACING = 0x00182010;
	public final static long TAG_NOMINAL_SCREEN_DEFINITION_SEQUENCE = 0x00720102;
	public final static long TAG_NON_DICOM_OUTPUT_CODE_SEQUENCE = 0x00404032;
	public final static long TAG_NON_UNIFORM_RADIAL_SAMPLING_CORRECTED = 0x00189766;
	public final static long TAG_NORMALIZATION_FACTOR_FORMAT = 0x00280710;
	public final static long TAG_NORMALIZATION_POINT = 0x30040008;
	public final static long TAG_NOR_REV = 0x00005140;
	public final static long TAG_NOTCH_FILTER_BANDWIDTH = 0x003A0223;
	public final static long TAG_NOTCH_FILTER_FREQUENCY = 0x003A0222;
	public final static long TAG_NOTIFICATION_FROM_MANUFACTURER_SEQUENCE = 0x00686265;
	public final static long TAG_NTP_SOURCE_ADDRESS = 0x00181803;
	public final static long TAG_NUCLEAR_MEDICINE_SERIES_TYPE = 0x00080042;
	public final static long TAG_NUMBER_OF_ALARM_OBJECTS = 0x40101034;
	public final static long TAG_NUMBER_OF_AVERAGES = 0x00180083;
	public final static long TAG_NUMBER_OF_BEAMS = 0x300A0080;
	public final static long TAG_NUMBER_OF_BLOCKS = 0x300A00F0;
	public final static long TAG_NUMBER_OF_BOLI = 0x300A00ED;
	public final static long TAG_NUMBER_OF_BRACHY_APPLICATION_SETUPS = 0x300A00A0;
	public final static long TAG_NUMBER_OF_CHANNELS = 0x50002004;
	public final static long TAG_NUMBER_OF_COMPENSATORS = 0x300A00E0;
	public final static long TAG_NUMBER_OF_COMPLETED_SUB_OPERATIONS = 0x00001021;
	public final static long TAG_NUMBER_OF_CONTOUR_POINTS = 0x30060046;
	public final static long TAG_NUMBER_OF_CONTROL_POINTS = 0x300A0110;
	public final static long TAG_NUMBER_OF_COPIES = 0x20000010;
	public final static long TAG_NUMBER_OF_DETECTORS = 0x00540021;
	public final static long TAG_NUMBER_OF_ELEMENTS = 0x00144012;
	public final static long TAG_NUMBER_OF_ENERGY_WINDOWS = 0x00540011;
	public final static long TAG_NUMBER_OF_EVENT_TIMERS = 0x00082129;
	public final static long TAG_NUMBER_OF_FAILED_SUB_OPERATIONS = 0x00001022;
	public final static long TAG_NUMBER_OF_FILMS = 0x21000170;
	public final static long TAG_NUMBER_OF_FOCAL_PLANES = 0x00480013;
	public final static long TAG_NUMBER_OF_FRACTIONS_DELIVERED = 0x3008005A;
	public final static long TAG_NUMBER_OF_FRACTIONS_PLANNED = 0x300A0078;
	public final static long TAG_NUMBER_OF_FRACTION_PATTERN_DIGITS_PER_DAY = 0x300A0079;
	/**
	 * 0x00280008 is group 0x0028, element 0x0008, or 2621448 in decimal.
	 */
	public final static long TAG_NUMBER_OF_FRAMES = 0x00280008;
	public final static long TAG_NUMBER_OF_FRAMES_INTEGRATED = 0x00143012;
	/**
	 * 0x60000015 is group 0x6000, element 0x0015. As an int literal its value, 1610612757, is
	 * positive, so widening leaves it unchanged.
	 */
	public final static long TAG_NUMBER_OF_FRAMES_IN_OVERLAY = 0x60000015;
	public final static long TAG_NUMBER_OF_FRAMES_IN_PHASE = 0x00540033;
	public final static long TAG_NUMBER_OF_FRAMES_IN_ROTATION = 0x00540053;
	public final static long TAG_NUMBER_OF_FRAMES_USED_FOR_INTEGRATION = 0x00143073;
	public final static long TAG_NUMBER_OF_GRAPHIC_POINTS = 0x00700021;
	public final static long TAG_NUMBER_OF_HORIZONTAL_PIXELS = 0x00720106;
	public final static long TAG_NUMBER_OF_ITERATIONS = 0x00189739;
	public final static long TAG_NUMBER_OF_K_SPACE_TRAJECTORIES = 0x00189093;
	public final static long TAG_NUMBER_OF_LATERAL_SPREADING_DEVICES = 0x300A0330;
	public final static long TAG_NUMBER_OF_LEAF_JAW_PAIRS = 0x300A00BC;
	public final static long TAG_NUMBER_OF_MATCHES = 0x00000850;
	public final static long TAG_NUMBER_OF_PADDED_ALINES = 0x00520038;
	public final static long TAG_NUMBER_OF_PAINTINGS = 0x300A039A;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_INSTANCES = 0x00201204;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_SERIES = 0x00201202;
	public final static long TAG_NUMBER_OF_PATIENT_RELATED_STUDIES = 0x00201200;
	public final static long TAG_NUMBER_OF_PHASES = 0x00540031;
	public final static long TAG_NUMBER_OF_PHASE_ENCODING_STEPS = 0x00180089;
	public final static long TAG_NUMBER_OF_POINTS = 0x50000010;
	public final static long TAG_NUMBER_OF_POINTS_SURFACE_SEGMENTATION = 0x00660015;
	public final static long TAG_NUMBER_OF_PRIORS_REFERENCED = 0x00720014;
	public final static long TAG_NUMBER_OF_PULSES = 0x300A028A;
	public final static long TAG_NUMBER_OF_RANGE_MODULATORS = 0x300A0340;
	public final static long TAG_NUMBER_OF_RANGE_SHIFTERS = 0x300A0312;
	public final static long TAG_NUMBER_OF_REFERENCES = 0x00041600;
	public final static long TAG_NUMBER_OF_REMAINING_SUB_OPERATIONS = 0x00001020;
	public final static long TAG_NUMBER_OF_ROTATIONS = 0x00540051;
	public final static long TAG_NUMBER_OF_R_R_INTERVALS = 0x00540061;
	public final static long TAG_NUMBER_OF_SAMPLES = 0x50002006;
	public final static long TAG_NUMBER_OF_SCAN_SPOT_POSITIONS = 0x300A0392;
	public final static long TAG_NUMBER_OF_SCREENS = 0x00720100;
	public final static long TAG_NUMBER_OF_SERIES_RELATED_INSTANCES = 0x00201209;
	public final static long TAG_NUMBER_OF_SLICES = 0x00540081;
	public final static long TAG_NUMBER_OF_STAGES = 0x00082124;
	public final static long TAG_NUMBER_OF_STUDY_RELATED_INSTANCES = 0x00201208;
	public final static long TAG_NUMBER_OF_STUDY_RELATED_SERIES = 0x00201206;
	public final static long TAG_NUMBER_OF_SUBSETS = 0x00189740;
	public final static long TAG_NUMBER_OF_SURFACES = 0x00660001;
	public final static long TAG_NUMBER_OF_TABLE = 0x00280802;
	public final static long TAG_NUMBER_OF_TABLE_BREAK_POINTS = 0x00186050;
	public final static long TAG_NUMBER_OF_TABLE_ENTRIES = 0x00186056;
	public final static long TAG_NUMBER_OF_TEMPORAL_POSITIONS = 0x00200105;
	public final static long TAG_NUMBER_OF_TIME_SLICES = 0x00540101;
	public final static long TAG_NUMBER_OF_TIME_SLOTS = 0x00540071;
	public final static long TAG_NUMBER_OF_TOMOSYNTHESIS_SOURCE_IMAGES = 0x00181495;
	public final static long TAG_NUMBER_OF_TOTAL_OBJECTS = 0x40101033;
	public final static long TAG_NUMBER_OF_TRANSFORM_STEPS = 0x00280402;
	public final static long TAG_NUMBER_OF_TRIGGERS_IN_PHASE = 0x00540211;
	public final static long TAG_NUMBER_OF_VECTORS = 0x0066001E;
	public final static long TAG_NUMBER_OF_VERTICAL_PIXELS = 0x00720104;
	public final static long TAG_NUMBER_OF_VIEWS_IN_STAGE = 0x0008212A;
	public final static long TAG_NUMBER_OF_VISUAL_STIMULI = 0x00240038;
	public final static long TAG_NUMBER_OF_WARNING_SUB_OPERATIONS = 0x00001023;
	public final static long TAG_NUMBER_OF_WAVEFORM_CHANNELS = 0x003A0005;
	public final static long TAG_NUMBER_OF_WAVEFORM_SAMPLES = 0x003A0010;
	public final static long TAG_NUMBER_OF_WEDGES = 0x300A00D0;
	public final static long TAG_NUMBER_OF_ZERO_FILLS = 0x00189066;
	/**
	 * Lowercase hex digits in 0x0040a30a read the same as uppercase; the value is group 0x0040,
	 * element 0xA30A.
	 */
	public final static long TAG_NUMERIC_VALUE = 0x0040a30a;
	public final static long TAG_NUMERIC_VALUE_QUALIFIER_CODE_SEQUENCE = 0x0040a301;
	public final static long TAG_OBJECTIVE_LENS_NUMERICAL_APERTURE = 0x00480113;
	public final static long TAG_OBJECTIVE_LENS_POWER = 0x00480112;
	public final static long TAG_OBJECT_BINARY_IDENTIFIER_TRIAL = 0x0040A074;
	public final static long TAG_OBJECT_DIRECTORY_BINARY_IDENTIFIER_TRIAL = 0x0040A089;
	public final static long TAG_OBJECT_PIXEL_SPACING_IN_CENTER_OF_BEAM = 0x00189404;
	public final static long TAG_OBJECT_THICKNESS_SEQUENCE = 0x00189456;
	public final static long TAG_OBSERVATION_CATEGORY_CODE_SEQUENCE_TRIAL = 0x0040A167;
	public final static long TAG_OBSERVATION_DATE_TIME = 0x0040A032;
	public final static long TAG_OBSERVATION_DATE_TRIAL = 0x0040A192;
	public final static long TAG_OBSERVATION_NUMBER = 0x30060082;
	public final static long TAG_OBSERVATION_SUBJECT_CLASS_TRIAL = 0x0040A403;
	public final static long TAG_OBSERVATION_SUBJECT_CONTEXT_FLAG_TRIAL = 0x0040A600;
	public final static long TAG_OBSERVATION_SUBJECT_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A404;
	public final static long TAG_OBSERVATION_SUBJECT_UID_TRIAL = 0x0040A402;
	public final static long TAG_OBSERVATION_TIME_TRIAL = 0x0040A193;
	public final static long TAG_OBSERVATION_UID_TRIAL = 0x0040A171;
	public final static long TAG_OBSERVER_CONTEXT_FLAG_TRIAL = 0x0040A601;
	public final static long TAG_OBSERVER_TYPE = 0x0040A084;
	public final static long TAG_OCCUPATION = 0x00102180;
	public final static long TAG_OCT_ACQUISITION_DOMAIN = 0x00520006;
	public final static long TAG_OCT_FOCAL_DISTANCE = 0x00520002;
	public final static long TAG_OCT_OPTICAL_CENTER_WAVELENGTH = 0x00520007;
	public final static long TAG_OCT_Z_OFFSET_APPLIED = 0x00520026;
	public final static long TAG_OCT_Z_OFFSET_CORRECTION = 0x00520030;
	public final static long TAG_OFFENDING_ELEMENT = 0x00000901;
	public final static long TAG_OFFSET_CHILD_DIRECTORY = 0x00041420;
	public final static long TAG_OFFSET_FIRST_ROOT_DIRECTORY = 0x00041200;
	public final static long TAG_OFFSET_LAST_ROOT_DIRECTORY = 0x00041202;
	public final static long TAG_OFFSET_NEXT_DIRECTORY = 0x00041400;
	/**
	 * 0x0008225c is group 0x0008, element 0x225C, with the lowercase c standing for the hex digit
	 * 12.
	 */
	public final static long TAG_ONAXIS_BACKGROUND_ANATOMIC_STRUCTURE_CODE_SEQUENCE_TRIAL = 0x0008225c;
	public final static long TAG_OOI_OWNER_CREATION_TIME = 0x40101041;
	public final static long TAG_OOI_OWNER_SEQUENCE = 0x40101047;
	public final static long TAG_OOI_OWNER_TYPE = 0x40101009;
	public final static long TAG_OOI_SIZE = 0x40101043;
	public final static long TAG_OOI_TYPE = 0x40101042;
	public final static long TAG_OOI_TYPE_DESCRIPTOR = 0x40101068;
	public final static long TAG_OPERATING_MODE = 0x00189178;
	public final static long TAG_OPERATING_MODE_SEQUENCE = 0x00189176;
	public final static long TAG_OPERATING_MODE_TYPE = 0x00189177;
	public final static long TAG_OPERATORS_NAME = 0x00081070;
	public final static long TAG_OPERATOR_IDENTIFICATION_SEQUENCE = 0x00081072;
	public final static long TAG_OPHTHALMIC_AXIAL_LENGTH = 0x00221019;

	// DICOM tag constants.
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_ACQUISITION_METHOD_CODE_SEQUENCE = 0x221153;
	/**
	 * 0x221150 pads to 0x00221150, group 0x0022, element 0x1150. Leading zeros are dropped
	 * throughout this block, so the element is found by counting four digits from the right.
	 */
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_CODE_SEQUENCE = 0x221150;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_DATA_SOURCE_DESCRIPTION = 0x221159;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_LENGTH_SUMMATION_SEQUENCE = 0x221212;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENTAL_LENGTH_SEQUENCE = 0x221211;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEGMENT_NAME_CODE_SEQUENCE = 0x221101;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 0x221050;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TOTAL_LENGTH_SEQUENCE = 0x221210;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_TYPE = 0x221010;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_MODIFIED = 0x221140;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_SEQUENCE = 0x221262;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_QUALITY_METRIC_TYPE_DESCRIPTION = 0x221273;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_SELECTION_METHOD_CODE_SEQUENCE = 0x221250;
	public static final long TAG_OPHTHALMIC_AXIAL_LENGTH_VELOCITY = 0x221059;
	public static final long TAG_OPHTHALMIC_AXIAL_MEASUREMENTS_LEFT_EYE_SEQUENCE = 0x221008;
	public static final long TAG_OPHTHALMIC_AXIAL_MEASUREMENTS_RIGHT_EYE_SEQUENCE = 0x221007;
	public static final long TAG_OPHTHALMIC_FRAME_LOCATION_SEQUENCE = 0x220031;
	public static final long TAG_OPHTHALMIC_IMAGE_ORIENTATION = 0x220039;
	public static final long TAG_OPHTHALMIC_MAPPING_DEVICE_TYPE = 0x221415;
	/**
	 * 0x240114 pads to 0x00240114, group 0x0024, element 0x0114, unlike the 0x0022 OPHTHALMIC
	 * constants around it.
	 */
	public static final long TAG_OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_LEFT_EYE_SEQUENCE = 0x240114;
	public static final long TAG_OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_RIGHT_EYE_SEQUENCE = 0x240115;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAPPING_NORMALS_SEQUENCE = 0x221443;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_QUALITY_RATING_SEQUENCE = 0x221470;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_QUALITY_THRESHOLD_SEQUENCE = 0x221458;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_THRESHOLD_QUALITY_RATING = 0x221460;
	public static final long TAG_OPHTHALMIC_THICKNESS_MAP_TYPE_CODE_SEQUENCE = 0x221436;
	public static final long TAG_OPHTHALMIC_ULTRASOUND_AXIAL_MEASUREMENTS_TYPE_CODE_SEQUENCE = 0x221044;
	public static final long TAG_OPTICAL_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 0x221225;
	public static final long TAG_OPTICAL_PATH_DESCRIPTION = 0x480107;
	public static final long TAG_OPTICAL_PATH_IDENTIFICATION_SEQUENCE = 0x480207;
	public static final long TAG_OPTICAL_PATH_IDENTIFIER = 0x480106;
	public static final long TAG_OPTICAL_PATH_SEQUENCE = 0x480105;
	public static final long TAG_OPTICAL_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x221255;
	public static final long TAG_OPTICAL_TRANSMITTANCE = 0x460040;
	/**
	 * The missing space before = does not matter. 0x460094 pads to 0x00460094, group 0x0046,
	 * element 0x0094.
	 */
	public static final long TAG_OPTOTYPE= 0x460094;
	public static final long TAG_OPTOTYPE_DETAILED_DEFINITION= 0x460139;
	public static final long TAG_OPTOTYPE_PRESENTATION= 0x460095;
	public static final long TAG_ORDER_CALLBACK_PHONE_NUMBER = 0x402010;
	public static final long TAG_ORDER_ENTERED_BY = 0x402008;
	public static final long TAG_ORDER_ENTERER_LOCATION = 0x402009;
	public static final long TAG_ORDER_FILLER_IDENTIFIER_SEQUENCE = 0x400027;
	public static final long TAG_ORDER_PLACER_IDENTIFIER_SEQUENCE = 0x400026;
	/**
	 * 0x300a002a uses lowercase digits for group 0x300A and element 0x002A; it is an int literal
	 * widened to long.
	 */
	public static final long TAG_ORGAN_AT_RISK_FULL_VOLUME_DOSE = 0x300a002a;
	public static final long TAG_ORGAN_AT_RISK_LIMIT_DOSE = 0x300a002b;
	public static final long TAG_ORGAN_AT_RISK_MAXIMUM_DOSE = 0x300a002c;
	public static final long TAG_ORGAN_AT_RISK_OVERDOSE_VOLUME_FRACTION = 0x300a002d;
	public static final long TAG_ORGAN_DOSE = 0x400316;
	public static final long TAG_ORGAN_EXPOSED = 0x400318;
	/**
	 * 0x04000561 keeps its leading zero: group 0x0400, element 0x0561.
	 */
	public static final long TAG_ORIGINAL_ATTRIBUTES_SEQUENCE = 0x04000561;
	public static final long TAG_ORIGINAL_IMAGE_IDENTIFICATION = 0x205000;
	public static final long TAG_ORIGINAL_IMAGE_IDENTIFICATION_NOMENCLATURE = 0x205002;
	/**
	 * 0x213000c0 is group 0x2130, element 0x00C0, in the same group as
	 * TAG_IMAGE_BOX_CONTENT_SEQUENCE (0x2130_0040L).
	 */
	public static final long TAG_ORIGINAL_IMAGE_SEQUENCE = 0x213000c0;
	public static final long TAG_ORIGINAL_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x76000c;
	public static final long TAG_ORIGINAL_IMPLANT_TEMPLATE_SEQUENCE = 0x686225;
	/**
	 * 0x08001b pads to 0x0008001B: group 0x0008, element 0x001B.
	 */
	public static final long TAG_ORIGINAL_SPECIALIZED_SOP_CLASS_UID = 0x08001b;
	public static final long TAG_ORIGINATOR = 0x21000070;
	public static final long TAG_OTHER_MAGNIFICATION_TYPES_AVAILABLE = 0x201000a7;
	public static final long TAG_OTHER_MEDIA_AVAILABLE_SEQUENCE = 0x200000a4;
	public static final long TAG_OTHER_PATIENT_IDS = 0x101000;
	public static final long TAG_OTHER_PATIENT_IDS_SEQUENCE = 0x101002;
	public static final long TAG_OTHER_PATIENT_NAMES = 0x101001;
	public static final long TAG_OTHER_PUPILLARY_DISTANCE = 0x460064;
	public static final long TAG_OTHER_SMOOTHING_TYPES_AVAILABLE = 0x201000a9;
	public static final long TAG_OTHER_STUDY_NUMBERS = 0x201070;
	public static final long TAG_OUTER_DIAMETER = 0x140054;
	public static final long TAG_OUTPUT_INFORMATION_SEQUENCE = 0x404033;
	public static final long TAG_OUTPUT_POWER = 0x185000;
	public static final long TAG_OVERALL_TEMPLATE_SPATIAL_TOLERANCE = 0x6862a5;
	/**
	 * 0x51b0 is below 0x10000, so it is group 0x0000 and element 0x51B0.
	 */
	public static final long TAG_OVERLAYS = 0x51b0;
	public static final long TAG_OVERLAYS_BLUE = 0x60001203;
	public static final long TAG_OVERLAYS_GRAY = 0x60001200;
	public static final long TAG_OVERLAYS_GREEN = 0x60001202;
	public static final long TAG_OVERLAYS_RED = 0x60001201;
	public static final long TAG_OVERLAY_ACTIVATION_LAYER = 0x60001001;
	public static final long TAG_OVERLAY_BACKGROUND_DENSITY = 0x20400082;
	public static final long TAG_OVERLAY_BITS_ALLOCATED = 0x60000100;
	public static final long TAG_OVERLAY_BITS_FOR_CODE_WORD = 0x60000804;
	public static final long TAG_OVERLAY_BITS_GROUPED = 0x60000069;
	public static final long TAG_OVERLAY_BIT_POSITION = 0x60000102;
	public static final long TAG_OVERLAY_CODE_LABEL = 0x60000800;
	public static final long TAG_OVERLAY_CODE_TABLE_LOCATION = 0x60000803;
	public static final long TAG_OVERLAY_COLUMNS = 0x60000011;
	public static final long TAG_OVERLAY_COMMENTS = 0x60004000;
	public static final long TAG_OVERLAY_COMPRESSION_CODE = 0x60000060;
	public static final long TAG_OVERLAY_COMPRESSION_DESCRIPTION = 0x60000063;
	public static final long TAG_OVERLAY_COMPRESSION_LABEL = 0x60000062;
	public static final long TAG_OVERLAY_COMPRESSION_ORIGINATOR = 0x60000061;
	public static final long TAG_OVERLAY_COMPRESSION_STEP_POINTERS = 0x60000066;
	public static final long TAG_OVERLAY_DATA = 0x60003000;
	/**
	 * 0x80024 pads to 0x00080024, group 0x0008, element 0x0024. OVERLAY_TIME at 0x80034 is sixteen
	 * higher.
	 */
	public static final long TAG_OVERLAY_DATE = 0x80024;
	public static final long TAG_OVERLAY_DESCRIPTION = 0x60000022;
	public static final long TAG_OVERLAY_DESCRIPTOR_BLUE = 0x60001103;
	public static final long TAG_OVERLAY_DESCRIPTOR_GRAY = 0x60001100;
	public static final long TAG_OVERLAY_DESCRIPTOR_GREEN = 0x60001102;
	public static final long TAG_OVERLAY_DESCRIPTOR_RED = 0x60001101;
	public static final long TAG_OVERLAY_FOREGROUND_DENSITY = 0x20400080;
	public static final long TAG_OVERLAY_FORMAT = 0x60000110;
	public static final long TAG_OVERLAY_LABEL = 0x60001500;
	public static final long TAG_OVERLAY_LOCATION = 0x60000200;
	public static final long TAG_OVERLAY_MAGNIFICATION_TYPE = 0x20400060;
	public static final long TAG_OVERLAY_MODE = 0x20400090;
	/**
	 * 0x200022 pads to 0x00200022, group 0x0020, element 0x0022, unlike the 0x6000 and 0x2040
	 * OVERLAY constants around it.
	 */
	public static final long TAG_OVERLAY_NUMBER = 0x200022;
	public static final long TAG_OVERLAY_NUMBER_OF_TABLES = 0x60000802;
	public static final long TAG_OVERLAY_ORIGIN = 0x60000050;
	public static final long TAG_OVERLAY_OR_IMAGE_MAGNIFICATION = 0x20400072;
	public static final long TAG_OVERLAY_PIXEL_DATA_SEQUENCE = 0x20400020;
	public static final long TAG_OVERLAY_PLANES = 0x60000012;
	public static final long TAG_OVERLAY_PLANE_ORIGIN = 0x60000052;
	public static final long TAG_OVERLAY_REPEAT_INTERVAL = 0x60000068;
	public static final long TAG_OVERLAY_ROWS = 0x60000010;
	public static final long TAG_OVERLAY_SMOOTHING_TYPE = 0x20400070;
	public static final long TAG_OVERLAY_SUBTYPE = 0x60000045;
	public static final long TAG_OVERLAY_TIME = 0x80034;
	public static final long TAG_OVERLAY_TYPE = 0x60000040;
	public static final long TAG_OVERRIDDEN_ATTRIBUTES_SEQUENCE = 0x74104a;
	public static final long TAG_OVERRIDE_PARAMETER_POINTER = 0x30080062;
	public static final long TAG_OVERRIDE_REASON = 0x30080066;
	public static final long TAG_OVERRIDE_SEQUENCE = 0x30080060;
	public static final long TAG_OVERSAMPLING_PHASE = 0x189029;
	public static final long TAG_OWNER_ID = 0x21000160;
	public static final long TAG_PADDLE_DESCRIPTION = 0x1811a4;
	public static final long TAG_PAGE_NUMBER_VECTOR = 0x182001;
	/**
	 * 0x5120 is below 0x10000, so it is group 0x0000, element 0x5120.
	 */
	public static final long TAG_PAGE_POSITION_ID = 0x5120;
	public static final long TAG_PALETTE_COLOR_LOOKUP_TABLE_SEQUENCE = 0x480120;
	public static final long TAG_PALETTE_COLOR_LOOKUP_TABLE_UID = 0x281199;
	public static final long TAG_PARALLEL_ACQUISITION = 0x189077;
	public static final long TAG_PARALLEL_ACQUISITION_TECHNIQUE = 0x189078;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_IN_PLANE = 0x189069;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_IN_PLANE_RETIRED = 0x189096;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_OUT_OF_PLANE = 0x189155;
	public static final long TAG_PARALLEL_REDUCTION_FACTOR_SECOND_IN_PLANE = 0x189168;
	public static final long TAG_PARAMETER_ITEM_INDEX = 0x30080063;
	public static final long TAG_PARAMETER_POINTER = 0x30080065;
	public static final long TAG_PARAMETER_SEQUENCE_POINTER = 0x30080061;
	public static final long TAG_PARTIAL_DATA_DISPLAY_HANDLING = 0x720208;
	public static final long TAG_PARTIAL_FOURIER = 0x189081;
	public static final long TAG_PARTIAL_FOURIER_DIRECTION = 0x189036;
	public static final long TAG_PARTIAL_VIEW = 0x281350;
	public static final long TAG_PARTIAL_VIEW_CODE_SEQUENCE = 0x281352;
	public static final long TAG_PARTIAL_VIEW_DESCRIPTION = 0x281351;
	public static final long TAG_PARTICIPANT_SEQUENCE = 0x40a07a;
	public static final long TAG_PARTICIPATION_DATETIME = 0x40a082;
	public static final long TAG_PARTICIPATION_TYPE = 0x40a080;
	public static final long TAG_PATIENT_ADDITIONAL_POSITION = 0x300a0184;
	public static final long TAG_PATIENT_ADDRESS = 0x101040;
	public static final long TAG_PATIENT_AGE = 0x101010;
	public static final long TAG_PATIENT_BIRTH_DATE = 0x100030;
	public static final long TAG_PATIENT_BIRTH_NAME = 0x101005;
	public static final long TAG_PATIENT_BIRTH_TIME = 0x100032;
	public static final long TAG_PATIENT_BREED_CODE_SEQUENCE = 0x102293;
	public static final long TAG_PATIENT_BREED_DESCRIPTION = 0x102292;
	public static final long TAG_PATIENT_CLINICAL_TRIAL_PARTICIPATION_SEQUENCE = 0x380502;
	public static final long TAG_PATIENT_COMMENTS = 0x104000;
	public static final long TAG_PATIENT_EYE_MOVEMENT_COMMANDED = 0x220005;
	public static final long TAG_PATIENT_EYE_MOVEMENT_COMMAND_CODE_SEQUENCE = 0x220006;
	public static final long TAG_PATIENT_FRAME_OF_REFERENCE_SOURCE = 0x20930c;
	public static final long TAG_PATIENT_GANTRY_RELATIONSHIP_CODE_SEQUENCE = 0x540414;
	/**
	 * 0x100020 pads to 0x00100020, group 0x0010, element 0x0020. PATIENT_NAME at 0x100010 is
	 * sixteen lower.
	 */
	public static final long TAG_PATIENT_ID = 0x100020;
	public static final long TAG_PATIENT_IDENTITY_REMOVED = 0x120062;
	public static final long TAG_PATIENT_INSTITUTION_RESIDENCE = 0x380400;
	public static final long TAG_PATIENT_INSURANCE_PLAN_CODE_SEQUENCE = 0x100050;
	public static final long TAG_PATIENT_MOTHER_BIRTH_NAME = 0x101060;
	public static final long TAG_PATIENT_MOTION_CORRECTED = 0x189763;
	public static final long TAG_PATIENT_NAME = 0x100010;
	public static final long TAG_PATIENT_NOT_PROPERLY_FIXATED_QUANTITY = 0x240036;
	public static final long TAG_PATIENT_ORIENTATION = 0x200020;
	public static final long TAG_PATIENT_ORIENTATION_CODE_SEQUENCE = 0x540410;
	public static final long TAG_PATIENT_ORIENTATION_IN_FRAME_SEQUENCE = 0x209450;
	public static final long TAG_PATIENT_ORIENTATION_MODIFIER_CODE_SEQUENCE = 0x540412;
	public static final long TAG_PATIENT_PHYSIOLOGICAL_STATE_CODE_SEQUENCE = 0x189772;
	public static final long TAG_PATIENT_PHYSIOLOGICAL_STATE_SEQUENCE = 0x189771;
	public static final long TAG_PATIENT_POSITION = 0x185100;
	public static final long TAG_PATIENT_PRIMARY_LANGUAGE_CODE_MODIFIER_SEQUENCE = 0x100102;
	public static final long TAG_PATIENT_PRIMARY_LANGUAGE_CODE_SEQUENCE = 0x100101;
	public static final long TAG_PATIENT_RELIABILITY_INDICATOR = 0x240069;
	public static final long TAG_PATIENT_RELIGIOUS_PREFERENCE = 0x1021f0;
	public static final long TAG_PATIENT_SETUP_LABEL = 0x300a0183;
	public static final long TAG_PATIENT_SETUP_NUMBER = 0x300a0182;
	public static final long TAG_PATIENT_SETUP_SEQUENCE = 0x300a0180;
	public static final long TAG_PATIENT_SEX = 0x100040;
	public static final long TAG_PATIENT_SEX_NEUTERED = 0x102203;
	public static final long TAG_PATIENT_SIZE = 0x101020;
	public static final long TAG_PATIENT_SIZE_CODE_SEQUENCE = 0x101021;
	public static final long TAG_PATIENT_SPECIES_CODE_SEQUENCE = 0x102202;
	public static final long TAG_PATIENT_SPECIES_DESCRIPTION = 0x102201;
	public static final long TAG_PATIENT_STATE = 0x380500;
	public static final long TAG_PATIENT_SUPPORT_ACCESSORY_CODE = 0x300a0354;
	public static final long TAG_PATIENT_SUPPORT_ADJUSTED_ANGLE = 0x74102a;
	public static final long TAG_PATIENT_SUPPORT_ANGLE = 0x300a0122;
	public static final long TAG_PATIENT_SUPPORT_ANGLE_TOLERANCE = 0x300a004c;
	public static final long TAG_PATIENT_SUPPORT_ID = 0x300a0352;
	public static final long TAG_PATIENT_SUPPORT_ROTATION_DIRECTION = 0x300a0123;
	public static final long TAG_PATIENT_SUPPORT_TYPE = 0x300a0350;
	public static final long TAG_PATIENT_TELEPHONE_NUMBERS = 0x102154;
	public static final long TAG_PATIENT_TRANSPORT_ARRANGEMENTS = 0x401004;
	public static final long TAG_PATIENT_WEIGHT = 0x101030;
	public static final long TAG_PATTERN_OFF_COLOR_CIELAB_VALUE = 0x700252;
	public static final long TAG_PATTERN_OFF_OPACITY = 0x700285;
	public static final long TAG_PATTERN_ON_COLOR_CIELAB_VALUE = 0x700251;
	public static final long TAG_PATTERN_ON_OPACITY = 0x700284;
	public static final long TAG_PAUSE_BETWEEN_FRAMES = 0x540038;
	public static final long TAG_PERCENT_PHASE_FIELD_OF_VIEW = 0x180094;
	public static final long TAG_PERCENT_SAMPLING = 0x180093;
	public static final long TAG_PERFORMED_LOCATION = 0x400243;
	public static final long TAG_PERFORMED_PROCEDURE_CODE_SEQUENCE = 0x40a372;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_DESCRIPTION = 0x400254;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 0x400281;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_DATE = 0x400250;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_DATETIME = 0x404051;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_END_TIME = 0x400251;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_ID = 0x400253;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_DATE = 0x400244;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_DATETIME = 0x404050;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_START_TIME = 0x400245;
	public static final long TAG_PERFORMED_PROCEDURE_STEP_STATUS = 0x400252;
	public static final long TAG_PERFORMED_PROCEDURE_TYPE_DESCRIPTION = 0x400255;
	public static final long TAG_PERFORMED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 0x404007;
	public static final long TAG_PERFORMED_PROCESSING_PARAMETERS_SEQUENCE = 0x741212;
	public static final long TAG_PERFORMED_PROTOCOL_CODE_SEQUENCE = 0x400260;
	public static final long TAG_PERFORMED_PROTOCOL_TYPE = 0x400261;
	public static final long TAG_PERFORMED_SERIES_SEQUENCE = 0x400340;
	public static final long TAG_PERFORMED_STATION_AE_TITLE = 0x400241;
	public static final long TAG_PERFORMED_STATION_CLASS_CODE_SEQUENCE = 0x404029;
	public static final long TAG_PERFORMED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 0x404030;
	public static final long TAG_PERFORMED_STATION_NAME = 0x400242;
	public static final long TAG_PERFORMED_STATION_NAME_CODE_SEQUENCE = 0x404028;
	public static final long TAG_PERFORMED_WORKITEM_CODE_SEQUENCE = 0x404019;

	// Public constant DICOM tag values, each a long.
	public static final long TAG_PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00081052L;
	/**
	 * 0x00081050L returns to the full eight-digit form with an L suffix: group 0x0008, element
	 * 0x1050.
	 */
	public static final long TAG_PERFORMING_PHYSICIAN_NAME = 0x00081050L;
	public static final long TAG_PERIMETER_TABLE = 0x00280070L;
	public static final long TAG_PERIMETER_VALUE = 0x00280071L;
	public static final long TAG_PERSON_ADDRESS = 0x00401102L;
	public static final long TAG_PERSON_IDENTIFICATION_CODE_SEQUENCE = 0x00401101L;
	public static final long TAG_PERSON_NAME = 0x0040A123L;
	public static final long TAG_PERSON_TELEPHONE_NUMBERS = 0x00401103L;
	public static final long TAG_PERTINENT_DOCUMENTS_SEQUENCE = 0x00380100L;
	public static final long TAG_PERTINENT_OTHER_EVIDENCE_SEQUENCE = 0x0040A385L;
	/**
	 * 0x52009230L is group 0x5200, element 0x9230. TAG_SHARED_FUNCTIONAL_GROUPS_SEQUENCE further
	 * down is 0x52009229L, one lower in value even though it comes later in the text.
	 */
	public static final long TAG_PER_FRAME_FUNCTIONAL_GROUPS_SEQUENCE = 0x52009230L;
	public static final long TAG_PER_PROJECTION_ACQUISITION_SEQUENCE = 0x00189538L;
	public static final long TAG_PET_DETECTOR_MOTION_DETAILS_SEQUENCE = 0x00189733L;
	public static final long TAG_PET_FRAME_ACQUISITION_SEQUENCE = 0x00189732L;
	public static final long TAG_PET_FRAME_CORRECTION_FACTORS_SEQUENCE = 0x00189736L;
	public static final long TAG_PET_FRAME_TYPE_SEQUENCE = 0x00189751L;
	public static final long TAG_PET_POSITION_SEQUENCE = 0x00189735L;
	public static final long TAG_PET_RECONSTRUCTION_SEQUENCE = 0x00189749L;
	public static final long TAG_PET_TABLE_DYNAMICS_SEQUENCE = 0x00189734L;
	public static final long TAG_PHANTOM_TYPE = 0x40101046L;
	public static final long TAG_PHASE_CONTRAST = 0x00189014L;
	public static final long TAG_PHASE_DELAY = 0x00540036L;
	public static final long TAG_PHASE_DESCRIPTION = 0x00540039L;
	public static final long TAG_PHASE_INFORMATION_SEQUENCE = 0x00540032L;
	public static final long TAG_PHASE_NUMBER = 0x00200015L;
	public static final long TAG_PHASE_VECTOR = 0x00540030L;
	public static final long TAG_PHOSPHOR_TYPE = 0x00181261L;
	public static final long TAG_PHOTOMETRIC_INTERPRETATION = 0x00280004L;
	public static final long TAG_PHOTOTIMER_SETTING = 0x00187065L;
	public static final long TAG_PHYSICAL_DELTA_X = 0x0018602CL;
	public static final long TAG_PHYSICAL_DELTA_Y = 0x0018602EL;
	public static final long TAG_PHYSICAL_DETECTOR_SIZE = 0x00189429L;
	public static final long TAG_PHYSICAL_UNITS_X_DIRECTION = 0x00186024L;
	public static final long TAG_PHYSICAL_UNITS_Y_DIRECTION = 0x00186026L;
	public static final long TAG_PHYSICIAN_APPROVING_INTERPRETATION = 0x40080114L;
	public static final long TAG_PHYSICIAN_OF_RECORD = 0x00081048L;
	public static final long TAG_PHYSICIAN_OF_RECORD_IDENTIFICATION_SEQUENCE = 0x00081049L;
	public static final long TAG_PHYSICIAN_READING_STUDY_IDENTIFICATION_SEQUENCE = 0x00081062L;
	public static final long TAG_PIXEL_ASPECT_RATIO = 0x00280034L;
	public static final long TAG_PIXEL_BANDWIDTH = 0x00180095L;
	public static final long TAG_PIXEL_COMPONENT_DATA_TYPE = 0x0018604EL;
	public static final long TAG_PIXEL_COMPONENT_MASK = 0x00186046L;
	public static final long TAG_PIXEL_COMPONENT_ORGANIZATION = 0x00186044L;
	public static final long TAG_PIXEL_COMPONENT_PHYSICAL_UNITS = 0x0018604CL;
	public static final long TAG_PIXEL_COMPONENT_RANGE_START = 0x00186048L;
	public static final long TAG_PIXEL_COMPONENT_RANGE_STOP = 0x0018604AL;
	public static final long TAG_PIXEL_COORDINATES_SET_TRIAL = 0x0040A29AL;
	/**
	 * 0x7FE00010L is group 0x7FE0, element 0x0010, or 2145386512. The COEFFICIENTS constants
	 * earlier (2145386528 and up) are elements 0x0020, 0x0030 and 0x0040 of the same group.
	 */
	public static final long TAG_PIXEL_DATA = 0x7FE00010L;
	public static final long TAG_PIXEL_DATA_AREA_ORIGIN_RELATIVE_TO_FOV = 0x00187036L;
	public static final long TAG_PIXEL_DATA_AREA_ROTATION_ANGLE_RELATIVE_TO_FOV = 0x00187038L;
	/**
	 * 0x00287FE0L is group 0x0028, element 0x7FE0. The digits 7FE0 appear here in the element
	 * position, so only their position decides which half of the value they belong to.
	 */
	public static final long TAG_PIXEL_DATA_PROVIDER_URL = 0x00287FE0L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP = 0x00281040L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP_LUT_SEQUENCE = 0x00289422L;
	public static final long TAG_PIXEL_INTENSITY_RELATIONSHIP_SIGN = 0x00281041L;
	public static final long TAG_PIXEL_MEASURES_SEQUENCE = 0x00289110L;
	public static final long TAG_PIXEL_ORIGIN_INTERPRETATION = 0x00480301L;
	public static final long TAG_PIXEL_PADDING_RANGE_LIMIT = 0x00280121L;
	public static final long TAG_PIXEL_PADDING_VALUE = 0x00280120L;
	public static final long TAG_PIXEL_PRESENTATION = 0x00089205L;
	public static final long TAG_PIXEL_REPRESENTATION = 0x00280103L;
	public static final long TAG_PIXEL_SHIFT_FRAME_RANGE = 0x00289506L;
	public static final long TAG_PIXEL_SHIFT_SEQUENCE = 0x00289501L;
	public static final long TAG_PIXEL_SPACING = 0x00280030L;
	public static final long TAG_PIXEL_SPACING_CALIBRATION_DESCRIPTION = 0x00280A04L;
	public static final long TAG_PIXEL_SPACING_CALIBRATION_TYPE = 0x00280A02L;
	public static final long TAG_PIXEL_SPACING_SEQUENCE = 0x004008D8L;
	public static final long TAG_PIXEL_VALUE_MAPPING_CODE_SEQUENCE = 0x00409098L;
	public static final long TAG_PIXEL_VALUE_MAPPING_EXPLANATION = 0x00221454L;
	public static final long TAG_PIXEL_VALUE_MAPPING_TO_CODED_CONCEPT_SEQUENCE = 0x00221450L;
	public static final long TAG_PIXEL_VALUE_TRANSFORMATION_SEQUENCE = 0x00289145L;
	public static final long TAG_PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST = 0x00402016L;
	public static final long TAG_PLACER_ORDER_NUMBER_IMAGING_SERVICE_REQUEST_RETIRED = 0x00402006L;
	public static final long TAG_PLACER_ORDER_NUMBER_PROCEDURE = 0x00401006L;
	public static final long TAG_PLANAR_CONFIGURATION = 0x00280006L;
	public static final long TAG_PLANES = 0x00280012L;
	public static final long TAG_PLANES_IN_ACQUISITION = 0x00189410L;
	public static final long TAG_PLANE_IDENTIFICATION = 0x00189457L;
	public static final long TAG_PLANE_ORIENTATION_SEQUENCE = 0x00209116L;
	public static final long TAG_PLANE_ORIENTATION_VOLUME_SEQUENCE = 0x0020930FL;
	public static final long TAG_PLANE_POSITION_SEQUENCE = 0x00209113L;
	public static final long TAG_PLANE_POSITION_SLIDE_SEQUENCE = 0x0048021AL;
	public static final long TAG_PLANE_POSITION_VOLUME_SEQUENCE = 0x0020930EL;
	public static final long TAG_PLANNED_VERIFICATION_IMAGE_SEQUENCE = 0x300A00CAL;
	public static final long TAG_PLANNING_LANDMARK_DESCRIPTION = 0x00686540L;
	public static final long TAG_PLANNING_LANDMARK_ID = 0x00686530L;
	public static final long TAG_PLANNING_LANDMARK_IDENTIFICATION_CODE_SEQUENCE = 0x00686545L;
	public static final long TAG_PLANNING_LANDMARK_LINE_SEQUENCE = 0x00686510L;
	public static final long TAG_PLANNING_LANDMARK_PLANE_SEQUENCE = 0x00686520L;
	public static final long TAG_PLANNING_LANDMARK_POINT_SEQUENCE = 0x00686500L;
	public static final long TAG_PLAN_INTENT = 0x300A000AL;
	public static final long TAG_PLATE_ID = 0x00181004L;
	public static final long TAG_PLATE_TYPE = 0x00181260L;
	public static final long TAG_POINTS_BOUNDING_BOX_COORDINATES = 0x0066001AL;
	public static final long TAG_POINT_COORDINATES_DATA = 0x00660016L;
	public static final long TAG_POINT_POSITION_ACCURACY = 0x00660017L;
	public static final long TAG_POLARITY = 0x20200020L;
	public static final long TAG_POSITIONER_ISOCENTER_DETECTOR_ROTATION_ANGLE = 0x00189465L;
	public static final long TAG_POSITIONER_ISOCENTER_PRIMARY_ANGLE = 0x00189463L;
	public static final long TAG_POSITIONER_ISOCENTER_SECONDARY_ANGLE = 0x00189464L;
	public static final long TAG_POSITIONER_MOTION = 0x00181500L;
	public static final long TAG_POSITIONER_POSITION_SEQUENCE = 0x00189405L;
	public static final long TAG_POSITIONER_PRIMARY_ANGLE = 0x00181510L;
	public static final long TAG_POSITIONER_PRIMARY_ANGLE_INCREMENT = 0x00181520L;
	public static final long TAG_POSITIONER_SECONDARY_ANGLE = 0x00181511L;
	public static final long TAG_POSITIONER_SECONDARY_ANGLE_INCREMENT = 0x00181521L;
	public static final long TAG_POSITIONER_TYPE = 0x00181508L;
	public static final long TAG_POSITION_MEASURING_DEVICE_USED = 0x0018980CL;
	public static final long TAG_POSITION_OF_ISOCENTER_PROJECTION = 0x00189430L;
	public static final long TAG_POSITION_REFERENCE_INDICATOR = 0x00201040L;
	public static final long TAG_POSITIVE_CATCH_TRIALS_QUANTITY = 0x00240056L;
	public static final long TAG_POSTPROCESSING_FUNCTION = 0x00185021L;
	public static final long TAG_POST_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x00640010L;
	public static final long TAG_POTENTIAL_THREAT_OBJECT_ID = 0x40101010L;
	public static final long TAG_PREDECESSOR_DOCUMENTS_SEQUENCE = 0x0040A360L;
	public static final long TAG_PREDICTED_REFRACTIVE_ERROR = 0x00221054L;
	public static final long TAG_PREDICTOR_COLUMNS = 0x00280081L;
	public static final long TAG_PREDICTOR_CONSTANTS = 0x00280082L;
	public static final long TAG_PREDICTOR_ROWS = 0x00280080L;
	public static final long TAG_PREFERRED_PLAYBACK_SEQUENCING = 0x00181244L;
	public static final long TAG_PREGNANCY_STATUS = 0x001021C0L;
	public static final long TAG_PRELIMINARY_FLAG = 0x0040A496L;
	public static final long TAG_PRESCRIPTION_DESCRIPTION = 0x300A000EL;
	public static final long TAG_PRESENTATION_CREATION_DATE = 0x00700082L;
	public static final long TAG_PRESENTATION_CREATION_TIME = 0x00700083L;
	public static final long TAG_PRESENTATION_GROUP_NUMBER = 0x003A0241L;
	public static final long TAG_PRESENTATION_INTENT_TYPE = 0x00080068L;
	public static final long TAG_PRESENTATION_LUT_CONTENT_SEQUENCE = 0x21300080L;
	public static final long TAG_PRESENTATION_LUT_FLAG = 0x20000069L;
	public static final long TAG_PRESENTATION_LUT_SEQUENCE = 0x20500010L;
	public static final long TAG_PRESENTATION_LUT_SHAPE = 0x20500020L;
	public static final long TAG_PRESENTATION_PIXEL_ASPECT_RATIO = 0x00700102L;
	public static final long TAG_PRESENTATION_PIXEL_MAGNIFICATION_RATIO = 0x00700103L;
	public static final long TAG_PRESENTATION_PIXEL_SPACING = 0x00700101L;
	public static final long TAG_PRESENTATION_SIZE_MODE = 0x00700100L;
	public static final long TAG_PRESENTED_VISUAL_STIMULI_DATA_FLAG = 0x00240037L;
	public static final long TAG_PRESERVE_COMPOSITE_INSTANCES_AFTER_MEDIA_CREATION = 0x2200000AL;
	public static final long TAG_PRE_AMPLIFIER_EQUIPMENT_SEQUENCE = 0x0014400EL;
	public static final long TAG_PRE_AMPLIFIER_NOTES = 0x0014400FL;
	public static final long TAG_PRE_AMPLIFIER_SETTINGS_SEQUENCE = 0x00144040L;
	public static final long TAG_PRE_DEFORMATION_MATRIX_REGISTRATION_SEQUENCE = 0x0064000FL;
	public static final long TAG_PRE_MEDICATION = 0x00400012L;
	public static final long TAG_PRIMARY_ANATOMIC_STRUCTURE_MODIFIER_SEQUENCE = 0x00082230L;
	public static final long TAG_PRIMARY_ANATOMIC_STRUCTURE_SEQUENCE = 0x00082228L;
	public static final long TAG_PRIMARY_DOSIMETER_UNIT = 0x300A00B3L;
	public static final long TAG_PRIMARY_FLUENCE_MODE_SEQUENCE = 0x30020050L;
	public static final long TAG_PRIMARY_POSITIONER_INCREMENT = 0x00189514L;
	public static final long TAG_PRIMARY_POSITIONER_SCAN_ARC = 0x00189508L;
	public static final long TAG_PRIMARY_POSITIONER_SCAN_START_ANGLE = 0x00189510L;
	public static final long TAG_PRIMARY_PROMPTS_COUNTS_ACCUMULATED = 0x00541310L;
	public static final long TAG_PRIMITIVE_POINT_INDEX_LIST = 0x00660029L;
	/**
	 * 0x000051A0L is group 0x0000, element 0x51A0, next to the 0x51B0 of TAG_OVERLAYS.
	 */
	public static final long TAG_PRINT = 0x000051A0L;
	public static final long TAG_PRINTER_CHARACTERISTICS_SEQUENCE = 0x21300015L;
	public static final long TAG_PRINTER_CONFIGURATION_SEQUENCE = 0x2000001EL;
	public static final long TAG_PRINTER_NAME = 0x21100030L;
	public static final long TAG_PRINTER_PIXEL_SPACING = 0x20100376L;
	public static final long TAG_PRINTER_RESOLUTION_ID = 0x20100052L;
	public static final long TAG_PRINTER_STATUS = 0x21100010L;
	public static final long TAG_PRINTER_STATUS_INFO = 0x21100020L;
	public static final long TAG_PRINTING_BIT_DEPTH = 0x200000A1L;
	public static final long TAG_PRINT_JOB_DESCRIPTION_SEQUENCE = 0x21200050L;
	public static final long TAG_PRINT_JOB_ID = 0x21000010L;
	public static final long TAG_PRINT_MANAGEMENT_CAPABILITIES_SEQUENCE = 0x21300010L;
	public static final long TAG_PRINT_PRIORITY = 0x20000020L;
	public static final long TAG_PRINT_QUEUE_ID = 0x21100099L;
	/**
	 * 0x00000700L is group 0x0000, element 0x0700, so the value is 1792.
	 */
	public static final long TAG_PRIORITY = 0x00000700L;
	public static final long TAG_PRISM_SEQUENCE = 0x00460028L;
	public static final long TAG_PRIVATE_INFORMATION = 0x00020102L;
	public static final long TAG_PRIVATE_INFORMATION_CREATOR_UID = 0x00020100L;
	public static final long TAG_PRIVATE_RECORD_UID = 0x00041432L;
	public static final long TAG_PROCEDURE_CODE_SEQUENCE = 0x00081032L;
	public static final long TAG_PROCEDURE_CONTEXT_FLAG_TRIAL = 0x0040A603L;
	public static final long TAG_PROCEDURE_CONTEXT_SEQUENCE_TRIAL = 0x0040A340L;
	public static final long TAG_PROCEDURE_CREATION_DATE = 0x00144076L;
	public static final long TAG_PROCEDURE_EXPIRATION_DATE = 0x00144078L;
	public static final long TAG_PROCEDURE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 0x0040A085L;
	public static final long TAG_PROCEDURE_LAST_MODIFIED_DATE = 0x0014407AL;
	public static final long TAG_PROCEDURE_STEP_CANCELLATION_DATETIME = 0x00404052L;
	public static final long TAG_PROCEDURE_STEP_LABEL = 0x00741204L;
	public static final long TAG_PROCEDURE_STEP_RELATIONSHIP_TYPE = 0x00741222L;
	public static final long TAG_PROCEDURE_TYPE_CODE_SEQUENCE = 0x00760020L;
	public static final long TAG_PROCEDURE_VERSION = 0x00144074L;
	public static final long TAG_PROCESSING_FUNCTION = 0x00185020L;
	public static final long TAG_PRODUCT_DESCRIPTION = 0x00440009L;
	public static final long TAG_PRODUCT_EXPIRATION_DATETIME = 0x0044000BL;
	public static final long TAG_PRODUCT_LOT_IDENTIFIER = 0x0044000AL;
	public static final long TAG_PRODUCT_NAME = 0x00440008L;
	public static final long TAG_PRODUCT_PACKAGE_IDENTIFIER = 0x00440001L;
	public static final long TAG_PRODUCT_PARAMETER_SEQUENCE = 0x00440013L;
	public static final long TAG_PRODUCT_TYPE_CODE_SEQUENCE = 0x00440007L;
	public static final long TAG_PROJECTION_EPONYMOUS_NAME_CODE_SEQUENCE = 0x00185104L;
	public static final long TAG_PROJECTION_PIXEL_CALIBRATION_SEQUENCE = 0x00189401L;
	public static final long TAG_PROPERTY_LABEL = 0x00142032L;
	public static final long TAG_PROPOSED_STUDY_SEQUENCE = 0x213000A0L;
	public static final long TAG_PROTOCOL_CONTEXT_SEQUENCE = 0x00400440L;
	public static final long TAG_PROTOCOL_NAME = 0x00181030L;
	public static final long TAG_PSEUDO_COLOR_PALETTE_INSTANCE_REFERENCE_SEQUENCE = 0x00720705L;
	public static final long TAG_PSEUDO_COLOR_TYPE = 0x00720704L;
	public static final long TAG_PTO_REPRESENTATION_SEQUENCE = 0x40101037L;
	public static final long TAG_PULSER_EQUIPMENT_SEQUENCE = 0x00144002L;
	public static final long TAG_PULSER_NOTES = 0x00144006L;
	public static final long TAG_PULSER_SETTINGS_SEQUENCE = 0x00144020L;
	public static final long TAG_PULSER_TYPE = 0x00144004L;
	public static final long TAG_PULSE_REPETITION_FREQUENCY = 0x00186032L;
	public static final long TAG_PULSE_REPETITION_INTERVAL = 0x300A028CL;
	public static final long TAG_PULSE_SEQUENCE_NAME = 0x00189005L;
	public static final long TAG_PULSE_WIDTH = 0x00144022L;
	public static final long TAG_PUPIL_DILATED = 0x0022000DL;
	public static final long TAG_PUPIL_SIZE = 0x00460044L;
	public static final long TAG_PURPOSE_OF_REFERENCE_CODE_SEQUENCE = 0x0040A170L;
	public static final long TAG_PVC_REJECTION = 0x00181085L;
	public static final long TAG_QUADRATURE_RECEIVE_COIL = 0x00189044L;
	public static final long TAG_QUALITY_CONTROL_IMAGE = 0x00280300L;
	public static final long TAG_QUALITY_CONTROL_SUBJECT = 0x00100200L;
	public static final long TAG_QUANTIFIED_DEFECT = 0x00240098L;
	public static final long TAG_QUANTITY = 0x00400294L;
	public static final long TAG_QUANTITY_SEQUENCE = 0x00400293L;
	public static final long TAG_QUERY_RETRIEVE_LEVEL = 0x00080052L;
	public static final long TAG_QUEUE_STATUS = 0x21200010L;
	public static final long TAG_RADIAL_POSITION = 0x00181142L;
	public static final long TAG_RADIATION_ATOMIC_NUMBER = 0x300A0304L;
	public static final long TAG_RADIATION_CHARGE_STATE = 0x300A0306L;
	public static final long TAG_RADIATION_MACHINE_NAME = 0x30020020L;
	public static final long TAG_RADIATION_MACHINE_SAD = 0x30020022L;
	public static final long TAG_RADIATION_MACHINE_SSD = 0x30020024L;
	public static final long TAG_RADIATION_MASS_NUMBER = 0x300A0302L;
	public static final long TAG_RADIATION_MODE = 0x0018115AL;
	public static final long TAG_RADIATION_SETTING = 0x00181155L;
	public static final long TAG_RADIATION_TYPE = 0x300A00C6L;
	public static final long TAG_RADIONUCLIDE = 0x00180030L;
	public static final long TAG_RADIONUCLIDE_CODE_SEQUENCE = 0x00540300L;
	public static final long TAG_RADIONUCLIDE_HALF_LIFE = 0x00181075L;
	public static final long TAG_RADIONUCLIDE_POSITRON_FRACTION = 0x00181076L;
	public static final long TAG_RADIONUCLIDE_TOTAL_DOSE = 0x00181074L;
	public static final long TAG_RADIOPHARMACEUTICAL = 0x00180031L;
	public static final long TAG_RADIOPHARMACEUTICAL_AGENT_NUMBER = 0x00189729L;
	public static final long TAG_RADIOPHARMACEUTICAL_CODE_SEQUENCE = 0x00540304L;
	public static final long TAG_RADIOPHARMACEUTICAL_INFORMATION_SEQUENCE = 0x00540016L;
	public static final long TAG_RADIOPHARMACEUTICAL_ROUTE = 0x00181070L;
	public static final long TAG_RADIOPHARMACEUTICAL_SPECIFIC_ACTIVITY = 0x00181077L;
	public static final long TAG_RADIOPHARMACEUTICAL_START_DATETIME = 0x00181078L;
	public static final long TAG_RADIOPHARMACEUTICAL_START_TIME = 0x00181072L;
	public static final long TAG_RADIOPHARMACEUTICAL_STOP_DATETIME = 0x00181079L;
	public static final long TAG_RADIOPHARMACEUTICAL_STOP_TIME = 0x00181073L;
	public static final long TAG_RADIOPHARMACEUTICAL_USAGE_SEQUENCE = 0x00189737L;
	public static final long TAG_RADIOPHARMACEUTICAL_VOLUME = 0x00181071L;
	public static final long TAG_RADIUS_OF_CIRCULAR_COLLIMATOR = 0x00181712L;
	public static final long TAG_RADIUS_OF_CIRCULAR_EXPOSURE_CONTROL_SENSING_REGION = 0x00189441L;


    /**
     * 0x00181612L is group 0x0018, element 0x1612; every constant in this block carries an L
     * suffix.
     */
    public final static long TAG_RADIUS_OF_CIRCULAR_SHUTTER = 0x00181612L;
    public final static long TAG_RADIUS_OF_CURVATURE = 0x00460075L;
    public final static long TAG_RANDOMS_CORRECTED = 0x00189765L;
    public final static long TAG_RANDOMS_CORRECTION_METHOD = 0x00541100L;
    public final static long TAG_RANGE_MODULATOR_DESCRIPTION = 0x300A034AL;
    /**
     * The value sits on a second line only for width; 0x300A0382L is group 0x300A, element 0x0382.
     */
    public final static long TAG_RANGE_MODULATOR_GATING_START_VALUE =
            0x300A0382L;
    public final static long TAG_RANGE_MODULATOR_GATING_START_WATER_EQUIVALENT_THICKNESS =
            0x300A0386L;
    public final static long TAG_RANGE_MODULATOR_GATING_STOP_VALUE =
            0x300A0384L;
    public final static long TAG_RANGE_MODULATOR_GATING_STOP_WATER_EQUIVALENT_THICKNESS =
            0x300A0388L;
    public final static long TAG_RANGE_MODULATOR_ID = 0x300A0346L;
    public final static long TAG_RANGE_MODULATOR_NUMBER = 0x300A0344L;
    public final static long TAG_RANGE_MODULATOR_SEQUENCE = 0x300A0342L;
    public final static long TAG_RANGE_MODULATOR_SETTINGS_SEQUENCE =
            0x300A0380L;
    public final static long TAG_RANGE_MODULATOR_TYPE = 0x300A0348L;
    public final static long TAG_RANGE_OF_FREEDOM = 0x006864A0L;
    public final static long TAG_RANGE_SHIFTER_DESCRIPTION = 0x300A0322L;
    public final static long TAG_RANGE_SHIFTER_ID = 0x300A0318L;
    public final static long TAG_RANGE_SHIFTER_NUMBER = 0x300A0316L;
    public final static long TAG_RANGE_SHIFTER_SEQUENCE = 0x300A0314L;
    public final static long TAG_RANGE_SHIFTER_SETTING = 0x300A0362L;
    public final static long TAG_RANGE_SHIFTER_SETTINGS_SEQUENCE =
            0x300A0360L;
    public final static long TAG_RANGE_SHIFTER_TYPE = 0x300A0320L;
    public final static long TAG_RANGE_SHIFTER_WATER_EQUIVALENT_THICKNESS =
            0x300A0366L;
    public final static long TAG_RANGING_DEPTH = 0x00520009L;
    public final static long TAG_RATIONAL_DENOMINATOR_VALUE = 0x0040A163L;
    public final static long TAG_RATIONAL_NUMERATOR_VALUE = 0x0040A162L;
    public final static long TAG_RAW_DATA_HANDLING = 0x00404040L;
    public final static long TAG_REAL_WORLD_VALUE_FIRST_VALUE_MAPPED =
            0x00409216L;
    public final static long TAG_REAL_WORLD_VALUE_INTERCEPT = 0x00409224L;
    public final static long TAG_REAL_WORLD_VALUE_LAST_VALUE_MAPPED =
            0x00409211L;
    public final static long TAG_REAL_WORLD_VALUE_LUT_DATA = 0x00409212L;
    public final static long TAG_REAL_WORLD_VALUE_MAPPING_SEQUENCE =
            0x00409096L;
    public final static long TAG_REAL_WORLD_VALUE_SLOPE = 0x00409225L;
    public final static long TAG_REASON_FOR_CANCELLATION = 0x00741238L;
    public final static long TAG_REASON_FOR_PERFORMED_PROCEDURE_CODE_SEQUENCE =
            0x00401012L;
    public final static long TAG_REASON_FOR_REQUESTED_PROCEDURE_CODE_SEQUENCE =
            0x0040100AL;
    public final static long TAG_REASON_FOR_STUDY = 0x00321030L;
    public final static long TAG_REASON_FOR_THE_ATTRIBUTE_MODIFICATION =
            0x04000565L;
    public final static long TAG_REASON_FOR_THE_IMAGING_SERVICE_REQUEST =
            0x00402001L;
    public final static long TAG_REASON_FOR_THE_REQUESTED_PROCEDURE =
            0x00401002L;
    /**
     * 0x00000300L is group 0x0000, element 0x0300, so the value is 768.
     */
    public final static long TAG_RECEIVER = 0x00000300L;
    public final static long TAG_RECEIVER_EQUIPMENT_SEQUENCE = 0x00144008L;
    public final static long TAG_RECEIVER_NOTES = 0x0014400CL;
    public final static long TAG_RECEIVER_SETTINGS_SEQUENCE = 0x00144030L;
    public final static long TAG_RECEIVE_COIL_MANUFACTURER_NAME =
            0x00189041L;
    public final static long TAG_RECEIVE_COIL_NAME = 0x00181250L;
    public final static long TAG_RECEIVE_COIL_TYPE = 0x00189043L;
    public final static long TAG_RECEIVE_TRANSDUCER_SEQUENCE = 0x00144011L;
    public final static long TAG_RECEIVE_TRANSDUCER_SETTINGS_SEQUENCE =
            0x00144051L;
    public final static long TAG_RECEIVING_AE = 0x00741234L;
    /**
     * 0x00080010L is (0008,0010), whereas TAG_COMMAND_RECOGNITION_CODE = 16 is (0000,0010): the
     * same element in different groups, 524288 apart.
     */
    public final static long TAG_RECOGNITION_CODE = 0x00080010L;
    public final static long TAG_RECOGNIZABLE_VISUAL_FEATURES = 0x00280302L;
    public final static long TAG_RECOMMENDED_ABSENT_PIXEL_CIELAB_VALUE =
            0x00480015L;
    public final static long TAG_RECOMMENDED_DISPLAY_CIELAB_VALUE = 0x0062000DL;
    public final static long TAG_RECOMMENDED_DISPLAY_FRAME_RATE = 0x00082144L;
    public final static long TAG_RECOMMENDED_DISPLAY_FRAME_RATE_IN_FLOAT =
            0x00089459L;
    public final static long TAG_RECOMMENDED_DISPLAY_GRAYSCALE_VALUE =
            0x0062000CL;
    public final static long TAG_RECOMMENDED_PRESENTATION_OPACITY = 0x0066000CL;
    public final static long TAG_RECOMMENDED_PRESENTATION_TYPE = 0x0066000DL;
    public final static long TAG_RECOMMENDED_ROTATION_POINT = 0x00686346L;
    public final static long TAG_RECOMMENDED_VIEWING_MODE = 0x00281090L;
    public final static long TAG_RECONSTRUCTION_ALGORITHM = 0x00189315L;
    public final static long TAG_RECONSTRUCTION_ANGLE = 0x00189319L;
    public final static long TAG_RECONSTRUCTION_DESCRIPTION =
            0x00189531L;
    public final static long TAG_RECONSTRUCTION_DIAMETER = 0x00181100L;
    public final static long TAG_RECONSTRUCTION_FIELD_OF_VIEW = 0x00189317L;
    public final static long TAG_RECONSTRUCTION_INDEX = 0x00209536L;
    public final static long TAG_RECONSTRUCTION_METHOD = 0x00541103L;
    public final static long TAG_RECONSTRUCTION_PIXEL_SPACING =
            0x00189322L;
    public final static long TAG_RECONSTRUCTION_TARGET_CENTER_PATIENT =
            0x00189318L;
    public final static long TAG_RECONSTRUCTION_TYPE = 0x00189756L;
    public final static long TAG_RECORDED_BLOCK_SEQUENCE = 0x300800D0L;
    public final static long TAG_RECORDED_BRACHY_ACCESSORY_DEVICE_SEQUENCE =
            0x30080120L;
    public final static long TAG_RECORDED_CHANNEL_SEQUENCE = 0x30080130L;
    public final static long TAG_RECORDED_CHANNEL_SHIELD_SEQUENCE =
            0x30080150L;
    public final static long TAG_RECORDED_COMPENSATOR_SEQUENCE =
            0x300800C0L;
    public final static long TAG_RECORDED_LATERAL_SPREADING_DEVICE_SEQUENCE =
            0x300800F4L;
    public final static long TAG_RECORDED_RANGE_MODULATOR_SEQUENCE =
            0x300800F6L;
    public final static long TAG_RECORDED_RANGE_SHIFTER_SEQUENCE =
            0x300800F2L;
    public final static long TAG_RECORDED_SNOUT_SEQUENCE = 0x300800F0L;
    public final static long TAG_RECORDED_SOURCE_APPLICATOR_SEQUENCE =
            0x30080140L;
    public final static long TAG_RECORDED_SOURCE_SEQUENCE = 0x30080100L;
    public final static long TAG_RECORDED_WEDGE_SEQUENCE = 0x300800B0L;
    public final static long TAG_RECORD_IN_USE_FLAG = 0x00041410L;
    public final static long TAG_RECTIFICATION_TYPE = 0x00181156L;
    public final static long TAG_RECTIFIER_SMOOTHING = 0x00144034L;
    public final static long TAG_RECTILINEAR_PHASE_ENCODE_REORDERING =
            0x00189034L;
    public final static long TAG_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA =
            0x00281201L;
    public final static long TAG_RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR =
            0x00281101L;
    public final static long TAG_REFERENCE = 0x00201020L;
    public final static long TAG_REFERENCED_ACCESSION_SEQUENCE_TRIAL =
            0x0040A313L;
    public final static long TAG_REFERENCED_BASIC_ANNOTATION_BOX_SEQUENCE =
            0x20100520L;
    /**
     * 0x300C0006L is group 0x300C, element 0x0006, or 806092800 + 6 = 806092806.
     */
    public final static long TAG_REFERENCED_BEAM_NUMBER = 0x300C0006L;
    public final static long TAG_REFERENCED_BEAM_SEQUENCE = 0x300C0004L;
    public final static long TAG_REFERENCED_BLOCK_NUMBER = 0x300C00E0L;
    public final static long TAG_REFERENCED_BOLUS_SEQUENCE = 0x300C00B0L;
    public final static long TAG_REFERENCED_BRACHY_ACCESSORY_DEVICE_NUMBER =
            0x30080122L;
    public final static long TAG_REFERENCED_BRACHY_APPLICATION_SETUP_NUMBER =
            0x300C000CL;
    public final static long TAG_REFERENCED_BRACHY_APPLICATION_SETUP_SEQUENCE =
            0x300C000AL;
    public final static long TAG_REFERENCED_CALCULATED_DOSE_REFERENCE_NUMBER =
            0x30080092L;
    public final static long TAG_REFERENCED_CALCULATED_DOSE_REFERENCE_SEQUENCE =
            0x30080090L;
    public final static long TAG_REFERENCED_CHANNEL_SHIELD_NUMBER =
            0x30080152L;
    public final static long TAG_REFERENCED_COMPENSATOR_NUMBER = 0x300C00D0L;
    public final static long TAG_REFERENCED_CONTENT_ITEM_IDENTIFIER =
            0x0040DB73L;
    public final static long TAG_REFERENCED_CONTROL_POINT_INDEX = 0x300C00F0L;
    public final static long TAG_REFERENCED_CONTROL_POINT_SEQUENCE =
            0x300C00F2L;
    public final static long TAG_REFERENCED_CURVE_SEQUENCE = 0x00081145L;
    public final static long TAG_REFERENCED_DATETIME = 0x0040A13AL;
    public final static long TAG_REFERENCED_DIGITAL_SIGNATURE_SEQUENCE =
            0x04000402L;
    public final static long TAG_REFERENCED_DOSE_REFERENCE_NUMBER =
            0x300C0051L;
    public final static long TAG_REFERENCED_DOSE_REFERENCE_SEQUENCE =
            0x300C0050L;
    public final static long TAG_REFERENCED_DOSE_SEQUENCE = 0x300C0080L;
    /**
     * 0x00041500L is group 0x0004, element 0x1500, or 262144 + 5376 = 267520.
     */
    public final static long TAG_REFERENCED_FILE_ID = 0x00041500L;
    public final static long TAG_REFERENCED_FILM_BOX_SEQUENCE =
            0x20000500L;
    public final static long TAG_REFERENCED_FILM_SESSION_SEQUENCE =
            0x20100500L;
    public final static long TAG_REFERENCED_FINDINGS_GROUP_UID_TRIAL =
            0x0040A022L;
    public final static long TAG_REFERENCED_FIRST_FRAME_SEQUENCE =
            0x00720427L;
    public final static long TAG_REFERENCED_FRACTION_GROUP_NUMBER =
            0x300C0022L;
    public final static long TAG_REFERENCED_FRACTION_GROUP_SEQUENCE =
            0x300C0020L;
    /**
     * 0x30080223L is group 0x3008, element 0x0223.
     */
    public final static long TAG_REFERENCED_FRACTION_NUMBER = 0x30080223L;
    public final static long TAG_REFERENCED_FRAME_NUMBER = 0x00081160L;
    public final static long TAG_REFERENCED_FRAME_NUMBERS = 0x0040A136L;
    public final static long TAG_REFERENCED_FRAME_OF_REFERENCE_SEQUENCE =
            0x30060010L;
    public final static long TAG_REFERENCED_FRAME_OF_REFERENCE_UID =
            0x30060024L;
    public final static long TAG_REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_SEQUENCE =
            0x00404016L;
    public final static long TAG_REFERENCED_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_TRANSACTION_UID =
            0x00404023L;
    public final static long TAG_REFERENCED_GRAYSCALE_PRESENTATION_STATE_SEQUENCE =
            0x00089237L;
    public final static long TAG_REFERENCED_HPGL_DOCUMENT_ID = 0x00686440L;
    public final static long TAG_REFERENCED_IMAGE_BOX_SEQUENCE =
            0x20100510L;
    public final static long TAG_REFERENCED_IMAGE_BOX_SEQUENCE_RETIRED =
            0x20400500L;
    public final static long TAG_REFERENCED_IMAGE_EVIDENCE_SEQUENCE =
            0x00089092L;
    public final static long TAG_REFERENCED_IMAGE_NAVIGATION_SEQUENCE =
            0x00480200L;
    public final static long TAG_REFERENCED_IMAGE_OVERLAY_BOX_SEQUENCE =
            0x20200130L;
    public final static long TAG_REFERENCED_IMAGE_REAL_WORLD_VALUE_MAPPING_SEQUENCE =
            0x00409094L;
    /**
     * 0x00081140L is group 0x0008, element 0x1140.
     */
    public final static long TAG_REFERENCED_IMAGE_SEQUENCE = 0x00081140L;
    public final static long TAG_REFERENCED_IMPLANT_TEMPLATE_GROUP_MEMBER_ID =
            0x007800B6L;
    public final static long TAG_REFERENCED_INSTANCE_SEQUENCE =
            0x0008114AL;
    public final static long TAG_REFERENCED_INTERPRETATION_SEQUENCE =
            0x40080050L;
    public final static long TAG_REFERENCED_LATERAL_SPREADING_DEVICE_NUMBER =
            0x300C0102L;
    public final static long TAG_REFERENCED_MEASURED_DOSE_REFERENCE_NUMBER =
            0x30080082L;
    public final static long TAG_REFERENCED_MEASURED_DOSE_REFERENCE_SEQUENCE =
            0x30080080L;
    public final static long TAG_REFERENCED_NON_IMAGE_COMPOSITE_SOP_INSTANCE_SEQUENCE =
            0x00400220L;
    public final static long TAG_REFERENCED_OBJECT_OBSERVATION_CLASS_TRIAL =
            0x0040A174L;
    public final static long TAG_REFERENCED_OBSERVATION_CLASS_TRIAL =
            0x0040A173L;
    public final static long TAG_REFERENCED_OBSERVATION_UID_TRIAL =
            0x0040A172L;
    public final static long TAG_REFERENCED_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENT_QC_IMAGE_SEQUENCE =
            0x00221330L;
    public final static long TAG_REFERENCED_OPHTHALMIC_AXIAL_MEASUREMENTS_SEQUENCE =
            0x00221100L;
    public final static long TAG_REFERENCED_OTHER_PLANE_SEQUENCE =
            0x00089410L;
    public final static long TAG_REFERENCED_OVERLAY_PLANE_GROUPS =
            0x20400011L;
    public final static long TAG_REFERENCED_OVERLAY_PLANE_SEQUENCE =
            0x20400010L;
    public final static long TAG_REFERENCED_OVERLAY_SEQUENCE = 0x00081130L;
    public final static long TAG_REFERENCED_PATIENT_ALIAS_SEQUENCE =
            0x00380004L;
    public final static long TAG_REFERENCED_PATIENT_SEQUENCE = 0x00081120L;
    public final static long TAG_REFERENCED_PATIENT_SETUP_NUMBER =
            0x300C006AL;
    public final static long TAG_REFERENCED_PERFORMED_PROCEDURE_STEP_SEQUENCE =
            0x00081111L;
    public final static long TAG_REFERENCED_PRESENTATION_LUT_SEQUENCE =
            0x20500500L;
    public final static long TAG_REFERENCED_PRINT_JOB_SEQUENCE =
            0x21200070L;
    public final static long TAG_REFERENCED_PRINT_JOB_SEQUENCE_PULL_STORED_PRINT =
            0x21000500L;
    public final static long TAG_REFERENCED_PROCEDURE_STEP_SEQUENCE =
            0x00400330L;
    public final static long TAG_REFERENCED_RANGE_MODULATOR_NUMBER =
            0x300C0104L;
    public final static long TAG_REFERENCED_RANGE_SHIFTER_NUMBER = 0x300C0100L;
    public final static long TAG_REFERENCED_RAW_DATA_SEQUENCE = 0x00089121L;
    public final static long TAG_REFERENCED_REAL_WORLD_VALUE_MAPPING_INSTANCE_SEQUENCE =
            0x0008114BL;
    public final static long TAG_REFERENCED_REFERENCE_IMAGE_NUMBER =
            0x300C0007L;
    public final static long TAG_REFERENCED_REFERENCE_IMAGE_SEQUENCE =
            0x300C0042L;
    public final static long TAG_REFERENCED_REFRACTIVE_MEASUREMENTS_SEQUENCE =
            0x00460145L;
    public final static long TAG_REFERENCED_RELATED_GENERAL_SOP_CLASS_UID_IN_FILE =
            0x0004151AL;
    public final static long TAG_REFERENCED_REQUEST_SEQUENCE = 0x0040A370L;
    public final static long TAG_REFERENCED_RESULTS_SEQUENCE = 0x00081100L;
    public final static long TAG_REFERENCED_ROI_NUMBER = 0x30060084L;
    public final static long TAG_REFERENCED_RT_PLAN_SEQUENCE = 0x300C0002L;
    public final static long TAG_REFERENCED_SAMPLE_POSITIONS = 0x0040A132L;
    public final static long TAG_REFERENCED_SEGMENT_NUMBER = 0x0062000BL;
    public final static long TAG_REFERENCED_SERIES_SEQUENCE = 0x00081115L;
    public final static long TAG_REFERENCED_SETUP_IMAGE_SEQUENCE =
            0x300A0401L;
    /**
     * 0x00081150L is group 0x0008, element 0x1150; the instance UID a few lines down is 0x1155.
     */
    public final static long TAG_REFERENCED_SOP_CLASS_UID = 0x00081150L;
    public final static long TAG_REFERENCED_SOP_CLASS_UID_IN_FILE =
            0x00041510L;
    public final static long TAG_REFERENCED_SOP_INSTANCE_MAC_SEQUENCE =
            0x04000403L;
    public final static long TAG_REFERENCED_SOP_INSTANCE_UID = 0x00081155L;
    public final static long TAG_REFERENCED_SOP_INSTANCE_UID_IN_FILE =
            0x00041511L;
    public final static long TAG_REFERENCED_SOP_SEQUENCE = 0x00081199L;
    public final static long TAG_REFERENCED_SOURCE_APPLICATOR_NUMBER =
            0x30080142L;
    public final static long TAG_REFERENCED_SOURCE_NUMBER = 0x300C000EL;
    public final static long TAG_REFERENCED_SPATIAL_REGISTRATION_SEQUENCE =
            0x00700404L;
    public final static long TAG_REFERENCED_START_CONTROL_POINT_INDEX =
            0x300C00F4L;
    public final static long TAG_REFERENCED_STEREOMETRIC_INSTANCE_SEQUENCE =
            0x00081134L;
    public final static long TAG_REFERENCED_STOP_CONTROL_POINT_INDEX =
            0x300C00F6L;
    public final static long TAG_REFERENCED_STORAGE_MEDIA_SEQUENCE =
            0x2200000DL;
    public final static long TAG_REFERENCED_STORED_PRINT_SEQUENCE =
            0x20000510L;
    public final static long TAG_REFERENCED_STRUCTURE_SET_SEQUENCE =
            0x300C0060L;
    public final static long TAG_REFERENCED_STUDY_SEQUENCE = 0x00081110L;
    public final static long TAG_REFERENCED_SURFACE_NUMBER = 0x0066002CL;
    public final static long TAG_REFERENCED_SURFACE_SEQUENCE = 0x0066002BL;
    public final static long TAG_REFERENCED_TIME_OFFSETS = 0x0040A138L;
    public final static long TAG_REFERENCED_TOLERANCE_TABLE_NUMBER =
            0x300C00A0L;
    public final static long TAG_REFERENCED_TRANSFER_SYNTAX_UID_IN_FILE =
            0x00041512L;
    public final static long TAG_REFERENCED_TREATMENT_RECORD_SEQUENCE =
            0x30080030L;
    public final static long TAG_REFERENCED_VERIFICATION_IMAGE_SEQUENCE =
            0x300C0040L;
    public final static long TAG_REFERENCED_VISIT_SEQUENCE = 0x00081125L;
    public final static long TAG_REFERENCED_VOI_LUT_BOX_SEQUENCE =
            0x20200140L;
    public final static long TAG_REFERENCED_WAVEFORM_CHANNELS =
            0x0040A0B0L;
    public final static long TAG_REFERENCED_WAVEFORM_SEQUENCE =
            0x0008113AL;
    public final static long TAG_REFERENCED_WEDGE_NUMBER = 0x300C00C0L;
    /**
     * 0x300A022AL is group 0x300A, element 0x022A.
     */
    public final static long TAG_REFERENCE_AIR_KERMA_RATE = 0x300A022AL;
    public final static long TAG_REFERENCE_COORDINATES = 0x00220032L;
    public final static long TAG_REFERENCE_DISPLAY_SETS = 0x00720218L;
    public final static long TAG_REFERENCE_IMAGE_NUMBER = 0x300A00C8L;
    public final static long TAG_REFERENCE_PIXEL_PHYSICAL_VALUE_X =
            0x00186028L;
    public final static long TAG_REFERENCE_PIXEL_PHYSICAL_VALUE_Y =
            0x0018602AL;
    public final static long TAG_REFERENCE_PIXEL_X0 = 0x00186020L;
    public final static long TAG_REFERENCE_PIXEL_Y0 = 0x00186022L;
    public final static long TAG_REFERENCE_TO_RECORDED_SOUND =
            0x40080103L;
    public final static long TAG_REFERRING_PHYSICIAN_ADDRESS =
            0x00080092L;
    public final static long TAG_REFERRING_PHYSICIAN_IDENTIFICATION_SEQUENCE =
            0x00080096L;
    public final static long TAG_REFERRING_PHYSICIAN_NAME =
            0x00080090L;
    public final static long TAG_REFERRING_PHYSICIAN_TELEPHONE_NUMBERS =
            0x00080094L;
    public final static long TAG_REFLECTED_AMBIENT_LIGHT = 0x20100160L;
    public final static long TAG_REFORMATTING_INTERVAL = 0x00720514L;
    public final static long TAG_REFORMATTING_OPERATION_INITIAL_VIEW_DIRECTION =
            0x00720516L;
    public final static long TAG_REFORMATTING_OPERATION_TYPE =
            0x00720510L;
    public final static long TAG_REFORMATTING_THICKNESS = 0x00720512L;
    public final static long TAG_REFRACTIVE_ERROR_BEFORE_REFRACTIVE_SURGERY_CODE_SEQUENCE =
            0x00221103L;
    public final static long TAG_REFRACTIVE_INDEX_APPLIED = 0x0052003AL;
    public final static long TAG_REFRACTIVE_PARAMETERS_USED_ON_PATIENT_SEQUENCE =
            0x00240112L;

	/**
	 * Contains constants for DICOM tags.
	 * <p>This class is useful when you are looking for a particular tag.
	 * Once found you may use the constant in your code. It will be much easier to read and to modify your code in future.
	 * </p>
	 */

	public static final long TAG_REFRACTIVE_PROCEDURE_OCCURRED = 0x00221039L;
	
	
	/**
	 * 0x0022001BL is group 0x0022, element 0x001B.
	 */
	public static final long TAG_REFRACTIVE_STATE_SEQUENCE = 0x0022001BL;
	
	
	public static final long TAG_REFRACTIVE_SURGERY_TYPE_CODE_SEQUENCE = 0x00221040L;
	
	
	public static final long TAG_REGION_DATA_TYPE = 0x00186014L;
	
	
	public static final long TAG_REGION_FLAGS = 0x00186016L;
	
	
	public static final long TAG_REGION_LOCATION_MAX_X1 = 0x0018601CL;
	
	
	public static final long TAG_REGION_LOCATION_MAX_Y1 = 0x0018601EL;
	
	
	public static final long TAG_REGION_LOCATION_MIN_X0 = 0x00186018L;
	
	
	public static final long TAG_REGION_LOCATION_MIN_Y0 = 0x0018601AL;
	
	
	public static final long TAG_REGION_OF_RESIDENCE = 0x00102152L;
	
	
	public static final long TAG_REGION_PIXEL_SHIFT_SEQUENCE = 0x00289502L;
	
	
	public static final long TAG_REGION_SPATIAL_FORMAT = 0x00186012L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_BOTTOM_RIGHT_HAND_CORNER = 0x00221468L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_TOP_LEFT_HAND_CORNER = 0x00221467L;
	
	
	public static final long TAG_REGISTERED_LOCALIZER_UNITS = 0x00221466L;
	
	
	public static final long TAG_REGISTRATION_SEQUENCE = 0x00700308L;
	
	
	public static final long TAG_REGISTRATION_TO_LOCALIZER_SEQUENCE = 0x00221465L;
	
	
	public static final long TAG_REGISTRATION_TYPE_CODE_SEQUENCE = 0x0070030DL;
	
	//REL
	
	public static final long TAG_RELATED_FRAME_OF_REFERENCE_UID = 0x300600C2L;
	
	
	/**
	 * 0x0008001AL is group 0x0008, element 0x001A, one below 0x08001b
	 * (TAG_ORIGINAL_SPECIALIZED_SOP_CLASS_UID).
	 */
	public static final long TAG_RELATED_GENERAL_SOP_CLASS_UID = 0x0008001AL;
	
	
	public static final long TAG_RELATED_PROCEDURE_STEP_SEQUENCE = 0x00741220L;
	
	
	public static final long TAG_RELATED_REFERENCE_RT_IMAGE_SEQUENCE = 0x00741040L;
	
	
	public static final long TAG_RELATED_RT_ROI_OBSERVATIONS_SEQUENCE = 0x300600A0L;
	
	
	public static final long TAG_RELATED_SERIES_SEQUENCE = 0x00081250L;
	
	
	public static final long TAG_RELATIONSHIP_SEQUENCE_TRIAL = 0x0040A731L;
	
	
	public static final long TAG_RELATIONSHIP_TYPE = 0x0040A010L;
	
	
	public static final long TAG_RELATIONSHIP_TYPE_CODE_SEQUENCE_TRIAL = 0x0040A732L;
	
	
	public static final long TAG_RELATIVE_IMAGE_POSITION_CODE_SEQUENCE = 0x0022001DL;
	
	
	public static final long TAG_RELATIVE_OPACITY = 0x00700403L;
	
	
	public static final long TAG_RELATIVE_TIME = 0x00720038L;
	
	
	public static final long TAG_RELATIVE_TIME_UNITS = 0x0072003AL;
	
	
	public static final long TAG_RELATIVE_X_RAY_EXPOSURE = 0x00181405L;
	
	
	public static final long TAG_RELEVANT_INFORMATION_SEQUENCE = 0x00404022L;
	
	
	public static final long TAG_RELEVANT_OPT_ATTRIBUTES_SEQUENCE = 0x00221472L;
	
	
	public static final long TAG_REPEAT_FRACTION_CYCLE_LENGTH = 0x300A007AL;
	
	
	public static final long TAG_REPEAT_INTERVAL = 0x00280068L;
	
	
	public static final long TAG_REPETITION_TIME = 0x00180080L;
	
	
	public static final long TAG_REPLACED_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x00760008L;
	
	
	public static final long TAG_REPLACED_IMPLANT_TEMPLATE_GROUP_SEQUENCE = 0x00780026L;
	
	
	public static final long TAG_REPLACED_IMPLANT_TEMPLATE_SEQUENCE = 0x00686222L;
	
	
	public static final long TAG_REPLACED_PROCEDURE_STEP_SEQUENCE = 0x00741224L;
	
	
	public static final long TAG_REPORTED_VALUES_ORIGIN = 0x3002000AL;
	
	
	public static final long TAG_REPORTING_PRIORITY = 0x00401009L;
	
	
	public static final long TAG_REPORT_DETAIL_SEQUENCE_TRIAL = 0x0040A380L;
	
	
	public static final long TAG_REPORT_NUMBER = 0x002000AAL;
	
	
	public static final long TAG_REPORT_PRODUCTION_STATUS_TRIAL = 0x400800FFL;
	
	
	public static final long TAG_REPORT_STATUS_COMMENT_TRIAL = 0x0040A33AL;
	
	
	public static final long TAG_REPORT_STATUS_ID_TRIAL = 0x0040A125L;
	
	
	public static final long TAG_REPOSITORY_UNIQUE_ID = 0x0040E030L;
	
	
	public static final long TAG_REPRESENTATIVE_FRAME_NUMBER = 0x00286010L;
	
	
	public static final long TAG_REPROJECTION_METHOD = 0x00541004L;
	
	
	public static final long TAG_REQUESTED_CONTRAST_AGENT = 0x00321070L;
	
	
	public static final long TAG_REQUESTED_DECIMATE_CROP_BEHAVIOR = 0x20200040L;
	
	
	public static final long TAG_REQUESTED_IMAGE_SIZE = 0x20200030L;
	
	
	public static final long TAG_REQUESTED_IMAGE_SIZE_FLAG = 0x202000A0L;
	
	
	public static final long TAG_REQUESTED_MEDIA_APPLICATION_PROFILE = 0x2200000CL;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_CODE_SEQUENCE = 0x00321064L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_COMMENTS = 0x00401400L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_DESCRIPTION = 0x00321060L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_DESCRIPTION_TRIAL = 0x00401060L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_ID = 0x00401001L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_LOCATION = 0x00401005L;
	
	
	public static final long TAG_REQUESTED_PROCEDURE_PRIORITY = 0x00401003L;
	
	
	public static final long TAG_REQUESTED_RESOLUTION_ID = 0x20200050L;
	
	
	/**
	 * 0x00000003L is (0000,0003), value 3.
	 */
	public static final long TAG_REQUESTED_SOP_CLASS_UID = 0x00000003L;
	
	
	/**
	 * 0x00001001L is group 0x0000, element 0x1001, so the value is 4097.
	 */
	public static final long TAG_REQUESTED_SOP_INSTANCE_UID = 0x00001001L;
	
	
	public static final long TAG_REQUESTED_SUBSEQUENT_WORKITEM_CODE_SEQUENCE = 0x00404031L;
	
	
	public static final long TAG_REQUESTING_AE = 0x00741236L;
	
	
	public static final long TAG_REQUESTING_PHYSICIAN = 0x00321032L;
	
	
	public static final long TAG_REQUESTING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x00321031L;
	
	
	public static final long TAG_REQUESTING_SERVICE = 0x00321033L;
	
	
	public static final long TAG_REQUESTING_SERVICE_CODE_SEQUENCE = 0x00321034L;
	
	
	public static final long TAG_REQUEST_ATTRIBUTES_SEQUENCE = 0x00400275L;
	
	
	public static final long TAG_REQUEST_PRIORITY = 0x22000020L;
	
	
	/**
	 * 0x00281052L is group 0x0028, element 0x1052; the slope on the following line is 0x1053.
	 */
	public static final long TAG_RESCALE_INTERCEPT = 0x00281052L;
	
	
	public static final long TAG_RESCALE_SLOPE = 0x00281053L;
	
	
	public static final long TAG_RESCALE_TYPE = 0x00281054L;
	
	
	public static final long TAG_RESIDUAL_SYRINGE_COUNTS = 0x00540017L;
	
	
	public static final long TAG_RESONANT_NUCLEUS = 0x00189100L;
	
	
	public static final long TAG_RESPIRATORY_CYCLE_POSITION = 0x00189214L;
	
	
	public static final long TAG_RESPIRATORY_INTERVAL_TIME = 0x00209254L;
	
	
	public static final long TAG_RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE = 0x00189170L;
	
	
	public static final long TAG_RESPIRATORY_MOTION_COMPENSATION_TECHNIQUE_DESCRIPTION = 0x00189185L;
	
	
	public static final long TAG_RESPIRATORY_SIGNAL_SOURCE = 0x00189171L;
	
	
	public static final long TAG_RESPIRATORY_SIGNAL_SOURCE_ID = 0x00189186L;
	
	
	public static final long TAG_RESPIRATORY_SYNCHRONIZATION_SEQUENCE = 0x00209253L;
	
	
	public static final long TAG_RESPIRATORY_TRIGGER_DELAY_THRESHOLD = 0x00209256L;
	
	
	public static final long TAG_RESPIRATORY_TRIGGER_TYPE = 0x00209250L;
	
	
	/**
	 * 0x00000860L is group 0x0000, element 0x0860, value 2144.
	 */
	public static final long TAG_RESPONSE_SEQUENCE_NUMBER = 0x00000860L;
	
	
	public static final long TAG_RESPONSIBLE_ORGANIZATION = 0x00102299L;
	
	//RES
	
	public static final long TAG_RESPONSIBLE_PERSON = 0x00102297L;
	
	
	public static final long TAG_RESPONSIBLE_PERSON_ROLE = 0x00102298L;
	
	
	public static final long TAG_RESULTING_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEPS_SEQUENCE = 0x00404015L;
	
	
	public static final long TAG_RESULTS_COMMENTS = 0x40084000L;
	
	
	public static final long TAG_RESULTS_DISTRIBUTION_LIST_SEQUENCE = 0x40080118L;
	
	
	public static final long TAG_RESULTS_ID = 0x40080040L;
	
	
	public static final long TAG_RESULTS_ID_ISSUER = 0x40080042L;
	
	
	public static final long TAG_RESULTS_NORMALS_SEQUENCE = 0x00240064L;
	
	
	public static final long TAG_RETEST_SENSITIVITY_VALUE = 0x00240096L;
	
	
	public static final long TAG_RETEST_STIMULUS_SEEN = 0x00240095L;
	
	
	public static final long TAG_RETINAL_THICKNESS_DEFINITION_CODE_SEQUENCE = 0x00221445L;
	
	
	/**
	 * 0x00080054L is group 0x0008, element 0x0054.
	 */
	public static final long TAG_RETRIEVE_AE_TITLE = 0x00080054L;
	
	
	public static final long TAG_RETRIEVE_LOCATION_UID = 0x0040E011L;
	
	
	public static final long TAG_RETRIEVE_URI = 0x0040E010L;
	
	
	public static final long TAG_REVIEWER_NAME = 0x300E0008L;
	
	
	public static final long TAG_REVIEW_DATE = 0x300E0004L;
	
	
	public static final long TAG_REVIEW_TIME = 0x300E0005L;
	
	
	public static final long TAG_REVOLUTION_TIME = 0x00189305L;
	
	
	public static final long TAG_RF_ECHO_TRAIN_LENGTH = 0x00189240L;
	
	
	public static final long TAG_RGB_LUT_TRANSFER_FUNCTION = 0x0028140FL;
	
	
	public static final long TAG_RIGHT_IMAGE_SEQUENCE = 0x00220022L;
	
	
	public static final long TAG_RIGHT_LENS_SEQUENCE = 0x00460014L;
	
	//ROI
	
	public static final long TAG_ROI_AREA = 0x60001301L;
	
	
	/**
	 * 0x30060039L is group 0x3006, element 0x0039.
	 */
	public static final long TAG_ROI_CONTOUR_SEQUENCE = 0x30060039L;
	
	
	public static final long TAG_ROI_DESCRIPTION = 0x30060028L;
	
	
	public static final long TAG_ROI_DISPLAY_COLOR = 0x3006002AL;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_ATOMIC_MASS_FRACTION = 0x300600B8L;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_ATOMIC_NUMBER = 0x300600B7L;
	
	
	public static final long TAG_ROI_ELEMENTAL_COMPOSITION_SEQUENCE = 0x300600B6L;
	
	
	public static final long TAG_ROI_GENERATION_ALGORITHM = 0x30060036L;
	
	
	public static final long TAG_ROI_GENERATION_DESCRIPTION = 0x30060038L;
	
	
	public static final long TAG_ROI_INTERPRETER = 0x300600A6L;
	
	
	/**
	 * 0x60001302L is group 0x6000, element 0x1302, between ROI_AREA (0x1301) and
	 * ROI_STANDARD_DEVIATION (0x1303).
	 */
	public static final long TAG_ROI_MEAN = 0x60001302L;
	
	
	public static final long TAG_ROI_NAME = 0x30060026L;
	
	
	public static final long TAG_ROI_NUMBER = 0x30060022L;
	
	
	public static final long TAG_ROI_OBSERVATION_DESCRIPTION = 0x30060088L;
	
	
	public static final long TAG_ROI_OBSERVATION_LABEL = 0x30060085L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTIES_SEQUENCE = 0x300600B0L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTY = 0x300600B2L;
	
	
	public static final long TAG_ROI_PHYSICAL_PROPERTY_VALUE = 0x300600B4L;
	
	
	public static final long TAG_ROI_STANDARD_DEVIATION = 0x60001303L;
	
	
	public static final long TAG_ROI_VOLUME = 0x3006002CL;
	
	//ROT
	
	public static final long TAG_ROTATION_ANGLE = 0x00700230L;
	
	
	public static final long TAG_ROTATION_DIRECTION = 0x00181140L;
	
	
	public static final long TAG_ROTATION_INFORMATION_SEQUENCE = 0x00540052L;
	
	
	public static final long TAG_ROTATION_OFFSET = 0x00181146L;
	
	
	public static final long TAG_ROTATION_OF_SCANNED_FILM = 0x00182030L;
	
	
	public static final long TAG_ROTATION_POINT = 0x00700273L;
	
	
	public static final long TAG_ROTATION_VECTOR = 0x00540050L;
	
	
	public static final long TAG_ROUTE_ID = 0x40101054L;
	
	
	public static final long TAG_ROUTE_ID_ASSIGNING_AUTHORITY = 0x40101055L;
	
	
	public static final long TAG_ROUTE_OF_ADMISSIONS = 0x00380016L;
	
	
	public static final long TAG_ROUTE_SEGMENT_END_LOCATION_ID = 0x4010101FL;
	
	
	public static final long TAG_ROUTE_SEGMENT_END_TIME = 0x40101026L;
	
	
	public static final long TAG_ROUTE_SEGMENT_ID = 0x40101007L;
	
	
	public static final long TAG_ROUTE_SEGMENT_LOCATION_ID_TYPE = 0x40101020L;
	
	
	public static final long TAG_ROUTE_SEGMENT_SEQUENCE = 0x4010100AL;
	
	
	public static final long TAG_ROUTE_SEGMENT_START_LOCATION_ID = 0x4010101EL;
	
	
	public static final long TAG_ROUTE_SEGMENT_START_TIME = 0x40101025L;
	
	//ROW
	
	public static final long TAG_ROWS = 0x00280010L;
	
	
	/**
	 * 0x00280400L is (0028,0400), the same value as TAG_TRANSFORM_LABEL = 2622464 near the end, so
	 * wherever only the number is compared the two names behave identically.
	 */
	public static final long TAG_ROWS_FOR_NTH_ORDER_COEFFICIENTS = 0x00280400L;
	
	
	public static final long TAG_ROW_OVERLAP = 0x00280093L;
	
	
	public static final long TAG_ROW_POSITION_IN_TOTAL_IMAGE_PIXEL_MATRIX = 0x0048021EL;
	
	//RT
	
	public static final long TAG_RT_BEAM_LIMITING_DEVICE_TYPE = 0x300A00B8L;
	
	
	public static final long TAG_RT_DOSE_ROI_SEQUENCE = 0x30040010L;
	
	
	public static final long TAG_RT_IMAGE_DESCRIPTION = 0x30020004L;
	
	
	public static final long TAG_RT_IMAGE_LABEL = 0x30020002L;
	
	
	public static final long TAG_RT_IMAGE_NAME = 0x30020003L;
	
	
	public static final long TAG_RT_IMAGE_ORIENTATION = 0x30020010L;
	
	
	public static final long TAG_RT_IMAGE_PLANE = 0x3002000CL;
	
	
	public static final long TAG_RT_IMAGE_POSITION = 0x30020012L;
	
	
	public static final long TAG_RT_IMAGE_SID = 0x30020026L;
	
	
	public static final long TAG_RT_PLAN_DATE = 0x300A0006L;
	
	
	public static final long TAG_RT_PLAN_DESCRIPTION = 0x300A0004L;
	
	
	public static final long TAG_RT_PLAN_GEOMETRY = 0x300A000CL;
	
	
	public static final long TAG_RT_PLAN_LABEL = 0x300A0002L;
	
	
	public static final long TAG_RT_PLAN_NAME = 0x300A0003L;
	
	
	public static final long TAG_RT_PLAN_RELATIONSHIP = 0x300A0055L;
	
	
	public static final long TAG_RT_PLAN_TIME = 0x300A0007L;
	
	
	public static final long TAG_RT_REFERENCED_SERIES_SEQUENCE = 0x30060014L;
	
	
	public static final long TAG_RT_REFERENCED_STUDY_SEQUENCE = 0x30060012L;
	
	
	public static final long TAG_RT_RELATED_ROI_SEQUENCE = 0x30060030L;
	
	
	public static final long TAG_RT_ROI_IDENTIFICATION_CODE_SEQUENCE = 0x30060086L;
	
	
	public static final long TAG_RT_ROI_INTERPRETED_TYPE = 0x300600A4L;
	
	
	public static final long TAG_RT_ROI_OBSERVATIONS_SEQUENCE = 0x30060080L;
	
	
	public static final long TAG_RT_ROI_RELATIONSHIP = 0x30060033L;
	
	//RU
	
	public static final long TAG_RUN_LENGTH_TRIPLET = 0x10000001L;
	
	//R_
	
	public static final long TAG_R_R_INTERVAL_TIME_NOMINAL = 0x00209251L;
	
	
	/**
	 * 0x00540060L is group 0x0054, element 0x0060.
	 */
	public static final long TAG_R_R_INTERVAL_VECTOR = 0x00540060L;
	
	
	public static final long TAG_R_WAVE_POINTER = 0x00286040L;
	
	
	public static final long TAG_R_WAVE_TIME_VECTOR = 0x00186060L;
	
	//S
	
	public static final long TAG_SAFE_POSITION_EXIT_DATE = 0x30080162L;
	
	
	public static final long TAG_SAFE_POSITION_EXIT_TIME = 0x30080164L;
	
	
	public static final long TAG_SAFE_POSITION_RETURN_DATE = 0x30080166L;
	
	
	public static final long TAG_SAFE_POSITION_RETURN_TIME = 0x30080168L;
	
	
	/**
	 * 0x00280002L is group 0x0028, element 0x0002; the next constant is 0x0003.
	 */
	public static final long TAG_SAMPLES_PER_PIXEL = 0x00280002L;
	
	
	public static final long TAG_SAMPLES_PER_PIXEL_USED = 0x00280003L;
	
	
	public static final long TAG_SAMPLE_RATE = 0x50002008L;
	
	
	public static final long TAG_SAMPLING_FREQUENCY = 0x003A001AL;
	
	
	public static final long TAG_SAR = 0x00181316L;
	
	
	public static final long TAG_SATURATION_RECOVERY = 0x00189024L;
	
	
	public static final long TAG_SCANNING_SEQUENCE = 0x00180020L;
	
	
	public static final long TAG_SCANNING_SPOT_SIZE = 0x300A0398L;
	
	
	public static final long TAG_SCAN_ARC = 0x00181143L;
	
	
	public static final long TAG_SCAN_LENGTH = 0x00181302L;
	
	
	public static final long TAG_SCAN_MODE = 0x300A0308L;
	
	
	public static final long TAG_SCAN_OPTIONS = 0x00180022L;
	
	
	public static final long TAG_SCAN_SPOT_METERSETS_DELIVERED = 0x30080047L;
	
	
	public static final long TAG_SCAN_SPOT_METERSET_WEIGHTS = 0x300A0396L;
	
	
	public static final long TAG_SCAN_SPOT_POSITION_MAP = 0x300A0394L;
	
	
	public static final long TAG_SCAN_SPOT_TUNE_ID = 0x300A0390L;
	
	
	public static final long TAG_SCAN_TYPE = 0x40101048L;
	
	//SCA
	
	public static final long TAG_SCAN_VELOCITY = 0x00181300L;
	
	
	public static final long TAG_SCATTER_CORRECTED = 0x00189760L;
	
	
	public static final long TAG_SCATTER_CORRECTION_METHOD = 0x00541105L;
	
	
	public static final long TAG_SCATTER_FRACTION_FACTOR = 0x00541323L;
	
	//SCH
	
	public static final long TAG_SCHEDULED_ADMISSION_DATE = 0x0038001AL;
	
	
	public static final long TAG_SCHEDULED_ADMISSION_TIME = 0x0038001BL;
	
	
	public static final long TAG_SCHEDULED_DISCHARGE_DATE = 0x0038001CL;
	
	
	public static final long TAG_SCHEDULED_DISCHARGE_TIME = 0x0038001DL;
	
	
	public static final long TAG_SCHEDULED_HUMAN_PERFORMERS_SEQUENCE = 0x00404034L;
	
	
	public static final long TAG_SCHEDULED_PATIENT_INSTITUTION_RESIDENCE = 0x0038001EL;
	
	
	public static final long TAG_SCHEDULED_PERFORMING_PHYSICIAN_IDENTIFICATION_SEQUENCE = 0x0040000BL;
	
	
	public static final long TAG_SCHEDULED_PERFORMING_PHYSICIAN_NAME = 0x00400006L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_DESCRIPTION = 0x00400007L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_END_DATE = 0x00400004L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_END_TIME = 0x00400005L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_ID = 0x00400009L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_LOCATION = 0x00400011L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_MODIFICATION_DATE_AND_TIME = 0x00404010L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_PRIORITY = 0x00741200L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_SEQUENCE = 0x00400100L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_DATE = 0x00400002L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_DATE_AND_TIME = 0x00404005L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_START_TIME = 0x00400003L;
	
	
	public static final long TAG_SCHEDULED_PROCEDURE_STEP_STATUS = 0x00400020L;
	
	
	public static final long TAG_SCHEDULED_PROCESSING_APPLICATIONS_CODE_SEQUENCE = 0x00404004L;
	
	
	public static final long TAG_SCHEDULED_PROCESSING_PARAMETERS_SEQUENCE = 0x00741210L;
	
	
	public static final long TAG_SCHEDULED_PROTOCOL_CODE_SEQUENCE = 0x00400008L;
	
	
	public static final long TAG_SCHEDULED_SPECIMEN_SEQUENCE = 0x00400500L;
	
	
	public static final long TAG_SCHEDULED_STATION_AE_TITLE = 0x00400001L;
	
	
	public static final long TAG_SCHEDULED_STATION_CLASS_CODE_SEQUENCE = 0x00404026L;
	
	
	public static final long TAG_SCHEDULED_STATION_GEOGRAPHIC_LOCATION_CODE_SEQUENCE = 0x00404027L;
	
	
	public static final long TAG_SCHEDULED_STATION_NAME = 0x00400010L;
	
	
	public static final long TAG_SCHEDULED_STATION_NAME_CODE_SEQUENCE = 0x00404025L;
	
	
	public static final long TAG_SCHEDULED_STEP_ATTRIBUTES_SEQUENCE = 0x00400270L;
	
	
	public static final long TAG_SCHEDULED_STUDY_LOCATION = 0x00321020L;
	
	
	public static final long TAG_SCHEDULED_STUDY_LOCATION_AE_TITLE = 0x00321021L;
	
	
	public static final long TAG_SCHEDULED_STUDY_START_DATE = 0x00321000L;
	
	
	public static final long TAG_SCHEDULED_STUDY_START_TIME = 0x00321001L;
	
	
	public static final long TAG_SCHEDULED_STUDY_STOP_DATE = 0x00321010L;
	
	
	public static final long TAG_SCHEDULED_STUDY_STOP_TIME = 0x00321011L;
	
	
	public static final long TAG_SCHEDULED_WORKITEM_CODE_SEQUENCE = 0x00404018L;
	
	
	public static final long TAG_SCP_STATUS = 0x00741242L;
	
	
	public static final long TAG_SCREENING_BASELINE_MEASURED = 0x00240120L;
	
	
	public static final long TAG_SCREENING_BASELINE_MEASURED_SEQUENCE = 0x00240122L;
	
	
	public static final long TAG_SCREENING_BASELINE_TYPE = 0x00240124L;
	
	
	public static final long TAG_SCREENING_BASELINE_VALUE = 0x00240126L;
	


	public static final long TAG_SCREENING_TEST_MODE_CODE_SEQUENCE = 0x00240016L;
	/**
	 * 0x0072010CL is group 0x0072, element 0x010C.
	 */
	public static final long TAG_SCREEN_MINIMUM_COLOR_BIT_DEPTH = 0x0072010CL;
	public static final long TAG_SCREEN_MINIMUM_GRAYSCALE_BIT_DEPTH = 0x0072010AL;
	public static final long TAG_SEAM_LINE_INDEX = 0x00520036L;
	public static final long TAG_SEAM_LINE_LOCATION = 0x00520033L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_ID = 0x00181010L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_MANUFACTURERS = 0x00181016L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_MANUFACTURER_MODEL_NAME = 0x00181018L;
	public static final long TAG_SECONDARY_CAPTURE_DEVICE_SOFTWARE_VERSION = 0x00181019L;
	public static final long TAG_SECONDARY_COUNTS_ACCUMULATED = 0x00541311L;
	public static final long TAG_SECONDARY_COUNTS_TYPE = 0x00541220L;
	public static final long TAG_SECONDARY_POSITIONER_INCREMENT = 0x00189515L;
	public static final long TAG_SECONDARY_POSITIONER_SCAN_ARC = 0x00189509L;
	public static final long TAG_SECONDARY_POSITIONER_SCAN_START_ANGLE = 0x00189511L;
	public static final long TAG_SEGMENTATION_FRACTIONAL_TYPE = 0x00620010L;
	public static final long TAG_SEGMENTATION_TYPE = 0x00620001L;
	public static final long TAG_SEGMENTED_BLUE_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281223L;
	public static final long TAG_SEGMENTED_GREEN_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281222L;
	public static final long TAG_SEGMENTED_K_SPACE_TRAVERSAL = 0x00189033L;
	public static final long TAG_SEGMENTED_PROPERTY_CATEGORY_CODE_SEQUENCE = 0x00620003L;
	public static final long TAG_SEGMENTED_PROPERTY_TYPE_CODE_SEQUENCE = 0x0062000FL;
	public static final long TAG_SEGMENTED_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA = 0x00281221L;
	public static final long TAG_SEGMENT_ALGORITHM_NAME = 0x00620009L;
	public static final long TAG_SEGMENT_ALGORITHM_TYPE = 0x00620008L;
	public static final long TAG_SEGMENT_DESCRIPTION = 0x00620006L;
	public static final long TAG_SEGMENT_IDENTIFICATION_SEQUENCE = 0x0062000AL;
	public static final long TAG_SEGMENT_LABEL = 0x00620005L;
	public static final long TAG_SEGMENT_NUMBER = 0x00620004L;
	public static final long TAG_SEGMENT_SEQUENCE = 0x00620002L;
	public static final long TAG_SEGMENT_SURFACE_GENERATION_ALGORITHM_IDENTIFICATION_SEQUENCE = 0x0066002DL;
	public static final long TAG_SEGMENT_SURFACE_SOURCE_INSTANCE_SEQUENCE = 0x0066002EL;
	public static final long TAG_SELECTED_SEGMENTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x00221257L;
	public static final long TAG_SELECTED_TOTAL_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 0x00221260L;
	public static final long TAG_SELECTOR_ATTRIBUTE = 0x00720026L;
	public static final long TAG_SELECTOR_ATTRIBUTE_PRIVATE_CREATOR = 0x00720056L;
	public static final long TAG_SELECTOR_ATTRIBUTE_VR = 0x00720050L;
	public static final long TAG_SELECTOR_AT_VALUE = 0x00720060L;
	public static final long TAG_SELECTOR_CODE_SEQUENCE_VALUE = 0x00720080L;
	public static final long TAG_SELECTOR_CS_VALUE = 0x00720062L;
	public static final long TAG_SELECTOR_DS_VALUE = 0x00720072L;
	public static final long TAG_SELECTOR_FD_VALUE = 0x00720074L;
	public static final long TAG_SELECTOR_FL_VALUE = 0x00720076L;
	public static final long TAG_SELECTOR_IS_VALUE = 0x00720064L;
	public static final long TAG_SELECTOR_LO_VALUE = 0x00720066L;
	public static final long TAG_SELECTOR_LT_VALUE = 0x00720068L;
	public static final long TAG_SELECTOR_PN_VALUE = 0x0072006AL;
	public static final long TAG_SELECTOR_SEQUENCE_POINTER = 0x00720052L;
	public static final long TAG_SELECTOR_SEQUENCE_POINTER_ITEMS = 0x00741057L;
	public static final long TAG_SELECTOR_SEQUENCE_POINTER_PRIVATE_CREATOR = 0x00720054L;
	public static final long TAG_SELECTOR_SH_VALUE = 0x0072006CL;
	public static final long TAG_SELECTOR_SL_VALUE = 0x0072007CL;
	public static final long TAG_SELECTOR_SS_VALUE = 0x0072007EL;
	public static final long TAG_SELECTOR_ST_VALUE = 0x0072006EL;
	public static final long TAG_SELECTOR_UL_VALUE = 0x00720078L;
	public static final long TAG_SELECTOR_US_VALUE = 0x0072007AL;
	public static final long TAG_SELECTOR_UT_VALUE = 0x00720070L;
	public static final long TAG_SELECTOR_VALUE_NUMBER = 0x00720028L;
	public static final long TAG_SENSITIVITY = 0x00186000L;
	public static final long TAG_SENSITIVITY_CALIBRATED = 0x00189767L;
	public static final long TAG_SENSITIVITY_VALUE = 0x00240094L;
	public static final long TAG_SENSOR_NAME = 0x00143022L;
	public static final long TAG_SENSOR_TEMPERATURE = 0x00143028L;
	/**
	 * 0xFFFEE0DDL is group 0xFFFE, element 0xE0DD, equal to 4294893789 as a long. Like the ITEM
	 * constants it needs the L suffix, since the bare int literal would be −73507.
	 */
	public static final long TAG_SEQUENCE_DELIMITATION_ITEM = 0xFFFEE0DDL;
	public static final long TAG_SEQUENCE_NAME = 0x00180024L;
	public static final long TAG_SEQUENCE_OF_COMPRESSED_DATA = 0x00280403L;
	public static final long TAG_SEQUENCE_OF_ULTRASOUND_REGIONS = 0x00186011L;
	public static final long TAG_SEQUENCE_VARIANT = 0x00180021L;
	public static final long TAG_SEQUENCING_INDICATOR_TRIAL = 0x0040A060L;
	public static final long TAG_SERIES_DATE = 0x00080021L;
	public static final long TAG_SERIES_DESCRIPTION = 0x0008103EL;
	public static final long TAG_SERIES_DESCRIPTION_CODE_SEQUENCE = 0x0008103FL;
	public static final long TAG_SERIES_INSTANCE_UID = 0x0020000EL;
	public static final long TAG_SERIES_IN_STUDY = 0x00201000L;
	public static final long TAG_SERIES_NUMBER = 0x00200011L;
	public static final long TAG_SERIES_TIME = 0x00080031L;
	public static final long TAG_SERIES_TYPE = 0x00541000L;
	public static final long TAG_SERVICE_EPISODE_DESCRIPTION = 0x00380062L;
	public static final long TAG_SERVICE_EPISODE_ID = 0x00380060L;
	public static final long TAG_SETUP_DEVICE_DESCRIPTION = 0x300A01BAL;
	public static final long TAG_SETUP_DEVICE_LABEL = 0x300A01B8L;
	public static final long TAG_SETUP_DEVICE_PARAMETER = 0x300A01BCL;
	public static final long TAG_SETUP_DEVICE_SEQUENCE = 0x300A01B4L;
	public static final long TAG_SETUP_DEVICE_TYPE = 0x300A01B6L;
	public static final long TAG_SETUP_IMAGE_COMMENT = 0x300A0402L;
	public static final long TAG_SETUP_REFERENCE_DESCRIPTION = 0x300A01D0L;
	public static final long TAG_SETUP_TECHNIQUE = 0x300A01B0L;
	public static final long TAG_SETUP_TECHNIQUE_DESCRIPTION = 0x300A01B2L;
	public static final long TAG_SHADOW_COLOR_CIELAB_VALUE = 0x00700247L;
	public static final long TAG_SHADOW_OFFSET_X = 0x00700245L;
	public static final long TAG_SHADOW_OFFSET_Y = 0x00700246L;
	public static final long TAG_SHADOW_OPACITY = 0x00700258L;
	public static final long TAG_SHADOW_STYLE = 0x00700244L;
	public static final long TAG_SHAPE_TYPE = 0x00700306L;
	/**
	 * 0x52009229L is group 0x5200, element 0x9229.
	 */
	public static final long TAG_SHARED_FUNCTIONAL_GROUPS_SEQUENCE = 0x52009229L;
	public static final long TAG_SHIELDING_DEVICE_DESCRIPTION = 0x300A01A6L;
	public static final long TAG_SHIELDING_DEVICE_LABEL = 0x300A01A4L;
	public static final long TAG_SHIELDING_DEVICE_POSITION = 0x300A01A8L;
	public static final long TAG_SHIELDING_DEVICE_SEQUENCE = 0x300A01A0L;
	public static final long TAG_SHIELDING_DEVICE_TYPE = 0x300A01A2L;
	public static final long TAG_SHIFT_TABLE_SIZE = 0x10000004L;
	public static final long TAG_SHIFT_TABLE_TRIPLET = 0x10000005L;
	public static final long TAG_SHORT_TERM_FLUCTUATION = 0x00240075L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_CALCULATED = 0x00240074L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_PROBABILITY = 0x00240077L;
	public static final long TAG_SHORT_TERM_FLUCTUATION_PROBABILITY_CALCULATED = 0x00240076L;
	public static final long TAG_SHOW_ACQUISITION_TECHNIQUES_FLAG = 0x00720716L;
	public static final long TAG_SHOW_GRAPHIC_ANNOTATION_FLAG = 0x00720712L;
	public static final long TAG_SHOW_GRAYSCALE_INVERTED = 0x00720706L;
	public static final long TAG_SHOW_IMAGE_TRUE_SIZE_FLAG = 0x00720710L;
	public static final long TAG_SHOW_PATIENT_DEMOGRAPHICS_FLAG = 0x00720714L;
	public static final long TAG_SHOW_TICK_LABEL = 0x00700278L;
	public static final long TAG_SHUTTER_LEFT_VERTICAL_EDGE = 0x00181602L;
	public static final long TAG_SHUTTER_LOWER_HORIZONTAL_EDGE = 0x00181608L;
	public static final long TAG_SHUTTER_OVERLAY_GROUP = 0x00181623L;
	public static final long TAG_SHUTTER_PRESENTATION_COLOR_CIELAB_VALUE = 0x00181624L;
	public static final long TAG_SHUTTER_PRESENTATION_VALUE = 0x00181622L;
	public static final long TAG_SHUTTER_RIGHT_VERTICAL_EDGE = 0x00181604L;
	public static final long TAG_SHUTTER_SHAPE = 0x00181600L;
	public static final long TAG_SHUTTER_UPPER_HORIZONTAL_EDGE = 0x00181606L;
	public static final long TAG_SIGNAL_DOMAIN_COLUMNS = 0x00289003L;
	public static final long TAG_SIGNAL_DOMAIN_ROWS = 0x00289235L;
	public static final long TAG_SIGNAL_TO_NOISE_RATIO = 0x00221155L;
	public static final long TAG_SIGNATURE = 0x04000120L;
	public static final long TAG_SIMPLE_FRAME_LIST = 0x00081161L;
	public static final long TAG_SINGLE_COLLIMATION_WIDTH = 0x00189306L;
	public static final long TAG_SKIP_BEATS = 0x00181086L;
	public static final long TAG_SKIP_FRAME_RANGE_FLAG = 0x00089460L;
	public static final long TAG_SLAB_ORIENTATION = 0x00189105L;
	public static final long TAG_SLAB_THICKNESS = 0x00189104L;
	public static final long TAG_SLICE_LOCATION = 0x00201041L;
	public static final long TAG_SLICE_LOCATION_VECTOR = 0x00182005L;
	public static final long TAG_SLICE_PROGRESSION_DIRECTION = 0x00540500L;
	public static final long TAG_SLICE_SENSITIVITY_FACTOR = 0x00541320L;
	public static final long TAG_SLICE_THICKNESS = 0x00180050L;
	public static final long TAG_SLICE_VECTOR = 0x00540080L;
	public static final long TAG_SLIDE_IDENTIFIER = 0x004006FAL;
	public static final long TAG_SMALLEST_IMAGE_PIXEL_VALUE = 0x00280106L;
	public static final long TAG_SMALLEST_IMAGE_PIXEL_VALUE_IN_PLANE = 0x00280110L;
	public static final long TAG_SMALLEST_PIXEL_VALUE_IN_SERIES = 0x00280108L;
	public static final long TAG_SMALLEST_VALID_PIXEL_VALUE = 0x00280104L;
	public static final long TAG_SMOKING_STATUS = 0x001021A0L;
	public static final long TAG_SMOOTHING_TYPE = 0x20100080L;
	public static final long TAG_SNOUT_ID = 0x300A030FL;
	public static final long TAG_SNOUT_POSITION = 0x300A030DL;
	public static final long TAG_SNOUT_POSITION_TOLERANCE = 0x300A004BL;
	public static final long TAG_SNOUT_SEQUENCE = 0x300A030CL;
	public static final long TAG_SOFTCOPY_VOI_LUT_SEQUENCE = 0x00283110L;
	public static final long TAG_SOFTWARE_VERSION = 0x00181020L;
	public static final long TAG_SOFT_TISSUE_FOCUS_THERMAL_INDEX = 0x00185028L;
	public static final long TAG_SOFT_TISSUE_SURFACE_THERMAL_INDEX = 0x00185029L;
	public static final long TAG_SOFT_TISSUE_THERMAL_INDEX = 0x00185027L;
	public static final long TAG_SOP_AUTHORIZATION_COMMENT = 0x01000424L;
	public static final long TAG_SOP_AUTHORIZATION_DATE_AND_TIME = 0x01000420L;
	public static final long TAG_SOP_CLASSES_IN_STUDY = 0x00080062L;
	public static final long TAG_SOP_CLASSES_SUPPORTED = 0x0008115AL;
	/**
	 * 0x00080016L is group 0x0008, element 0x0016; TAG_SOP_INSTANCE_UID two lines down is 0x0018.
	 */
	public static final long TAG_SOP_CLASS_UID = 0x00080016L;
	public static final long TAG_SOP_INSTANCE_STATUS = 0x01000410L;
	public static final long TAG_SOP_INSTANCE_UID = 0x00080018L;
	public static final long TAG_SOP_INSTANCE_UID_OF_CONCATENATION_SOURCE = 0x00200242L;
	public static final long TAG_SORTING_DIRECTION = 0x00720604L;
	public static final long TAG_SORTING_OPERATIONS_SEQUENCE = 0x00720600L;
	public static final long TAG_SORT_BY_CATEGORY = 0x00720602L;
	public static final long TAG_SOUND_PATH_LENGTH = 0x0014405AL;
	public static final long TAG_SOURCE_APPLICATION_ENTITY_TITLE = 0x00020016L;
	public static final long TAG_SOURCE_APPLICATOR_ID = 0x300A0291L;
	public static final long TAG_SOURCE_APPLICATOR_LENGTH = 0x300A0296L;
	public static final long TAG_SOURCE_APPLICATOR_MANUFACTURER = 0x300A0298L;
	public static final long TAG_SOURCE_APPLICATOR_NAME = 0x300A0294L;
	public static final long TAG_SOURCE_APPLICATOR_NUMBER = 0x300A0290L;
	public static final long TAG_SOURCE_APPLICATOR_STEP_SIZE = 0x300A02A0L;
	public static final long TAG_SOURCE_APPLICATOR_TYPE = 0x300A0292L;
	public static final long TAG_SOURCE_APPLICATOR_WALL_NOMINAL_THICKNESS = 0x300A029CL;
	public static final long TAG_SOURCE_APPLICATOR_WALL_NOMINAL_TRANSMISSION = 0x300A029EL;
	public static final long TAG_SOURCE_AXIS_DISTANCE = 0x300A00B4L;
	public static final long TAG_SOURCE_ENCAPSULATION_NOMINAL_THICKNESS = 0x300A0222L;
	public static final long TAG_SOURCE_ENCAPSULATION_NOMINAL_TRANSMISSION = 0x300A0224L;
	public static final long TAG_SOURCE_FRAME_OF_REFERENCE_UID = 0x00640003L;
	public static final long TAG_SOURCE_HANGING_PROTOCOL_SEQUENCE = 0x00720012L;
	public static final long TAG_SOURCE_IMAGE_EVIDENCE_SEQUENCE = 0x00089154L;
	public static final long TAG_SOURCE_IMAGE_IDS = 0x00203100L;
	public static final long TAG_SOURCE_IMAGE_SEQUENCE = 0x00082112L;
	public static final long TAG_SOURCE_INSTANCE_SEQUENCE = 0x00420013L;
	public static final long TAG_SOURCE_ISOTOPE_HALF_LIFE = 0x300A0228L;
	public static final long TAG_SOURCE_ISOTOPE_NAME = 0x300A0226L;
	public static final long TAG_SOURCE_MANUFACTURER = 0x300A0216L;
	public static final long TAG_SOURCE_MOVEMENT_TYPE = 0x300A0288L;
	public static final long TAG_SOURCE_NUMBER = 0x300A0212L;
	public static final long TAG_SOURCE_OF_ANTERIOR_CHAMBER_DEPTH_DATA_CODE_SEQUENCE = 0x00221133L;
	public static final long TAG_SOURCE_OF_LENS_THICKNESS_DATA_CODE_SEQUENCE = 0x00221132L;
	public static final long TAG_SOURCE_OF_OPHTHALMIC_AXIAL_LENGTH_CODE_SEQUENCE = 0x00221035L;
	public static final long TAG_SOURCE_OF_PREVIOUS_VALUES = 0x04000564L;
	public static final long TAG_SOURCE_OF_REFRACTIVE_ERROR_DATA_CODE_SEQUENCE = 0x00221135L;
	public static final long TAG_SOURCE_ORIENTATION = 0x40101060L;
	public static final long TAG_SOURCE_POSITION = 0x40101061L;
	public static final long TAG_SOURCE_SEQUENCE = 0x300A0210L;
	public static final long TAG_SOURCE_SERIAL_NUMBER = 0x30080105L;
	public static final long TAG_SOURCE_STRENGTH = 0x300A022BL;
	public static final long TAG_SOURCE_STRENGTH_REFERENCE_DATE = 0x300A022CL;
	public static final long TAG_SOURCE_STRENGTH_REFERENCE_TIME = 0x300A022EL;
	public static final long TAG_SOURCE_STRENGTH_UNITS = 0x300A0229L;
	public static final long TAG_SOURCE_TO_APPLICATOR_MOUNTING_POSITION_DISTANCE = 0x300A0436L;
	public static final long TAG_SOURCE_TO_BEAM_LIMITING_DEVICE_DISTANCE = 0x300A00BAL;
	public static final long TAG_SOURCE_TO_BLOCK_TRAY_DISTANCE = 0x300A00F6L;
	public static final long TAG_SOURCE_TO_COMPENSATOR_DISTANCE = 0x300A02E2L;
	public static final long TAG_SOURCE_TO_COMPENSATOR_TRAY_DISTANCE = 0x300A00E6L;
	public static final long TAG_SOURCE_TO_GENERAL_ACCESSORY_DISTANCE = 0x300A0425L;
	public static final long TAG_SOURCE_TO_REFERENCE_OBJECT_DISTANCE = 0x30020028L;
	public static final long TAG_SOURCE_TO_SURFACE_DISTANCE = 0x300A0130L;
	public static final long TAG_SOURCE_TO_WEDGE_TRAY_DISTANCE = 0x300A00DAL;
	public static final long TAG_SOURCE_TYPE = 0x300A0214L;
	public static final long TAG_SOURCE_WAVEFORM_SEQUENCE = 0x003A020AL;
	public static final long TAG_SPACING_BETWEEN_SLICES = 0x00180088L;
	public static final long TAG_SPATIAL_LOCATIONS_PRESERVED = 0x0028135AL;
	public static final long TAG_SPATIAL_PRE_SATURATION = 0x00189027L;
	public static final long TAG_SPATIAL_RESOLUTION = 0x00181050L;
	public static final long TAG_SPECIAL_NEEDS = 0x00380050L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_DEFINITION = 0x00189179L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_SEQUENCE = 0x00189239L;
	public static final long TAG_SPECIFIC_ABSORPTION_RATE_VALUE = 0x00189181L;
	/**
	 * 0x00080005L is group 0x0008, element 0x0005.
	 */
	public static final long TAG_SPECIFIC_CHARACTER_SET = 0x00080005L;
	public static final long TAG_SPECIFIC_CHARACTER_SET_OF_FILE_SET_DESCRIPTOR_FILE = 0x00041142L;
	public static final long TAG_SPECIFIED_CHANNEL_TOTAL_TIME = 0x30080132L;
	public static final long TAG_SPECIFIED_METERSET = 0x30080042L;
	public static final long TAG_SPECIFIED_NUMBER_OF_PULSES = 0x30080136L;
	public static final long TAG_SPECIFIED_PRIMARY_METERSET = 0x30080032L;
	public static final long TAG_SPECIFIED_PULSE_REPETITION_INTERVAL = 0x3008013AL;
	public static final long TAG_SPECIFIED_SECONDARY_METERSET = 0x30080033L;
	public static final long TAG_SPECIFIED_TREATMENT_TIME = 0x3008003AL;
	public static final long TAG_SPECIMEN_ACCESSION_NUMBER = 0x0040050AL;
	public static final long TAG_SPECIMEN_DESCRIPTION_SEQUENCE = 0x00400560L;
	public static final long TAG_SPECIMEN_DESCRIPTION_SEQUENCE_TRIAL = 0x00400552L;
	public static final long TAG_SPECIMEN_DESCRIPTION_TRIAL = 0x00400553L;
	public static final long TAG_SPECIMEN_DETAILED_DESCRIPTION = 0x00400602L;
	public static final long TAG_SPECIMEN_IDENTIFIER = 0x00400551L;
	public static final long TAG_SPECIMEN_LABEL_IN_IMAGE = 0x00480010L;
	public static final long TAG_SPECIMEN_LOCALIZATION_CONTENT_ITEM_SEQUENCE = 0x00400620L;
	public static final long TAG_SPECIMEN_PREPARATION_SEQUENCE = 0x00400610L;
	public static final long TAG_SPECIMEN_PREPARATION_STEP_CONTENT_ITEM_SEQUENCE = 0x00400612L;
	public static final long TAG_SPECIMEN_REFERENCE_SEQUENCE = 0x00480110L;
	public static final long TAG_SPECIMEN_SEQUENCE = 0x00400550L;
	public static final long TAG_SPECIMEN_SHORT_DESCRIPTION = 0x00400600L;
	public static final long TAG_SPECIMEN_TYPE_CODE_SEQUENCE = 0x0040059AL;
	public static final long TAG_SPECIMEN_UID = 0x00400554L;
	public static final long TAG_SPECTRALLY_SELECTED_EXCITATION = 0x00189026L;


	// DICOM tag constants, each encoded as (group << 16) | element.
      public static final long TAG_SPECTRALLY_SELECTED_SUPPRESSION =    0x00189025L;	/*(0018, 9025)*/
      /**
       * Only the literal counts: the bracketed note at the end of each line is a comment the
       * compiler ignores.
       */
      public static final long TAG_SPECTRAL_WIDTH =                     0x00189052L;	/*(0018, 9052)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_DATA_COLUMNS =		0x00189127L;	/*(0018, 9127)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_OUT_OF_PLANE_PHASE_STEPS =		0x00189159L;	/*(0018, 9159)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_PHASE_COLUMNS =		0x00189234L;	/*(0018, 9234)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_PHASE_ROWS =		0x00189095L;	/*(0018, 9095)*/
      public static final long TAG_SPECTROSCOPY_DATA=	            0x56000020L;	/*(5600, 0020)*/
      public static final long TAG_SPHERE_POWER =                   0x00460146L;	/*(0046, 0146)*/
      public static final long TAG_SPHERICAL_LENS_POWER =           0x00220007L;	/*(0022, 0007)*/
      public static final long TAG_SPIRAL_PITCH_FACTOR =			0x00189311L;	/*(0018, 9311)*/
      public static final long TAG_SPOILING =						0x00189016L;	/*(0018, 9016)*/
      public static final long TAG_STACK_ID =                       0x00209056L;	/*(0020, 9056)*/
      public static final long TAG_STAGE_CODE_SEQUENCE =            0x0040000AL;	/*(0040, 000A)*/
      public static final long TAG_STAGE_NAME =                     0x00082120L;	/*(0008, 2120)*/
      public static final long TAG_STAGE_NUMBER =                   0x00082122L;	/*(0008, 2122)*/
      public static final long TAG_STARTING_RESPIRATORY_AMPLITUDE = 0x00209246L;	/*(0020, 9246)*/
      public static final long TAG_STARTING_RESPIRATORY_PHASE =     0x00209247L;	/*(0020, 9247)*/
      public static final long TAG_START_ACQUISITION_DATETIME =		0x00189516L;	/*(0018, 9516)*/
      public static final long TAG_START_ANGLE =                    0x00540200L;	/*(0054, 0200)*/
      public static final long TAG_START_CARDIAC_TRIGGER_COUNT_THRESHOLD =				0x00189717L;	/*(0018, 9717)*/
      public static final long TAG_START_CUMULATIVE_METERSET_WEIGHT =				0x300C0008L;	/*(300C, 0008)*/
      public static final long TAG_START_DENSITY_THRESHOLD =						0x00189715L;	/*(0018, 9715)*/
	  /**
	   * The mix of tabs and spaces before these declarations has no effect; 0x30080078L is group
	   * 0x3008, element 0x0078.
	   */
	  public static final long TAG_START_METERSET = 				0x30080078L;	/*(3008, 0078)*/
	  public static final long TAG_START_RELATIVE_DENSITY_DIFFERENCE_THRESHOLD =	0x00189716L;	/*(0018, 9716)*/
	  public static final long TAG_START_RESPIRATORY_TRIGGER_COUNT_THRESHOLD =		0x00189718L;	/*(0018, 9718)*/
	  public static final long TAG_START_TRIM =						0x00082142L; 	/*(0008, 2142)*/
	  public static final long TAG_STATION_NAME =                   0x00081010L;    /*(0008, 1010)*/
	  /**
	   * 0x00000900L is group 0x0000, element 0x0900, value 2304, two below TAG_ERROR_COMMENT
	   * (2306).
	   */
	  public static final long TAG_STATUS =									0x00000900L;	/*(0000, 0900)*/
	  public static final long TAG_STEADY_STATE_PULSE_SEQUENCE =	0x00189017L;	/*(0018, 9017)*/
	  public static final long TAG_STEEP_KERATOMETRIC_AXIS_SEQUENCE = 0x00460074L;	/*(0046, 0074)*/
      public static final long TAG_STEERING_ANGLE =                 0x00186036L;	/*(0018, 6036)*/
	  public static final long TAG_STEREO_BASELINE_ANGLE =			0x00220010L;	/*(0022, 0010)*/
      public static final long TAG_STEREO_BASELINE_DISPLACEMENT =   0x00220011L;	/*(0022, 0011)*/
      public static final long TAG_STEREO_HORIZONTAL_PIXEL_OFFSET = 0x00220012L;	/*(0022, 0012)*/
      public static final long TAG_STEREO_PAIRS_SEQUENCE =          0x00220020L;	/*(0022, 0020)*/
      public static final long TAG_STEREO_ROTATION =                0x00220014L;	/*(0022, 0014)*/
      public static final long TAG_STEREO_VERTICAL_PIXEL_OFFSET =   0x00220013L;	/*(0022, 0013)*/
	  public static final long TAG_STIMULI_RETESTING_QUANTITY =		0x00240042L;	/*(0024, 0042)*/
  	  public static final long TAG_STIMULUS_AREA =					0x00240025L;	/*(0024, 0025)*/
      public static final long TAG_STIMULUS_COLOR_CODE_SEQUENCE =	0x00240021L;	/*(0024, 0021)*/
  	  public static final long TAG_STIMULUS_PRESENTATION_TIME =		0x00240028L;	/*(0024, 0028)*/
  	  public static final long TAG_STIMULUS_RESULTS =				0x00240093L;	/*(0024, 0093)*/
  	  public static final long TAG_STOP_TRIM =						0x00082143L; 	/*(0008, 2143)*/
      public static final long TAG_STORAGE_MEDIA_FILE_SET_ID =      0x00880130L;	/*(0088, 0130)*/
      public static final long TAG_STORAGE_MEDIA_FILE_SET_UID =     0x00880140L;	/*(0088, 0140)*/
      public static final long TAG_STRUCTURED_DISPLAY_BACKGROUND_CIELAB_VALUE =		0x00720420L;	/*(0072, 0420)*/
      public static final long TAG_STRUCTURED_DISPLAY_IMAGE_BOX_SEQUENCE =		0x00720422L; 	/*(0072, 0422)*/
      public static final long TAG_STRUCTURED_DISPLAY_TEXT_BOX_SEQUENCE =		0x00720424L; 	/*(0072, 0424)*/
      public static final long TAG_STRUCTURE_SET_DATE =             0x30060008L;	/*(3006, 0008)*/
      public static final long TAG_STRUCTURE_SET_DESCRIPTION =      0x30060006L;	/*(3006, 0006)*/
      public static final long TAG_STRUCTURE_SET_LABEL =            0x30060002L;	/*(3006, 0002)*/
      public static final long TAG_STRUCTURE_SET_NAME =             0x30060004L;	/*(3006, 0004)*/
      public static final long TAG_STRUCTURE_SET_ROI_SEQUENCE =     0x30060020L;	/*(3006, 0020)*/
      public static final long TAG_STRUCTURE_SET_TIME =             0x30060009L;	/*(3006, 0009)*/
      public static final long TAG_STUDIES_CONTAINING_OTHER_REFERENCED_INSTANCES_SEQUENCE =							0x00081200L;	/*(0008, 1200)*/
      public static final long TAG_STUDY_ARRIVAL_DATE =				0x00321040L;	/*(0032, 1040)*/
      public static final long TAG_STUDY_ARRIVAL_TIME =				0x00321041L;	/*(0032, 1041)*/
      public static final long TAG_STUDY_COMMENTS =                 0x00324000L;	/*(0032, 4000)*/
      public static final long TAG_STUDY_COMPLETION_DATE =          0x00321050L;	/*(0032, 1050)*/
      public static final long TAG_STUDY_COMPLETION_TIME =          0x00321051L;	/*(0032, 1051)*/
      public static final long TAG_STUDY_COMPONENT_STATUS_ID =      0x00321055L;	/*(0032, 1055)*/
      public static final long TAG_STUDY_DATE =                     0x00080020L;	/*(0008, 0020)*/
      public static final long TAG_STUDY_DESCRIPTION =				0x00081030L; 	/*(0008, 1030)*/
      public static final long TAG_STUDY_ID =                       0x00200010L;	/*(0020, 0010)*/
      public static final long TAG_STUDY_ID_ISSUER =				0x00320012L;	/*(0032, 0012)*/
      /**
       * The lowercase d in 0x0020000dL is the hex digit 13, so the value is group 0x0020, element
       * 0x000D.
       */
      public static final long TAG_STUDY_INSTANCE_UID =             0x0020000dL;	/*(0020, 000D)*/
      public static final long TAG_STUDY_PRIORITY_ID =				0x0032000CL; 	/*(0032, 000C)*/
      public static final long TAG_STUDY_READ_DATE =				0x00320034L;	/*(0032, 0034)*/
      public static final long TAG_STUDY_READ_TIME =				0x00320035L;	/*(0032, 0035)*/
      public static final long TAG_STUDY_STATUS_ID =				0x0032000AL; 	/*(0032, 000A)*/
      public static final long TAG_STUDY_TIME =                     0x00080030L;	/*(0008, 0030)*/
      public static final long TAG_STUDY_VERIFIED_DATE =			0x00320032L;	/*(0032, 0032)*/
      public static final long TAG_STUDY_VERIFIED_TIME =			0x00320033L;	/*(0032, 0033)*/
      public static final long TAG_SUBJECTIVE_REFRACTION_LEFT_EYE_SEQUENCE = 0x00460098L;	/*(0046, 0098)*/
      public static final long TAG_SUBJECTIVE_REFRACTION_RIGHT_EYE_SEQUENCE = 0x00460097L;	/*(0046, 0097)*/
      public static final long TAG_SUBSCRIPTION_LIST_STATUS =		0x00741244L;	/*(0074, 1244)*/
      /**
       * 0x00440002 has no L suffix, unlike most lines in this block, so it is an int literal
       * widened to long; since it is positive, the value is the same either way.
       */
      public static final long TAG_SUBSTANCE_ADMINISTRATION_APPROVAL = 0x00440002;  /*(0044, 0002)*/
      public static final long TAG_SUBSTANCE_ADMINISTRATION_DATETIME = 0x00440010;  /*(0044, 0010)*/
      public static final long TAG_SUBSTANCE_ADMINISTRATION_DEVICE_ID = 0x00440012;  /*(0044, 0012)*/
      /**
       * 0x00440011L is group 0x0044, element 0x0011, back in the suffixed form.
       */
      public static final long TAG_SUBSTANCE_ADMINISTRATION_NOTES =	0x00440011L;    /*(0044, 0011)*/
      public static final long TAG_SUBSTANCE_ADMINISTRATION_PARAMETER_SEQUENCE =		0x00440019L;	/*(0044, 0019)*/
      public static final long TAG_SUBTRACTION_ITEM_ID =            0x00289416L;	/*(0028, 9416)*/
      public static final long TAG_SUPPORTED_IMAGE_DISPLAY_FORMATS_SEQUENCE =		0x200000A8L;	/*(2000, 00A8)*/
      public static final long TAG_SURFACE_COMMENTS =               0x00660004L;	/*(0066, 0004)*/
      public static final long TAG_SURFACE_COUNT =                  0x0066002AL;	/*(0066, 002A)*/
      public static final long TAG_SURFACE_ENTRY_POINT =            0x300A012EL;	/*(300A, 012E)*/
      public static final long TAG_SURFACE_MESH_PRIMITIVES_SEQUENCE = 0x00660013L;	/*(0066, 0013)*/
      public static final long TAG_SURFACE_MODEL_DESCRIPTION_SEQUENCE = 0x00686360L;	/*(0068, 6360)*/
      public static final long TAG_SURFACE_MODEL_LABEL =            0x00686380L;	/*(0068, 6380)*/
      public static final long TAG_SURFACE_MODEL_SCALING_FACTOR =   0x00686390L;	/*(0068, 6390)*/
      public static final long TAG_SURFACE_NUMBER =                 0x00660003L;	/*(0066, 0003)*/
      public static final long TAG_SURFACE_POINTS_NORMALS_SEQUENCE =0x00660012L;	/*(0066, 0012)*/
      public static final long TAG_SURFACE_POINTS_SEQUENCE =        0x00660011L;	/*(0066, 0011)*/
      public static final long TAG_SURFACE_PROCESSING =             0x00660009L;	/*(0066, 0009)*/
      public static final long TAG_SURFACE_PROCESSING_ALGORITHM_IDENTIFICATION_SEQUENCE = 0x00660035L;	/*(0066, 0035)*/
      public static final long TAG_SURFACE_PROCESSING_DESCRIPTION = 0x0066000BL;	/*(0066, 000B)*/
      public static final long TAG_SURFACE_PROCESSING_RATIO =       0x0066000AL;	/*(0066, 000A)*/
      public static final long TAG_SURFACE_SEQUENCE =               0x00660002L;	/*(0066, 0002)*/
      public static final long TAG_SURGICAL_TECHNIQUE =				0x00760030L;	/*(0076, 0030)*/
      public static final long TAG_SUV_TYPE =                       0x00541006L;	/*(0054, 1006)*/
      public static final long TAG_SYNCHRONIZATION_CHANNEL =		0x0018106CL;	/*(0018, 106C)*/
      public static final long TAG_SYNCHRONIZATION_FRAME_OF_REFERENCE_UID = 0x00200200L;	/*(0020, 0200)*/
      public static final long TAG_SYNCHRONIZATION_TRIGGER =		0x0018106AL;	/*(0018, 106A)*/
      public static final long TAG_SYNCHRONIZED_IMAGE_BOX_LIST =	0x00720432L;	/*(0072, 0432)*/
      public static final long TAG_SYNCHRONIZED_SCROLLING_SEQUENCE = 0x00720210L;	/*(0072, 0210)*/
      public static final long TAG_SYRINGE_COUNTS =					0x00181045L;	/*(0018, 1045)*/
      public static final long TAG_T2_PREPARATION =					0x00189021L;	/*(0018, 9021)*/
      public static final long TAG_TABLE_ANGLE =					0x00181138L;	/*(0018, 1138)*/
      public static final long TAG_TABLE_CRADLE_TILT_ANGLE =		0x00189471L;	/*(0018, 9471)*/
      public static final long TAG_TABLE_FEED_PER_ROTATION =		0x00189310L;	/*(0018, 9310)*/
      public static final long TAG_TABLE_FRAME_OF_REFERENCE_UID =	0x00209313L;	/*(0020, 9313)*/
      public static final long TAG_TABLE_HEAD_TILT_ANGLE =			0x00189470L;	/*(0018, 9470)*/
      public static final long TAG_TABLE_HEIGHT =					0x00181130L;	/*(0018, 1130)*/
      public static final long TAG_TABLE_HORIZONTAL_ROTATION_ANGLE = 0x00189469L;	/*(0018, 9469)*/
      public static final long TAG_TABLE_LATERAL_INCREMENT =		0x00181136L;	/*(0018, 1136)*/
      public static final long TAG_TABLE_LONGITUDINAL_INCREMENT =	0x00181137L;	/*(0018, 1137)*/
      public static final long TAG_TABLE_MOTION =					0x00181134L;	/*(0018, 1134)*/
      public static final long TAG_TABLE_OF_PARAMETER_VALUES =		0x0018605AL;		/*(0018, 605A)*/
      public static final long TAG_TABLE_OF_PIXEL_VALUES =			0x00186058L;			/*(0018, 6058)*/
      public static final long TAG_TABLE_OF_X_BREAK_POINTS=			0x00186052L;		/*(0018, 6052)*/
      public static final long TAG_TABLE_OF_Y_BREAK_POINTS=			0x00186054L;		/*(0018, 6054)*/
      public static final long TAG_TABLE_POSITION =					0x00189327L;	/*(0018, 9327)*/
      public static final long TAG_TABLE_POSITION_SEQUENCE =		0x00189406L;	/*(0018, 9406)*/
      public static final long TAG_TABLE_SPEED =					0x00189309L;	/*(0018, 9309)*/
      public static final long TAG_TABLE_TOP_ECCENTRIC_ADJUSTED_ANGLE = 0x0074102BL;	/*(0074, 102B)*/
      public static final long TAG_TABLE_TOP_ECCENTRIC_ANGLE =      0x300A0125L;	/*(300A, 0125)*/
      public static final long TAG_TABLE_TOP_ECCENTRIC_ANGLE_TOLERANCE = 0x300A004EL;	/*(300A, 004E)*/
      public static final long TAG_TABLE_TOP_ECCENTRIC_AXIS_DISTANCE = 0x300A0124L;	/*(300A, 0124)*/
      public static final long TAG_TABLE_TOP_ECCENTRIC_ROTATION_DIRECTION = 0x300A0126L;	/*(300A, 0126)*/
      public static final long TAG_TABLE_TOP_LATERAL_ADJUSTED_POSITION = 0x00741028L;	/*(0074, 1028)*/
      public static final long TAG_TABLE_TOP_LATERAL_POSITION =     0x300A012AL;	/*(300A, 012A)*/
      public static final long TAG_TABLE_TOP_LATERAL_POSITION_TOLERANCE = 0x300A0053L;	/*(300A, 0053)*/
      public static final long TAG_TABLE_TOP_LATERAL_SETUP_DISPLACEMENT = 0x300A01D6L;	/*(300A, 01D6)*/
      public static final long TAG_TABLE_TOP_LONGITUDINAL_ADJUSTED_POSITION = 0x00741027L;	/*(0074, 1027)*/
      public static final long TAG_TABLE_TOP_LONGITUDINAL_POSITION = 0x300A0129L;	/*(300A, 0129)*/
      public static final long TAG_TABLE_TOP_LONGITUDINAL_POSITION_TOLERANCE = 0x300A0052L;	/*(300A, 0052)*/
      public static final long TAG_TABLE_TOP_LONGITUDINAL_SETUP_DISPLACEMENT = 0x300A01D4L;	/*(300A, 01D4)*/
      public static final long TAG_TABLE_TOP_PITCH_ADJUSTED_ANGLE = 0x0074102CL;	/*(0074, 102C)*/
      public static final long TAG_TABLE_TOP_PITCH_ANGLE =          0x300A0140L;	/*(300A, 0140)*/
      public static final long TAG_TABLE_TOP_PITCH_ANGLE_TOLERANCE = 0x300A004FL;	/*(300A, 004F)*/
      public static final long TAG_TABLE_TOP_PITCH_ROTATION_DIRECTION = 0x300A0142L;	/*(300A, 0142)*/
      public static final long TAG_TABLE_TOP_ROLL_ADJUSTED_ANGLE =  0x0074102DL;	/*(0074, 102D)*/
      public static final long TAG_TABLE_TOP_ROLL_ANGLE =           0x300A0144L;	/*(300A, 0144)*/
      public static final long TAG_TABLE_TOP_ROLL_ANGLE_TOLERANCE = 0x300A0050L;	/*(300A, 0050)*/
      public static final long TAG_TABLE_TOP_ROLL_ROTATION_DIRECTION = 0x300A0146L;	/*(300A, 0146)*/
      public static final long TAG_TABLE_TOP_VERTICAL_ADJUSTED_POSITION = 0x00741026L;	/*(0074, 1026)*/
      public static final long TAG_TABLE_TOP_VERTICAL_POSITION =    0x300A0128L;	/*(300A, 0128)*/
      public static final long TAG_TABLE_TOP_VERTICAL_POSITION_TOLERANCE = 0x300A0051L;	/*(300A, 0051)*/
      public static final long TAG_TABLE_TOP_VERTICAL_SETUP_DISPLACEMENT = 0x300A01D2L;	/*(300A, 01D2)*/
      public static final long TAG_TABLE_TRAVERSE =					0x00181131L;	/*(0018, 1131)*/
      public static final long TAG_TABLE_TYPE =						0x0018113AL;	/*(0018, 113A)*/
      public static final long TAG_TABLE_VERTICAL_INCREMENT =		0x00181135L;	/*(0018, 1135)*/
      public static final long TAG_TABLE_X_POSITION_TO_ISOCENTER =	0x00189466L;	/*(0018, 9466)*/
      public static final long TAG_TABLE_Y_POSITION_TO_ISOCENTER =	0x00189467L;	/*(0018, 9467)*/
      public static final long TAG_TABLE_Z_POSITION_TO_ISOCENTER =	0x00189468L;	/*(0018, 9468)*/
      public static final long TAG_TAGGING =						0x00189028L;	/*(0018, 9028)*/
      public static final long TAG_TAGGING_DELAY =					0x00189184L;	/*(0018, 9184)*/
      public static final long TAG_TAG_ANGLE_FIRST_AXIS =			0x00189019L;	/*(0018, 9019)*/
      public static final long TAG_TAG_ANGLE_SECOND_AXIS =			0x00189219L;	/*(0018, 9219)*/
      public static final long TAG_TAG_SPACING_FIRST_DIMENSION =	0x00189030L;	/*(0018, 9030)*/
      public static final long TAG_TAG_SPACING_SECOND_DIMENSION =	0x00189218L;	/*(0018, 9218)*/
      public static final long TAG_TAG_THICKNESS =					0x00189035L;	/*(0018, 9035)*/
      public static final long TAG_TARGET_EXPOSURE_INDEX =          0x00181412L;	/*(0018, 1412)*/
      public static final long TAG_TARGET_MAXIMUM_DOSE =            0x300A0027L;	/*(300A, 0027)*/
      public static final long TAG_TARGET_MINIMUM_DOSE =            0x300A0025L;	/*(300A, 0025)*/
      public static final long TAG_TARGET_PRESCRIPTION_DOSE =       0x300A0026L;	/*(300A, 0026)*/
      public static final long TAG_TARGET_REFRACTION =				0x00221037L;	/*(0022, 1037)*/
      public static final long TAG_TARGET_UNDERDOSE_VOLUME_FRACTION = 0x300A0028L;	/*(300A, 0028)*/
      public static final long TAG_TDR_TYPE =						0x40101027L;	/*(4010, 1027)*/
      public static final long TAG_TELEPHONE_NUMBER_TRIAL =			0x0040A354L;	/*(0040, A354)*/
      public static final long TAG_TEMPLATE_EXTENSION_CREATOR_UID = 0x0040DB0DL;	/*(0040, DB0D)*/
      public static final long TAG_TEMPLATE_EXTENSION_FLAG =        0x0040DB0BL;	/*(0040, DB0B)*/
      public static final long TAG_TEMPLATE_EXTENSION_ORGANIZATION_UID = 0x0040DB0CL;	/*(0040, DB0C)*/
      public static final long TAG_TEMPLATE_IDENTIFIER =            0x0040DB00L;	/*(0040, DB00)*/
      public static final long TAG_TEMPLATE_LOCAL_VERSION =         0x0040DB07L;	/*(0040, DB07)*/
      public static final long TAG_TEMPLATE_NAME =                  0x300A0244L;	/*(300A, 0244)*/
      public static final long TAG_TEMPLATE_NUMBER =                0x300A0240L;	/*(300A, 0240)*/
      public static final long TAG_TEMPLATE_TYPE =                  0x300A0242L;	/*(300A, 0242)*/
      public static final long TAG_TEMPLATE_VERSION =               0x0040DB06L;	/*(0040, DB06)*/
      public static final long TAG_TEMPORAL_POSITION_IDENTIFIER =   0x00200100L;	/*(0020, 0100)*/
      public static final long TAG_TEMPORAL_POSITION_INDEX =        0x00209128L;	/*(0020, 9128)*/
      public static final long TAG_TEMPORAL_POSITION_SEQUENCE =     0x00209310L;	/*(0020, 9310)*/
      public static final long TAG_TEMPORAL_POSITION_TIME_OFFSET =  0x0020930DL;	/*(0020, 930D)*/
      public static final long TAG_TEMPORAL_RANGE_TYPE =			0x0040A130L;	/*(0040, A130)*/
      public static final long TAG_TEMPORAL_RESOLUTION =            0x00200110L;	/*(0020, 0110)*/
      /**
       * 0x00004010L is group 0x0000, element 0x4010, value 16400.
       */
      public static final long TAG_TERMINAL_TYPE =                  0x00004010L;	/*(0000, 4010)*/
      public static final long TAG_TERMINATION_CARDIAC_TRIGGER_COUNT_THRESHOLD = 0x00189723L;	/*(0018, 9723)*/
      public static final long TAG_TERMINATION_COUNTS_THRESHOLD =	0x00189719L;	/*(0018, 9719)*/
      public static final long TAG_TERMINATION_DENSITY_THRESHOLD =	0x00189720L;	/*(0018, 9720)*/
      public static final long TAG_TERMINATION_RELATIVE_DENSITY_THRESHOLD = 0x00189721L;	/*(0018, 9721)*/
      public static final long TAG_TERMINATION_RESPIRATORY_TRIGGER_COUNT_THRESHOLD = 0x00189724L;	/*(0018, 9724)*/
      public static final long TAG_TERMINATION_TIME_THRESHOLD =		0x00189722L;	/*(0018, 9722)*/
      public static final long TAG_TEST_POINT_NORMALS_DATA_FLAG =	0x00240057L;	/*(0024, 0057)*/
      public static final long TAG_TEST_POINT_NORMALS_SEQUENCE =	0x00240058L;	/*(0024, 0058)*/
      public static final long TAG_TEXT_COLOR_CIELAB_VALUE =		0x00700241L;	/*(0070, 0241)*/
      /**
       * 0x40004000L is group 0x4000, element 0x4000.
       */
      public static final long TAG_TEXT_COMMENTS =					0x40004000L;	/*(4000, 4000)*/
      public static final long TAG_TEXT_FORMAT_ID =                 0x00005130L;	/*(0000, 5130)*/
      public static final long TAG_TEXT_OBJECT_SEQUENCE =           0x00700008L;	/*(0070, 0008)*/
      public static final long TAG_TEXT_STRING =					0x20300020L;	/*(2030, 0020)*/
      public static final long TAG_TEXT_STYLE_SEQUENCE =            0x00700231L;	/*(0070, 0231)*/
	  public static final long TAG_TEXT_VALUE =						0x0040A160L;	/*(0040, A160)*/
      public static final long TAG_THERAPY_DESCRIPTION =			0x00180039L;	/*(0018, 0039)*/
      public static final long TAG_THERAPY_TYPE =					0x00180037L;	/*(0018, 0037)*/
      public static final long TAG_THREAT_CATEGORY =				0x40101012L;	/*(4010, 1012)*/
      public static final long TAG_THREAT_CATEGORY_DESCRIPTION =	0x40101013L;	/*(4010, 1013)*/
      public static final long TAG_THREAT_DETECTION_ALGORITHM_AND_VERSION =				0x40101029L;	/*(4010, 1029)*/
      public static final long TAG_THREAT_ROI_BASE =				0x40101004L;	/*(4010, 1004)*/
      public static final long TAG_THREAT_ROI_BITMAP =				0x40101006L;	/*(4010, 1006)*/
      public static final long TAG_THREAT_ROI_EXTENTS =				0x40101005L;	/*(4010, 1005)*/
      public static final long TAG_THREAT_ROI_VOXEL_SEQUENCE =		0x40101001L;	/*(4010, 1001)*/
      public static final long TAG_THREAT_SEQUENCE =				0x40101011L;	/*(4010, 1011)*/
      public static final long TAG_THRESHOLD_DENSITY =              0x20400100L;	/*(2040, 0100)*/
      public static final long TAG_TICK_ALIGNMENT =                 0x00700274L;	/*(0070, 0274)*/
      public static final long TAG_TICK_LABEL =						0x00700289L;	/*(0070, 0289)*/
      public static final long TAG_TICK_LABEL_ALIGNMENT =           0x00700279L;	/*(0070, 0279)*/
      public static final long TAG_TICK_POSITION =					0x00700288L;	/*(0070, 0288)*/
      public static final long TAG_TID_OFFSET =						0x00286120L;	/*(0028, 6120)*/
      public static final long TAG_TIME =                           0x0040A122L;	/*(0040, A122)*/
      public static final long TAG_TIMEZONE_OFFSET_FROM_UTC =       0x00080201L;	/*(0008, 0201)*/
      public static final long TAG_TIME_BASED_IMAGE_SETS_SEQUENCE =	0x00720030L;	/*(0072, 0030)*/
	  public static final long TAG_TIME_DISTRIBUTION_PROTOCOL =     0x00181802L;	/*(0018, 1802)*/
      public static final long TAG_TIME_DOMAIN_FILTERING =          0x00189065L;	/*(0018, 9065)*/
	  public static final long TAG_TIME_OF_DOCUMENT_CREATION_OR_VERBAL_TRANSACTION_TRIAL = 0x0040A112L;	/*(0040, A112)*/
      public static final long TAG_TIME_OF_FLIGHT_CONTRAST =		0x00189015L;	/*(0018, 9015)*/
      public static final long TAG_TIME_OF_FLIGHT_INFORMATION_USED = 0x00189755L;	/*(0018, 9755)*/
      public static final long TAG_TIME_OF_GAIN_CALIBRATION =		0x00143077L;  /*(0014, 3077)*/
      public static final long TAG_TIME_OF_LAST_CALIBRATION =		0x00181201L;	/*(0018, 1201)*/
	  public static final long TAG_TIME_OF_LAST_DETECTOR_CALIBRATION =	0x0018700EL;	/*(0018, 700E)*/
      public static final long TAG_TIME_OF_SECONDARY_CAPTURE =		0x00181014L;	/*(0018, 1014)*/
      public static final long TAG_TIME_RANGE =						0x00081163L;	/*(0008, 1163)*/
      public static final long TAG_TIME_SLICE_VECTOR =				0x00540100L;	/*(0054, 0100)*/
      public static final long TAG_TIME_SLOT_INFORMATION_SEQUENCE = 0x00540072L;	/*(0054, 0072)*/
      public static final long TAG_TIME_SLOT_NUMBER =               0x00200017L;	/*(0020, 0017)*/
      public static final long TAG_TIME_SLOT_TIME =                 0x00540073L;	/*(0054, 0073)*/
      public static final long TAG_TIME_SLOT_VECTOR =               0x00540070L;	/*(0054, 0070)*/
      public static final long TAG_TIME_SOURCE =                    0x00181801L;	/*(0018, 1801)*/
	  public static final long TAG_TIP_TYPE =						0x40101039L;	/*(4010, 1039)*/
	  public static final long TAG_TISSUE_HETEROGENEITY_CORRECTION =	0x30040014L;	/*(3004, 0014)*/
      public static final long TAG_TM_LINE_POSITION_X0 =			0x0018603DL;	/*(0018, 603D)*/
      public static final long TAG_TM_LINE_POSITION_X0_RETIRED =	0x0018603CL;	/*(0018, 603C)*/
      public static final long TAG_TM_LINE_POSITION_X1 =			0x00186041L;	/*(0018, 6041)*/
      public static final long TAG_TM_LINE_POSITION_X1_RETIRED =	0x00186040L;	/*(0018, 6040)*/
      public static final long TAG_TM_LINE_POSITION_Y0 =			0x0018603FL;	/*(0018, 603F)*/
      public static final long TAG_TM_LINE_POSITION_Y0_RETIRED =	0x0018603EL;	/*(0018, 603E)*/
      public static final long TAG_TM_LINE_POSITION_Y1 =			0x00186043L;	/*(0018, 6043)*/
      public static final long TAG_TM_LINE_POSITION_Y1_RETIRED =	0x00186042L;	/*(0018, 6042)*/
      public static final long TAG_TOLERANCE_TABLE_LABEL =			0x300A0043L;	/*(300A, 0043)*/
      public static final long TAG_TOLERANCE_TABLE_NUMBER =			0x300A0042L;	/*(300A, 0042)*/
      public static final long TAG_TOLERANCE_TABLE_SEQUENCE =		0x300A0040L;	/*(300A, 0040)*/
      public static final long TAG_TOMO_ANGLE =						0x00181470L;	/*(0018, 1470)*/
      public static final long TAG_TOMO_CLASS =						0x00181491L;	/*(0018, 1491)*/
      public static final long TAG_TOMO_LAYER_HEIGHT =				0x00181460L;	/*(0018, 1460)*/
      public static final long TAG_TOMO_TIME =						0x00181480L;	/*(0018, 1480)*/
      public static final long TAG_TOMO_TYPE =						0x00181490L;	/*(0018, 1490)*/
      public static final long TAG_TOPIC_AUTHOR =					0x00880910L;	/*(0088, 0910)*/
      public static final long TAG_TOPIC_KEYWORDS =					0x00880912L;	/*(0088, 0912)*/
      public static final long TAG_TOPIC_SUBJECT =					0x00880906L;	/*(0088, 0906)*/


/**
 * 8915204 − 8912896 (0x0088 × 65536) = 2308 = 0x904, so (0088,0904). From here to the end the
 * values are decimal long literals with an uppercase L.
 */
public static final long TAG_TOPIC_TITLE = 8915204L;

/**
 * Top Left Hand Corner of Localizer Area in integer (pel units, referenced to entire area, count from top left hand corner is 1,1)

 */
public static final long TAG_TOP_LEFT_HAND_CORNER_OF_LOCALIZER_AREA = 4719105L;

/**
 * Factor to be applied to block tray transmission measurements in order to get to open field measurements.

 */
public static final long TAG_TOTAL_BLOCK_TRAY_FACTOR = 805961970L;

/**
 * Total water equivalent thickness of all acrylic block trays combined.

 */
public static final long TAG_TOTAL_BLOCK_TRAY_WATER_EQUIVALENT_THICKNESS = 805961971L;

/**
 * Width of total collimation (mm)

 */
public static final long TAG_TOTAL_COLLIMATION_WIDTH = 1610503L;

/**
 * Factor to be applied to compensator tray transmission measurements in order to get to open field measurements.

 */
public static final long TAG_TOTAL_COMPENSATOR_TRAY_FACTOR = 805961954L;

/**
 * Total water equivalent thickness of all compensator trays combined.

 */
public static final long TAG_TOTAL_COMPENSATOR_TRAY_WATER_EQUIVALENT_THICKNESS = 805962467L;

/**
 * The total gain used in calculating intensity.

 */
public static final long TAG_TOTAL_GAIN = 1593408L;

/**
 * 4195073 − 4194304 = 769 = 0x301, so (0040,0301), one below TAG_ENTRANCE_DOSE at 0x302.
 */
public static final long TAG_TOTAL_NUMBER_OF_EXPOSURES = 4195073L;

/**
 * Total number of pieces of media created if applicable

 */
public static final long TAG_TOTAL_NUMBER_OF_PIECES_OF_MEDIA_CREATED = 570425355L;

/**
 * 4718598 − 4718592 = 6, so (0048,0006). The origin sequence two lines down leaves 8 and the rows
 * constant 7.
 */
public static final long TAG_TOTAL_PIXEL_MATRIX_COLUMNS = 4718598L;

public static final long TAG_TOTAL_PIXEL_MATRIX_ORIGIN_SEQUENCE = 4718600L;

public static final long TAG_TOTAL_PIXEL_MATRIX_ROWS = 4718599L;

/**
 * 1074794601 − 1074790400 = 4201 = 0x1069, so (4010,1069).
 */
public static final long TAG_TOTAL_PROCESSING_TIME = 1074794601L;

/**
 * 805962320 − 805961728 = 592 = 0x250, so (300A,0250).
 */
public static final long TAG_TOTAL_REFERENCE_AIR_KERMA = 805962320L;

/**
 * 1342185482 − 1342177280 (0x5000 × 65536) = 8202 = 0x200A, so (5000,200A).
 */
public static final long TAG_TOTAL_TIME = 1342185482L;

/**
 * Total Time of Fluoroscopy

 */
public static final long TAG_TOTAL_TIME_OF_FLUOROSCOPY = 4195072L;

/**
 * Total water equivalent thickness of all wedge trays combined.

 */
public static final long TAG_TOTAL_WEDGE_TRAY_WATER_EQUIVALENT_THICKNESS = 805961943L;

/**
 * 528789 − 524288 = 4501 = 0x1195, so (0008,1195).
 */
public static final long TAG_TRANSACTION_UID = 528789L;

/**
 * 1611791 − 1572864 = 38927 = 0x980F, so (0018,980F).
 */
public static final long TAG_TRANSDUCER_APPLICATION_CODE_SEQUENCE = 1611791L;

public static final long TAG_TRANSDUCER_BEAM_STEERING_CODE_SEQUENCE = 1611790L;

/**
 * 1593360 − 1572864 = 20496 = 0x5010, so (0018,5010).
 */
public static final long TAG_TRANSDUCER_DATA = 1593360L;

/**
 * The frequency of the ultrasound source.

 */
public static final long TAG_TRANSDUCER_FREQUENCY = 1597488L;

public static final long TAG_TRANSDUCER_GEOMETRY_CODE_SEQUENCE = 1611789L;

/**
 * 532996 − 524288 = 8708 = 0x2204, so (0008,2204).
 */
public static final long TAG_TRANSDUCER_ORIENTATION = 532996L;

public static final long TAG_TRANSDUCER_ORIENTATION_MODIFIER_SEQUENCE = 533062L;

public static final long TAG_TRANSDUCER_ORIENTATION_SEQUENCE = 533060L;

public static final long TAG_TRANSDUCER_POSITION = 532992L;

public static final long TAG_TRANSDUCER_POSITION_MODIFIER_SEQUENCE = 533058L;

/**
 * 533056 − 524288 = 8768 = 0x2240, so (0008,2240).
 */
public static final long TAG_TRANSDUCER_POSITION_SEQUENCE = 533056L;

/**
 * Code for the scan pattern defined by the imaging technique

 */
public static final long TAG_TRANSDUCER_SCAN_PATTERN_CODE_SEQUENCE = 1611785L;

/**
 * 1597489 − 1572864 = 24625 = 0x6031, so (0018,6031). The frequency constant above, 1597488, is
 * 0x6030.
 */
public static final long TAG_TRANSDUCER_TYPE = 1597489L;

/**
 * 131088 − 131072 (0x0002 × 65536) = 16 = 0x10, so (0002,0010).
 */
public static final long TAG_TRANSFER_SYNTAX_UID = 131088L;

/**
 * Length of Transfer Tube

 */
public static final long TAG_TRANSFER_TUBE_LENGTH = 805962404L;

/**
 * Number of Transfer Tube

 */
public static final long TAG_TRANSFER_TUBE_NUMBER = 805962402L;

/**
 * The units used for the Transformed Axis values

 */
public static final long TAG_TRANSFORMED_AXIS_UNITS = 1319464L;

/**
 * The Transform Description is a user defined or system generated description of the statistical transformation, normalization, and occasion event logic used. This is not meant for matching.

 */
public static final long TAG_TRANSFORM_DESCRIPTION = 1319458L;

/**
 * The number of Axes in the transform

 */
public static final long TAG_TRANSFORM_NUMBER_OF_AXES = 1319460L;

/**
 * The order of Axes of the transformed data.

 */
public static final long TAG_TRANSFORM_ORDER_OF_AXES = 1319462L;

/**
 * Label used to locate the Transform.

 */
public static final long TAG_TRANSFORM_LABEL = 2622464L;

/**
 * The version number of the transform.

 */
public static final long TAG_TRANSFORM_VERSION_NUMBER = 2622465L;

/**
 * Transmitter frequency MHz

 */
public static final long TAG_TRANSMITTER_FREQUENCY = 1609880L;

/**
 * 1609808 − 1572864 = 36944, and 36944 − 36864 = 80 = 0x50, so (0018,9050).
 */
public static final long TAG_TRANSMIT_COIL_MANUFACTURER_NAME = 1609808L;

public static final long TAG_TRANSMIT_COIL_NAME = 1577553L;

public static final long TAG_TRANSMIT_COIL_TYPE = 1609809L;

/**
 * 1327120 − 1310720 = 16400 = 0x4010, so (0014,4010). The settings sequence two lines down leaves
 * 16464 = 0x4050.
 */
public static final long TAG_TRANSMIT_TRANSDUCER_SEQUENCE = 1327120L;

public static final long TAG_TRANSMIT_TRANSDUCER_SETTINGS_SEQUENCE = 1327184L;

/**
 * A classification of the transported items or requirements

 */
public static final long TAG_TRANSPORT_CLASSIFICATION = 1074794599L;

/**
 * Transverse Detector Separation

 */
public static final long TAG_TRANSVERSE_DETECTOR_SEPARATION = 1611558L;

/**
 * 5509634 − 5505024 = 4610 = 0x1202, so (0054,1202).
 */
public static final long TAG_TRANSVERSE_MASH = 5509634L;

/**
 * 805830692 − 805830656 = 36 = 0x24, so (3008,0024); the time on the next line is 0x25.
 */
public static final long TAG_TREATMENT_CONTROL_POINT_DATE = 805830692L;

public static final long TAG_TREATMENT_CONTROL_POINT_TIME = 805830693L;

/**
 * 805831248 − 805830656 = 592 = 0x250, so (3008,0250). TAG_TOTAL_REFERENCE_AIR_KERMA has the same
 * element 0x250 but in group 0x300A, so the two values differ by 131072.
 */
public static final long TAG_TREATMENT_DATE = 805831248L;

public static final long TAG_TREATMENT_DELIVERY_TYPE = 805961934L;

/**
 * treatment machine name

 */
public static final long TAG_TREATMENT_MACHINE_NAME = 805961906L;

/**
 * 805962246 − 805961728 = 518 = 0x206, so (300A,0206).
 */
public static final long TAG_TREATMENT_MACHINE_SEQUENCE = 805962246L;

public static final long TAG_TREATMENT_PROTOCOLS = 805961737L;

/**
 * 805830928 − 805830656 = 272 = 0x110, so (3008,0110).
 */
public static final long TAG_TREATMENT_SESSION_APPLICATION_SETUP_SEQUENCE = 805830928L;

/**
 * 805830688 − 805830656 = 32 = 0x20, so (3008,0020); the ION variant on the next line is 0x21.
 */
public static final long TAG_TREATMENT_SESSION_BEAM_SEQUENCE = 805830688L;

public static final long TAG_TREATMENT_SESSION_ION_BEAM_SEQUENCE = 805830689L;

public static final long TAG_TREATMENT_SITES = 805961739L;

public static final long TAG_TREATMENT_STATUS_COMMENT = 805831170L;

public static final long TAG_TREATMENT_SUMMARY_CALCULATED_DOSE_REFERENCE_SEQUENCE = 805830736L;

public static final long TAG_TREATMENT_SUMMARY_MEASURED_DOSE_REFERENCE_SEQUENCE = 805830880L;

/**
 * 805830699 − 805830656 = 43 = 0x2B, so (3008,002B); the termination status is 0x2A.
 */
public static final long TAG_TREATMENT_TERMINATION_CODE = 805830699L;

public static final long TAG_TREATMENT_TERMINATION_STATUS = 805830698L;

public static final long TAG_TREATMENT_TIME = 805831249L;

public static final long TAG_TREATMENT_VERIFICATION_STATUS = 805830700L;

/**
 * 6684711 − 6684672 (0x0066 × 65536) = 39 = 0x27, so (0066,0027).
 */
public static final long TAG_TRIANGLE_FAN_SEQUENCE = 6684711L;

public static final long TAG_TRIANGLE_POINT_INDEX_LIST = 6684707L;

public static final long TAG_TRIANGLE_STRIP_SEQUENCE = 6684710L;

/**
 * Time after the trigger at which the data was acquired (msec)

 */
public static final long TAG_TRIGGER_SAMPLE_POSITION = 1577070L;

/**
 * 1577057 − 1572864 = 4193 = 0x1061, so (0018,1061).
 */
public static final long TAG_TRIGGER_SOURCE_OR_TYPE = 1577057L;

/**
 * Time after the last trigger that data was acquired. (msec)

 */
public static final long TAG_TRIGGER_TIME = 1577056L;

public static final long TAG_TRIGGER_TIME_OFFSET = 1577065L;

/**
 * trigger vector

 */
public static final long TAG_TRIGGER_VECTOR = 5505552L;

/**
 * 1577108 − 1572864 = 4244 = 0x1094, so (0018,1094).
 */
public static final long TAG_TRIGGER_WINDOW = 1577108L;

/**
 * 537919808 − 537919488 = 320 = 0x140, so (2010,0140).
 */
public static final long TAG_TRIM = 537919808L;

/**
 * x-ray tube angle

 */
public static final long TAG_TUBE_ANGLE = 1610499L;

/**
 * 1342177312 − 1342177280 = 32 = 0x20, so (5000,0020).
 */
public static final long TAG_TYPE_OF_DATA = 1342177312L;

/**
 * Type of detector motion

 */
public static final long TAG_TYPE_OF_DETECTOR_MOTION = 5505538L;

public static final long TAG_TYPE_OF_FILTERS = 1577313L;

/**
 * 4251680 − 4194304 = 57376 = 0xE020, so (0040,E020).
 */
public static final long TAG_TYPE_OF_INSTANCES = 4251680L;

/**
 * 1048610 − 1048576 = 34 = 0x22, so (0010,0022).
 */
public static final long TAG_TYPE_OF_PATIENT_ID = 1048610L;

/**
 * Type of synchronization

 */
public static final long TAG_TYPE_OF_SYNCHRONIZATION = 7472180L;

/**
 * The UID

 */
public static final long TAG_UID = 4235556L;

/**
 * Acquisition properties for volume collected with an ultrasound (rotational or multiplane) displacement mechanism.

 */
public static final long TAG_ULTRASOUND_ACQUISITION_GEOMETRY = 2134791L;

/**
 * 2621460 − 2621440 = 20 = 0x14, so (0028,0014).
 */
public static final long TAG_ULTRASOUND_COLOR_DATA_PRESENT = 2621460L;

/**
 * 2232864 − 2228224 (0x0022 × 65536) = 4640 = 0x1220, so (0022,1220).
 */
public static final long TAG_ULTRASOUND_OPHTHALMIC_AXIAL_LENGTH_MEASUREMENTS_SEQUENCE = 2232864L;

public static final long TAG_ULTRASOUND_SELECTED_OPHTHALMIC_AXIAL_LENGTH_SEQUENCE = 2232880L;

/**
 * Text is to be underlined

 */
public static final long TAG_UNDERLINED = 7340616L;

/**
 * 7340038 − 7340032 = 6, so (0070,0006).
 */
public static final long TAG_UNFORMATTED_TEXT_VALUE = 7340038L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_COMMUNICATIONS_URI_SEQUENCE = 7606280L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_DISCONTINUATION_REASON_CODE_SEQUENCE = 7606286L;

/**
 * 7606276 − 7602176 = 4100 = 0x1004, so (0074,1004).
 */
public static final long TAG_UNIFIED_PROCEDURE_STEP_PROGRESS = 7606276L;

public static final long TAG_UNIFIED_PROCEDURE_STEP_PROGRESS_DESCRIPTION = 7606278L;

/**
 * State of the Unified Procedure Step

 */
public static final long TAG_UNIFIED_PROCEDURE_STEP_STATE = 7606272L;

/**
 * 4237714 − 4194304 = 43410 = 0xA992, so (0040,A992).
 */
public static final long TAG_UNIFORM_RESOURCE_LOCATOR_TRIAL = 4237714L;

/**
 * 5509121 − 5505024 = 4097 = 0x1001, so (0054,1001).
 */
public static final long TAG_UNITS = 5509121L;

/**
 * 4194354 − 4194304 = 50 = 0x32, so (0040,0032); the type on the next line is 0x33.
 */
public static final long TAG_UNIVERSAL_ENTITY_ID = 4194354L;

public static final long TAG_UNIVERSAL_ENTITY_ID_TYPE = 4194355L;

/**
 * describes lens used for this prescription

 */
public static final long TAG_UNSPECIFIED_LATERALITY_LENS_SEQUENCE = 4587542L;

/**
 * 1577536 − 1572864 = 4672 = 0x1240, so (0018,1240).
 */
public static final long TAG_UPPER_LOWER_PIXEL_VALUES = 1577536L;

/**
 * 7606854 − 7602176 = 4678 = 0x1246, so (0074,1246).
 */
public static final long TAG_UPS_LIST_STATUS = 7606854L;

public static final long TAG_UPS_PERFORMED_PROCEDURE_SEQUENCE = 7606806L;

public static final long TAG_UPS_PROGRESS_INFORMATION_SEQUENCE = 7606274L;

public static final long TAG_URGENCY_OR_PRIORITY_ALERTS_TRIAL = 4235351L;

public static final long TAG_USED_FIDUCIALS_SEQUENCE = 7340820L;

public static final long TAG_US_IMAGE_DESCRIPTION_SEQUENCE = 1611782L;

/**
 * 4235328 − 4194304 = 41024 = 0xA040, so (0040,A040).
 */
public static final long TAG_VALUE_TYPE = 4235328L;

/**
 * 2130706496 − 2130706432 (0x7F00 × 65536) = 64 = 0x40, so (7F00,0040): the same element as
 * TAG_COEFFICIENTS_SDDN but in group 0x7F00 instead of 0x7FE0, a gap of 0xE0 × 65536 = 14680064.
 */
public static final long TAG_VARIABLE_COEFFICIENTS_SDDN = 2130706496L;

public static final long TAG_VARIABLE_COEFFICIENTS_SDHN = 2130706480L;

public static final long TAG_VARIABLE_COEFFICIENTS_SDVN = 2130706464L;

public static final long TAG_VARIABLE_FLIP_ANGLE_FLAG = 1577749L;

/**
 * 2130706449 − 2130706432 = 17 = 0x11, so (7F00,0011).
 */
public static final long TAG_VARIABLE_NEXT_DATA_GROUP = 2130706449L;

/**
 * 2130706448 − 2130706432 = 16 = 0x10, so (7F00,0010), the same element as TAG_PIXEL_DATA
 * (0x7FE00010L) in a different group.
 */
public static final long TAG_VARIABLE_PIXEL_DATA = 2130706448L;

public static final long TAG_VECTOR_ACCURACY = 6684704L;

public static final long TAG_VECTOR_COORDINATE_DATA = 6684705L;

public static final long TAG_VECTOR_DIMENSIONALITY = 6684703L;

/**
 * 6553609 − 6553600 (0x0064 × 65536) = 9, so (0064,0009).
 */
public static final long TAG_VECTOR_GRID_DATA = 6553609L;

public static final long TAG_VELOCITY_ENCODING_ACQUISITION_SEQUENCE = 1609874L;

public static final long TAG_VELOCITY_ENCODING_DIRECTION = 1609872L;

public static final long TAG_VELOCITY_ENCODING_MAXIMUM_VALUE = 1610263L;

public static final long TAG_VELOCITY_ENCODING_MINIMUM_VALUE = 1609873L;

public static final long TAG_VELOCITY_OF_SOUND = 1327204L;

public static final long TAG_VERBAL_SOURCE_IDENTIFIER_CODE_SEQUENCE_TRIAL = 4236120L;

public static final long TAG_VERBAL_SOURCE_TRIAL = 4236114L;

/**
 * The date and time the observation was verified

 */
public static final long TAG_VERIFICATION_DATE_TIME = 4235312L;

/**
 * 4236435 − 4194304 = 42131 = 0xA493, so (0040,A493).
 */
public static final long TAG_VERIFICATION_FLAG = 4236435L;

/**
 * 7606322 − 7602176 = 4146 = 0x1032, so (0074,1032).
 */
public static final long TAG_VERIFICATION_IMAGE_TIMING = 7606322L;

/**
 * The person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_IDENTIFICATION_CODE_SEQUENCE = 4235400L;

/**
 * The name of the person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_NAME = 4235381L;

/**
 * The person who has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_OBSERVER_SEQUENCE = 4235379L;

/**
 * The organization that has responsibility for the correctness of the observation

 */
public static final long TAG_VERIFYING_ORGANIZATION = 4235303L;

/**
 * 6684709 − 6684672 = 37 = 0x25, so (0066,0025).
 */
public static final long TAG_VERTEX_POINT_INDEX_LIST = 6684709L;

/**
 * 7340611 − 7340032 = 579 = 0x243, so (0070,0243).
 */
public static final long TAG_VERTICAL_ALIGNMENT = 7340611L;

public static final long TAG_VERTICAL_OFFSET_OF_SENSOR = 1323046L;

/**
 * Base measure of prism power in the vertical direction.

 */
public static final long TAG_VERTICAL_PRISM_BASE = 4587574L;

/**
 * Prism action in the vertical direction.

 */
public static final long TAG_VERTICAL_PRISM_POWER = 4587572L;

/**
 * (x,y) vertices of polygon, 1-based

 */
public static final long TAG_VERTICES_OF_THE_POLYGONAL_COLLIMATOR = 1578784L;

/**
 * 1610818 − 1572864 = 37954 = 0x9442, so (0018,9442).
 */
public static final long TAG_VERTICES_OF_THE_POLYGONAL_EXPOSURE_CONTROL_SENSING_REGION = 1610818L;

/**
 * (x,y) vertices of the shutter

 */
public static final long TAG_VERTICES_OF_THE_POLYGONAL_SHUTTER = 1578528L;

/**
 * 2659587 − 2621440 = 38147 = 0x9503, so (0028,9503).
 */
public static final long TAG_VERTICES_OF_THE_REGION = 2659587L;

/**
 * Information on the format of the acquired video frames

 */
public static final long TAG_VIDEO_IMAGE_FORMAT_ACQUIRED = 1576994L;

/**
 * 4587782 − 4587520 = 262 = 0x106, so (0046,0106).
 */
public static final long TAG_VIEWING_DISTANCE = 4587782L;

public static final long TAG_VIEWING_DISTANCE_TYPE = 4587813L;

/**
 * 5505568 − 5505024 = 544 = 0x220, so (0054,0220); the modifier sequence on the next line is
 * 0x222.
 */
public static final long TAG_VIEW_CODE_SEQUENCE = 5505568L;

public static final long TAG_VIEW_MODIFIER_CODE_SEQUENCE = 5505570L;

/**
 * the style of view the image is to be displayed in

 */
public static final long TAG_VIEW_NAME = 532775L;

/**
 * number of this view in a sequence of views

 */
public static final long TAG_VIEW_NUMBER = 532776L;

public static final long TAG_VIEW_ORIENTATION_CODE_SEQUENCE = 6841056L;

public static final long TAG_VIEW_ORIENTATION_MODIFIER = 6841072L;

/**
 * location of patient in X-ray field

 */
public static final long TAG_VIEW_POSITION = 1593601L;

public static final long TAG_VIRTUAL_SOURCE_AXIS_DISTANCES = 805962506L;

/**
 * 3686400 − 3670016 (0x0038 × 65536) = 16384 = 0x4000, so (0038,4000).
 */
public static final long TAG_VISIT_COMMENTS = 3686400L;

/**
 * 3670024 − 3670016 = 8, so (0038,0008).
 */
public static final long TAG_VISIT_STATUS_ID = 3670024L;

public static final long TAG_VISUAL_ACUITY_BOTH_EYES_OPEN_SEQUENCE = 4587812L;

public static final long TAG_VISUAL_ACUITY_LEFT_EYE_SEQUENCE = 4587811L;

public static final long TAG_VISUAL_ACUITY_MEASUREMENT_SEQUENCE = 2359568L;

public static final long TAG_VISUAL_ACUITY_MODIFIERS = 4587829L;

public static final long TAG_VISUAL_ACUITY_RIGHT_EYE_SEQUENCE = 4587810L;

public static final long TAG_VISUAL_ACUITY_TYPE_CODE_SEQUENCE = 4587809L;

public static final long TAG_VISUAL_FIELD_CATCH_TRIAL_SEQUENCE = 2359348L;

public static final long TAG_VISUAL_FIELD_GLOBAL_RESULTS_INDEX_SEQUENCE = 2360096L;

public static final long TAG_VISUAL_FIELD_HORIZONTAL_EXTENT = 2359312L;

/**
 * Sensitivity value average.

 */
public static final long TAG_VISUAL_FIELD_MEAN_SENSITIVITY = 2359408L;

public static final long TAG_VISUAL_FIELD_SHAPE = 2359314L;

/**
 * Contains the duration of field test

 */
public static final long TAG_VISUAL_FIELD_TEST_DURATION = 2359432L;

public static final long TAG_VISUAL_FIELD_TEST_NORMALS_FLAG = 2359395L;

public static final long TAG_VISUAL_FIELD_TEST_POINT_NORMALS_SEQUENCE = 2359447L;

/**
 * Contains the actual point sequence along with result collected during field test.

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_SEQUENCE = 2359433L;

/**
 * Describes the test point location (x-coordinate of a presented test point)

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_X_COORDINATE = 2359440L;

/**
 * Describes the test point location (y-coordinate of a presented test point)

 */
public static final long TAG_VISUAL_FIELD_TEST_POINT_Y_COORDINATE = 2359441L;

public static final long TAG_VISUAL_FIELD_TEST_RELIABILITY_GLOBAL_INDEX_SEQUENCE = 2360087L;

public static final long TAG_VISUAL_FIELD_VERTICAL_EXTENT = 2359313L;

public static final long TAG_VITAL_STAIN_CODE_SEQUENCE_TRIAL = 4196856L;

public static final long TAG_VITREOUS_STATUS_CODE_SEQUENCE = 2232357L;

public static final long TAG_VITREOUS_STATUS_DESCRIPTION = 2232422L;

/**
 * 2625622 − 2621440 = 4182 = 0x1056, so (0028,1056).
 */
public static final long TAG_VOI_LUT_FUNCTION = 2625622L;

/**
 * 2633744 − 2621440 = 12304 = 0x3010, so (0028,3010).
 */
public static final long TAG_VOI_LUT_SEQUENCE = 2633744L;

/**
 * 7472898 − 7471104 = 1794 = 0x702, so (0072,0702).
 */
public static final long TAG_VOI_TYPE = 7472898L;

/**
 * 561670 − 524288 = 37382, and 37382 − 36864 = 518 = 0x206, so (0008,9206).
 */
public static final long TAG_VOLUMETRIC_PROPERTIES = 561670L;

public static final long TAG_VOLUME_BASED_CALCULATION_TECHNIQUE = 561671L;

/**
 * Common reference for many volumes in the same acquisition

 */
public static final long TAG_VOLUME_FRAME_OF_REFERENCE_UID = 2134802L;

public static final long TAG_VOLUME_LOCALIZATION_SEQUENCE = 1610022L;

public static final long TAG_VOLUME_LOCALIZATION_TECHNIQUE = 1609812L;

public static final long TAG_VOLUME_OF_PTO = 1074794531L;

public static final long TAG_VOLUME_TO_TABLE_MAPPING_MATRIX = 2134794L;

public static final long TAG_VOLUME_TO_TRANSDUCER_MAPPING_MATRIX = 2134793L;

/**
 * 4251683 − 4194304 = 57379 = 0xE023, so (0040,E023). TAG_XDS_RETRIEVAL_SEQUENCE further down
 * leaves 57380 = 0xE024.
 */
public static final long TAG_WADO_RETRIEVAL_SEQUENCE = 4251683L;

public static final long TAG_WATER_REFERENCED_PHASE_CORRECTION = 1610137L;

/**
 * 1409290244 − 1409286144 = 4100 = 0x1004, so (5400,1004). WAVEFORM_BITS_STORED on the next line
 * is in group 0x003A instead (3801626 − 3801088 = 538 = 0x21A).
 */
public static final long TAG_WAVEFORM_BITS_ALLOCATED = 1409290244L;

public static final long TAG_WAVEFORM_BITS_STORED = 3801626L;

public static final long TAG_WAVEFORM_CHANNEL_NUMBER = 3801602L;

/**
 * 1409290256 − 1409286144 = 4112 = 0x1010, so (5400,1010).
 */
public static final long TAG_WAVEFORM_DATA = 1409290256L;

public static final long TAG_WAVEFORM_DATA_DISPLAY_SCALE = 3801648L;

public static final long TAG_WAVEFORM_DISPLAY_BACKGROUND_CIELAB_VALUE = 3801649L;

/**
 * Indicates the source of the waveform (either recorded or computed/derived)

 */
public static final long TAG_WAVEFORM_ORIGINALITY = 3801092L;

/**
 * 1409290250 − 1409286144 = 4106 = 0x100A, so (5400,100A).
 */
public static final long TAG_WAVEFORM_PADDING_VALUE = 1409290250L;

public static final long TAG_WAVEFORM_PRESENTATION_GROUP_SEQUENCE = 3801664L;

public static final long TAG_WAVEFORM_SAMPLE_INTERPRETATION = 1409290246L;

/**
 * 1409286400 − 1409286144 = 256 = 0x100, so (5400,0100).
 */
public static final long TAG_WAVEFORM_SEQUENCE = 1409286400L;

/**
 * 805961941 − 805961728 = 213 = 0xD5, so (300A,00D5).
 */
public static final long TAG_WEDGE_ANGLE = 805961941L;

public static final long TAG_WEDGE_FACTOR = 805961942L;

public static final long TAG_WEDGE_ID = 805961940L;

public static final long TAG_WEDGE_NUMBER = 805961938L;

/**
 * Orientation of the wedge

 */
public static final long TAG_WEDGE_ORIENTATION = 805961944L;

public static final long TAG_WEDGE_POSITION = 805962008L;

public static final long TAG_WEDGE_POSITION_SEQUENCE = 805962006L;

/**
 * 805961937 − 805961728 = 209 = 0xD1, so (300A,00D1).
 */
public static final long TAG_WEDGE_SEQUENCE = 805961937L;

public static final long TAG_WEDGE_THIN_EDGE_POSITION = 805961947L;

public static final long TAG_WEDGE_TYPE = 805961939L;

/**
 * 1577729 − 1572864 = 4865 = 0x1301, so (0018,1301).
 */
public static final long TAG_WHOLE_BODY_TECHNIQUE = 1577729L;

/**
 * 2625616 − 2621440 = 4176 = 0x1050, so (0028,1050). WINDOW_WIDTH is 0x1051 and the explanation
 * 0x1055.
 */
public static final long TAG_WINDOW_CENTER = 2625616L;

public static final long TAG_WINDOW_CENTER_WIDTH_EXPLANATION = 2625621L;

public static final long TAG_WINDOW_WIDTH = 2625617L;

public static final long TAG_WORKLIST_LABEL = 7606786L;

public static final long TAG_XA_XRF_FRAME_CHARACTERISTICS_SEQUENCE = 1610770L;

public static final long TAG_XDS_RETRIEVAL_SEQUENCE = 4251684L;

/**
 * x focus center

 */
public static final long TAG_X_FOCUS_CENTER = 1577347L;

/**
 * Offset of an edge of the slide in the x direction, in mm.

 */
public static final long TAG_X_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196138L;

/**
 * 1611015 − 1572864 = 38151, and 38151 − 36864 = 1287 = 0x507, so (0018,9507).
 */
public static final long TAG_X_RAY_3D_ACQUISITION_SEQUENCE = 1611015L;

public static final long TAG_X_RAY_3D_FRAME_TYPE_SEQUENCE = 1611012L;

public static final long TAG_X_RAY_3D_RECONSTRUCTION_SEQUENCE = 1611056L;

public static final long TAG_X_RAY_GEOMETRY_SEQUENCE = 1610870L;

/**
 * angle of the image receptor in degrees

 */
public static final long TAG_X_RAY_IMAGE_RECEPTOR_ANGLE = 805437454L;

/**
 * 805437453 − 805437440 = 13 = 0x0D, so (3002,000D).
 */
public static final long TAG_X_RAY_IMAGE_RECEPTOR_TRANSLATION = 805437453L;

public static final long TAG_X_RAY_OUTPUT = 4195090L;

public static final long TAG_X_RAY_RECEPTOR_TYPE = 1610784L;

/**
 * x-ray current (mA)

 */
public static final long TAG_X_RAY_TUBE_CURRENT = 1577297L;

/**
 * 1610544 − 1572864 = 37680, and 37680 − 36864 = 816 = 0x330, so (0018,9330).
 */
public static final long TAG_X_RAY_TUBE_CURRENT_IN_MA = 1610544L;

/**
 * X-Ray tube current (uA)

 */
public static final long TAG_X_RAY_TUBE_CURRENT_IN_UA = 1605969L;

/**
 * y focus center

 */
public static final long TAG_Y_FOCUS_CENTER = 1577348L;

/**
 * Offset of an edge of the slide in the y direction, in mm.

 */
public static final long TAG_Y_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196154L;

/**
 * 269484032 is 0x10100000, an exact multiple of 65536, so group 0x1010 and element 0x0000.
 */
public static final long TAG_ZONAL_MAP = 269484032L;

/**
 * Whether zone numbers are listed by row or column, or as a single index

 */
public static final long TAG_ZONAL_MAP_FORMAT = 2623266L;

/**
 * Whether zones are numbered from bottom to top, and from left to right, or the opposite

 */
public static final long TAG_ZONAL_MAP_LOCATION = 2623265L;

/**
 * Whether zones are numbered as an array of digits (single-digit or multi-digit per element), or whether they are a list of text values

 */
public static final long TAG_ZONAL_MAP_NUMBER_FORMAT = 2623264L;

/**
 * 2621490 − 2621440 = 50 = 0x32, so (0028,0032); ZOOM_FACTOR on the next line is 0x31.
 */
public static final long TAG_ZOOM_CENTER = 2621490L;

public static final long TAG_ZOOM_FACTOR = 2621489L;

/**
 * 1074794521 − 1074790400 = 4121 = 0x1019, so (4010,1019).
 */
public static final long TAG_Z_EFFECTIVE = 1074794521L;

/**
 * Offset of an edge of the slide in the z direction, in mm.

 */
public static final long TAG_Z_OFFSET_IN_SLIDE_COORDINATE_SYSTEM = 4196170L;
}
