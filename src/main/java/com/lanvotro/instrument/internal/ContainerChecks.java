package com.lanvotro.instrument.internal;

import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

/**
 * A TextView: its text, captured through the masking rules, and its compound drawables.
 */
public final class ContainerChecks extends ViewState implements ComposeMetadata.Named {
    public String text = "";
    public String[] drawableNames;
    public int drawableHash;

    ContainerChecks(View view) {
        super(view);
    }

    /** Spans that change how text looks or acts, and so need the text captured with them. */
    static final class SpanChecks {
        static boolean isRelevant(Object span) {
            return span instanceof ClickableSpan || span instanceof ForegroundColorSpan || span instanceof StyleSpan
                    || span instanceof UnderlineSpan || span instanceof ImageSpan;
        }
    }

    /** Whether the view sits in a container whose content the app shows as it is (a list). */
    static boolean isInContainer(View view) {
        for (ViewParent parent = view != null ? view.getParent() : null; parent instanceof View; parent = parent.getParent()) {
            if (ViewChecks.isListContainer((View) parent)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getLabel() {
        return text;
    }

    @Override
    public void refreshState() {
        super.refreshState();
        if (element instanceof TextViewMonitor && viewRef.get() instanceof TextView) {
            CharSequence current = ((TextView) viewRef.get()).getText();
            text = current == null ? "" : current.toString();
            ComposeMetadata.updateText((TextViewMonitor) element, text);
        }
    }

    /** The text as captured, in its content span. */
    HtmlWriter writeHtml(HtmlWriter w) {
        String shown = element instanceof TextViewMonitor ? ((TextViewMonitor) element).writeText(text, new HtmlWriter()) : text;
        View view = viewRef.get();
        int color = view instanceof TextView ? ((TextView) view).getCurrentTextColor() : 0;
        return w.append("<span class=\"c\" style=\"color:").append(StringUtils.colorToCss(color))
                .append("\">").append(HtmlWriter.escape(shown)).append("</span>");
    }

    @Override
    public void writeStyles(HtmlWriter w) {
        super.writeStyles(w);
        writeHtml(w);
    }
}
