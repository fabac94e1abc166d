/*
 * Launches the game once, then polls until Gdx.app, the canvas and its save data exist, giving up
 * after 60 seconds or as soon as check finds the game thread crashed or ended. Test code reaches
 * the render thread only through call, which posts a task and waits on a CompletableFuture. run,
 * frames, until, saved and tap are all built on call. start must come first, since call needs
 * Gdx.app and check needs the thread.
 */
package com.belreno;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Graphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.desktop.DesktopLauncher;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.glfw.GLFWCursorPosCallback;
import org.lwjgl.glfw.GLFWMouseButtonCallback;

/**
 * Starts the real game as the desktop start does, once per JVM and with saves of its own, and
 * runs the tests' steps on its render thread.
 */
public final class GameHarness {
	private static Thread gdxThread;
	private static volatile Throwable crash;

	public static synchronized void start() throws Exception {
		if (gdxThread != null)
			return;
		System.setProperty("game.prefs", Files.createTempDirectory("prefs").toString() + "/");
		gdxThread = new Thread(() -> {
			try {
				new Lwjgl3Application(DesktopLauncher.createGame(), DesktopLauncher.config());
			} catch (Throwable t) {
				// Kept for check, which turns it into a failure on the test thread.
				crash = t;
			}
		}, "gdx");
		// Daemon, so a game loop that never returns cannot keep the JVM alive once the tests end.
		gdxThread.setDaemon(true);
		gdxThread.start();
		long end = System.currentTimeMillis() + 60000;
		// call needs Gdx.app, and the tests' steps need the canvas and its saveData.
		while (Gdx.app == null || MyGameCanvas.myGameCanvas == null || MyGameCanvas.saveData == null) {
			check();
			if (System.currentTimeMillis() > end)
				throw new AssertionError("the game did not start");
			Thread.sleep(20);
		}
		// Lets the first screen draw a few frames before any test step runs.
		frames(3);
	}

	public static void run(Runnable r) {
		call(() -> {
			r.run();
			return null;
		});
	}

	public static <T> T call(Callable<T> c) {
		CompletableFuture<T> f = new CompletableFuture<>();
		Gdx.app.postRunnable(() -> {
			try {
				// A throw is caught here and carried to the waiting test, so it does not escape on
				// the render thread.
				f.complete(c.call());
			} catch (Throwable t) {
				f.completeExceptionally(t);
			}
		});
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			try {
				// Waiting in 50 ms slices lets check report a dead game thread at once rather than
				// after the full minute.
				return f.get(50, TimeUnit.MILLISECONDS);
			} catch (TimeoutException e) {
				check();
				if (System.currentTimeMillis() > end)
					throw new AssertionError("the render thread did not answer");
			} catch (ExecutionException e) {
				// Unchecked causes, such as assertion errors inside a step, are rethrown unchanged
				// so JUnit reports them as they are; checked causes are wrapped.
				if (e.getCause() instanceof RuntimeException)
					throw (RuntimeException) e.getCause();
				if (e.getCause() instanceof Error)
					throw (Error) e.getCause();
				throw new RuntimeException(e.getCause());
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Each posted step runs at the start of the next frame. */
	public static void frames(int n) {
		for (int i = 0; i < n; i++)
			run(() -> {
			});
	}

	public static boolean until(BooleanSupplier cond, int maxFrames) {
		// Each check costs one frame, so maxFrames bounds the wait: 200 checks span about 200
		// frames.
		for (int i = 0; i < maxFrames; i++)
			if (call(cond::getAsBoolean))
				return true;
		return false;
	}

	/**
	 * A finger down and up on the actor's centre, given to the window as the mouse would give it,
	 * so the game sees it through its input processor and justTouched() in the following frames.
	 */
	public static void tap(Actor a) {
		// Computed on the render thread, where the stage and the actor's layout live.
		Vector2 v = call(() -> GameStage.getStage()
				.stageToScreenCoordinates(a.localToStageCoordinates(new Vector2(a.getWidth() / 2, a.getHeight() / 2))));
		mouse(v.x, v.y, GLFW.GLFW_PRESS);
		mouse(v.x, v.y, GLFW.GLFW_RELEASE);
	}

	private static void mouse(float x, float y, int action) {
		run(() -> {
			try {
				long window = ((Lwjgl3Graphics) Gdx.graphics).getWindow().getWindowHandle();
				// Calling the backend's own GLFW callbacks sends the click down the same path as a
				// real mouse.
				Field pos = DefaultLwjgl3Input.class.getDeclaredField("cursorPosCallback");
				Field button = DefaultLwjgl3Input.class.getDeclaredField("mouseButtonCallback");
				pos.setAccessible(true);
				button.setAccessible(true);
				((GLFWCursorPosCallback) pos.get(Gdx.input)).invoke(window, x, y);
				((GLFWMouseButtonCallback) button.get(Gdx.input)).invoke(window, GLFW.GLFW_MOUSE_BUTTON_LEFT, action, 0);
			} catch (ReflectiveOperationException e) {
				throw new RuntimeException(e);
			}
		});
		// One frame per action puts the press and the release in separate frames.
		frames(1);
	}

	/** The integer the game has saved under key. */
	public static int saved(String key) {
		return call(() -> MyGameCanvas.saveData.getInteger(key));
	}

	/** The number an ActorNum shows. */
	public static int shown(ActorNum n) throws Exception {
		Field f = ActorNum.class.getDeclaredField("num1");
		f.setAccessible(true);
		return f.getInt(n);
	}

	private static void check() {
		if (crash != null)
			throw new AssertionError("the game stopped", crash);
		if (!gdxThread.isAlive())
			throw new AssertionError("the game's thread ended");
	}
}
