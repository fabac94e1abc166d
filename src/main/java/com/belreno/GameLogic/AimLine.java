/*
 * Builds and animates the dotted aim line for the shooter. simulateTrajectory walks from the start
 * point by a fixed step (x, y), filling the 30 slots of point. It stops at the first bubble hit or
 * after the second wall bounce, or after 7 dots when GamePlay.isShowAimLine is off, and parks
 * every unused slot at -200, off screen. initAimPoint must run before drawaimingLine, aimPointRun
 * or clearAimPoint, because those index aimPoint. drawaimingLine centres one sprite on each point;
 * aimPointRun slides each sprite toward the next point so the dots appear to move.
 */
package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorSprite;

public class AimLine implements PAK_ASSETS, GameConstant {

	/**
	 * 瞄准线的点?
	 */
	public static float[][] point = new float[30][2];

	/**
	 * 瞄准线的精灵
	 */
	static ActorSprite[] aimPoint;

	/**?
	 * 瞄准线的便宜精灵数?
	 */
	public static final int aimPoint_max = 30;

	/**
	 * 碰到边缘的次?
	 */
	public static int hitNum = 0;

	/**
	 * 开始瞄准了吗?
	 */
	public static boolean isBeginAim = false;

	/**
	 * 瞄准线有没有碰到泡泡
	 */
	static boolean isHit = false;

	/**
	 * 瞄准线虚点的移动下标
	 */
	static int aimMoveindex = 0;

	/**
	 * 绘制瞄准线
	 * 
	 * @param ax
	 *            : 瞄准线的起始位?
	 * @param ay
	 * @param x
	 *            : 瞄准线的方?
	 * @param y
	 */
	public static void simulateTrajectory(float ax, float ay, float x, float y) {

		// centerOffset moves a bubble's top-left position to its centre, and the aim circle and
		// each bubble use the same radius 18.
		int centerOffset = 22, radius = 18;
		isBeginAim = true;
		hitNum = 0;
		isHit = false;
		int count = 0;

		float aimLineX = ax;//
		float aimLineY = ay;//

		// Each pass yields one dot; once isHit is set or a second bounce has happened, every
		// remaining slot is parked at -200.
		for (int i = 0; i < point.length; i++) {

			// With the full line switched off, only indices 0 to 6 are kept, so 7 dots show.
			if (!GamePlay.isShowAimLine && i > 6) {

				point[i][0] = -200;
				point[i][1] = -200;

			} else {

				if (isHit) {
					point[i][0] = -200;
					point[i][1] = -200;
				} else if (hitNum > 1) {

					point[i][0] = -200;
					point[i][1] = -200;

				} else {

					if (!GamePlay.isShowAimLine && count > 6) {

						point[i][0] = -200;
						point[i][1] = -200;

					}

					if (!isHit) {
						// 是否碰到泡泡
						for (int j = 0; j < GamePlay.sprite.length; j++) {

							// Dead, dropping and ready-to-fire bubbles are not obstacles; ST_DROP is the status
							// isHaveBallDrop looks for.
							if (GamePlay.sprite != null && GamePlay.sprite[j].curStatus != Sprite.ST_DEAD
									&& GamePlay.sprite[j].curStatus != Sprite.ST_DROP
									&& GamePlay.sprite[j].curStatus != Sprite.ST_FIRE_READY) {

								// The test runs before the point is stored, so a dot overlapping a
								// bubble is hidden and the line ends there.
								float x2 = GamePlay.sprite[j].getX() + centerOffset;
								float y2 = GamePlay.sprite[j].getY() + centerOffset;
								isHit = simpalAPE.isHitWithCircle(aimLineX, aimLineY, radius, x2, y2, radius);

								if (isHit)
									break;

							}

						}
					}

					if (isHit) {

						point[i][0] = -200;
						point[i][1] = -200;

					} else {

						point[i][0] = aimLineX;
						point[i][1] = aimLineY;

						// On crossing a wall, borderCorect starts from the previous point
						// (aimLineX - x) and snaps it onto the wall line; negating x then mirrors
						// the horizontal direction.
						if (aimLineX < radius || aimLineX > 462) {

							// bounce off the side wall
							float[] temp = borderCorect(aimLineX - x, aimLineY - y, aimLineX < radius, x, y, radius);
							aimLineX = point[i][0] = temp[0];
							aimLineY = point[i][1] = temp[1];

							x = -x;
							aimLineX += x;
							aimLineY += y;

							// Counts bounces; after the second one, hitNum > 1 hides every later
							// slot, so the line shows at most two bounces.
							hitNum++;

						} else {

							aimLineX += x;
							aimLineY += y;

						}
					}

				}

			}

		}

	}

