/*
 * Gathers the game's shared constants by extending six constant interfaces, so an implementing
 * class can use all their names without qualification. It defines the frame rate, drawing layer
 * indices, number-drawing styles and alignments. numImage is a table built once, when the
 * interface is initialized, from initNumImage, which pairs each number style with its sizes and an
 * image constant from PAK_ASSETS.
 */
package com.belreno.pak;

import com.belreno.GameEffect.EffectType;
import com.belreno.GameShot.ShotType;
import com.belreno.GameSprites.GameData;
import com.belreno.GameSprites.GameSpriteType;

public interface GameConstant extends PAK_ASSETS,GameData,GameState,ShotType,EffectType,GameSpriteType {
	//帧率
	int fps = 40;
	
	//是否画矩形
	boolean isShowRect = true;
	
	
	
	//是否抗锯齿
	static final boolean is_抗锯齿 = true;
	

	/**
	 * Layer indices run from 0 to 6, one value per named layer.
	 */
	int layer0_bottom = 0;
	int layer1_map = 1;
	int layer2_sprite = 2;
	int layer3_fg = 3;
	int layer4_ui = 4;
	int layer5_top = 5;
	int layer6_max = 6;
	
	
	/**
	 * Built a single time at interface initialization and shared by every implementer.
	 */
	static final int[][] numImage = initNumImage();
	
	/**
	 * Each NUMBER_STYLE_n equals n and indexes a row of numImage. For example, NUMBER_STYLE_13
	 * selects row 13, {31,46,0,IMG_DEFENG0}. The table has 36 rows, indices 0 to 35, so 35 is the
	 * highest valid style.
	 */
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
	 * Alignment codes 0 to 2, kept separate from the style numbers.
	 */
	final static byte NUMBER_LEFT = 0;
	final static byte NUMBER_CENTER = 1;
	final static byte NUMBER_RIGHT = 2;

	/**
	 * This is a static interface method, which needs Java 8 or later.
	 */
	static int[][] initNumImage(){
		int[][] out = {
				{25,37,0,IMG_N000},
				{25,30,0,IMG_N000},
				{12,17,0,IMG_NUM0},
				{23,31,0,IMG_N000},
				{16,18,0,IMG_N000},
				{21,28,0,IMG_N000},
				{21,28,0,IMG_N000},
				{21,28,0,IMG_N000},
				{21,28,0,IMG_N000},
				{11,18,0,IMG_N000},
				{30,32,-10,IMG_N000},//百
				{17,25,0,IMG_LIBAOSHUZI0},//万
				{22,24,0,IMG_JIAJIAN0},//千
				{31,46,0,IMG_DEFENG0},//亿
				{17,23,0,IMG_N000},
				{19,26,0,IMG_N000},
				{14,19,0,IMG_TOUSHUZI0},
				{25,30,0,IMG_RUTONG0},
				{14,19,0,IMG_TOUSHUZI0},
				{7,12,0,IMG_PPSZ0},
				{13,20,0,IMG_N000},
				{8,14,0,IMG_BAOSHIYUANJIA0},
				{9,11,0,IMG_N000},
				{10,16,0,IMG_DAZHE0},
				{18,22,0,IMG_JIAGEX0},
				{44,67,0,IMG_N000},
				{8,10,0,IMG_PPSZ0},
				{16,18,0,IMG_RUTONGSMALL0},
				{37,39,0,IMG_N000},
				{14,19,0,IMG_N000},
				{9,13,1,IMG_SHANGDIANDAOJUSHIZI0},//*
				{10,13,0,IMG_GUANKASHUZI0},
				{39,44,0,IMG_LIANJIX0},//进度表
				{11,18,0,IMG_DF0},//,
				{14,20,0,IMG_N000},//e
				{21,38,0,IMG_PM0},//虚拟按钮
		};
		
		// Each call builds a new array; numImage keeps the one created at initialization.
		return out;
	}
	
}
