/*
 * Builds a tile map's display and answers movement questions against a flat, row-major grid of
 * tile codes inherited from GameMapTile. Cell i sits at column i % mapSize[0] and row i /
 * mapSize[0], and -1 marks an empty cell. addMap places the background, the tile layers, the map
 * objects and a number label for each non-empty cell. During play, AdjustSrceen moves the stage
 * camera toward the actor and keeps Tools.setOffX/setOffY equal to the camera's offset. getDir,
 * getAreaProp and canRun read the tile codes to choose or check directions.
 */
package com.belreno.map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.belreno.GameSprites.GameSprite;
import com.belreno.GameSprites.GameSpriteType;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorNum;
import com.kbz.tools.GameRandom;
import com.kbz.tools.Tools;

import java.util.Vector;

/**
 * 游戏各种地形的处理类 基本的行走指令：0左1右2上3下4停止
 * 
 */

public class GameMap extends GameMapTile {

	public static final int CAMERA_SPEED = 500;
	public static final int SCREEN_MOVE = 40;
	/**
	 * Screen distance kept between the actor and the trailing screen edge once the camera catches
	 * up.
	 */
	public static final int SCREEN_POS = 300;

	/** MAPOBJ */
	private static Array<GameMapObj> mapObjs = new Array<GameMapObj>();
	private float cameraSpeed;
	// 设置相机位置
	private int cameraX;
	public float getWidth(){
		return mapWidth;
	}
	/**
	 * Tile codes stored in propData and read by getDir; -1 also marks an empty cell for canRun and
	 * getAreaProp.
	 */
	public static final byte TILE_0_从上到下 = 0;
	public static final byte TILE_1_从左到右 = 1;
	public static final byte TILE_2_从右到左 = 2;
	public static final byte TILE_3 = 3;
	public static final byte TILE_4 = 4;
	public static final byte TILE_5 = 5;
	public static final byte TILE_6 = 6;
	public static final byte TILE_7 = 7;
	public static final byte TILE_10_出兵口从左往右 = 10;
	public static final byte TILE_11_出兵口从右往左 = 11;

	public static final byte TILE_全部通过 = -1;

	public static final byte TILE_14 = 14;
	public static final byte TILE_15 = 15;

	private int tempY;

	private int tempX;

	public void init(int curmission) {
		addMap();
	}

	private void addMap() {
		drawMapBg();
		addDrawTile0();
		addDrawTile1();
		addObjs();
		drawPropNum();
		
	}
	public void initObjs(){
		// Each Obj row passes its columns 1 to 3 to GameMapObj; a null Obj adds nothing.
		if (Obj != null) {

			for (int i = 0; i < Obj.length; i++) {
				mapObjs.add(new GameMapObj(Obj[i][1], Obj[i][2], Obj[i][3]));
			}
		}
	}
	private void drawMap(boolean isDraw) {

	}
	
	private void drawPropNum() {
		int len = propData.length;
		for (int i = 0; i < len; i++) {
			// With mapSize[0] = 10 and tileWidth 64, cell 23 lands at x = 192 and y = 2 *
			// tileHight.
			int x = i % mapSize[0] * tileWidth + 0;
			int y = i / mapSize[0] * tileHight + 0;
			if (propData[i] != -1) {
				// The label shows the code plus one, so code 0 appears as 1; empty cells get no
				// label.
				new ActorNum(GameConstant.NUMBER_STYLE_0, propData[i] + 1, x, y, 100, GameLayer.bottom);
			}
		}

	}

	// 地图Map
	public void addObjs() {
		int size = mapObjs.size;
		for (int i = size - 1; i >= 0; i--) {
			GameMapObj block = mapObjs.get(i);
			GameStage.addActorByLayIndex(block, 0, GameLayer.sprite);
		}
	}
	private void drawMapBg(){
		Tools.addImage(PAK_ASSETS.IMG_MAP1, 0, 0, 5, GameLayer.bottom);
	}



