package com.att.myWireless.webservice;

import com.att.myWireless.model.LogoutListener;
import com.att.myWireless.model.WirelessModel;
import com.att.myWireless.util.Logger;
import com.att.myWireless.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.protocol.ClientContext;
import org.apache.http.conn.params.ConnRoutePNames;
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Holds the cookie store, auth token, session id and extra headers shared by all requests, and
 * resets the cookies on logout.
 */
public class HttpWebService implements WebService, LogoutListener {

	private CookieStore cookieStore = new BasicCookieStore();
	private String authToken = null;
	private String sessionId = null;
	private BasicHeader[] headers = null;
	
	public HttpWebService() {
		
	}

	
	/**
	 * Downloads a file from the web server onto local file system.
	 * 
	 * @param url The url of the file.
	 * @param file_tmp The temporary file the content is first written to.
	 * @param file  The file that will be downloaded.
	 */
	public void download(String url, File file_tmp, File file) {

	    HttpClient httpclient = new DefaultHttpClient();
	    HttpGet httpget = new HttpGet(url);

		Logger.log("download", url);
		Logger.log("download", "tmpFile " + file_tmp.getAbsolutePath());
		Logger.log("download", "destFile " + file.getAbsolutePath());

	    HttpResponse response = null;
	    HttpEntity entity=null;

	    try {
	        response = httpclient.execute(httpget);

			int status = response.getStatusLine().getStatusCode();
			Logger.log("download", "status " + status);

			// On a non-200 status the temp and destination files are never touched, and the error
			// body only goes to the log.
			if (status == 200) {
	            FileOutputStream out = null;
	            try {
	            	out = new FileOutputStream(file_tmp);
	            	entity = response.getEntity();
		            entity.writeTo(out);
		            // Closing before the rename makes sure all bytes are flushed to file_tmp; the
		            // second close in finally covers the paths where an exception skips this line.
		            Util.closeQuietly(out);

		            // rename tmp to dest
		            Util.renameTo(file_tmp, file);
	            } catch (Exception e) {
	            	Logger.log("download", e.getMessage());
	            	e.printStackTrace();
				} finally {
					Util.closeQuietly(out);
	            }
			} else {
				Logger.log("download", "failed " + status);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				entity = response.getEntity();
				entity.writeTo(out);
				Logger.log("download", "message " + out.toString());
			}
		} catch (Exception e) {
			Logger.log("download", "failed " + e.getMessage());
		} finally {
			if (entity != null) {
				try {
					//If exception has occurred then connection will remain open unless we close it
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Method sends an XML request to a web service and recieves a String as a response.
	 * 
	 * 
	 * @param request	the xml request being sent to the web service.
	 * @param wsUrl		the URL of the web service being queried.
	 * 
	 * @return WsResponse	The wireless web service response.
	 */
	public WsResponse queryWebService(String request, String wsUrl) {
		assert(cookieStore!=null);
		if(cookieStore == null)
			Logger.log("queryWebService", "cookie Store is null");
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		// Every request shares the one cookieStore through this context, so cookies set by one
		// call are sent on the next until logout() swaps the store.
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		WsResponse response = new WsResponse();
		HttpEntity entity=null;
		HttpPost httppost = new HttpPost(wsUrl);
		
		// Headers given to changeCredentials are set on every POST, and setHeader replaces a
		// header of the same name, so the last entry with a given name wins.
		if(headers !=  null) {
			Logger.log("httpWebService", "headers not null");
			for(int i=0; i<headers.length; i++) {
				Logger.log("httpWebService header", headers[i].getName());
				httppost.setHeader(headers[i]);
			}
		}
		
		try {
			ByteArrayEntity reqEntity = new ByteArrayEntity(request.getBytes("UTF-8"));
			reqEntity.setContentType(new BasicHeader("Content-type","application/xml"));
			httppost.setEntity(reqEntity);
		} catch (UnsupportedEncodingException e) {
			Logger.log("WebServiceUtil.queryWebService", e.getMessage());
			// Returns before any network call; success stays unset and this fixed text becomes the
			// message.
			response.setMessage("Unable to contact the server");
			return response;
		}
		
		try {
			// A new client is built on each call, so the proxy setting is read again from the
			// model for every request.
			doProxyIfNeeded(httpclient);
			HttpResponse httpResponse = httpclient.execute(httppost, httpContext);
			int status = httpResponse.getStatusLine().getStatusCode();

			ByteArrayOutputStream out = new ByteArrayOutputStream();                        
			entity = httpResponse.getEntity();
			// getEntity() may return null, for example on a 204 reply; that case ends up in the
			// catch below as a failed call.
			entity.writeTo(out);
			String resp = out.toString();
			response.setMessage(resp);
			Logger.log("WebServiceUtil.queryWebService","status--->" + status);
			
			Header[] hs = httpResponse.getAllHeaders();
			for(int i=0; i<hs.length; i++)
				Logger.log("Log", "*********** Header: "+hs[i].getName());

			List <Cookie> cookies = cookieStore.getCookies();
			for (Cookie c : cookies) {
				Logger.log("Log", "*********** Cookie- Name: "+ c.getName());		
			}

			// Only the first Set-Cookie header is read, so a response setting several cookies
			// updates sessionId from just one of them; a response with none leaves the previous
			// sessionId in place.
			Header sessionCookie = httpResponse.getFirstHeader("Set-Cookie");
			
			if (sessionCookie != null) {
				String sessionToken = sessionCookie.getValue();
				if (sessionToken != null) {
					int end = sessionToken.indexOf(";");
					// Keeps only the first "name=value" pair of the first Set-Cookie header;
					// "JSESSIONID=ab12; Path=/" gives "JSESSIONID=ab12", and a value with no ';'
					// is kept whole.
					sessionId = end >= 0 ? sessionToken.substring(0, end) : sessionToken;
					Logger.log("queryWebService", "SessionID received");
				}
			}
			
			if(status == 200) {
				// Success means status 200 only; any other status still fills the message with the
				// response body but leaves success unset.
				response.setSuccess(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("WebServiceUtil.queryWebService", e.getMessage());
		} finally {
			if(entity != null) {
				try {
					//If exception has occurred then connection will remain open unless we close it
					entity.consumeContent();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		Logger.log("HttpWebService.java/queryWebService", ""+response.getMessage());
		return response;
	}

	/**
	 * Only a client that is about to execute needs this; the GET download and main never call it,
	 * so they always connect directly.
	 */
	private void doProxyIfNeeded(HttpClient client){
		if(WirelessModel.getWirelessModel().isProxyNeeded()){
			HttpHost proxy = new HttpHost("proxy.example", 8080);
			client.getParams().setParameter(ConnRoutePNames.DEFAULT_PROXY, proxy);
		}
	}
	
	/**
	 * Method sends an XML request to a web service and recieves a String as a response.
	 * 
	 * 
	 * @param request	the xml request being sent to the web service.
	 * @param wsUrl		the URL of the web service being queried.
	 * @param content_type The content Type required to establish the connection
	 * @return WsResponse	The wireless web service response.
	 */
	public WsResponse queryWebService(String request, String wsUrl, String content_type) {
		HttpClient httpclient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		WsResponse response = new WsResponse();
		HttpEntity entity=null;
		Logger.log("", "Connecting to URL: "+wsUrl);
		HttpPost httppost = new HttpPost(wsUrl);
		
		if(headers !=  null){
			for(int i=0; i<headers.length; i++) {
				httppost.setHeader(headers[i]);
			}
		}

		try {
			ByteArrayEntity reqEntity = new ByteArrayEntity(request.getBytes("UTF-8"));
			reqEntity.setContentType(new BasicHeader("Content-type",content_type));
			httppost.setEntity(reqEntity);
		} catch (UnsupportedEncodingException e) {
			Logger.log("WebServiceUtil.queryWebService", e.getMessage());
			response.setMessage("Unable to contact the server");
			return response;
		}

		try {
			doProxyIfNeeded(httpclient);
			HttpResponse httpResponse = httpclient.execute(httppost, httpContext);

			int status = httpResponse.getStatusLine().getStatusCode();

			ByteArrayOutputStream out = new ByteArrayOutputStream();                        
			entity = httpResponse.getEntity();
			entity.writeTo(out);
			String resp = out.toString();
			response.setMessage(resp);
			// Unlike the two-argument overload, this one also hands back the raw bytes, for
			// callers whose content type is not text.
			response.setBmessage(out);

			if(status == 200)
				response.setSuccess(true);
		} catch (Exception e) {
			e.printStackTrace();
			Logger.log("Exception WebServiceUtil.queryWebService", e.getMessage());
			
		}finally{
			if(entity != null) {
				try {
					//If exception has occurred then connection will remain open unless we close it
					entity.consumeContent();
				} catch (IOException e) {
					Logger.log("IOException WebServiceUtil.java/queryWebService - ", e.getMessage());
				}
			}
		}

		return response;
	}	
	
	
	/**
	 * Sends an XML request to a web service and writes the response onto local file system.
	 * 
	 * @param request	the xml request being sent to the web service.
	 * @param wsUrl		the URL of the web service being queried.
	 * @param file_tmp The temporary file the response is first written to.
	 * @param file  The file that will be downloaded.
	 * @return WsResponse	The wireless web service response.
	 */
	public WsResponse download(String request, String wsUrl, File file_tmp, File file) {
		assert(cookieStore!=null);
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpContext httpContext = new BasicHttpContext();
		httpContext.setAttribute(ClientContext.COOKIE_STORE, cookieStore);
		WsResponse response = new WsResponse();
		HttpEntity entity=null;
		HttpPost httppost = new HttpPost(wsUrl);
		
		if(headers !=  null) {
			for(int i = 0; i < headers.length; i++) {
				httppost.setHeader(headers[i]);
			}
		}
		
		try {
			ByteArrayEntity reqEntity = new ByteArrayEntity(request.getBytes("UTF-8"));
			reqEntity.setContentType(new BasicHeader("Content-type","application/xml"));
			httppost.setEntity(reqEntity);
		} catch (UnsupportedEncodingException e) {
			Logger.log("WebServiceUtil.queryWebService", e.getMessage());
			response.setMessage("Unable to contact the server");
			return response;
		}
		FileOutputStream out = null;
		try {
			doProxyIfNeeded(httpclient);
			HttpResponse httpResponse = httpclient.execute(httppost, httpContext);
			int status = httpResponse.getStatusLine().getStatusCode();
			
			// The body is written to the temp file even when the status is not 200; only a 200
			// renames it over the destination file, so an error body leaves the earlier copy.
			out= new FileOutputStream(file_tmp);
			entity = httpResponse.getEntity();
			entity.writeTo(out);
            Util.closeQuietly(out);
            
			if(status == 200) {
				// rename tmp to dest
				Util.renameTo(file_tmp, file);
				response.setSuccess(true);
		        response.setMessage("success");
			}else{
				response.setSuccess(false);
				
				ByteArrayOutputStream errorBody = new ByteArrayOutputStream();                        
				// The entity was already written to the file above; this second writeTo only
				// yields text when the entity can be read again.
				entity = httpResponse.getEntity();
				entity.writeTo(errorBody);
				response.setMessage(errorBody.toString());
			}
		} catch (Exception e) {
			Logger.log("WebServiceUtil.queryWebService", e.getMessage());
		}finally{
			if (entity != null) {
				try {
					//If exception has occurred then connection will remain open unless we close it
					entity.consumeContent();
				} catch (IOException e) {
					Logger.log("download", "exception"+e);
				}
			}
			Util.closeQuietly(out);
		}

		Logger.log("kk", response.getMessage());
		return response;
	}

	@Override
	public void changeCredentials(String sessionToken, BasicHeader[] headers) {
		// Replaces the stored token and header array as given; passing null headers stops any
		// extra headers from being sent.
		this.authToken = sessionToken;
		this.headers = headers;
	}

	@Override
	public String getAuthToken() {
		return this.authToken;
	}
	
	/**
	 * A standalone check that prints the status and headers of one GET; it uses no proxy, no
	 * cookies and no credentials.
	 */
	public static void main(String args[]) throws ClientProtocolException, IOException{
		
		HttpClient httpclient = new DefaultHttpClient();
		HttpGet httppost = new HttpGet("http://media.example/grammar/msgui/0910/en/commandgrammar.xml");
		
		HttpResponse httpResponse = httpclient.execute(httppost);
		int status = httpResponse.getStatusLine().getStatusCode();

		Logger.log("Log", "Status: "+status);
		Header[] hs = httpResponse.getAllHeaders();
		for(int i=0; i<hs.length; i++)
			Logger.log("Log", ""+hs[i]);
	}

	@Override
	public BasicHeader[] getHeaders() {
		return this.headers;
	}
	
	@Override
	public void logout() {
		// Swapping in a new store drops every cookie at once; authToken, headers and sessionId are
		// left as they were.
		cookieStore = new BasicCookieStore();
		Logger.log("HttpWebService", "logout");
	}


	@Override
	public String getSessionId() {
		return sessionId;
	}
}
