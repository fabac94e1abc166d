package com.belreno.util;

import com.belreno.GameSprites.GameSpriteType;
import com.kbz.Actors.GameInterface;
import com.kbz.tools.MyAnimation;

/**
 * Base of the frame-animated roles (GameRole). motion holds rows of {status, dir, status after
 * the row, frame ids...}; a subclass picks its row with getStatusNum_dir and steps curIndex
 * through the frames with index.
 */
public class GameAnimation extends GameInterface implements GameSpriteType {
	public short[][] motion;
	/** One of DIR_LEFT, DIR_RIGHT, DIR_UP, DIR_DOWN. */
	public int dir;
	/** Pixels per second. */
	public int speedX, speedY;
	public boolean isLeft;

	public GameAnimation(MyAnimation myAnim) {
	}

	/**
	 * The first row of motion for this status and direction, or -1 when none matches.
	 */
	public int getStatusNum_dir(int status, int dir, short[][] motion) {
		for (int i = 0; i < motion.length; i++) {
			if (motion[i][0] == status && motion[i][1] == dir) {
				return i;
			}
		}
		return -1;
	}
}
