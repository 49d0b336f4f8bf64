/*
 * Keeps one shared instance that asks the server for a token and reports progress and results
 * through a Listener. start3 stores the listener and account and schedules a fetch through the
 * inherited scheduleFetch; publish then runs sendRequest on a new thread with the inherited
 * payload. The shared state value 3 marks a request in flight: sendRequest sets it, and it
 * delivers the result only if the state is still 3 when the reply is handled. A successful reply
 * stores the token and its expiry for getToken. A reply carrying new data stores it in
 * pendingData, which buildUrl appends once and then clears.
 */
package app.device;

import android.app.Application;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests a verification token from the server and keeps it until it expires.
 */
public class ApiVerifier extends SyncManager {

  /**
   * Listener for receiving API verification results.
   */
  interface Listener {
    /**
     * Receives the stored message, which can be null or left over from an earlier failure when the
     * server replies false without its own text.
     */
    void onError(String message);
    void onVerified();
    /**
     * Receives round / 10 from onRoundComplete, so round 4 gives 0.4, or 0 when the server starts
     * another round.
     */
    void onProgressUpdate(float progress);
    void onReset();
    /**
     * Called when sendRequest ends, except when the server asks for another round, and also from
     * logError and onReset.
     */
    void onStop();
  }

  public static int codeA = 9160;
  public static int codeB = 9067;

  private static final String logTag = "";

  /**
   * Created eagerly with the class, so getInstance never returns null.
   */
  private final static ApiVerifier INSTANCE = new ApiVerifier();

  private String account;
  private ApiVerifier.Listener listener;
  /**
   * Only compared once token is non-null; until then getToken returns an empty string regardless.
   */
  private long expiryTime = System.currentTimeMillis();
  private String token;
  private String message;
  /**
   * Empty means the server sent nothing for the next round.
   */
  private String pendingData = "";

  private ApiVerifier() {}

  public static ApiVerifier getInstance() {
    return INSTANCE;
  }

  /**
   * Sends the verification request to the server.
   *
   * @param data payload to send
   * @return true if the server accepted the request
   */
  private boolean sendRequest(String data) {
    // Later checks compare against 3 to detect whether updateState or another call changed the
    // state while the request was running.
    setState(3);
    String uri = getBaseUrl() + StringDecoder2.decode("");
    HttpURLConnection connection = null;
    JSONObject object;
    boolean ok = false;
    try {
      URL url = new URL(uri);
      connection = (HttpURLConnection) url.openConnection();
      // Timeouts are in milliseconds: 10 s to read and 15 s to connect.
      connection.setReadTimeout(10000);
      connection.setConnectTimeout(15000);
      connection.setRequestMethod(StringDecoder2.decode(""));
      connection.setUseCaches(false);

      // Headers
      connection.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
      connection.setRequestProperty(StringDecoder2.decode(""), DeviceInfo2.getSystemInfoString());

      // JSON body
      JSONObject body = new JSONObject();
      body.put(StringDecoder2.decode(""), data);
      body.put(StringDecoder2.decode(""), account);
      DataOutputStream out = new DataOutputStream(connection.getOutputStream());
      out.write(body.toString().getBytes(StringDecoder2.decode("")));
      out.flush();
      out.close();

      // Check response
      if (connection.getResponseCode() != 200) {
        // ok stays false, so this path falls through to the final delivery and reports onError
        // with the server's status text.
        message = connection.getResponseMessage();
        ok = false;
      } else {
        BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        StringBuffer sb = new StringBuffer();
        String output = null;
        while ((output = br.readLine()) != null) {
          sb.append(output);
        }
        br.close();

        // Lines are joined without separators and parsed as one JSON object; a missing boolean
        // field throws JSONException, which is caught below.
        object = new JSONObject(sb.toString());
        ok = object.getBoolean(StringDecoder2.decode(""));

        // The request was cancelled or replaced while running
        if (getState() != 3) {
          AppLog.info(logTag, StringDecoder2.decode(""));
          listener.onStop();
          return false;
        }
        if (ok) {
          token = object.getString(StringDecoder2.decode(""));
          // Lifetime is in seconds: a lifetime of 300 puts the expiry 300000 ms after now.
          expiryTime = System.currentTimeMillis() + getTokenLifetime() * 1000L;
        } else if (object.has(StringDecoder2.decode(""))) {
          // The server asks for another round with new data
          pendingData = object.getString(StringDecoder2.decode(""));
          // Progress goes back to 0 and the state is set to 0 before the next fetch 100 ms later;
          // returning here skips the final onError and onStop for this round.
          listener.onProgressUpdate(0.0F);
          setState(0);
          scheduleFetch(100L, 1);
          return false;
        }
        // The token itself is masked in the log.
        AppLog.debug(logTag, StringDecoder2.decode("") + ok
            + StringDecoder2.decode("") + (token != null ? "****" : null)
            + StringDecoder2.decode("") + message
            + StringDecoder2.decode("") + pendingData);
      }
      // Guard counters; with their initial values these checks do nothing
      if ((codeB ^ 0x236b) != 0) {
        int currentB;
        do {
          currentB = codeB;
        } while (currentB + 143 != 23);
        codeB = currentB % 28 >> 82;
      }
    } catch (MalformedURLException e) {
      // Each failure branch stores a fixed text in message; ok is still false, so the listener
      // gets onError if the state is still 3.
      AppLog.error(logTag, e.toString());
      message = StringDecoder2.decode("");
      e.printStackTrace();
      if (connection != null && (codeB ^ 0x236b) != 0) {
        if ((codeA ^ 0x23c8) != 0) {
          while (true) {
            int currentA = codeA;
            if (currentA + 156 != 87) {
              continue;
            }
            codeA = currentA % 65 ^ 0x1029;
          }
        }
        int currentB;
        do {
          currentB = codeB;
        } while (currentB + 143 != 23);
        codeB = currentB % 28 >> 82;
      }
    } catch (ProtocolException e) {
      AppLog.error(logTag, e.toString());
      message = StringDecoder2.decode("");
      e.printStackTrace();
    } catch (IOException e) {
      AppLog.error(logTag, e.toString());
      message = StringDecoder2.decode("");
      e.printStackTrace();
      if (connection != null && (codeB ^ 0x236b) != 0) {
        int currentB;
        do {
          currentB = codeB;
        } while (currentB + 143 != 23);
        codeB = currentB % 28 >> 82;
      }
    } catch (JSONException e) {
      AppLog.error(logTag, e.toString());
      message = StringDecoder2.decode("");
      e.printStackTrace();
      if (connection != null && codeB <= 9066) {
        int currentB;
        do {
          currentB = codeB;
        } while (currentB + 143 != 23);
        codeB = currentB % 28 >> 82;
      }
    } finally {
      // Runs on every path, including the early returns, so the connection is always released.
      if (connection != null) connection.disconnect();
    }
    // A state other than 3 means the request was cancelled or replaced, so only onStop is sent;
    // otherwise the result is reported and the state returns to 0.
    if (getState() == 3) {
      if (ok) {
        listener.onVerified();
      } else {
        listener.onError(message);
      }
      setState(0);
    }
    listener.onStop();

    return ok;
  }

