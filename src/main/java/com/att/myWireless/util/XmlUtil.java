package com.att.myWireless.util;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Namespace-aware DOM parsing and path queries over the CMS pages and the service replies.
 */
public final class XmlUtil {

	private XmlUtil() {
	}

	public static Document parse(String xml) throws Exception {
		return parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	public static Document parse(InputStream in) throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		setFeature(factory, XMLConstants.FEATURE_SECURE_PROCESSING, true);
		setFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
		setFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
		setFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder().parse(in);
	}

	private static void setFeature(DocumentBuilderFactory factory, String name, boolean value) {
		try {
			factory.setFeature(name, value);
		} catch (ParserConfigurationException e) {
			// the platform parser does not offer this feature
		}
	}

	/**
	 * The elements reached from root by following the path, in document order.
	 */
	public static List<Element> getElements(Element root, PathElement[] path) {
		Set<Element> current = new LinkedHashSet<Element>();
		current.add(root);
		for (PathElement step : path) {
			Set<Element> next = new LinkedHashSet<Element>();
			for (Element element : current) {
				collect(element, step, next);
			}
			current = next;
		}
		return new ArrayList<Element>(current);
	}

	/**
	 * The parents of the elements the path reaches, each once.
	 */
	public static List<Element> getParentElements(Element root, PathElement[] path) {
		Set<Element> parents = new LinkedHashSet<Element>();
		for (Element element : getElements(root, path)) {
			if (element.getParentNode() instanceof Element) {
				parents.add((Element) element.getParentNode());
			}
		}
		return new ArrayList<Element>(parents);
	}

	/**
	 * The text of the match at index, or null when there are fewer matches.
	 */
	public static String getElementText(Element root, PathElement[] path, int index) {
		List<Element> elements = getElements(root, path);
		return elements.size() > index ? getText(elements.get(index)) : null;
	}

	public static String getElementText(Element root, PathElement path, int index) {
		return getElementText(root, new PathElement[] { path }, index);
	}

	/** The first element the single step matches: root itself, else the first it reaches from root, or null. */
	public static Element getFirstElement(Element root, PathElement path) {
		if (path.matches(root)) {
			return root;
		}
		List<Element> elements = getElements(root, new PathElement[] { path });
		return elements.isEmpty() ? null : elements.get(0);
	}

	public static String getText(Element element) {
		return element.getTextContent();
	}

	public static boolean hasChildElements(Element element) {
		for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				return true;
			}
		}
		return false;
	}

	public static List<String> toStringList(List<Element> elements) {
		List<String> texts = new ArrayList<String>();
		for (Element element : elements) {
			texts.add(getText(element));
		}
		return texts;
	}

	private static void collect(Element parent, PathElement step, Set<Element> out) {
		for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (child.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Element element = (Element) child;
			if (step.matches(element)) {
				out.add(element);
			}
			if (step.isDescendants()) {
				collect(element, step, out);
			}
		}
	}
}