	/*
	 * 摄像机 变步长跟进人物 摄像机不能出界
	 */
	public void AdjustSrceen(float x, float y,boolean isLeft) {

		// 行走时 X Y 的 目的坐标 根据方向不同定
		int posX =0;
		// The target offset places the actor posX pixels from the left screen edge. That is 300
		// when moving right and SCREEN_WIDTH - 300 when moving left, so more of the map shows
		// ahead of the actor.
		if(isLeft){
			posX = GameConstant.SCREEN_WIDTH-SCREEN_POS;
		}else{
			posX = SCREEN_POS;
		}
		// The target is clamped to [0, mapWidth - SCREEN_WIDTH], and the short casts truncate it to 16
		// bits. For example, x = 1000 moving right gives 700.
		tempX = (short) (x - posX);
		tempX = (short) Math.min(tempX, mapWidth - GameConstant.SCREEN_WIDTH);
		tempX = (short) Math.max(tempX, 0);

		float speed = CAMERA_SPEED * Gdx.graphics.getDeltaTime();
		if (isLeft) {
			// Horizontal scrolling only follows the facing direction; a target on the other side
			// leaves the camera still for this frame. The last step is cut short so it lands on
			// the target: offset 705, target 700 and speed 8.3 give a step of -5.
			if (Tools.setOffX > tempX) {
				if(Tools.setOffX-speed<tempX){
					cameraSpeed=tempX-Tools.setOffX;
				}else{
				cameraSpeed = -speed;
				}
				// Tools.setOffX moves by the same amount as the camera, so later frames compare
				// against the camera's real offset.
				Tools.setOffX += cameraSpeed;
				GameStage.getCamera().translate(cameraSpeed, 0);
			}
		} else {
			if (Tools.setOffX < tempX) {
				if((Tools.setOffX+speed)>tempX){
					cameraSpeed=tempX-Tools.setOffX;
				}else{
				cameraSpeed = speed;
				}
				Tools.setOffX += cameraSpeed;
				GameStage.getCamera().translate(cameraSpeed, 0);
			}
		}

		// The vertical target is y - 400, clamped to [0, mapHight - SCREEN_HEIGHT].
		tempY = (short) (y - 400);
		// 绘图坐标不能为负
		tempY = (short) Math.min(tempY, mapHight - GameConstant.SCREEN_HEIGHT);
		tempY = (short) Math.max(tempY, 0);
		// Vertical scrolling follows in both directions with the same clamped step. After the
		// first block the offset is at or above the target, so at most one of the two blocks runs.
		if (Tools.setOffY > tempY) {
			if(Tools.setOffY-speed<tempY){
				cameraSpeed=tempY-Tools.setOffY;
			}else{
			cameraSpeed = -speed;
			}
			Tools.setOffY += cameraSpeed;
			GameStage.getCamera().translate(0, cameraSpeed);
		}
		if (Tools.setOffY < tempY) {
			if((Tools.setOffY+speed)>tempY){
				cameraSpeed=tempY-Tools.setOffY;
			}else{
			cameraSpeed = speed;
			}
			Tools.setOffY += cameraSpeed;

			GameStage.getCamera().translate(0, cameraSpeed);
		}

	}

	/**
	 * Returns the directions from this cell to its non-empty neighbours, in the order they are
	 * checked, as an array that is empty when none are open. The branches are tested in order: the
	 * first row takes precedence over the edge columns, and the corners of the last row fall to
	 * the column branches, whose down check is bounds-guarded. The map must have at least two
	 * rows, since the first-row branch reads the cell below without a guard.
	 */
	byte[] getAreaProp(int mapIndex) {
		Vector<Byte> temp = new Vector<Byte>();
		// 边界为特殊的地形 除了出口
		byte[] arey;
		if (mapIndex < mapSize[0]) {
			// 第一排
			if (mapIndex > 0 && propData[mapIndex - 1] != -1) {
				temp.addElement(GameSpriteType.DIR_LEFT);
			}
			if (mapIndex < mapSize[0] - 1 && propData[mapIndex + 1] != -1) {
				temp.addElement(GameSpriteType.DIR_RIGHT);
			}
			if (propData[mapSize[0] + mapIndex] != -1) {
				temp.addElement(GameSpriteType.DIR_DOWN);
			}
			arey = vecToArray(temp);
		} else if (mapIndex % mapSize[0] == 0) {
			if (propData[mapIndex - mapSize[0]] != -1) {
				temp.addElement(GameSpriteType.DIR_UP);
			}
			if (mapSize[0] + mapIndex < propData.length && propData[mapSize[0] + mapIndex] != -1) {
				temp.addElement(GameSpriteType.DIR_DOWN);
			}
			if (propData[mapIndex + 1] != -1) {
				temp.addElement(GameSpriteType.DIR_RIGHT);
			}
			arey = vecToArray(temp);
		} else if (mapIndex % mapSize[0] == mapSize[0] - 1) {
			if (propData[mapIndex - mapSize[0]] != -1) {
				temp.addElement(GameSpriteType.DIR_UP);
			}
			if (mapSize[0] + mapIndex < propData.length && propData[mapSize[0] + mapIndex] != -1) {
				temp.addElement(GameSpriteType.DIR_DOWN);
			}
			if (propData[mapIndex - 1] != -1) {
				temp.addElement(GameSpriteType.DIR_LEFT);
			}
			arey = vecToArray(temp);
		} else if (mapIndex > mapSize[0] * (mapSize[1] - 1)) {
			if (propData[mapIndex - mapSize[0]] != -1) {
				temp.addElement(GameSpriteType.DIR_UP);
			}
			if (propData[mapIndex + 1] != -1) {
				temp.addElement(GameSpriteType.DIR_RIGHT);
			}
			if (propData[mapIndex - 1] != -1) {
				temp.addElement(GameSpriteType.DIR_LEFT);
			}
			arey = vecToArray(temp);
		} else {
			if (propData[mapIndex - mapSize[0]] != -1) {
				temp.addElement(GameSpriteType.DIR_UP);
			}
			if (propData[mapSize[0] + mapIndex] != -1) {
				temp.addElement(GameSpriteType.DIR_DOWN);
			}
			if (propData[mapIndex + 1] != -1) {
				temp.addElement(GameSpriteType.DIR_RIGHT);
			}
			if (propData[mapIndex - 1] != -1) {
				temp.addElement(GameSpriteType.DIR_LEFT);
			}
			arey = vecToArray(temp);
		}

		return arey;
	}

