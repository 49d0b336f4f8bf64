/*
 * Fetches a guide automaton's JSON definition from the tag server with a Volley GET, then parses
 * it on a background AsyncTask. The parsed data goes to two places: the name, id, type and initial
 * state go into the shared GuideInfo held by this service, while constants, nodes and transitions
 * go into the stores from StoreFactory. After parsing, the success or error listener gets a
 * Response that carries only a status code, so callers read the results through getInfo and the
 * stores. The inProgress flag is true only while a parse runs, and getGuideConfigs returns without
 * sending a request while it is set.
 */
package com.ixnotec.guide;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.guide.event.EngageChatEvent;
import com.ixnotec.guide.event.EngageEvent;
import com.ixnotec.guide.store.ConstantStore;
import com.ixnotec.guide.store.StoreFactory;
import com.ixnotec.guide.store.transitionstore.Guard;
import com.ixnotec.guide.store.transitionstore.To;
import com.ixnotec.guide.store.transitionstore.Transition;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

/**
 * appendQueryParam is overridden to add nothing, so the only query parameter on the request is the
 * automatonID that getGuideConfigs appends itself.
 */
class GuideRestService extends GetRequest {

    private static final String TAG = "GuideRestService";
    /**
     * Appended directly to the tag server URL, so the endpoint is built from the server base plus
     * this path plus an automatonID query parameter.
     */
    static final String GUIDEPATH = "/tagserver/v1/getNativeAutomaton";
    private GuideInfo info ;

    /**
     * Shared with GuideParserTask: it is set and cleared on the task's background thread and read
     * in getGuideConfigs on the caller's thread.
     */
    private boolean inProgress=false;
    public GuideRestService() {
    }

    @Override
    protected void appendQueryParam(Uri.Builder uriBuilder) {
        //Do nothing
    }

