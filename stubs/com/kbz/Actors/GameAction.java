// Stand-in for com.kbz.Actors.GameAction of the com.kbz framework that no registry serves: a
// small working replacement built on libGDX 1.11.0 scene2d Actions.
package com.kbz.Actors;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Array;
import com.belreno.util.GameSound;

/**
 * A static queue of action steps: clean() starts a new queue, the step methods append to it, and
 * startAction runs the queued steps one after another on an actor, repeated repeatCount times
 * (-1 for ever). Each startAction adds to the actor's running actions, so two run at once.
 */
public class GameAction {
	private static final Array<Action> steps = new Array<Action>();

	public static void clean() {
		steps.clear();
	}

	public static void moveTo(float x, float y, float time) {
		steps.add(Actions.moveTo(x, y, time));
	}

	public static void scaleTo(float scaleX, float scaleY, float time) {
		steps.add(Actions.scaleTo(scaleX, scaleY, time));
	}

	public static void rotateTo(float degrees, float time) {
		steps.add(Actions.rotateTo(degrees, time));
	}

	public static void alpha(float alpha, float time) {
		steps.add(Actions.alpha(alpha, time));
	}

	public static void delay(float time) {
		steps.add(Actions.delay(time));
	}

	/** Shows or hides another actor at this point of the queue. */
	public static void setShow(final Actor actor, final boolean show) {
		steps.add(Actions.run(new Runnable() {
			@Override
			public void run() {
				actor.setVisible(show);
			}
		}));
	}

	public static void playSound(final int id, final GameSound sound) {
		steps.add(Actions.run(new Runnable() {
			@Override
			public void run() {
				sound.playSound(id);
			}
		}));
	}

	public static void addAction(Action action) {
		steps.add(action);
	}

	/** The boolean is true at every call site and changes nothing. */
	public static void startAction(Actor actor, boolean start, int repeatCount) {
		SequenceAction sequence = Actions.sequence();
		for (Action step : steps)
			sequence.addAction(step);
		actor.addAction(Actions.repeat(repeatCount, sequence));
	}
}
