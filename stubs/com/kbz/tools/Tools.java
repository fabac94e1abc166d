// Stand-in for com.kbz.tools.Tools of the com.kbz framework that no registry serves: a small
// working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.tools;

import com.belreno.util.GameLayer;
import com.kbz.Actors.ActorImage;

public class Tools {
	/** The camera's offset from the stage origin, moved together with the camera. */
	public static float setOffX, setOffY;

	/** Adds the image img at (x, y) to the layer lay with the small layer index layIndex. */
	public static void addImage(int img, int x, int y, int layIndex, GameLayer lay) {
		new ActorImage(img, x, y, layIndex, lay);
	}
}
