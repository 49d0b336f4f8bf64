/*
 * Converts option values to and from strings and keeps them in XML. createValueElement builds an
 * element with one attribute, and readValues finds such elements again through XPath and returns
 * their names and values as ordered pairs. selectNodes and selectSingleNode compile the path on
 * every call and evaluate it relative to the node passed in.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import belvira.RasterColor;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

class DocumentWriterHelper {

	public static String stringFromBoolean(boolean value) {
		return Boolean.toString(value);
	}

	public static String stringFromInt32(int value) {
		return Integer.toString(value);
	}

	public static String stringFromDouble(double value) {
		return Double.toString(value);
	}

	public static String stringFromColor(RasterColor value) {
		return value.toString();
	}

	public static String stringFromString(String value) {
		return value;
	}

	/**
	 * Gives true only for "true" in any letter case; any other text, null included, gives false.
	 */
	public static boolean stringToBoolean(String value) {
		return Boolean.parseBoolean(value);
	}

	/**
	 * Throws NumberFormatException for text that is not a whole number within int range.
	 */
	public static int stringToInt32(String value) {
		return Integer.parseInt(value);
	}

	public static double stringToDouble(String value) {
		return Double.parseDouble(value);
	}

	public static RasterColor stringToColor(String value) {
		return RasterColor.fromHtml(value);
	}

	public static String stringToString(String value) {
		return value;
	}

	public static Attr createAttribute(Document doc, String name, String value) {
		Attr attribute = doc.createAttribute(name);
		// A null value leaves the attribute as the document created it instead of failing.
		if (value != null) {
			attribute.setValue(value);
		}
		return attribute;
	}

	/**
	 * For example (doc, "value", "text_mode", "x") gives an element named value whose one
	 * attribute, text_mode, is set to x.
	 */
	public static Node createValueElement(Document document, String elementName, String name, String value) {
		Node node = document.createElement(elementName);
		((Element) node).setAttributeNode(DocumentWriterHelper.createAttribute(document, name, value));
		return node;
	}

	public static List<AbstractMap.SimpleEntry<String, String>> readValues(Node parent, String childElementName, String nodeName) {
		List<AbstractMap.SimpleEntry<String, String>> values = new ArrayList<AbstractMap.SimpleEntry<String, String>>();

		// Only the first match for childElementName is searched; with no match the list comes back
		// empty.
		Node childElement = selectSingleNode(parent, childElementName);
		if (childElement != null) {
			NodeList nodes = selectNodes(childElement, nodeName);

			Node node;

			for (int i = 0; i < nodes.getLength(); i++) {
				node = nodes.item(i);
				// Each matched node adds a pair of its own, then one pair per attribute, so the
				// same key can appear many times.
				values.add(new AbstractMap.SimpleEntry<String, String>(node.getNodeName(), node.getNodeValue()));
				NamedNodeMap attributes = node.getAttributes();
				for (int attrIndex = 0; attrIndex < attributes.getLength(); attrIndex++) {
					node = attributes.item(attrIndex);
					values.add(new AbstractMap.SimpleEntry<String, String>(node.getNodeName(), node.getNodeValue()));
				}
			}
		}
			return values;
	}

	public static NodeList selectNodes(Node node, String path) {
		javax.xml.xpath.XPathFactory xpathFactory = javax.xml.xpath.XPathFactory.newInstance();
		try {
			javax.xml.xpath.XPath xpath = xpathFactory.newXPath();
			javax.xml.xpath.XPathExpression expression = xpath.compile(path);
			Object result = expression.evaluate(node, XPathConstants.NODESET);
			return (NodeList) result;
		} catch (Throwable xpe) {
			return null;
		}
	}

	public static Node selectSingleNode(Node node, String path) {
		javax.xml.xpath.XPathFactory xpathFactory = javax.xml.xpath.XPathFactory.newInstance();
		try {
			javax.xml.xpath.XPath xpath = xpathFactory.newXPath();
			javax.xml.xpath.XPathExpression expression = xpath.compile(path);
			Object result = expression.evaluate(node, XPathConstants.NODE);
			return (Node) result;
		} catch (Throwable xpe) {
			return null;
		}
	}
}
