/*
 * Sends each queued network request as an HTTP POST from a conveyor task and hands one JSON result
 * back to the request's response callback. addRequest wraps the request in a RequestTask. Its
 * execute method builds the body, picks timeouts, chooses a client, and passes success to
 * handleResponse or builds an error object. An https request flagged as a first call stores its
 * client in the static myHttpClient, so the following second call reuses that connection and then
 * shuts it down; the first call must therefore run before its second. Parsed bodies, status errors
 * and exception messages all reach the caller through response.response.
 */
package com.att.halox.plugin.rm;

import com.att.halox.plugin.rm.json.JsonObject;
import com.att.halox.plugin.rm.json.JsonParser;
import com.att.halox.plugin.rm.json.JsonUtil;
import com.att.halox.plugin.rm.json.JsonValue;
import com.att.halox.plugin.utils.LogUtil;
import com.dalvarel.MyConveyor.core.BaseTask;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.MyConveyor.core.DefaultConveyor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

/**
 * A network provider that posts requests through the Apache http client,
 * reusing one client between the paired https calls.
 */
@Deprecated
public class SDKHttpReuseConnection extends BaseHttpProcessor {

   /**
    * Wraps one request; a new instance is built for each queued task, so it holds no state between
    * requests.
    */
   static class RequestTask {

		INetRequest request;
		
		public RequestTask(INetRequest request) {
			this.request = request;
		}

		/**
		 * Reads in chunks of up to 4096 bytes and decodes each chunk on its own with the platform
		 * default charset before appending it.
		 */
		private String readStream(InputStream in) throws IOException {
			StringBuffer outputBuilder = new StringBuffer();
			byte[] bytes = new byte[4096];
			int length = 0;
			while ((length = in.read(bytes)) != -1) {
				String str = new String(bytes, 0, length);
				outputBuilder.append(str);
			}
			return outputBuilder.toString();
		}
		
		/**
		 * Chooses the result shape from the request's flags and type. Raw mode wraps the body text
		 * under "HttpRawBodyName" and returns early. Types 1 and 3 wrap the raw bytes under "img".
		 * Every other type is parsed by deserialize.
		 */
		private void handleResponse(INetRequest currentRequest,
				INetResponse response, HttpResponse httpResponse) throws IOException {
			JsonValue retObj = null;
			byte[] respBody;
			InputStream is = null;
			is = httpResponse.getEntity().getContent();
			// The same flag that gzips the outgoing body also decides whether the reply is
			// decompressed.
			if (currentRequest.useGzip()) {
				is = new GZIPInputStream(is);
			}
			respBody = JsonUtil.toByteArray(is);
			// Raw mode skips parsing and the null check below, and it decodes with the default
			// charset rather than UTF-8.
			if (currentRequest.isHttpRawDataNeed()) {
				String body = new String(respBody);
				JsonObject resultJson = new JsonObject();
				resultJson.put("HttpRawBodyName", body);
				if (response != null) {
					response.response(currentRequest,
							resultJson);
					response = null;
				}
				return;
			} else if ((1 == currentRequest.getType())
					|| (3 == currentRequest.getType())) {
				JsonObject image = new JsonObject();
				retObj = image;
				image.put("img", respBody);
			} else if (4 == currentRequest
					.getType()
					|| 12 == currentRequest
							.getType()) {
				retObj = deserialize(respBody, currentRequest);
			} else {
				retObj = deserialize(respBody, currentRequest);
			}

			// A failed parse still gives the caller an answer: an object with error_code "400",
			// plus a log of the body as UTF-8.
			if (retObj == null) {
				JsonObject bad = new JsonObject();
				bad.put("error_code", "400");
				bad.put("error_msg_name",
						"server response error,unknown response !");
				retObj = bad;
				LogUtil.LogMe("server response error,not a correct data format:"
						+ new String(respBody, "UTF-8"));
			}
			if (response != null) {
				response.response(currentRequest, retObj);
			}
			response = null;
			respBody = null;
			retObj = null;
		}

		private void applyHeaders(INetRequest request, HttpRequestBase httppost) {
			if (null == httppost) {
				return;
			}
			httppost.addHeader("Accept", "*/*");
			if (request.getMyHeader() != null) {
				request.getMyHeader().processHeader(httppost);
			}
		}

