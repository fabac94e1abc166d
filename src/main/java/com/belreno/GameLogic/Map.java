/*
 * Loads the scene for the current rank: a background image chosen by map index, looping music, and
 * clearing of any foreground effect actors and particles on the map layer. State is shared through
 * static fields, so addMap is the entry point. addMap runs the background first, then the
 * foreground clear and setup steps.
 */
package com.belreno.GameLogic;

import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Particle.GameParticle;

public class Map implements PAK_ASSETS {
	static int mapID = 0;// 地图编号
	/**
	 * Background image for each map index; indexes 4 to 6 reuse the first map's image.
	 */
	static int[] map_ID = { IMG_MAP1, IMG_MAP2, IMG_MAP3, IMG_MAP4, IMG_MAP1, IMG_MAP1, IMG_MAP1 };
	static int[] bgmID = { MUSIC_BGM1, MUSIC_BGM2, MUSIC_BGM3, MUSIC_BGM4 };
	static int curSoundIndex = -1;
	static ActorImage imgbg;
	static ActorImageShear[] curMapFGImg = new ActorImageShear[3];
	static GameParticle curMapPartical;

	//地图障碍物坐标
	public static int[][][] mapObjectXY = { { { 186, 281 }, { 319, 343 }, { 184, 417 }, { 318, 498 }, { 417, 458 } },
			{ { 238, 518 }, { 351, 435 }, { 60, 626 } }, { { 256, 325 }, { 118, 501 }, { 393, 614 }, { 195, 364 } },
			{ { 150, 200 } },
			{ { 379, 289 }, { 223, 414 }, { 259, 242 }, { 259, 115 }, { 87, 364 }, { 54, 185 }, { 334, 184 } },
			{ { 200, 400 } }, 
			{new int[2]}
	};

	public static int getMapID() {
		return mapID;
	}


	// 获取当前地图id
	public static int getCurMapID(int curRank) {
		// Twenty ranks share one map: rank 45 gives 45 / 20 = 2. The quotient is kept in mapID,
		// which initMapFG switches on.
		mapID  = curRank / 20;
		return mapID;
	}
	
	public static void addMapBG() {
		int curMap_id = getCurMapID(GamePlay.curRank); // 当前地图id
		// Clamping keeps the index within map_ID's seven entries. Music then wraps modulo the four
		// tracks, so map 5 plays bgmID[5 % 4] = bgmID[1].
		curMap_id = Math.max(curMap_id, 0);
		curMap_id = Math.min(curMap_id, map_ID.length - 1);
		imgbg = new ActorImage(map_ID[curMap_id], 0, 0, 0, GameLayer.map);
		
		curSoundIndex = curMap_id % bgmID.length;
		GameOpen.sound.playMusic(bgmID[curSoundIndex]);
	}

	public static void removeMapFG() {//移除所有地图前景的图片特效
		if (curMapFGImg != null) {
			// Each slot is cleared, taken off the map layer and nulled. A second call, as addMap
			// makes through initMapFG, therefore finds nothing left to remove.
			for (int i = 0; i < curMapFGImg.length; i++) {
				if (curMapFGImg[i] != null) {
					curMapFGImg[i].clear();
					GameStage.removeActor(GameLayer.map, curMapFGImg[i]);
					curMapFGImg[i] = null;
				}
			}
		}
		// The particle actor loses its actions as well as its contents before it is detached, and
		// it is then dropped so the next scene can create its own.
		if (curMapPartical != null) {
			curMapPartical.clear();
			curMapPartical.clearActions();
			GameStage.removeActor(GameLayer.map, curMapPartical);
			curMapPartical = null;
		}
	}

	public static void addMapFG() {

	}

	public static void initMapFG(){
		removeMapFG();
		switch(mapID){
		default:
			return;
		}
	}
	public static void addMap() {
		addMapBG();// 背景
		removeMapFG();// 移除场景上面的对象
		initMapFG();//初始化当前场景的静态特效
		addMapFG();// 场景上面的对象
	}
}
