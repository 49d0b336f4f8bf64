/*
 * Converts cell information reports to and from JSON objects through Gson's streaming API.
 * CellInfoReportAdapter.read feeds each recognised key into a CellInfoReport.Builder and returns
 * what build produces. writeCellInfo emits the fields of a CellInfoSnapshot in a fixed key order.
 * Adapters for String, Integer, Boolean, Long and the two nested types are fetched from the Gson
 * instance on first use and cached in volatile fields that read and write share. CellInfoReport2
 * itself only hands its constructor arguments to CellInfoReport.
 */
package app.telemetry;

import java.io.IOException;

/** CellInfo report snapshot with identity and status. */
final class CellInfoReport2 extends CellInfoReport
{

    /**
     * Arguments reach the superclass unchanged and in the same order; timestamp is a primitive,
     * while timestampMillis, cellConnectionStatus and the object arguments may be null.
     */
    public CellInfoReport2(String sourceClass, Integer cellConnectionStatus, CellIdentitySnapshot cellIdentity, boolean registered, CellSignalInfo signalStrength, long timestamp, Long timestampMillis)
    {
        super(sourceClass, cellConnectionStatus, cellIdentity, registered, signalStrength, timestamp, timestampMillis);
    }

    public static final class CellInfoReportAdapter extends com.google.gson.TypeAdapter
    {

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, Object obj)
            throws IOException
        {
            // The cast throws ClassCastException for any non-null object that is not a
            // CellInfoSnapshot; null passes and is written as JSON null.
            writeCellInfo(writer, (CellInfoSnapshot)obj);
        }

