package com.zenrivo.controller;

import javax.microedition.lcdui.Canvas;

import unnamed.InputManager;
import unnamed.Screen;

/**
 * Starts the game. The game itself is not in the source: its screen is a blank placeholder, and
 * FIRE on it brings the menu back.
 */
public final class GameManager {
	private static GameManager instance;
	public Midlet midlet;

	public static GameManager getInstance() {
		if (instance == null) {
			instance = new GameManager();
		}
		return instance;
	}

	public void startGame() {
		new Screen("Game") {
			public void keyPressed(int keyCode) {
				if (InputManager.getInstance().getGameAction(keyCode) == Canvas.FIRE) {
					midlet.tmenu.show();
				}
			}
		}.show();
	}
}
