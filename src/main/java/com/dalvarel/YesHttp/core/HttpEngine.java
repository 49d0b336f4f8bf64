/*
 * Sends one HTTP request through HttpURLConnection and reports the outcome to the listeners held
 * by the request. handle passes the request to bind, and performRequest then reads it from the
 * inherited request field. performRequest builds the URL, with GET parameters appended as a query
 * string, and optionally checks the HTTPS server's public-key hashes against a pinned set. It then
 * sets the method, timeouts, headers and gzip, lets a configurer adjust the connection, and writes
 * a POST or PUT body before reading the response code. A 200 streams the body to the response
 * listener; other codes and IOExceptions reach the error listener, and the method, url and policy
 * fields are overwritten on every call.
 */
package com.dalvarel.YesHttp.core;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * A standard HTTP request handler, allows GET|POST|PUT
 */
public class HttpEngine extends BaseRequestHandler {


	// the hash key set for https certs
	private Set pinnedKeyHashes;
	/**
	 * Set at the start of performRequest; it decides whether output is enabled and whether a body
	 * is written.
	 */
	private HttpMethod method;

	// retry count taken from the request
	private short policy;
	/**
	 * Final request URL, including any appended GET query string; its "https" prefix gates the pin
	 * check.
	 */
	private String url;

	/**
	 * Create a standard RequestHandler
	 */

	private HttpEngine(String[] certHashes) {
		// Only a non-empty array builds the set; otherwise pinnedKeyHashes stays null and
		// performRequest skips pinning, as it does for instances made by create.
		if (certHashes != null && certHashes.length > 0)
			this.pinnedKeyHashes = new HashSet(Arrays.asList(certHashes));
	}

	/**
	 * Returns the header fields of a {@link HttpURLConnection}, or null for a null connection.
	 * 
	 */
	public static Map headersOf(HttpURLConnection connection) {
		if (connection != null) {
			return connection.getHeaderFields();
		}
		return null;
	}

	/**
	 * Two lowercase hex digits per byte, zero-padded below 0x10, e.g. 0x0A gives "0a" and -1
	 * (0xFF) gives "ff", so pinned hashes must be lowercase hex to match.
	 */
	private String toHex(byte[] data) {
		StringBuilder sb = new StringBuilder();
		String trailing;
		for (byte b : data) {
			int unsignedByte = b & 0xFF;
			trailing = unsignedByte < 0x10 ? "0" : "";
			trailing += Integer.toHexString(unsignedByte);
			sb.append(trailing);
		}

		return sb.toString();
	}

	/**
	 * A null result means plain HTTP or no matching certificate, and performRequest treats both as
	 * a rejection.
	 */
	private HttpsURLConnection asPinnedHttps(URLConnection conn) {
		if (conn instanceof HttpsURLConnection) {
			HttpsURLConnection https = (HttpsURLConnection) conn;
			if (matchesPinnedCert(https))
				return https;
		}
		return null;
	}

	public static HttpEngine create() {
		return new HttpEngine(null);
	}

	@Override
	public void handle(Request request) {
		// A null request is dropped silently and no listener is called.
		if (request == null)
			return;

		this.bind(request);

		performRequest();
	}

