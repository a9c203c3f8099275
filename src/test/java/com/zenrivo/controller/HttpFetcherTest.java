/*
 * Runs HttpFetcher against a local JDK HttpServer and against a closed port, checking that the
 * listener gets the whole body or a single error call. The MIDlet is launched once through Phone
 * before the tests. fetch starts the fetcher and joins it, so the listener has written body or
 * failed before the assertions read them.
 */
package com.zenrivo.controller;

import static org.junit.Assert.*;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import unnamed.Phone;

public class HttpFetcherTest {
	private String body;
	/**
	 * Instance fields, so each test starts with body null and failed false.
	 */
	private boolean failed;

	@BeforeClass
	public static void launch() throws Exception {
		Phone.start().join();
	}

	private void fetch(String url) throws Exception {
		HttpFetcher fetcher = new HttpFetcher(url, new ResponseListener() {
			public void onResponse(String text) {
				body = text;
			}

			public void onError() {
				failed = true;
			}
		});
		fetcher.start();
		fetcher.join();
	}

	@Test
	public void fetchesTheWholeBody() throws Exception {
		// 5000 'x' characters, one byte each in US-ASCII, so the expected string is the page
		// itself.
		char[] page = new char[5000];
		Arrays.fill(page, 'x');
		final byte[] bytes = new String(page).getBytes("US-ASCII");
		// Port 0 lets the system choose a free port, which is read back through getAddress.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				exchange.sendResponseHeaders(200, bytes.length);
				OutputStream out = exchange.getResponseBody();
				out.write(bytes);
				out.close();
			}
		});
		server.start();
		try {
			fetch("http://127.0.0.1:" + server.getAddress().getPort() + "/page");
		} finally {
			// Stopped in finally, so a failing fetch does not leave the server running.
			server.stop(0);
		}
		assertEquals(new String(page), body);
		assertFalse(failed);
	}

	@Test
	public void closedPortCallsOnError() throws Exception {
		// Binds a free port and closes it at once, so a connection to that port is refused.
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		fetch("http://127.0.0.1:" + port + "/");
		assertTrue(failed);
		assertNull(body);
	}
}
