package belvira.dicom;

// Public constants for DICOM data element tags, each holding (group << 16) | element.
public class DicomTag
{

/**
 * (0018,9342) Contrast/Bolus Agent Administered
 */
public static final long CONTRAST_BOLUS_AGENT_ADMINISTERED = 0x00189342;

/**
 * (0018,9343) Contrast/Bolus Agent Detected
 */
public static final long CONTRAST_BOLUS_AGENT_DETECTED = 0x00189343;

/**
 * (0018,9337) Contrast/Bolus Agent Number
 */
public static final long CONTRAST_BOLUS_AGENT_NUMBER = 0x00189337;

/**
 * (0018,9344) Contrast/Bolus Agent Phase
 */
public static final long CONTRAST_BOLUS_AGENT_PHASE = 0x00189344;

/**
 * (0018,0012) Contrast/Bolus Agent Sequence
 */
public static final long CONTRAST_BOLUS_AGENT_SEQUENCE = 0x00180012;

/**
 * (0018,1048) Contrast/Bolus Ingredient
 */
public static final long CONTRAST_BOLUS_INGREDIENT = 0x00181048;

/**
 * (0018,9338) Contrast/Bolus Ingredient Code Sequence
 */
public static final long CONTRAST_BOLUS_INGREDIENT_CODE_SEQUENCE = 0x00189338;

/**
 * (0018,1049) Contrast/Bolus Ingredient Concentration
 */
public static final long CONTRAST_BOLUS_INGREDIENT_CONCENTRATION = 0x00181049;

/**
 * (0018,9425) Contrast/Bolus Ingredient Opaque
 */
public static final long CONTRAST_BOLUS_INGREDIENT_OPAQUE = 0x00189425;

/**
 * (0052,0001) Contrast/Bolus Ingredient Percent by Volume
 */
public static final long CONTRAST_BOLUS_INGREDIENT_PERCENT_BY_VOLUME = 0x00520001;

/**
 * (0018,1040) Contrast/Bolus Route
 */
public static final long CONTRAST_BOLUS_ROUTE = 0x00181040;

/**
 * (0018,1042) Contrast/Bolus Start Time
 */
public static final long CONTRAST_BOLUS_START_TIME = 0x00181042;

/**
 * (0018,1043) Contrast/Bolus Stop Time
 */
public static final long CONTRAST_BOLUS_STOP_TIME = 0x00181043;

/**
 * (0018,1044) Contrast/Bolus Total Dose
 */
public static final long CONTRAST_BOLUS_TOTAL_DOSE = 0x00181044;

/**
 * (0018,9341) Contrast/Bolus Usage Sequence
 */
public static final long CONTRAST_BOLUS_USAGE_SEQUENCE = 0x00189341;

/**
 * (0018,1041) Contrast/Bolus Volume
 */
public static final long CONTRAST_BOLUS_VOLUME = 0x00181041;

/**
 * (0018,1047) Contrast Flow Duration
 */
public static final long CONTRAST_FLOW_DURATION = 0x00181047;

/**
 * (0018,1046) Contrast Flow Rate
 */
public static final long CONTRAST_FLOW_RATE = 0x00181046;

/**
 * (0028,6112) Contrast Frame Averaging
 */
public static final long CONTRAST_FRAME_AVERAGING = 0x00286112;

/**
 * (0018,A001) Contributing Equipment Sequence
 */
public static final long CONTRIBUTING_EQUIPMENT_SEQUENCE = 0x0018A001;

/**
 * (0020,9529) Contributing SOP Instances Reference Sequence
 */
public static final long CONTRIBUTING_SOP_INSTANCES_REFERENCE_SEQUENCE = 0x00209529;

/**
 * (0018,9506) Contributing Sources Sequence
 */
public static final long CONTRIBUTING_SOURCES_SEQUENCE = 0x00189506;

/**
 * (0018,A002) Contribution Date Time
 */
public static final long CONTRIBUTION_DATE_TIME = 0x0018A002;

/**
 * (0018,A003) Contribution Description
 */
public static final long CONTRIBUTION_DESCRIPTION = 0x0018A003;

/**
 * (300A,02D4) Control Point 3D Position
 */
public static final long CONTROL_POINT_3D_POSITION = 0x300A02D4;

/**
 * (3008,0040) Control Point Delivery Sequence
 */
public static final long CONTROL_POINT_DELIVERY_SEQUENCE = 0x30080040;

/**
 * (300A,0112) Control Point Index
 */
public static final long CONTROL_POINT_INDEX = 0x300A0112;

/**
 * (300A,0412) Control Point Orientation
 */
public static final long CONTROL_POINT_ORIENTATION = 0x300A0412;

/**
 * (300A,02D2) Control Point Relative Position
 */
public static final long CONTROL_POINT_RELATIVE_POSITION = 0x300A02D2;

/**
 * (300A,0111) Control Point Sequence
 */
public static final long CONTROL_POINT_SEQUENCE = 0x300A0111;

/**
 * (0074,104C) Conventional Control Point Verification Sequence
 */
public static final long CONVENTIONAL_CONTROL_POINT_VERIFICATION_SEQUENCE = 0x0074104C;

/**
 * (0074,1044) Conventional Machine Verification Sequence
 */
public static final long CONVENTIONAL_MACHINE_VERIFICATION_SEQUENCE = 0x00741044;

/**
 * (0008,0064) Conversion Type
 */
public static final long CONVERSION_TYPE = 0x00080064;

/**
 * (0018,1210) Convolution Kernel
 */
public static final long CONVOLUTION_KERNEL = 0x00181210;

/**
 * (0018,9316) Convolution Kernel Group
 */
public static final long CONVOLUTION_KERNEL_GROUP = 0x00189316;

/**
 * (0040,A290) Coordinates Set Geometric Type (Trial)
 */
public static final long COORDINATES_SET_GEOMETRIC_TYPE_TRIAL = 0x0040A290;

/**
 * (5000,0112) Coordinate Start Value
 */
public static final long COORDINATE_START_VALUE = 0x50000112;

/**
 * (5000,0114) Coordinate Step Value
 */
public static final long COORDINATE_STEP_VALUE = 0x50000114;

/**
 * (0014,2204) Coordinate System Axes Sequence
 */
public static final long COORDINATE_SYSTEM_AXES_SEQUENCE = 0x00142204;

/**
 * (0040,08DA) Coordinate System Axis Code Sequence
 */
public static final long COORDINATE_SYSTEM_AXIS_CODE_SEQUENCE = 0x004008DA;

/**
 * (0014,2206) Coordinate System Axis Description
 */
public static final long COORDINATE_SYSTEM_AXIS_DESCRIPTION = 0x00142206;

/**
 * (0014,220A) Coordinate System Axis Number
 */
public static final long COORDINATE_SYSTEM_AXIS_NUMBER = 0x0014220A;

/**
 * (0014,220C) Coordinate System Axis Type
 */
public static final long COORDINATE_SYSTEM_AXIS_TYPE = 0x0014220C;

/**
 * (0014,220E) Coordinate System Axis Units
 */
public static final long COORDINATE_SYSTEM_AXIS_UNITS = 0x0014220E;

/**
 * (0014,2210) Coordinate System Axis Values
 */
public static final long COORDINATE_SYSTEM_AXIS_VALUES = 0x00142210;

/**
 * (0014,2208) Coordinate System Data Set Mapping
 */
public static final long COORDINATE_SYSTEM_DATA_SET_MAPPING = 0x00142208;

/**
 * (0014,2202) Coordinate System Number of Axes
 */
public static final long COORDINATE_SYSTEM_NUMBER_OF_AXES = 0x00142202;

/**
 * (0014,222A) Coordinate System Transform Rotation and Scale Matrix
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_ROTATION_AND_SCALE_MATRIX = 0x0014222A;

/**
 * (0014,2220) Coordinate System Transform Sequence
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_SEQUENCE = 0x00142220;

/**
 * (0014,222C) Coordinate System Transform Translation Matrix
 */
public static final long COORDINATE_SYSTEM_TRANSFORM_TRANSLATION_MATRIX = 0x0014222C;

/**
 * (0000,5170) Copies
 */
public static final long COPIES = 0x00005170;

/**
 * (0046,0046) Corneal Size
 */
public static final long CORNEAL_SIZE = 0x00460046;

/**
 * (0028,0051) Corrected Image
 */
public static final long CORRECTED_IMAGE = 0x00280051;

/**
 * (0024,0079) Corrected Localized Deviation from Normal
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL = 0x00240079;

/**
 * (0024,0078) Corrected Localized Deviation from Normal Calculated
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_CALCULATED = 0x00240078;

/**
 * (0024,0081) Corrected Localized Deviation from Normal Probability
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY = 0x00240081;

/**
 * (0024,0080) Corrected Localized Deviation from Normal Probability Calculated
 */
public static final long CORRECTED_LOCALIZED_DEVIATION_FROM_NORMAL_PROBABILITY_CALCULATED = 0x00240080;

/**
 * (3008,0068) Corrected Parameter Sequence
 */
public static final long CORRECTED_PARAMETER_SEQUENCE = 0x30080068;

/**
 * (3008,006A) Correction Value
 */
public static final long CORRECTION_VALUE = 0x3008006A;

/**
 * (0010,2150) Country of Residence
 */
public static final long COUNTRY_OF_RESIDENCE = 0x00102150;

/**
 * (0018,0070) Counts Accumulated
 */
public static final long COUNTS_ACCUMULATED = 0x00180070;

/**
 * (0054,1400) Counts Included
 */
public static final long COUNTS_INCLUDED = 0x00541400;

/**
 * (0054,1002) Counts Source
 */
public static final long COUNTS_SOURCE = 0x00541002;

/**
 * (0018,9764) Count Loss Normalization Corrected
 */
public static final long COUNT_LOSS_NORMALIZATION_CORRECTED = 0x00189764;

/**
 * (0018,1243) Count Rate
 */
public static final long COUNT_RATE = 0x00181243;

/**
 * (0014,4056) Coupling Medium
 */
public static final long COUPLING_MEDIUM = 0x00144056;

/**
 * (0014,4054) Coupling Technique
 */
public static final long COUPLING_TECHNIQUE = 0x00144054;

/**
 * (0014,4057) Coupling Velocity
 */
public static final long COUPLING_VELOCITY = 0x00144057;

/**
 * (0018,9094) Coverage of K-Space
 */
public static final long COVERAGE_OF_K_SPACE = 0x00189094;

/**
 * (0018,5026) Cranial Thermal Index
 */
public static final long CRANIAL_THERMAL_INDEX = 0x00185026;

/**
 * (2100,0040) Creation Date
 */
public static final long CREATION_DATE = 0x21000040;

/**
 * (2100,0050) Creation Time
 */
public static final long CREATION_TIME = 0x21000050;

/**
 * (0008,9123) Creator Version UID
 */
public static final long CREATOR_VERSION_UID = 0x00089123;

/**
 * (0014,4058) Crystal Center Location X
 */
public static final long CRYSTAL_CENTER_LOCATION_X = 0x00144058;

/**
 * (0014,4059) Crystal Center Location Z
 */
public static final long CRYSTAL_CENTER_LOCATION_Z = 0x00144059;

/**
 * (0070,0229) CSS Font Name
 */
public static final long CSS_FONT_NAME = 0x00700229;

/**
 * (0018,9345) CTDIvol
 */
public static final long CTDIVOL = 0x00189345;

/**
 * (0018,9346) CTDI Phantom Type Code Sequence
 */
public static final long CTDI_PHANTOM_TYPE_CODE_SEQUENCE = 0x00189346;

/**
 * (0018,9304) CT Acquisition Details Sequence
 */
public static final long CT_ACQUISITION_DETAILS_SEQUENCE = 0x00189304;

/**
 * (0018,9301) CT Acquisition Type Sequence
 */
public static final long CT_ACQUISITION_TYPE_SEQUENCE = 0x00189301;

/**
 * (0018,9360) CT Additional X-Ray Source Sequence
 */
public static final long CT_ADDITIONAL_X_RAY_SOURCE_SEQUENCE = 0x00189360;

/**
 * (0018,9321) CT Exposure Sequence
 */
public static final long CT_EXPOSURE_SEQUENCE = 0x00189321;

/**
 * (0018,9312) CT Geometry Sequence
 */
public static final long CT_GEOMETRY_SEQUENCE = 0x00189312;

/**
 * (0018,9329) CT Image Frame Type Sequence
 */
public static final long CT_IMAGE_FRAME_TYPE_SEQUENCE = 0x00189329;

/**
 * (0018,9326) CT Position Sequence
 */
public static final long CT_POSITION_SEQUENCE = 0x00189326;

/**
 * (0018,9314) CT Reconstruction Sequence
 */
public static final long CT_RECONSTRUCTION_SEQUENCE = 0x00189314;

/**
 * (0018,9308) CT Table Dynamics Sequence
 */
public static final long CT_TABLE_DYNAMICS_SEQUENCE = 0x00189308;

/**
 * (0018,9325) CT X-Ray Details Sequence
 */
public static final long CT_X_RAY_DETAILS_SEQUENCE = 0x00189325;

/**
 * (300A,010C) Cumulative Dose Reference Coefficient
 */
public static final long CUMULATIVE_DOSE_REFERENCE_COEFFICIENT = 0x300A010C;

/**
 * (3008,0052) Cumulative Dose to Dose Reference
 */
public static final long CUMULATIVE_DOSE_TO_DOSE_REFERENCE = 0x30080052;

/**
 * (300A,0134) Cumulative Meterset Weight
 */
public static final long CUMULATIVE_METERSET_WEIGHT = 0x300A0134;

/**
 * (300A,02D6) Cumulative Time Weight
 */
public static final long CUMULATIVE_TIME_WEIGHT = 0x300A02D6;

/**
 * (3008,0022) Current Fraction Number
 */
public static final long CURRENT_FRACTION_NUMBER = 0x30080022;

/**
 * (0040,A307) Current Observer (Trial)
 */
public static final long CURRENT_OBSERVER_TRIAL = 0x0040A307;

/**
 * (0038,0300) Current Patient Location
 */
public static final long CURRENT_PATIENT_LOCATION = 0x00380300;

/**
 * (0040,A375) Current Requested Procedure Evidence Sequence
 */
public static final long CURRENT_REQUESTED_PROCEDURE_EVIDENCE_SEQUENCE = 0x0040A375;

/**
 * (3008,0200) Current Treatment Status
 */
public static final long CURRENT_TREATMENT_STATUS = 0x30080200;

/**
 * (0014,0052) Curvature Type
 */
public static final long CURVATURE_TYPE = 0x00140052;

/**
 * (5000,1001) Curve Activation Layer
 */
public static final long CURVE_ACTIVATION_LAYER = 0x50001001;

/**
 * (5000,3000) Curve Data
 */
public static final long CURVE_DATA = 0x50003000;

/**
 * (5000,0110) Curve Data Descriptor
 */
public static final long CURVE_DATA_DESCRIPTOR = 0x50000110;

/**
 * (0008,0025) Curve Date
 */
public static final long CURVE_DATE = 0x00080025;

/**
 * (5000,0022) Curve Description
 */
public static final long CURVE_DESCRIPTION = 0x50000022;

/**
 * (5000,0005) Curve Dimensions
 */
public static final long CURVE_DIMENSIONS = 0x50000005;

/**
 * (5000,2500) Curve Label
 */
public static final long CURVE_LABEL = 0x50002500;

/**
 * (0020,0024) Curve Number
 */
public static final long CURVE_NUMBER = 0x00200024;

/**
 * (5000,0106) Curve Range
 */
public static final long CURVE_RANGE = 0x50000106;

/**
 * (5000,2610) Curve Reference Overlay Group
 */
public static final long CURVE_REFERENCED_OVERLAY_GROUP = 0x50002610;

/**
 * (5000,2600) Curve Reference Overlay Sequence
 */
public static final long CURVE_REFERENCED_OVERLAY_SEQUENCE = 0x50002600;

/**
 * (0008,0035) Curve Time
 */
public static final long CURVE_TIME = 0x00080035;

/**
 * (0040,A07C) Custodial Organization Sequence
 */
public static final long CUSTODIAL_ORGANIZATION_SEQUENCE = 0x0040A07C;

/**
 * (0022,0009) Cylinder Axis
 */
public static final long CYLINDER_AXIS = 0x00220009;

/**
 * (0022,0008) Cylinder Lens Power
 */
public static final long CYLINDER_LENS_POWER = 0x00220008;

/**
 * (0046,0147) Cylinder Power
 */
public static final long CYLINDER_POWER = 0x00460147;

/**
 * (0046,0018) Cylinder Sequence
 */
public static final long CYLINDER_SEQUENCE = 0x00460018;

/**
 * (0018,9474) C-Arm Positioner Tabletop Relationship
 */
public static final long C_ARM_POSITIONER_TABLETOP_RELATIONSHIP = 0x00189474;

/**
 * (0014,403C) DAC Amplitude
 */
public static final long DAC_AMPLITUDE = 0x0014403C;

/**
 * (0014,4038) DAC Gain Points
 */
public static final long DAC_GAIN_POINTS = 0x00144038;

/**
 * (0014,4035) DAC Sequence
 */
public static final long DAC_SEQUENCE = 0x00144035;

/**
 * (0014,403A) DAC Time Points
 */
public static final long DAC_TIME_POINTS = 0x0014403A;

/**
 * (0014,4036) DAC Type
 */
public static final long DAC_TYPE = 0x00144036;

/**
 * (0014,4028) Damping
 */
public static final long DAMPING = 0x00144028;

/**
 * (0014,3050) Dark Current Counts
 */
public static final long DARK_CURRENT_COUNTS = 0x00143050;

/**
 * (0014,3040) Dark Current Sequence
 */
public static final long DARK_CURRENT_SEQUENCE = 0x00143040;

/**
 * (0028,0702) Data Block
 */
public static final long DATA_BLOCK = 0x00280702;

/**
 * (0028,0701) Data Block Description
 */
public static final long DATA_BLOCK_DESCRIPTION = 0x00280701;

/**
 * (0018,9313) Data Collection Center (Patient)
 */
public static final long DATA_COLLECTION_CENTER_PATIENT = 0x00189313;

/**
 * (0018,0090) Data Collection Diameter
 */
public static final long DATA_COLLECTION_DIAMETER = 0x00180090;

/**
 * (0400,0020) Data Elements Signed
 */
public static final long DATA_ELEMENTS_SIGNED = 0x04000020;

/**
 * (0028,1401) Data Frame Assignment Sequence
 */
public static final long DATA_FRAME_ASSIGNMENT_SEQUENCE = 0x00281401;

/**
 * (0054,0063) Data Information Sequence
 */
public static final long DATA_INFORMATION_SEQUENCE = 0x00540063;

/**
 * (0024,0325) Data Observation Sequence
 */
public static final long DATA_OBSERVATION_SEQUENCE = 0x00240325;

/**
 * (0028,1402) Data Path Assignment
 */
public static final long DATA_PATH_ASSIGNMENT = 0x00281402;

/**
 * (0028,140E) Data Path ID
 */
public static final long DATA_PATH_ID = 0x0028140E;

/**
 * (0028,9002) Data Point Columns
 */
public static final long DATA_POINT_COLUMNS = 0x00289002;

/**
 * (0028,9001) Data Point Rows
 */
public static final long DATA_POINT_ROWS = 0x00289001;

/**
 * (0028,9108) Data Representation
 */
public static final long DATA_REPRESENTATION = 0x00289108;

/**
 * (0024,0309) Data Set Description
 */
public static final long DATA_SET_DESCRIPTION = 0x00240309;

/**
 * (0024,0306) Data Set Name
 */
public static final long DATA_SET_NAME = 0x00240306;

/**
 * (0024,0308) Data Set Source
 */
public static final long DATA_SET_SOURCE = 0x00240308;

/**
 * (0008,0041) Data Set Subtype
 */
public static final long DATA_SET_SUBTYPE = 0x00080041;

/**
 * (FFFC,FFFC) Data Set Trailing Padding
 */
public static final long DATA_SET_TRAILING_PADDING = 0xFFFCFFFCL;

/**
 * (0008,0040) Data Set Type
 */
public static final long DATA_SET_TYPE = 0x00080040;

/**
 * (0024,0307) Data Set Version
 */
public static final long DATA_SET_VERSION = 0x00240307;

/**
 * (0018,9808) Data Type
 */
public static final long DATA_TYPE = 0x00189808;

/**
 * (5000,0103) Data Value Representation
 */
public static final long DATA_VALUE_REPRESENTATION = 0x50000103;

/**
 * (0040,A121) Date
 */
public static final long DATE = 0x0040A121;

/**
 * (0040,A120) DATETIME
 */
public static final long DATETIME = 0x0040A120;

/**
 * (0040,A110) Date of Document or Verbal Transaction (Trial)
 */
public static final long DATE_OF_DOCUMENT_OR_VERBAL_TRANSACTION_TRIAL = 0x0040A110;

/**
 * (0014,3076) Date of Gain Calibration
 */
public static final long DATE_OF_GAIN_CALIBRATION = 0x00143076;

/**
 * (0018,1200) Date of Last Calibration
 */
public static final long DATE_OF_LAST_CALIBRATION = 0x00181200;

/**
 * (0018,700C) Date of Last Detector Calibration
 */
public static final long DATE_OF_LAST_DETECTOR_CALIBRATION = 0x0018700C;

/**
 * (0018,1012) Date of Secondary Capture
 */
public static final long DATE_OF_SECONDARY_CAPTURE = 0x00181012;

/**
 * (0018,1318) DB/DT
 */
public static final long DB_DT = 0x00181318;

/**
 * (0028,0700) DCT Label
 */
public static final long DCT_LABEL = 0x00280700;

/**
 * (0018,9761) Dead Time Corrected
 */
public static final long DEAD_TIME_CORRECTED = 0x00189761;

/**
 * (0054,1401) Dead Time Correction Flag
 */
public static final long DEAD_TIME_CORRECTION_FLAG = 0x00541401;

/**
 * (0054,1324) Dead Time Factor
 */
public static final long DEAD_TIME_FACTOR = 0x00541324;

/**
 * (0018,9758) Decay Corrected
 */
public static final long DECAY_CORRECTED = 0x00189758;

/**
 * (0054,1102) Decay Correction
 */
public static final long DECAY_CORRECTION = 0x00541102;

/**
 * (0018,9701) Decay Correction DateTime
 */
public static final long DECAY_CORRECTION_DATETIME = 0x00189701;

/**
 * (0054,1321) Decay Factor
 */
public static final long DECAY_FACTOR = 0x00541321;

/**
 * (0046,0137) Decimal Visual Acuity
 */
public static final long DECIMAL_VISUAL_ACUITY = 0x00460137;

/**
 * (2020,00A2) Decimate/Crop Result
 */
public static final long DECIMATE_CROP_RESULT = 0x202000A2;

/**
 * (2010,00A6) Default Magnification Type
 */
public static final long DEFAULT_MAGNIFICATION_TYPE = 0x201000A6;

/**
 * (2010,0054) Default Printer Resolution ID
 */
public static final long DEFAULT_PRINTER_RESOLUTION_ID = 0x20100054;

/**
 * (2010,00A8) Default Smoothing Type
 */
public static final long DEFAULT_SMOOTHING_TYPE = 0x201000A8;

/**
 * (0064,0005) Deformable Registration Grid Sequence
 */
public static final long DEFORMABLE_REGISTRATION_GRID_SEQUENCE = 0x00640005;

/**
 * (0064,0002) Deformable Registration Sequence
 */
public static final long DEFORMABLE_REGISTRATION_SEQUENCE = 0x00640002;

/**
 * (0022,000E) Degree of Dilation
 */
public static final long DEGREE_OF_DILATION = 0x0022000E;

/**
 * (0068,6410) Degree of Freedom ID
 */
public static final long DEGREE_OF_FREEDOM_ID = 0x00686410;

/**
 * (0068,6420) Degree of Freedom Type
 */
public static final long DEGREE_OF_FREEDOM_TYPE = 0x00686420;

/**
 * (0014,405C) Delay Law Identifier
 */
public static final long DELAY_LAW_IDENTIFIER = 0x0014405C;

/**
 * (0074,1230) Deletion Lock
 */
public static final long DELETION_LOCK = 0x00741230;

/**
 * (3008,0134) Delivered Channel Total Time
 */
public static final long DELIVERED_CHANNEL_TOTAL_TIME = 0x30080134;

/**
 * (3008,0044) Delivered Meterset
 */
public static final long DELIVERED_METERSET = 0x30080044;

/**
 * (3008,0138) Delivered Number of Pulses
 */
public static final long DELIVERED_NUMBER_OF_PULSES = 0x30080138;

/**
 * (3008,0036) Delivered Primary Meterset
 */
public static final long DELIVERED_PRIMARY_METERSET = 0x30080036;

/**
 * (3008,013C) Delivered Pulse Repetition Interval
 */
public static final long DELIVERED_PULSE_REPETITION_INTERVAL = 0x3008013C;

/**
 * (3008,0037) Delivered Secondary Meterset
 */
public static final long DELIVERED_SECONDARY_METERSET = 0x30080037;

/**
 * (3008,003B) Delivered Treatment Time
 */
public static final long DELIVERED_TREATMENT_TIME = 0x3008003B;

/**
 * (300A,0023) Delivery Maximum Dose
 */
public static final long DELIVERY_MAXIMUM_DOSE = 0x300A0023;

/**
 * (0074,1030) Delivery Verification Image Sequence
 */
public static final long DELIVERY_VERIFICATION_IMAGE_SEQUENCE = 0x00741030;

/**
 * (300A,0022) Delivery Warning Dose
 */
public static final long DELIVERY_WARNING_DOSE = 0x300A0022;

/**
 * (4010,1018) Density
 */
public static final long DENSITY = 0x40101018;

/**
 * (0018,9801) Depth Of Focus
 */
public static final long DEPTH_OF_FOCUS = 0x00189801;

/**
 * (0018,5050) Depth of Scan Field
 */
public static final long DEPTH_OF_SCAN_FIELD = 0x00185050;

/**
 * (0022,0041) Depth of Transverse Image
 */
public static final long DEPTH_OF_TRANSVERSE_IMAGE = 0x00220041;

/**
 * (0022,0035) Depth Spatial Resolution
 */
public static final long DEPTH_SPATIAL_RESOLUTION = 0x00220035;

/**
 * (0008,9215) Derivation Code Sequence
 */
public static final long DERIVATION_CODE_SEQUENCE = 0x00089215;

/**
 * (0008,2111) Derivation Description
 */
public static final long DERIVATION_DESCRIPTION = 0x00082111;

/**
 * (0008,9124) Derivation Image Sequence
 */
public static final long DERIVATION_IMAGE_SEQUENCE = 0x00089124;

/**
 * (0076,000E) Derivation Implant Assembly Template Sequence
 */
public static final long DERIVATION_IMPLANT_ASSEMBLY_TEMPLATE_SEQUENCE = 0x0076000E;

/**
 * (0068,6224) Derivation Implant Template Sequence
 */
public static final long DERIVATION_IMPLANT_TEMPLATE_SEQUENCE = 0x00686224;

/**
 * (2100,0140) DESTINATION AE
 */
public static final long DESTINATION_AE = 0x21000140;

/**
 * (0028,0404) Details of Coefficients
 */
public static final long DETAILS_OF_COEFFICIENTS = 0x00280404;

/**
 * (0018,7016) Detector Activation Offset from Exposure
 */
public static final long DETECTOR_ACTIVATION_OFFSET_FROM_EXPOSURE = 0x00187016;

/**
 * (0018,7026) Detector Active Dimension
 */
public static final long DETECTOR_ACTIVE_DIMENSION = 0x00187026;

/**
 * (0018,7028) Detector Active Origin
 */
public static final long DETECTOR_ACTIVE_ORIGIN = 0x00187028;

/**
 * (0018,7024) Detector Active Shape
 */
public static final long DETECTOR_ACTIVE_SHAPE = 0x00187024;

/**
 * (0018,7014) Detector Active Time
 */
public static final long DETECTOR_ACTIVE_TIME = 0x00187014;

/**
 * (0018,701A) Detector Binning
 */
public static final long DETECTOR_BINNING = 0x0018701A;

/**
 * (4010,106C) Detector Calibration Data
 */
public static final long DETECTOR_CALIBRATION_DATA = 0x4010106C;

/**
 * (0018,7000) Detector Conditions Nominal Flag
 */
public static final long DETECTOR_CONDITIONS_NOMINAL_FLAG = 0x00187000;

/**
 * (0018,7005) Detector Configuration
 */
public static final long DETECTOR_CONFIGURATION = 0x00187005;

/**
 * (0018,7006) Detector Description
 */
public static final long DETECTOR_DESCRIPTION = 0x00187006;

/**
 * (0018,7020) Detector Element Physical Size
 */
public static final long DETECTOR_ELEMENT_PHYSICAL_SIZE = 0x00187020;

/**
 * (0054,1203) Detector Element Size
 */
public static final long DETECTOR_ELEMENT_SIZE = 0x00541203;

/**
 * (0018,7022) Detector Element Spacing
 */
public static final long DETECTOR_ELEMENT_SPACING = 0x00187022;

/**
 * (0018,9725) Detector Geometry
 */
public static final long DETECTOR_GEOMETRY = 0x00189725;

/**
 * (4010,0004) Detector Geometry Sequence
 */
public static final long DETECTOR_GEOMETRY_SEQUENCE = 0x40100004;

/**
 * (0018,700A) Detector ID
 */
public static final long DETECTOR_ID = 0x0018700A;

/**
 * (0054,0022) Detector Information Sequence
 */
public static final long DETECTOR_INFORMATION_SEQUENCE = 0x00540022;

/**
 * (0054,1104) Detector Lines of Response Used
 */
public static final long DETECTOR_LINES_OF_RESPONSE_USED = 0x00541104;

/**
 * (0018,702B) Detector Manufacturer Model Name
 */
public static final long DETECTOR_MANUFACTURER_MODEL_NAME = 0x0018702B;

/**
 * (0018,702A) Detector Manufacturer Name
 */
public static final long DETECTOR_MANUFACTURER_NAME = 0x0018702A;

/**
 * (0018,7008) Detector Mode
 */
public static final long DETECTOR_MODE = 0x00187008;

/**
 * (0018,9768) Detector Normalization Correction
 */
public static final long DETECTOR_NORMALIZATION_CORRECTION = 0x00189768;

/**
 * (0018,1530) Detector Primary Angle
 */
public static final long DETECTOR_PRIMARY_ANGLE = 0x00181530;

/**
 * (0018,1531) Detector Secondary Angle
 */
public static final long DETECTOR_SECONDARY_ANGLE = 0x00181531;

/**
 * (0018,7001) Detector Temperature
 */
public static final long DETECTOR_TEMPERATURE = 0x00187001;

/**
 * (0014,3020) Detector Temperature Sequence
 */
public static final long DETECTOR_TEMPERATURE_SEQUENCE = 0x00143020;

/**
 * (0018,7012) Detector Time Since Last Exposure
 */
public static final long DETECTOR_TIME_SINCE_LAST_EXPOSURE = 0x00187012;

/**
 * (0018,7004) Detector Type
 */
public static final long DETECTOR_TYPE = 0x00187004;

/**
 * (0054,0020) Detector Vector
 */
public static final long DETECTOR_VECTOR = 0x00540020;


/**
 * (0018,1413) Deviation Index
 */
public static final long DEVIATION_INDEX = 0x00181413;

/**
 * (0050,0020) Device Description
 */
public static final long DEVICE_DESCRIPTION = 0x00500020;

/**
 * (0050,0016) Device Diameter
 */
public static final long DEVICE_DIAMETER = 0x00500016;

/**
 * (0050,0017) Device Diameter Units
 */
public static final long DEVICE_DIAMETER_UNITS = 0x00500017;

/**
 * (0018,1003) Device ID
 */
public static final long DEVICE_ID = 0x00181003;

/**
 * (0050,0014) Device Length
 */
public static final long DEVICE_LENGTH = 0x00500014;

/**
 * (0050,0010) Device Sequence
 */
public static final long DEVICE_SEQUENCE = 0x00500010;

/**
 * (0018,1000) Device Serial Number
 */
public static final long DEVICE_SERIAL_NUMBER = 0x00181000;

/**
 * (0018,1002) Device UID
 */
public static final long DEVICE_UID = 0x00181002;

/**
 * (0050,0018) Device Volume
 */
public static final long DEVICE_VOLUME = 0x00500018;

/**
 * (0018,9060) De Coupled Nucleus
 */
public static final long DE_COUPLED_NUCLEUS = 0x00189060;

/**
 * (0018,9059) De Coupling
 */
public static final long DE_COUPLING = 0x00189059;

/**
 * (0018,9063) De Coupling Chemical Shift Reference
 */
public static final long DE_COUPLING_CHEMICAL_SHIFT_REFERENCE = 0x00189063;

/**
 * (0018,9061) De Coupling Frequency
 */
public static final long DE_COUPLING_FREQUENCY = 0x00189061;

/**
 * (0018,9062) De Coupling Method
 */
public static final long DE_COUPLING_METHOD = 0x00189062;

/**
 * (0012,0063) De-identification Method
 */
public static final long DE_IDENTIFICATION_METHOD = 0x00120063;

/**
 * (0012,0064) De-identification Method Code Sequence
 */
public static final long DE_IDENTIFICATION_METHOD_CODE_SEQUENCE = 0x00120064;

/**
 * (0000,4000) DIALOG RECEIVER
 */
public static final long DIALOG_RECEIVER = 0x00004000;

/**
 * (0070,0262) Diameter Of Visibility
 */
public static final long DIAMETER_OF_VISIBILITY = 0x00700262;

/**
 * (3002,0034) Diaphragm Position
 */
public static final long DIAPHRAGM_POSITION = 0x30020034;

/**
 * (0040,E022) DICOM Media Retrieval Sequence
 */
public static final long DICOM_MEDIA_RETRIEVAL_SEQUENCE = 0x0040E022;

/**
 * (0040,E021) DICOM Retrieval Sequence
 */
public static final long DICOM_RETRIEVAL_SEQUENCE = 0x0040E021;

/**
 * (4010,103A) DICOS Version
 */
public static final long DICOS_VERSION = 0x4010103A;

/**
 * (0018,9147) Diffusion Anisotropy Type
 */
public static final long DIFFUSION_ANISOTROPY_TYPE = 0x00189147;

/**
 * (0018,9601) Diffusion b-Matrix Sequence
 */
public static final long DIFFUSION_B_MATRIX_SEQUENCE = 0x00189601;

/**
 * (0018,9087) Diffusion b-value
 */
public static final long DIFFUSION_B_VALUE = 0x00189087;

/**
 * (0018,9602) Diffusion b-value XX
 */
public static final long DIFFUSION_B_VALUE_XX = 0x00189602;

/**
 * (0018,9603) Diffusion b-value XY
 */
public static final long DIFFUSION_B_VALUE_XY = 0x00189603;

/**
 * (0018,9604) Diffusion b-value XZ
 */
public static final long DIFFUSION_B_VALUE_XZ = 0x00189604;

/**
 * (0018,9605) Diffusion b-value YY
 */
public static final long DIFFUSION_B_VALUE_YY = 0x00189605;

/**
 * (0018,9606) Diffusion b-value YZ
 */
public static final long DIFFUSION_B_VALUE_YZ = 0x00189606;

/**
 * (0018,9607) Diffusion b-value ZZ
 */
public static final long DIFFUSION_B_VALUE_ZZ = 0x00189607;

/**
 * (0018,9075) Diffusion Directionality
 */
public static final long DIFFUSION_DIRECTIONALITY = 0x00189075;

/**
 * (0018,9076) Diffusion Gradient Direction Sequence
 */
public static final long DIFFUSION_GRADIENT_DIRECTION_SEQUENCE = 0x00189076;

/**
 * (0018,9089) Diffusion Gradient Orientation
 */
public static final long DIFFUSION_GRADIENT_ORIENTATION = 0x00189089;

/**
 * (0018,1023) Digital Image Format Acquired
 */
public static final long DIGITAL_IMAGE_FORMAT_ACQUIRED = 0x00181023;

/**
 * (FFFA,FFFA) Digital Signatures Sequence
 */
public static final long DIGITAL_SIGNATURES_SEQUENCE = 0xFFFAFFFAL;

/**
 * (0400,0105) Digital Signature DateTime
 */
public static final long DIGITAL_SIGNATURE_DATETIME = 0x04000105;

/**
 * (0400,0401) Digital Signature Purpose Code Sequence
 */
public static final long DIGITAL_SIGNATURE_PURPOSE_CODE_SEQUENCE = 0x04000401;

/**
 * (0400,0100) Digital Signature UID
 */
public static final long DIGITAL_SIGNATURE_UID = 0x04000100;

/**
 * (0018,2020) Digitizing Device Transport Direction
 */
public static final long DIGITIZING_DEVICE_TRANSPORT_DIRECTION = 0x00182020;

/**
 * (0020,9421) Dimension Description Label
 */
public static final long DIMENSION_DESCRIPTION_LABEL = 0x00209421;

/**
 * (0020,9165) Dimension Index Pointer
 */
public static final long DIMENSION_INDEX_POINTER = 0x00209165;

/**
 * (0020,9213) Dimension Index Private Creator
 */
public static final long DIMENSION_INDEX_PRIVATE_CREATOR = 0x00209213;

/**
 * (0020,9222) Dimension Index Sequence
 */
public static final long DIMENSION_INDEX_SEQUENCE = 0x00209222;

/**
 * (0020,9157) Dimension Index Values
 */
public static final long DIMENSION_INDEX_VALUES = 0x00209157;

/**
 * (0020,9221) Dimension Organization Sequence
 */
public static final long DIMENSION_ORGANIZATION_SEQUENCE = 0x00209221;

/**
 * (0020,9311) Dimension Organization Type
 */
public static final long DIMENSION_ORGANIZATION_TYPE = 0x00209311;

/**
 * (0020,9164) Dimension Organization UID
 */
public static final long DIMENSION_ORGANIZATION_UID = 0x00209164;

/**
 * (0004,1220) Directory Record Sequence
 */
public static final long DIRECTORY_RECORD_SEQUENCE = 0x00041220;

/**
 * (0004,1430) Directory Record Type
 */
public static final long DIRECTORY_RECORD_TYPE = 0x00041430;

/**
 * (0038,0030) Discharge Date
 */
public static final long DISCHARGE_DATE = 0x00380030;

/**
 * (0038,0044) Discharge Diagnosis Code Sequence
 */
public static final long DISCHARGE_DIAGNOSIS_CODE_SEQUENCE = 0x00380044;

/**
 * (0038,0040) Discharge Diagnosis Description
 */
public static final long DISCHARGE_DIAGNOSIS_DESCRIPTION = 0x00380040;

/**
 * (0038,0032) Discharge Time
 */
public static final long DISCHARGE_TIME = 0x00380032;

/**
 * (0070,0053) Displayed Area Bottom Right Hand Corner
 */
public static final long DISPLAYED_AREA_BOTTOM_RIGHT_HAND_CORNER = 0x00700053;

/**
 * (0070,0051) Displayed Area Bottom Right Hand Corner (Trial)
 */
public static final long DISPLAYED_AREA_BOTTOM_RIGHT_HAND_CORNER_TRIAL = 0x00700051;

/**
 * (0070,005A) Displayed Area Selection Sequence
 */
public static final long DISPLAYED_AREA_SELECTION_SEQUENCE = 0x0070005A;

/**
 * (0070,0052) Displayed Area Top Left Hand Corner
 */
public static final long DISPLAYED_AREA_TOP_LEFT_HAND_CORNER = 0x00700052;

/**
 * (0070,0050) Displayed Area Top Left Hand Corner (Trial)
 */
public static final long DISPLAYED_AREA_TOP_LEFT_HAND_CORNER_TRIAL = 0x00700050;

/**
 * (0072,0108) Display Environment Spatial Position
 */
public static final long DISPLAY_ENVIRONMENT_SPATIAL_POSITION = 0x00720108;

/**
 * (0028,9411) Display Filter Percentage
 */
public static final long DISPLAY_FILTER_PERCENTAGE = 0x00289411;

/**
 * (0000,5110) Display Format
 */
public static final long DISPLAY_FORMAT = 0x00005110;

/**
 * (0072,0200) Display Sets Sequence
 */
public static final long DISPLAY_SETS_SEQUENCE = 0x00720200;

/**
 * (0072,0717) Display Set Horizontal Justification
 */
public static final long DISPLAY_SET_HORIZONTAL_JUSTIFICATION = 0x00720717;

/**
 * (0072,0203) Display Set Label
 */
public static final long DISPLAY_SET_LABEL = 0x00720203;

/**
 * (0072,0202) Display Set Number
 */
public static final long DISPLAY_SET_NUMBER = 0x00720202;

/**
 * (0072,0700) Display Set Patient Orientation
 */
public static final long DISPLAY_SET_PATIENT_ORIENTATION = 0x00720700;

}
