package com.zenrivo.controller;

/**
 * Takes the result of an HttpFetcher.
 */
public interface ResponseListener {
	void onResponse(String body);

	void onError();
}