		/**
		 * log in http and https support this method will execute in thread.
		 */
		public void execute() {
			if (request == null) {
				LogUtil.LogMe("the currentRequest is null...");
				return;
			}
			INetResponse response = request.getResponse();
			String url = request.getUrl();
			HttpPost httppost = null;

			// Type 111 sends a UTF-8 JSON body with the request's headers. Every other type sends
			// form-encoded bytes and sets only Content-Type.
			if (111 == request.getType()) {
				httppost = new HttpPost(url);
				applyHeaders(request, httppost);
				byte[] bytearr = request.serializeByJson("UTF-8");
				if (bytearr != null) {

					if (request.useGzip()) {
						LogUtil.LogMe("ok,let`s use gzip...");
						ByteArrayOutputStream byteArrayInputStream = new ByteArrayOutputStream();
						OutputStream gfOut = null;
						// The gzip stream is closed before toByteArray so the trailer is written.
						// If an IOException occurs, no entity is set and the post goes out without
						// a body.
						try {
							gfOut = new GZIPOutputStream(
									byteArrayInputStream);
							gfOut.write(bytearr);
							gfOut.close();
							ByteArrayEntity byteArrayEntity = new ByteArrayEntity(
									byteArrayInputStream.toByteArray());
							httppost.setEntity(byteArrayEntity);
						} catch (IOException e) {
							LogUtil.LogMe(e.getMessage());
						}
					} else {
						ByteArrayEntity byteArrayEntity = new ByteArrayEntity(
								bytearr);
						httppost.setEntity(byteArrayEntity);
					}
				}
			} else { //key=value&key=value
				httppost = new HttpPost(url);
				httppost.addHeader("Content-Type",
						"application/x-www-form-urlencoded; charset=UTF-8");
				byte[] bytearr = request.serialize();
				if (bytearr != null) {
					ByteArrayEntity entity = new ByteArrayEntity(bytearr);
					httppost.setEntity(entity);
				}
			}

			BasicHttpParams httpParams = new BasicHttpParams();
			// Type 2 gets 90-second socket and connect timeouts and a 32768-byte buffer (32 *
			// 1024). Every other type gets 45 seconds and 8192 bytes.
			if (2 == request.getType()) {
				httpParams.setIntParameter(
						"http.socket.timeout", 90000);
				httpParams.setIntParameter(
						"http.connection.timeout", 90000);
				httpParams.setIntParameter("http.socket.buffer-size",
						32 * 1024);
			} else {
				httpParams.setIntParameter(
						"http.socket.timeout", 45000);
				httpParams.setIntParameter(
						"http.connection.timeout", 45000);
				httpParams.setIntParameter("http.socket.buffer-size",
						8 * 1024);
			}
			HttpClient localClient = null;
			// A first https call creates the client and parks it in myHttpClient. A second call
			// takes the parked one, which is null if no first call ran before it. Every other call
			// gets a fresh client.
			if (request.getUrl().startsWith("https")) {
				if (request.IsAkaFirstCall()) {
					localClient = new DefaultHttpClient(httpParams);
                    myHttpClient = localClient;
				} else if (request.IsAkaSecondCall()) {
					localClient = myHttpClient;
				} else {
					localClient = new DefaultHttpClient(httpParams);
				}

				LogUtil.LogMe("https connect to : "
						+ request.getUrl());
			} else {
				localClient = new DefaultHttpClient(httpParams);

				LogUtil.LogMe("http connect to : "
						+ request.getUrl());
			}

			// This point is reached only by a second call that found no parked client, so the
			// request ends without a callback.
			if (null == localClient) {
				LogUtil.LogMe("httpClient is null ,stop the request!");
				return;
			}

			// The proxy is looked up for each request and set on whichever client is used,
			// including a reused one.
			HttpHost httpHost = HttpProxy.getProxyHttpHost(request
					.getContext());
			if (httpHost != null) {
				localClient.getParams().setParameter(
						ConnRoutePNames.DEFAULT_PROXY, httpHost);
			}
			//disable Expect: 100-continue in HTTP headers 
			httppost.removeHeaders("Expect");
			String errorcode = "";
			try {
				HttpResponse httpResponse = localClient.execute(httppost);
				int code = httpResponse.getStatusLine().getStatusCode();
				LogUtil.LogMe("http response status code:" + code);
				// Only status 200 counts as success. Any other status has its body logged as text,
				// and the caller gets the code under "http_statuscode".
				if (code == HttpStatus.SC_OK) {
					handleResponse(request, response, httpResponse);
				} else {
					InputStream is = httpResponse.getEntity().getContent();
					request.useGzip();
					String stringBuffer = readStream(is);
					LogUtil.LogMe("the http response status code is "
							+ code + ",and the response content is:"
							+ stringBuffer);
					is.close();
					is = null;
					if (response != null) {
						JsonObject bad = new JsonObject();
						bad.put("http_statuscode", code);
						bad.put("msg",
								"got the unnormal http response status code from server.");
						response.response(request, bad);
					}
				}
			} catch (IOException ioe) {
				// The message is reported in finally. An exception whose message is an empty
				// string therefore produces no callback, while a null message is still reported.
				errorcode = ioe.getMessage();
				LogUtil.LogMe(errorcode);
			} catch (Exception ioe) {
				errorcode = ioe.getMessage();
				LogUtil.LogMe(errorcode);
			} finally {
				// The second call releases the shared client. Clients from first calls stay open
				// for the second call, and every other client is shut down here.
				if (request.IsAkaSecondCall() && myHttpClient != null) {
					myHttpClient.getConnectionManager().shutdown();
					myHttpClient = null;
				}
				if (!request.IsAkaFirstCall()) {
					localClient.getConnectionManager().shutdown();
				}
				localClient = null;
				httppost = null;
				httpParams = null;
				// The error object is sent only after the cleanup above has run.
				if (!"".equals(errorcode) && response != null) {
					JsonObject bad = new JsonObject();
					bad.put("errorcode", errorcode);
					response.response(request, bad);
				}
 			}
		}
	}
	
