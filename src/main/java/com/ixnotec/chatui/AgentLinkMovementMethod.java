/*
 * A shared link-movement handler for agent message text views that passes tapped URL links to a
 * registered listener instead of opening them, as long as a client web view is set. On a finger-up
 * touch it maps the touch point to a text offset and looks up the ClickableSpan there. For a
 * non-empty URLSpan it calls the listener and returns false, so the default link handling is
 * skipped. All other touches fall through to LinkMovementMethod.
 */
package com.ixnotec.chatui;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.ixnotec.chat.NuanMessaging;

/**
 * A LinkMovementMethod that intercepts clicks to hyperlinks in agent messages text views before
 * allowing the default {@link TextView} handling
 */
public class AgentLinkMovementMethod extends LinkMovementMethod {

    public interface OnLinkClickListener {
        void onClick(String url);
    }

    private OnLinkClickListener linkClickListener;
    /**
     * One lazily created instance, so the listener set by setOnLinkClickListener applies to every
     * text view that uses getInstance.
     */
    private static AgentLinkMovementMethod sInstance;

    public static AgentLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new AgentLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(final TextView widget, final Spannable buffer, final MotionEvent event) {
        int action = event.getAction();
        // Only finger-up events are intercepted, and only while a client web view exists;
        // otherwise the behaviour is plain LinkMovementMethod.
        if (action == MotionEvent.ACTION_UP && NuanMessaging.getInstance().getClientWebView() != null) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Removing the padding and adding the scroll turns view coordinates into layout
            // coordinates, so the offset lookup lands on the character under the finger.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link == null || link.length == 0) {
                return super.onTouchEvent(widget, buffer, event);
            }

            if (action == MotionEvent.ACTION_UP) {
                // Only a URLSpan with a non-empty URL is taken over. Any other clickable span
                // clears the selection and then gets the default handling.
                if (link[0] instanceof URLSpan) {
                    final URLSpan urlSpan = (URLSpan) link[0];
                    final String url = urlSpan.getURL();
                    if (url != null && !url.isEmpty()) {
                        if (linkClickListener != null) {
                            linkClickListener.onClick(url);
                        }
                        // false is returned even when no listener is set, so the link is consumed
                        // without being opened.
                        return false;
                    }
                }
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }

    public void setOnLinkClickListener(OnLinkClickListener linkClickListener) {
        this.linkClickListener = linkClickListener;
    }
}
