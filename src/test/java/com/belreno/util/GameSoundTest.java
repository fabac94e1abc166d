/*
 * Replaces Gdx.audio with a proxy that records each method called on every loaded sound and music
 * file, keyed by file name, then loads every listed file through GameSound.init. The tests check
 * that only one track loops at a time, that the sound and music switches silence effects and pause
 * music, and that switching music back on plays the last track asked for.
 */
package com.belreno.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.badlogic.gdx.files.FileHandle;
import com.belreno.pak.PAK_ASSETS;

public class GameSoundTest {
	/** The calls made on each loaded sound or music file, by file name. */
	private final Map<String, List<String>> calls = new HashMap<String, List<String>>();
	private final GameSound sound = new GameSound();

	/**
	 * The proxy logs each method name and returns the type's zero value, taken from a one-element
	 * array, for a primitive return, and null for void or object returns.
	 */
	private Object recorder(Class<?> type, String file) {
		final List<String> log = new ArrayList<String>();
		calls.put(file, log);
		return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (p, m, a) -> {
			log.add(m.getName());
			return m.getReturnType().isPrimitive() && m.getReturnType() != void.class
					? Array.get(Array.newInstance(m.getReturnType(), 1), 0) : null;
		});
	}

	@Before
	public void loadWithRecordingAudio() {
		Gdx.files = new Lwjgl3Files();
		// Each newSound or newMusic call gets a recorder of its return type, keyed by the file
		// handle's name.
		Gdx.audio = (Audio) Proxy.newProxyInstance(Audio.class.getClassLoader(), new Class<?>[] { Audio.class },
				(p, m, a) -> recorder(m.getReturnType(), ((FileHandle) a[0]).name()));
		sound.init(PAK_ASSETS.SOUND_NAME, PAK_ASSETS.MUSIC_NAME);
	}

	private List<String> music(int id) {
		return calls.get(PAK_ASSETS.MUSIC_NAME[id]);
	}

	/** One track loops at a time; the menu track replaces the title track. */
	@Test
	public void oneTrackLoopsAtATime() {
		// One log per file means every sound and music name is distinct and all were loaded.
		assertEquals(PAK_ASSETS.SOUND_NAME.length + PAK_ASSETS.MUSIC_NAME.length, calls.size());
		sound.playMusic(PAK_ASSETS.MUSIC_BEGINMUSIC);
		sound.playMusic(PAK_ASSETS.MUSIC_MENUMUSIC);
		// Starting the menu track stops the title track.
		assertEquals("[setLooping, play, stop]", music(PAK_ASSETS.MUSIC_BEGINMUSIC).toString());
		assertEquals("[setLooping, play]", music(PAK_ASSETS.MUSIC_MENUMUSIC).toString());
		sound.closeMusic(PAK_ASSETS.MUSIC_MENUMUSIC);
		// closeMusic adds a stop as the menu track's third call.
		assertEquals("stop", music(PAK_ASSETS.MUSIC_MENUMUSIC).get(2));
	}

	/** Switched off, effects stay silent and music pauses; switched on, the chosen track plays. */
	@Test
	public void theSwitchesSilenceSoundAndMusic() {
		sound.playMusic(PAK_ASSETS.MUSIC_MENUMUSIC);
		sound.setSoundOpen(false);
		sound.setMusicOpen(false);
		sound.playSound(PAK_ASSETS.SOUND_BUTTON);
		sound.playMusic(PAK_ASSETS.MUSIC_BGM1);
		assertFalse(calls.get(PAK_ASSETS.SOUND_NAME[PAK_ASSETS.SOUND_BUTTON]).contains("play"));
		// Switching music off pauses the track that is playing.
		assertTrue(music(PAK_ASSETS.MUSIC_MENUMUSIC).contains("pause"));
		assertFalse(music(PAK_ASSETS.MUSIC_BGM1).contains("play"));
		sound.setMusicOpen(true);
		// Switching music back on plays the track most recently requested while it was off.
		assertTrue(music(PAK_ASSETS.MUSIC_BGM1).contains("play"));
	}
}
