package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Written from its caller TypeAdapterHolder, like the other report values (SurveyResponseReport2):
 * the survey report's concrete class and its Gson form {"result": test result id, "responses":
 * [survey responses]}.
 */
final class TypeAdapterHolderValue extends SurveyReport {
    TypeAdapterHolderValue(AdapterFactory result, List responses) {
        super(result, responses);
    }

    static final class TypeAdapterHolderAdapter extends TypeAdapter<TypeAdapterHolder> {
        private final Gson gson;

        TypeAdapterHolderAdapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<List> responsesAdapter() {
            return (TypeAdapter<List>) gson.getAdapter(TypeToken.getParameterized(List.class, ReportRecord.class));
        }

        @Override
        public void write(JsonWriter out, TypeAdapterHolder value) throws IOException {
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("result");
            gson.getAdapter(AdapterFactory.class).write(out, value.getSensors());
            out.name("responses");
            responsesAdapter().write(out, value.getDisplays());
            out.endObject();
        }

        @Override
        public TypeAdapterHolder read(JsonReader in) throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            AdapterFactory result = null;
            List responses = null;
            in.beginObject();
            while (in.hasNext()) {
                String name = in.nextName();
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                } else if (name.equals("result")) {
                    result = gson.getAdapter(AdapterFactory.class).read(in);
                } else if (name.equals("responses")) {
                    responses = responsesAdapter().read(in);
                } else {
                    in.skipValue();
                }
            }
            in.endObject();
            return new TypeAdapterHolderValue(result, responses);
        }

        @Override
        public String toString() {
            return "TypeAdapter(SurveyReport)";
        }
    }
}
