package com.att.myWireless.util;

import org.w3c.dom.Element;

/**
 * One step of an XmlUtil path: an element by namespace and local name, optionally with a given
 * text and given attribute values. A step searches every descendant of the element before it,
 * or only its direct children when built with descendants set to false.
 */
public class PathElement {

	private final String namespace;
	private final String name;
	private final String text;
	private final String[] attributeNames;
	private final String[] attributeValues;
	private final boolean descendants;

	public PathElement(String namespace, String name, String text, String[] attributeNames,
			String[] attributeValues) {
		this(namespace, name, text, attributeNames, attributeValues, true);
	}

	public PathElement(String namespace, String name, String text, String[] attributeNames,
			String[] attributeValues, boolean descendants) {
		this.namespace = namespace;
		this.name = name;
		this.text = text;
		this.attributeNames = attributeNames;
		this.attributeValues = attributeValues;
		this.descendants = descendants;
	}

	public boolean isDescendants() {
		return descendants;
	}

	/**
	 * A null namespace stands for an unqualified element; a null attribute value or text matches
	 * any.
	 */
	public boolean matches(Element element) {
		String localName = element.getLocalName() != null ? element.getLocalName() : element.getTagName();
		if (!name.equals(localName)) {
			return false;
		}
		String elementNamespace = element.getNamespaceURI();
		if (namespace == null ? elementNamespace != null : !namespace.equals(elementNamespace)) {
			return false;
		}
		if (attributeNames != null) {
			for (int i = 0; i < attributeNames.length; i++) {
				String expected = attributeValues[i];
				if (expected != null && !expected.equals(element.getAttribute(attributeNames[i]))) {
					return false;
				}
			}
		}
		return text == null || text.equals(XmlUtil.getText(element));
	}
}
