/*
 * Wraps the JAXP DOM, XPath and transformer APIs: it creates documents, attributes and
 * single-attribute elements, reads attribute name/value pairs selected by XPath, and serializes a
 * document to a string. Each call builds its own factory, builder or XPath instance, so the class
 * holds no state. The methods that catch exceptions rethrow checked and runtime failures alike
 * through RasterException.fromThrowable.
 */
package belvira.internal;

import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathFactory;

import belvira.RasterException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SuppressWarnings({ "PMD.LongVariable", "PMD.ProperLogger", "PMD.ExcessiveImports"})
public final class XmlHelper {

	// The value is applied only when non-null, so a null value leaves the attribute's value unset.
	public static Node createAttribute(Document document, String name, String value) {
		Node attr = document.createAttribute(name);

		if(value != null) attr.setNodeValue(value);

		return attr;
	}

	// Uses default factory settings, so the builder is not namespace aware.
	public static Document createDocument() {
		Document document = null;

		try {
			DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();

			DocumentBuilder builder = builderFactory.newDocumentBuilder();

			document = builder.newDocument();
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}
		return document;
	}

	// Creates an element with one attribute, e.g. ("item", "key", "a") gives <item key="a"/>; the
	// element is not attached to the document.
	public static Element createValueElement(Document document, String elementName, String name, String value) {
		Element newElement = document.createElement(elementName);

		newElement.getAttributes().setNamedItem(createAttribute(document, name, value));

		return newElement;
	}

	public static XPath createXPath() {
		XPathFactory xpathFactory = XPathFactory.newInstance();
		return xpathFactory.newXPath();
	}

	public static String getDocumentText(Document document) {
		return XmlHelper.getDocumentText(document, true);
	}

	// Two-step lookup: xpathFirst selects one context node, the first match in document order, and
	// xpathSecond is evaluated relative to it. Every attribute of each matched node becomes a
	// name/value entry, and duplicate names stay separate. If xpathFirst has no match, the list is
	// empty.
	public static List<AbstractMap.SimpleEntry<String, String>> readValues(Node xmlRoot, String xpathFirst, String xpathSecond) {
		XPath xpath = XmlHelper.createXPath();
		List<AbstractMap.SimpleEntry<String, String>> list = new ArrayList<AbstractMap.SimpleEntry<String, String>>();

		try	{
			Node matchRoot = (Node)xpath.evaluate(xpathFirst, xmlRoot, XPathConstants.NODE);

			if(matchRoot != null) {
				NodeList attrMatches = (NodeList)xpath.evaluate(xpathSecond, matchRoot, XPathConstants.NODESET);

				// A matched node that is not an element has null attributes; the resulting
				// exception is rethrown by the catch below.
				for(int x = 0; x < attrMatches.getLength(); ++x) {
					NamedNodeMap nodeMap = attrMatches.item(x).getAttributes();

					for(int y = 0; y < nodeMap.getLength(); ++y) {
						Node attr = nodeMap.item(y);
						AbstractMap.SimpleEntry<String, String> entry = new AbstractMap.SimpleEntry<String, String>(attr.getNodeName(), attr.getNodeValue());

						list.add(entry);
					}
				}
			}
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}

		return list;	
	}
	
	/**
	 * Evaluates the XPath as a node set and reads every attribute of the matched nodes.
	 */
	public static List<AbstractMap.SimpleEntry<String, String>> readValuesDirect(XPath xpath, Object xmlRoot, String xpathFirst) {
		List<AbstractMap.SimpleEntry<String, String>> list = new ArrayList<AbstractMap.SimpleEntry<String, String>>();

		try	{
			// Unlike readValues there is no context step, and the caller supplies the XPath, so
			// one instance can serve many calls.
			NodeList attrMatches = (NodeList)xpath.evaluate(xpathFirst, xmlRoot, XPathConstants.NODESET);

			for(int x = 0; x < attrMatches.getLength(); ++x) {
				NamedNodeMap nodeMap = attrMatches.item(x).getAttributes();

				for(int y = 0; y < nodeMap.getLength(); ++y) {
					Node attr = nodeMap.item(y);
					AbstractMap.SimpleEntry<String, String> entry = new AbstractMap.SimpleEntry<String, String>(attr.getNodeName(), attr.getNodeValue());

					list.add(entry);
				}
			}
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}

		return list;
	}

	// Because the output goes to a StringWriter, the ENCODING property only names UTF-8 in the
	// kept XML declaration, and no bytes are encoded.
	public static String getDocumentText(Document document, boolean indent) {
		String xml = "";
		try {
			TransformerFactory transformerFactory = TransformerFactory.newInstance();
			Transformer transformer = transformerFactory.newTransformer();

			transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "no");
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

			if(indent) {
				transformerFactory.setAttribute("indent-number", new Integer(2));
				transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			}

			StringWriter stringWriter = new StringWriter();
			try {
				// The finally block closes the writer whether or not transform throws, and
				// failures still reach the outer catch.
				transformer.transform(new DOMSource(document), new StreamResult(stringWriter));
				xml = stringWriter.toString();
			}
			finally {
				stringWriter.close();
			}
		}
		catch(Throwable t) {
			throw RasterException.fromThrowable(t);
		}
		return xml;
	}
}