    /**
     * Only a non-null tag server URL leads to a request. On a non-empty response body the result
     * is delivered later through the parser task, and on a Volley error it is delivered at once as
     * a 500 response. An empty or null body calls neither listener.
     */
    public void getGuideConfigs(String automatonID, final com.ixnotec.Listener.OnSuccessListener<Response> listener
            , final OnErrorListener errListner) {

        Log.d(TAG, "Coming into getGuideConfigs");
        // url of the server
        String tagURL = getNuanInst().getTagServerURL().toString();

        // check whether if this parsing is already is in progress
        if(inProgress) return;

        if (tagURL !=  null) {
            Log.d(TAG, "tagURL = " + tagURL);
            Uri.Builder uriBuilder = Uri.parse(tagURL+ GUIDEPATH).buildUpon();
            uriBuilder.appendQueryParameter("automatonID", automatonID);

            Log.d(TAG, "url: " + uriBuilder.toString());

            StringRequest request = new StringRequest(
                0, // GET
                uriBuilder.toString(),

                // listner for the successfull JSON response from the rest call
                new Listener<String>() {
                    @Override
                    public void onResponse(String metadata) {
                        Log.d(TAG, "Coming into onResponse");
                        if(metadata != null && !metadata.isEmpty() ){
                            // The body is wrapped as an InputStream so the task can read it with
                            // JsonReader. The task's single input stream becomes its
                            // doInBackground varargs.
                            new GuideParserTask(listener,errListner).execute(new ByteArrayInputStream(
                                metadata.getBytes(Charset.defaultCharset())));
                        }

                    }
                },

                // listener for errors
                new ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d(TAG, "Coming into errorListener");
                        Response response = new Response();
                        // Every Volley failure, whatever its real cause or HTTP status, is
                        // reported to the caller as status 500.
                        response.setStatusCode(HttpsURLConnection.HTTP_INTERNAL_ERROR);

                        if (errListner != null) {
                            errListner.onErrorResponse(response);
                        }
                    }
                }

            );
            // add the request to RequestQueue
            getNuanInst().getRequestQueue().add(request);
        }
    }


    /**
     * Inner class to implement asynchronous parsing of GuideInfo
     */
    class GuideParserTask extends AsyncTask<InputStream, Void, Boolean> {

        /**
         * The listeners are held weakly, so if a caller drops its listener before parsing ends, no
         * callback is made.
         */
        WeakReference<OnSuccessListener<Response>> successRef;
        WeakReference<OnErrorListener> weakError;

        GuideParserTask(OnSuccessListener<Response> listener, OnErrorListener errorListener) {
            successRef = new WeakReference<>(listener);
            weakError = new WeakReference<>(errorListener);
            // Each new task replaces the service's GuideInfo on the constructing thread, so
            // getInfo reflects only the most recent parse, including one that failed partway.
            info = new GuideInfo();
        }

        @Override
        protected Boolean doInBackground(InputStream... inputStreams) {

            Log.d(TAG, "Coming into GuideParserTask.doInBackground");
            inProgress = true;
            boolean parsed = true;

            for (InputStream in : inputStreams) {
                try {
                    JsonReader reader = new JsonReader(new InputStreamReader(in, "UTF-8"));
                    // The response must be a top-level JSON object. Any other shape throws
                    // IllegalStateException, which the catch below turns into a failed parse.
                    reader.beginObject();

                    while (reader.hasNext()) {
                        String name = reader.nextName();
                        // parse based on the JSON name tag returned by getNativeAutomaton API
                        switch (name) {
                            case "automaton.name":
                                info.setName(reader.nextString());
                                break;

                            case "automaton.id":
                                info.setId(reader.nextString());
                                break;

                            case "automaton.type":
                                info.setType(reader.nextString());
                                break;

                            case "constants":
                                parseConstants(reader);
                                break;

                            case "nodes":
                                parseNodes(reader);
                                break;

                            case "initialState":
                                info.setInitialState(reader.nextString());
                                break;

                            case "transitions":
                                parseTransitions(reader);
                                break;

                            // Unknown keys are skipped whole, so the reader stays on the next name
                            // and extra server fields do not break parsing.
                            default:
                                reader.skipValue();
                                break;
                        }
                    }
                    reader.endObject();
                }catch (IOException ioe) {
                    parsed = false;
                    Log.e("Nuance Guide",ioe.getMessage());
                }catch (IllegalStateException ise) {
                    parsed = false;
                    Log.e("Nuance Guide",ise.getMessage());
                }
            }
            inProgress=false;
            // False when any stream failed to parse, so onPostExecute reports the error listener.
            return parsed;
        }


        @Override
        protected void onPostExecute(Boolean status) {
            Log.d(TAG, "Coming into GuideParserTask.onPostExecute");
            super.onPostExecute(status);
            Response response = new Response();
            // This runs on the main thread. On success the response holds only status 200, since
            // the parsed data lives in info and the stores.
            if (status) {
                OnSuccessListener<Response> listener = successRef.get();
                Log.d(TAG, "Coming into GuideParserTask.onPostExecute.OnSuccessListener");
                if (listener != null) {
                    response.setStatusCode(HttpsURLConnection.HTTP_OK);
                    listener.onResponse(response);
                }
            } else {
                response.setStatusCode(HttpsURLConnection.HTTP_INTERNAL_ERROR);
                OnErrorListener weakErr = weakError.get();
                if (weakErr != null) {
                    weakErr.onErrorResponse(response);
                }
            }

        }

        /**
         * Parse the "constants" from the JSON
         */
        private void parseConstants(JsonReader reader) throws IOException {

            Log.d(TAG, "Coming into GuideParserTask.parseConstants");
            // Each constant is written straight into the shared constant store as it is read,
            // keyed by its name.
            ConstantStore store = (ConstantStore) StoreFactory.getStoreFromFactory(StoreFactory.Type.CS);
            reader.beginArray();

            // These are declared outside the loop, so a constant object that lacks a key reuses
            // the previous object's name, type or value. Before any constant, they start as empty
            // strings and null.
            String type ="";
            Object value= null;
            String name="";
            while (reader.hasNext()) {
                reader.beginObject();
                while (reader.hasNext()) {
                        String tag = reader.nextName();
                        if (tag.equals("name")) {
                            name = reader.nextString();
                        } else if(tag.equals("type")) {
                            type = reader.nextString();
                        } else if (tag.equals("value")) {
                            // The value is read using the type seen so far, so "type" must come
                            // before "value" within each object. For example,
                            // {"name":"max","type":"integer","value":3} stores max as Integer 3.
                            // If "value" came first, it would be read with the previous constant's
                            // type, or as a string for the first constant.
                            if (type.equals("boolean")) {
                                value = reader.nextBoolean();
                            } else if (type.equals("integer")) {
                                value = reader.nextInt();
                            } else if (type.equals("double")) {
                                value = reader.nextDouble();
                            } else {
                                value = reader.nextString();
                            }
                        } else {
                            reader.skipValue();
                        }

                    }
                // This store call runs once per constant object, after all of its keys are read.
                store.addToStore(name,value);
                reader.endObject();
            }
            reader.endArray();
        }

        /**
         * Parse the Nodes object from input JSON
         */
        private void parseNodes(JsonReader reader) throws IOException {

            Log.d(TAG, "Coming into GuideParserTask.parseNodes");
            reader.beginArray();

            while (reader.hasNext()) {
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    // The name is read first and the reader itself is then passed to the node
                    // store, positioned just after the name. Fields of the node object that the
                    // store does not consume are skipped by this loop.
                    if (name.equals("node.name")) {
                        StoreFactory.getStoreFromFactory(StoreFactory.Type.NS)
                            .addToStore(reader.nextString(), reader);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }

            reader.endArray();
        }

        /**
         * Parse the "transitions" from JSON
         */
        private void parseTransitions(JsonReader reader) throws IOException {

            Log.d(TAG, "Coming into GuideParserTask.parseTransitions");
            reader.beginArray();

            while (reader.hasNext()) {
                reader.beginObject();
                // A new Transition is made for each object in the array. Only a "trigger" key puts
                // it in the transition store, so a transition without a trigger is parsed but
                // never stored.
                Transition transition = new Transition();
                while (reader.hasNext()) {
                    String name = reader.nextName();

                    if (name.equals("name")) {
                        transition.setName(reader.nextString());
                    } else if (name.equals("from")) {
                        transition.setFrom(reader.nextString());
                    } else if (name.equals("trigger")) {
                        // The Transition is stored by reference at the moment the trigger is seen,
                        // so keys that come after "trigger" still fill in the same stored object.
                        StoreFactory.getStoreFromFactory(StoreFactory.Type.TS)
                            .addToStore(reader.nextString(), transition);
                    } else if (name.equals("to")) {
                        To to = new To();
                        // "to" may be a plain target name, such as "to":"nodeB", which sets
                        // To.setTo("nodeB"). It may also be an object whose "guard" holds
                        // conditional targets, and that object's other keys are skipped.
                        if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                            reader.beginObject();
                            while (reader.hasNext()) {
                                name = reader.nextName();
                                if (name.equals("guard")) {
                                    // A fresh list is made each time a "guard" key appears, so a
                                    // repeated "guard" key replaces the guards parsed before it.
                                    to.setGuard(new ArrayList<>());
                                    // "guard" may be one object or an array of them. For example,
                                    // [g1,g2] yields a two-element list, while a single object
                                    // yields a one-element list.
                                    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
                                        reader.beginArray();
                                        while (reader.hasNext()) {
                                            to.getGuard().add(parseGuard(reader));
                                        }
                                        reader.endArray();
                                    } else {
                                        to.getGuard().add(parseGuard(reader));
                                    }
                                } else {
                                    reader.skipValue();
                                }
                            }
                            reader.endObject();
                        } else {
                            to.setTo(reader.nextString());
                        }
                        transition.setTo(to);
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
            }
            reader.endArray();
        }

        /**
         * Parse the Guards objects from JSON input
         */
        private Guard parseGuard(JsonReader reader) throws IOException {

            Log.d(TAG, "Coming into GuideParserTask.parseGuard");
            // A guard object has a "condition" string plus optional "onTrue" and "onFalse"
            // branches. Each branch is either a plain string or an object, and unknown keys at
            // every level are skipped.
            Guard guard = new Guard();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("condition")) {
                    guard.setCondition(reader.nextString());
                } else if (name.equals("onTrue")) {
                    Guard.OnTrue onTrue = guard.new OnTrue();
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            name = reader.nextName();
                            if (name.equals("engage")) {
                                reader.beginObject();

                                EngageEvent event = null;
                                HashMap<String, String> data = null, datapass = null;
                                String buzy = "",
                                    offline = "",
                                    isNotHop = "";
                                // checkAgent becomes true whenever a "checkAgent" key is present,
                                // whatever it contains. The buzy, offline and isNotHop strings
                                // stay empty unless they are given inside it.
                                Boolean checkAgent = false;
                                while (reader.hasNext()) {
                                    name = reader.nextName();
                                    if (name.equals("type")) {
                                        String type = reader.nextString();
                                        // Only the type "chat" creates an event. For any other
                                        // type, event stays null, the data, datapass and agent
                                        // fields read below are discarded, and onTrue gets a null
                                        // event.
                                        if (type.equals("chat")) {
                                            event = new EngageChatEvent();
                                        }
                                    } else if (name.equals("data")) {
                                        data = new HashMap<>();
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            data.put(reader.nextName(),
                                                reader.nextString());
                                        }
                                        reader.endObject();
                                    } else if (name.equals("datapass")) {
                                        datapass = new HashMap<>();
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            datapass.put(reader.nextName(),
                                                reader.nextString());
                                        }
                                        reader.endObject();
                                    } else if (name.equals("checkAgent")) {
                                        checkAgent = true;
                                        reader.beginObject();
                                        while (reader.hasNext()) {
                                            String tag = reader.nextName();
                                            if (tag.equals("buzy")) {
                                                buzy = reader.nextString();
                                            } else if (tag.equals("offline")) {
                                                offline = reader.nextString();
                                            } else if (tag.equals("isNotHop")) {
                                                isNotHop = reader.nextString();
                                            } else {
                                                reader.skipValue();
                                            }
                                        }
                                        reader.endObject();
                                    } else {
                                        reader.skipValue();
                                    }
                                }
                                // The setters run after the whole engage object is read, so the
                                // keys may appear in any order, including "type" after "data".
                                if (event != null) {
                                    event.setEventData(data);
                                    event.setDatapass(datapass);
                                    event.setCheckAgent(checkAgent);
                                    event.setBuzy(buzy);
                                    event.setOffline(offline);
                                    event.setIsNotHop(isNotHop);
                                }
                                reader.endObject();
                                onTrue.setEvent(event);
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    } else {
                        // When onTrue is a plain string, for example "onTrue":"nodeC", it is
                        // stored as is and no engage event is set.
                        onTrue.setOnTrue(reader.nextString());
                    }
                    guard.setOnTrue(onTrue);
                } else if (name.equals("onFalse")) {
                    Guard.OnFalse onFalse = guard.new OnFalse();
                    // An object form of onFalse takes only its "error" text, while a plain string
                    // is stored as the onFalse value.
                    if (reader.peek() == JsonToken.BEGIN_OBJECT) {
                        reader.beginObject();
                        while (reader.hasNext()) {
                            name = reader.nextName();
                            if (name.equals("error")) {
                                onFalse.setErrorText(reader.nextString());
                            } else {
                                reader.skipValue();
                            }
                        }
                        reader.endObject();
                    } else {
                        onFalse.setOnFalse(reader.nextString());
                    }
                    guard.setOnFalse(onFalse);
                } else {
                    reader.skipValue();
                }
            }
            reader.endObject();
            return guard;
        }
    }

    /**
     * Returns null until a GuideParserTask has been constructed. After that it returns the
     * GuideInfo of the latest task, even while that task is still parsing.
     */
    public GuideInfo getInfo() {
        return info;
    }

}