	private void performRequest() {
		this.method = request.getMethod();
		request.applyParams(request.params);

		this.url = request.getUrl();
		if (HttpMethod.GET.equals(this.method)) {
			if (request.params != null && !request.params.isEmpty()) {
				Set<String> paramKeys = request.params.keySet();
				StringBuilder orglStringBuilder = new StringBuilder();
				for (String key : paramKeys) {
					try {
						orglStringBuilder.append(URLEncoder.encode(key, "UTF-8"));
						orglStringBuilder.append("=");
						orglStringBuilder.append(URLEncoder.encode((String) request.params.get(key), "UTF-8"));
						orglStringBuilder.append("&");
					} catch (UnsupportedEncodingException e) {
						logDebug("UnsupportedEncodingException:" + e.getMessage());

					}
				}
				// Removes the "&" left after the last pair.
				orglStringBuilder.deleteCharAt(orglStringBuilder.length() - 1);
				// A URL that already has "?" gets the pairs directly if it ends in "&", otherwise
				// after an "&"; a URL without "?" gets "?".
				if (this.url.contains("?")) {
					if (this.url.endsWith("&")) {
						this.url = this.url + orglStringBuilder.toString();
					} else {
						this.url = this.url + "&" + orglStringBuilder.toString();
					}
				} else {
					this.url = this.url + "?" + orglStringBuilder.toString();
				}
			}
		}

		this.policy = request.getRetryCount();

		// URLs that are empty, null or shorter than 3 characters are only logged, and no listener
		// hears about them.
		if (!"".equals(this.url) && this.url != null && this.url.length() >= 3) {
			logDebug("connecting to:" + this.url);
			try {
				URL urlImpl = new URL(this.url);
				URLConnection urlConnection = urlImpl.openConnection();
				// A rejected pin is delivered to the response listener as a body containing the
				// message text, not to the error listener, and the request stops there.
				if ((this.url.startsWith("https")) && ((this.pinnedKeyHashes != null) && asPinnedHttps(urlConnection) == null)) {
					if (request.getResponseListener() != null) {
						byte[] content = "Invalid Server certificate for HTTPS !".getBytes();
						InputStream is = new ByteArrayInputStream(content);
						request.getResponseListener().onResponse(is, content.length, request);
						is.close();
					}
					return;
				}

				String strMeth = this.method.getMethodName();
				logDebug("the current request method is:" + strMeth);
				// Only GET, POST and PUT are set explicitly; the cast assumes the connection is an
				// HttpURLConnection.
				if (HttpMethod.GET.equals(this.method) || HttpMethod.POST.equals(request.getMethod()) || HttpMethod.PUT.equals(request.getMethod())) {
					((HttpURLConnection) urlConnection).setRequestMethod(strMeth);
				}

				urlConnection.setDoInput(true);// let it read response from the
												// post
				if(HttpMethod.POST.equals(this.method)||HttpMethod.PUT.equals(this.method)) {
					// Output is enabled only when a body will be written, because getOutputStream
					// needs doOutput.
					urlConnection.setDoOutput(true); // let it send a request
														// body to the server
				}
				urlConnection.setUseCaches(false);
				// Both timeouts are in milliseconds, as URLConnection defines them.
				urlConnection.setConnectTimeout(request.getTimeout());
				urlConnection.setReadTimeout(request.getReadTimeout());

				// add the feature that apply extra header in request.
				request.applyHeaders(request.headers);
				// Matched case-insensitively, so the default User-Agent below is added only when
				// the caller set none.
				boolean hasUserAgent = false;
				if (request.headers != null && !request.headers.isEmpty()) {
					Set<String> headerKeys = request.headers.keySet();
					for (String key : headerKeys) {
						if ("User-Agent".equalsIgnoreCase(key)) {

							hasUserAgent = true;
						}
						String value = (String) request.headers.get(key);
						logDebug("the header :" + key + ",value:" + value);
						urlConnection.setRequestProperty(key, value);
					}
				}

				if (!hasUserAgent) {
					urlConnection.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; CIBA)");
				}

				// apply the gzip here
				if (request.shouldGzip()) {
					logDebug("in useGzip ! ");
					// Accept-Encoding lets the server gzip the response, which is unpacked below
					// by checking getContentEncoding.
					urlConnection.setRequestProperty("Content-Encoding", "gzip");
					urlConnection.setRequestProperty("Accept-Encoding", "gzip");
				}

				ConnectionConfigurer connectionConfigurer;
				if ((connectionConfigurer = request.getConnectionConfigurer()) != null) {
					logDebug("in HttpObserver ! ");
					// The configurer runs after every header is set, so it can override them, and
					// before any body is written or the connection is made.
					connectionConfigurer.configure(urlConnection);
				}

				if (urlConnection instanceof HttpsURLConnection) {
					// prepareHttps runs only for HTTPS connections whose retry count is exactly 2.
					if (request.getRetryCount() == 2) {
						request.prepareHttps();
					}
				}

				// Every request must implement RequestBodyWriter, even a GET; otherwise the error
				// is reported and nothing is sent.
				if(!(request instanceof RequestBodyWriter))	{
					if(request.getLogger()!=null)
					{
						request.getLogger().debug("Invalid request ,not a writable....  ");
					}
					if(request.getErrorListener()!=null)
					{
						request.getErrorListener().onError(new YesHttpError("Invalid request ,not a writable....  "));
					}
					return;
				}
				RequestBodyWriter rbw = (RequestBodyWriter) request;

				if (HttpMethod.POST.equals(method) || HttpMethod.PUT.equals(method)) {			
					// getOutputStream opens the connection itself, so for POST and PUT the body is
					// fully written and closed before connect runs.
					OutputStream os = urlConnection.getOutputStream();
					rbw.write(os);
					os.close();
				}

				urlConnection.connect();

				// Check connection result
				int responseCode = ((HttpURLConnection) urlConnection).getResponseCode();

				logDebug("responseCode : " + Integer.toString(responseCode));

				// Response headers reach applyExtras for every status code, before the success and
				// failure paths split.
				request.applyExtras(headersOf((HttpURLConnection) urlConnection));
				// Only 200 counts as success; codes such as 201 or 204 take the error path.
				if (responseCode == HttpURLConnection.HTTP_OK) {
					String contentEncoding = ((HttpURLConnection) urlConnection).getContentEncoding();
					InputStream is = null;
					if (request.getResponseListener() != null) {
						logDebug("the response encoding:" + contentEncoding);
						// Matching with contains also accepts values such as "x-gzip".
						if (contentEncoding != null && contentEncoding.contains("gzip")) {// handle with gzip response
							is = new GZIPInputStream(((HttpURLConnection) urlConnection).getInputStream());
						} else {
							is = ((HttpURLConnection) urlConnection).getInputStream();
						}
						// A maxAge below 24 reports the length as -1 (unknown); otherwise
						// Content-Length is used, which is itself -1 when the header is absent.
						if (request.getMaxAge() < 24) {
							request.getResponseListener().onResponse(is, -1l, request);
						} else {
							request.getResponseListener().onResponse(is, ((HttpURLConnection) urlConnection).getContentLengthLong(), request);

						}

					}
				} else {
					// The response-code listener gets the raw connection before the error body is
					// read.
					ResponseCodeListener rpc = request.getResponseCodeListener();
					if (rpc != null) {
						rpc.onResponseCode(urlConnection, responseCode);
					}

					ErrorListener el = request.getErrorListener();
					// With no error listener the method returns without reading the error stream
					// or disconnecting.
					if (el == null) {
						return;
					}
					StringBuilder errorContent = new StringBuilder();
					InputStream es = null;
					BufferedReader br = null;
					try {
						es = ((HttpURLConnection) urlConnection).getErrorStream();
						// A missing error stream returns without calling the error listener.
						if (es == null) {
							return;
						}
						// Each line is kept with "\n"; read or close failures append the exception
						// message, so the listener still gets text.
						br = new BufferedReader(new InputStreamReader(es, "utf-8"));
						String line;
						while ((line = br.readLine()) != null) {
							errorContent.append(line).append("\n");
						}
					} catch (IOException e) {
						errorContent.append(e.getMessage());
					} finally {
						try {
							if (br != null) {
								br.close();
							}
							if (es != null) {
								es.close();
							}
						} catch (IOException e) {
							errorContent.append(e.getMessage());
						}
						logDebug("the error in yes http engine:" + errorContent.toString());
						// The error listener is called only when some text was collected.
						if (request.getErrorListener() != null && errorContent.length() > 0) {
							request.getErrorListener().onError(new YesHttpError("" + errorContent));
						}
					}
				}
				((HttpURLConnection) urlConnection).disconnect();
			} catch (IOException e) {
				// Any IOException from opening, writing or reading becomes a YesHttpError prefixed
				// with "ERROR-->:".
				if (request.getErrorListener() != null) {
					request.getErrorListener().onError(new YesHttpError("ERROR-->:" + e.getMessage()));
				}
			}
		} else {
			logDebug("url is null or invalid,just ignore the request....");
		}

	}

	/**
	 * To check if the certificate hash is in the pinned keys collection
	 * 
	 * @param connection
	 *            THe {@link HttpsURLConnection} in progress
	 * @return True if the server's certificate is in the pinned certs
	 */
	private boolean matchesPinnedCert(HttpsURLConnection connection) {
		// Each certificate's encoded public key is hashed with SHA-256; digest() resets the
		// digest, so every certificate is hashed on its own. Unverified peers or a missing
		// algorithm return false.
		Certificate[] certs;

		try {
			certs = connection.getServerCertificates();
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			for (Certificate c : certs) {
				byte[] pubKey = ((X509Certificate)c).getPublicKey().getEncoded();
				digest.update(pubKey, 0, pubKey.length);
				String hash = toHex(digest.digest());

				if ((pinnedKeyHashes != null) && pinnedKeyHashes.contains(hash)) {
					return true;
				}

			}
		} catch (SSLPeerUnverifiedException e) {
			// ignore this , return fallback
		} catch (NoSuchAlgorithmException e) {
			// ignore this, return fallback
		}
		return false;
	}
}
