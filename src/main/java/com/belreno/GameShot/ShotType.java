/*
 * Gives fourteen byte codes, 0 through 13, for enemy shot kinds; as interface fields they are
 * implicitly public, static and final, so any implementing class reads them by bare name.
 */
package com.belreno.GameShot;

/**
 * 子弹类型
 */
public interface ShotType {
	/**
	 * Each code equals the number at the end of its name.
	 */
	public final static byte			SHOT_ENEMY_0								= 0;
	public final static byte			SHOT_ENEMY_1								= 1;
	public final static byte			SHOT_ENEMY_2								= 2;
	public final static byte			SHOT_ENEMY_3								= 3;
	public final static byte			SHOT_ENEMY_4								= 4;
	public final static byte			SHOT_ENEMY_5								= 5;
	public final static byte			SHOT_ENEMY_6								= 6;
	public final static byte			SHOT_ENEMY_7								= 7;
	public final static byte			SHOT_ENEMY_8								= 8;
	public final static byte			SHOT_ENEMY_9								= 9;
	public final static byte			SHOT_ENEMY_10								= 10;
	public final static byte			SHOT_ENEMY_11								= 11;
	public final static byte			SHOT_ENEMY_12								= 12;
	public final static byte			SHOT_ENEMY_13								= 13;

}
