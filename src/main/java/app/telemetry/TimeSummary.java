/*
 * Immutable holder for a Date and two long counters, with equality over all three fields against
 * any TimestampedReport read through its getters.
 */
package app.telemetry;

import java.util.Date;

abstract class TimeSummary extends TimestampedReport
{

	private final Date timestamp;
	private final long elapsedRealtimeNanos;
	private final long uptimeMillis;

	public TimeSummary(Date date, long l, long l1)
	{
		// Only the Date is required; the longs have no range checks, so zero and negative values
		// are accepted.
		if(date == null)
		{
			throw new NullPointerException("Null timestamp");
		} else
		{
			timestamp = date;
			elapsedRealtimeNanos = l;
			uptimeMillis = l1;
			return;
		}
	}

	@Override
	public boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		if(obj instanceof TimestampedReport)
		{
			TimestampedReport timestampedreport = (TimestampedReport)obj;
			// Date.equals compares millisecond values, so two distinct Date objects holding the
			// same instant match.
			return timestamp.equals(timestampedreport.getTimestamp()) && elapsedRealtimeNanos == timestampedreport.getElapsedRealtimeNanos() && uptimeMillis == timestampedreport.getUptimeMillis();
		} else
		{
			return false;
		}
	}

	@Override
	public int hashCode()
	{
		int i1 = (timestamp.hashCode() ^ 0xf4243) * 1000003;
		long l = elapsedRealtimeNanos;
		// Each long is folded to int by XORing its high and low 32 bits, as Long.hashCode does;
		// for example 1L << 32 folds to 1.
		int j = (int)(i1 ^ l ^ l >>> 32) * 1000003;
		long l1 = uptimeMillis;
		return j ^ (int)(l1 ^ l1 >>> 32);
	}

	@Override
	public long getElapsedRealtimeNanos()
	{
		return elapsedRealtimeNanos;
	}

	@Override
	public Date getTimestamp()
	{
		return timestamp;
	}

	@Override
	public long getUptimeMillis()
	{
		return uptimeMillis;
	}

	@Override
	public String toString()
	{
		return (new StringBuilder()).append("TimeSummaryReport{timestamp=").append(timestamp).append(", elapsedRealtimeNanos=").append(elapsedRealtimeNanos).append(", uptimeMillis=").append(uptimeMillis).append("}").toString();
	}
}