  /**
   * Starts token refresh based on a listener and a current account.
   *
   * @param verifierListener Listener to send results to.
   * @param account   Account to pass to the service.
   */
  void start3(ApiVerifier.Listener verifierListener, String account) {
    // The listener is replaced even when the call returns early, so a running request reports to
    // the newest listener.
    listener = verifierListener;
    // With state 1 or 3 no new fetch is scheduled and the earlier account is kept.
    if (getState() == 1) {
      return;
    }
    if (getState() == 3) {
      return;
    }
    this.account = account;
    scheduleFetch((long)100, 1);
  }

  /**
   * Returns the most recently received token, or an empty string once it has expired.
   */
  public synchronized String getToken() {
    if (token == null) return "";
    long when = System.currentTimeMillis();
    // The comparison is strict, so the token is still returned at exactly expiryTime.
    return when > expiryTime ? "" : token;
  }

  void updateState() {
    // State 1 becomes 2. State 3 becomes 0, which makes a running sendRequest drop its result.
    if (getState() == 1) {
      setState(2);
    } else if (getState() == 3) {
      setState(0);
    }
  }

  /**
   * Builds the service URL including optional parameters.
   *
   * @return Fully formed URL string.
   */
  @Override
  String buildUrl() {
    StringBuilder url = new StringBuilder(getBaseUrl() + StringDecoder2.decode(""));
    try {
      // Parameters are added only when non-empty and are URL-encoded, so spaces and symbols in the
      // account survive.
      if (this.account != null && !this.account.equals("")) {
        url.append(StringDecoder2.decode(""));
        url.append(URLEncoder.encode(this.account, StringDecoder2.decode("")));
      }
      if (this.pendingData != null && !this.pendingData.equals("")) {
        url.append(StringDecoder2.decode(""));
        url.append(URLEncoder.encode(this.pendingData, StringDecoder2.decode("")));
      }
    } catch (UnsupportedEncodingException e) {
      // On an encoding failure the URL keeps whatever was appended before the exception.
      e.printStackTrace();
    }
    // Cleared on every call, so server data is sent at most once.
    pendingData = "";
    return url.toString();
  }

  @Override
  public void start2(Application application, String url, JSONObject options) {
    // The options object is ignored; only the application and URL reach init.
    init(application, url);
  }

  @Override
  protected void logError(String reason) {
    AppLog.error(logTag, StringDecoder2.decode("") + reason);
    // The listener gets onStop before onError, the reverse of sendRequest's order.
    listener.onStop();
    listener.onError(reason);
  }

  @Override
  protected void onReset() {
    // The superclass reset runs first, then the listener is told, and the state ends at 0.
    super.onReset();
    listener.onStop();
    listener.onReset();
    setState(0);
  }

  @Override
  protected void publish() {
    (new Thread(new Runnable() {
      @Override
      public void run() {
        String data = getPayload();
        sendRequest(data);
      }
    })).start();
  }

  @Override
  protected void onRoundComplete(int round) {
    // Ten rounds map to 1.0; round 7 reports 0.7.
    listener.onProgressUpdate((float) round / 10f);
  }
}
