/*
 * Turns an Android CellInfo into a snapshot model and then into a JSONObject.
 * CellInfoConverter.toJson picks a dispatch chain by SDK level, and the chains nest. From Q, the
 * NR and TD-SCDMA checks fall back to the WCDMA check, which falls back to the CDMA, GSM and LTE
 * checks, so each level also covers every older cell type. Each matched cell goes to a fromX
 * factory, which starts from buildBase for the fields all cells share and then adds that
 * technology's identity and signal strength. A cell matching no branch gives null, and toJson then
 * returns null.
 */
package app.telemetry;

import android.os.Build.VERSION_CODES;
import android.telephony.CellIdentityNr;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoNr;
import android.telephony.CellInfoTdscdma;
import android.telephony.CellInfoWcdma;
import android.telephony.CellSignalStrengthNr;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.tools.logging.ErrorReporter;

import org.json.JSONObject;

/**
 * Base data extracted from CellInfo (the abstract base class) for serialization.
 */
abstract public class CellInfoSnapshot
    extends ModelBase
    implements Nameable
{

    /**
     * Gson cannot instantiate this abstract type by itself, so this factory hands it the concrete
     * CellInfoReportAdapter for reading and writing snapshots.
     */
    static public TypeAdapter<CellInfoSnapshot> typeAdapter(Gson gson)
    {
        return new CellInfoReport2.CellInfoReportAdapter(gson);
    }

    /**
     * Setters return the builder so calls chain. buildBase always sets the name, timestamp and
     * registration. It calls setConnectionStatus only from P and setTimestampMillis only from R,
     * so their boxed values may never be set on older devices.
     */
    abstract static public class Builder
        extends Nameable.NameBuilder
    {
        abstract public Builder setTimestamp(long timestamp);
        abstract public Builder setIdentity(CellIdentitySnapshot identity);
        abstract public Builder setSignalStrength(CellSignalInfo signalStrength);
        abstract public Builder setConnectionStatus(Integer status);
        abstract public Builder setTimestampMillis(Long timestampMillis);
        abstract public Builder setRegistered(boolean activeData);
        abstract public CellInfoSnapshot build();
    }

    public abstract static class CellInfoConverter {
        /**
         * Returns null for a null cell or one that no branch recognizes; any throwable from
         * JsonUtils2 other than VerifyError propagates unchanged.
         */
        public static JSONObject toJson(CellInfo nativeCellInfo) {
            JSONObject json = null;
            CellInfoSnapshot cellInfo = toSnapshot(nativeCellInfo);
            if (cellInfo != null) {
                try {
                    json = JsonUtils2.toJsonObject(cellInfo);
                } catch (VerifyError ex) {
                    // A VerifyError is only tolerated before Lollipop; the cell is then left out.
                    if (BuildVersion.sdkVersion >= VERSION_CODES.LOLLIPOP) {
                        throw ex;
                    }
                    ErrorReporter.report(ex);
                    return null;
                }
            }
            return json;
        }



        private static CellInfoSnapshot  toSnapshot(CellInfo nativeCellInfo)
        {
            CellInfoSnapshot cellInfo = null;

            // JELLY_BEAN_MR2 is API 18 and Q is API 29. Example: on API 30 a CellInfoLte fails the
            // NR, TD-SCDMA and WCDMA checks in turn and is built by fromLte inside fromLegacyCell.
            if (BuildVersion.sdkVersion < VERSION_CODES.JELLY_BEAN_MR2) {
                cellInfo = fromLegacyCell(nativeCellInfo);
            } else if (BuildVersion.sdkVersion < VERSION_CODES.Q) {
                cellInfo = fromWcdmaCell(nativeCellInfo);
            } else {
                cellInfo = fromNrCell(nativeCellInfo);
            }

            return  cellInfo;
        }

        /**
         * Handles the three oldest cell types. A null cell returns null with no report; any other
         * class returns null and is reported, unless its name is the WCDMA class.
         */
        static private CellInfoSnapshot fromLegacyCell(CellInfo nativeCellInfo)
        {
            CellInfoSnapshot cellInfo = null;

            if (nativeCellInfo instanceof CellInfoCdma) {
                cellInfo = fromCdma((CellInfoCdma) nativeCellInfo);
            } else if (nativeCellInfo instanceof CellInfoGsm) {
                cellInfo = fromGsm((CellInfoGsm) nativeCellInfo);
            } else if (nativeCellInfo instanceof CellInfoLte) {
                cellInfo = fromLte((CellInfoLte) nativeCellInfo);
            } else if (nativeCellInfo != null) {
                // Matching by class name needs no reference to CellInfoWcdma, which the platform
                // lacks below API 18, the range that enters here directly; a cell with that name
                // returns null without a report.
                final String name = nativeCellInfo.getClass().getName();
                if (!"android.telephony.CellInfoWcdma".equals(name)) {
                    ErrorReporter.report(new IllegalArgumentException("Unkonwn class: " + name));
                }
            }

            return cellInfo;
        }

        /**
         * Entry point from API 18 to 28; on Q and later it is reached as the fallback from
         * fromNrCell.
         */
        static private CellInfoSnapshot fromWcdmaCell(CellInfo nativeCellInfo)
        {
            CellInfoSnapshot cellInfo = null;

            if (nativeCellInfo instanceof CellInfoWcdma) {
                cellInfo = fromWcdma((CellInfoWcdma) nativeCellInfo);
            } else {
                cellInfo = fromLegacyCell(nativeCellInfo);
            }

            return cellInfo;
        }

        /**
         * Entry point from API 29; NR and TD-SCDMA are checked before delegating to the older
         * chain.
         */
        static private CellInfoSnapshot fromNrCell(CellInfo nativeCellInfo)
        {
            CellInfoSnapshot cellInfo = null;

            if (nativeCellInfo instanceof CellInfoNr) {
                cellInfo = fromNr((CellInfoNr) nativeCellInfo);
            } else if (nativeCellInfo instanceof CellInfoTdscdma) {
                cellInfo = fromTdscdma((CellInfoTdscdma) nativeCellInfo);
            } else {
                cellInfo = fromWcdmaCell(nativeCellInfo);
            }

            return cellInfo;
        }

    }


    /**
     * First step of every fromX factory. The cast restores the Builder type after the inherited
     * setNameFromClass call, so the cell-specific setters can chain; the name is derived from the
     * cell's runtime class.
     */
    private static CellInfoSnapshot.Builder buildBase(CellInfo cellInfo)
    {
        Builder builder = ((Builder) new CellInfoReport.Builder()
                .setNameFromClass(cellInfo.getClass()))
                // TimeStamp is since boot in nano seconds
                .setTimestamp(cellInfo.getTimeStamp())
                .setRegistered(cellInfo.isRegistered());
        // Each helper sets its field only on SDK levels where the matching getter exists; below
        // that, this code leaves the builder's field alone.
        setConnectionStatus(builder, cellInfo);
        setTimestampMillisFrom(builder, cellInfo);
        return builder;
    }

    /**
     * The public fromX factories can also be called directly, bypassing the SDK dispatch; each
     * pairs the cell with the identity and signal converters of the same technology.
     */
    public static CellInfoSnapshot  fromCdma(CellInfoCdma nativeCellInfo)
    {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromCdma(nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromCdma(nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoSnapshot  fromGsm(CellInfoGsm nativeCellInfo)
    {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromGsm(nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromGsm(nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoSnapshot  fromLte(CellInfoLte nativeCellInfo)
    {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromLte(nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromLte(nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoSnapshot  fromWcdma(CellInfoWcdma nativeCellInfo) {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromWcdma(nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromWcdma(nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    public static CellInfoSnapshot  fromTdscdma(CellInfoTdscdma nativeCellInfo) {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromTdscdma(nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromTdscdma(nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    /**
     * CellInfoNr returns the generic CellIdentity and CellSignalStrength types, so both are cast
     * to their NR subtypes before conversion.
     */
    public static CellInfoSnapshot fromNr(CellInfoNr nativeCellInfo) {
        return buildBase(nativeCellInfo)
                .setIdentity(CellIdentitySnapshot.fromNr((CellIdentityNr) nativeCellInfo.getCellIdentity()))
                .setSignalStrength(CellSignalInfo.fromNr((CellSignalStrengthNr) nativeCellInfo.getCellSignalStrength()))
                .build();
    }

    /**
     * getTimestampMillis exists from API 30 (R).
     */
    static private void setTimestampMillisFrom(Builder builder, CellInfo cellInfo)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.R) {
            builder.setTimestampMillis(cellInfo.getTimestampMillis());
        }
    }

    /**
     * getCellConnectionStatus exists from API 28 (P).
     */
    static private void setConnectionStatus(Builder builder, CellInfo cellInfo)
    {
        if (BuildVersion.sdkVersion >= VERSION_CODES.P) {
            builder.setConnectionStatus(cellInfo.getCellConnectionStatus());
        }
    }

    abstract public CellIdentitySnapshot getIdentity();
    abstract public boolean isRegistered();
    abstract public long getTimestamp();
    abstract public CellSignalInfo getSignalStrength();
    abstract public Integer getConnectionStatus();
    abstract public Long getTimestampMillis();

}
