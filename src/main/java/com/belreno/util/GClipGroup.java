package com.belreno.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group whose children are drawn only inside its clip area, a rectangle in the group's own
 * coordinates. Before setClipArea is called nothing is drawn.
 */
public class GClipGroup extends Group {
	private int clipX, clipY, clipW, clipH;

	public void setClipArea(int x, int y, int w, int h) {
		clipX = x;
		clipY = y;
		clipW = w;
		clipH = h;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.flush();
		if (clipBegin(getX() + clipX, getY() + clipY, clipW, clipH)) {
			super.draw(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
	}
}
