/*
 * Fetches a URL's body with an HTTP GET on its own thread and passes it as text to a
 * ResponseListener. run reads the whole body into memory and calls onResponse once; an IOException
 * or SecurityException calls onError instead, and the stream and connection are closed either way.
 */
package com.zenrivo.controller;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class HttpFetcher extends Thread {
	private String url;
	private ResponseListener callback;

	public HttpFetcher(String url, ResponseListener cb) {
		this.url = url;
		this.callback = cb;
	}

	public final void run() {

		HttpConnection httpConnection = null;
		InputStream is = null;
		try {
			httpConnection = (HttpConnection) Connector.open(url);
			httpConnection.setRequestMethod(HttpConnection.GET);
			is = httpConnection.openInputStream();
			byte[] content = new byte[2048];
			int bytesRead;
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Loops until read returns -1 at end of stream, copying only the bytes each read
			// actually got.
			while ((bytesRead = is.read(content)) != -1) {
				baos.write(content, 0, bytesRead);
				baos.flush();
			}
			callback.onResponse(new String(baos.toByteArray()));

		} catch (IOException e) {
			callback.onError();
		} catch (SecurityException ex) {
			callback.onError();
		}  finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
			if (httpConnection != null) {
				try {
					httpConnection.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}

	}
}