	/**
	 * 当时一定是碰到边际了？
	 * 
	 * @param aimLineX
	 * @param aimLineY
	 * @param isLeft
	 *            : 是否是左边边?
	 * @param x
	 *            : 移动？
	 * @param y
	 * @param r
	 * @return
	 */
	public static float[] borderCorect(float aimLineX, float aimLineY, boolean isLeft, float x, float y, float r) {

		float objx = 0;
		float objy = 0;

		// vx is +1 or -1, and vy is y scaled by the same factor, so the slope is kept; for x = 4
		// and y = -6, each step moves 1 right and 1.5 up.
		float vx = x / Math.abs(x);
		float vy = y / Math.abs(x);

		if (isLeft) {
			while (aimLineX > r) {

				aimLineX += vx;
				aimLineY += vy;

			}

			objx = aimLineX;
			objy = aimLineY;

		} else {

			while (aimLineX < SCREEN_WIDTH - r) {

				aimLineX += vx;
				aimLineY += vy;

			}
			objx = aimLineX;
			objy = aimLineY;

		}

		return new float[] { objx, objy };
	}

	/**
	 * 有没有落下的泡泡?
	 * 
	 * @return boolean
	 */
	public static boolean isHaveBallDrop() {

		// Returns true at the first non-null sprite in ST_DROP, and false when sprite is null or
		// none is dropping.
		boolean isHave = false;

		if (GamePlay.sprite != null) {
			for (int i = 0; i < GamePlay.sprite.length; i++) {
				if (GamePlay.sprite[i] != null && GamePlay.sprite[i].curStatus == Sprite.ST_DROP) {
					isHave = true;
					return isHave;
				}
			}

		}

		return isHave;
	}

	/**
	 * 绘制瞄准线用的一串点？
	 */
	public static void initAimPoint() {

		// The order of this list sets the texture index that setAimPointColor selects; each dot
		// starts parked off screen at -200.
		int[] imgid = new int[] { IMG_REDD, IMG_BLUED, IMG_YELLOWD, IMG_GREEND, IMG_PINKD, IMG_PURPLED };

		aimPoint = new ActorSprite[aimPoint_max];
		for (int i = 0; i < aimPoint.length; i++) {
			aimPoint[i] = new ActorSprite(imgid);
			aimPoint[i].setPosition(-200, -200);
			GameStage.addActorByLayIndex(aimPoint[i], 0, GameLayer.ui);
		}
	}

	/**
	 * 设置瞄准线的点显示的索引？颜色？
	 */
	public static void setAimPointColor(int modle) {

		final int max = 5;

		// Only modes 0 to 5 match the six textures; larger values leave the dots unchanged.
		if (modle <= max) {

			for (int i = 0; i < aimPoint.length; i++) {
				aimPoint[i].setTexture(modle);
			}
		}
	}

	/**
	 * 移除瞄准线精?
	 */
	public static void removeAimPoint() {
		// Only the reference is dropped; clearAimPoint then does nothing until initAimPoint runs
		// again.
		aimPoint = null;
	}

	/**
	 * 清空瞄准线
	 */
	public static void clearAimPoint() {

		if (aimPoint != null) {

			isBeginAim = false;
			for (int i = 0; i < aimPoint.length; i++) {
				point[i][0] = -200;
				point[i][1] = -200;
				aimPoint[i].setPosition(-200, -200);
			}

		}

	}

	/**
	 * 画瞄准线?
	 */
	public static void drawaimingLine() {

		if (point != null) {

			for (int i = 0; i < point.length; i++) {
				if (point[i] != null) {
					// Subtracting half the width and height centres the sprite on the point, and
					// parked points at -200 keep their sprites off screen.
					aimPoint[i].setPosition(point[i][0] - aimPoint[i].getWidth() / 2, point[i][1] - aimPoint[i].getHeight() / 2);
				}
			}

		}

	}

	/**
	 * Interpolates linearly in fifteenths between the two positions: for x = 0, x2 = 30 and index
	 * 5, it gives 10, and index 15 reaches the far end.
	 */
	public static float[] getPos(int index, float x, float y, float x2, float y2) {

		float[] posxy = new float[2];
		if (index == 0) {
			posxy[0] = x;
			posxy[1] = y;
		} else {

			posxy[0] = (x2 - x) / 15 * index + x;
			posxy[1] = (y2 - y) / 15 * index + y;

		}

		return posxy;

	}

	public static void aimPointRun() {

		if (point != null) {

			// The index cycles from 0 to 15, so each dot glides to the next point over 16 calls
			// and then jumps back.
			aimMoveindex++;
			if (aimMoveindex > 15) {
				aimMoveindex = 0;
			}

			for (int i = 0; i < point.length; i++) {

				// The last slot has no successor, so its sprite is left where it is.
				if (i != point.length - 1) {

					// If the next point is parked, this dot is hidden too, so dots only slide
					// along the visible segments.
					if (point[i + 1][0] < 0) {
						aimPoint[i].setPosition(-200, -200);
						continue;
					}

					float[] temp = getPos(aimMoveindex, point[i][0] - aimPoint[i].getWidth() / 2, point[i][1] - aimPoint[i].getHeight() / 2, point[i + 1][0] - aimPoint[i].getWidth() / 2, point[i + 1][1] - aimPoint[i].getHeight() / 2);

					aimPoint[i].setPosition(temp[0], temp[1]);

				}

			}

		}

	}

}
