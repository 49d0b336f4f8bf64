/*
 * Concrete traffic statistics report with a hand-written Gson TypeAdapter for
 * NetworkTrafficSnapshot. Writing emits an object with six keys in a fixed order: "class", "name",
 * "rxPackets", "txPackets", "rxBytes", "txBytes". A null accessor is written as JSON null. Reading
 * accepts the keys in any order, ignores JSON null values and unknown keys, and fills a Builder
 * whose build result is returned. String and Long adapters are fetched from the Gson instance on
 * first use and kept in volatile fields for reuse.
 */
package app.telemetry;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class InterfaceTrafficStatsReport2 extends InterfaceTrafficStatsReport
{
    /**
     * Passes all six values unchanged to the superclass constructor.
     */
    public InterfaceTrafficStatsReport2(String className, String name, Long rxPackets, Long txPackets, Long rxBytes, Long txBytes)
    {
        super(className, name, rxPackets, txPackets, rxBytes, txBytes);
    }

    public static final class InterfaceTrafficStatsTypeAdapter
        extends TypeAdapter
    {

        /**
         * Lazy cache that stays null until the first string field is read or written. It is
         * volatile, so a stored adapter is visible to other threads, and two threads racing only
         * repeat the getAdapter lookup.
         */
        private volatile TypeAdapter stringAdapter;

        private final Gson gson;

        /**
         * Same lazy cache, shared by all four Long fields.
         */
        private volatile TypeAdapter longAdapter;

        public InterfaceTrafficStatsTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object obj)
            throws IOException
        {
            // The raw TypeAdapter signature means obj must be a NetworkTrafficSnapshot or null;
            // any other type fails this cast with ClassCastException.
            writeValue(writer, (NetworkTrafficSnapshot)obj);
        }

        @Override
        public NetworkTrafficSnapshot read(JsonReader reader)
            throws IOException
        {
            // A top-level JSON null yields null without creating a builder.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            } else
            {
                // Example: {"class":"X","rxPackets":5,"foo":1} calls setName("X") and
                // setRxPackets(5), skips the value of foo, then builds.
                reader.beginObject();
                Builder builder = new Builder();
                // Loops until hasNext is false. Each pass consumes one name and exactly one value,
                // which leaves the reader at the closing brace for endObject.
                do
                {
                    if (!reader.hasNext())
                    {
                        break;
                    }
                    String name = reader.nextName();
                    // A null value is consumed and the field is left unset, so {"rxBytes":null}
                    // gives the same builder state as omitting rxBytes.
                    if (reader.peek() == JsonToken.NULL)
                    {
                        reader.nextNull();
                    } else
                    {
                        // The only explicit case is "class". Every other name falls to default,
                        // which tests the known keys in turn.
                        switch (name)
                        {

                            default:
                                if ("name".equals(name))
                                {
                                    TypeAdapter adapter = stringAdapter;
                                    if (adapter == null)
                                    {
                                        adapter = gson.getAdapter(String.class);
                                        stringAdapter = adapter;
                                    }
                                    builder.setInterfaceName((String)adapter.read(reader));
                                } else
                                if ("rxPackets".equals(name))
                                {
                                    TypeAdapter adapter = longAdapter;
                                    if (adapter == null)
                                    {
                                        adapter = gson.getAdapter(Long.class);
                                        longAdapter = adapter;
                                    }
                                    builder.setRxPackets((Long)adapter.read(reader));
                                } else
                                if ("txPackets".equals(name))
                                {
                                    TypeAdapter adapter = longAdapter;
                                    if (adapter == null)
                                    {
                                        adapter = gson.getAdapter(Long.class);
                                        longAdapter = adapter;
                                    }
                                    builder.setTxPackets((Long)adapter.read(reader));
                                } else
                                if ("rxBytes".equals(name))
                                {
                                    TypeAdapter adapter = longAdapter;
                                    if (adapter == null)
                                    {
                                        adapter = gson.getAdapter(Long.class);
                                        longAdapter = adapter;
                                    }
                                    builder.setRxBytes((Long)adapter.read(reader));
                                } else
                                if ("txBytes".equals(name))
                                {
                                    TypeAdapter adapter = longAdapter;
                                    if (adapter == null)
                                    {
                                        adapter = gson.getAdapter(Long.class);
                                        longAdapter = adapter;
                                    }
                                    builder.setTxBytes((Long)adapter.read(reader));
                                } else
                                {
                                    // skipValue consumes a whole value, including a nested object
                                    // or array, so an unknown key does not derail the loop.
                                    reader.skipValue();
                                }
                                break;

                            case "class":
                                TypeAdapter adapter = stringAdapter;
                                if (adapter == null)
                                {
                                    adapter = gson.getAdapter(String.class);
                                    stringAdapter = adapter;
                                }
                                builder.setName((String)adapter.read(reader));
                                break;
                        }
                    }
                } while (true);
                reader.endObject();
                return builder.build();
            }
        }

        public void writeValue(JsonWriter writer, NetworkTrafficSnapshot networktrafficsnapshot)
            throws IOException
        {
            // A null snapshot is written as JSON null, which read turns back into null.
            if (networktrafficsnapshot == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The "class" value comes from getName2 and "name" comes from getInterfaceName. On
            // reading, they go to setName and setInterfaceName.
            writer.name("class");
            // Each key is written before its value, so a null field still produces the key
            // followed by nullValue. JsonWriter drops that pair when serializeNulls is off.
            if (networktrafficsnapshot.getName2() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = stringAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getName2());
            }
            writer.name("name");
            if (networktrafficsnapshot.getInterfaceName() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = stringAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(String.class);
                    stringAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getInterfaceName());
            }
            // The four counts all go through the shared Long adapter; for example, an rxPackets of
            // 1200 is written as "rxPackets":1200.
            writer.name("rxPackets");
            if (networktrafficsnapshot.getRxPackets() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = longAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(Long.class);
                    longAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getRxPackets());
            }
            writer.name("txPackets");
            if (networktrafficsnapshot.getTxPackets() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = longAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(Long.class);
                    longAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getTxPackets());
            }
            writer.name("rxBytes");
            if (networktrafficsnapshot.getRxBytes() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = longAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(Long.class);
                    longAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getRxBytes());
            }
            writer.name("txBytes");
            if (networktrafficsnapshot.getTxBytes() == null)
            {
                writer.nullValue();
            } else
            {
                TypeAdapter adapter = longAdapter;
                if (adapter == null)
                {
                    adapter = gson.getAdapter(Long.class);
                    longAdapter = adapter;
                }
                adapter.write(writer, networktrafficsnapshot.getTxBytes());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            // Fixed label shown when the adapter itself is printed.
            return "TypeAdapter(InterfaceTrafficStatsReport)";
        }
    }

}
