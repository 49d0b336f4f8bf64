package com.ixnotec.chat.span;

import android.text.style.URLSpan;

/**
 * A link span that keeps the element it was made from; clicks are handled by
 * NinaLinkMovementMethod.
 */
public class ElementURLSpan extends URLSpan {

    private final Element element;

    public ElementURLSpan(Element element) {
        super(element.getAttributeValue("href"));
        this.element = element;
    }

    public Element getElement() {
        return element;
    }
}
