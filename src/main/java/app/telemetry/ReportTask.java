/*
 * Adapts a ReportEditor to the JsonReporter and Callback2 roles by forwarding each call. toJson
 * returns the stored payload and onReport replaces it with the response. start sets state 1,
 * onComplete saves and delete deletes through the editor.
 */
package app.telemetry;

import org.json.JSONObject;

public class ReportTask implements JsonReporter, Callback2
{
    protected final ReportEditor delegate;
    
    public static ReportTask create(ReportEntity entity)
    {
        return new ReportTask(new ReportEditor(entity));
    }
    
    public ReportTask(ReportEditor editor) 
    {
        delegate = editor;
    }
    
    @Override
    public JSONObject toJson()
    {
        return delegate.getPayload();
    }

    @Override
    public void start()
    {
        delegate.setState(1);
    }

    @Override
    public void onComplete()
    {
        delegate.save();
    }

    @Override
    public void onReport(JSONObject response)
    {
        delegate.setPayload(response);
    }

    @Override
    public void delete()
    {
        delegate.delete();
    }

    @Override
    public int getType()
    {
        // Returns the editor's attempt count unchanged under the name getType.
        return delegate.getAttempts();
    }

    @Override
    public String getId()
    {
        return delegate.getKey();
    }
    
    @Override
    public String toString()
    {
        // Uses the runtime class name, so a subclass shows its own name before the key.
        return getClass().getSimpleName() + ":" + delegate.getKey();
    }
}
