/*
 * Turns taps on ElementURLSpan links in a TextView, and clicks on native buttons, into Element
 * callbacks. It is one shared instance. On ACTION_UP over such a span, handleElementUrlSpan passes
 * the span's Element to the registered OnLinkClickListener. When the element's href does not start
 * with "http", the href is also broadcast through NuanMessaging. A second entry point calls
 * onTouchEvent with null text and event and reads the span from the view's tag. NinaNativeListener
 * builds an Element from a button's tag map and label and sends it to the same listener.
 */
package com.ixnotec.chat;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixnotec.chat.span.Element;
import com.ixnotec.chat.span.ElementURLSpan;

import java.util.Map;
import java.util.Set;

/**
 * Custom link movement method to handle nina clickable links
 *
 */

public class NinaLinkMovementMethod extends LinkMovementMethod {
    /**
     * Created on the first getInstance call and returned by every later call.
     */
    private static NinaLinkMovementMethod sInstance;
    /**
     * Shared by the touch path and the native button path. While it is null, taps still trigger
     * the non-web href broadcast but notify no listener.
     */
    private OnLinkClickListener linkClickListener;
    /**
     * An inner-class instance, so it always reads this object's current linkClickListener,
     * including one set after the buttons were wired.
     */
    private NinaNativeListener ninaNativeListner = new NinaNativeListener();
    /**
     * Interface for link click events
     */
    public interface OnLinkClickListener {
        /**
         * Called when a clickable link is clicked
         *
         * @param element the {@link Element} for the clicked link
         */
        void onClick(Element element);
    }

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private NinaLinkMovementMethod() {
    }

    /**
     * Returns the shared instance
     *
     * @return the instance
     */
    public static NinaLinkMovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new NinaLinkMovementMethod();
        }
        return sInstance;
    }

    @Override
    public boolean onTouchEvent(TextView textView, Spannable text, MotionEvent event) {
        // Both arguments null marks a native intent click: the view's tag must already hold an
        // ElementURLSpan. The tag is cleared afterwards so the same span is not handled again from
        // a stale tag.
        if (text == null && event == null) {  /**To handle nina native intent click events*/
            ElementURLSpan span = (ElementURLSpan) textView.getTag();
            handleElementUrlSpan(span);
            textView.setTag(null);
            return true;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_DOWN) {
            // Moves the touch point into layout coordinates by removing padding and adding scroll,
            // e.g. a touch at x=50 with 10 px left padding and no scroll gives x=40.
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();

            x += textView.getScrollX();
            y += textView.getScrollY();

            Layout layout = textView.getLayout();
            // Maps the vertical position to a line, then the horizontal position on that line to a
            // character offset.
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-length range returns the clickable spans that cover that character offset.
            ClickableSpan[] link = text.getSpans(off, off, ClickableSpan.class);

            if (link != null && link.length != 0) {
                // Only ACTION_UP fires the handler, and only the first span found is used.
                // Consuming ACTION_DOWN below is what lets the matching ACTION_UP reach this
                // method.
                if (action == MotionEvent.ACTION_UP && link[0] instanceof ElementURLSpan) {
                    ElementURLSpan span = (ElementURLSpan) link[0];
                    if (span != null) {
                        handleElementUrlSpan(span);
                    }
                }
                // Clears any selection so no link highlight remains after the tap.
                Selection.removeSelection(text);
                return true;
            }
            // With no link under the touch, DOWN is still claimed and UP is not.
            return action == MotionEvent.ACTION_DOWN;
        }
        // Other actions, such as MOVE or CANCEL, fall through to the default link handling.
        Selection.removeSelection(text);
        return super.onTouchEvent(textView, text, event);
    }

    /**
     * Handles click events for links
     *
     * @param span the {@link ElementURLSpan} for the clicked link
     */
    private void handleElementUrlSpan(ElementURLSpan span) {

        // The listener sees every clicked element first, whatever its href.
        Element element = span.getElement();
        if (linkClickListener != null) {
            linkClickListener.onClick(element);
        }
        /** Links that are not web links are broadcast to the registered Nina click listeners */
        if (!element.getAttributeValue("href").startsWith("http")
                && !element.getAttributeValue("href").startsWith("https")) {
            // An href such as "app:open" is broadcast, while one starting with "http", including
            // "https", is not.
            NuanMessaging.getInstance().broadcastNinaClickListener(element.getAttributeValue("href"));
        }
    }

    /**
     * There is one instance, so this single listener serves every TextView and button using it.
     */
    public void setOnLinkClickListener(OnLinkClickListener listener) {
        linkClickListener = listener;
    }

    public NinaNativeListener getNativeListenerInstance() {
        return ninaNativeListner;
    }

    public class NinaNativeListener implements View.OnClickListener {

        NinaNativeListener() {
        }

        @Override
        public void onClick(View view) {
            // The tag must be a Map of attribute names to values, and the view must be a Button
            // because its label is read below.
            if (linkClickListener != null && view.getTag() != null) {
                Map<String, String> mappedAttributes = (Map) view.getTag();
                Element element = new Element();
                for (String key : (Set<String>) mappedAttributes.keySet()) {
                    element.setAttribute(key, mappedAttributes.get(key));
                }
                // The button label becomes the element's data.
                element.setData(((Button) view).getText().toString());
                linkClickListener.onClick(element);

            }
        }
    }

}
