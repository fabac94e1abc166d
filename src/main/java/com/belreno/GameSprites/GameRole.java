/*
 * Drives the player sprite. Each move call takes the next frame from the motion row that matches
 * the current status and direction. It then shifts the sprite by speed times the frame time,
 * stopping it at blocked map tiles. The constructor reads the map from GameEngine.engine once, so
 * the engine's map must exist before a GameRole is created.
 */
package com.belreno.GameSprites;

import com.badlogic.gdx.Gdx;
import com.belreno.GameLogic.GameEngine;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameAnimation;
import com.kbz.tools.MyAnimation;

/**
 * 游戏玩家
 */
public class GameRole extends GameAnimation implements GameConstant {
	private GameMap map;
	public GameRole(MyAnimation myAnim) {
		super(myAnim);
		motion = GameData.motion_role2;
		setStatus(STATUS_STOP);
		initProp();
		w = 50;
		map = GameEngine.engine.map;
	}

	public void initProp() {
		speedX = 200;
		speedY = 200;
	}

	int delaytime;
	boolean isMove;
	int tx, ty;
	public void move() {
		moveRole();
	}

	public void controlStop() {
		setStatus(STATUS_STOP);
	}


	/**
	 * 执行移动请求。
	 */
	public void moveRole() {
	    // n is -1 when no row matches, and then neither the frame nor the position changes.
	    int n = getStatusNum_dir(curStatus, dir, motion);
	    if (n != -1) {
	        // The offset of 3 skips the header columns, and index counts calls within the current
	        // row.
	        curIndex = motion[n][index + 3];
	        index++;
	        switch (dir) {
	        case DIR_LEFT:
	            roleMove(-speedX, 0);
	            isLeft = true;
	            break;
	        case DIR_RIGHT:
	            isLeft = false;
	            roleMove(speedX, 0);
	            break;
	        case DIR_UP:
	            roleMove(0, -speedY);
	            break;
	        case DIR_DOWN:
	            roleMove(0, speedY);
	            break;
	        }
	        //动作播完后循环或切换到后续状态
	        if (index == motion[n].length - 3) {
	            if (motion[n][0] == motion[n][2])
	                index = 0;
	            else
	                setStatus(motion[n][2]);
	        }
	    }
	}
	
	/**
     * 角色在场景中的移动。
     * 
     * @param speedx
     *            float 横向移动速度
     * @param speedy
     *            float 纵向移动速度
     */
    public void roleMove(float speedx, float speedy) {
        int rx = 24;
        int lx = 25;
    	int h = 50;
        // Pixel step for this frame, truncated: a 0.016 s frame at speed 200 gives 3.2, so 3
        // pixels.
        int mx = (int)(Gdx.graphics.getDeltaTime() * speedx) , my = (int)(Gdx.graphics.getDeltaTime() * speedy);
    	int x=(int)getX(),y=(int)getY();
		if (mx > 0) {
			// 向右移动
			if (map.canRun((x + rx + mx), y)&&map.canRun(x + rx + mx, y-h))
				x += mx;
			else{
				// Snaps the right edge, x + 24, to one pixel left of the blocking tile; with
				// tileWidth 32, x = 70 and mx = 3, (97 / 32) * 32 = 96, so x becomes 71.
				x = (short)((x+ mx +rx)/ map.tileWidth * map.tileWidth - rx - 1) ;
			}
		} else if (mx < 0) {
			// 向左移动
			if (map.canRun((x + mx - lx), y)&&map.canRun(x + mx - lx, y-h))
				x += mx;
			else{
				x = (short)((x+ mx -lx)/ map.tileWidth * map.tileWidth + map.tileWidth + lx + 1) ;
			}
		}
		// 纵向移动
		if (my > 0) {
			// Vertical probes use x after the horizontal step. Moving down tests the left, right
			// and centre points at the new foot line, while moving up tests only the two corners
			// at the head line y - h.
			if (map.canRun((x - lx), y + my)&&map.canRun(x + rx, y + my)&&map.canRun(x, y + my))
				y += my;
			else
				y = (short)((y + my) / map.tileHight * map.tileHight - 1) ;
			
		} else if (my < 0) {
			if (map.canRun((x - lx), y - h + my)&&map.canRun(x + rx, y - h + my))
				y += my;
			else
				y = (short)((y - h + my) / map.tileHight * map.tileHight + map.tileHight + 1+h) ;
		}
		setPosition(x,y);
    }
    
    private void moveLeft(int speed){
    	
    }
    
    private void moveRight(int speed){
    	
    }
	/**
	 * 破防或跳攻状态时回到站立状态
	 */
	private void toStopStatus() {
		if (curStatus == STATUS_DECLINE || curStatus == STATUS_JUMP_ATTACK)
			setStatus(STATUS_STOP);
	}

}
