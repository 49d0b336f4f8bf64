package com.att.halox.plugin.core;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ByteArrayEntity;

/** Gzips the request data as the body of an Apache HttpClient post. */
class MyHttpClientGzipWriter implements HttpGzipWriter {
	private final HttpGzipWriter gzipWriter = new MyHttpUrlConnectionGzipWriter();

	@Override
	public void writeByGzipFormat(OutputStream outputStream, String data, NetWorkResponse response, HttpPost post) {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		gzipWriter.writeByGzipFormat(body, data, response, post);
		post.setEntity(new ByteArrayEntity(body.toByteArray()));
	}
}
