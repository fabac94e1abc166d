/*
 * Provides drag scrolling with inertia and spring-back inside a clipped window. Content is placed
 * in scrollGroup, which sits inside a GClipGroup placed at the border rectangle and clipped to its
 * size. The caller must call run() every frame: it tracks a touch, moves the group by the pointer
 * delta while dragging, keeps coasting at a speed that drops after release, and then eases any
 * overshoot back into range. isBorder caps overshoot at backRangMax during drag and fling, while
 * preBack and back return the content to its resting range. isPortait picks the y or x axis, and
 * isTop picks which end the content rests against.
 */
package com.belreno.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.kbz.Actors.ActorShapeSprite;

//可以根据自己的需要重新设置最小速度和最大速度，最小速度为scrllMoveSpeed，滑动最大速度为scrllMoveSpeedMax。
public class GameClipScroll2 {

	/**
	 * Signed inertia speed in pixels per frame, kept within plus or minus scrllMoveSpeedMax.
	 */
	private int scrollSpeed = 0;
	private int touchX, touchY;
	/**
	 * Pointer position on the previous frame, so each drag step moves only by the change since
	 * then.
	 */
	private int touchBaseX, touchBaseY;

	/**
	 * True while a drag is in progress; isBorder clears it to end the drag at a limit.
	 */
	private boolean isTouchIng;

	private boolean isMoveIng;

	/**
	 * Set for the single frame in which a new touch is detected, and consumed by run's first
	 * branch.
	 */
	private boolean isPress;
	private boolean firstTouch;
	private int index;

	/**
	 * Resting offset of scrollGroup inside the clip window, and the reference point for the scroll
	 * limits.
	 */
	float scrollx, scrolly;
	/**
	 * Content size, used as the distance between content size and window size that sets the scroll
	 * range.
	 */
	int width;
	int height;

	/**
	 * Stage position and size of the visible clip window.
	 */
	float borderx, bordery;
	int borderW, borderH;

	// 弹回最大范围
	private static int backRangMax = 50;

	// 滑动最小速度
	private static int scrllMoveSpeed = 2;

	// 滑动最大速度
	private static int scrllMoveSpeedMax = 6;
	/**
	 * Read only inside the constructors, so it must be set before construction to draw the debug
	 * outlines.
	 */
	public static boolean isTest = false;
	ActorShapeSprite actorShapeSprite;
	ActorShapeSprite actorShapeSprite2;
	ActorShapeSprite actorShapeSprite3;

	boolean isPortait = true;
	boolean isTop = false;

	public void setTop(boolean isTop) {
		this.isTop = isTop;
	}

	/**
	 * These three setters write static fields, so the change applies to every instance.
	 */
	public void setBackRangMax(int num) {
		backRangMax = num;
	}

	public void setScrllMoveSpeedMax(int num) {
		scrllMoveSpeedMax = num;
	}

	public void setScrllMoveSpeed(int num) {
		scrllMoveSpeed = num;
	}

	public void setIsPortait(boolean is) {
		isPortait = is;
	}

	/**
	 * Content size is given by groupW and groupH, and the content rests at scrollx, scrolly inside
	 * a clip window at borderx, bordery.
	 */
	public GameClipScroll2(Actor actor, float scrollx,
			float scrolly, float groupW, float groupH, float borderx,
			float bordery, float borderW, float borderH, int small,
			GameLayer bigLay, boolean isTop) {

		this.scrollGroup.addActor(actor);
		this.scrollGroup.setPosition(scrollx, scrolly);
		gClipGroup.addActor(this.scrollGroup);
		this.scrollx = scrollx;
		this.scrolly = scrolly;

		width = (int) groupW;
		height = (int) groupH;

		this.borderx = borderx;
		this.bordery = bordery;

		this.borderW = (int) borderW;
		this.borderH = (int) borderH;
		gClipGroup.setPosition(borderx, bordery);
		gClipGroup
				.setClipArea(0, 0, this.borderW, this.borderH);
		GameStage.addActorByLayIndex(gClipGroup, small, bigLay);
		setTop(isTop);
		// Debug outlines: red for the clip window, green for the window moved by the resting
		// offset, blue for the content size.
		if (isTest) {
			actorShapeSprite = new ActorShapeSprite();
			actorShapeSprite.setColor(1, 0, 0, 1);

			actorShapeSprite.createRectangle(false, (int) borderx,
					(int) bordery, (int) borderW, (int) borderH);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite);

			actorShapeSprite2 = new ActorShapeSprite();
			actorShapeSprite2.setColor(0, 1, 0, 1);
			actorShapeSprite2.createRectangle(false, (int) (scrollx + borderx),
					(int) (scrolly + bordery), (int) borderW, (int) borderH);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite2);