	/**
	 * Static, so one client is shared by all tasks between a first call and its second call.
	 */
	private static HttpClient myHttpClient = null;
	
	/**
	 * Decodes as UTF-8, strips text, trims, logs and parses. Both branches parse the same way, and
	 * an encoding failure returns null.
	 */
	public static JsonValue deserialize(byte[] data,
			INetRequest currentRequest) {
		if (data == null)
			return null;
		try {
			// The pattern is the two-character text backslash-r, not a carriage return, so "a\\rb"
			// becomes "ab".
			String strArg = new String(data, "UTF-8").replace("\\r", "");
			if (strArg != null) {
				strArg = strArg.trim();
			}
			LogUtil
					.LogMe("server response come back ---->" + strArg);
			if (currentRequest.getType() == 111) {
				JsonValue jsonObj = JsonParser.parse(strArg);
				return jsonObj;
			} else {
				JsonValue jsonObj = JsonParser.parse(strArg);
				return jsonObj;
			}
		} catch (UnsupportedEncodingException e) {
			LogUtil.LogMe(e.getMessage());
			return null;
		}
	}
	
	/**
	 * Volatile so the double-checked creation in getInstance publishes a fully built instance to
	 * other threads.
	 */
	private static volatile INetProvider provider = null;
	
	public static INetProvider getInstance() {
		if (provider == null) {
			synchronized (SDKHttpReuseConnection.class) {
				if (provider == null) {
					provider = new SDKHttpReuseConnection();
				}
			}
		}
		return provider;
	}

	private SDKHttpReuseConnection() {
		super();
	}
	
	/**
	 * Only enqueues the work; the request runs later inside the conveyor's callback, off the
	 * caller's thread.
	 */
	@Override
	public void addRequest(final INetRequest request) {
		 DefaultConveyor.getInstance().enqueue(new BaseTask() {
			@Override
			public Callback getCallback() {
				return new Callback() {
					@Override
					public void execute() {
				            new RequestTask(request).execute();
					}
				};
			}
		});
	}

	/**
	 * Clears the singleton so the next getInstance builds a new one. It does not touch the parked
	 * shared client.
	 */
	@Override
	public void exitme() {
		SDKHttpReuseConnection.provider = null;
	}
}
