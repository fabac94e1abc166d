/*
 * Holds the animation tables that sprites step through, where each role row maps a status and a
 * direction to a frame sequence. Because the interface extends GameSpriteType, the rows use its
 * STATUS_ and DIR_ byte codes unqualified, widened to short. Static helpers build both role tables
 * when the interface is initialized. GameRole assigns motion_role2 as its motion table and reads
 * one entry from column 3 onward on each moveRole call.
 */
package com.belreno.GameSprites;

/**
 * 游戏数据
 */
public interface GameData extends GameSpriteType {
	/**
	 * Four rows of three strings each; the third string names an action such as move, animation or
	 * attack.
	 */
	String[][] motion_enemy = { { "9", "21", "move" }, { "21", "21", "animation" }, { "11", "10", "move" },
			{ "10", "11", "attack" } };

	/**
	 * Filled once by buildMotionRole when the interface is initialized, and every reader shares
	 * the same arrays.
	 */
	short[][] motion_role = buildMotionRole();
	
	// 每行: 状态, 方向, 结束后的状态, 帧序列
	static short[][] buildMotionRole() {
        // There are 16 rows: four statuses times four directions, in the order DIR_DOWN, DIR_UP,
        // DIR_LEFT, DIR_RIGHT. Left and right rows carry the same frames. Each frame index is listed
        // twice, so it shows for two moveRole calls. For example, row 0 has 8 frame entries, so
        // frames 0,1,2,1 loop every 8 calls.
        short[][] motions = new short[16][];
        // Columns hold the status, the direction and the status to switch to when the sequence
        // ends. Column 2 equals column 0 in every row of both tables, so moveRole resets its index
        // and the sequence loops instead of switching.
        motions[0] = new short[] { STATUS_STOP, DIR_DOWN, STATUS_STOP, 0, 0, 1, 1, 2, 2, 1, 1 };
        motions[1] = new short[] { STATUS_STOP, DIR_UP, STATUS_STOP, 21, 21, 22, 22, 23, 23, 22, 22 };
        motions[2] = new short[] { STATUS_STOP, DIR_LEFT, STATUS_STOP, 42, 42, 43, 43, 44, 44, 45, 45 };
        motions[3] = new short[] { STATUS_STOP, DIR_RIGHT, STATUS_STOP, 42, 42, 43, 43, 44, 44, 45, 45 };
        // 移动
        motions[4] = new short[] { STATUS_MOVE, DIR_DOWN, STATUS_MOVE, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11,
                12, 12 };
        motions[5] = new short[] { STATUS_MOVE, DIR_UP, STATUS_MOVE, 28, 28, 29, 29, 30, 30, 31, 31, 32, 32,
                33, 33 };
        motions[6] = new short[] { STATUS_MOVE, DIR_LEFT, STATUS_MOVE, 50, 50, 51, 51, 52, 52, 53, 53, 54, 54,
                55, 55 };
        motions[7] = new short[] { STATUS_MOVE, DIR_RIGHT, STATUS_MOVE, 50, 50, 51, 51, 52, 52, 53, 53, 54, 54,
                55, 55 };
        // 普通攻击
        motions[8] = new short[] { STATUS_ATTACK, DIR_DOWN, STATUS_ATTACK, 3, 3, 4, 4, 5, 5, 6, 6 };
        // Attack rows also end in STATUS_ATTACK, so an attack keeps repeating until something sets
        // another status.
        motions[9] = new short[] { STATUS_ATTACK, DIR_UP, STATUS_ATTACK, 24, 24, 25, 25, 26, 26, 27, 27 };
        motions[10] = new short[] { STATUS_ATTACK, DIR_LEFT, STATUS_ATTACK, 46, 46, 47, 47, 48, 48, 49,
                49 };
        motions[11] = new short[] { STATUS_ATTACK, DIR_RIGHT, STATUS_ATTACK, 46, 46, 47, 47, 48, 48, 49,
                49 };
        // 移动攻击
        motions[12] = new short[] { STATUS_MOVE_ATTACK, DIR_DOWN, STATUS_MOVE_ATTACK, 13, 13, 14, 14, 15, 15,
                16, 16, 17, 17, 18, 18, 19, 19, 20, 20 };
        // Move-attack rows hold 16 frame entries, eight frames shown twice each, so one cycle
        // takes 16 calls.
        motions[13] = new short[] { STATUS_MOVE_ATTACK, DIR_UP, STATUS_MOVE_ATTACK, 34, 34, 35, 35, 36, 36,
                37, 37, 38, 38, 39, 39, 40, 40, 41, 41 };
        motions[14] = new short[] { STATUS_MOVE_ATTACK, DIR_LEFT, STATUS_MOVE_ATTACK, 56, 56, 57, 57, 58, 58,
                59, 59, 60, 60, 61, 61, 62, 62, 63, 63 };
        motions[15] = new short[] { STATUS_MOVE_ATTACK, DIR_RIGHT, STATUS_MOVE_ATTACK, 56, 56, 57, 57, 58, 58,
                59, 59, 60, 60, 61, 61, 62, 62, 63, 63 };
        return motions;
    }
	
