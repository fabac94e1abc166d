package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.belreno.pak.PAK_ASSETS;

/**
 * Sound effects and background music. init loads every SOUND_PATH and MUSIC_PATH file named in
 * the two lists, and ids index those lists. One music track loops at a time. The two switches
 * silence effects and music; a track chosen while music is off starts when it is switched on.
 */
public class GameSound {
	public boolean isMusicOpen = true;
	public boolean isSoundOpen = true;
	private Sound[] sounds;
	private Music[] musics;
	/** The track playMusic chose last, or -1 when none is chosen. */
	private int curMusic = -1;

	public void init(String[] soundName, String[] musicName) {
		sounds = new Sound[soundName.length];
		for (int i = 0; i < soundName.length; i++) {
			sounds[i] = Gdx.audio.newSound(Gdx.files.internal(PAK_ASSETS.SOUND_PATH + soundName[i]));
		}
		musics = new Music[musicName.length];
		for (int i = 0; i < musicName.length; i++) {
			musics[i] = Gdx.audio.newMusic(Gdx.files.internal(PAK_ASSETS.MUSIC_PATH + musicName[i]));
			musics[i].setLooping(true);
		}
	}

	public void playSound(int id) {
		if (isSoundOpen) {
			sounds[id].play();
		}
	}

	/**
	 * Stops the track that was chosen before and loops this one.
	 */
	public void playMusic(int id) {
		if (curMusic != -1 && curMusic != id) {
			musics[curMusic].stop();
		}
		curMusic = id;
		if (isMusicOpen) {
			musics[id].play();
		}
	}

	public void closeMusic(int id) {
		musics[id].stop();
		if (curMusic == id) {
			curMusic = -1;
		}
	}

	/**
	 * Switching off pauses the chosen track, switching on resumes it.
	 */
	public void setMusicOpen(boolean isOpen) {
		isMusicOpen = isOpen;
		if (curMusic == -1) {
			return;
		}
		if (isOpen) {
			musics[curMusic].play();
		} else {
			musics[curMusic].pause();
		}
	}

	/**
	 * Switching off also stops the effects that are still sounding.
	 */
	public void setSoundOpen(boolean isOpen) {
		isSoundOpen = isOpen;
		if (!isOpen) {
			for (int i = 0; i < sounds.length; i++) {
				sounds[i].stop();
			}
		}
	}
}
