/*
 * Declares an abstract report made of a name plus a count, a limit and a message. The builder
 * comes from ImsReasonInfo2 and the Gson adapter from ImsReasonInfoReport.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class ExceptionInfoReport extends ModelBase implements Nameable {

    /**
     * Every setter returns the builder so calls can be chained. build() yields the abstract report
     * type.
     */
    public static abstract class ImsReasonInfoBuilderBase extends Nameable.NameBuilder {
        public abstract ImsReasonInfoBuilderBase setCount(Integer num);

        public abstract ImsReasonInfoBuilderBase setLimit(Integer num);

        public abstract ImsReasonInfoBuilderBase setMessage(String str);

        public abstract ExceptionInfoReport build();
    }

    public abstract Integer getLimit();

    public abstract Integer getCount();

    public abstract String getMessage();

    public static TypeAdapter createTypeAdapter(Gson gson) {
        return new ImsReasonInfoReport.ImsReasonInfoReportAdapter(gson);
    }

    public static ImsReasonInfoBuilderBase builder() {
        return new ImsReasonInfo2.ImsReasonInfoBuilder();
    }
}
