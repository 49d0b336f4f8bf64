/*
 * Pairs each TXT text type with its native DOCWRTTXTTYPE and with the name used in XML. It also
 * finds a constant by native enum, integer value or name. Each constant registers itself in two
 * static hash maps while it is being constructed.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTTXTTYPE;

/**
 * Text (TXT) document types.
 * 
 */
public enum TextDocumentType {
    ANSI(DOCWRTTXTTYPE.DOCWRTTXTTYPE_ANSI, "Ansi"),
    UNICODE(DOCWRTTXTTYPE.DOCWRTTXTTYPE_UNICODE, "Unicode"),
    UNICODE_BIG_ENDIAN(DOCWRTTXTTYPE.DOCWRTTXTTYPE_UNICODE_BIGENDIAN, "UnicodeBigEndian"),
    UTF8(DOCWRTTXTTYPE.DOCWRTTXTTYPE_UTF8, "UTF8");

    static TextDocumentType forValue(String value) {
        if (getNameMappings().containsKey(value)) {
            return getNameMappings().get(value);
        }

        // Any string not found among the names is parsed as the native integer value.
        return forValue(Integer.parseInt(value));
    }

    /**
     * Returns the enum from integer value.
     * 
     * @param value
     *            int value.
     * @return TextDocumentType
     */
    public static TextDocumentType forValue(int value) {
        return forValue(DOCWRTTXTTYPE.swigToEnum(value));
    }

    private DOCWRTTXTTYPE _value;

    private String _name;
    /**
     * Both maps are created lazily by the getters because enum constants are built before the
     * enum's other static fields are initialized. An initializer here would run after registration
     * and replace the filled maps with empty ones.
     */
    private static HashMap<DOCWRTTXTTYPE, TextDocumentType> mappings;
    private static java.util.HashMap<String, TextDocumentType> nameMappings;

    TextDocumentType(DOCWRTTXTTYPE value, String name) {
        this._value = value;
        this._name = name;

        getMappings().put(value, this);
        getNameMappings().put(name, this);
    }

    static TextDocumentType forValue(DOCWRTTXTTYPE value) {
        // Returns null for a native value that no constant registered.
        return getMappings().get(value);
    }

    private static HashMap<DOCWRTTXTTYPE, TextDocumentType> getMappings() {
        if (mappings == null) {
            synchronized (TextDocumentType.class) {
                if (mappings == null) {
                    mappings = new HashMap<DOCWRTTXTTYPE, TextDocumentType>();
                }
            }
        }
        return mappings;
    }

    private static HashMap<String, TextDocumentType> getNameMappings() {
        if (nameMappings == null) {
            synchronized (TextDocumentType.class) {
                if (nameMappings == null) {
                    nameMappings = new HashMap<String, TextDocumentType>();
                }
            }
        }
        return nameMappings;
    }

    public String getName() {
        return _name;
    }

    public int getValue() {
        return _value.swigValue();
    }

    DOCWRTTXTTYPE value() {
        return this._value;
    }
}
