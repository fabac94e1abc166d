package com.belreno.map;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.util.GameLayer;
import com.kbz.Actors.ActorImage;

/**
 * Tile-map data of GameMap. The map is mapSize[0] columns by mapSize[1] rows of
 * tileWidth x tileHight pixels, cell i at column i % mapSize[0] and row i / mapSize[0].
 * propData holds each cell's terrain code (-1 open ground), mapData one image id per cell for each
 * tile layer (-1 none), and Obj one row per map object whose columns 1 to 3 are its image id, x
 * and y. A new map is empty and has no map data.
 */
public class GameMapTile extends Actor {
	public int tileWidth, tileHight;
	public int mapWidth, mapHight;
	public int[] mapSize = { 0, 0 };
	public short[] propData = new short[0];
	public short[][] mapData;
	public int[][] Obj;

	public void addDrawTile0() {
		addDrawTile(0);
	}

	public void addDrawTile1() {
		addDrawTile(1);
	}

	/**
	 * Adds the images of one tile layer to the bottom stage layer; layer 1 is drawn over layer 0.
	 */
	private void addDrawTile(int layer) {
		if (mapData == null) {
			return;
		}
		for (int i = 0; i < mapData[layer].length; i++) {
			if (mapData[layer][i] != -1) {
				new ActorImage(mapData[layer][i], i % mapSize[0] * tileWidth, i / mapSize[0] * tileHight, layer,
						GameLayer.bottom);
			}
		}
	}

	/**
	 * The index of the cell holding map point (x, y), or -1 off the map.
	 */
	public int getMapIndex(float x, float y) {
		if (x < 0 || y < 0) {
			return -1;
		}
		int col = (int) x / tileWidth;
		int row = (int) y / tileHight;
		if (col >= mapSize[0] || row >= mapSize[1]) {
			return -1;
		}
		return row * mapSize[0] + col;
	}
}
