package com.zenrivo.controller;

/**
 * The running session; SmsSender reports its outcome to the current one.
 */
public final class Session {
	public static Session current;
	// 1 sent, 0 failed, -1 until a status is reported
	public int status = -1;

	public static void init() {
		current = new Session();
	}
}
