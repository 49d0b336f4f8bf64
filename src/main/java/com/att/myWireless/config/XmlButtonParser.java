package com.att.myWireless.config;

import java.io.IOException;
import java.io.StringReader;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/** Reads the attributes of a {@code <button .../>} element embedded in a server message. */
public class XmlButtonParser {
    private final JXPathContext context;

    public XmlButtonParser(String xml) throws ParserConfigurationException, SAXException, IOException {
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml)));
        context = JXPathContext.newContext(document.getDocumentElement());
    }

    public Pointer getPointer(String path) {
        return context.getPointer(path);
    }

    /** The value at {@code path} relative to {@code node}, or null where there is none. */
    public String getValue(String path, Pointer node) {
        JXPathContext relative = context.getRelativeContext(node);
        relative.setLenient(true);
        Object value = relative.getValue(path);
        return value == null ? null : value.toString();
    }
}
