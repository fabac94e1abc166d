package com.belreno.GameSprites;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.pak.GameConstant;
import com.kbz.Actors.GameInterface;
import com.kbz.spine.MySpineRole;

/**
 * The sheep of the loading, pre-level, revive and tutorial screens: the Spine role SPINE_NAME[id]
 * (SPINE_ENEMY_KU, _PA or _TIAO) at half size, its animation looping, drawn at this actor's place.
 */
public class GameSprite extends GameInterface implements GameConstant {
	private final MySpineRole role = new MySpineRole();

	public GameSprite(int spineIndex) {
		role.createSpineRole(spineIndex, 0.5f);
		role.setAnimation("animation", true);
		setSize(role.getWidth(), role.getHeight());
	}

	/**
	 * DIR_LEFT faces the role left; the other directions face it right.
	 */
	public void setDir(int dir) {
		role.setFilpX(dir == DIR_LEFT);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		role.act(delta);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		role.setBounds(getX(), getY(), getWidth(), getHeight());
		role.setOrigin(getOriginX(), getOriginY());
		role.setScale(getScaleX(), getScaleY());
		role.setRotation(getRotation());
		role.setColor(getColor());
		role.draw(batch, parentAlpha);
	}
}
