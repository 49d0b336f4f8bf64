/*
 * Captures the identity fields of an Android CellIdentity of any of six radio types into one model
 * whose getters span the union of all their fields. Each static fromX factory starts a builder
 * named after the source object's runtime class and copies the fields it reads without a check. It
 * then calls helpers that add more fields only when BuildVersion.sdkVersion is at least 24, 28 or
 * 30. Additional PLMN lists are copied and sorted before being stored, and typeAdapter supplies
 * the Gson adapter for the built type.
 */
package app.telemetry;

import android.telephony.CellIdentityCdma;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityNr;
import android.telephony.CellIdentityTdscdma;
import android.telephony.CellIdentityWcdma;
import android.telephony.ClosedSubscriberGroupInfo;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Snapshot of the identity fields of a telephony cell.
 */
public abstract class CellIdentitySnapshot extends ModelBase implements Nameable {

    /**
     * Getters return boxed types, so any of them can be null; which ones a snapshot fills depends
     * on the factory that built it and on the SDK level.
     */
    public abstract Integer getArfcn();

    public abstract Integer getBsic();

    public abstract Integer getCid();

    public abstract Integer getLac();

    public abstract Integer getMcc();


    /**
     * The String MCC and MNC are separate from the Integer ones. Factories set the Strings from
     * SDK 28 for GSM, LTE and WCDMA, and always for NR and Tdscdma.
     */
    public abstract String getMccString();


    public abstract Integer getMnc();


    public abstract String getMncString();


    public abstract Integer getPsc();

    public abstract Integer getBasestationId();

    public abstract Integer getLatitude();

    public abstract Integer getLongitude();

    public abstract Integer getNetworkId();

    public abstract Integer getSystemId();

    public abstract String getMobileNetworkOperator();

    public abstract Integer getBandwidth();

    public abstract Integer getCi();


    public abstract Integer getEarfcn();

    public abstract Integer getPci();

    public abstract Integer getTac();


    public abstract Integer getUarfcn();




    /**
     * The only Long field, filled from CellIdentityNr.getNci, which returns a long.
     */
    public abstract Long getNci();

    public abstract Integer getNrarfcn();

    public abstract Integer getCpid();

    /**
     * Stored in ascending natural String order by every factory that sets it.
     */
    public abstract List<String> getAdditionalPlmns();

    /**
     * Set only by the LTE and NR factories, in the order the platform array gave.
     */
    public abstract List<Integer> getBands();

    /**
     * Converted from the platform ClosedSubscriberGroupInfo by CsgInfoReport.fromInfo; the LTE,
     * Tdscdma and WCDMA factories set it only when that info is non-null.
     */
    public abstract CsgInfoReport getClosedSubscriberGroupInfo();

    /**
     * Builder for {@link CellIdentitySnapshot}.
     */
    public abstract static class CellIdentityBuilder extends Nameable.NameBuilder {

        /**
         * Each setter returns the builder so that calls chain, as the fromX factories do.
         */
        public abstract CellIdentityBuilder setArfcn(Integer arfcn);

        public abstract CellIdentityBuilder setBsic(Integer bsic);

        public abstract CellIdentityBuilder setCid(Integer cid);

        public abstract CellIdentityBuilder setLac(Integer lac);

        public abstract CellIdentityBuilder setMcc(Integer mcc);

        public abstract CellIdentityBuilder setMccString(String mccString);

        public abstract CellIdentityBuilder setMnc(Integer mnc);

        public abstract CellIdentityBuilder setMncString(String mncString);

        public abstract CellIdentityBuilder setPsc(Integer psc);



        public abstract CellIdentityBuilder setBasestationId(Integer id);

        public abstract CellIdentityBuilder setLatitude(Integer latitude);

        public abstract CellIdentityBuilder setLongitude(Integer longitude);

        public abstract CellIdentityBuilder setNetworkId(Integer networkId);


        public abstract CellIdentityBuilder setSystemId(Integer systemId);

        public abstract CellIdentityBuilder setMobileNetworkOperator(String mobileNetworkOperator);

        public abstract CellIdentityBuilder setBandwidth(Integer bandwidth);



        public abstract CellIdentityBuilder setCi(Integer ci);

        public abstract CellIdentityBuilder setEarfcn(Integer earfcn);


        public abstract CellIdentityBuilder setPci(Integer pci);


