/*
 * Concrete storage point value with a Gson TypeAdapter for StorageReport.StorageVolume. Writing
 * emits an object with "uuid" then "totalBytes", writing JSON null for a null accessor. Reading
 * accepts the two keys in any order, skips null values and unknown keys, and builds through
 * StorageVolume.newBuilder. String and Long adapters are looked up from Gson on first use and
 * cached in volatile fields.
 */
package app.telemetry;

import java.io.IOException;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class StoragePointEntry extends StoragePointValue
{
    /**
     * Passes both values unchanged to the superclass constructor.
     */
    public StoragePointEntry(String uuid, Long totalBytes)
    {
        super(uuid, totalBytes);
    }

    public static final class StoragePointTypeAdapter
        extends TypeAdapter
    {

        /**
         * Lazily filled caches that stay null until first use; volatile, so a stored adapter is
         * visible to other threads.
         */
        private volatile TypeAdapter stringAdapter;

        private volatile TypeAdapter longAdapter;

        private final Gson gson;

        public StoragePointTypeAdapter(Gson gson)
        {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, Object obj)
            throws IOException
        {
            // A non-StorageVolume argument fails this cast with ClassCastException; null passes
            // through to writeValue.
            StorageReport.StorageVolume storageVolume = (StorageReport.StorageVolume)obj;
            writeValue(writer, storageVolume);
        }

        @Override
        public StorageReport.StorageVolume read(JsonReader reader)
            throws IOException
        {
            // A top-level JSON null yields null without creating a builder.
            if (reader.peek() == JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            } else
            {
                reader.beginObject();
                StorageReport.StorageVolume.Builder builder = StorageReport.StorageVolume.newBuilder();
                // Each pass reads one name and exactly one value, so endObject finds the reader at
                // the closing brace.
                do
                {
                    if (!reader.hasNext())
                    {
                        break;
                    }
                    String name = reader.nextName();
                    // A null value is consumed and the field left unset. For example,
                    // {"uuid":null,"totalBytes":4096,"x":[1]} sets only totalBytes to 4096 and
                    // skips the array under x.
                    if (reader.peek() == JsonToken.NULL)
                    {
                        reader.nextNull();
                    } else
                    if ("uuid".equals(name))
                    {
                        TypeAdapter adapter = stringAdapter;
                        if (adapter == null)
                        {
                            adapter = gson.getAdapter(String.class);
                            stringAdapter = adapter;
                        }
                        builder.setUuid((String)adapter.read(reader));
                    } else
                    if ("totalBytes".equals(name))
                    {
                        TypeAdapter adapter = longAdapter;
                        if (adapter == null)
                        {
                            adapter = gson.getAdapter(Long.class);
                            longAdapter = adapter;
                        }
                        builder.setTotalBytes((Long)adapter.read(reader));
                    } else
                    {
                        reader.skipValue();
                    }
                } while (true);
                reader.endObject();
                return builder.build();
            }
        }

        public void writeValue(JsonWriter writer, StorageReport.StorageVolume storageVolume)
            throws IOException
        {
            // A null volume is written as JSON null, which read turns back into null.
            if (storageVolume == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("uuid");
            // Each key is written before its value, so JsonWriter drops a key whose value is null
            // when serializeNulls is off.
            if (storageVolume.getUuid() == null)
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
                adapter.write(writer, storageVolume.getUuid());
            }
            writer.name("totalBytes");
            if (storageVolume.getTotalBytes() == null)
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
                adapter.write(writer, storageVolume.getTotalBytes());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            // Fixed label shown when the adapter itself is printed.
            return "TypeAdapter(StorageReport.StoragePoint)";
        }
    }

}
