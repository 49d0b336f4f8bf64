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
 * The traffic statistics report's concrete class and its Gson adapter (written from their callers:
 * TrafficStatsReport2's builder and TrafficStatsReport.typeAdapter). The JSON keys are the getters'
 * names, the source class goes under "class", as in the other report adapters.
 */
final class TrafficStatsReportImpl extends TrafficStatsReport2 {

    TrafficStatsReportImpl(String sourceClass, Long totalRxPackets, Long totalRxBytes, Long totalTxPackets,
            Long totalTxBytes, Long mobileRxPackets, Long mobileRxBytes, Long mobileTxPackets, Long mobileTxBytes,
            List interfaceTrafficStats) {
        super(sourceClass, totalRxPackets, totalRxBytes, totalTxPackets, totalTxBytes, mobileRxPackets,
                mobileRxBytes, mobileTxPackets, mobileTxBytes, interfaceTrafficStats);
    }

    static final class Adapter extends TypeAdapter<TrafficStatsReport> {
        private final Gson gson;

        Adapter(Gson gson) {
            this.gson = gson;
        }

        private TypeAdapter<List> interfaces() {
            return (TypeAdapter<List>) gson.getAdapter(TypeToken.getParameterized(List.class, NetworkTrafficSnapshot.class));
        }

        @Override
        public void write(JsonWriter writer, TrafficStatsReport report) throws IOException {
            if (report == null) {
                writer.nullValue();
                return;
            }
            writer.beginObject();
            writer.name("class").value(report.getName2());
            writer.name("totalRxPackets").value(report.getTotalRxPackets());
            writer.name("totalRxBytes").value(report.getTotalRxBytes());
            writer.name("totalTxPackets").value(report.getTotalTxPackets());
            writer.name("totalTxBytes").value(report.getTotalTxBytes());
            writer.name("mobileRxPackets").value(report.getMobileRxPackets());
            writer.name("mobileRxBytes").value(report.getMobileRxBytes());
            writer.name("mobileTxPackets").value(report.getMobileTxPackets());
            writer.name("mobileTxBytes").value(report.getMobileTxBytes());
            writer.name("interfaces");
            interfaces().write(writer, report.getInterfaces());
            writer.endObject();
        }

        @Override
        public TrafficStatsReport read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return null;
            }
            TrafficStatsReport.Builder builder = new TrafficStatsReport2.TrafficStatsReportBuilder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    continue;
                }
                switch (name) {
                    case "class": builder.setName(reader.nextString()); break;
                    case "totalRxPackets": builder.setTotalRxPackets(reader.nextLong()); break;
                    case "totalRxBytes": builder.setTotalRxBytes(reader.nextLong()); break;
                    case "totalTxPackets": builder.setTotalTxPackets(reader.nextLong()); break;
                    case "totalTxBytes": builder.setTotalTxBytes(reader.nextLong()); break;
                    case "mobileRxPackets": builder.setMobileRxPackets(reader.nextLong()); break;
                    case "mobileRxBytes": builder.setMobileRxBytes(reader.nextLong()); break;
                    case "mobileTxPackets": builder.setMobileTxPackets(reader.nextLong()); break;
                    case "mobileTxBytes": builder.setMobileTxBytes(reader.nextLong()); break;
                    case "interfaces": builder.setInterfaces(interfaces().read(reader)); break;
                    default: reader.skipValue();
                }
            }
            reader.endObject();
            return builder.build();
        }
    }
}
