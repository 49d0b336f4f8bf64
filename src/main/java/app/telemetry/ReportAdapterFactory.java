/*
 * Chooses the Gson TypeAdapter for telemetry report types. create tests the requested raw type
 * against a fixed sequence of report classes with isAssignableFrom and returns the first matching
 * class's static adapter result. A type that matches nothing gets null, which under Gson's
 * TypeAdapterFactory convention leaves it to other factories or to Gson's defaults. Because the
 * first match wins, the order of the checks decides the adapter for any type assignable to more
 * than one listed class.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Package-private and stateless; every adapter is created from the Gson instance passed to create.
 */
final class ReportAdapterFactory extends JsonUtils2 {

    public ReportAdapterFactory() {}

    /**
     * Receives a Gson and the requested TypeToken. The raw TypeAdapter return type hands back an
     * unchecked adapter whose declared type is the matched class, not necessarily the requested
     * one.
     */
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // getRawType drops generic arguments: for List<CellInfoSnapshot> it gives List, which
        // matches none of these checks and falls through to null. A collection adapter that then
        // requests the element type gets CellInfoSnapshot's adapter here.
        Class rawType = type.getRawType();
        // X.class.isAssignableFrom(rawType) is true when rawType is X or any subclass or
        // implementer of X, so subtypes share X's adapter, and a value read back is whatever that
        // adapter constructs.
        if (ImsEventReportFactory.class.isAssignableFrom(rawType)) {
            // This method keeps no reference to the adapter it returns, so reuse depends on the
            // caller, for example Gson's per-type adapter cache.
            return ImsEventReportFactory.createTypeAdapter(gson);
        }
        // TelephonyManagerReport is tested well before DeviceStatus. If one extends the other, moving these
        // checks changes which adapter is used.
        if (TelephonyManagerReport.class.isAssignableFrom(rawType)) {
            return TelephonyManagerReport.typeAdapter(gson);
        }
        if (CellIdentitySnapshot.class.isAssignableFrom(rawType)) {
            return CellIdentitySnapshot.typeAdapter(gson);
        }
        if (CellInfoSnapshot.class.isAssignableFrom(rawType)) {
            return CellInfoSnapshot.typeAdapter(gson);
        }
        if (CellSignalInfo.class.isAssignableFrom(rawType)) {
            return CellSignalInfo.typeAdapter(gson);
        }
        if (CsgInfoReport.class.isAssignableFrom(rawType)) {
            return CsgInfoReport.typeAdapter(gson);
        }
        if (ReportJsonAdapter.class.isAssignableFrom(rawType)) {
            return ReportJsonAdapter.createAdapter(gson);
        }
        if (DeviceInfoReport.class.isAssignableFrom(rawType)) {
            return DeviceInfoReport.Companion.createGsonAdapter(gson);
        }
        if (DisplayInfoSnapshot.class.isAssignableFrom(rawType)) {
            return DisplayInfoSnapshot.typeAdapter(gson);
        }
        if (DisplayState.class.isAssignableFrom(rawType)) {
            return DisplayState.typeAdapterFactory(gson);
        }
        if (SettingsReport.class.isAssignableFrom(rawType)) {
            return SettingsReport.createTypeAdapter(gson);
        }
        if (NeighborCellSnapshot.class.isAssignableFrom(rawType)) {
            return NeighborCellSnapshot.typeAdapter(gson);
        }
        if (ImsMmTelRegistrationInfo.class.isAssignableFrom(rawType)) {
            return ImsMmTelRegistrationInfo.typeAdapter(gson);
        }
        if (ImsRcsRegistrationInfo.class.isAssignableFrom(rawType)) {
            return ImsRcsRegistrationInfo.typeAdapter(gson);
        }
        if (ExceptionInfoReport.class.isAssignableFrom(rawType)) {
            return ExceptionInfoReport.createTypeAdapter(gson);
        }
        if (ServiceInfo2.class.isAssignableFrom(rawType)) {
            return ServiceInfo2.typeAdapter(gson);
        }
        if (TimedReading.class.isAssignableFrom(rawType)) {
            return TimedReading.createTypeAdapter(gson);
        }
        if (ImsRegistrationState.class.isAssignableFrom(rawType)) {
            return ImsRegistrationState.typeAdapter(gson);
        }
        // RegistrationReport2 is tested well before RegistrationReport, so a class assignable to
        // both gets RegistrationReport2's adapter.
        if (RegistrationReport2.class.isAssignableFrom(rawType)) {
            return RegistrationReport2.typeAdapter(gson);
        }
        if (TechnologyChangeFailedState.class.isAssignableFrom(rawType)) {
            return TechnologyChangeFailedState.typeAdapter(gson);
        }
        if (ReasonedStatus.class.isAssignableFrom(rawType)) {
            return ReasonedStatus.typeAdapter(gson);
        }
        if (NetworkTrafficSnapshot.class.isAssignableFrom(rawType)) {
            return NetworkTrafficSnapshot.typeAdapter(gson);
        }
        if (DeviceStatus.class.isAssignableFrom(rawType)) {
            return DeviceStatus.typeAdapter(gson);
        }
        if (LocaleSnapshot.class.isAssignableFrom(rawType)) {
            return LocaleSnapshot.typeAdapter(gson);
        }
        if (MemoryState.class.isAssignableFrom(rawType)) {
            return MemoryState.typeAdapter(gson);
        }
        if (CellStatusSnapshot.class.isAssignableFrom(rawType)) {
            return CellStatusSnapshot.typeAdapter(gson);
        }
        if (ExceptionChain.class.isAssignableFrom(rawType)) {
            return ExceptionChain.typeAdapter(gson);
        }
        // A nested class is not matched by its enclosing class's check unless it extends it, so
        // ExceptionEntry needs its own test.
        if (ExceptionChain.ExceptionEntry.class.isAssignableFrom(rawType)) {
            return ExceptionChain.ExceptionEntry.typeAdapter(gson);
        }
        if (ReportList.class.isAssignableFrom(rawType)) {
            return ReportList.typeAdapter(gson);
        }
        if (BooleanReport.class.isAssignableFrom(rawType)) {
            return BooleanReport.typeAdapter(gson);
        }
        if (ReportTypeAdapterBase.class.isAssignableFrom(rawType)) {
            return ReportTypeAdapterBase.createTypeAdapterFactory(gson);
        }
        if (AccelerometerReading.class.isAssignableFrom(rawType)) {
            return AccelerometerReading.typeAdapter(gson);
        }
        if (SensorSample.class.isAssignableFrom(rawType)) {
            return SensorSample.createTypeAdapter(gson);
        }
        if (ScalarSensorReading.class.isAssignableFrom(rawType)) {
            return ScalarSensorReading.typeAdapter(gson);
        }
        if (SensorVector.class.isAssignableFrom(rawType)) {
            return SensorVector.typeAdapter(gson);
        }
        // SensorReading and TemperatureReading, like RegistrationReport and RegistrationReport2, are
        // separate checks. Their order only matters if one type extends the other.
        if (SensorReading.class.isAssignableFrom(rawType)) {
            return SensorReading.typeAdapterFactory(gson);
        }
        if (TemperatureReading.class.isAssignableFrom(rawType)) {
            return TemperatureReading.typeAdapter(gson);
        }
        if (DeviceMetrics.class.isAssignableFrom(rawType)) {
            return DeviceMetrics.typeAdapter(gson);
        }
        if (SignalStrengthSnapshot.class.isAssignableFrom(rawType)) {
            return SignalStrengthSnapshot.createTypeAdapter(gson);
        }
        if (RegistrationReport.class.isAssignableFrom(rawType)) {
            return RegistrationReport.typeAdapterFactory(gson);
        }
        if (GeocodedAddress.class.isAssignableFrom(rawType)) {
            return GeocodedAddress.createTypeAdapter(gson);
        }
        if (StorageStats.class.isAssignableFrom(rawType)) {
            return StorageStats.storageStatsAdapter(gson);
        }
        // Each StorageStats nested class likewise gets its own check and its own static adapter
        // method, following StorageStats itself.
        if (StorageStats.ExternalStorage.class.isAssignableFrom(rawType)) {
            return StorageStats.ExternalStorage.externalStorageAdapter(gson);
        }
        if (StorageStats.StorageVolume.class.isAssignableFrom(rawType)) {
            return StorageStats.StorageVolume.storageVolumeAdapter(gson);
        }
        if (SubscriptionSnapshot.class.isAssignableFrom(rawType)) {
            return SubscriptionSnapshot.typeAdapter(gson);
        }
        if (CellMetrics.class.isAssignableFrom(rawType)) {
            return CellMetrics.typeAdapter(gson);
        }
        if (TypeAdapterHolder.class.isAssignableFrom(rawType)) {
            return TypeAdapterHolder.createTypeAdapter(gson);
        }
        if (ReportRecord.class.isAssignableFrom(rawType)) {
            return ReportRecord.typeAdapter(gson);
        }
        if (JsonReport.class.isAssignableFrom(rawType)) {
            return JsonReport.createTypeAdapter(gson);
        }
        if (AdapterFactory.class.isAssignableFrom(rawType)) {
            return AdapterFactory.createAdapter(gson);
        }
        if (TimestampedReport.class.isAssignableFrom(rawType)) {
            return TimestampedReport.typeAdapter(gson);
        }
        if (TrafficStatsReport.class.isAssignableFrom(rawType)) {
            return TrafficStatsReport.typeAdapter(gson);
        }
        if (AppStandbyState.class.isAssignableFrom(rawType)) {
            return AppStandbyState.typeAdapter(gson);
        }
        // Last check: a type assignable to both ServiceAccountBase and any earlier class gets the
        // earlier class's adapter.
        if (ServiceAccountBase.class.isAssignableFrom(rawType)) {
            return ServiceAccountBase.typeAdapterFactory(gson);
        }
        // Reached when no listed class is assignable from rawType, as for String, primitives or
        // raw collections; returning null leaves the type to other handlers.
        return null;
    }
}
