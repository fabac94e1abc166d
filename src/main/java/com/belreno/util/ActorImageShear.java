/*
 * Plays a looping squash-and-stretch scale animation on an image actor, waiting a set delay before
 * each cycle. The constructors store that delay, and can also set the position and put the actor
 * in a stage layer. addShear or addShear2 must then be called to start the loop. The delay is read
 * when the loop is built, so a later setDelayTime does not change a loop already running.
 */
package com.belreno.util;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.kbz.Actors.ActorImage;

public class ActorImageShear extends ActorImage {
	float shearx;
	float sheary;

	public ActorImageShear(int imgID, float x, float y, int time) {
		super(imgID);
		setPosition(x, y);
		setDelayTime(time);
	}

	public ActorImageShear(int imgID, int time) {
		super(imgID);
		setDelayTime(time);
	}

	/**
	 * The actor is registered in the given layer group before its position is set.
	 */
	public ActorImageShear(int imgID,GameLayer bigLay, int smallLay, float x, float y, int time) {
		super(imgID);
		GameStage.addActorByLayIndex(this, smallLay, bigLay);
		setPosition(x, y);
		setDelayTime(time);
	}

	/**
	 * Seconds of pause before each animation cycle. Actions.delay takes a float, so the int is
	 * widened and only whole seconds are possible.
	 */
	int delayTime = 0;

	public void setDelayTime(int time) {
		delayTime = time;
	}

	public void addShear() {

		// Centring the origin makes the scaling grow from the middle of the image rather than from
		// its lower-left corner.
		setOrigin(getWidth()/2, getHeight()/2);

		// Seven 0.07 s steps, 0.49 s in all, swap between taller and wider with a shrinking
		// amplitude, then settle at 1,1 so each cycle starts from rest.
		Action setScl1 = Actions.scaleTo(0.94f, 1.07f, 0.07f);
		Action setScl2 = Actions.scaleTo(1.08f, 0.93f, 0.07f);
		Action setScl3 = Actions.scaleTo(0.95f, 1.04f, 0.07f);
		Action setScl4 = Actions.scaleTo(1.07f, 0.95f, 0.07f);
		Action setScl5 = Actions.scaleTo(0.97f, 1.02f, 0.07f);
		Action setScl6 = Actions.scaleTo(1.015f, 0.98f, 0.07f);
		Action setScl7 = Actions.scaleTo(1.00f, 1.00f, 0.07f);
		Action allScl = Actions.sequence(setScl1, setScl2, setScl3, setScl4,
				setScl5, setScl6, setScl7);

		addAction(Actions.repeat(RepeatAction.FOREVER,
				Actions.sequence(Actions.delay(delayTime), allScl)));
	}

	public void addShear2() {

		setOrigin(getWidth()/2, getHeight()/2);

		Action setRot1 = Actions.rotateBy(-2.0f);
		Action setRot2 = Actions.rotateBy(2.0f);

		// Four 0.5 s steps, 2 s in all. The last step stops at 1.01 by 0.99, so the delay holds
		// that slight stretch until the next cycle.
		Action setScl1 = Actions.scaleTo(0.98f, 1.01f, 0.5f);
		Action setScl2 = Actions.scaleTo(1.01f, 0.98f, 0.5f);
		Action setScl3 = Actions.scaleTo(0.99f, 1.01f, 0.5f);
		Action setScl4 = Actions.scaleTo(1.01f, 0.99f, 0.5f);

		Action allScl = Actions.sequence(setScl1, setScl2, setScl3, setScl4);

		addAction(Actions.repeat(RepeatAction.FOREVER,
				Actions.sequence(Actions.delay(delayTime), allScl)));
	}
}