	/**
	 * The table GameRole uses; its rows follow the same 16-row order of status and direction as
	 * motion_role.
	 */
	short[][] motion_role2 = buildMotionRole2();
	
	
	static short[][] buildMotionRole2() {
        short[][] motions = new short[16][];
        // Standing and moving rows carry the same frames, so facing down both show frame 12 for
        // two calls, then 13 for two, and loop every 4 calls.
        motions[0] = new short[] { STATUS_STOP, DIR_DOWN, STATUS_STOP, 12, 12, 13, 13 };
        motions[1] = new short[] { STATUS_STOP, DIR_UP, STATUS_STOP, 6, 6, 7, 7 };
        motions[2] = new short[] { STATUS_STOP, DIR_LEFT, STATUS_STOP, 0, 0, 1, 1 };
        motions[3] = new short[] { STATUS_STOP, DIR_RIGHT, STATUS_STOP, 0, 0, 1, 1 };
        // 移动
        motions[4] = new short[] { STATUS_MOVE, DIR_DOWN, STATUS_MOVE, 12, 12, 13, 13 };
        motions[5] = new short[] { STATUS_MOVE, DIR_UP, STATUS_MOVE, 6, 6, 7, 7 };
        motions[6] = new short[] { STATUS_MOVE, DIR_LEFT, STATUS_MOVE, 0, 0, 1, 1 };
        motions[7] = new short[] { STATUS_MOVE, DIR_RIGHT, STATUS_MOVE, 0, 0, 1, 1 };
        // 普通攻击
        motions[8] = new short[] { STATUS_ATTACK, DIR_DOWN, STATUS_ATTACK, 14, 14, 15, 15, 16, 16, 17, 17 };
        motions[9] = new short[] { STATUS_ATTACK, DIR_UP, STATUS_ATTACK, 8, 8, 9, 9, 10, 10, 11, 11 };
        motions[10] = new short[] { STATUS_ATTACK, DIR_LEFT, STATUS_ATTACK, 2, 2, 3, 3, 4, 4, 5, 5 };
        motions[11] = new short[] { STATUS_ATTACK, DIR_RIGHT, STATUS_ATTACK, 2, 2, 3, 3, 4, 4, 5, 5 };
        // 移动攻击
        motions[12] = new short[] { STATUS_MOVE_ATTACK, DIR_DOWN, STATUS_MOVE_ATTACK, 14, 14, 15, 15, 16, 16,
                17, 17 };
        motions[13] = new short[] { STATUS_MOVE_ATTACK, DIR_UP, STATUS_MOVE_ATTACK, 8, 8, 9, 9, 10, 10, 11,
                11 };
        motions[14] = new short[] { STATUS_MOVE_ATTACK, DIR_LEFT, STATUS_MOVE_ATTACK, 2, 2, 3, 3, 4, 4, 5, 5 };
        motions[15] = new short[] { STATUS_MOVE_ATTACK, DIR_RIGHT, STATUS_MOVE_ATTACK, 2, 2, 3, 3, 4, 4, 5, 5 };
        return motions;
    }
}
