// Stand-in for com.kbz.tools.GameRocker, the virtual joystick of the com.kbz framework that no
// registry serves. The game shows no joystick, so there is never input.
package com.kbz.tools;

public class GameRocker {
	/** The joystick's angle in degrees, or -1 when it is not held. */
	public double ctrl() {
		return -1;
	}
}
