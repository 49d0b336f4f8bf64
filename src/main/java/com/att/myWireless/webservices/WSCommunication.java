/*
 * Posts an XML payload over HTTP and returns the response body as text, keeping a session cookie
 * between calls on the same instance. getWebServicesResponseXML takes the connection from getConn
 * and has getOut set it up as a POST. It then writes the payload, reads the whole reply, and logs
 * it in slices through printMsg.
 */
package com.att.myWireless.webservices;

import com.att.myWireless.util.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Web service communicator.
 * 
 */
public class WSCommunication {

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	/**
	 * Sent as the Cookie header when non-null; when null, it is filled from the set-cookie header
	 * of the next response.
	 */
	private String cookie = null;

	/**
	 * Sent as the coldapp-server header, and only together with a non-null cookie.
	 */
	private String coldapp_server = null;

	public WSCommunication() {
		super();
		cookie = null;
	}
	
	public void setColdapp_server(String coldapp_server) {
		this.coldapp_server = coldapp_server;
	}

	public WSCommunication(String cookie, String coldapp_server) {
		super();
		this.cookie = cookie;
		this.coldapp_server = coldapp_server;
	}

	/**
	 * This method makes a http request url connection with the xml payload and gives the response
	 * xml
	 * 
	 * @param request
	 *            - xml payload
	 * @param wsurl
	 *            -webservices url
	 * @return String =xml response payload
	 */
	public String getWebServicesResponseXML(String request, String wsurl) {

		StringBuffer sb = new StringBuffer();

		try {
			
			HttpURLConnection conn = getConn(wsurl);
			
			if (this.cookie != null) {
				conn.setRequestProperty("Cookie", this.cookie);
				conn.setRequestProperty("coldapp-server", this.coldapp_server);			
			}

			// getOut sets the method and headers before it opens the output stream, because a
			// connection cannot be reconfigured once it has connected.
			OutputStreamWriter out = getOut(conn);

			out.write(request);
			out.flush();

			// Asking for the input stream completes the exchange; the reply is decoded with the
			// platform default charset and appended one character at a time.
			BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

			int chr = 0;
			while ((chr = in.read()) != -1) {
				sb.append((char) chr);
			}
	
			printMsg("res", sb.toString());
			
			if (this.cookie == null) {
				// The header values come back as a list whose toString form is "[a, b]", so
				// several cookies stay joined by ", " once the brackets are stripped.
				Object cookieHeader = conn.getHeaderFields().get("set-cookie");
				if (cookieHeader != null) {
					this.cookie = cookieHeader.toString();
					// strip the surrounding brackets of the header list
					this.cookie = this.cookie.substring(1, this.cookie.length()-1);
				}
			
			}

			conn.disconnect();

			in.close();
			out.close();

		} catch (MalformedURLException e) {
			Logger.log("kk", e.getMessage());
		} catch (IOException e) {
			Logger.log("kk", e.getMessage());
		}

		// On an I/O failure the text read so far, possibly empty, is returned in place of an
		// exception.
		return sb.toString();
	}


	/**
	 * This function prints the messages in String into parts upto maximum of 50 characters
	 * 
	 * @param msg
	 */
	private void printMsg(String tag, String msg) {
		int len = msg.length();

		// Example: a 120-character message logs slices 0-50, 50-100 and 100-120, and an empty one
		// logs nothing.
		for (int i = 0; i < len; i = i + 50) {
			if (i + 50 > len) {
				Logger.log(tag, msg.substring(i, len));
			} else {
				Logger.log(tag, msg.substring(i, i + 50));
			}
		}
	}

	private HttpURLConnection getConn(String wsurl) {
		URL url;
		HttpURLConnection conn = null;
		try {
			url = new URL(wsurl);
			conn = (HttpURLConnection) url.openConnection();
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			Logger.log("kk", e.getMessage());
		}
		// Null when the URL cannot be parsed or the connection cannot be opened.
		return conn;
	}

	private OutputStreamWriter getOut(HttpURLConnection conn)
			throws IOException {
		OutputStreamWriter out;
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);

		conn.setRequestMethod("POST");
		
		conn.setRequestProperty("Content-type", "application/xml");
		
		out = new OutputStreamWriter(conn.getOutputStream());
		return out;
	}

}
