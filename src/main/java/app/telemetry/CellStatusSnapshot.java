/*
 * Abstract model for one network registration status entry, serialized through Gson. newBuilder
 * returns the concrete CellRegistrationInfo builder, and typeAdapter returns the matching adapter,
 * since Gson cannot instantiate this abstract type itself. Callers fill fields through the chained
 * setters and call build. Apart from getCells and getIdentity, fields use boxed or String types,
 * so each can hold null when the platform gives no value.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;

abstract public class CellStatusSnapshot
    extends ModelBase
    implements Nameable
{
    static public TypeAdapter<CellStatusSnapshot> typeAdapter(Gson gson)
    {
        return new NetworkRegistrationInfoValue.NetworkRegistrationInfoValueTypeAdapter(gson);
    }

    static public Builder newBuilder()
    {
        return new CellRegistrationInfo.CellRegistrationInfoBuilder();
    }

    /**
     * Each setter returns the builder for chaining. setCells takes a list of Integer values and
     * setSimSlot the SIM slot as an Integer.
     */
    abstract static public class Builder extends Nameable.NameBuilder
    {
        abstract public Builder setIdentity(CellIdentitySnapshot identity);
        abstract public Builder setRoaming(Boolean roaming);
        abstract public Builder setLevel(Integer level);
        abstract public Builder setCells(ArrayList<Integer> cells);
        abstract public Builder setActive(Boolean isActive);
        abstract public Builder setBandwidth(Integer bandwidth);
        abstract public Builder setOperatorName(String operatorName);
        abstract public Builder setDataEnabled(Boolean dataEnabled);
        abstract public Builder setNetworkType(Integer networkType);
        abstract public Builder setCountryIso(String countryIso);
        abstract public Builder setRegistered(Boolean registered);
        abstract public Builder setMcc(Integer mcc);
        abstract public Builder setMnc(Integer mnc);
        abstract public Builder setChannel(Integer channel);
        abstract public Builder setSimSlot(Integer slot);
        abstract public CellStatusSnapshot build();
    }


    /**
     * The getters mirror the builder setters one to one; the Boolean ones use the is prefix.
     */
    abstract public Integer getSimSlot();

    abstract public Integer getChannel();

    abstract public Integer getMcc();

    abstract public Integer getMnc();

    abstract public Integer getNetworkType();

    abstract public String getOperatorName();

    abstract public String getCountryIso();

    abstract public Boolean isRoaming();

    abstract public ArrayList<Integer> getCells();

    abstract public CellIdentitySnapshot getIdentity();

    abstract public Integer getLevel();

    abstract public Boolean isRegistered();
    abstract public Boolean isActive();

    abstract public Boolean isDataEnabled();

    abstract public Integer getBandwidth();

}