			actorShapeSprite3 = new ActorShapeSprite();
			actorShapeSprite3.setColor(0, 0, 1, 1);
			actorShapeSprite3.createRectangle(false, (int) borderx,
					(int) bordery, width, height);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite3);

			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite);
		}
	}

	/**
	 * Takes the content size from the actor and a resting offset of zero.
	 */
	public GameClipScroll2(Actor actor, float borderx, float bordery,
			float borderW, float borderH, int small, GameLayer bigLay,
			boolean isTop) {

		this.scrollGroup.addActor(actor);
		this.scrollGroup.setPosition(0, 0);
		gClipGroup.addActor(this.scrollGroup);
		this.scrollx = 0;
		this.scrolly = 0;

		this.width = (int) actor.getWidth();
		this.height = (int) actor.getHeight();

		this.borderx = borderx;
		this.bordery = bordery;

		this.borderW = (int) borderW;
		this.borderH = (int) borderH;
		gClipGroup.setPosition(borderx, bordery);
		gClipGroup
				.setClipArea(0, 0, this.borderW, this.borderH);
		GameStage.addActorByLayIndex(gClipGroup, small, bigLay);
		setTop(isTop);
		if (isTest) {
			actorShapeSprite = new ActorShapeSprite();
			actorShapeSprite.setColor(1, 0, 0, 1);

			actorShapeSprite.createRectangle(false, (int) borderx,
					(int) bordery, (int) borderW, (int) borderH);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite);

			actorShapeSprite2 = new ActorShapeSprite();
			actorShapeSprite2.setColor(0, 1, 0, 1);
			actorShapeSprite2.createRectangle(false, (int) (scrollx + borderx),
					(int) (scrolly + bordery), (int) borderW, (int) borderH);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite2);

			actorShapeSprite3 = new ActorShapeSprite();
			actorShapeSprite3.setColor(0, 0, 1, 1);
			actorShapeSprite3.createRectangle(false, (int) borderx,
					(int) bordery, this.width, this.height);
			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite3);

			GameStage.addActorToMyStage(GameLayer.max, actorShapeSprite);
		}
	}

	/**
	 * Field initializers run before any constructor body, so this group and scrollGroup exist when
	 * the constructors use them, even though they are declared lower down.
	 */
	GClipGroup gClipGroup = new GClipGroup();

	public void addScroll(Actor actor) {
		this.scrollGroup.addActor(actor);
	}

	public void addScroll(Actor actor, float x, float y) {
		this.scrollGroup.addActor(actor);
		actor.setPosition(x, y);
	}

	Group scrollGroup = new Group();

	public float getscrollGroupX() {
		return scrollGroup.getX();
	}

	public float getscrollGroupY() {
		return scrollGroup.getY();
	}

	public void run() {

		// firstTouch makes isPress fire only once per touch. The final else branch resets it once
		// no touch or motion is left.
		if (!firstTouch) {
			if (Gdx.input.isTouched()) {
				firstTouch = true;
				isPress = true;
			}
		}
		if (null != scrollGroup) {
			// Start of a touch: it clears inertia and any spring-back in progress, then records
			// the pointer as the base for the next delta.
			if (isPress && !isTouchIng) {
				isPress = false;
				isTouchIng = true;
				isMoveIng = false;
				scrollSpeed = 0;
				disBack = 0;
				isBackIng = false;

				touchBaseX = Gdx.input.getX(0);
				touchBaseY = Gdx.input.getY(0);
			} else if (Gdx.input.isTouched(0) && isTouchIng) {
				touchX = Gdx.input.getX(0);
				touchY = Gdx.input.getY(0);

				isMoveIng = true;

				// Inertia is the per-frame drag delta divided by scrllMoveSpeed using integer
				// division. For example, a 15 px move with a divisor of 2 gives 7, which the clamp
				// below cuts to 6.
				if (isPortait)
					scrollSpeed = touchY - touchBaseY;
				else
					scrollSpeed = touchX - touchBaseX;

				scrollSpeed /= scrllMoveSpeed;

				// Raw screen deltas are added to the group position with no conversion between
				// coordinate systems.
				if (isPortait)
					scrollGroup.setPosition(scrollGroup.getX(),
							scrollGroup.getY() + touchY - touchBaseY);
				else
					scrollGroup.setPosition(scrollGroup.getX() + touchX
							- touchBaseX, scrollGroup.getY());
				// If isBorder hits a limit it clears isTouchIng. The next frame then falls to the
				// final else, and while the finger stays down the following frame starts a new
				// touch from the capped position.
				isBorder();
				touchBaseX = touchX;
				touchBaseY = touchY;
				// 限制惯性速度不超过最大速度
				if (Math.abs(scrollSpeed) > scrllMoveSpeedMax) {
					if (scrollSpeed > 0)
						scrollSpeed = scrllMoveSpeedMax;
					else
						scrollSpeed = -scrllMoveSpeedMax;
				}
			} else if (isMoveIng && 0 != scrollSpeed) {
				if (isPortait)

				{
					if (scrollSpeed > 0)
						scrollSpeed--;
					else
						scrollSpeed++;
					scrollGroup.setPosition(scrollGroup.getX(),
							scrollGroup.getY() + scrollSpeed);
				}

				else {
					if (scrollSpeed > 0)
						scrollSpeed--;
					else
						scrollSpeed++;
					scrollGroup.setPosition(scrollGroup.getX() + scrollSpeed,
							scrollGroup.getY());
				}
				isBorder();

			} else {
				firstTouch = false;
				isMoveIng = false;
				isTouchIng = false;
				if (!isBackIng) {
					preBack();
				} else
					back();
			}
		}
	}

	/**
	 * Limits the position to the resting range extended by backRangMax at both ends. For portrait
	 * with isTop, height 800, borderH 500, scrolly 0 and a limit of 50, y is kept in [-350, 50].
	 * Hitting a limit also stops inertia and the drag.
	 */
	public void isBorder() {
		if (isPortait) {
			if (isTop)

			{
				if (scrollGroup.getY() > backRangMax + scrolly) {
					scrollGroup.setPosition(scrollGroup.getX(), backRangMax
							+ scrolly);
					scrollSpeed = 0;
					isMoveIng = false;
					isTouchIng = false;
				}
				if (scrollGroup.getY() < -Math.abs(height - borderH)
						- backRangMax) {
					scrollGroup.setPosition(scrollGroup.getX(),
							-Math.abs(height - borderH) - backRangMax);
					scrollSpeed = 0;
					isMoveIng = false;
					isTouchIng = false;
				}
			}

			else {
				if (scrollGroup.getY() < -backRangMax + scrolly) {
					scrollGroup.setPosition(scrollGroup.getX(), -backRangMax
							+ scrolly);
					scrollSpeed = 0;
					isMoveIng = false;
					isTouchIng = false;
				}

				if (scrollGroup.getY() > Math.abs(height - borderH)
						+ scrolly + backRangMax) {
					scrollGroup.setPosition(scrollGroup.getX(),
							Math.abs(height - borderH) + scrolly
									+ backRangMax);
					scrollSpeed = 0;
					isMoveIng = false;
					isTouchIng = false;
				}
			}
		} else if (isTop)

		{

			// In this case the upper limit also requires getX() to be positive.
			if (scrollGroup.getX() > 0 && scrollGroup.getX() > backRangMax
					+ scrollx) {
				scrollGroup.setPosition(backRangMax + scrollx,
						scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}

			System.out.println("scrollGroup.getX():" + scrollGroup.getX()
					+ "-Math.abs(width - borderW)- backRangMax:"
					+ (-Math.abs(width - borderW) - backRangMax));
			if (scrollGroup.getX() < -Math.abs(width - borderW) - backRangMax) {
				scrollGroup.setPosition(
						-Math.abs(width - borderW) - backRangMax,
						scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
		}

		else {
			if (scrollGroup.getX() < -backRangMax + scrollx) {
				scrollGroup.setPosition(-backRangMax + scrollx,
						scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}

			if (scrollGroup.getX() > Math.abs(width - borderW)
					+ scrollx + backRangMax) {
				scrollGroup.setPosition(Math.abs(width - borderW)
						+ scrollx + backRangMax, scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
		}
	}

	/**
	 * Distance still left to spring back, signed along the scroll axis; zero when idle.
	 */
	float disBack;

	/**
	 * Sets disBack to the signed distance from the current position back to the nearest resting
	 * edge, and snaps at once if that distance is under 1 px. For portrait with isTop and scrolly
	 * 0, y = 30 gives -30. With height 800 and borderH 500, y = -330 gives |300 - 330| = 30.
	 */
	public void preBack() {
		if (isPortait)

		{
			if (isTop)

			{
				if (scrollGroup.getY() > scrolly) {
					disBack = -(scrollGroup.getY() - scrolly);
					isBackIng = true;

					if (Math.abs(disBack) < 1) {
						scrollGroup.setPosition(scrollGroup.getX(), scrolly);
						disBack = 0;
						isBackIng = false;
					}
				}
				if (scrollGroup.getY() < -Math.abs(height - borderH)) {
					disBack = Math.abs(Math.abs(height - borderH)
							- Math.abs(scrollGroup.getY()));
					isBackIng = true;

					if (Math.abs(disBack) < 1) {
						scrollGroup.setPosition(scrollGroup.getX(),
								-Math.abs(height - borderH));
						disBack = 0;
						isBackIng = false;
					}
				}
			}

			else {
				if (scrollGroup.getY() < scrolly) {
					disBack = -(scrollGroup.getY() - scrolly);
					isBackIng = true;

					if (Math.abs(disBack) < 1) {
						scrollGroup.setPosition(scrollGroup.getX(), scrolly);
						disBack = 0;
						isBackIng = false;
					}
				}

				if (scrollGroup.getY() > Math.abs(height - borderH)
						+ scrolly) {
					disBack = -Math.abs(Math.abs(height - borderH)
							+ scrolly - scrollGroup.getY());
					isBackIng = true;

					if (Math.abs(disBack) < 1) {
						scrollGroup.setPosition(scrollGroup.getX(),
								Math.abs(height - borderH) + scrolly);
						disBack = 0;
						isBackIng = false;
					}
				}
			}
		} else if (isTop)

		{

			if (scrollGroup.getX() > scrollx) {
				disBack = -(scrollGroup.getX() - scrollx);
				isBackIng = true;

				if (Math.abs(disBack) < 1) {
					scrollGroup.setPosition(scrollx, scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}

			if (scrollGroup.getX() < -Math.abs(width - borderW)) {
				disBack = Math.abs(Math.abs(width - borderW)
						- Math.abs(scrollGroup.getX()));
				isBackIng = true;

				if (Math.abs(disBack) < 1) {
					scrollGroup.setPosition(-Math.abs(width - borderW),
							scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}
		}

		else {
			if (scrollGroup.getX() < scrollx) {
				disBack = -(scrollGroup.getX() - scrollx);
				isBackIng = true;

				if (Math.abs(disBack) < 1) {
					scrollGroup.setPosition(scrollx,
							scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}

			if (scrollGroup.getX() > Math.abs(width - borderW)
					+ scrollx) {
				disBack = -Math
						.abs(Math.abs(width - borderW) + scrollx
								- scrollGroup.getX());
				isBackIng = true;

				if (Math.abs(disBack) < 1) {
					scrollGroup.setPosition(Math.abs(width - borderW)
							+ scrollx, scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}
		}

	}

	public void initBack() {
		disBack = 0;
		isBackIng = false;
	}

	/**
	 * 脱离惯性后的回弹速度
	 */
	final static int ROLLBACKSPEED = 6;

	/**
	 * Each frame moves by disBack × frame time × ROLLBACKSPEED, so the motion slows as the gap
	 * closes. At 60 fps a gap of -30 moves by -3, leaving -27.
	 */
	public void back() {
		float tempDis = disBack * Gdx.graphics.getDeltaTime() * ROLLBACKSPEED;
		if (isPortait)

		{

			scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY()
					+ tempDis);
		} else
			scrollGroup.setPosition(scrollGroup.getX() + tempDis,
					scrollGroup.getY());
		disBack -= tempDis;

		// Once less than half a pixel remains, the leftover is applied and initBack ends the
		// spring-back.
		if (Math.abs(disBack) < 0.5f) {
			if (isPortait)

			{

				scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY()
						- disBack);
			} else
				scrollGroup.setPosition(scrollGroup.getX() - disBack,
						scrollGroup.getY());
			initBack();
		}
	}

	/**
	 * True while back() runs each idle frame in place of preBack.
	 */
	private boolean isBackIng;
}
