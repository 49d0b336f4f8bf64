/*
 * Parses a business-rules JSON document on an AsyncTask background thread and reports the outcome
 * on the main thread. doInBackground streams the input with JsonReader, walking the top-level
 * object to its "business" object and from there to the "constants" and "rules" members. Constants
 * go into the shared Constants instance, and each "business-rule" becomes a BusinessRuleType
 * appended to the rules list. onPostExecute turns the boolean result into a Response with status
 * 200 or 500 for the success or error listener. getConstants and getRules return the fields that
 * were filled, so they are only complete once the success callback has fired.
 */
package com.ixnotec.chat.BR;

import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.BR.BRPojo.AbstractCondition;
import com.ixnotec.chat.BR.BRPojo.AbstractEventType;
import com.ixnotec.chat.BR.BRPojo.Action;
import com.ixnotec.chat.BR.BRPojo.BusinessRuleType;
import com.ixnotec.chat.BR.BRPojo.ConditionType;
import com.ixnotec.chat.BR.BRPojo.Constants;
import com.ixnotec.chat.BR.BRPojo.CustomEvent;
import com.ixnotec.chat.BR.BRPojo.Event;
import com.ixnotec.chat.BR.BRPojo.Events;
import com.ixnotec.chat.Responses.Response;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class BRParser extends AsyncTask<InputStream, Void, Boolean> {

    /**
     * Rules are appended in document order, and the list is never cleared. If parsing fails
     * partway, the rules read before the failure stay in it.
     */
    List<BusinessRuleType> rules = new ArrayList<>();
    Constants constants = new Constants();

    /**
     * The listeners are held weakly so the task does not keep them alive. If a listener has been
     * collected by the time onPostExecute runs, its callback is dropped without notice.
     */
    WeakReference<OnErrorListener> errorRef;
    WeakReference<OnSuccessListener<Response>> successRef;

    public BRParser(OnSuccessListener<Response> listener, OnErrorListener errorListener) {
        errorRef = new WeakReference<>(errorListener);
        successRef = new WeakReference<>(listener);
    }

    @Override
    protected Boolean doInBackground(InputStream... inputStreams) {
        // Only the first stream passed to execute is read.
        InputStream file = inputStreams[0];
        JsonReader reader = null;
        try {
            reader = new JsonReader(new InputStreamReader(file, "UTF-8"));
            reader.beginObject();
            while (reader.hasNext()) {
                String name ="";
                name = reader.nextName();
                // Unknown keys at every level are consumed with skipValue, so extra fields do not
                // break the walk.
                if(name.equals("business")){
                    reader.beginObject();
                    while (reader.hasNext()) {
                        name = reader.nextName();
                        if(name.equals("constants")){
                            parseConstants(reader);
                        }else if(name.equals("rules")){
                            reader.beginObject();
                            while (reader.hasNext()) {
                                name = reader.nextName();

                                if (name.equals("business-rule")) {
                                    // "business-rule" may be a single object or an array of
                                    // objects, and both forms go through parseRules.
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (reader.hasNext()) {

                                            parseRules(reader);
                                        }
                                        reader.endArray();
                                    } else {
                                        parseRules(reader);

                                    }
                                }else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();

                        }else{
                            reader.skipValue();
                        }
                    }
                    reader.endObject();
                }else{
                    reader.skipValue();
                }
            }
            reader.endObject();
            return true;
        } catch (IOException e) {
            Log.e("Nuance BREngine",e.getMessage());
        }catch (IllegalStateException e) {
            Log.e("Nuance BREngine",e.getMessage());
        }catch (NumberFormatException e) {
            Log.e("Nuance BREngine",e.getMessage());
        }finally {
            if(reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("Nuance BREngine",e.getMessage());
                }
            }
        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean value) {
        // onPostExecute runs on the main thread, so listeners may touch UI state.
        if(value) {
            Response sucessResponse = new Response();
            sucessResponse.setStatusCode(HttpsURLConnection.HTTP_OK);

            if(successRef.get() != null)
                successRef.get().onResponse(sucessResponse);
        }else {
            Response failureResponse = new Response();
            failureResponse.setStatusCode(HttpsURLConnection.HTTP_INTERNAL_ERROR);

            OnErrorListener listener = errorRef.get();
            if (listener != null) listener.onErrorResponse(failureResponse);
        }
    }

    /**
     * Each key names a constant group, such as a type-tagged key, and its value is passed to
     * getConstant along with that key.
     */
    private void parseConstants(JsonReader reader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {

           String name = reader.nextName();
            getConstant(name ,reader);
        }
        reader.endObject();

    }

    /**
     * The key's text picks how "content" is read: a key containing "boolean" uses nextBoolean, a
     * key containing "number" uses nextInt, and anything else uses nextString. The "boolean" check
     * comes first. For example, key "boolean-flags" with {"name":"chatOn","content":true} stores
     * chatOn → true. A decimal content under a "number" key makes nextInt throw
     * NumberFormatException, which fails the whole parse.
     */
    private void getConstant(String constantType,JsonReader reader) throws IOException{

        if (reader.peek() == JsonToken.BEGIN_ARRAY) {
            reader.beginArray();
            while (reader.hasNext()) {
                // Arrays recurse with the same constantType, so nested arrays flatten into the one
                // Constants store.
                getConstant(constantType,reader);
                }
            reader.endArray();
        } else if(reader.peek() == JsonToken.BEGIN_OBJECT){

            String key = "";
            // "name" and "content" may come in either order, because both are held until the
            // object closes. A missing member leaves its initial default in place.
            Object value = "";
            reader.beginObject();
            while (reader.hasNext()) {
                String data = reader.nextName();
                if(data.equals("name")) {
                    key = reader.nextString();
                } else if(data.equals("content")) {

                    if (constantType.contains("boolean")) {
                        value = reader.nextBoolean();
                    }else if (constantType.contains("number")) {
                        value = reader.nextInt();
                    }
                    else {
                        value = reader.nextString();
                    }
                }else{
                    reader.skipValue();
                }
            }
            constants.setConstants(key,value);
           reader.endObject();
         } else {
            // Bare scalars under a constant group are ignored.
            reader.skipValue();
         }
    }

    /**
     * Reads one rule object and appends it to rules only after the closing brace has been
     * consumed. A rule that throws midway is therefore never added.
     */
    public void parseRules(JsonReader reader) throws  IOException{
         reader.beginObject();
        BusinessRuleType rule = new BusinessRuleType();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {

                // id and priority are sent as JSON strings and parsed here. A non-numeric value
                // throws NumberFormatException, which doInBackground catches and reports as a
                // failed parse.
                rule.setId(Integer.parseInt(reader.nextString()));

            }else if(name.equals("active")){
                rule.setActive(reader.nextBoolean());

            }else if(name.equals("priority")){
                rule.setPriority(Integer.parseInt(reader.nextString()));

            }else if(name.equals("q-threshold")){
                // q-threshold also arrives as a JSON string and is parsed as a double.
                rule.setQThreshold(Double.parseDouble(reader.nextString()));

            }else if(name.equals("condition")){
                // "when" holds event triggers and "always" is discarded. Every other key is the
                // type of an AbstractCondition whose body is parsed recursively, and each one is
                // passed to setAbstractCondition in turn.
                reader.beginObject();
                ConditionType condition = new ConditionType();
                while (reader.hasNext()) {
                    name = reader.nextName();

                    if (name.equals("when")){
                        condition.setWhen(parseEvent(reader));

                    }else if (name.equals("always")){
                        reader.skipValue();

                    }else{
                        AbstractCondition con = new AbstractCondition();
                        con.setType(name);
                        con.setConditions(parseAbstractCondition(reader));
                        condition.setAbstractCondition(con);
                    }

                    }
                      // The condition is attached even when the object was empty.
                      rule.setCondition(condition);
                      reader.endObject();

            }else if(name.equals("actions")){
                reader.beginObject();
                while (reader.hasNext()) {
                    name = reader.nextName();
                    // Only "provide-recommendation" becomes an Action. If it appears more than
                    // once, setAction is called once for each occurrence.
                    if (name.equals("provide-recommendation")) {
                        reader.beginObject();
                        Action action = new Action();
                        while (reader.hasNext()) {
                            name = reader.nextName();
                            if (name.equals("recommendedActionName")) {
                                action.setName(reader.nextString());
                            } else if (name.equals("data")) {
                                // getDatum reads only the first member of "data". Any further
                                // member makes the endObject below throw IllegalStateException,
                                // which fails the whole parse.
                                reader.beginObject();
                                HashMap<String, String> map = getDatum(reader);
                                action.setDatum(map);
                                reader.endObject();
                            } else
                                reader.skipValue();
                        }
                        reader.endObject();
                        rule.setAction(action);
                    } else {
                        reader.skipValue();
                    }
                }
             reader.endObject();
            }else{
                reader.skipValue();
            }
         }
        reader.endObject();
        rules.add(rule);

    }

    /**
     * "or" maps arbitrary member names, which are ignored, to either one event or an array of
     * events, and all of them go into a single Or list. "event" sets one event directly.
     */
    public ConditionType.When parseEvent(JsonReader reader) throws IOException {
         reader.beginObject();
        ConditionType.When when = new ConditionType.When();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("or")) {
                reader.beginObject();
                ConditionType.When.Or or = new ConditionType.When.Or();
                while (reader.hasNext()) {
                    reader.nextName();
                    AbstractEventType event ;
                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                        reader.beginArray();
                        while (reader.hasNext()) {
                            event = getEvent(reader);
                            or.getAbstractEvent().add(event);
                        }
                        reader.endArray();
                    }else{
                        event = getEvent(reader);
                        or.getAbstractEvent().add(event);
                    }
                }
                when.setOr(or);
                reader.endObject();
            }else if(name.equals("event")){
                when.setAbstractEvent(getEvent(reader));
            }else{
                reader.skipValue();
            }
        }
        reader.endObject();
        return when;
    }

    /**
     * Every member replaces the previous result, so the last member decides the type. "event-type"
     * yields an Event through Events.fromValue, and any other key yields a CustomEvent holding
     * that string. An empty object returns null.
     */
    public AbstractEventType getEvent(JsonReader reader)throws IOException{
        AbstractEventType event  = null;
        reader.beginObject();
        while (reader.hasNext()){
            String name = reader.nextName();
            if (name.equals("event-type")) {
                event = new Event();
                ((Event) event).setEventType(Events.fromValue(reader.nextString()));
            } else {
                event = new CustomEvent();
                ((CustomEvent) event).setEvent(reader.nextString());

            }

        }
        reader.endObject();
        return event;
    }

    /**
     * Returns a list for an object or an array. It returns null without consuming anything for a
     * string or any other scalar, leaving the caller to read that value. Example:
     * {"field":"x","values":["a","b"]} gives [AbstractCondition(type field, value "x"),
     * AbstractCondition(type values, conditions ["a","b"])].
     */
    public List<Object> parseAbstractCondition(JsonReader reader) throws IOException {

        if(reader.peek()==JsonToken.BEGIN_OBJECT){
            reader.beginObject();

            List<Object> list = new ArrayList<>();
            while (reader.hasNext()) {
                AbstractCondition abstractCondition = new AbstractCondition();
                String name = reader.nextName();
                abstractCondition.setType(name);
                List<Object> objects = parseAbstractCondition(reader);
                if (objects == null) {
                    // Booleans are stored as their string form, for example "true", so every leaf
                    // value is a String.
                    if(reader.peek() == JsonToken.BOOLEAN)
                        abstractCondition.setValue(String.valueOf(reader.nextBoolean()));
                    else
                        abstractCondition.setValue(reader.nextString());

                }else {
                    abstractCondition.setConditions(objects);
                }
                list.add(abstractCondition);

            }
            reader.endObject();
            return list;

        } else if(reader.peek() == JsonToken.STRING){
            return null;
        }else if(reader.peek() == JsonToken.BEGIN_ARRAY){
            reader.beginArray();
            List<Object> list = new ArrayList<>();
            while (reader.hasNext()) {
                List<Object> objects = parseAbstractCondition(reader);
                if (objects == null) {

                    // nextString also accepts number tokens, returning their text, while a boolean
                    // in an array makes it throw IllegalStateException.
                    list.add(reader.nextString());
                }else {
                    list.add(objects);
                }

            }
            reader.endArray();
            return list;
        }
        // Numbers, booleans and nulls reach here unconsumed.
        return null;
    }

    /**
     * Called with the reader already inside "data". Each datum entry is a two-member object: if
     * the first member is "name", its string is the key and the second member's value is the
     * value; otherwise the pair is reversed. Example:
     * {"name":"color","visitor-profile-field":"fav"} maps color → "visitor-profile-field:fav".
     */
    private HashMap<String, String> getDatum(JsonReader reader) throws IOException {
        HashMap<String, String> map = new HashMap<>();
        String name = reader.nextName();
        if (name.equals("datum")) {
            if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                reader.beginArray();
                while (reader.hasNext()) {
                    reader.beginObject();
                    try {
                        name = reader.nextName();
                        if (name.equals("name")) {
                            String data = reader.nextString();
                            String value = getData(reader, reader.nextName());
                            map.put(data, value);
                        } else {
                            String data = getData(reader, name);
                            String key = getData(reader, reader.nextName());
                            map.put(key, data);
                        }
                    }catch (IllegalStateException e){
                    }
                    reader.endObject();
                }
                reader.endArray();
            } else {
                reader.beginObject();
                try {
                    name = reader.nextName();
                    // The single-object form matches any member whose name contains "name", while
                    // the array form requires an exact match.
                    if (name.contains("name")) {
                        String data = reader.nextString();
                        String value = getData(reader, reader.nextName());
                        map.put(data, value);
                    } else {
                        String data = getData(reader, name);
                        String key = getData(reader, reader.nextName());
                        map.put(key, data);
                    }
                } catch (IllegalStateException e) {
                }

                reader.endObject();
            }
        } else {
            reader.skipValue();
        }

        return map;
    }
    /**
     * "name" returns the plain string, and "visitor-profile-field" returns the string prefixed
     * with that key and a colon. Any other key yields either "Constant:" plus the value of a
     * nested object's first member, or the scalar string itself, with the key used instead when
     * that string is empty. Example: {"name":"MAX"} under any other key gives "Constant:MAX".
     */
    private String getData(JsonReader reader,String name) throws IOException {

        if (name.equals("name")) {
            String data = reader.nextString();
            return data;
        } else if (name.equals("visitor-profile-field")) {
            String data = name + ":";
            data += reader.nextString();
            return data;
        } else {
            StringBuilder data = new StringBuilder();
            String val = "";
            if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                reader.beginObject();
                data.append("Constant");
                data.append(":");
                data.append(getData(reader,reader.nextName()));
                reader.endObject();
            } else {
                val = reader.nextString();
                data.append(val);
                if(data.toString().isEmpty())
                    data.append(name);
            }
            return data.toString();
        }
    }
    /**
     * Returns the live instance that the background thread fills, not a copy.
     */
    public Constants getConstants() {
        return constants;
    }

    public List<BusinessRuleType> getRules() {
        return rules;
    }

}
