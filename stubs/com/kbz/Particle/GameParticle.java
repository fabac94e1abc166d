// Stand-in for com.kbz.Particle.GameParticle of the com.kbz framework that no registry serves: a
// small working replacement built on libGDX 1.11.0 scene2d and ParticleEffect.
package com.kbz.Particle;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.utils.IntMap;
import com.belreno.pak.PAK_ASSETS;
import com.kbz.Actors.GameInterface;

/**
 * The particle effect DATAPARTICAL_PATH + DATAPARTICAL_NAME[id], emitted where the actor is.
 * start(x, y) moves the actor there and (re)starts the emitters; particles already out keep
 * flying. stop() ends the effect at once. Nothing shows before the first start.
 */
public class GameParticle extends GameInterface {
	/** Each effect file is loaded once; actors draw copies of it. */
	private static final IntMap<ParticleEffect> effects = new IntMap<ParticleEffect>();
	private static final Matrix4 saved = new Matrix4(), flipped = new Matrix4();
	private final ParticleEffect effect;
	private boolean running;

	public GameParticle(int id) {
		effect = newEffect(id);
	}

	public void start(float x, float y) {
		setPosition(x, y);
		running = true;
		effect.setPosition(getX(), -getY());
		effect.start();
	}

	public void stop() {
		running = false;
		effect.reset(false);
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (running) {
			effect.setPosition(getX(), -getY());
			effect.update(delta);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (running)
			drawEffect(batch, effect);
	}

	/** A copy of the loaded effect id; a missing file throws. */
	static ParticleEffect newEffect(int id) {
		ParticleEffect prototype = effects.get(id);
		if (prototype == null) {
			prototype = new ParticleEffect();
			prototype.load(Gdx.files.internal(PAK_ASSETS.DATAPARTICAL_PATH + PAK_ASSETS.DATAPARTICAL_NAME[id]),
					Gdx.files.internal(PAK_ASSETS.DATAPARTICAL_PATH));
			effects.put(id, prototype);
		}
		return new ParticleEffect(prototype);
	}

	/**
	 * The stage's y axis points down, so the effect lives in a y-up space mirrored on the parent's
	 * x axis: its position is (x, -y), and it is drawn through a transform that mirrors y again.
	 */
	static void drawEffect(Batch batch, ParticleEffect effect) {
		saved.set(batch.getTransformMatrix());
		batch.setTransformMatrix(flipped.set(saved).scale(1, -1, 1));
		effect.draw(batch);
		batch.setTransformMatrix(saved);
	}
}
