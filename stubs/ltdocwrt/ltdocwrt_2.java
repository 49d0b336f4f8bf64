// Stand-in for the imaging engine's document-writer JNI bridge (ltdocwrt; the library calls it
// ltdocwrt_2). The native writer can't be had: the structure helpers allocate nothing (so nothing
// is found to free), and each writer call answers that the kernel is expired.
package ltdocwrt;

import belvira.L_ERROR;

public final class ltdocwrt_2
{
	private ltdocwrt_2()
	{
	}

	private static final int EXPIRED = L_ERROR.ERROR_KERNEL_EXPIRED.getValue();

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_ApplicationDescription(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_FileName(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingAgency(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingDateTime(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingStepDescription(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingStepSettings(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareCreator(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareName(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareVersion(DOCWRTALTOXMLOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_ApplicationDescription(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_FileName(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_ProcessingAgency(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_ProcessingDateTime(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_ProcessingStepDescription(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_ProcessingStepSettings(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_SoftwareCreator(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_SoftwareName(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static void DOCWRTALTOXMLOPTIONS_Delete_SoftwareVersion(DOCWRTALTOXMLOPTIONS arg0)
	{
	}

	public static int DOCWRTPDFBOOKMARK_Check_pAutoBookmark(DOCWRTPDFBOOKMARK arg0)
	{
		return 0;
	}

	public static int DOCWRTPDFBOOKMARK_Check_pCustomBookmark(DOCWRTPDFBOOKMARK arg0)
	{
		return 0;
	}

	public static void DOCWRTPDFBOOKMARK_Delete_pAutoBookmark(DOCWRTPDFBOOKMARK arg0)
	{
	}

	public static void DOCWRTPDFBOOKMARK_Delete_pCustomBookmark(DOCWRTPDFBOOKMARK arg0)
	{
	}

	public static void DOCWRTPDFBOOKMARK_Get_pAutoBookmark(DOCWRTPDFBOOKMARK arg0, long arg1, DOCWRTPDFAUTOBOOKMARK arg2)
	{
	}

	public static void DOCWRTPDFBOOKMARK_Get_pCustomBookmark(DOCWRTPDFBOOKMARK arg0, long arg1, DOCWRTPDFCUSTOMBOOKMARK arg2)
	{
	}

	public static void DOCWRTPDFBOOKMARK_New_pAutoBookmark(DOCWRTPDFBOOKMARK arg0, int arg1)
	{
	}

	public static void DOCWRTPDFBOOKMARK_New_pCustomBookmark(DOCWRTPDFBOOKMARK arg0, int arg1)
	{
	}

	public static void DOCWRTPDFBOOKMARK_Set_pAutoBookmark(DOCWRTPDFBOOKMARK arg0, long arg1, DOCWRTPDFAUTOBOOKMARK arg2)
	{
	}

	public static void DOCWRTPDFBOOKMARK_Set_pCustomBookmark(DOCWRTPDFBOOKMARK arg0, long arg1, DOCWRTPDFCUSTOMBOOKMARK arg2)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pszOwnerPassword(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pszUserPassword(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszAuthor(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszCreator(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszKeywords(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszProducer(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszSubject(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_AllocAndSet_pwszTitle(DOCWRTPDFOPTIONS arg0, String arg1)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pszOwnerPassword(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pszUserPassword(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszAuthor(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszCreator(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszKeywords(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszProducer(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszSubject(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static void DOCWRTPDFOPTIONS_Delete_pwszTitle(DOCWRTPDFOPTIONS arg0)
	{
	}

	public static int L_DocWriterAddEmptyPage2(long arg0, int arg1, DOCWRTEMPTYPAGE arg2, DOCWRTPAGEPROP arg3)
	{
		return EXPIRED;
	}

	public static int L_DocWriterAddPageA(long arg0, DOCWRTPAGETYPE arg1, long arg2)
	{
		return EXPIRED;
	}

	public static int L_DocWriterAddRasterPage2(long arg0, int arg1, DOCWRTRASTERPAGE arg2, DOCWRTPAGEPROP arg3)
	{
		return EXPIRED;
	}

	public static int L_DocWriterAppendLtdA(String arg0, String arg1)
	{
		return EXPIRED;
	}

	public static int L_DocWriterConvertInternal2(String arg0, String arg1, DOCWRTFORMAT arg2, long arg3, STATUSCALLBACK_jni arg4, int arg5, int arg6)
	{
		return EXPIRED;
	}

	public static int L_DocWriterFinishA(long arg0)
	{
		return EXPIRED;
	}

	public static int L_DocWriterInitA(long[] arg0, String arg1, DOCWRTFORMAT arg2, long arg3, STATUSCALLBACK_jni arg4, int arg5)
	{
		return EXPIRED;
	}

	public static int L_DocWriterInsertPage2(long arg0, DOCWRTPAGETYPE arg1, long arg2, int arg3)
	{
		return EXPIRED;
	}

	public static int L_DocWriterSetCallBack2(long arg0, STATUSCALLBACK_jni arg1, int arg2)
	{
		return EXPIRED;
	}

	public static int L_DocWriterSetFonts2(long arg0, String[] arg1, int arg2)
	{
		return EXPIRED;
	}

	public static int L_DocumentBuilder_Create(long[] arg0, String arg1, String arg2, int arg3)
	{
		return EXPIRED;
	}

	public static int L_DocumentBuilder_Destroy(long arg0)
	{
		return EXPIRED;
	}
}
