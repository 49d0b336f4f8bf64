/*
 * Supplies the small variant of each of the seven layout-id fields inherited from WidgetProvider;
 * the constructor is its only code, so all other widget behaviour is inherited unchanged.
 */
package com.att.myWireless.providers;

import com.att.myWireless.R;

public class WidgetProviderSmall extends WidgetProvider {
	public WidgetProviderSmall() {
		mainLayoutId = R.layout.widget_layout_small;
		normalLayoutId = R.layout.widget_normal_layout_small;
		cautionLayoutId = R.layout.widget_caution_layout_small;
		alertLayoutId = R.layout.widget_alert_layout_small;
		messageLayoutId = R.layout.widget_message_small;
		firstDayLayoutId = R.layout.widget_first_day_layout_small;
		usageErrorLayoutId = R.layout.widget_usage_error_layout_small;
	}
}
