package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

/**
 * Gathers every constant interface so implementers can use the names unqualified.
 */
public interface GameConstant extends PAK_ASSETS,GameData,GameState,ShotType,EffectType,GameSpriteType {
	//帧率
	int fps = 40;
	
	//是否画矩形
	boolean isShowRect = true;
	
	
	
	//是否抗锯齿
	static final boolean is_抗锯齿 = true;
	

	/**
	 * Layer ids run 0 to 6, and layer6_max is the highest.
	 */
	int layer0_bottom = 0;
	int layer1_map = 1;
	int layer2_sprite = 2;
	int layer3_fg = 3;
	int layer4_ui = 4;
	int layer5_top = 5;
	int layer6_max = 6;
	
	
	/**
	 * Built once when the interface is initialised. It has 36 rows (indices 0-35), so the largest
	 * NUMBER_STYLE value, 35, is the last valid row.
	 */
	static final int[][] numImage = initNumImage();
	
	final static byte NUMBER_STYLE_0 = 0;
	final static byte NUMBER_STYLE_1 = 1;
	final static byte NUMBER_STYLE_10 = 10;
	final static byte NUMBER_STYLE_11 = 11;
	final static byte NUMBER_STYLE_12 = 12;
	final static byte NUMBER_STYLE_13 = 13;
	final static byte NUMBER_STYLE_14 = 14;
	final static byte NUMBER_STYLE_16 = 16;
	final static byte NUMBER_STYLE_17 = 17;
	final static byte NUMBER_STYLE_18 = 18;
	final static byte NUMBER_STYLE_19 = 19;
	final static byte NUMBER_STYLE_2 = 2;
	final static byte NUMBER_STYLE_21 = 21;
	final static byte NUMBER_STYLE_23 = 23;
	final static byte NUMBER_STYLE_24 = 24;
	final static byte NUMBER_STYLE_26 = 26;
	final static byte NUMBER_STYLE_27 = 27;
	final static byte NUMBER_STYLE_29 = 29;
	final static byte NUMBER_STYLE_3 = 3;
	final static byte NUMBER_STYLE_30 = 30;
	final static byte NUMBER_STYLE_31 = 31;
	final static byte NUMBER_STYLE_32 = 32;
	final static byte NUMBER_STYLE_33 = 33;
	final static byte NUMBER_STYLE_35 = 35;
	final static byte NUMBER_STYLE_4 = 4;
	/**
	 * Alignment values 0-2 are the same numbers as NUMBER_STYLE_0..2. Nothing but parameter
	 * position tells them apart.
	 */
	final static byte NUMBER_LEFT = 0;
	final static byte NUMBER_CENTER = 1;
	final static byte NUMBER_RIGHT = 2;

	static int[][] initNumImage(){
		// Every row must keep four entries. Rows 10-13 and 30-35 carry marks for their glyphs.
		int[][] out = {
				{25,37,0,381},
				{25,30,0,381},
				{12,17,0,391},
				{23,31,0,381},
				{16,18,0,381},
				{21,28,0,381},
				{21,28,0,381},
				{21,28,0,381},
				{21,28,0,381},
				{11,18,0,381},
				{30,32,-10,381},//百
				{17,25,0,371},//万
				{22,24,0,351},//千
				{31,46,0,310},//亿
				{17,23,0,381},
				{19,26,0,381},
				{14,19,0,451},
				{25,30,0,421},
				{14,19,0,451},
				{7,12,0,411},
				{13,20,0,381},
				{8,14,0,290},
				{9,11,0,381},
				{10,16,0,300},
				{18,22,0,341},
				{44,67,0,381},
				{8,10,0,411},
				{16,18,0,431},
				{37,39,0,381},
				{14,19,0,381},
				{9,13,1,441},//*
				{10,13,0,331},
				{39,44,0,361},//进度表
				{11,18,0,320},//,
				{14,20,0,381},//e
				{21,38,0,401},//虚拟按钮
		};
		
		return out;
	}
	
}
