package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.math.Vector2;
import com.belreno.GameHarness;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;

/**
 * Pressing the menu's Exit button leaves the game (on the desktop start the window closes)
 * and saves nothing. The game of this JVM ends here, so the class has this one test.
 */
public class MenuExitTest {

	@Test
	public void exitClosesTheGameAndSavesNothing() throws Exception {
		GameHarness.start();
		GameHarness.run(() -> MyGameCanvas.rolenameString = "Tom");
		assertTrue(GameHarness.until(() -> GameOpen.kaishiyouxi.isVisible(), 150));
		CountDownLatch closed = new CountDownLatch(1);
		Map<String, ?> saved = GameHarness.call(() -> {
			Gdx.app.addLifecycleListener(new LifecycleListener() {
				public void pause() {
				}

				public void resume() {
				}

				public void dispose() {
					closed.countDown();
				}
			});
			return new HashMap<>(MyGameCanvas.saveData.get());
		});
		// the button acts on the finger going down; the window then closes, so no release follows
		GameHarness.run(() -> {
			ActorImage exit = MyGameCanvas.myGameCanvas.getGameOpen().exitButtonActorImage;
			Vector2 v = GameStage.getStage().stageToScreenCoordinates(
					exit.localToStageCoordinates(new Vector2(exit.getWidth() / 2, exit.getHeight() / 2)));
			Gdx.input.getInputProcessor().touchDown((int) v.x, (int) v.y, 0, 0);
		});
		assertTrue("the window did not close", closed.await(10, TimeUnit.SECONDS));
		assertEquals(saved, new HashMap<>(MyGameCanvas.saveData.get()));
	}
}