        public abstract CellIdentityBuilder setTac(Integer tac);


        public abstract CellIdentityBuilder setUarfcn(Integer uarfcn);

        public abstract CellIdentityBuilder setNci(Long nci);

        public abstract CellIdentityBuilder setNrarfcn(Integer nrarfcn);


        public abstract CellIdentityBuilder setCpid(Integer cpid);


        /**
         * Takes a raw List; the factories pass a sorted List<String> here and a List<Integer> to
         * setBands.
         */
        public abstract CellIdentityBuilder setAdditionalPlmns(List additionalPlmns);


        public abstract CellIdentityBuilder setBands(List bands);

        public abstract CellIdentityBuilder setClosedSubscriberGroupInfo(CsgInfoReport info);

        /**
         * Builds the snapshot from whatever setters were called; any setter not called leaves that
         * field at the builder's default.
         */
        public abstract CellIdentitySnapshot build();
    }

    /**
     * Creates a builder whose name is taken from the class of {@code object}.
     *
     * @param object The cell identity object.
     * @return The new builder (with the name set).
     */
    private static CellIdentityBuilder newBuilder(Object object) {
        // Calls getClass on object, so a null object throws NullPointerException; the cast
        // restores CellIdentityBuilder as the chained type after setNameFromClass.
        return (CellIdentityBuilder) new CellIdentityReport.Builder().setNameFromClass(object.getClass());
    }

    /**
     * Copies the fields of a {@link CellIdentityCdma} into a new instance.
     *
     * @param cdma The original {@link CellIdentityCdma} whose field values get copied.
     * @return A copy of the original {@link CellIdentityCdma}.
     */
    public static CellIdentitySnapshot fromCdma(CellIdentityCdma cdma) {
        // CDMA copies five fields with no SDK check and leaves MCC, MNC and the list fields
        // untouched.
        return newBuilder(cdma)
                .setBasestationId(cdma.getBasestationId())
                .setLatitude(cdma.getLatitude())
                .setLongitude(cdma.getLongitude())
                .setNetworkId(cdma.getNetworkId())
                .setSystemId(cdma.getSystemId())
                .build();
    }

    /**
     * Copies the fields of a {@link CellIdentityGsm} into a new instance.
     *
     * @param gsm The original instance whose field values get copied.
     * @return A copy of the original {@link CellIdentityGsm}.
     */
    public static CellIdentitySnapshot fromGsm(CellIdentityGsm gsm) {
        // BSIC is read through GsmBsicReader rather than a getter. Its value is cast to Integer,
        // so anything there other than an Integer or null throws ClassCastException.
        CellIdentityBuilder builder =
                newBuilder(gsm)
                        .setBsic((Integer) GsmBsicReader.readBsic(gsm).value)
                        .setCid(gsm.getCid())
                        .setLac(gsm.getLac())
                        .setMcc(gsm.getMcc())
                        .setMnc(gsm.getMnc())
                        .setPsc(gsm.getPsc());

        // Each helper sets a distinct group of fields behind its own SDK check. On SDK 28, for
        // example, a GSM snapshot gets arfcn, the MCC and MNC strings and the operator, but no
        // additional PLMNs.
        applyGsmArfcn(builder, gsm);
        applyGsmExtras(builder, gsm);
        applyGsmPlmns(builder, gsm);

        return builder.build();
    }

    private static void applyGsmArfcn(CellIdentityBuilder builder, CellIdentityGsm cellIdentity) {
        // Below SDK 24, arfcn is never set.
        if (BuildVersion.sdkVersion >= 24) {
            builder.setArfcn(cellIdentity.getArfcn());
        }
    }

    private static void applyGsmExtras(CellIdentityBuilder builder, CellIdentityGsm cellIdentity) {
        if (BuildVersion.sdkVersion >= 28) {
            builder.setMccString(cellIdentity.getMccString())
                    .setMncString(cellIdentity.getMncString())
                    .setMobileNetworkOperator(cellIdentity.getMobileNetworkOperator());
        }
    }

    private static void applyGsmPlmns(CellIdentityBuilder builder, CellIdentityGsm cellIdentity) {
        if (BuildVersion.sdkVersion >= 30) {
            // Collections.sort needs a mutable List, so the returned collection is first copied
            // into an ArrayList.
            List<String> plmns = new ArrayList<>(cellIdentity.getAdditionalPlmns());

            // Uses natural String order, so ["20","10"] is stored as ["10","20"], and the stored
            // order does not depend on how the platform collection iterates.
            Collections.sort(plmns);

            builder.setAdditionalPlmns(plmns);
        }
    }

