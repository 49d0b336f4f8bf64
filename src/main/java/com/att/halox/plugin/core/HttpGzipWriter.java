package com.att.halox.plugin.core;
import java.io.OutputStream;
import org.apache.http.client.methods.HttpPost;

public interface HttpGzipWriter {
	void writeByGzipFormat(OutputStream outputStream, String data, NetWorkResponse response, HttpPost post);
}
