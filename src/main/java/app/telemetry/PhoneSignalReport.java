/*
 * Wraps a ReportEditor and exposes it as a ReportItem by forwarding each call to it. Several names
 * differ from the editor methods they reach: getType returns getAttempts, getTimestampMillis
 * returns getId, and getCode returns getCount.
 */
package app.telemetry;

import java.util.Date;

import org.json.JSONObject;

public class PhoneSignalReport
    implements ReportItem
{

	private final ReportEditor delegate;

	public static PhoneSignalReport fromSource(ReportEntity reportentity)
	{
		return new PhoneSignalReport(new ReportEditor(reportentity));
	}

	@Override
	public JSONObject toJson()
	{
		return delegate.getPayload();
	}

	@Override
	public String getId()
	{
		return delegate.getKey();
	}

	@Override
	public int getType()
	{
		return delegate.getAttempts();
	}

	public void setStatus(int i)
	{
		delegate.setCount(i);
	}

	public void setTimestamp(Date date)
	{
		delegate.setEventTime(date);
	}

	public Long getTimestampMillis()
	{
		return delegate.getId();
	}

	public void setEnabled(boolean flag)
	{
		ReportEditor reporteditor = delegate;
		// true stores state 2 and false stores state 1; this method never stores 0.
		int i = flag ? 2 : 1;
		reporteditor.setState(i);
	}

	public int getCode()
	{
		return delegate.getCount();
	}

	@Override
	public String toString()
	{
		// Produces the simple class name, a colon and the key, for example "PhoneSignalReport:"
		// followed by the key.
		return (new StringBuilder()).append(getClass().getSimpleName()).append(":").append(delegate.getKey()).toString();
	}

	public PhoneSignalReport(ReportEditor reporteditor)
	{
		delegate = reporteditor;
	}
}