        @Override
        public CellInfoSnapshot read(com.google.gson.stream.JsonReader reader)
            throws IOException
        {
            // A JSON null in place of the whole object yields a null report.
            if(reader.peek() == com.google.gson.stream.JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Values are set on the builder as their keys arrive, so key order in the input does
            // not matter, and a repeated key calls the same setter again.
            CellInfoReport.Builder builder = new CellInfoReport.Builder();
            while(reader.hasNext()) 
            {
                String name = reader.nextName();
                // A null value is consumed and the matching setter is not called for that key.
                if(reader.peek() == com.google.gson.stream.JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                // Every key other than "class" is matched against the known names first; "class"
                // falls through to the code after this block.
                if(!name.equals("class"))
                {
                    if("cellConnectionStatus".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = connectionStatusAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(Integer.class);
                            connectionStatusAdapter = adapter;
                        }
                        builder.setConnectionStatus((Integer)adapter.read(reader));
                        continue;
                    }
                    if("cellIdentity".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = identityAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(CellIdentitySnapshot.class);
                            identityAdapter = adapter;
                        }
                        builder.setIdentity((CellIdentitySnapshot)adapter.read(reader));
                        continue;
                    }
                    // The JSON key is "isRegistered" while the builder method is setRegistered;
                    // renaming either side must keep writeCellInfo's key in step.
                    if("isRegistered".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = registeredAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(Boolean.class);
                            registeredAdapter = adapter;
                        }
                        builder.setRegistered((Boolean)adapter.read(reader));
                        continue;
                    }
                    if("signalStrength".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = signalStrengthAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(CellSignalInfo.class);
                            signalStrengthAdapter = adapter;
                        }
                        builder.setSignalStrength((CellSignalInfo)adapter.read(reader));
                        continue;
                    }
                    if("timestamp".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = timestampAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(Long.class);
                            timestampAdapter = adapter;
                        }
                        builder.setTimestamp((Long)adapter.read(reader));
                        continue;
                    }
                    if("timestampMillis".equals(name))
                    {
                        com.google.gson.TypeAdapter adapter = timestampMillisAdapter;
                        if(adapter == null)
                        {
                            adapter = gson.getAdapter(Long.class);
                            timestampMillisAdapter = adapter;
                        }
                        builder.setTimestampMillis((Long)adapter.read(reader));
                        continue;
                    }
                    // Unknown keys are skipped with their whole value. The continue is required,
                    // because otherwise the class-name code below would run and read the next
                    // token as a string.
                    reader.skipValue();
                    continue;
                }
                // The "class" key goes to setName through a cast to NameBuilder, which throws
                // ClassCastException if the builder is not one.
                com.google.gson.TypeAdapter adapter = classAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(String.class);
                    classAdapter = adapter;
                }
                ((NameBuilder) builder).setName((String)adapter.read(reader));
            }
            reader.endObject();
            return builder.build();
        }

        public void writeCellInfo(com.google.gson.stream.JsonWriter writer, CellInfoSnapshot report)
            throws IOException
        {
            // A null report becomes a JSON null value instead of an empty object.
            if(report == null)
            {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            // The source class is written under the key "class" from getName2, mirroring the
            // setName path in read.
            writer.name("class");
            if(report.getName2() == null)
            {
                // Null fields go through writer.nullValue(), so whether their key appears in the
                // output depends on the writer's serializeNulls setting.
                writer.nullValue();
            } else
            {
                com.google.gson.TypeAdapter adapter = classAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(String.class);
                    classAdapter = adapter;
                }
                adapter.write(writer, report.getName2());
            }
            writer.name("cellConnectionStatus");
            if(report.getConnectionStatus() == null)
            {
                writer.nullValue();
            } else
            {
                com.google.gson.TypeAdapter adapter = connectionStatusAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(Integer.class);
                    connectionStatusAdapter = adapter;
                }
                adapter.write(writer, report.getConnectionStatus());
            }
            writer.name("cellIdentity");
            if(report.getIdentity() == null)
            {
                writer.nullValue();
            } else
            {
                com.google.gson.TypeAdapter adapter = identityAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(CellIdentitySnapshot.class);
                    identityAdapter = adapter;
                }
                adapter.write(writer, report.getIdentity());
            }
            writer.name("isRegistered");
            // isRegistered has no null check; its value is boxed from the getter and always
            // written.
            com.google.gson.TypeAdapter registered = registeredAdapter;
            if(registered == null)
            {
                registered = gson.getAdapter(Boolean.class);
                registeredAdapter = registered;
            }
            registered.write(writer, Boolean.valueOf(report.isRegistered()));
            writer.name("signalStrength");
            if(report.getSignalStrength() == null)
            {
                writer.nullValue();
            } else
            {
                com.google.gson.TypeAdapter adapter = signalStrengthAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(CellSignalInfo.class);
                    signalStrengthAdapter = adapter;
                }
                adapter.write(writer, report.getSignalStrength());
            }
            writer.name("timestamp");
            // timestamp is written unconditionally, while timestampMillis below is null-checked.
            com.google.gson.TypeAdapter timestamp = timestampAdapter;
            if(timestamp == null)
            {
                timestamp = gson.getAdapter(Long.class);
                timestampAdapter = timestamp;
            }
            timestamp.write(writer, Long.valueOf(report.getTimestamp()));
            writer.name("timestampMillis");
            if(report.getTimestampMillis() == null)
            {
                writer.nullValue();
            } else
            {
                com.google.gson.TypeAdapter adapter = timestampMillisAdapter;
                if(adapter == null)
                {
                    adapter = gson.getAdapter(Long.class);
                    timestampMillisAdapter = adapter;
                }
                adapter.write(writer, report.getTimestampMillis());
            }
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(CellInfoReport)";
        }

        /**
         * Each JSON key has its own cache slot, so the two Long fields keep separate references to
         * the Long adapter.
         */
        private volatile com.google.gson.TypeAdapter classAdapter;
        private volatile com.google.gson.TypeAdapter connectionStatusAdapter;
        private volatile com.google.gson.TypeAdapter identityAdapter;
        private volatile com.google.gson.TypeAdapter registeredAdapter;
        private volatile com.google.gson.TypeAdapter signalStrengthAdapter;
        private volatile com.google.gson.TypeAdapter timestampAdapter;
        private volatile com.google.gson.TypeAdapter timestampMillisAdapter;
        private final com.google.gson.Gson gson;

        /**
         * Nested and primitive adapters come from this Gson instance, so its registered adapters
         * decide how cellIdentity and signalStrength are encoded.
         */
        public CellInfoReportAdapter(com.google.gson.Gson gson)
        {
            this.gson = gson;
        }
    }

}
