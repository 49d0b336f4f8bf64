/*
 * List-based invoice result with a row count and a word-zone count beside their lists. The counts
 * are set separately from the lists. The lists are stored and returned by reference, so later
 * changes to them show through this object.
 */
package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.LeadRect;

public class InvoiceResult {
	private int _RowCount;
	private int _TotalWordZonesCount;
	private List<LeadRect> _TotalWordZones;
	private List<InvoiceRowResult> _RowsInfo;

	public int getRowCount() {
		return _RowCount;
	}

	public List<InvoiceRowResult> getRowsInfo() {
		return _RowsInfo;
	}

	public List<LeadRect> getTotalWordZones() {
		return _TotalWordZones;
	}

	public int getTotalWordZonesCount() {
		return _TotalWordZonesCount;
	}

	public void setRowCount(int value) {
		_RowCount = value;
	}

	public void setRowsInfo(List<InvoiceRowResult> value) {
		_RowsInfo = value;
	}

	public void setTotalWordZones(List<LeadRect> value) {
		_TotalWordZones = value;
	}

	public void setTotalWordZonesCount(int value) {
		_TotalWordZonesCount = value;
	}
}
