package belvira.imageprocessing.core.internal;

/**
 * Native frame-scoring state reset and updated by SelectBestFrameEngine.
 */
class SCOREFRAMEINFOStruct {
    public IDPERSPECTIVEDESKEWOPTIONSStruct PerspectiveDeskewOptions = new IDPERSPECTIVEDESKEWOPTIONSStruct(); // Perspective deskew options, passed to GetScoreFramePerspectiveDeskewBitmap
    public boolean bUsePreviousData; // Whether previous data is used

    public SCOREFRAMEINFOStruct() {
    }
}
