/*
 * Defines the byte codes sprites share: six directions, the status codes that motion tables and
 * status checks compare, and the sprite type numbers. Direction values are all distinct, but two
 * pairs of status codes share a value: STATUS_WUDI and STATUS_DAODI are both 45, and
 * STATUS_ICE_END and STATUS_MENU_SHOW are both 59, so a check on one name also matches the other.
 * GameData rows list directions as DIR_DOWN, DIR_UP, DIR_LEFT, DIR_RIGHT, which is not their
 * numeric order of 3, 2, 0, 1. Interface fields are implicitly static and final.
 */
package com.belreno.GameSprites;

/**
 * 精灵一些常量、参数
 */
public interface GameSpriteType {
	// ///////////////////////
	// ////**方向**/////////
	// ///////////////////////
	/** LEFT */
	public final static byte DIR_LEFT = 0;
	/** RIGHT */
	public final static byte DIR_RIGHT = 1;
	/** UP */
	public final static byte DIR_UP = 2;
	/** DOWN */
	public final static byte DIR_DOWN = 3;
	/** STOP */
	public final static byte DIR_STOP = 4;
	/** ATTACK方向 */
	public final static byte DIR_ATTACK = 5;

	// /////////////////////
	// ////**状态**/////////
	// /////////////////////
	/** 死亡 */
	public final static byte STATUS_DEAD = 8;
	/** 蹲下 */
	public final static byte STATUS_SQUAT = 4;
	/** 蹲下攻击 */
	public final static byte STATUS_SQUAT_ATT = 5;
	/** 未动 */
	public final static byte STATUS_STOP = 9;

	/** 移动 */
	public final static byte STATUS_MOVE = 21;
	/** 普通攻击 */
	public final static byte STATUS_ATTACK = 10;
	/** 普通攻击结束 */
	public final static byte STATUS_ATTACK_END = 11;

	/** 跳攻 */
	public final static byte STATUS_JUMP_ATTACK = 25;
	/** 上跳 */
	public final static byte STATUS_JUMP_UP = 6;
	/** 上跳时的俯身 */
	public final static byte STATUS_JUMP_UP2 = 28;
	/** 下落 */
	public final static byte STATUS_JUMP_DOWN = 7;
	/** 俯身 */
	public final static byte STATUS_JUMP_DOWN2 = 29;
	/** 破防 */
	public final static byte STATUS_DECLINE = 15;

	/** 跑向指定位置 */
	public final static byte STATUS_RUNTOPOINT = 30;
	/** 跑 */
	public final static byte STATUS_RUN = 31;
	/** 跑攻 */
	public final static byte STATUS_RUN_ATTACK = 32;

	/** 挨打 */
	public final static byte STATUS_INJURE = 17;
	/** 空闲 */
	public final static byte STATUS_NULL = 19;
	/** 升级 */
	public final static byte STATUS_LEVEL_UP = 18;
	/** 出现 */
	public final static byte STATUS_APPEAR = 36;
	/** 消失 */
	public final static byte STATUS_DISAPPEAR = 35;
	/** 防御 */
	public final static byte STATUS_DEFEND = 38;
	/** 防御结束后 */
	public final static byte STATUS_DEFEND_END = 37;
	/** 坐垫子上 */
	public final static byte STATUS_CUSHION = 39;
	/** 等待复活 */
	public final static byte STATUS_WAIT = 42;
	/** 腹空 */
	public final static byte STATUS_FUKONG = 43;
	/** 腹空结束 */
	public final static byte STATUS_FUKONG_END = 44;
	/** 倒地 */
	public final static byte STATUS_DAODI = 45;
	/** 倒地结束 */
	public final static byte STATUS_DAODI_END = 46;
	/**
	 * Carries no description; no other status code here uses 55.
	 */
	public final static byte STATUS_COOK = 55;

	public final static byte STATUS_BACK = 40;

	/** 系统定怪 像anc点移动 */
	public final static byte STATUS_MOVESCREEN = 23;
	/** 系统定怪,角色到达怪物 像anc点移动 */
	public final static byte STATUS_READY_ATTACK = 24;
	/** 系统定怪,角色 到达anc点时 像定怪移动 */
	public final static byte STATUS_UP = 22;
	/** 移动攻击 */
	public final static byte STATUS_MOVE_ATTACK = 60;

	/** 挑战赛胜利 */
	public final static byte STATUS_WIN = 51;
	/** 挑战赛失败 */
	public final static byte STATUS_FAIL = 52;
	/** 挑战赛飞 */
	public final static byte STATUS_FLY = 53;
	/** 挑战赛推 */
	public final static byte STATUS_TUI = 54;

	/** 菜单展示 状态 */
	public final static byte STATUS_MENU_SHOW = 59;

	/** 无敌 */
	public final static byte STATUS_WUDI = 45;
	/** 冻结 */
	public final static byte STATUS_FREEZE = 56;
	/** 晕眩 */
	public final static byte STATUS_YUN = 57;
	/** 结冰 */
	public final static byte STATUS_ICE = 58;
	/** 结冰结束 */
	public final static byte STATUS_ICE_END = 59;

	/**
	 * Skill statuses take 12, 13, 14 and 20, values that no other status code here uses.
	 */
	public final static byte STATUS_SKILL1 = 12;
	public final static byte STATUS_SKILL2 = 13;
	public final static byte STATUS_SKILL5 = 14;
	public final static byte STATUS_SKILL4 = 20;

	// ///////////////////////
	// ////**精灵类型**/////////
	// ///////////////////////
	public final static byte TYPE_PAOTAI_0 = 0;
	/**
	 * TYPE_ROLE is 1, the same value as TYPE_ENEMY_1 and TYPE_PAOTAI_1, so a type code identifies
	 * a sprite only once it is known which kind of sprite holds it.
	 */
	public final static byte TYPE_ROLE = 1;
	/**
	 * Enemy types run from 0 to 13, the same range as the shot codes in ShotType.
	 */
	public final static byte TYPE_ENEMY_0 = 0;
	public final static byte TYPE_ENEMY_1 = 1;
	public final static byte TYPE_ENEMY_2 = 2;
	public final static byte TYPE_ENEMY_3 = 3;
	public final static byte TYPE_ENEMY_4 = 4;
	public final static byte TYPE_ENEMY_5 = 5;
	public final static byte TYPE_ENEMY_6 = 6;
	public final static byte TYPE_ENEMY_7 = 7;
	public final static byte TYPE_ENEMY_8 = 8;
	public final static byte TYPE_ENEMY_9 = 9;
	public final static byte TYPE_ENEMY_10 = 10;
	public final static byte TYPE_ENEMY_11 = 11;
	public final static byte TYPE_ENEMY_12 = 12;
	public final static byte TYPE_ENEMY_13 = 13;

	/**
	 * Together with TYPE_PAOTAI_0 above, the PAOTAI types cover 0 to 9 and overlap the enemy
	 * codes.
	 */
	public final static byte TYPE_PAOTAI_1 = 1;
	public final static byte TYPE_PAOTAI_2 = 2;
	public final static byte TYPE_PAOTAI_3 = 3;
	public final static byte TYPE_PAOTAI_4 = 4;
	public final static byte TYPE_PAOTAI_5 = 5;
	public final static byte TYPE_PAOTAI_6 = 6;
	public final static byte TYPE_PAOTAI_7 = 7;
	public final static byte TYPE_PAOTAI_8 = 8;
	public final static byte TYPE_PAOTAI_9 = 9;
}
