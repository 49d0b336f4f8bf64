/*
 * Defines ComboItem, the row model for a combo-box list: display text, flags for selectability,
 * check box, radio selection and group header, plus an arbitrary client-data object the caller can
 * attach. The outer class declares fields for a list view, the item list, a context and a
 * ComobBoxListSelectionListener. The constructor leaves clientData null until setClientData is
 * called, while radioSelected and showCheckBox can be changed after construction.
 */
package com.att.myWireless.widget;

import android.content.Context;
import android.widget.ListView;

import java.util.List;

public class ComboBoxListAdapter
{
	private ListView listView = null;
	private List<ComboItem> objects = null;
	private Context context = null;
	private ComobBoxListSelectionListener listener = null;

	public static class ComboItem{

		private String text;
		private boolean selectable;
		private boolean showCheckBox;
		private boolean radioSelected;
		private boolean groupHeader = false;
		private Object clientData;

		public ComboItem(String text, boolean selectable, boolean showCheckBox,
				boolean radioSelected, boolean groupHeader ) {
			super();
			this.text = text;
			this.selectable = selectable;
			this.showCheckBox = showCheckBox;
			this.radioSelected = radioSelected;
			this.groupHeader = groupHeader;
		}

		public boolean isGroupHeader() {
			return groupHeader;
		}

		public void setGroupHeader(boolean groupHeader) {
			this.groupHeader = groupHeader;
		}

		public String getText() {
			return text;
		}

		public boolean isSelectable() {
			return selectable;
		}

		public boolean isShowCheckBox() {
			return showCheckBox;
		}

		public boolean isRadioSelected() {
			return radioSelected;
		}

		/**
		 * Sets the radio-selected flag that isRadioSelected reports.
		 */
		public void setRadioSelected(boolean showSelected) {
			this.radioSelected = showSelected;
		}

		public void setShowCheckBox(boolean showCheckBox) {
			this.showCheckBox = showCheckBox;
		}

		public Object getClientData() {
			return clientData;
		}

		public void setClientData(Object clientData) {
			this.clientData = clientData;
		}
	}
	
}
