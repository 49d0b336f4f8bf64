package belvira.dicom;

/**
 * Tag numbers for DICOM data elements, one public constant per element. Each value packs the group
 * number in the upper 16 bits and the element number in the lower 16 bits, so 0x00181612L is group
 * 0x0018, element 0x1612. A tag is read back as group = tag >>> 16 and element = tag & 0xFFFF.
 * Each value fits in 32 bits, so the upper 32 bits of every long here are zero. A tag held
 * elsewhere as a Java int whose top bit is set must be widened with (i & 0xFFFFFFFFL) before it is
 * compared with these constants. Otherwise sign extension makes the int 0x80000000 become
 * -2147483648 instead of 2147483648, and it never matches. Every group used here is even; in
 * DICOM, odd groups hold private elements.
 */
public final class DefineTagConstants {
    /**
     * Constants are ordered by name in plain ASCII order, not by tag value. Keep that order when
     * adding one so that lookups by reading stay predictable.
     */
    public final static long TAG_RADIUS_OF_CIRCULAR_SHUTTER = 0x00181612L;
    public final static long TAG_RADIUS_OF_CURVATURE = 0x00460075L;
    public final static long TAG_RANDOMS_CORRECTED = 0x00189765L;
    public final static long TAG_RANDOMS_CORRECTION_METHOD = 0x00541100L;
    /**
     * Worked split: 0x300A034AL >>> 16 gives 0x300A, and 0x300A034AL & 0xFFFF gives 0x034A. The
     * hex digits A to F may appear in either half.
     */
    public final static long TAG_RANGE_MODULATOR_DESCRIPTION = 0x300A034AL;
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
    /**
     * This tag and the numerator tag below are a pair. A reader of the rational value divides
     * numerator by denominator, so a zero denominator has to be handled by the caller.
     */
    public final static long TAG_RATIONAL_DENOMINATOR_VALUE = 0x0040A163L;
    public final static long TAG_RATIONAL_NUMERATOR_VALUE = 0x0040A162L;
    public final static long TAG_RAW_DATA_HANDLING = 0x00404040L;
    public final static long TAG_REAL_WORLD_VALUE_FIRST_VALUE_MAPPED =
            0x00409216L;
    /**
     * Real world values map stored pixel values linearly with the slope tag further down: value =
     * stored * slope + intercept. For example, stored 100 with slope 0.5 and intercept -10 gives
     * 40.
     */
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
     * Group 0x0000 is the DICOM command group, used in message command sets rather than in stored
     * data sets. This is the only group-0x0000 tag in this block, so it should not be looked up in
     * a data set.
     */
    public final static long TAG_RECEIVER = 0x00000300L;
    public final static long TAG_RECEIVER_EQUIPMENT_SEQUENCE = 0x00144008L;
    public final static long TAG_RECEIVER_NOTES = 0x0014400CL;
    public final static long TAG_RECEIVER_SETTINGS_SEQUENCE = 0x00144030L;
    /**
     * The RECEIVE_ names come after RECEIVER_ because 'R' (0x52) sorts before '_' (0x5F) in ASCII.
     * The same rule later puts REFERENCED_ before REFERENCE_.
     */
    public final static long TAG_RECEIVE_COIL_MANUFACTURER_NAME =
            0x00189041L;
    public final static long TAG_RECEIVE_COIL_NAME = 0x00181250L;
    public final static long TAG_RECEIVE_COIL_TYPE = 0x00189043L;
    public final static long TAG_RECEIVE_TRANSDUCER_SEQUENCE = 0x00144011L;
    public final static long TAG_RECEIVE_TRANSDUCER_SETTINGS_SEQUENCE =
            0x00144051L;
    public final static long TAG_RECEIVING_AE = 0x00741234L;
    public final static long TAG_RECOGNITION_CODE = 0x00080010L;
    public final static long TAG_RECOGNIZABLE_VISUAL_FEATURES = 0x00280302L;
    public final static long TAG_RECOMMENDED_ABSENT_PIXEL_CIELAB_VALUE =
            0x00480015L;
    public final static long TAG_RECOMMENDED_DISPLAY_CIELAB_VALUE = 0x0062000DL;
    public final static long TAG_RECOMMENDED_DISPLAY_FRAME_RATE = 0x00082144L;
    /**
     * This is a separate tag from TAG_RECOMMENDED_DISPLAY_FRAME_RATE (0x00082144). The two must
     * not be swapped, since each element carries its own value representation.
     */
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
    /**
     * Pixel values index into this table according to the descriptor tag just below (0x00281101),
     * so the descriptor has to be read before the data can be interpreted.
     */
    public final static long TAG_RED_PALETTE_COLOR_LOOKUP_TABLE_DATA =
            0x00281201L;
    /**
     * The red descriptor shares element numbers 0x1101 and 0x1201 only with its own data tag. The
     * green and blue tables use neighbouring elements that are not defined in this block.
     */
    public final static long TAG_RED_PALETTE_COLOR_LOOKUP_TABLE_DESCRIPTOR =
            0x00281101L;
    public final static long TAG_REFERENCE = 0x00201020L;
    public final static long TAG_REFERENCED_ACCESSION_SEQUENCE_TRIAL =
            0x0040A313L;
    public final static long TAG_REFERENCED_BASIC_ANNOTATION_BOX_SEQUENCE =
            0x20100520L;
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
    /**
     * This tag and the _RETIRED constant below have similar names but different tags, 0x20100510
     * and 0x20400500. Code matching on one will not see elements stored under the other.
     */
    public final static long TAG_REFERENCED_IMAGE_BOX_SEQUENCE =
            0x20100510L;
    /**
     * The _RETIRED suffix is part of the constant name. Its tag value differs from the non-retired
     * IMAGE_BOX constant above.
     */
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
    /**
     * This is a different tag (0x21000500) from TAG_REFERENCED_PRINT_JOB_SEQUENCE (0x21200070),
     * despite the shared name prefix.
     */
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
    public final static long TAG_REFERENCED_SOP_CLASS_UID = 0x00081150L;
    /**
     * The five _IN_FILE tags in group 0x0004 (0x1500, 0x1510, 0x1511, 0x1512, 0x151A) sit with the
     * other directory tags in that group, apart from TAG_REFERENCED_SOP_CLASS_UID in group 0x0008.
     */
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
     * REFERENCE_ entries start here, after the last REFERENCED_ entry, because 'D' (0x44) sorts
     * before '_' (0x5F) in ASCII order.
     */
    public final static long TAG_REFERENCE_AIR_KERMA_RATE = 0x300A022AL;
    public final static long TAG_REFERENCE_COORDINATES = 0x00220032L;
    public final static long TAG_REFERENCE_DISPLAY_SETS = 0x00720218L;
    public final static long TAG_REFERENCE_IMAGE_NUMBER = 0x300A00C8L;
    public final static long TAG_REFERENCE_PIXEL_PHYSICAL_VALUE_X =
            0x00186028L;
    public final static long TAG_REFERENCE_PIXEL_PHYSICAL_VALUE_Y =
            0x0018602AL;
    /**
     * Tags that differ only in their last element bits, such as X0 at 0x6020 and Y0 at 0x6022, are
     * easy to mistype. A swap still compiles and silently reads the other axis.
     */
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
}
