/*
 * Stand-in for the SMS network, which cannot be had here. The emulator loads this class for
 * "sms://" addresses; send appends the number and the text as one line to the outbox file named
 * by the system property sms.outbox (default sms-outbox.txt).
 */
package org.microemu.cldc.sms;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;
import javax.wireless.messaging.TextMessage;

import org.microemu.cldc.ClosedConnection;

public class Connection implements MessageConnection, ClosedConnection {
	private String number;

	/** name is sms://number[:port]: digits with an optional leading +, the port digits. */
	public javax.microedition.io.Connection open(String name) throws IOException {
		String address = name.substring(name.indexOf("://") + 3);
		int colon = address.indexOf(':');
		String number = colon < 0 ? address : address.substring(0, colon);
		if (!digits(number.startsWith("+") ? number.substring(1) : number)
				|| colon >= 0 && !digits(address.substring(colon + 1))) {
			throw new IllegalArgumentException("Invalid SMS address: " + name);
		}
		Connection connection = new Connection();
		connection.number = number;
		return connection;
	}

	private static boolean digits(String s) {
		for (int i = 0; i < s.length(); i++) {
			if (!Character.isDigit(s.charAt(i))) {
				return false;
			}
		}
		return s.length() > 0;
	}

	public Message newMessage(String type) {
		return newMessage(type, number);
	}

	public Message newMessage(String type, String address) {
		// Rejects binary messages, which the wireless messaging API also allows.
		if (!TEXT_MESSAGE.equals(type)) {
			throw new IllegalArgumentException("Only text messages: " + type);
		}
		Text text = new Text();
		text.address = address;
		return text;
	}

	public void send(Message message) throws IOException {
		Writer out = new OutputStreamWriter(new FileOutputStream(
				System.getProperty("sms.outbox", "sms-outbox.txt"), true), "UTF-8");
		try {
			// Uses the opened number, not the message's address as the API does.
			out.write(number + "\t" + ((TextMessage) message).getPayloadText() + "\n");
		} finally {
			out.close();
		}
	}

	/**
	 * Fixed at one segment, where the API counts the segments the text needs.
	 */
	public int numberOfSegments(Message message) {
		return 1;
	}

	public Message receive() throws IOException {
		throw new IOException("No incoming messages");
	}

	public void setMessageListener(MessageListener listener) throws IOException {
		throw new IOException("No incoming messages");
	}

	public void close() {
	}

	private static final class Text implements TextMessage {
		String address;
		private String payload;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public Date getTimestamp() {
			return null;
		}

		public String getPayloadText() {
			return payload;
		}

		public void setPayloadText(String text) {
			payload = text;
		}
	}
}