    /**
     * Copies the fields of a {@link CellIdentityLte} into a new instance.
     *
     * @param lte The original instance whose field values get copied.
     * @return A copy of the original {@link CellIdentityLte}.
     */
    public static CellIdentitySnapshot fromLte(CellIdentityLte lte) {
        // LTE's base fields are copied without an SDK check; earfcn, bandwidth and the SDK 30
        // lists are added by the helpers below.
        CellIdentityBuilder builder = newBuilder(lte)

                .setCi(lte.getCi())
                .setMcc(lte.getMcc())
                .setMnc(lte.getMnc())
                .setPci(lte.getPci())
                .setTac(lte.getTac());

        applyLteEarfcn(builder, lte);
        applyLteBandwidth(builder, lte);
        applyLteExtras(builder, lte);

        return builder.build();
    }

    private static void applyLteEarfcn(CellIdentityBuilder builder, CellIdentityLte cellIdentity) {
        if (BuildVersion.sdkVersion >= 24) {
            builder.setEarfcn(cellIdentity.getEarfcn());
        }
    }

    /**
     * Sets the MCC and MNC strings as well as bandwidth, all at SDK 28 and above.
     */
    private static void applyLteBandwidth(CellIdentityBuilder builder, CellIdentityLte cellIdentity) {
        if (BuildVersion.sdkVersion >= 28) {
            builder.setMccString(cellIdentity.getMccString())
                    .setMncString(cellIdentity.getMncString())
                    .setBandwidth(cellIdentity.getBandwidth());
        }
    }

    private static void applyLteExtras(CellIdentityBuilder builder, CellIdentityLte cellIdentity) {
        if (BuildVersion.sdkVersion >= 30) {
            List<String> plmns = new ArrayList<>(cellIdentity.getAdditionalPlmns());

            Collections.sort(plmns);

            builder.setAdditionalPlmns(plmns);

            List<Integer> bands = new ArrayList<>();

            int[] bandsArr = cellIdentity.getBands();

            // Bands are set only when the array is non-null: a null array leaves bands unset,
            // while an empty array stores an empty list.
            if (bandsArr != null) {
                for (int band : bandsArr) {
                    // Each int is boxed into the list, so {3, 7} becomes [3, 7].
                    bands.add(band);
                }
                builder.setBands(bands);
            }

            // Converted only when non-null; otherwise the field is left unset.
            ClosedSubscriberGroupInfo info = cellIdentity.getClosedSubscriberGroupInfo();
            if (info != null) {
                builder.setClosedSubscriberGroupInfo(CsgInfoReport.fromInfo(info));
            }
        }
    }

    /**
     * Copies the fields of a {@link CellIdentityNr} into a new instance.
     *
     * @param nr The original instance whose field values get copied.
     * @return A copy of the original {@link CellIdentityNr}.
     */
    public static CellIdentitySnapshot fromNr(CellIdentityNr nr) {
        // NR copies its base fields, including the MCC and MNC strings, with no SDK check; the
        // Integer MCC and MNC are never set for NR.
        CellIdentityBuilder builder = newBuilder(nr)
                .setNrarfcn(nr.getNrarfcn())
                .setMccString(nr.getMccString())
                .setMncString(nr.getMncString())
                .setNci(nr.getNci())
                .setPci(nr.getPci())
                .setTac(nr.getTac());

        applyNrExtras(builder, nr);

        return builder.build();
    }

    /**
     * Same SDK 30 handling of PLMNs and bands as LTE, but without closed subscriber group info.
     */
    private static void applyNrExtras(CellIdentityBuilder builder, CellIdentityNr cellIdentity) {
        if (BuildVersion.sdkVersion >= 30) {
            List<String> plmns = new ArrayList<>(cellIdentity.getAdditionalPlmns());

            Collections.sort(plmns);

            builder.setAdditionalPlmns(plmns);

            List<Integer> bands = new ArrayList<>();

            int[] bandsArr = cellIdentity.getBands();

            if (bandsArr != null) {
                for (int band : bandsArr) {
                    bands.add(band);
                }
                builder.setBands(bands);
            }
        }
    }

