/*
 * Installs a GameScreen's touch handling, with gPan and gTouchUp overridden to record their calls.
 * It puts a full-screen actor that records its touchUp on the max layer, then feeds a press, two
 * moves of 60 px and a release to the current input processor. The log must show the pan before
 * the actor's touchUp, and gTouchUp after it.
 */
package com.belreno.util;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.belreno.GameHarness;

public class GameScreenTest {

	/**
	 * A drag that ends on a level must not open it. The map learns of the drag (gPan)
	 * before the level's touchUp, and clears its flag (gTouchUp) only after it.
	 */
	@Test
	public void aDragReachesTheHooksAroundTheStage() throws Exception {
		GameHarness.start();
		final List<String> log = new ArrayList<String>();
		GameHarness.run(() -> {
			new GameScreen() {
				public void init() {
				}

				public void run() {
				}

				public void dispose() {
				}

				@Override
				public boolean gPan(float x, float y, float deltaX, float deltaY) {
					// gPan may fire for each move, so only its first call is recorded.
					if (!log.contains("pan"))
						log.add("pan");
					return super.gPan(x, y, deltaX, deltaY);
				}

				@Override
				public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
					log.add("gTouchUp");
					return super.gTouchUp(screenX, screenY, pointer, button);
				}
			}.initScreenTouch();
			// The actor claims touchDown, so the stage delivers it the matching touchUp.
			Actor level = new Actor();
			level.setBounds(0, 0, 480, 800);
			level.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					log.add("level touchUp");
				}
			});
			GameStage.addActorToMyStage(GameLayer.max, level);
			InputProcessor input = Gdx.input.getInputProcessor();
			// The press at y 300 moves to 360 and then 420, 120 px in all, and the release happens
			// at the last point.
			input.touchDown(200, 300, 0, 0);
			input.touchDragged(200, 360, 0);
			input.touchDragged(200, 420, 0);
			input.touchUp(200, 420, 0, 0);
		});
		assertEquals("[pan, level touchUp, gTouchUp]", log.toString());
	}
}
