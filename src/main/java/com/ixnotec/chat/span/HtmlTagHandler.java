package com.ixnotec.chat.span;

import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;

import org.xml.sax.XMLReader;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the links of virtual assistant HTML into ElementURLSpans that keep all their attributes.
 * overrideTags renames each {@code <a>} so Html.fromHtml hands it to this handler, and keeps its
 * attributes in order; handleTag puts the span over the link text.
 */
public class HtmlTagHandler implements Html.TagHandler {

    private static final String LINK_TAG = "ninalink";
    private static final Pattern OPEN_LINK = Pattern.compile("<a\\b([^>]*)>", Pattern.CASE_INSENSITIVE);
    private static final Pattern ATTRIBUTE = Pattern.compile("([\\w-]+)\\s*=\\s*(?:\"([^\"]*)\"|'([^']*)')");

    private final List<Element> links = new ArrayList<>();
    private int nextLink;
    private int linkStart;

    public HtmlTagHandler(Paint paint) {
    }

    public String overrideTags(String html) {
        links.clear();
        nextLink = 0;
        Matcher matcher = OPEN_LINK.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            Element element = new Element();
            Matcher attribute = ATTRIBUTE.matcher(matcher.group(1));
            while (attribute.find()) {
                element.setAttribute(attribute.group(1), attribute.group(2) != null ? attribute.group(2) : attribute.group(3));
            }
            links.add(element);
            matcher.appendReplacement(sb, "<" + LINK_TAG + ">");
        }
        matcher.appendTail(sb);
        return sb.toString().replaceAll("(?i)</a>", "</" + LINK_TAG + ">");
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.equalsIgnoreCase(LINK_TAG)) {
            return;
        }
        if (opening) {
            linkStart = output.length();
        } else if (nextLink < links.size()) {
            Element element = links.get(nextLink++);
            element.setData(output.subSequence(linkStart, output.length()).toString());
            output.setSpan(new ElementURLSpan(element), linkStart, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }
}
