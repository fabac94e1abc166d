package com.belreno.map;

import com.kbz.Actors.ActorImage;

/**
 * An object standing on the map: the image id at map point (x, y).
 */
public class GameMapObj extends ActorImage {

	public GameMapObj(int id, int x, int y) {
		super(id);
		setPosition(x, y);
	}
}
