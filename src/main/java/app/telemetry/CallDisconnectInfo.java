/*
 * Immutable value pairing a call's disconnect cause with its precise disconnect cause; both ints
 * drive equality, hashing and printing.
 */
package app.telemetry;

public final class CallDisconnectInfo extends EventBase
{
    public final int disconnectCause;
    public final int preciseDisconnectCause;

    public CallDisconnectInfo(int disconnectCause, int preciseDisconnectCause)
    {
        this.disconnectCause = disconnectCause;
        this.preciseDisconnectCause = preciseDisconnectCause;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equal only to another CallDisconnectInfo whose two cause codes both match.
        return this == other ?
                true :
                (other instanceof CallDisconnectInfo ?
                        this.disconnectCause == ((CallDisconnectInfo) other).disconnectCause
                                && this.preciseDisconnectCause
                                == ((CallDisconnectInfo) other).preciseDisconnectCause
                        : false);
    }

    @Override
    public final int hashCode()
    {
        // Integer.hashCode returns the value itself, so causes 3 and 5 hash to 3 * 31 + 5 = 98,
        // and equal objects always hash alike.
        return Integer.hashCode(disconnectCause) * 31
                + Integer.hashCode(preciseDisconnectCause);
    }

    @Override
    public final String toString()
    {
        return "Call(disconnectCause=" + disconnectCause
                + ", preciseDisconnectCause=" + preciseDisconnectCause
                + ")";
    }
}
