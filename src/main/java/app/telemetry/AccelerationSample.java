/*
 * Converts acceleration readings to and from JSON objects with the keys x, y, z and accuracy,
 * using Gson's streaming API. AccelerationAdapter.read collects the values into locals and
 * constructs an AccelerationSample. write and writeSample emit the four values of any
 * AccelerationReading. In both directions the Float and Integer adapters are fetched from the Gson
 * instance on first use. They are then kept in volatile fields that every call on the same adapter
 * instance shares.
 */
package app.telemetry;

import java.io.IOException;

/**
 * Concrete reading that adds nothing to AccelerationReading; it gives read a type to instantiate.
 */
final class AccelerationSample
    extends AccelerationReading
{

    public static final class AccelerationAdapter extends com.google.gson.TypeAdapter
    {

        @Override
        public void write(com.google.gson.stream.JsonWriter writer, Object obj)
            throws IOException
        {
            // The cast throws ClassCastException for any non-null object that is not an
            // AccelerationReading, while null passes the cast and is written as JSON null.
            writeSample(writer, (AccelerationReading)obj);
        }

        @Override
        public AccelerationReading read(com.google.gson.stream.JsonReader reader)
            throws IOException
        {
            // A JSON null in place of the whole object yields a null reading, not a reading with
            // zero values.
            if(reader.peek() == com.google.gson.stream.JsonToken.NULL)
            {
                reader.nextNull();
                return null;
            }
            reader.beginObject();
            // Each component starts at zero, so a key that is absent or explicitly null leaves 0
            // in the result: {"x":1.5} reads as x 1.5, y 0, z 0, accuracy 0.
            float x = 0.0F;
            float z = 0.0F;
            int accuracy = 0;
            float y = 0.0F;
            while(reader.hasNext())
            {
                String name = reader.nextName();
                // Null values are consumed before any key is matched, so the unboxing casts below
                // never receive null.
                if(reader.peek() == com.google.gson.stream.JsonToken.NULL)
                {
                    reader.nextNull();
                    continue;
                }
                if("x".equals(name))
                {
                    // Two threads racing here may each call getAdapter and overwrite the field;
                    // volatile makes the stored reference visible to other threads.
                    com.google.gson.TypeAdapter adapter = floatAdapter;
                    if(adapter == null)
                    {
                        adapter = gson.getAdapter(Float.class);
                        floatAdapter = adapter;
                    }
                    x = (Float) adapter.read(reader);
                    continue;
                }
                if("y".equals(name))
                {
                    com.google.gson.TypeAdapter adapter = floatAdapter;
                    if(adapter == null)
                    {
                        adapter = gson.getAdapter(Float.class);
                        floatAdapter = adapter;
                    }
                    y = (Float) adapter.read(reader);
                    continue;
                }
                if("z".equals(name))
                {
                    com.google.gson.TypeAdapter adapter = floatAdapter;
                    if(adapter == null)
                    {
                        adapter = gson.getAdapter(Float.class);
                        floatAdapter = adapter;
                    }
                    z = (Float) adapter.read(reader);
                    continue;
                }
                if("accuracy".equals(name))
                {
                    com.google.gson.TypeAdapter adapter = integerAdapter;
                    if(adapter == null)
                    {
                        adapter = gson.getAdapter(Integer.class);
                        integerAdapter = adapter;
                    }
                    accuracy = (Integer) adapter.read(reader);
                    continue;
                }
                // Unknown keys are skipped together with their whole value, nested structures
                // included, so extra fields in the input do not fail the read.
                reader.skipValue();
            }

            reader.endObject();
            return new AccelerationSample(x, y, z, accuracy);
        }

        public void writeSample(com.google.gson.stream.JsonWriter writer, AccelerationReading accelerationReading)
            throws IOException
        {
            // A null reading becomes a JSON null value instead of an empty object.
            if(accelerationReading == null)
            {
                writer.nullValue();
                return;
            }
            // All four keys are written in the fixed order x, y, z, accuracy, each value boxed
            // from its getter with no null check.
            writer.beginObject();
            writer.name("x");
            com.google.gson.TypeAdapter xAdapter = floatAdapter;
            if(xAdapter == null)
            {
                xAdapter = gson.getAdapter(Float.class);
                floatAdapter = xAdapter;
            }
            xAdapter.write(writer, Float.valueOf(accelerationReading.getX()));
            writer.name("y");
            com.google.gson.TypeAdapter yAdapter = floatAdapter;
            if(yAdapter == null)
            {
                yAdapter = gson.getAdapter(Float.class);
                floatAdapter = yAdapter;
            }
            yAdapter.write(writer, Float.valueOf(accelerationReading.getY()));
            writer.name("z");
            com.google.gson.TypeAdapter zAdapter = floatAdapter;
            if(zAdapter == null)
            {
                zAdapter = gson.getAdapter(Float.class);
                floatAdapter = zAdapter;
            }
            zAdapter.write(writer, Float.valueOf(accelerationReading.getZ()));
            writer.name("accuracy");
            com.google.gson.TypeAdapter accuracyAdapter = integerAdapter;
            if(accuracyAdapter == null)
            {
                accuracyAdapter = gson.getAdapter(Integer.class);
                integerAdapter = accuracyAdapter;
            }
            accuracyAdapter.write(writer, Integer.valueOf(accelerationReading.getAccuracy()));
            writer.endObject();
        }

        @Override
        public String toString()
        {
            return "TypeAdapter(Sensors.Acceleration)";
        }

        private volatile com.google.gson.TypeAdapter floatAdapter;
        private volatile com.google.gson.TypeAdapter integerAdapter;
        private final com.google.gson.Gson gson;

        /**
         * Component adapters come from this Gson instance, so its configuration decides how the
         * floats and the integer are encoded.
         */
        public AccelerationAdapter(com.google.gson.Gson gson)
        {
            this.gson = gson;
        }
    }


	public AccelerationSample(float x, float y, float z, int accuracy)
	{
		super(x, y, z, accuracy);
	}
}
