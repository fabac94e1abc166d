// Stand-in for com.kbz.Particle.GameParticleGroup of the com.kbz framework that no registry
// serves: a small working replacement built on libGDX 1.11.0 scene2d and ParticleEffect.
package com.kbz.Particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The particle effect DATAPARTICAL_PATH + DATAPARTICAL_NAME[id], emitted at the actor's position
 * plus the offset given to start, and following the actor when it moves. stop() ends it at once.
 * Nothing shows before the first start.
 */
public class GameParticleGroup extends Actor {
	private final ParticleEffect effect;
	private int offX, offY;
	private boolean running;

	public GameParticleGroup(int id) {
		effect = GameParticle.newEffect(id);
	}

	public void start(int offX, int offY) {
		this.offX = offX;
		this.offY = offY;
		running = true;
		effect.setPosition(getX() + offX, -(getY() + offY));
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
			effect.setPosition(getX() + offX, -(getY() + offY));
			effect.update(delta);
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (running)
			GameParticle.drawEffect(batch, effect);
	}
}