    /**
     * Copies the fields of a {@link CellIdentityTdscdma} into a new instance.
     *
     * @param tdscdma The original instance whose field values get copied.
     * @return A copy of the original {@link CellIdentityTdscdma}.
     */
    public static CellIdentitySnapshot fromTdscdma(CellIdentityTdscdma tdscdma) {
        // Tdscdma copies its base fields, including the string MCC and MNC and the operator, with
        // no SDK check; only the SDK 30 extras are gated.
        CellIdentityBuilder builder =
                newBuilder(tdscdma)
                        .setMccString(tdscdma.getMccString())
                        .setMncString(tdscdma.getMncString())
                        .setCid(tdscdma.getCid())
                        .setCpid(tdscdma.getCpid())
                        .setLac(tdscdma.getLac())
                        .setUarfcn(tdscdma.getUarfcn())
                        .setMobileNetworkOperator(tdscdma.getMobileNetworkOperator());

        applyTdscdmaExtras(builder, tdscdma);
        return builder.build();
    }

    private static void applyTdscdmaExtras(
            CellIdentityBuilder builder, CellIdentityTdscdma cellIdentity) {
        // Below SDK 30, neither PLMNs nor CSG info is set.
        if (BuildVersion.sdkVersion >= 30) {
            List<String> plmns = new ArrayList<>(cellIdentity.getAdditionalPlmns());

            Collections.sort(plmns);

            builder.setAdditionalPlmns(plmns);

            ClosedSubscriberGroupInfo info = cellIdentity.getClosedSubscriberGroupInfo();
            if (info != null) {
                builder.setClosedSubscriberGroupInfo(CsgInfoReport.fromInfo(info));
            }
        }
    }

    /**
     * Copies the fields of a {@link CellIdentityWcdma} into a new instance.
     *
     * @param wcdma The original instance whose field values get copied.
     * @return A copy of the original {@link CellIdentityWcdma}.
     */
    public static CellIdentitySnapshot fromWcdma(CellIdentityWcdma wcdma) {
        // WCDMA's base fields need no SDK check; uarfcn, the MCC and MNC strings and the SDK 30
        // extras are added by the helpers, in rising SDK order.
        CellIdentityBuilder builder = newBuilder(wcdma)
                .setMcc(wcdma.getMcc())
                .setMnc(wcdma.getMnc())
                .setLac(wcdma.getLac())
                .setCid(wcdma.getCid())
                .setPsc(wcdma.getPsc());

        applyWcdmaUarfcn(builder, wcdma);
        applyWcdmaMcc(builder, wcdma);
        applyWcdmaExtras(builder, wcdma);

        return builder.build();
    }

    /**
     * Below SDK 24, uarfcn is never set for WCDMA.
     */
    private static void applyWcdmaUarfcn(
            CellIdentityBuilder builder, CellIdentityWcdma cellIdentity) {
        if (BuildVersion.sdkVersion >= 24) {
            builder.setUarfcn(cellIdentity.getUarfcn());
        }
    }

    private static void applyWcdmaMcc(CellIdentityBuilder builder, CellIdentityWcdma cellIdentity) {
        if (BuildVersion.sdkVersion >= 28) {
            builder.setMccString(cellIdentity.getMccString())
                    .setMncString(cellIdentity.getMncString());
        }
    }

    /**
     * Like the Tdscdma extras: sorted PLMNs plus CSG info when non-null, and no bands.
     */
    private static void applyWcdmaExtras(CellIdentityBuilder builder, CellIdentityWcdma cellIdentity) {
        if (BuildVersion.sdkVersion >= 30) {
            List<String> plmns = new ArrayList<>(cellIdentity.getAdditionalPlmns());

            Collections.sort(plmns);

            builder.setAdditionalPlmns(plmns);

            ClosedSubscriberGroupInfo info = cellIdentity.getClosedSubscriberGroupInfo();
            if (info != null) {
                builder.setClosedSubscriberGroupInfo(CsgInfoReport.fromInfo(info));
            }
        }
    }

    /**
     * Type adapter for CellIdentityReport.
     *
     * @param gson gson
     * @return TypeAdapter
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        // Returns a new CellIdentityReportValue adapter bound to gson on each call; the raw
        // TypeAdapter return type leaves the caller to supply the generic type.
        return new CellIdentityReportValue.CellIdentityReportTypeAdapter(gson);
    }

}
