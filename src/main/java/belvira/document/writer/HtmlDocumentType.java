/*
 * Maps each HTML compatibility type to its native DOCWRTHTMTYPE value and a text name, and
 * resolves a constant back from either. Each constant's constructor registers itself in two static
 * lookup maps, which the forValue overloads then read; a string is tried against the name map
 * first and the native-value map second.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTHTMTYPE;

/**
 * The types of HTML documents.
 */
@Deprecated
public enum HtmlDocumentType 
{
	/**
	 * Indicates that the HTML document will be IE compatible.
	 */
	IE(DOCWRTHTMTYPE.DOCWRTHTMTYPE_IECOMPATIBLE, "IE"),

	/**
	 * Indicates that the HTML document will be Netscape compatible.
	 */
	NETSCAPE(DOCWRTHTMTYPE.DOCWRTHTMTYPE_NETSCAPEOMPATIBLE, "Netscape"),
	
	/**
	 * Indicates that the HTML document will be IE and Netscape compatible.
	 */
	IE_NETSCAPE(DOCWRTHTMTYPE.DOCWRTHTMTYPE_IENETSCAPEOMPATIBLE, "IENetscape");

	private DOCWRTHTMTYPE _value;
	private String _name;
	private HtmlDocumentType(DOCWRTHTMTYPE value, String name)
	{
		_value = value;
		_name = name;
		// Enum constructors may not read non-constant static fields directly, so registration goes
		// through getters that create each map on first use; the fields have no initializers, so
		// they are not reset after the constants are built.
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}
	
	private static HashMap<DOCWRTHTMTYPE, HtmlDocumentType> mappings;
	private static HashMap<String, HtmlDocumentType> nameMappings;
	
	static HtmlDocumentType forValue(DOCWRTHTMTYPE value)
	{
		// Returns null for a native value that no constant registered.
		return getMappings().get(value);
	}

	private static HashMap<DOCWRTHTMTYPE, HtmlDocumentType> getMappings()
	{
		if (mappings == null)
		{
			synchronized(HtmlDocumentType.class)
			{
				if (mappings == null)
				{
					mappings = new HashMap<DOCWRTHTMTYPE, HtmlDocumentType>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, HtmlDocumentType> getNameMappings()
	{
		if (nameMappings == null)
		{
			synchronized(HtmlDocumentType.class)
			{
				if (nameMappings == null)
				{
					nameMappings = new HashMap<String, HtmlDocumentType>();
				}
			}
		}
		return nameMappings;
	}

	public String getName()
	{
		return _name;
	}

	public int getValue()
	{
		return _value.swigValue();
	}
	
	DOCWRTHTMTYPE value()
	{
		return _value;
	}

	static HtmlDocumentType forValue(String name)
	{
		if (getNameMappings().containsKey(name))
		{
			return getNameMappings().get(name);
		}
		
		// A name not found in the map must be decimal text, e.g. "Netscape" returns NETSCAPE,
		// while "7" is parsed and looked up by native value; other text throws
		// NumberFormatException.
		return forValue(Integer.parseInt(name));
	}
	
	public static HtmlDocumentType forValue(int value)
	{
		return forValue(DOCWRTHTMTYPE.swigToEnum(value));
	}
}
