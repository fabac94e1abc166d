package com.belreno.desktop;

import java.io.File;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.belreno.GameEntry.GameMain;
import com.belreno.mhkdpplYD.android.MyAndiroMessage;

/**
 * Stand-in for the phone on a desktop machine: opens GameMain in a 480 x 800 LWJGL3 window and
 * hands the game the project's own MyAndiroMessage, with only the phone's parts replaced. A
 * purchase answers unpaid through sendFailue, exit closes the window, more-games does nothing.
 */
public class DesktopLauncher {

	public static Lwjgl3ApplicationConfiguration config() {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Bubble shooter");
		config.setWindowedMode(480, 800);
		// a run may keep its saves in a folder of its own (the tests do)
		if (System.getProperty("game.prefs") != null)
			config.setPreferencesConfig(System.getProperty("game.prefs"), Files.FileType.Absolute);
		// no sound device (a headless machine): play without audio
		config.disableAudio(!new File("/dev/snd").isDirectory());
		return config;
	}

	public static GameMain createGame() {
		MyAndiroMessage message = new MyAndiroMessage() {
			@Override
			public void addSmsDialog(int id, boolean repeat, boolean big) {
				toSendState(id, repeat, big);
			}

			@Override
			public void sendSMS(int id, boolean repeat, boolean big) {
				sendFailue(id);
			}

			@Override
			public void toMore() {
			}

			@Override
			public void exit() {
				Gdx.app.exit();
			}
		};
		message.smsInit();
		GameMain.myMessage = message;
		return new GameMain();
	}

	public static void main(String[] args) {
		new Lwjgl3Application(createGame(), config());
	}
}
