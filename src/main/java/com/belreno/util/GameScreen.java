package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.input.GestureDetector;

/**
 * Base of the state screens that MyGameCanvas runs: init when the state is entered, run once per
 * frame, dispose when it is left. The touch hooks get the player's input in screen pixels (y
 * down) once initScreenTouch has routed it here; the base hooks take nothing and return false.
 */
public abstract class GameScreen {

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	public boolean gTouchDown(int screenX, int screenY, int pointer) {
		return false;
	}

	public boolean gTouchUp(int screenX, int screenY, int pointer, int button) {
		return false;
	}

	public boolean gTouchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	public boolean gPan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	public boolean gFling(float velocityX, float velocityY, int button) {
		return false;
	}

	/**
	 * Routes input to this screen's hooks and to the stage. The hooks see a touch before the stage
	 * does, so a pan or fling is known when the stage's listeners get the touchUp; gTouchUp comes
	 * after the stage, so a flag it clears is still set for those listeners. A hook that returns
	 * true keeps the event from the stage.
	 */
	public void initScreenTouch() {
		GestureDetector gesture = new GestureDetector(new GestureDetector.GestureAdapter() {
			@Override
			public boolean pan(float x, float y, float deltaX, float deltaY) {
				return gPan(x, y, deltaX, deltaY);
			}

			@Override
			public boolean fling(float velocityX, float velocityY, int button) {
				return gFling(velocityX, velocityY, button);
			}
		}) {
			@Override
			public boolean touchDown(int screenX, int screenY, int pointer, int button) {
				return super.touchDown(screenX, screenY, pointer, button) | gTouchDown(screenX, screenY, pointer);
			}

			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {
				return super.touchDragged(screenX, screenY, pointer) | gTouchDragged(screenX, screenY, pointer);
			}
		};
		Gdx.input.setInputProcessor(new InputMultiplexer(gesture, GameStage.getStage()) {
			@Override
			public boolean touchUp(int screenX, int screenY, int pointer, int button) {
				boolean handled = super.touchUp(screenX, screenY, pointer, button);
				return gTouchUp(screenX, screenY, pointer, button) | handled;
			}
		});
	}
}
