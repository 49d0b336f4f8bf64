package com.lanvotro.instrument.internal;

import android.view.View;

// Renders a text node's content as a styled <span>, masking the text when required
public final class HtmlSpanRenderer extends ViewState {

	HtmlSpanRenderer(View view) {
		super(view);
	}

	@Override
	public void writeStyles(HtmlWriter writer) {
		if (element == null) {
			return;
		}

		// The element must be a TextInputLayoutMonitor, or this cast throws.
		TextInputLayoutMonitor textNode = (TextInputLayoutMonitor) element;

		String text = textNode.text;
		// Blank text writes no span, but the base styles are still written.
		if (!StringUtils.isBlank(text)) {

			// When blockEverything is set, words are masked unless the element is marked edited,
			// which MaskingViewCheck's unmask check sets.
			if (RemoteConfig.blockEverything && !element.edited) {
				text = StringUtils.maskWords(text);
			}

			writer.append("<span style=\"")
					.append(textNode.getStyle())
					.append("\">")
					.append(text)
					.append("</span>");
		}

		super.writeStyles(writer);
	}
}
