package com.zenrivo.controller;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import unnamed.Surface;

/**
 * Sends one text message to destination, then reports the outcome for Session.current through
 * Surface.reportStatus.
 */
public final class SmsSender implements Runnable {
	private String destination;
	private String text;

	public SmsSender(String number, String mesg) {
		this.destination = number;
		this.text = mesg;
	}

	/**
	 * An IllegalArgumentException reports no status at all. Any other exception reports 0.
	 */
	public final void run() {

		MessageConnection messageConnection = null;
		try {
			messageConnection = (MessageConnection) Connector
					.open("sms://"
							+ this.destination); // Open a connection and pass the send destination
			TextMessage textMessage = (TextMessage) messageConnection
					.newMessage(MessageConnection.TEXT_MESSAGE); // Set the message type
			textMessage.setPayloadText(text); // Set the content of the message
			messageConnection.send(textMessage);
			// 1 reports success, 0 failure
			Surface.reportStatus(Session.current,
					1);
		} catch (IllegalArgumentException ex2) {
		} catch (Exception e) {
			Surface.reportStatus(Session.current,
					0);
		} finally {
			// The connection is closed whether or not the send succeeded.
			if (messageConnection != null) {
				try {
					messageConnection.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}

	}
}
