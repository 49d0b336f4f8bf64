/*
 * Immutable pair of a non-null AdapterFactory result and a non-null list of responses, exposed as
 * getSensors and getDisplays of TypeAdapterHolder. Both constructor arguments are checked, result
 * first, so equals and hashCode need no null checks.
 */
package app.telemetry;

import java.util.List;

abstract class SurveyReport extends TypeAdapterHolder
{
    private final AdapterFactory result;

    /**
     * Compared with List.equals, so element order matters.
     */
    private final List responses;

    public SurveyReport(AdapterFactory result, List responses)
    {
        if (result == null)
        {
            throw new NullPointerException("Null result");
        }
        this.result = result;
        if (responses == null)
        {
            throw new NullPointerException("Null responses");
        }
        this.responses = responses;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        // Any TypeAdapterHolder can be equal to this one. result is compared with getSensors and responses
        // with getDisplays.
        if (obj instanceof TypeAdapterHolder)
        {
            TypeAdapterHolder signalfeature = (TypeAdapterHolder)obj;
            if (result.equals(signalfeature.getSensors()) && responses.equals(signalfeature.getDisplays()))
            {
                return flag;
            } else
            {
                flag = false;
            }
        } else
        {
            flag = false;
        }
        return flag;
    }

    @Override
    public List getDisplays()
    {
        return responses;
    }

    @Override
    public int hashCode()
    {
        // Xors result's hash with a constant and multiplies, then xors in the list hash, so pairs
        // that are equal under equals get equal hashes.
        return (result.hashCode() ^ 0xf4243) * 1000003 ^ responses.hashCode();
    }

    @Override
    public AdapterFactory getSensors()
    {
        return result;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder("SurveyReport{result=")).append(result).append(", responses=").append(responses).append("}").toString();
    }
}
