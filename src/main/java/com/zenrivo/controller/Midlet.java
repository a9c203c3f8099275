/*
 * Starts the app: startApp registers the midlet with InputManager and GameManager, shows a splash
 * picture for three seconds, then shows the main menu and calls Session.init. The GameManager
 * registration must come before the menu exists, since the menu's quit entry goes through it.
 */
package com.zenrivo.controller;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

import unnamed.InputManager;
import unnamed.Picture;
import unnamed.Screen;

public class Midlet extends MIDlet {
	private Screen splash;
	public MainMenu tmenu;

	public void startApp() {
		InputManager.init(this);
		GameManager.getInstance().midlet = this;
		
	
			try {
				Picture splashImage = Picture.load("/splash.png");
				splash = new Screen("");
				splash.getStyle().setBackgroundImage(splashImage);
				splash.show();
				
			} catch (IOException e) {

				e.printStackTrace();

			}
		
		
			// Sleeping blocks the thread that called startApp; an interruption only shortens the
			// splash.
			try {
				//Wait for 3 seconds
				Thread.sleep(3000);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}
		
		
		
		tmenu = new MainMenu(this);
		tmenu.show();
		Session.init();
	}

	public void pauseApp() {

	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();
	}

	/**
	 * The menu's first entry calls this method.
	 */
	public void startGame() {
		
		GameManager.getInstance().startGame();


	}

}