	byte[] vecToArray(Vector vec) {
		// A null vector gives null; each element is cast to Byte.
		if (vec == null) {
			return null;
		}
		byte[] array = new byte[vec.size()];
		for (int i = 0; i < vec.size(); i++) {
			array[i] = ((Byte) vec.elementAt(i)).byteValue();
		}
		return array;
	}


	/*
	 * 获取当前位置的 特殊信息
	 * 方向：0左 1右 3下 4停止
	 */
	public int getDir(int dir, int propIndex, GameSprite actor) {
		// This stays the result when no case sets one, for example tile 3 or 5 reached while not
		// moving left or right.
		int nextdir = GameSpriteType.DIR_STOP;
		// Drawn once per call; only tiles 3, 5 and 6 use it.
		boolean random = GameRandom.isSuccess(50);
		switch (propData[propIndex]) {
		case TILE_0_从上到下:
			nextdir = GameSpriteType.DIR_DOWN;
			break;
		case TILE_1_从左到右:
			nextdir = GameSpriteType.DIR_RIGHT;
			break;
		case TILE_2_从右到左:
			nextdir = GameSpriteType.DIR_LEFT;
			break;
		case TILE_3:

			// Moving right either keeps going right or turns down, depending on the draw; moving
			// left always turns down.
			if (dir == GameSpriteType.DIR_RIGHT) {
				if (random) {
					nextdir = GameSpriteType.DIR_RIGHT;
				} else {
					nextdir = GameSpriteType.DIR_DOWN;
				}
			} else if (dir == GameSpriteType.DIR_LEFT) {
				nextdir = GameSpriteType.DIR_DOWN;
			}
			break;
		case TILE_5:
			// Mirror of tile 3: moving left may continue left, and moving right always turns down.
			if (dir == GameSpriteType.DIR_LEFT) {
				if (random) {
					nextdir = GameSpriteType.DIR_LEFT;
				} else {
					nextdir = GameSpriteType.DIR_DOWN;
				}
			} else if (dir == GameSpriteType.DIR_RIGHT) {
				nextdir = GameSpriteType.DIR_DOWN;
			}
			break;
		case TILE_6:
			if (random) {
				nextdir = dir;
			} else {
				nextdir = GameSpriteType.DIR_DOWN;
			}
			break;
		case TILE_7:
			nextdir = dir;
			break;
		case TILE_14:
			nextdir = GameSpriteType.DIR_STOP;
			actor.setStatus(10);
			break;
		// Codes 4, 10, 11, 15, -1 and any other value keep the current direction.
		default:
			nextdir = dir;
			break;

		}

		return nextdir;
	}

	boolean getProp(int index, int tileprop) {
		// 获取某点的地形
		short prop = propData[index];
		// True when the cell holds exactly that code; the index is not bounds-checked.
		if (prop == tileprop) {
			return true;
		}
		return false;
	}

	/**
	 * 根据地图的数据判断能否向上
	 * 
	 * @param x
	 * @param y
	 * @return 没有地图数据时为true
	 */
	public boolean canUp(float x, float y) {
		return (mapData == null);
	}

	/**
	 * Without mapData every point is passable. Otherwise a point is blocked when its cell holds
	 * any code other than -1, and a map index of -1 counts as passable.
	 */
	public boolean canRun(float x, float y) {
		boolean bl = true;
		if (mapData != null) {
			int p = getMapIndex(x, y);
			if ((p != -1) && (propData[p] != -1)) {
				bl = false;
			}
		}
		return bl;
	}

	public boolean canRun(int mapindex) {
		return (mapData == null);
	}

	public boolean canSlant_UP(float x, float y) {
		return false;
	}

	public boolean canSlant_Down(float x, float y) {
		return false;
	}

}
