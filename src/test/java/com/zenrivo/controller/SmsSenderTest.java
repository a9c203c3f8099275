/*
 * Sends texts through SmsSender and checks the status it reports on Session.current and the lines
 * appended to the outbox file named by the sms.outbox property.
 */
package com.zenrivo.controller;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Phone;

public class SmsSenderTest {
	@BeforeClass
	public static void launch() throws Exception {
		Phone.start().join();
	}

	private static void send(String number) throws Exception {
		// Reset first, so a send that reports nothing leaves -1 behind.
		Session.current.status = -1;
		Thread thread = new Thread(new SmsSender(number, "hello"));
		thread.start();
		thread.join();
	}

	@Test
	public void sendsOrReportsTheFailure() throws Exception {
		File outbox = File.createTempFile("outbox", ".txt");
		System.setProperty("sms.outbox", outbox.getPath());
		send("+15550100");
		assertEquals(1, Session.current.status);
		assertEquals("+15550100\thello\n", new String(Files.readAllBytes(outbox.toPath()), "UTF-8"));

		send("abc");
		// abc fails the address check, yet no status is reported and the outbox keeps only the
		// first line: 9 + 1 + 5 + 1 = 16 bytes.
		assertEquals(-1, Session.current.status);
		assertEquals(16, outbox.length());

		// A directory cannot be opened for appending, so the send fails and reports 0.
		System.setProperty("sms.outbox", outbox.getParent());
		send("+15550100");
		assertEquals(0, Session.current.status);
	}
}
