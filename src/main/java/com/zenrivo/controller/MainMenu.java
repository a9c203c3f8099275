/*
 * Builds the main menu screen, a background picture over one list of ten fixed labels, and acts
 * when the fire key is pressed on the selected entry. Entry 0 starts the game through the midlet,
 * entries 1 to 7 open fixed URLs with platformRequest, entry 8 opens siteUrl and entry 9 ends the
 * app; every other key falls through to Screen's own handling.
 */
package com.zenrivo.controller;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Canvas;

import unnamed.BoxLayout;
import unnamed.Container;
import unnamed.InputManager;
import unnamed.ListBox;
import unnamed.Picture;
import unnamed.Screen;

public final class MainMenu extends Screen {

	private Picture background;
	private Midlet midlet;
	private String[] menuItems;
	private ListBox menuList;
	/**
	 * Public and mutable; it is read when entry 8 is chosen, so a change made before then is the
	 * one opened.
	 */
	public static String siteUrl = "http://home.example";


	public MainMenu(Midlet myMidlet) {
		menuItems = new String[10];

		this.midlet = myMidlet;
		try {
			// On a load failure background stays null, and that null is what the style receives
			// below.
			background = Picture.load("/menubg.png");
		} catch (IOException ioEx) {
			
		}

// Each label's index is the case that handles it in keyPressed, so the two must be reordered
// together.
menuItems[0] = "Start Game";
menuItems[1] = "More Game / Application";
menuItems[2] = "Chat";
menuItems[3] = "Music / MP3";
menuItems[4] = "+18";
menuItems[5] = "Buddy Network";
menuItems[6] = "Sample Free Wap Site";
menuItems[7] = "Sample Picture Voting";
menuItems[8] = "More";
menuItems[9] = "Quit";


getStyle().setBackgroundImage(background);
		setScrollable(false);
		
		setLayout(new BoxLayout(2));
		
		setNavigationListeners(null, null);
		Container container = new Container(new BoxLayout(2));
		// fix space at top of menu list
		container.getStyle().setPadding(0, 20);
		menuList = new ListBox();
		menuList.setRenderer(new MenuItemRenderer());
		container.addComponent(menuList);

		addComponent(container);
		
		
		
		// insert values into the list
		for (int i = 0; i < menuItems.length; i++) {
			menuList.addItem(menuItems[i].trim());
		}
		
		/*
		 * Select the first entry
		 */
		if (menuItems.length > 0) {
			// Preselects entry 0 so a fire press before any movement starts the game.
			menuList.setSelectedIndex(0, true);
		}

	}

	public final void keyPressed(int keyCode) {
		if (InputManager.getInstance().getGameAction(keyCode) == Canvas.FIRE) {
			switch (menuList.getSelectedIndex()){
			case 0: 
				midlet.startGame();//mulai game
				break;
			case 1: 
				try{
					// A ConnectionNotFoundException is swallowed, here and in the cases below,
					// leaving the menu as it was.
					midlet.platformRequest("http://link1.example");
					}
				catch(ConnectionNotFoundException e){
			
				}
				break;
			case 2: 
				try{
					midlet.platformRequest("http://link2.example");
					}
				catch(ConnectionNotFoundException e){
			
				}
				break;
			case 3: 
				try{
					midlet.platformRequest("http://link3.example");
					}
				catch(ConnectionNotFoundException e){
			
				}
				break;
			case 4:  
				try{
					midlet.platformRequest("http://link4.example");
					}
				catch(ConnectionNotFoundException e){
			
				}
				break;
			
			case 5:  
				try{
					midlet.platformRequest("http://link5.example");
				}
				catch(ConnectionNotFoundException e){
			
		    }
				break;
			case 6:  
				try{
					midlet.platformRequest("http://link6.example");
				}
				catch(ConnectionNotFoundException e){
			
		    }
				break;
			case 7:  
				try{
					midlet.platformRequest("http://link7.example");
				}
				catch(ConnectionNotFoundException e){
			
		    }
				break;
			case 8: 
				try{
					midlet.platformRequest(siteUrl);
				}
				catch(ConnectionNotFoundException e){
			
		    }
				break;
			case 9: 
				// Quits through the midlet GameManager holds, which startApp sets to the same
				// midlet that builds this menu.
				GameManager.getInstance().midlet.destroyApp(true);
				break;
			}
		}else {
			super.keyPressed(keyCode);
		}
	}

}
