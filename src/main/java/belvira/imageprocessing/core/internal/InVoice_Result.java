/*
 * Array-based invoice result. Both arrays start as null, and nothing ties RowsNumber or
 * TotalWordZonesCount to their lengths.
 */
package belvira.imageprocessing.core.internal;

import belvira.LeadRect;

class InVoice_Result {
	public int RowsNumber;
	public int TotalWordZonesCount;
	public LeadRect[] TotalWordZones;
	public InVoice_Row_Result[] RowsInfo;

	public InVoice_Result() {
	}
}
