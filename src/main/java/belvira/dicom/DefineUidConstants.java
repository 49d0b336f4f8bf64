package belvira.dicom;

/**
 * Holds DICOM UID strings, one public static field per UID, in dotted-decimal form. Under the
 * DICOM standard a UID is at most 64 characters of digits and dots, and it is compared as a whole
 * string.
 */
public class DefineUidConstants
	{
	public static String UID_X_RAY_RADIATION_DOSE_SR_STORAGE = "1.2.840.10008.5.1.4.1.1.88.67";
	public static String UID_X_RAY_3D_ANGIOGRAPHIC_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.13.1.1";
	public static String UID_X_RAY_3D_CRANIOFACIAL_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.13.1.2";
	
	/**
	 * These two UIDs fall under a private root outside the DICOM standard root 1.2.840.10008, so
	 * only peers that know that root will recognise them.
	 */
	public static String UID_GE_ARM_MIGRATION = "1.2.840.113619.4.10";  // GE Private ARMIDENTIFIER
	public static String UID_GE_ARM_MIGRATION_INSTANCE = "1.2.840.113619.7.2"; // GE Private instance of ARMIDENTIFIER UID

	public static String UID_DICOS_CT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.501.1"; // DICOS CT Image Storage
	public static String UID_DICOS_DIGITAL_X_RAY_IMAGE_STORAGE_FOR_PRESENTATION = "1.2.840.10008.5.1.4.1.1.501.2.1"; // DICOS Digital X-Ray Image Storage - For Presentation
	public static String UID_DICOS_DIGITAL_X_RAY_IMAGE_STORAGE_FOR_PROCESSING = "1.2.840.10008.5.1.4.1.1.501.2.2"; // DICOS Digital X-Ray Image Storage - For Processing
	public static String UID_DICOS_THREAT_DETECTION_REPORT_STORAGE = "1.2.840.10008.5.1.4.1.1.501.3"; // DICOS Threat Detection Report Storage

	/**
	 * From here down the entries are ordered alphabetically by field name, not by UID value. The
	 * entries above this block sit outside that order.
	 */
	public static String UID_12_LEAD_ECG_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.1.1"; // 12-lead ECG Waveform Storage
	public static String UID_ABSTRACT_MULTI_DIMENSIONAL_IMAGE_MODEL = "1.2.840.10008.7.1.2"; // Abstract Multi-Dimensional Image Model
	public static String UID_AMBULATORY_ECG_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.1.3"; // Ambulatory ECG Waveform Storage
	public static String UID_APPLICATION_CONTEXT_NAME = "1.2.840.10008.3.1.1.1"; // DICOM Application Context Name

	public static String UID_ARTERIAL_PULSE_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.5.1"; // Arterial Pulse Waveform Storage
	/**
	 * The UIDs marked as from trials sit at "...88.1" to "...88.4", below the current SR classes
	 * such as Basic Text SR at "...88.11". Numeric closeness does not make them interchangeable.
	 */
	public static String UID_AUDIO_SR_STORAGE_TRIAL_RETIRED = "1.2.840.10008.5.1.4.1.1.88.2"; // Audio SR Storage from Trial
	public static String UID_AUTOREFRACTION_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.2"; // Autorefraction Measurements Storage
	public static String UID_BASIC_ANNOTATION_BOX_CLASS = "1.2.840.10008.5.1.1.15"; // Basic Annotation Box class
	public static String UID_BASIC_COLOR_IMAGE_BOX_CLASS = "1.2.840.10008.5.1.1.4.1"; // Basic Color Image Box class
	public static String UID_BASIC_COLOR_PRINT_META_CLASS = "1.2.840.10008.5.1.1.18"; // Basic Color Print Management Meta class
	public static String UID_BASIC_FILM_BOX_CLASS = "1.2.840.10008.5.1.1.2"; // Basic Film Box class
	public static String UID_BASIC_FILM_SESSION_CLASS = "1.2.840.10008.5.1.1.1"; // Basic Film Session class
	public static String UID_BASIC_GRAYSCALE_IMAGE_BOX_CLASS = "1.2.840.10008.5.1.1.4"; // Basic Grayscale Image Box class
	public static String UID_BASIC_GRAYSCALE_PRINT_META_CLASS = "1.2.840.10008.5.1.1.9"; // Basic Grayscale Print Management Meta class
	public static String UID_BASIC_PRINT_IMAGE_OVERLAY_BOX_CLASS = "1.2.840.10008.5.1.1.24.1"; // Basic Print Image Overlay Box class
	public static String UID_BASIC_STRUCTURED_DISPLAY_STORAGE = "1.2.840.10008.5.1.4.1.1.131"; // Basic Structured Display Storage
	public static String UID_BASIC_STUDY_NOTIFICATION_CLASS = "1.2.840.10008.1.9"; // Basic Study Content Notification SOP Class
	public static String UID_BASIC_TEXT_SR = "1.2.840.10008.5.1.4.1.1.88.11"; // Basic Text SR Storage
	public static String UID_BASIC_VOICE_AUDIO_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.4.1"; // Basic Voice Audio Waveform Storage
	public static String UID_BLENDING_SOFTCOPY_PRESENTATION_STATE_STORAGE = "1.2.840.10008.5.1.4.1.1.11.4"; // Blending Softcopy Presentation State Storage SOP class
	public static String UID_BREAST_IMAGING_RELEVANT_PATIENT_INFORMATION_QUERY = "1.2.840.10008.5.1.4.37.2"; // Breast Imaging Relevant Patient Information Query SOP Class
	public static String UID_BREAST_TOMOSYNTHESIS_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.13.1.3"; // Breast Tomosynthesis Image Storage
	public static String UID_CARDIAC_ELECTROPHYSIOLOGY_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.3.1"; // Cardiac Electrophysiology Waveform Storage
	public static String UID_CARDIAC_RELEVANT_PATIENT_INFORMATION_QUERY = "1.2.840.10008.5.1.4.37.3"; // Cardiac Relevant Patient Information Query SOP Class
	public static String UID_CHEST_CAD_SR = "1.2.840.10008.5.1.4.1.1.88.65"; // Chest CAD SR Storage SOP class
	public static String UID_COLON_CAD_SR_STORAGE = "1.2.840.10008.5.1.4.1.1.88.69"; // Colon CAD SR Storage
	public static String UID_COLOR_PALETTE_INFORMATION_MODEL_FIND = "1.2.840.10008.5.1.4.39.2"; // Color Palette Information Model - FIND SOP Class
	public static String UID_COLOR_PALETTE_INFORMATION_MODEL_GET = "1.2.840.10008.5.1.4.39.4"; // Color Palette Information Model – GET SOP Class
	public static String UID_COLOR_PALETTE_INFORMATION_MODEL_MOVE = "1.2.840.10008.5.1.4.39.3"; // Color Palette Information Model - MOVE SOP Class
	public static String UID_COLOR_PALETTE_STORAGE = "1.2.840.10008.5.1.4.39.1"; // Color Palette Storage SOP Class
	public static String UID_COLOR_SOFTCOPY_PRESENTATION_STATE_STORAGE = "1.2.840.10008.5.1.4.1.1.11.2"; // Color Softcopy Presentation State Storage SOP Class
	public static String UID_COMPOSITE_INSTANCE_RETRIEVE_WITHOUT_BULK_DATA_GET = "1.2.840.10008.5.1.4.1.2.5.3"; // Composite Instance Retrieve Without Bulk Data – GET SOP Class
	public static String UID_COMPOSITE_INSTANCE_ROOT_RETRIEVE_GET = "1.2.840.10008.5.1.4.1.2.4.3"; // Composite Instance Root Retrieve – GET SOP Class
	public static String UID_COMPOSITE_INSTANCE_ROOT_RETRIEVE_MOVE = "1.2.840.10008.5.1.4.1.2.4.2"; // Composite Instance Root Retrieve - MOVE
	public static String UID_COMPREHENSIVE_SR = "1.2.840.10008.5.1.4.1.1.88.33"; // Comprehensive SR
	public static String UID_COMPREHENSIVE_SR_STORAGE_TRIAL_RETIRED = "1.2.840.10008.5.1.4.1.1.88.4"; // Comprehensive SR Storage (from trials) SOP Class
	public static String UID_CR_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.1"; // Computed Radiography Image Storage SOP Class
	public static String UID_CT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.2"; // CT Image Storage SOP Class
	/**
	 * Shares its first segments with Explicit VR Little Endian and adds only ".99". The two name
	 * different transfer syntaxes and must not be collapsed.
	 */
	public static String UID_DEFLATED_EXPLICIT_VR_LITTLE_ENDIAN = "1.2.840.10008.1.2.1.99"; // Deflated Explicit VR Little Endian
	public static String UID_DEFORMABLE_SPATIAL_REGISTRATION_STORAGE = "1.2.840.10008.5.1.4.1.1.66.3"; // Deformable Spatial Registration Storage
	public static String UID_DETACHED_INTERPRETATION_CLASS = "1.2.840.10008.3.1.2.6.1"; // Detached Interpretation Management SOP class
	public static String UID_DETACHED_PATIENT_CLASS = "1.2.840.10008.3.1.2.1.1"; // Detached Patient Management SOP class
	public static String UID_DETACHED_PATIENT_META_CLASS = "1.2.840.10008.3.1.2.1.4"; // Detached Patient Management Meta SOP class
	public static String UID_DETACHED_RESULTS_CLASS = "1.2.840.10008.3.1.2.5.1"; // Detached Results Management SOP class
	public static String UID_DETACHED_RESULTS_META_CLASS = "1.2.840.10008.3.1.2.5.4"; // Detached Results Management Meta SOP class
	public static String UID_DETACHED_STUDY_CLASS = "1.2.840.10008.3.1.2.3.1"; // Detached Study Management SOP class
	public static String UID_DETACHED_STUDY_META_CLASS = "1.2.840.10008.3.1.2.5.5"; // Detached Study Management Meta SOP class
	public static String UID_DETACHED_VISIT_CLASS = "1.2.840.10008.3.1.2.2.1"; // Detached Visit Management SOP class
	public static String UID_DETAIL_SR_STORAGE_TRIAL_RETIRED = "1.2.840.10008.5.1.4.1.1.88.3"; // Detail SR Storage SOP Class from Trials
	/**
	 * The 1.2.840.10008.15.0.3 branch below names configuration attributes, and the 15.0.4 branch
	 * names configuration object classes. The final segments are not contiguous in field order.
	 */
	public static String UID_DICOM = "1.2.840.10008.15.0.3.14"; // DICOM Product
	public static String UID_DICOM_AE_TITLE = "1.2.840.10008.15.0.3.7"; // AE Title
	public static String UID_DICOM_APPLICATION_CLUSTER = "1.2.840.10008.15.0.3.9"; // Application Cluster
	public static String UID_DICOM_ASSOCIATION_ACCEPTOR = "1.2.840.10008.15.0.3.11"; // Association Acceptor
	public static String UID_DICOM_ASSOCIATION_INITIATOR = "1.2.840.10008.15.0.3.10"; // Association Initiator
	public static String UID_DICOM_AUTHORIZED_NODE_CERTIFICATE_REFERENCE = "1.2.840.10008.15.0.3.21"; // Authorized Node Certificate Reference
	public static String UID_DICOM_CONFIGURATION_ROOT = "1.2.840.10008.15.0.4.1"; // Configuration Root
	public static String UID_DICOM_CONTROLLED_TERMINOLOGY = "1.2.840.10008.2.16.4"; // DICOM Controlled Terminology
	public static String UID_DICOM_DESCRIPTION = "1.2.840.10008.15.0.3.2"; // Description
	public static String UID_DICOM_DEVICE = "1.2.840.10008.15.0.4.4"; // DICOM Device
	public static String UID_DICOM_DEVICES_ROOT = "1.2.840.10008.15.0.4.2"; // Devices Root
	public static String UID_DICOM_DEVICE_NAME = "1.2.840.10008.15.0.3.1"; // Device Name
	public static String UID_DICOM_DEVICE_SERIAL_NUMBER = "1.2.840.10008.15.0.3.25"; // Device Serial Number
	public static String UID_DICOM_HOSTNAME = "1.2.840.10008.15.0.3.12"; // Hostname
	public static String UID_DICOM_INSTALLED = "1.2.840.10008.15.0.3.23"; // Installed
	public static String UID_DICOM_INSTITUTION_ADDRESS = "1.2.840.10008.15.0.3.27"; // Institution Address
	public static String UID_DICOM_INSTITUTION_DEPARTMENT_NAME = "1.2.840.10008.15.0.3.28"; // Institution Department Name
	public static String UID_DICOM_INSTITUTION_NAME = "1.2.840.10008.15.0.3.26"; // Institution Name
	public static String UID_DICOM_ISSUER_OF_PATIENT_ID = "1.2.840.10008.15.0.3.29"; // Issuer Of Patient ID
	public static String UID_DICOM_MANUFACTURER = "1.2.840.10008.15.0.3.3"; // DICOM Manufacturer
	public static String UID_DICOM_MANUFACTURER_MODEL_NAME = "1.2.840.10008.15.0.3.4"; // Manufacturer Model Name
	public static String UID_DICOM_NETWORK_AE = "1.2.840.10008.15.0.4.5"; // Network AE
	public static String UID_DICOM_NETWORK_CONNECTION = "1.2.840.10008.15.0.4.6"; // Network Connection
	public static String UID_DICOM_NETWORK_CONNECTION_REFERENCE = "1.2.840.10008.15.0.3.8"; // Network Connection Reference
	public static String UID_DICOM_PORT = "1.2.840.10008.15.0.3.13"; // Port
	public static String UID_DICOM_PREFERRED_CALLED_AE_TITLE = "1.2.840.10008.15.0.3.19"; // Preferred Called AE Title
	public static String UID_DICOM_PREFERRED_CALLING_AE_TITLE = "1.2.840.10008.15.0.3.30"; // Preferred Calling AE Title List
	public static String UID_DICOM_PRIMARY_DEVICE_TYPE = "1.2.840.10008.15.0.3.17"; // Primary Device Type
	public static String UID_DICOM_REGISTRY = "1.2.840.10008.2.6.1"; // DICOM UID Registry
	public static String UID_DICOM_RELATED_DEVICE_REFERENCE = "1.2.840.10008.15.0.3.18"; // Related Device Reference
	public static String UID_DICOM_SOFTWARE_VERSION = "1.2.840.10008.15.0.3.5"; // Software Version
	public static String UID_DICOM_STATION_NAME = "1.2.840.10008.15.0.3.24"; // Station Name
	public static String UID_DICOM_SUPPORTED_CHARACTER_SET = "1.2.840.10008.15.0.3.31"; // Supported Character Set
	public static String UID_DICOM_THIS_NODE_CERTIFICATE_REFERENCE = "1.2.840.10008.15.0.3.22"; // This Node Certificate Reference
	public static String UID_DICOM_TLS_CYPHERSUITE = "1.2.840.10008.15.0.3.20"; // TLS Cypher Suite
	public static String UID_DICOM_TRANSFER_CAPABILITY = "1.2.840.10008.15.0.4.8"; // Transfer Capability
	public static String UID_DICOM_TRANSFER_ROLE = "1.2.840.10008.15.0.3.15"; // Transfer Role
	public static String UID_DICOM_TRANSFER_SYNTAX = "1.2.840.10008.15.0.3.16"; // Transfer Syntax
	public static String UID_DICOM_UNIQUE_AE_TITLE = "1.2.840.10008.15.0.4.7"; // Unique AE Title
	public static String UID_DICOM_UNIQUE_AE_TITLES_REGISTRY_ROOT = "1.2.840.10008.15.0.4.3"; // Unique AE Titles Registry Root
	public static String UID_DICOM_VENDOR_DATA = "1.2.840.10008.15.0.3.6"; // Vendor Data
	/**
	 * The For Processing UID below is this one plus ".1" ("...1.1.1" becomes "...1.1.1.1"). A
	 * prefix test would therefore classify processing images as presentation images.
	 */
	public static String UID_DX_IMAGE_STORAGE_PRESENTATION = "1.2.840.10008.5.1.4.1.1.1.1"; // Digital X-Ray Image Storage for Presentation
	/**
	 * This is the presentation UID with ".1" appended; the two differ only in the last segment.
	 */
	public static String UID_DX_IMAGE_STORAGE_PROCESSING = "1.2.840.10008.5.1.4.1.1.1.1.1"; // Digital X-Ray Image Storage for Processing
	public static String UID_DX_INTRAORAL_IMAGE_STORAGE_PRESENTATION = "1.2.840.10008.5.1.4.1.1.1.3"; // Digital Intraoral X-Ray Image Storage for Presentation
	public static String UID_DX_INTRAORAL_IMAGE_STORAGE_PROCESSING = "1.2.840.10008.5.1.4.1.1.1.3.1"; // Digital Intra-Oral X-Ray Image Storage for Processing
	public static String UID_DX_MAMMOGRAPHY_IMAGE_STORAGE_PRESENTATION = "1.2.840.10008.5.1.4.1.1.1.2"; // Digital Mammography Image Storage for Presentation
	public static String UID_DX_MAMMOGRAPHY_IMAGE_STORAGE_PROCESSING = "1.2.840.10008.5.1.4.1.1.1.2.1"; // Digital Mammography Image Storage for Processing
	public static String UID_EDDY_CURRENT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.601.1"; // Eddy Current Image Storage
	public static String UID_EDDY_CURRENT_MULTI_FRAME_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.601.2"; // Eddy Current Multi-Frame Image Storage
	public static String UID_ENCAPSULATED_CDA_STORAGE = "1.2.840.10008.5.1.4.1.1.104.2"; // Encapsulated CDA Storage
	public static String UID_ENCAPSULATED_PDF_STORAGE = "1.2.840.10008.5.1.4.1.1.104.1"; // Encapsulated PDF Storage
	public static String UID_ENHANCED_CT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.2.1"; // Enhanced CT Image Storage
	public static String UID_ENHANCED_MR_COLOR_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.4.3"; // Enhanced MR Color Image Storage
	public static String UID_ENHANCED_MR_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.4.1"; // Enhanced MR Image Storage
	public static String UID_ENHANCED_PET_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.130"; // Enhanced PET Image Storage
	public static String UID_ENHANCED_SR = "1.2.840.10008.5.1.4.1.1.88.22"; // Enhanced SR
	public static String UID_ENHANCED_US_VOLUME_STORAGE = "1.2.840.10008.5.1.4.1.1.6.2"; // Enhanced US Volume Storage
	public static String UID_ENHANCED_XA_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.12.1.1"; // Enhanced XA Image Storage
	public static String UID_ENHANCED_XRF_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.12.2.1"; // Enhanced XRF Image Storage
	public static String UID_EXPLICIT_VR_BIG_ENDIAN = "1.2.840.10008.1.2.2"; // Explicit VR Big Endian
	/**
	 * This UID is itself a prefix of the Deflated Explicit VR Little Endian UID
	 * ("1.2.840.10008.1.2.1" and "1.2.840.10008.1.2.1.99"), so it also needs whole-string
	 * comparison.
	 */
	public static String UID_EXPLICIT_VR_LITTLE_ENDIAN = "1.2.840.10008.1.2.1"; // Explicit VR Little Endian
	public static String UID_GENERAL_AUDIO_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.4.2"; // General Audio Waveform Storage
	public static String UID_GENERAL_ECG_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.1.2"; // General ECG Waveform Storage
	public static String UID_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_SOP_CLASS = "1.2.840.10008.5.1.4.32.3"; // General Purpose Performed Procedure Step SOP Class
	public static String UID_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_SOP_CLASS = "1.2.840.10008.5.1.4.32.2"; // General Purpose Scheduled Procedure Step SOP Class
	public static String UID_GENERAL_PURPOSE_WORKLIST_FIND = "1.2.840.10008.5.1.4.32.1"; // General Purpose Worklist Information Model - FIND SOP Class
	public static String UID_GENERAL_PURPOSE_WORKLIST_MANAGEMENT_META_SOP_CLASS = "1.2.840.10008.5.1.4.32"; // General Purpose Worklist Management Meta SOP Class
	public static String UID_GENERAL_RELEVANT_PATIENT_INFORMATION_QUERY = "1.2.840.10008.5.1.4.37.1"; // General Relevant Patient Information Query SOP Class
	public static String UID_GENERIC_IMPLANT_TEMPLATE_INFORMATION_MODEL_FIND = "1.2.840.10008.5.1.4.43.2"; // Generic Implant Template Information Model - FIND SOP Class
	public static String UID_GENERIC_IMPLANT_TEMPLATE_INFORMATION_MODEL_GET = "1.2.840.10008.5.1.4.43.4"; // Generic Implant Template Information Model – GET SOP Class
	public static String UID_GENERIC_IMPLANT_TEMPLATE_INFORMATION_MODEL_MOVE = "1.2.840.10008.5.1.4.43.3"; // Generic Implant Template Information Model - MOVE SOP Class
	public static String UID_GENERIC_IMPLANT_TEMPLATE_STORAGE = "1.2.840.10008.5.1.4.43.1"; // Generic Implant Template Storage SOP Class
	/**
	 * These three also use the private root rather than the DICOM standard root.
	 */
	public static String UID_GE_CT_IMAGE = "1.2.840.113619.4.3"; // Private - General Electric
	public static String UID_GE_DISPLAY_IMAGERMATION = "1.2.840.113619.4.4"; // Private - General Electric
	public static String UID_GE_MR_IMAGE = "1.2.840.113619.4.2"; // Private - General Electric
	public static String UID_GRAYSCALE_SOFTCOPY_PRESENTATION_STATE_STORAGE = "1.2.840.10008.5.1.4.1.1.11.1"; // Grayscale Softcopy Presentation State Storage SOP Class
	public static String UID_HANGING_PROTOCOL_INFORMATION_MODEL_FIND = "1.2.840.10008.5.1.4.38.2"; // Hanging Protocol Information Model – FIND SOP Class
	public static String UID_HANGING_PROTOCOL_INFORMATION_MODEL_GET = "1.2.840.10008.5.1.4.38.4"; // Hanging Protocol Information Model – GET SOP Class
	public static String UID_HANGING_PROTOCOL_INFORMATION_MODEL_MOVE = "1.2.840.10008.5.1.4.38.3"; // Hanging Protocol Information Model – MOVE SOP Class
	public static String UID_HANGING_PROTOCOL_STORAGE = "1.2.840.10008.5.1.4.38.1"; // Hanging Protocol Storage SOP Class
	public static String UID_HARDCOPY_COLOR_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.1.30"; // Hardcopy Color Image Storage SOP Class
	public static String UID_HARDCOPY_GRAYSCALE_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.1.29"; // Hardcopy Grayscale Image Storage SOP Class
	public static String UID_HEMODYNAMIC_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.2.1"; // Hemodynamic Waveform Storage
	/**
	 * These color palette UIDs identify fixed SOP instances, not SOP classes. They share the
	 * 1.2.840.10008.1.5 branch.
	 */
	public static String UID_HOT_IRON_COLOR_PALETTE_SOP_INSTANCE = "1.2.840.10008.1.5.1"; // Hot Iron Color Palette
	public static String UID_HOT_METAL_BLUE_COLOR_PALETTE_SOP_INSTANCE = "1.2.840.10008.1.5.3"; // Hot Metal Blue Color Palette
	public static String UID_ICBM_452_T1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.2.1"; // ICBM 452 T1 Frame of Reference
	public static String UID_ICBM_SINGLE_SUBJECT_MRI_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.2.2"; // ICBM Single Subject MRI Frame of Reference
	public static String UID_IMAGE_OVERLAY_BOX_CLASS_RETIRED = "1.2.840.10008.5.1.1.24"; // Image Overlay Box SOP Class (RETIRED)
	public static String UID_IMPLANTATION_PLAN_SR_DOCUMENT_STORAGE = "1.2.840.10008.5.1.4.1.1.88.70"; // Implantation Plan SR Document Storage
	public static String UID_IMPLANT_ASSEMBLY_TEMPLATE_INFORMATION_MODEL_FIND = "1.2.840.10008.5.1.4.44.2"; // Implant Assembly Template Information Model – FIND SOP Class
	public static String UID_IMPLANT_ASSEMBLY_TEMPLATE_INFORMATION_MODEL_GET = "1.2.840.10008.5.1.4.44.4"; // Implant Assembly Template Information Model – GET SOP Class
	public static String UID_IMPLANT_ASSEMBLY_TEMPLATE_INFORMATION_MODEL_MOVE = "1.2.840.10008.5.1.4.44.3"; // Implant Assembly Template Information Model - MOVE SOP Class
	public static String UID_IMPLANT_ASSEMBLY_TEMPLATE_STORAGE = "1.2.840.10008.5.1.4.44.1"; // Implant Assembly Template Storage
	public static String UID_IMPLANT_TEMPLATE_GROUP_INFORMATION_MODEL_FIND = "1.2.840.10008.5.1.4.45.2"; // Implant Template Group Information Model – FIND SOP Class
	public static String UID_IMPLANT_TEMPLATE_GROUP_INFORMATION_MODEL_GET = "1.2.840.10008.5.1.4.45.4"; // Implant Template Group Information Model – GET SOP Class
	public static String UID_IMPLANT_TEMPLATE_GROUP_INFORMATION_MODEL_MOVE = "1.2.840.10008.5.1.4.45.3"; // Implant Template Group Information Model - MOVE SOP Class
	public static String UID_IMPLANT_TEMPLATE_GROUP_STORAGE = "1.2.840.10008.5.1.4.45.1"; // Implant Template Group Storage
	/**
	 * This is the default transfer syntax: a peer that supports nothing else must still accept it.
	 * Its UID is also the string prefix of other transfer syntaxes:
	 * "1.2.840.10008.1.2".startsWith() is true for "1.2.840.10008.1.2.1" (Explicit VR Little
	 * Endian) and "1.2.840.10008.1.2.4.50" (JPEG Baseline). Match UIDs with equals, never
	 * startsWith.
	 */
	public static String UID_IMPLICIT_VR_LITTLE_ENDIAN = "1.2.840.10008.1.2"; // Implicit VR Little Endian: Default Transfer Syntax for DICOM
	public static String UID_INSTANCE_AVAILABILITY_NOTIFICATION = "1.2.840.10008.5.1.4.33"; // Instance Availability Notification SOP Class
	public static String UID_INTRAOCULAR_LENS_CALCULATIONS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.8"; // Intraocular Lens Calculations Storage
	public static String UID_INTRAVASCULAR_OCT_IMAGE_STORAGE_PRESENTATION = "1.2.840.10008.5.1.4.1.1.14.1"; // Intravascular Optical Coherence Tomography Image Storage - For Presentation
	public static String UID_INTRAVASCULAR_OCT_IMAGE_STORAGE_PROCESSING = "1.2.840.10008.5.1.4.1.1.14.2"; // Intravascular Optical Coherence Tomography Image Storage - For Processing
	/**
	 * JPEG 2000 lossy ends in .91 and lossless-only ends in .90. The lower number is the lossless
	 * variant, and the Part 2 pair at .92 and .93 follows the same order.
	 */
	public static String UID_JPEG2000 = "1.2.840.10008.1.2.4.91"; // JPEG 2000 Image Compression
	public static String UID_JPEG2000_LOSSLESS_ONLY = "1.2.840.10008.1.2.4.90"; // JPEG 2000 Image Compression (Lossless Only)
	public static String UID_JPEG_2000_PART_2_MULTI_COMPONENT_IMAGE_COMPRESSION = "1.2.840.10008.1.2.4.93"; // JPEG 2000 Part 2 Multi-component Image Compression
	public static String UID_JPEG_2000_PART_2_MULTI_COMPONENT_IMAGE_COMPRESSION_LOSSLESS_ONLY = "1.2.840.10008.1.2.4.92"; // JPEG 2000 Part 2 Multi-component Image Compression (Lossless Only)
	/**
	 * JPEG Baseline is the default transfer syntax for lossy 8-bit JPEG in this list. The other
	 * JPEG process UIDs run up to .70 in the 1.2.840.10008.1.2.4 branch.
	 */
	public static String UID_JPEG_BASELINE_1 = "1.2.840.10008.1.2.4.50"; // Default Transfer Syntax for Lossy JPEG 8 Bit Image Compression
	public static String UID_JPEG_EXTENDED_2_4 = "1.2.840.10008.1.2.4.51"; // JPEG Extended (Process 2 & 4)
	public static String UID_JPEG_EXTENDED_3_5 = "1.2.840.10008.1.2.4.52"; // JPEG Extended (Process 3 & 5) (Retired)
	public static String UID_JPEG_EXTENDED_HIER_16_18 = "1.2.840.10008.1.2.4.59"; // JPEG Extended, Hierarchical (Processes 16 &18) (Retired)
	public static String UID_JPEG_EXTENDED_HIER_17_19 = "1.2.840.10008.1.2.4.60"; // JPEG Extended, Hierarchical (Processes 17 &19) (Retired)
	public static String UID_JPEG_FULL_HIER_24_26 = "1.2.840.10008.1.2.4.63"; // JPEG Full Hierarchical, Processes 24 & 26 (Retired)
	public static String UID_JPEG_FULL_HIER_25_27 = "1.2.840.10008.1.2.4.64"; // JPEG Full Hierarchical, Processes 25 & 27 (Retired)
	public static String UID_JPEG_FULL_NONHIER_10_12 = "1.2.840.10008.1.2.4.55"; // JPEG Full Progression, Nonhierarchical ,Processes 10 & 12 (Retired)
	public static String UID_JPEG_FULL_NONHIER_11_13 = "1.2.840.10008.1.2.4.56"; // JPEG Full Progression, Nonhierarchical, Processes 11 & 13 (Retired)
	public static String UID_JPEG_LOSSLESS_HIER_PROCESS_28 = "1.2.840.10008.1.2.4.65"; // JPEG Lossless, Hierarchical, Processes 28 (Retired)
	public static String UID_JPEG_LOSSLESS_HIER_PROCESS_29 = "1.2.840.10008.1.2.4.66"; // JPEG Lossless, Hierarchical, Processes 29 (Retired)
	public static String UID_JPEG_LOSSLESS_NONHIER_14 = "1.2.840.10008.1.2.4.57"; // JPEG Lossless, Nonhierarchical, Processes 14 (Retired)
	/**
	 * Despite the 14B name, this UID ends in .70, not next to the process 14 UID ending in .57.
	 */
	public static String UID_JPEG_LOSSLESS_NONHIER_14B = "1.2.840.10008.1.2.4.70"; // JPEG Lossless with any selection values
	public static String UID_JPEG_LOSSLESS_NONHIER_15 = "1.2.840.10008.1.2.4.58"; // JPEG Lossless, Nonhierarchical, Processes 15 (Retired)
	public static String UID_JPEG_LS_LOSSLESS = "1.2.840.10008.1.2.4.80"; // JPEG-LS Lossless Image Compression
	public static String UID_JPEG_LS_LOSSY = "1.2.840.10008.1.2.4.81"; // JPEG-LS Lossy (Near Lossless) Image Compression
	public static String UID_JPEG_SPECTRAL_HIER_20_22 = "1.2.840.10008.1.2.4.61"; // JPEG Spectral Selection, Hierarchical, Processes 20 & 22 (Retired)
	public static String UID_JPEG_SPECTRAL_HIER_21_23 = "1.2.840.10008.1.2.4.62"; // JPEG Spectral Selection, Hierarchical, Processes 21 & 23 (Retired)
	public static String UID_JPEG_SPECTRAL_NONHIER_6_8 = "1.2.840.10008.1.2.4.53"; // JPEG Spectral Selection, Non-Hierarchical, Processes 6 & 8 (Retired)
	public static String UID_JPEG_SPECTRAL_NONHIER_7_9 = "1.2.840.10008.1.2.4.54"; // JPEG Spectral Selection, Non-Hierarchical, Processes 7 & 9 (Retired)
	public static String UID_JPIP_REFERENCED = "1.2.840.10008.1.2.4.94"; // JPIP Referenced
	public static String UID_JPIP_REFERENCED_DEFLATE = "1.2.840.10008.1.2.4.95"; // JPIP Referenced Deflate
	public static String UID_KERATOMETRY_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.3"; // Keratometry Measurements Storage
	public static String UID_KEY_OBJECT_SELECTION_DOCUMENT = "1.2.840.10008.5.1.4.1.1.88.59"; // Key Object Selection Document
	public static String UID_LENSOMETRY_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.1"; // Lensometry Measurements Storage
	public static String UID_MACULAR_GRID_THICKNESS_AND_VOLUME_REPORT_STORAGE = "1.2.840.10008.5.1.4.1.1.79.1"; // Macular Grid Thickness and Volume Report Storage
	public static String UID_MAMMOGRAPHY_CAD_SR = "1.2.840.10008.5.1.4.1.1.88.50"; // Mammography CAD SR
	public static String UID_MEDIA_CREATION_MANAGEMENT = "1.2.840.10008.5.1.1.33"; // Media Creation Management SOP Class UID
	public static String UID_MEDIA_STORAGE_DIRECTORY = "1.2.840.10008.1.3.10"; // Media Storage Directory
	public static String UID_MODALITY_PERFORMED_CLASS = "1.2.840.10008.3.1.2.3.3"; // Modality Performed Procedure Step SOP class
	public static String UID_MODALITY_PERFORMED_NOTIFICATION_CLASS = "1.2.840.10008.3.1.2.3.5"; // Modality Performed Procedure Step Notification SOP Class
	public static String UID_MODALITY_PERFORMED_RETRIEVE_CLASS = "1.2.840.10008.3.1.2.3.4"; // Modality Performed Procedure Step Retrieve SOP Class
	public static String UID_MODALITY_WORKLIST_FIND = "1.2.840.10008.5.1.4.31"; // Modality Worklist Information Model - FIND SOP Class
	/**
	 * MPEG-2 and MPEG-4 video transfer syntaxes continue the 1.2.840.10008.1.2.4 branch past 100.
	 * Their last segment has three digits, so numeric ordering and string ordering differ.
	 */
	public static String UID_MPEG2_MAIN_PROFILE_HIGH_LEVEL = "1.2.840.10008.1.2.4.101"; // MPEG2 Main Profile / High Level
	public static String UID_MPEG2_MAIN_PROFILE_MAIN_LEVEL = "1.2.840.10008.1.2.4.100"; // MPEG2 Main Profile / Main Level
	public static String UID_MPEG_4_AVC_H_264_BD_COMPATIBLE_HIGH_PROFILE_LEVEL_4_1 = "1.2.840.10008.1.2.4.103"; // MPEG-4 AVC/H.264 BD-compatible High Profile / Level 4.1
	public static String UID_MPEG_4_AVC_H_264_HIGH_PROFILE_LEVEL_4_1 = "1.2.840.10008.1.2.4.102"; // MPEG-4 AVC/H.264 High Profile / Level 4.1
	public static String UID_MR_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.4"; // MR Image Storage SOP Class
	public static String UID_MR_SPECTROSCOPY_STORAGE = "1.2.840.10008.5.1.4.1.1.4.2"; // MR Spectroscopy Storage
	public static String UID_NATIVE_DICOM_MODEL = "1.2.840.10008.7.1.1"; // Native DICOM Model
	public static String UID_NM_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.20"; // Nuclear Medicine Image Storage
	/**
	 * Both this retired UID ("...1.1.5") and the current NM UID ("...1.1.20") can appear in
	 * received data, so a lookup that maps UIDs to image types needs both entries.
	 */
	public static String UID_NM_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.5"; // Nuclear Medicine Image Storage (RETIRED)
	public static String UID_OPHTHALMIC_16_BIT_PHOTOGRAPHY_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.5.2"; // Ophthalmic Photography 16 Bit Image Storage
	public static String UID_OPHTHALMIC_8_BIT_PHOTOGRAPHY_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.5.1"; // Ophthalmic Photography 8 Bit Image Storage
	public static String UID_OPHTHALMIC_AXIAL_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.7"; // Ophthalmic Axial Measurements Storage
	public static String UID_OPHTHALMIC_THICKNESS_MAP_STORAGE = "1.2.840.10008.5.1.4.1.1.81.1"; // Ophthalmic Thickness Map Storage
	public static String UID_OPHTHALMIC_TOMOGRAPHY_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.5.4"; // Ophthalmic Tomography Image Storage
	public static String UID_OPHTHALMIC_VISUAL_FIELD_STATIC_PERIMETRY_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.80.1"; // Ophthalmic Visual Field Static Perimetry Measurements Storage
	public static String UID_PAPYRUS_3_IMPLICIT_VR_LITTLE_ENDIAN = "1.2.840.10008.1.20"; // Papyrus 3 Implicit VR Little Endian (RETIRED)
	public static String UID_PATIENT_ROOT_QUERY_FIND = "1.2.840.10008.5.1.4.1.2.1.1"; // Patient Root Query/Retrieve Information Model – FIND
	public static String UID_PATIENT_ROOT_QUERY_GET = "1.2.840.10008.5.1.4.1.2.1.3"; // Patient Root Query/Retrieve Information Model – GET
	public static String UID_PATIENT_ROOT_QUERY_MOVE = "1.2.840.10008.5.1.4.1.2.1.2"; // Patient Root Query/Retrieve Information Model - MOVE
	public static String UID_PATIENT_STUDY_QUERY_FIND = "1.2.840.10008.5.1.4.1.2.3.1"; // Patient/Study Only Query/Retrieve Information Model – FIND (RETIRED)
	public static String UID_PATIENT_STUDY_QUERY_GET = "1.2.840.10008.5.1.4.1.2.3.3"; // Patient/Study Only Query/Retrieve Information Model - GET (RETIRED)
	public static String UID_PATIENT_STUDY_QUERY_MOVE = "1.2.840.10008.5.1.4.1.2.3.2"; // Patient/Study Only Query/Retrieve Information Model - MOVE (RETIRED)
	public static String UID_PET_20_STEP_COLOR_PALETTE_SOP_INSTANCE = "1.2.840.10008.1.5.4"; // PET Color Palette 20 Step
	public static String UID_PET_COLOR_PALETTE_SOP_INSTANCE = "1.2.840.10008.1.5.2"; // PET Color Palette
	public static String UID_PET_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.128"; // Positron Emission Tomography Image Storage
	public static String UID_PRESENTATION_LUT_CLASS = "1.2.840.10008.5.1.1.23"; // Presentation LUT SOP class
	public static String UID_PRINTER_CLASS = "1.2.840.10008.5.1.1.16"; // Printer SOP Class
	/**
	 * This is the Printer SOP Class UID with ".376" appended. The printer instance UID and the
	 * configuration retrieval instance UID have the same relation.
	 */
	public static String UID_PRINTER_CONFIGURATION_RETRIEVAL_CLASS = "1.2.840.10008.5.1.1.16.376"; // Printer Configuration Retrieval SOP Class
	public static String UID_PRINTER_CONFIGURATION_RETRIEVAL_INSTANCE = "1.2.840.10008.5.1.1.17.376"; // Printer Configuration Retrieval SOP Instance
	public static String UID_PRINTER_INSTANCE = "1.2.840.10008.5.1.1.17"; // Printer SOP Instance
	public static String UID_PRINT_JOB_CLASS = "1.2.840.10008.5.1.1.14"; // Print Job SOP class
	public static String UID_PRINT_QUEUE_CLASS = "1.2.840.10008.5.1.1.26"; // Print Queue Management SOP Class
	public static String UID_PRINT_QUEUE_INSTANCE = "1.2.840.10008.5.1.1.25"; // Printer Queue SOP Instance
	public static String UID_PROCEDURAL_EVENT_LOGGING = "1.2.840.10008.1.40"; // Procedural Event Logging
	public static String UID_PROCEDURAL_EVENT_LOGGING_SOP_INSTANCE = "1.2.840.10008.1.40.1"; // Procedural Event Logging SOP Instance
	public static String UID_PROCEDURE_LOG_STORAGE = "1.2.840.10008.5.1.4.1.1.88.40"; // Procedure Log Storage
	public static String UID_PRODUCT_CHARACTERISTICS_QUERY = "1.2.840.10008.5.1.4.41"; // Product Characteristics Query SOP Class
	public static String UID_PSEUDO_COLOR_SOFTCOPY_PRESENTATION_STATE_STORAGE = "1.2.840.10008.5.1.4.1.1.11.3"; // Pseudo-Color Softcopy Presentation State Storage SOP Class
	public static String UID_PULL_PRINT_REQUEST_CLASS = "1.2.840.10008.5.1.1.31"; // Pull Print Request SOP class
	public static String UID_PULL_STORED_PRINT_META_CLASS = "1.2.840.10008.5.1.1.32"; // Pull Stored Print Management Meta SOP class
	public static String UID_RAW_DATA_STORAGE = "1.2.840.10008.5.1.4.1.1.66"; // Raw Data Storage
	public static String UID_REAL_WORLD_VALUE_MAPPING_STORAGE = "1.2.840.10008.5.1.4.1.1.67"; // Real World Value Mapping Storage
	public static String UID_REFERENCED_COLOR_PRINT_META_CLASS_RETIRED = "1.2.840.10008.5.1.1.18.1"; // Referenced Color Print Management Meta SOP Class (RETIRED)
	public static String UID_REFERENCED_GRAYSCALE_PRINT_META_CLASS_RETIRED = "1.2.840.10008.5.1.1.9.1"; // Referenced Grayscale Print Management Meta SOP Class (RETIRED)
	public static String UID_REFERENCED_IMAGE_BOX_CLASS_RETIRED = "1.2.840.10008.5.1.1.4.2"; // Referenced Image Box SOP Class (RETIRED)
	public static String UID_RESPIRATORY_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.6.1"; // Respiratory Waveform Storage
	public static String UID_RFC_2557_MIME_ENCAPSULATION = "1.2.840.10008.1.2.6.1"; // RFC 2557 MIME encapsulation
	public static String UID_RLE_LOSSLESS = "1.2.840.10008.1.2.5"; // RLE Lossless
	public static String UID_RT_BEAMS_DELIVERY_INSTRUCTION_STORAGE = "1.2.840.10008.5.1.4.34.7"; // RT Beams Delivery Instruction Storage SOP Class
	/**
	 * Each RT verification or delivery class has a trial UID in the "...34.1" to "...34.3" range
	 * and a current UID in the "...34.7" to "...34.9" range. Both forms are kept.
	 */
	public static String UID_RT_BEAMS_DELIVERY_INSTRUCTION_STORAGE_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.1"; // RT Beams Delivery Instruction Storage SOP Class (TRIAL RETIRED)
	public static String UID_RT_BEAMS_TREATMENT_RECORD_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.481.4"; // RT Beams Treatment Record Storage SOP Class
	public static String UID_RT_BRACHY_TREATMENT_RECORD_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.481.6"; // RT Brachy Treatment Record Storage SOP Class
	public static String UID_RT_CONVENTIONAL_MACHINE_VERIFICATION = "1.2.840.10008.5.1.4.34.8"; // RT Conventional Machine Verification SOP Class
	public static String UID_RT_CONVENTIONAL_MACHINE_VERIFICATION_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.2"; // RT Conventional Machine Verification SOP Class (TRIAL RETIRED)
	public static String UID_RT_DOSE_STORAGE = "1.2.840.10008.5.1.4.1.1.481.2"; // RT Dose Storage
	public static String UID_RT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.481.1"; // RT Image Storage
	public static String UID_RT_ION_BEAMS_TREATMENT_RECORD_STORAGE = "1.2.840.10008.5.1.4.1.1.481.9"; // RT Ion Beams Treatment Record Storage
	public static String UID_RT_ION_MACHINE_VERIFICATION = "1.2.840.10008.5.1.4.34.9"; // RT Ion Machine Verification SOP Class
	public static String UID_RT_ION_MACHINE_VERIFICATION_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.3"; // RT Ion Machine Verification SOP Class (TRIAL RETIRED)
	public static String UID_RT_ION_PLAN_STORAGE = "1.2.840.10008.5.1.4.1.1.481.8"; // RT Ion Plan Storage
	public static String UID_RT_PLAN_STORAGE = "1.2.840.10008.5.1.4.1.1.481.5"; // RT Plan Storage
	public static String UID_RT_STRUCTURE_STORAGE = "1.2.840.10008.5.1.4.1.1.481.3"; // RT Structure Set Storage
	public static String UID_RT_TREATMENT_SUMMARY_RECORD_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.481.7"; // RT Treatment Summary Record Storage
	public static String UID_SC_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.7"; // Secondary Capture Image Storage
	public static String UID_SC_MULTI_FRAME_GRAYSCALE_BYTE_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.7.2"; // Multi-frame Grayscale Byte Secondary Capture Image Storage
	public static String UID_SC_MULTI_FRAME_GRAYSCALE_WORD_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.7.3"; // Multi-frame Grayscale Word Secondary Capture Image Storage
	public static String UID_SC_MULTI_FRAME_SINGLE_BIT_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.7.1"; // Multi-frame Single Bit SC Image Storage
	public static String UID_SC_MULTI_FRAME_TRUE_COLOR_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.7.4"; // Multi-frame True Color Secondary Capture Image Storage
	public static String UID_SEGMENTATION_STORAGE = "1.2.840.10008.5.1.4.1.1.66.4"; // Segmentation Storage
	public static String UID_SPATIAL_FIDUCIALS_STORAGE = "1.2.840.10008.5.1.4.1.1.66.2"; // Spatial Fiducials Storage
	public static String UID_SPATIAL_REGISTRATION_STORAGE = "1.2.840.10008.5.1.4.1.1.66.1"; // Spatial Registration Storage
	public static String UID_SPECTACLE_PRESCRIPTION_REPORT_STORAGE = "1.2.840.10008.5.1.4.1.1.78.6"; // Spectacle Prescription Report Storage
	/**
	 * The frame-of-reference UIDs occupy 1.2.840.10008.1.4.1.1 to .18 and 1.2.840.10008.1.4.2.x.
	 * The alphabetical field order here does not follow the numeric suffixes.
	 */
	public static String UID_SPM2_AVG152PD_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.17"; // SPM2 AVG152PD Frame of Reference
	public static String UID_SPM2_AVG152T1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.15"; // SPM2 AVG152T1 Frame of Reference
	public static String UID_SPM2_AVG152T2_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.16"; // SPM2 AVG152T2 Frame of Reference
	public static String UID_SPM2_AVG305T1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.14"; // SPM2 AVG305T1 Frame of Reference
	public static String UID_SPM2_BRAINMASK_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.13"; // SPM2 Brainmask Frame of Reference
	public static String UID_SPM2_CSF_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.12"; // SPM2 CSF Frame of Reference
	public static String UID_SPM2_EPI_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.5"; // SPM2 EPI Frame of Reference
	public static String UID_SPM2_FIL_T1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.6"; // SPM2 FIL T1 Frame of Reference
	public static String UID_SPM2_GRAY_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.10"; // SPM2 Gray Frame of Reference
	public static String UID_SPM2_PD_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.4"; // SPM2 PD Frame of Reference
	public static String UID_SPM2_PET_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.7"; // SPM2 PET Frame of Reference
	public static String UID_SPM2_SINGLESUBJT1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.18"; // SPM2 Single Subject T1 Frame of Reference
	public static String UID_SPM2_SPECT_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.9"; // SPM2 Spect Frame of Reference
	public static String UID_SPM2_T1_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.2"; // SPM2 T1 Frame of Reference
	public static String UID_SPM2_T2_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.3"; // SPM2 T2 Frame of Reference
	public static String UID_SPM2_TRANSM_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.8"; // SPM2 Transm Frame of Reference
	public static String UID_SPM2_WHITE_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.11"; // SPM2 White Frame of Reference
	public static String UID_STANDALONE_CURVE_STORAGE = "1.2.840.10008.5.1.4.1.1.9"; // Standalone Curve Storage (RETIRED)
	public static String UID_STANDALONE_MODALITY_LUT_STORAGE = "1.2.840.10008.5.1.4.1.1.10"; // Standalone Modality LUT Storage (RETIRED)
	public static String UID_STANDALONE_OVERLAY_STORAGE = "1.2.840.10008.5.1.4.1.1.8"; // Standalone Overlay Storage (RETIRED)
	public static String UID_STANDALONE_PET_CURVE_STORAGE = "1.2.840.10008.5.1.4.1.1.129"; // Standalone PET Curve Storage (RETIRED)
	public static String UID_STANDALONE_VOI_LUT_STORAGE = "1.2.840.10008.5.1.4.1.1.11"; // Standalone VOI LUT Storage (RETIRED)
	public static String UID_STEREOMETRIC_RELATIONSHIP_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.5.3"; // Stereometric Relationship Storage
	public static String UID_STORAGE_COMMITMENT_PULL_MODEL_CLASS = "1.2.840.10008.1.20.2"; // Storage Commitment Pull Model SOP Class (RETIRED)
	/**
	 * This SOP Instance UID is the pull model class UID with ".1" appended. The push model pair
	 * below has the same relation.
	 */
	public static String UID_STORAGE_COMMITMENT_PULL_MODEL_INSTANCE = "1.2.840.10008.1.20.2.1"; // Storage Commitment Pull Model SOP Instance (RETIRED)
	public static String UID_STORAGE_COMMITMENT_PUSH_MODEL_CLASS = "1.2.840.10008.1.20.1"; // Storage Commitment Push Model SOP Class
	/**
	 * This well-known instance UID is fixed, not generated per request. It extends the push model
	 * class UID by ".1".
	 */
	public static String UID_STORAGE_COMMITMENT_PUSH_MODEL_INSTANCE = "1.2.840.10008.1.20.1.1"; // Storage Commitment Push Model SOP Instance
	public static String UID_STORAGE_SERVICE_CLASS = "1.2.840.10008.4.2"; // Storage Service class
	public static String UID_STORED_PRINT_STORAGE_CLASS = "1.2.840.10008.5.1.1.27"; // Stored Print Storage SOP class
	public static String UID_STUDY_COMPONENT_CLASS = "1.2.840.10008.3.1.2.3.2"; // Study Component Management SOP class
	public static String UID_STUDY_ROOT_QUERY_FIND = "1.2.840.10008.5.1.4.1.2.2.1"; // Study Root Query/Retrieve Information Model - FIND
	public static String UID_STUDY_ROOT_QUERY_GET = "1.2.840.10008.5.1.4.1.2.2.3"; // Study Root Query/Retrieve Information Model - GET
	public static String UID_STUDY_ROOT_QUERY_MOVE = "1.2.840.10008.5.1.4.1.2.2.2"; // Study Root Query/Retrieve Information Model - MOVE
	public static String UID_SUBJECTIVE_REFRACTION_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.4"; // Subjective Refraction Measurements Storage
	public static String UID_SUBSTANCE_ADMINISTRATION_LOGGING = "1.2.840.10008.1.42"; // Substance Administration Logging
	public static String UID_SUBSTANCE_ADMINISTRATION_LOGGING_SOP_INSTANCE = "1.2.840.10008.1.42.1"; // Substance Administration Logging SOP Instance
	public static String UID_SUBSTANCE_APPROVAL_QUERY = "1.2.840.10008.5.1.4.42"; // Substance Approval Query SOP Class
	public static String UID_SURFACE_SEGMENTATION_STORAGE = "1.2.840.10008.5.1.4.1.1.66.5"; // Surface Segmentation Storage
	public static String UID_TALAIRACH_BRAIN_ATLAS_FRAME_OF_REFERENCE = "1.2.840.10008.1.4.1.1"; // Talairach Brain Atlas Frame of Reference
	public static String UID_TEXT_SR_STORAGE_TRIAL_RETIRED = "1.2.840.10008.5.1.4.1.1.88.1"; // Text SR Storage SOP Class from Trials
	public static String UID_UNIFIED_PROCEDURE_STEP_EVENT = "1.2.840.10008.5.1.4.34.6.4"; // Unified Procedure Step Event SOP Class
	/**
	 * The trial Unified Procedure Step UIDs use branch "...34.4"; the current ones use "...34.6".
	 * Each trial UID has the same final segment as its current counterpart: Event ends in 4 in
	 * both branches.
	 */
	public static String UID_UNIFIED_PROCEDURE_STEP_EVENT_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.4.4"; // Unified Procedure Step Event SOP Class  (TRIAL RETIRED)
	public static String UID_UNIFIED_PROCEDURE_STEP_PULL = "1.2.840.10008.5.1.4.34.6.3"; // Unified Procedure Step Pull SOP Class
	public static String UID_UNIFIED_PROCEDURE_STEP_PULL_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.4.3"; // Unified Procedure Step Pull SOP Class  (TRIAL RETIRED)
	public static String UID_UNIFIED_PROCEDURE_STEP_PUSH = "1.2.840.10008.5.1.4.34.6.1"; // Unified Procedure Step Push SOP Class
	public static String UID_UNIFIED_PROCEDURE_STEP_PUSH_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.4.1"; // Unified Procedure Step Push SOP Class  (TRIAL RETIRED)
	public static String UID_UNIFIED_PROCEDURE_STEP_WATCH = "1.2.840.10008.5.1.4.34.6.2"; // Unified Procedure Step Watch SOP Class
	public static String UID_UNIFIED_PROCEDURE_STEP_WATCH_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.4.2"; // Unified Procedure Step Watch SOP Class  (TRIAL RETIRED)
	public static String UID_UNIFIED_WORKLIST_AND_PROCEDURE_STEP_SERVICE_CLASS = "1.2.840.10008.5.1.4.34.6"; // Unified Worklist and Procedure Step Service Class
	public static String UID_UNIFIED_WORKLIST_AND_PROCEDURE_STEP_SERVICE_CLASS_TRIAL_RETIRED = "1.2.840.10008.5.1.4.34.4"; // Unified Worklist and Procedure Step Service Class  (TRIAL RETIRED)
	public static String UID_UNIFIED_WORKLIST_AND_PROCEDURE_STEP_SOP_INSTANCE = "1.2.840.10008.5.1.4.34.5"; // Unified Worklist and Procedure Step SOP Instance
	public static String UID_UNIVERSAL_COORDINATED_TIME = "1.2.840.10008.15.1.1"; // Universal Coordinated Time
	public static String UID_US_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.6.1"; // US Image Storage
	/**
	 * The retired ultrasound UID "...1.1.6" and the current "...1.1.6.1" differ by one segment.
	 * Keep both so older objects are still recognised.
	 */
	public static String UID_US_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.6"; // Ultrasound Image Storage (RETIRED)
	public static String UID_US_MULTIFRAME_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.3.1"; // US Multi-frame Image Storage
	/**
	 * The retired multi-frame UID "...1.1.3" and the current "...1.1.3.1" are in the same
	 * relationship as the single-frame pair above.
	 */
	public static String UID_US_MULTIFRAME_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.3"; // Ultrasound Multi-frame Image Storage (RETIRED)
	/**
	 * The Verification SOP Class UID is used to check that a peer answers on an association. Its
	 * short form "1.2.840.10008.1.1" is a prefix of no other UID in this list except through the
	 * "1.2.840.10008.1.1" digits of longer ones such as "...1.1.1". Compare with equals.
	 */
	public static String UID_VERIFICATION_CLASS = "1.2.840.10008.1.1"; // Verification SOP Class
	public static String UID_VIDEO_ENDOSCOPIC_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.1.1"; // Video Endoscopic Image Storage
	public static String UID_VIDEO_MICROSCOPIC_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.2.1"; // Video Microscopic Image Storage
	public static String UID_VIDEO_PHOTOGRAPHIC_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.4.1"; // Video Photographic Image Storage
	public static String UID_VISUAL_ACUITY_MEASUREMENTS_STORAGE = "1.2.840.10008.5.1.4.1.1.78.5"; // Visual Acuity Measurements Storage
	public static String UID_VL_ENDOSCOPIC_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.77.1.1"; // VL Endoscopic Image Storage Class
	public static String UID_VL_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.77.1"; // VL Image Storage (RETIRED)
	public static String UID_VL_MICROSCOPIC_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.77.1.2"; // VL Microscopic Image Storage Class
	public static String UID_VL_MULTIFRAME_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.77.2"; // VL Multi-frame Image Storage (RETIRED)
	public static String UID_VL_PHOTOGRAPHIC_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.77.1.4"; // VL Photographic Image Storage Class
	public static String UID_VL_SLIDE_COORDINATES_MICROSCOPIC_IMAGE_STORAGE_CLASS = "1.2.840.10008.5.1.4.1.1.77.1.3"; // VL Slide Coordinates Microscopic Image Storage Class
	public static String UID_VL_WHOLE_SLIDE_MICROSCOPY_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.77.1.6"; // VL Whole Slide Microscopy Image Storage
	public static String UID_VOI_LUT_BOX_CLASS_RETIRED = "1.2.840.10008.5.1.1.22"; // VOI LUT SOP Class (RETIRED)
	/**
	 * The trial Waveform Storage UID "...9.1" is a prefix of the 12-lead, general and ambulatory
	 * ECG UIDs ("...9.1.1" through "...9.1.3"). Those are distinct current classes.
	 */
	public static String UID_WAVEFORM_STORAGE = "1.2.840.10008.5.1.4.1.1.9.1"; // Waveform Storage - Trial (RETIRED)
	public static String UID_XA_BIPLANE_IMAGE_STORAGE_RETIRED = "1.2.840.10008.5.1.4.1.1.12.3"; // X-Ray Angiographic Bi-Plane Image Storage (RETIRED)
	public static String UID_XA_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.12.1"; // X-Ray Angiographic Image Storage
	public static String UID_XA_XRF_GRAYSCALE_SOFTCOPY_PRESENTATION_STATE_STORAGE = "1.2.840.10008.5.1.4.1.1.11.5"; // XA/XRF Grayscale Softcopy Presentation State Storage SOP Class
	public static String UID_XML_ENCODING = "1.2.840.10008.1.2.6.2"; // XML encoding
	public static String UID_XRF_IMAGE_STORAGE = "1.2.840.10008.5.1.4.1.1.12.2"; // X-Ray Radiofluoroscopic Image Storage
	}
