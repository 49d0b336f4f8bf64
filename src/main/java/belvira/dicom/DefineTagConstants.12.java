package belvira.dicom;

// DICOM tag constants, each encoded as (group << 16) | element.
public final class DefineTagConstants {
      /**
       * Each value packs the 16-bit group into the upper half and the 16-bit element into the
       * lower half, so 0x00189025L is group 0x0018, element 0x9025. To split a value, use group =
       * (int) (tag >>> 16) and element = (int) (tag & 0xFFFF). The type is long, so a tag whose
       * group is 0x8000 or above keeps its unsigned value instead of turning negative as an int
       * would. These are compile-time constants, so Java copies their values into the classes that
       * use them, and changing a value means recompiling those classes too. The trailing block
       * comment repeats the pair and must be kept in step with the hex value.
       */
      public static final long TAG_SPECTRALLY_SELECTED_SUPPRESSION =    0x00189025L;	/*(0018, 9025)*/
      public static final long TAG_SPECTRAL_WIDTH =                     0x00189052L;	/*(0018, 9052)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_DATA_COLUMNS =		0x00189127L;	/*(0018, 9127)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_OUT_OF_PLANE_PHASE_STEPS =		0x00189159L;	/*(0018, 9159)*/
      public static final long TAG_SPECTROSCOPY_ACQUISITION_PHASE_COLUMNS =		0x00189234L;	/*(0018, 9234)*/
      /**
       * Entries follow name order, not tag order, so the values are not sorted: this 0x00189095L
       * comes right after 0x00189234L. A search over these values must not assume ascending order.
       */
      public static final long TAG_SPECTROSCOPY_ACQUISITION_PHASE_ROWS =		0x00189095L;	/*(0018, 9095)*/
      /**
       * Worked example: (0x5600 << 16) | 0x0020 = 0x56000000 | 0x00000020 = 0x56000020.
       */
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
	  public static final long TAG_START_METERSET = 				0x30080078L;	/*(3008, 0078)*/
	  public static final long TAG_START_RELATIVE_DENSITY_DIFFERENCE_THRESHOLD =	0x00189716L;	/*(0018, 9716)*/
	  public static final long TAG_START_RESPIRATORY_TRIGGER_COUNT_THRESHOLD =		0x00189718L;	/*(0018, 9718)*/
	  public static final long TAG_START_TRIM =						0x00082142L; 	/*(0008, 2142)*/
	  public static final long TAG_STATION_NAME =                   0x00081010L;    /*(0008, 1010)*/
	  /**
	   * Group 0x0000 is the DICOM command group. With a zero upper half, the whole value equals
	   * the element, e.g. 0x00000900L == 0x0900. The same holds for the other group 0x0000
	   * constants below.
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
       * The lowercase hex digit makes no difference: 0x0020000dL equals 0x0020000DL.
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
       * These three initializers have no L suffix, so each is an int literal widened to long. The
       * result equals the L form only while bit 31 is clear, as it is for group 0x0044. A group of
       * 0x8000 or higher written this way would sign-extend to a negative long rather than the
       * unsigned 32-bit tag.
       */
      public static final long TAG_SUBSTANCE_ADMINISTRATION_APPROVAL = 0x00440002;  /*(0044, 0002)*/
      public static final long TAG_SUBSTANCE_ADMINISTRATION_DATETIME = 0x00440010;  /*(0044, 0010)*/
      public static final long TAG_SUBSTANCE_ADMINISTRATION_DEVICE_ID = 0x00440012;  /*(0044, 0012)*/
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
      /**
       * Similar names do not share a group. The ADJUSTED constants here use group 0x0074, while
       * the plain table-top constants that follow use group 0x300A.
       */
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
       * Group and element are both 0x4000 here, giving 0x40004000, which is 1073741824 + 16384 =
       * 1073758208 in decimal.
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
      /**
       * Each RETIRED constant sits one element below its current counterpart in the same group,
       * e.g. 0x0018603CL against 0x0018603DL. Swapping the two names would select the other
       * element with no error.
       */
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
}
