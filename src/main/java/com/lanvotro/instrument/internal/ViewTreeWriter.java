/*
 * Writes a tree of Printable nodes as nested HTML-like elements with style attributes, for example
 * position, size, background, opacity and transforms, through HtmlWriter. Each node refreshes its
 * state and is serialized before its children. Children get their own writer that shares the
 * parent's nodes list, so scroll positions from the whole subtree are gathered in pre-order. Any
 * exception stops the output at that point without being reported.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import android.webkit.WebView;

import java.util.List;

public final class ViewTreeWriter {

	private final Printable node;
	/**
	 * Shared with the child writers created in writeChildren, so it collects every ScrollPosition
	 * in the subtree.
	 */
	public List<ScrollPosition> nodes;

	public ViewTreeWriter(Printable node) {
		this.node = node;
		this.nodes = new ArrayList<>();
	}

	private ViewTreeWriter(Printable node, List<ScrollPosition> nodes) {
		this.node = node;
		this.nodes = nodes;
	}

	static void writeNodeAttributes(HtmlWriter w, Printable scrollInfo) {
		writePosition(w, scrollInfo);
		writeVisualStyle(w, scrollInfo);
		// ViewStateElement nodes stop after the base attributes. A ComposeElement also writes its
		// nested styleElement's visual style after its own.
		if (scrollInfo instanceof ViewStateElement) return;
		if (scrollInfo instanceof ComposeElement) {
			var style = ((ComposeElement) scrollInfo).styleElement;
			if (style != null) {
				writeVisualStyle(w, style);
			}
		}
	}

	private static void writePosition(HtmlWriter w, Printable scrollInfo) {
		if ((scrollInfo instanceof ComposeElement && ((ComposeElement) scrollInfo).unsized)) {
			// Unsized elements get an initial position instead of width and height.
			w.attribute("position", "initial");
		} else {
			w.attribute(Flags.WIDTH, scrollInfo.getWidth()).attribute(Flags.HEIGHT, scrollInfo.getHeight());
		}

		// Offsets are written with Flags.UNIT only when non-zero.
		w.attributeWithUnitIf(Flags.LEFT, scrollInfo.getLeft(), Flags.UNIT, scrollInfo.getLeft() != 0)
			.attributeWithUnitIf(Flags.TOP, scrollInfo.getTop(), Flags.UNIT, scrollInfo.getTop() != 0);
	}

	private static void writeVisualStyle(HtmlWriter w, Printable scrollInfo) {
		// The background colour is left out when it is 0 or when backgroundInfo reports an image.
		// Opacity is written only below 1.
		boolean omitBackground = scrollInfo.getBackgroundColor() == 0 ||
			scrollInfo instanceof Printable && ((Printable) scrollInfo).backgroundInfo.hasImage();
		w
			.attributeIf(Flags.BACKGROUND_COLOR, StringUtils.colorToCss(scrollInfo.getBackgroundColor()), !omitBackground)
			.attributeIf("opacity", scrollInfo.getAlpha(), scrollInfo.getAlpha() < 1.f);
		if (scrollInfo.getCornerRadius() != 0f) {
			w.cornerRadius(scrollInfo.getCornerRadius());
		}
		w.extraStyles(scrollInfo.getExtraStyles());
	}

	public HtmlWriter serializeNode() {
		HtmlWriter w = new HtmlWriter(60);
		// Refreshed first so the attributes reflect the node's current state.
		node.refresh();
		writeNodeAttributes(w, node);
		// Hidden nodes get display none, except a node whose className is "DecorView".
		w.attributeIf(Flags.DISPLAY, "none", node.isHidden() &&
			!node.className.equals("DecorView"));
		// For example, rotation 90, scaleX 2 and scaleY 1 give "rotate(90.0deg) scaleX(2.0) ".
		StringBuilder transformBuilder = new StringBuilder();
		if (node.rotation != 0f) {
			transformBuilder.append("rotate(").append(node.rotation).append("deg) ");
		}
		if (node.scaleX != 1f) {
			transformBuilder.append("scaleX(").append(node.scaleX).append(") ");
		}
		if (node.scaleY != 1f) {
			transformBuilder.append("scaleY(").append(node.scaleY).append(") ");
		}
		String transform = transformBuilder.toString();
		w.attributeIf(Flags.Z_INDEX, node.zOrder, node.zOrder != 0)
			.attributeIf("transform", transform, !transform.isEmpty());

		if (node.state instanceof ScrollPosition) {
			nodes.add((ScrollPosition) node.state);
		}
		return w;
	}

	private void writeNode(HtmlWriter w) {
		if (node != null) {
			if (node instanceof ViewWrapper) {
				// WebPageMonitor.forView gets the wrapped view if it is a WebView, or null
				// otherwise.
				WebPageMonitor.forView(node.view instanceof WebView ? (WebView) node.view : null);
			}
			node.beforeWrite();
			HtmlWriter text = serializeNode();
			w.openElement(text, node);
			writeChildren(w);
			if (node.needsClosingTag()) w.closeElement(node);
		}
	}

	private void writeChildren(HtmlWriter w) {
		List<Printable> nodes = this.node.getChildren();
		if (nodes == null) return;

		for (int i = 0; i < nodes.size(); i++) {
			Printable child = nodes.get(i);
			new ViewTreeWriter(child, this.nodes).writeNode(w);
		}
	}

	/**
	 * Exceptions are swallowed, so the writer keeps whatever was written before the failure.
	 */
	public void writeTo(HtmlWriter w) {
		try {
			this.node.writeHeader(w);
			writeNode(w);
		} catch (Exception ignored) {
		}
	}

	/**
	 * Like writeTo, but into a fresh writer; the returned string may be partial if serialization
	 * threw.
	 */
	public String serialize() {
		HtmlWriter writer = new HtmlWriter(200);
		try {
			node.writeHeader(writer);
			writeNode(writer);
		} catch (Exception ignored) {
		}
		return writer.toString();
	}
}
