package com.belreno.pak;

/**
 * State ids run from -4 to 11 and must stay distinct. The negative ids are logo, demo-end and
 * billing result screens.
 */
public interface GameState {
	
	final static int ST_LOGO = -1;
	
	/**
	 * Layout size is 480 wide by 800 high.
	 */
	final static int SCREEN_WIDTH = 480;
	final static int SCREEN_HEIGHT = 800;
	
	final static int ST_LOAD = 0;//加载数据
	
	final static int ST_OPEN = 1;//进入主界面
	
	final static int ST_PLAY = 2;//游戏菜单  AND 游戏的时候暂停，暂停菜单都在游戏的地方

	final static int ST_STARTLOAD = 3;//画开始游戏页面
	
	final static int ST_BIGMAP = 4;//游戏大地图

	final static int ST_SHOP = 5;//商店
	
	final static int ST_BEGIN = 6;//过场动画
	
	final static int ST_CHOUJIANG = 7;//抽奖
	
	final static int ST_QIANDAO = 8;//签到
	
	final static int ST_JINGBI = 9;//购买金币
	
	final static int ST_TILI = 10;//购买体力

	final static int ST_LOADD = 11;//LOAD DATA
	
	final static int ST_DEMO = -4;//试玩结束
	
	final static int ST_SM = -3;//短信计费成功
	
	final static int ST_SP = -2;//短信计费失败

	
	
	/**
	 * Anchor codes 0-8 reuse the same numbers as the TYPE codes 0-8, so a value alone does not say
	 * which set it belongs to.
	 */
	final static byte TOP_LEFT = 0;
	final static byte BOTTOM_LEFT = 1;
	final static byte HCENTER_VCENTER = 2;
	final static byte HCENTER_BOTTOM = 3;
	final static byte HCENTER_TOP = 4;
	final static byte TOP_RIGHT = 5;
	final static byte BOTTOM_RIGHT = 6;
	final static byte VCENTER_LEFT = 7;
	final static byte VCENTER_RIGHT = 8;
	
	static final int TYPE_CENTER = 0;//X至中 右
	static final int TYPE_TL = 1;//Y至上 右
	static final int TYPE_LC = 2;//X至右 右
	static final int TYPE_BC = 3;//Y至下 右
	static final int TYPE_RC = 4;//X至左 右
	static final int TYPE_BR = 5;//Y至下 左
	static final int TYPE_TR = 6;//Y至上 左
	static final int TYPE_BL = 7;//Y至右 左
	static final int TYPE_TC = 8;//Y至左 左
	

	
}
