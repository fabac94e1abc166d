// Stand-in for com.kbz.tools.GameRandom of the com.kbz framework that no registry serves: a small
// working replacement built on libGDX 1.11.0 MathUtils.
package com.kbz.tools;

import com.badlogic.gdx.math.MathUtils;

public class GameRandom {
	/** A random int from a to b, both included, in either order. */
	public static int result(int a, int b) {
		return MathUtils.random(Math.min(a, b), Math.max(a, b));
	}

	/** True with the chance percent out of 100. */
	public static boolean isSuccess(int percent) {
		return MathUtils.random(99) < percent;
	}
}
