/*
 * Assigns each DICOM module name a fixed int id, so other code can refer to modules by number, for
 * example as array indexes or switch labels. The ids run from 0 through 396 with no gaps, and
 * MODULE_MAX holds 397, one past the largest. Several modules have two or three names bound to the
 * same number, so those names are interchangeable, but a reverse lookup from a number can match
 * more than one name. There are no methods and no mutable state; every field is a compile-time int
 * constant.
 */
package belvira.dicom;

/**
 * Because every field is a static final int set from a literal, the compiler copies each value
 * into the classes that use it, so a changed number here reaches those classes only after they are
 * recompiled; final prevents subclassing.
 */
public final class DefineModuleConstants {

	/**
	 * Numbering starts at 0, so an id can index a zero-based array of length MODULE_MAX directly,
	 * with MODULE_PATIENT in slot 0.
	 */
	public static final int MODULE_PATIENT                                = 0;   // Patient Module
    public static final int MODULE_GENERAL_STUDY                          = 1;   // General Study Module
    public static final int MODULE_PATIENT_STUDY                          = 2;   // Patient Study Module
    public static final int MODULE_GENERAL_SERIES                         = 3;   // General Series Module
    public static final int MODULE_CR_SERIES                              = 4;   // CR Series Module
    public static final int MODULE_GENERAL_EQUIPMENT                      = 5;   // General Equipment Module
    public static final int MODULE_GENERAL_IMAGE                          = 6;   // General Image Module
    public static final int MODULE_IMAGE_PIXEL                            = 7;   // Image Pixel Module
    public static final int MODULE_CONTRAST_BOLUS                         = 8;   // Contrast/Bolus Module
    public static final int MODULE_CR_IMAGE                               = 9;   // CR Image Module
    public static final int MODULE_OVERLAY_PLANE                          = 10;  // Overlay Plane Module
    public static final int MODULE_CURVE                                  = 11;  // Curve Module
    public static final int MODULE_MODALITY_LUT                           = 12;  // Modality LUT Module
    public static final int MODULE_VOI_LUT                                = 13;  // VOI LUT Module
    public static final int MODULE_SOP_COMMON                             = 14;  // SOP Common Module
    public static final int MODULE_FRAME_OF_REFERENCE                     = 15;  // Frame of Reference Module
    public static final int MODULE_IMAGE_PLANE                            = 16;  // Image Plane Module  
    public static final int MODULE_CT_IMAGE                               = 17;  // CT Image Module
    public static final int MODULE_MR_IMAGE                               = 18;  // MR Image Module
    public static final int MODULE_NM_PET_PATIENT_ORIENTATION             = 19;  // NM/PET Patient Orientation Module
    public static final int MODULE_NM_IMAGE_PIXEL                         = 20;  // NM Image Pixel Module
    public static final int MODULE_MULTI_FRAME                            = 21;  // Multi-frame Module 
    public static final int MODULE_NM_MULTI_FRAME                         = 22;  // NM Multi-frame Module
    public static final int MODULE_NM_IMAGE                               = 23;  // NM Image Module 
    public static final int MODULE_NM_ISOTOPE                             = 24;  // NM Isotope Module
    public static final int MODULE_NM_DETECTOR                            = 25;  // NM Detector Module
    public static final int MODULE_NM_TOMO_ACQUISITION                    = 26;  // NM Tomo Acquisition Module
    public static final int MODULE_NM_MULTI_GATED_ACQUISITION             = 27;  // NM Multi-Gated Acquisition Module
    public static final int MODULE_NM_PHASE                               = 28;  // NM Phase Module
    public static final int MODULE_NM_RECONSTRUCTION                      = 29;  // NM Reconstruction Module
    public static final int MODULE_MULTI_FRAME_OVERLAY                    = 30;  // Multi-frame Overlay Module
    /**
     * Three similarly named ids are separate numbers: this one at 31,
     * MODULE_US_FRAME_OF_REFERENCE_RETIRED at 145 and MODULE_ULTRASOUND_FRAME_OF_REFERENCE at 341.
     * The same holds for US region calibration (33 and 146) and US image (34 and 147), so a test
     * for one never matches the others.
     */
    public static final int MODULE_US_FRAME_OF_REFERENCE                  = 31;  // US Frame of Reference Module
    /**
     * Shares id 32 with the next line. MODULE_SUPPLEMENTAL_PALETTE_COLOR_LOOKUP_TABLE at 227 and
     * MODULE_ENHANCED_PALETTE_COLOR_LOOKUP_TABLE at 342 are separate ids, not aliases of this one.
     */
    public static final int MODULE_PALETTE_COLOR_LOOKUP_TABLE             = 32;  // Palette Color Lookup Table Module
    /**
     * Second name for id 32, so the two names compare equal. A switch over module ids can use only
     * one of them as a case label, because Java rejects two case labels with the same constant
     * value.
     */
    public static final int MODULE_PALETTE_COLOR_LUT                      = 32;  // Palette Color Lookup Table Module
    public static final int MODULE_US_REGION_CALIBRATION                  = 33;  // US Region Calibration module
    public static final int MODULE_US_IMAGE                               = 34;  // US Image Module
    public static final int MODULE_CURVE_IDENTIFICATION                   = 35;  // Curve Identification Module
    public static final int MODULE_AUDIO                                  = 36;  // Audio Module
    public static final int MODULE_CINE                                   = 37;  // CINE Module
    public static final int MODULE_SC_EQUIPMENT                           = 38;  // SC Equipment
    public static final int MODULE_SC_IMAGE                               = 39;  // SC Image
    public static final int MODULE_OVERLAY_IDENTIFICATION                 = 40;  // Overlay Identification Module
    public static final int MODULE_PATIENT_SUMMARY                        = 41;  // Patient Summary Module
    public static final int MODULE_STUDY_CONTENT                          = 42;  // Study Content Module
    public static final int MODULE_LUT_IDENTIFICATION                     = 43;  // LUT Identification Module
    public static final int MODULE_FRAME_POINTERS                         = 44;  // Frame Pointers Module
    public static final int MODULE_MASK                                   = 45;  // Mask Module
    public static final int MODULE_DISPLAY_SHUTTER                        = 46;  // Display Shutter Module
    public static final int MODULE_DEVICE                                 = 47;  // Device Module
    public static final int MODULE_THERAPY                                = 48;  // Therapy Module
    public static final int MODULE_XA_IMAGE                               = 49;  // XA Image Module
    /**
     * From here through MODULE_X_RAY_TABLE, each X_RAY_ name reuses the XA_ id on the line above
     * it (49, 50, 51 and 52), so a comparison against either spelling matches both.
     */
    public static final int MODULE_X_RAY_IMAGE                            = 49;  // XA Image Module
    public static final int MODULE_XA_ACQUISITION                         = 50;  // XA Acquisition Module
    public static final int MODULE_X_RAY_ACQUISITION                      = 50;  // XA Acquisition Module
    public static final int MODULE_XA_COLLIMATOR                          = 51;  // XA Collimator Module
    public static final int MODULE_X_RAY_COLLIMATOR                       = 51;  // XA Collimator Module
    public static final int MODULE_XA_TABLE                               = 52;  // XA Table Module
    public static final int MODULE_X_RAY_TABLE                            = 52;  // XA Table Module
    public static final int MODULE_XA_POSITIONER                          = 53;  // XA Positioner Module
    public static final int MODULE_BIPLANE_SEQUENCE                       = 54;  // Biplane Sequence Module
    public static final int MODULE_BIPLANE_OVERLAY                        = 55;  // Biplane Overlay Module
    public static final int MODULE_BIPLANE_IMAGE                          = 56;  // Biplane Image Module
    public static final int MODULE_XRF_POSITIONER                         = 57;  // XRF Positioner Module
    public static final int MODULE_XRF_TOMO_ACQUISITION                   = 58;  // XRF Tomo Acquisition Module
    /**
     * This line and the next give id 58 two more names, three in all; a table keyed by id stores a
     * single entry for all three.
     */
    public static final int MODULE_X_RAY_TOMOGRAPHY_ACQUISITION           = 58;  // XRF Tomo Acquisition Module
    public static final int MODULE_X_RAY_TOMO_ACQUISITION                 = 58;  // XRF Tomo Acquisition Module
    public static final int MODULE_RT_SERIES                              = 59;  // RT Series Module
    public static final int MODULE_RT_IMAGE                               = 60;  // RT Image Module
    public static final int MODULE_APPROVAL                               = 61;  // Approval Module
    public static final int MODULE_RT_DOSE                                = 62;  // RT Dose Module
    public static final int MODULE_RT_DVH                                 = 63;  // RT DVH Module
    public static final int MODULE_STRUCTURE_SET                          = 64;  // Structure Set Module
    public static final int MODULE_ROI_CONTOUR                            = 65;  // ROI Contour Module
    public static final int MODULE_RT_DOSE_ROI                            = 66;  // RT Dose ROI Module
    public static final int MODULE_RT_ROI_OBSERVATIONS                    = 67;  // RT ROI Observations Module
    /**
     * Alias of the line above for id 67; the two names differ but select the same slot in any
     * id-indexed structure.
     */
    public static final int MODULE_RT_OBSERVATIONS                        = 67;  // RT Observations Module
    public static final int MODULE_RT_GENERAL_PLAN                        = 68;  // RT General Plan Module
    public static final int MODULE_RT_PRESCRIPTION                        = 69;  // RT Prescription Module
    public static final int MODULE_RT_TOLERANCE_TABLES                    = 70;  // RT Tolerance Tables Module
    public static final int MODULE_RT_PATIENT_SETUP                       = 71;  // RT Patient Setup Module
    public static final int MODULE_RT_FRACTION_SCHEME                     = 72;  // RT Fraction Scheme Module
    public static final int MODULE_RT_BEAMS                               = 73;  // RT Beams Module
    public static final int MODULE_RT_BRACHY_APPLICATION_SETUPS           = 74;  // RT Brachy Application Setups Module
    public static final int MODULE_PET_SERIES                             = 75;  // PET Series Module
    public static final int MODULE_PET_ISOTOPE                            = 76;  // PET Isotope Module
    public static final int MODULE_PET_MULTI_GATED_ACQUISITION            = 77;  // PET Multi-gated Acquisition Module
    /**
     * Alias for id 77 whose name differs from the line above only by the missing underscore in
     * MULTIGATED, so either spelling yields 77.
     */
    public static final int MODULE_PET_MULTIGATED_ACQUISITION             = 77;  // PET Multi-gated Acquisition Module
    public static final int MODULE_PET_IMAGE                              = 78;  // PET Image Module
    public static final int MODULE_PET_CURVE                              = 79;  // PET Curve Module
    public static final int MODULE_PRINTER_CHARACTERISTICS                = 80;  // Printer Characteristics Module
    public static final int MODULE_FILM_BOX                               = 81;  // Film Box Module
    public static final int MODULE_IMAGE_BOX_LIST                         = 82;  // Image Box List
    public static final int MODULE_ANNOTATION_LIST                        = 83;  // Annotation List
    public static final int MODULE_IMAGE_OVERLAY_BOX_LIST                 = 84;  // Image Overlay Box List
    /**
     * Id 85 is separate from MODULE_PRESENTATION_LUT at 137 and MODULE_SOFTCOPY_PRESENTATION_LUT
     * at 212, despite the shared wording in the names.
     */
    public static final int MODULE_PRESENTATION_LUT_LIST                  = 85;  // Presentation LUT List
    public static final int MODULE_HC_EQUIPMENT                           = 86;  // HC Equipment Module
    public static final int MODULE_HC_GRAYSCALE_IMAGE                     = 87;  // HC Grayscale Image Module
    public static final int MODULE_HC_COLOR_IMAGE                         = 88;  // HC Color Image Module
    public static final int MODULE_PATIENT_RELATIONSHIP                   = 89;  // Patient Relationship Module
    public static final int MODULE_PATIENT_IDENTIFICATION                 = 90;  // Patient Identification Module
    public static final int MODULE_PATIENT_DEMOGRAPHIC                    = 91;  // Patient Demographic Module
    public static final int MODULE_PATIENT_MEDICAL                        = 92;  // Patient Medical Module
    public static final int MODULE_VISIT_RELATIONSHIP                     = 93;  // Visit Relationship Module
    public static final int MODULE_VISIT_IDENTIFICATION                   = 94;  // Visit Identification Module
    public static final int MODULE_VISIT_ADMISSION                        = 95;  // Visit Admission Module
    public static final int MODULE_VISIT_STATUS                           = 96;  // Visit Status Module
    public static final int MODULE_VISIT_DISCHARGE                        = 97;  // Visit Discharge Module
    public static final int MODULE_VISIT_SCHEDULING                       = 98;  // Visit Scheduling Module
    public static final int MODULE_STUDY_RELATIONSHIP                     = 99;  // Study Relationship Module
    public static final int MODULE_STUDY_IDENTIFICATION                   = 100; // Study Identification Module
    public static final int MODULE_STUDY_CLASSIFICATION                   = 101; // Study Classification Module
    public static final int MODULE_STUDY_SCHEDULING                       = 102; // Study Scheduling Module
    public static final int MODULE_STUDY_ACQUISITION                      = 103; // Study Acquisition Module
    public static final int MODULE_STUDY_READ                             = 104; // Study Read Module
    public static final int MODULE_STUDY_COMPONENT_RELATIONSHIP           = 105; // Study Component Relationship Module
    public static final int MODULE_STUDY_COMPONENT_ACQUISITION            = 106; // Study Component Acquisition Module
    public static final int MODULE_STUDY_COMPONENT                        = 107; // Study Component Module
    public static final int MODULE_RESULTS_RELATIONSHIP                   = 108; // Results Relationship Module
    public static final int MODULE_RESULTS_IDENTIFICATION                 = 109; // Results Identification Module
    public static final int MODULE_RESULTS_IMPRESSIONS                    = 110; // Results Impressions Module
    public static final int MODULE_INTERPRETATION_RELATIONSHIP            = 111; // Interpretation Relationship Module
    public static final int MODULE_INTERPRETATION_IDENTIFICATION          = 112; // Interpretation Identification Module
    public static final int MODULE_INTERPRETATION_STATE                   = 113; // Interpretation State Module
    public static final int MODULE_INTERPRETATION_RECORDING               = 114; // Interpretation Recording Module
    public static final int MODULE_INTERPRETATION_TRANSCRIPTION           = 115; // Interpretation Transcription Module
    public static final int MODULE_INTERPRETATION_APPROVAL                = 116; // Interpretation Approval Module
    public static final int MODULE_BASIC_FILM_SESSION_PRESENTATION        = 117; // Basic Film Session Presentation Module
    public static final int MODULE_BASIC_FILM_SESSION_RELATIONSHIP        = 118; // Basic Film Session Relationship Module
    public static final int MODULE_BASIC_FILM_BOX_PRESENTATION            = 119; // Basic Film Box Presentation Module
    public static final int MODULE_BASIC_FILM_BOX_RELATIONSHIP            = 120; // Basic Film Box Relationship Module
    /**
     * Ids 121 and 122 split grayscale and color. MODULE_IMAGE_BOX_PRESENTATION_MODULE at 324 is a
     * third, separate id rather than an alias of either.
     */
    public static final int MODULE_IMAGE_BOX_PRESENTATION_GRAYSCALE       = 121; // Image Box Presentation Module Grayscale
    public static final int MODULE_IMAGE_BOX_PRESENTATION_COLOR           = 122; // Image Box Presentation Module Color
    public static final int MODULE_IMAGE_BOX_RELATIONSHIP                 = 123; // Image Box Relationship Module
    public static final int MODULE_BASIC_ANNOTATION_PRESENTATION          = 124; // Basic Annotation Presentation Module
    /**
     * For ids 124, 125 and 126, each name has a twin ending in _MODULE that holds the same value,
     * so the suffix makes no difference for these three.
     */
    public static final int MODULE_BASIC_ANNOTATION_PRESENTATION_MODULE   = 124; // Basic Annotation Presentation Module
    public static final int MODULE_PRINT_JOB                              = 125; // Print Job Module
    public static final int MODULE_PRINT_JOB_MODULE                       = 125; // Print Job Module
    public static final int MODULE_PRINTER                                = 126; // Printer Module
    public static final int MODULE_PRINTER_MODULE                         = 126; // Printer Module
    public static final int MODULE_IMAGE_OVERLAY_BOX_PRESENTATION         = 127; // Image Overlay Box Presentation Module
    public static final int MODULE_IMAGE_OVERLAY_BOX_RELATIONSHIP         = 128; // Image Overlay Box Relationship Module
    public static final int MODULE_STORAGE_COMMITMENT                     = 129; // Storage Commitment Module
    public static final int MODULE_GENERAL_QUEUE                          = 130; // General Queue Module
    public static final int MODULE_PRINT_QUEUE                            = 131; // Print Queue Module
    public static final int MODULE_PERFORMED_PROCEDURE_STEP_RELATIONSHIP  = 132; // Performed Procedure Step Relationship Module
    public static final int MODULE_PERFORMED_PROCEDURE_STEP_INFORMATION   = 133; // Performed Procedure Step Information Module
    public static final int MODULE_IMAGE_ACQUISITION_RESULTS              = 134; // Image Acquisition Results Module
    public static final int MODULE_RADIATION_DOSE                         = 135; // Radiation Dose Module
    public static final int MODULE_BILLING_AND_MATERIAL_MANAGEMENT_CODES  = 136; // Billing and Material Management Codes Module
    public static final int MODULE_PRESENTATION_LUT                       = 137; // Presentation LUT Module
    /**
     * Same pattern: the _MODULE twin shares id 137 with the line above.
     */
    public static final int MODULE_PRESENTATION_LUT_MODULE                = 137; // Presentation LUT Module
    public static final int MODULE_PRINT_REQUEST                          = 138; // Print Request Module
    public static final int MODULE_PATIENT_RELATIONSHIP_META              = 139; // Patient Relationship Meta Module
    /**
     * Ids 140 through 147 carry names ending in _RETIRED and differ from the plain names, for
     * example MODULE_NM_IMAGE_RETIRED at 142 versus MODULE_NM_IMAGE at 23; code that handles both
     * must name both ids.
     */
    public static final int MODULE_NM_SERIES_RETIRED                      = 140; // NM Series Retired
    public static final int MODULE_NM_EQUIPMENT_RETIRED                   = 141; // NM Equipment Retired
    public static final int MODULE_NM_IMAGE_RETIRED                       = 142; // NM Image Retired
    public static final int MODULE_NM_SPECT_ACQUISITION_IMAGE_RETIRED     = 143; // NM SPECT Acquisition Image Retired
    public static final int MODULE_NM_MULTI_GATED_ACQUISITION_IMAGE_RETIRED=  144; // NM Multi-gated Acquisition Image Retired
    public static final int MODULE_US_FRAME_OF_REFERENCE_RETIRED          = 145; // US Frame of Reference Retired
    public static final int MODULE_US_REGION_CALIBRATION_RETIRED          = 146; // US Region Calibration Retired
    public static final int MODULE_US_IMAGE_RETIRED                       = 147; // US Image Retired Module
    public static final int MODULE_FILESET_IDENTIFICATION                 = 148; // Fileset Identification Module
    public static final int MODULE_DIRECTORY_INFORMATION                  = 149; // Directory Information Module
    /**
     * Ids 150 through 168 form a run of names ending in _KEY, each a number of its own. For
     * example, MODULE_PATIENT_KEY is 150 while MODULE_PATIENT is 0, so adding or removing the
     * suffix changes the id.
     */
    public static final int MODULE_PATIENT_KEY                            = 150; // Patient Key Module
    public static final int MODULE_STUDY_KEY                              = 151; // Study Key Module
    public static final int MODULE_SERIES_KEY                             = 152; // Series Key Module
    public static final int MODULE_IMAGE_KEY                              = 153; // Image Key Module
    public static final int MODULE_OVERLAY_KEY                            = 154; // Overlay Key Module
    public static final int MODULE_MODALITY_LUT_KEY                       = 155; // Modality Lut Key Module
    public static final int MODULE_VOI_LUT_KEY                            = 156; // Voi Lut Key Module
    public static final int MODULE_CURVE_KEY                              = 157; // Curve Key Module
    public static final int MODULE_STORED_PRINT_KEY                       = 158;
    public static final int MODULE_RT_DOSE_KEY                            = 159; // RT Dose Key Module
    public static final int MODULE_RT_STRUCTURE_SET_KEY                   = 160; // RT Structure Set Key Module
    public static final int MODULE_RT_PLAN_KEY                            = 161; // RT Plan Key Module
    public static final int MODULE_RT_TREATMENT_RECORD_KEY                = 162; // RT Treatment Record Key Module
    public static final int MODULE_TOPIC_KEY                              = 163; // Topic Key Module
    public static final int MODULE_VISIT_KEY                              = 164; // Visit Key Module
    public static final int MODULE_RESULTS_KEY                            = 165; // Results Key Module
    public static final int MODULE_INTERPRETATION_KEY                     = 166; // Interpretation Key Module
    public static final int MODULE_STUDY_COMPONENT_KEY                    = 167; // Study Component Key Module
    public static final int MODULE_PRIVATE_KEY                            = 168; // Private Key Module
    public static final int MODULE_SPECIMEN_IDENTIFICATION                = 169; // Specimen Identification Module
    public static final int MODULE_DX_SERIES                              = 170; // DX Series Module
    public static final int MODULE_DX_ANATOMY_IMAGED                      = 171; // DX Anatomy Imaged Module
    public static final int MODULE_DX_IMAGE                               = 172; // DX Image Module
    public static final int MODULE_DX_DETECTOR                            = 173; // DX Detector Module
    public static final int MODULE_DX_POSITIONING                         = 174; // DX Positioning Module
    public static final int MODULE_ACQUISITION_CONTEXT                    = 175; // Acquisition Context Module
    public static final int MODULE_XA_ACQUISITION_DOSE                    = 176; // XA Acquisition Dose Module
    /**
     * As at 49 to 52, each X_RAY_ name in this block repeats the XA_ id just above it, covering
     * 176 through 179.
     */
    public static final int MODULE_X_RAY_ACQUISITION_DOSE                 = 176; // XA Acquisition Dose Module
    public static final int MODULE_XA_GENERATION                          = 177; // XA Generation Module
    public static final int MODULE_X_RAY_GENERATION                       = 177; // XA Generation Module
    public static final int MODULE_XA_FILTRATION                          = 178; // XA Filtration Module
    public static final int MODULE_X_RAY_FILTRATION                       = 178; // XA Filtration Module
    public static final int MODULE_XA_GRID                                = 179; // XA Grid Module
    public static final int MODULE_X_RAY_GRID                             = 179; // XA Grid Module
    public static final int MODULE_IMAGE_HISTOGRAM                        = 180; // Image Histogram Module
    public static final int MODULE_MAMMOGRAPHY_SERIES                     = 181;
    public static final int MODULE_MAMMOGRAPHY_IMAGE                      = 182;
    /**
     * This line and the next share ids 183 and 184 with the INTRAORAL pair two lines further down.
     * Those names differ only by an underscore, and they are declared after these rather than
     * beside their value.
     */
    public static final int MODULE_INTRA_ORAL_SERIES                      = 183;
    public static final int MODULE_INTRA_ORAL_IMAGE                       = 184;
    public static final int MODULE_INTRAORAL_SERIES                       = 183;
    public static final int MODULE_INTRAORAL_IMAGE                        = 184;
    public static final int MODULE_RT_GENERAL_TREATMENT_RECORD            = 185;
    public static final int MODULE_RT_TREATMENT_MACHINE_RECORD            = 186;
    public static final int MODULE_MEASURED_DOSE_REFERENCE_RECORD         = 187;
    public static final int MODULE_CALCULATED_DOSE_REFERENCE_RECORD       = 188;
    public static final int MODULE_RT_BEAMS_SESSION_RECORD                = 189;
    public static final int MODULE_RT_TREATMENT_SUMMARY_RECORD            = 190;
    public static final int MODULE_RT_BRACHY_SESSION_RECORD               = 191;
    public static final int MODULE_VL_IMAGE                               = 192;
    public static final int MODULE_SLIDE_COORDINATES                      = 193;
    public static final int MODULE_BASIC_PRINT_IMAGE_OVERLAY_BOX          = 194;
    public static final int MODULE_PRINTER_CONFIGURATION                   = 195;
    public static final int MODULE_SR_DOCUMENT_SERIES                     = 196;
    public static final int MODULE_SR_DOCUMENT_GENERAL                    = 197;
    public static final int MODULE_SR_DOCUMENT_CONTENT                    = 198;
    public static final int MODULE_SR_DOCUMENT_KEY                        = 199;
    public static final int MODULE_SCHEDULED_PROCEDURE_STEP               = 200;
    public static final int MODULE_REQUESTED_PROCEDURE                    = 201;
    public static final int MODULE_IMAGING_SERVICE_REQUEST                = 202;
    public static final int MODULE_PRESENTATION_SERIES                    = 203;
    public static final int MODULE_PRESENTATION_STATE                     = 204;
    /**
     * Second name for id 204; both names select the same module.
     */
    public static final int MODULE_PRESENTATION_STATE_IDENTIFICATION      = 204;
    public static final int MODULE_BITMAP_DISPLAY_SHUTTER                 = 205;
    public static final int MODULE_OVERLAY_ACTIVATION                     = 206;
    /**
     * Second name for id 206, the same value as MODULE_OVERLAY_ACTIVATION above.
     */
    public static final int MODULE_OVERLAY_CURVE_ACTIVATION               = 206;
    public static final int MODULE_DISPLAYED_AREA                         = 207;
    public static final int MODULE_GRAPHIC_ANNOTATION                     = 208;
    public static final int MODULE_SPATIAL_TRANSFORMATION                 = 209;
    public static final int MODULE_GRAPHIC_LAYER                          = 210;
    public static final int MODULE_SOFTCOPY_VOI_LUT                       = 211;
    public static final int MODULE_SOFTCOPY_PRESENTATION_LUT              = 212;
    public static final int MODULE_SYNCHRONIZATION                        = 213;
    public static final int MODULE_WAVEFORM_IDENTIFICATION                = 214;
    public static final int MODULE_WAVEFORM                               = 215;
    public static final int MODULE_WAVEFORM_ANNOTATION                    = 216;
    public static final int MODULE_PRESENTATION_KEY                       = 217;
    public static final int MODULE_WAVEFORM_KEY                           = 218;
    public static final int MODULE_CLINICAL_TRIAL_SUBJECT                 = 219;
    public static final int MODULE_CLINICAL_TRIAL_STUDY                   = 220;
    public static final int MODULE_CLINICAL_TRIAL_SERIES                  = 221;
    public static final int MODULE_MULTI_FRAME_FUNCTIONAL_GROUPS         = 222;
    public static final int MODULE_MULTI_FRAME_DIMENSION                  = 223;
    /**
     * The _MODULE suffix here is again an alias, sharing id 223 with the line above.
     */
    public static final int MODULE_MULTI_FRAME_DIMENSION_MODULE           = 223;
    public static final int MODULE_CARDIAC_SYNCHRONIZATION                = 224;
    public static final int MODULE_RESPIRATORY_SYNCHRONIZATION            = 225;
    public static final int MODULE_BULK_MOTION_SYNCHRONIZATION            = 226;
    /**
     * Id 227 is separate from MODULE_PALETTE_COLOR_LOOKUP_TABLE at 32 and
     * MODULE_ENHANCED_PALETTE_COLOR_LOOKUP_TABLE at 342.
     */
    public static final int MODULE_SUPPLEMENTAL_PALETTE_COLOR_LOOKUP_TABLE= 227;
    public static final int MODULE_ENHANCED_MR_IMAGE                      = 228;
    public static final int MODULE_MR_PULSE_SEQUENCE                      = 229;
    public static final int MODULE_MR_SPECTROSCOPY                        = 230;
    public static final int MODULE_MR_SPECTROSCOPY_PULSE_SEQUENCE         = 231;
    public static final int MODULE_MR_SPECTROSCOPY_DATA                   = 232;
    public static final int MODULE_RAW_DATA                               = 233;
    public static final int MODULE_SC_MULTI_FRAME_IMAGE                   = 234;
    public static final int MODULE_SC_MULTI_FRAME_VECTOR                  = 235;
    public static final int MODULE_KEY_OBJECT_DOCUMENT_SERIES             = 236;
    public static final int MODULE_KEY_OBJECT_DOCUMENT                    = 237;
    public static final int MODULE_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_RELATIONSHIP     = 238;
    public static final int MODULE_GENERAL_PURPOSE_SCHEDULED_PROCEDURE_STEP_INFORMATION      = 239;
    public static final int MODULE_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_RELATIONSHIP     = 240;
    public static final int MODULE_GENERAL_PURPOSE_PERFORMED_PROCEDURE_STEP_INFORMATION      = 241;
    public static final int MODULE_GENERAL_PURPOSE_RESULTS                = 242;
    public static final int MODULE_KEY_OBJECT_DOCUMENT_KEY                = 243;
    public static final int MODULE_OPHTHALMIC_PHOTOGRAPHY_SERIES          = 244;
    public static final int MODULE_OPHTHALMIC_PHOTOGRAPHY_IMAGE           = 245;
    public static final int MODULE_OPHTHALMIC_PHOTOGRAPHIC_PARAMETERS     = 246;
    public static final int MODULE_OPHTHALMIC_PHOTOGRAPHY_ACQUISITION_PARAMETERS                = 247;
    public static final int MODULE_OCULAR_REGION_IMAGED                   = 248;
    public static final int MODULE_STEREOMETRIC_SERIES                    = 249;
    public static final int MODULE_STEREOMETRIC_RELATIONSHIP              = 250;
    /**
     * Alias with the _MODULE suffix for id 250.
     */
    public static final int MODULE_STEREOMETRIC_RELATIONSHIP_MODULE       = 250;
    public static final int MODULE_ENHANCED_CONTRAST_BOLUS                = 251;
    public static final int MODULE_COMMON_INSTANCE_REFERENCE              = 252;
    /**
     * Alias with the _MODULE suffix for id 252.
     */
    public static final int MODULE_COMMON_INSTANCE_REFERENCE_MODULE       = 252;
    /**
     * MODULE_UNDEFINED sits inside the range at 253, not at either end. A bounds test such as id
     * >= 0 && id < MODULE_MAX therefore accepts it, and code that must reject it has to compare
     * against this constant explicitly.
     */
    public static final int MODULE_UNDEFINED                              = 253;
    public static final int MODULE_INTERVENTION                           = 254;
    public static final int MODULE_PRESENTATION_STATE_RELATIONSHIP        = 255;
    public static final int MODULE_PRESENTATION_STATE_SHUTTER             = 256;
    /**
     * Id 257 is separate from MODULE_XA_XRF_PRESENTATION_STATE_MASK at 367; the same holds for the
     * shutter ids 256 and 368.
     */
    public static final int MODULE_PRESENTATION_STATE_MASK                = 257;
    public static final int MODULE_ICC_PROFILE                            = 258;
    public static final int MODULE_PRESENTATION_STATE_BLENDING            = 259;
    public static final int MODULE_MR_SERIES                              = 260;
    public static final int MODULE_ENHANCED_GENERAL_EQUIPMENT             = 261;
    public static final int MODULE_CT_SERIES                              = 262;
    public static final int MODULE_ENHANCED_CT_IMAGE                      = 263;
    public static final int MODULE_SPATIAL_REGISTRATION_SERIES            = 264;
    public static final int MODULE_SPATIAL_REGISTRATION                   = 265;
    public static final int MODULE_DEFORMABLE_SPATIAL_REGISTRATION        = 266;
    public static final int MODULE_SPATIAL_FIDUCIALS_SERIES               = 267;
    public static final int MODULE_SPATIAL_FIDUCIALS                      = 268;
    public static final int MODULE_HANGING_PROTOCOL_DEFINITION            = 269;
    public static final int MODULE_HANGING_PROTOCOL_ENVIRONMENT           = 270;
    public static final int MODULE_HANGING_PROTOCOL_DISPLAY               = 271;
    public static final int MODULE_ENCAPSULATED_DOCUMENT_SERIES           = 272;
    public static final int MODULE_ENCAPSULATED_DOCUMENT                  = 273;
    public static final int MODULE_REAL_WORLD_VALUE_MAPPING_SERIES        = 274;
    public static final int MODULE_REAL_WORLD_VALUE_MAPPING               = 275;
    public static final int MODULE_XA_XRF_SERIES                          = 276;
    public static final int MODULE_ENHANCED_XA_XRF_IMAGE                  = 277;
    public static final int MODULE_XA_XRF_ACQUISITION                     = 278;
    public static final int MODULE_X_RAY_IMAGE_INTENSIFIER                = 279;
    public static final int MODULE_X_RAY_DETECTOR                         = 280;
    public static final int MODULE_XA_XRF_MULTI_FRAME_PRESENTATION        = 281;
    public static final int MODULE_RT_ION_TOLERANCE_TABLES                = 282;
    public static final int MODULE_RT_ION_BEAMS                           = 283;
    public static final int MODULE_RT_ION_BEAMS_SESSION_RECORD            = 284;
    public static final int MODULE_SEGMENTATION_SERIES                    = 285;
    public static final int MODULE_SEGMENTATION_IMAGE                     = 286;
    public static final int MODULE_OPHTHALMIC_TOMOGRAPHY_SERIES           = 287;
    public static final int MODULE_OPHTHALMIC_TOMOGRAPHY_IMAGE            = 288;
    public static final int MODULE_OPHTHALMIC_TOMOGRAPHY_ACQUISITION_PARAMETERS                 = 289;
    public static final int MODULE_OPHTHALMIC_TOMOGRAPHY_PARAMETERS       = 290;
    public static final int MODULE_ENHANCED_SERIES                        = 291;
    public static final int MODULE_PATIENT_ORIENTATION                    = 292;
    public static final int MODULE_IMAGE_EQUIPMENT_COORDINATE_RELATIONSHIP= 293;
    public static final int MODULE_X_RAY_3D_IMAGE                         = 294;
    public static final int MODULE_X_RAY_3D_ANGIOGRAPHIC_IMAGE_CONTRIBUTING_SOURCES            = 295;
    public static final int MODULE_X_RAY_3D_ANGIOGRAPHIC_ACQUISITION      = 296;
    public static final int MODULE_X_RAY_3D_RECONSTRUCTION                = 297;
    public static final int MODULE_X_RAY_3D_CRANIOFACIAL_IMAGE_CONTRIBUTING_SOURCES            = 298;
    public static final int MODULE_X_RAY_3D_CRANIOFACIAL_ACQUISITION      = 299;
    public static final int MODULE_ENHANCED_PET_SERIES                    = 300;
    /**
     * Although this name ends in _MODULE, no other name holds 301, so unlike 124 to 126 there is
     * no shorter twin to use instead.
     */
    public static final int MODULE_ENHANCED_PET_ISOTOPE_MODULE            = 301;
    public static final int MODULE_ENHANCED_PET_ACQUISITION               = 302;
    public static final int MODULE_ENHANCED_PET_IMAGE                     = 303;
    public static final int MODULE_LENSOMETRY_MEASUREMENTS_SERIES         = 304;
    public static final int MODULE_GENERAL_OPHTHALMIC_REFRACTIVE_MEASUREMENTS               = 305;
    public static final int MODULE_LENSOMETRY_MEASUREMENTS                = 306;
    public static final int MODULE_AUTOREFRACTION_MEASUREMENTS_SERIES     = 307;
    public static final int MODULE_AUTOREFRACTION_MEASUREMENTS            = 308;
    public static final int MODULE_KERATOMETRY_MEASUREMENTS_SERIES        = 309;
    public static final int MODULE_KERATOMETRY_MEASUREMENTS               = 310;
    public static final int MODULE_SUBJECTIVE_REFRACTION_MEASUREMENTS_SERIES= 311;
    public static final int MODULE_SUBJECTIVE_REFRACTION_MEASUREMENTS     = 312;
    public static final int MODULE_VISUAL_ACUITY_MEASUREMENTS_SERIES      = 313;
    public static final int MODULE_VISUAL_ACUITY_MEASUREMENTS             = 314;
    public static final int MODULE_SUBSTANCE_ADMINISTRATION_LOGGING       = 315;
    public static final int MODULE_MODALITY_HANGING_PROTOCOL              = 316;
    public static final int MODULE_PRODUCT_CHARACTERISTICS                = 317;
    public static final int MODULE_SUBSTANCE_APPROVAL_PATIENT             = 318;
    public static final int MODULE_SUBSTANCE_APPROVAL_VISIT               = 319;
    public static final int MODULE_SUBSTANCE_APPROVAL_PRODUCT             = 320;
    public static final int MODULE_SUBSTANCE_ADMINISTRATION               = 321;
    public static final int MODULE_SUBSTANCE_APPROVAL                     = 322;
    /**
     * Unlike the aliases at 124 to 126, this _MODULE name is not a twin: 323 differs from
     * MODULE_BASIC_FILM_BOX_PRESENTATION at 119, and 324 on the next line differs from the image
     * box ids 121 and 122.
     */
    public static final int MODULE_BASIC_FILM_BOX_PRESENTATION_MODULE     = 323;
    public static final int MODULE_IMAGE_BOX_PRESENTATION_MODULE          = 324;
    /**
     * Id 325 is separate from MODULE_SOP_COMMON at 14, so a check for one does not cover the
     * other.
     */
    public static final int MODULE_SOP_COMMON_INFORMATION                 = 325;
    public static final int MODULE_INSTANCE_AVAILABILITY_NOTIFICATION     = 326;
    public static final int MODULE_MEDIA_CREATION_MANAGEMENT              = 327;
    public static final int MODULE_SPECTROSCOPY_KEY                       = 328;
    public static final int MODULE_RAW_DATA_KEY                           = 329;
    public static final int MODULE_REGISTRATION_KEY                       = 330;
    public static final int MODULE_FIDUCIAL_KEY                           = 331;
    public static final int MODULE_HANGING_PROTOCOL_KEY                   = 332;
    public static final int MODULE_ENCAPSULATED_DOCUMENT_KEY              = 333;
    public static final int MODULE_HL7_STRUCTURED_DOCUMENT_KEY            = 334;
    public static final int MODULE_REAL_WORLD_VALUE_MAPPING_KEY           = 335;
    public static final int MODULE_STEREOMETRIC_RELATIONSHIP_KEY          = 336;
    public static final int MODULE_STRUCTURED_DISPLAY                     = 337;
    public static final int MODULE_STRUCTURED_DISPLAY_IMAGE_BOX           = 338;
    public static final int MODULE_STRUCTURED_DISPLAY_ANNOTATION          = 339;
    public static final int MODULE_ENHANCED_US_SERIES                     = 340;
    public static final int MODULE_ULTRASOUND_FRAME_OF_REFERENCE          = 341;
    public static final int MODULE_ENHANCED_PALETTE_COLOR_LOOKUP_TABLE    = 342;
    public static final int MODULE_ENHANCED_US_IMAGE                      = 343;
    public static final int MODULE_IVUS_IMAGE                             = 344;
    public static final int MODULE_EXCLUDED_INTERVALS                     = 345;
    /**
     * Id 346 is separate from MODULE_SPECIMEN_IDENTIFICATION at 169.
     */
    public static final int MODULE_SPECIMEN                               = 346;
    public static final int MODULE_ENHANCED_MAMMOGRAPHY_SERIES            = 347;
    public static final int MODULE_BREAST_TOMOSYNTHESIS_CONTRIBUTING_SOURCES= 348;
    public static final int MODULE_BREAST_TOMOSYNTHESIS_ACQUISITION       = 349;
    public static final int MODULE_BREAST_VIEW                            = 350;
    public static final int MODULE_SURFACE_SEGMENTATION                   = 351;
    public static final int MODULE_SURFACE_MESH                           = 352;
    public static final int MODULE_COLOR_PALETTE_DEFINITION               = 353;
    public static final int MODULE_FRAME_EXTRACTION                       = 354;
    public static final int MODULE_GENERIC_IMPLANT_TEMPLATE_2D_DRAWINGS   = 355;
    public static final int MODULE_GENERIC_IMPLANT_TEMPLATE_3D_MODELS     = 356;
    public static final int MODULE_GENERIC_IMPLANT_TEMPLATE_DESCRIPTION   = 357;
    public static final int MODULE_GENERIC_IMPLANT_TEMPLATE_MATING_FEATURES= 358;
    public static final int MODULE_GENERIC_IMPLANT_TEMPLATE_PLANNING_LANDMARKS= 359;
    public static final int MODULE_GRAPHIC_GROUP                          = 360;
    public static final int MODULE_IMPLANT_ASSEMBLY_TEMPLATE              = 361;
    public static final int MODULE_OPTICAL_PATH                           = 362;
    public static final int MODULE_WHOLE_SLIDE_MICROSCOPY_SERIES          = 363;
    public static final int MODULE_WHOLE_SLIDE_MICROSCOPY_IMAGE           = 364;
    public static final int MODULE_MULTI_RESOLUTION_NAVIGATION            = 365;
    public static final int MODULE_SLIDE_LABEL                            = 366;
    public static final int MODULE_XA_XRF_PRESENTATION_STATE_MASK         = 367;
    public static final int MODULE_XA_XRF_PRESENTATION_STATE_SHUTTER      = 368;
    public static final int MODULE_XA_XRF_PRESENTATION_STATE_PRESENTATION = 369;
    public static final int MODULE_OPHTHALMIC_AXIAL_MEASUREMENTS_SERIES   = 370;
    public static final int MODULE_OPHTHALMIC_AXIAL_MEASUREMENTS          = 371;
    public static final int MODULE_INTRAOCULAR_LENS_CALCULATIONS_SERIES   = 372;
    public static final int MODULE_INTRAOCULAR_LENS_CALCULATIONS          = 373;
    public static final int MODULE_IMPLANT_TEMPLATE_GROUP                 = 374;
    public static final int MODULE_RT_BEAMS_DELIVERY_INSTRUCTION          = 375;
    public static final int MODULE_VISUAL_FIELD_STATIC_PERIMETRY_MEASUREMENTS_SERIES        = 376;
    public static final int MODULE_VISUAL_FIELD_STATIC_PERIMETRY_TEST_PARAMETERS            = 377;
    public static final int MODULE_VISUAL_FIELD_STATIC_PERIMETRY_TEST_RELIABILITY           = 378;
    public static final int MODULE_VISUAL_FIELD_STATIC_PERIMETRY_TEST_MEASUREMENTS          = 379;
    public static final int MODULE_VISUAL_FIELD_STATIC_PERIMETRY_TEST_RESULTS               = 380;
    public static final int MODULE_OPHTHALMIC_PATIENT_CLINICAL_INFORMATION_AND_TEST_LENS_PARAMETERS                = 381;
    public static final int MODULE_INTRAVASCULAR_OCT_SERIES               = 382;
    public static final int MODULE_INTRAVASCULAR_OCT_IMAGE                = 383;
    public static final int MODULE_INTRAVASCULAR_OCT_ACQUISITION_PARAMETERS= 384;
    public static final int MODULE_INTRAVASCULAR_OCT_PROCESSING_PARAMETERS= 385;
    public static final int MODULE_INTRAVASCULAR_IMAGE_ACQUISITION_PARAMETERS               = 386;
    public static final int MODULE_OPHTHALMIC_THICKNESS_MAP_SERIES        = 387;
    public static final int MODULE_OPHTHALMIC_THICKNESS_MAP               = 388;
    public static final int MODULE_OPHTHALMIC_THICKNESS_MAP_QUALITY_RATING= 389;
    /**
     * The only name for id 390; the trailing _MODULE does not mark an alias here.
     */
    public static final int MODULE_UNIFIED_PROCEDURE_STEP_RELATIONSHIP_MODULE               = 390;
    public static final int MODULE_UNIFIED_PROCEDURE_STEP_SCHEDULED_PROCEDURE_INFORMATION   = 391;
    public static final int MODULE_UNIFIED_PROCEDURE_STEP_PROGRESS_INFORMATION              = 392;
    public static final int MODULE_UNIFIED_PROCEDURE_STEP_PERFORMED_PROCEDURE_INFORMATION   = 393;
    public static final int MODULE_RT_GENERAL_MACHINE_VERIFICATION        = 394;
    public static final int MODULE_RT_ION_MACHINE_VERIFICATION            = 395;
    /**
     * The last assigned id, 396; MODULE_MAX on the next line is one more.
     */
    public static final int MODULE_RT_CONVENTIONAL_MACHINE_VERIFICATION   = 396;
    /**
     * Equals the highest id plus one, so new int[MODULE_MAX] has a slot for each id from 0 to 396,
     * and a loop with i < MODULE_MAX visits each id once; aliases add no slots. A new module given
     * 397 without raising this to 398 would fall outside such arrays, and indexing one with it
     * would throw ArrayIndexOutOfBoundsException.
     */
    public static final int MODULE_MAX                                    = 397;
    /**
     * Public and empty, so instances can be created, but they hold no state: every member is
     * static, so reading through an instance gives the same values as reading through the class
     * name.
     */
    public DefineModuleConstants()
    {

    }
	
}
