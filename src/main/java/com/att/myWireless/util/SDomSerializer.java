package com.att.myWireless.util;

import org.w3c.dom.Element;

import java.io.Writer;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Writes a DOM element, with the namespace declarations it needs, as XML text.
 */
public class SDomSerializer {

	/** Appends the element to out, each nesting level indented by indent ("" writes it on one line). */
	public void serializeElementNS(Element element, Writer out, String indent) throws Exception {
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
		if (!indent.isEmpty()) {
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent.length()));
		}
		transformer.transform(new DOMSource(element), new StreamResult(out));
	}
}
