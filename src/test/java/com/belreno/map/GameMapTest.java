/*
 * Tests GameMap.getAreaProp on the four corners of a 3 x 3 grid, and checks that AdjustSrceen
 * moves Tools.setOffY by one frame's CAMERA_SPEED step toward a distant target, up or down.
 */
package com.belreno.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector3;
import com.belreno.GameHarness;
import com.belreno.util.GameStage;
import com.kbz.tools.Tools;

public class GameMapTest {

	/** A corner cell has only the two neighbours inside the map (0 left, 1 right, 2 up, 3 down). */
	@Test
	public void cornerCellsGetTheirTwoNeighbours() {
		GameMap map = new GameMap();
		map.mapSize = new int[] { 3, 3 };
		map.propData = new short[9];
		// On a 3 x 3 grid cell 0 gets right and down, cell 2 left and down, cell 6 up and right,
		// and cell 8 up and left.
		assertArrayEquals(new byte[] { 1, 3 }, map.getAreaProp(0));
		assertArrayEquals(new byte[] { 0, 3 }, map.getAreaProp(2));
		assertArrayEquals(new byte[] { 2, 1 }, map.getAreaProp(6));
		assertArrayEquals(new byte[] { 2, 0 }, map.getAreaProp(8));
	}

	/** Up or down, the camera moves toward its target by at most CAMERA_SPEED per second. */
	@Test
	public void theCameraFollowsVerticallyAtItsSpeed() throws Exception {
		GameHarness.start();
		float[] off = GameHarness.call(() -> {
			GameMap map = new GameMap();
			map.mapWidth = 480;
			map.mapHight = 2000;
			// One frame's largest move is CAMERA_SPEED times the frame's delta time.
			float step = GameMap.CAMERA_SPEED * Gdx.graphics.getDeltaTime();
			float y = Tools.setOffY;
			// The offset and the camera position are saved here and restored below, so the test
			// leaves the shared stage as it found it.
			Vector3 camera = GameStage.getCamera().position.cpy();
			Tools.setOffY = 0;
			map.AdjustSrceen(300, 1400, false);
			// A target at 1400 on a 2000 px map is far from offset 0, so the offset moves by a
			// full step.
			float down = Tools.setOffY;
			Tools.setOffY = 1000;
			map.AdjustSrceen(300, 400, false);
			// From offset 1000, a target at 400 moves the offset back by one step.
			float up = Tools.setOffY;
			GameStage.getCamera().position.set(camera);
			Tools.setOffY = y;
			return new float[] { step, down, up };
		});
		assertEquals(off[0], off[1], 1e-3);
		assertEquals(1000 - off[0], off[2], 1e-3);
	}
}
