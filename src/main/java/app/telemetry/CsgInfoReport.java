/*
 * Turns an Android ClosedSubscriberGroupInfo into a report holding its CSG identity, CSG indicator
 * and home NodeB name, plus a name taken from the source object's class. fromInfo copies each
 * getter into a ClosedSubscriberGroupInfoReport builder and builds the result. typeAdapter
 * supplies the Gson adapter from ClosedSubscriberGroupInfoReport2 used to serialize it.
 */
package app.telemetry;

import android.telephony.ClosedSubscriberGroupInfo;

public abstract class CsgInfoReport extends ModelBase implements Nameable {
    public abstract int getCsgIdentity();

    public abstract boolean getCsgIndicator();

    public abstract String getHomeNodebName();

    public static abstract class Builder extends Nameable.NameBuilder {

        abstract public Builder setCsgIdentity(int value);

        abstract public Builder setCsgIndicator(boolean value);

        abstract public Builder setHomeNodebName(String value);

        abstract public CsgInfoReport build();
    }

    public static com.google.gson.TypeAdapter typeAdapter(com.google.gson.Gson gson) {
        return new ClosedSubscriberGroupInfoReport2.ClosedSubscriberGroupInfoTypeAdapter(gson);
    }

    /**
     * Does not check info for null, so a null info fails with a NullPointerException at
     * info.getClass() in builderOf.
     */
    public static CsgInfoReport fromInfo(ClosedSubscriberGroupInfo info) {
        return builderOf(info).build();
    }

    private static CsgInfoReport.Builder builderOf(ClosedSubscriberGroupInfo info) {
        // The cast is needed because setNameFromClass is declared on the name builder, and its
        // return type does not expose the CSG setters chained after it.
        return ((CsgInfoReport.Builder) new ClosedSubscriberGroupInfoReport.Builder()
                .setNameFromClass(info.getClass()))
                .setCsgIdentity(info.getCsgIdentity())
                .setCsgIndicator(info.getCsgIndicator())
                .setHomeNodebName(info.getHomeNodebName());
    }
}
