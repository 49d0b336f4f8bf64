/*
 * Debug flag values for the invoice segmenter, each a single bit from 8192 (2^13) to 262144
 * (2^18), with a reverse lookup from integer to constant.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;

public  enum InvoiceSegmenterCommandFlags
{

	DEBUG_BasicLines(8192),
    DEBUG_LineRemoval(16384),
	DEBUG_Final(32768),
    DEBUG_DetailedLines(65536),
    DEBUG_BetterLines(131072),
    DEBUG_Words(262144);
	
	
	 
    private static HashMap<Integer, InvoiceSegmenterCommandFlags> mappings;
    private int intValue;

    /**
     * Each constant registers itself while it is built. The map is created lazily because enum
     * constants are constructed before the class's other static fields are initialized.
     */
    InvoiceSegmenterCommandFlags(int value)
    {
        this.intValue = value;
        getMappings().put(value, this);
    }

    /// <summary>
    /// This method is for internal use only.
    /// </summary>
    public static InvoiceSegmenterCommandFlags forValue(int value)
    {
        // Returns null for any value that is not exactly one listed constant, including OR-ed
        // combinations.
        return getMappings().get(value);
    }

    private static HashMap<Integer, InvoiceSegmenterCommandFlags> getMappings()
    {
        if (mappings == null)
        {
            synchronized (InvoiceSegmenterCommandFlags.class)
            {
                if (mappings == null)
                {
                    mappings = new HashMap<Integer, InvoiceSegmenterCommandFlags>();
                }
            }
        }
        return mappings;
    }

    /// <summary>
    /// This method is for internal use only.
    /// </summary>
    public int getValue()
    {
        return this.intValue;
    }
	
}
