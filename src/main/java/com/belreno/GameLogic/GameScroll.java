/*
 * Drags a Group of actors along one axis (vertical by default, horizontal after
 * setIsPortait(false)) from touch input, then lets it coast and springs it back inside its limits.
 * run() drives everything: each call reads the touch state and then starts a drag, follows the
 * finger, applies decaying inertia, or, when idle, calls preBack() once and back() on later calls.
 * isBorder() caps each move at the allowed travel plus backRangMax of overshoot, and preBack()
 * measures how far the group sits outside the travel without that overshoot. The drag and bounce
 * flags are shared fields, so these methods depend on being called in that order from run().
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

public class GameScroll {
	
	/**背景回弹范围*/
	private int backRangMax = 50;
	/**滚动速度*/
	private int scrllMoveSpeed = 2;
	/**最大滚动速度*/
	private int scrllMoveSpeedMax = 6;
	/**是否为竖屏滚动控件(false：横屏)*/
	boolean isPortait = true;
	/**滚动速度*/
	private int scrollSpeed = 0;
	/**需要滚动的面板*/
	 Group scrollGroup = new Group();
	/**
	 * Starting position of the group; added to borderx or bordery, it gives the lowest allowed
	 * position on each axis.
	 */
	float scrollx;
	float scrolly;
	/**
	 * Content size and viewport size (borderW, borderH) are truncated to int; the group may travel
	 * |height - borderH| (or |width - borderW|) past its lowest position, e.g. 800 and 500 give
	 * 300.
	 */
	int width;
	int height;
	float borderx;
	float bordery;
	int borderW;
	int borderH;
	
	/**
	 * Places the first actor inside the scroll group at (scrollx, scrolly) and adds the group at
	 * index 0 of layer bigLay, so the content is on stage once this returns.
	 */
	public GameScroll(Actor actor,float scrollx,float scrolly,float scrollw,float scrollh,float borderx,float bordery,float borderW,float borderH,int bigLay){
		scrollGroup.setPosition(scrollx, scrolly);
		scrollGroup.addActor(actor);
		GameStage.addActorByLayIndex(scrollGroup, 0, GameLayer.getLay(bigLay));
		this.scrollx = scrollx;
		this.scrolly = scrolly;
		this.width = (int) scrollw;
		this.height = (int) scrollh;
		this.borderx = borderx;
		this.bordery = bordery;
		this.borderW = (int) borderW;
		this.borderH = (int) borderH;
	}
	
	/**设置背景回弹范围*/
	public void setBackRangMax(int num){
		backRangMax = num;
	}
	
	/**设置最大滚动速度*/
	public void setScrllMoveSpeedMax(int num){
		scrllMoveSpeedMax = num;
	}
	
	/**设置滚动速度*/
	public void setScrllMoveSpeed(int num){
		scrllMoveSpeed = num;
	}
	
	/**设定是否为竖屏滚动*/
	public void setIsPortait(boolean is){
		isPortait = is;
	}
	
	/**添加需要滚动的内容*/
	public void addScroll(Actor actor){
		scrollGroup.addActor(actor);
	}
	
	public void addScroll(Actor actor,float x,float y){
		scrollGroup.addActor(actor);
		actor.setPosition(x, y);
	}
	
	/**是否第一次触摸*/
	private boolean firstTouch;
	/**是否点击*/
	private boolean isPress;
	/**触摸起始x*/
	private int touchBaseX;
	/**触摸起始y*/
	private int touchBaseY;
	/**触摸结束X*/
	private int touchX;
	/**触摸结束y*/
	private int touchY;
	/**是否拖动中*/
	private boolean isMoveIng;
	/**是否手指还在屏幕上*/
	private boolean isTouchIng;
	/**当前可交互信息序列*/
	private int index;
	
	
	/**
	 * 动态移动
	 */
	public void run(){
		
		// The first touch after an idle call raises isPress; firstTouch stops it being raised
		// again until the idle branch clears it.
		if(!firstTouch){
			if(Gdx.input.isTouched()){
				firstTouch = true;
				isPress = true;
			}
		}
		if(scrollGroup == null)
			return;
		// Start of a drag: the finger position becomes the reference, and any coasting or bounce
		// in progress is cancelled.
		if(isPress && !isTouchIng){
			isPress = false;
			isTouchIng = true;
			isMoveIng = false;
			scrollSpeed = 0;
			disBack = 0;
			isBackIng = false;
			touchBaseX = Gdx.input.getX(0);
			touchBaseY = Gdx.input.getY(0);
		}else if(Gdx.input.isTouched(0) && isTouchIng){
			touchX = Gdx.input.getX(0);
			touchY = Gdx.input.getY(0);
			isMoveIng = true;
			
			if(isPortait){
				scrollSpeed = touchY - touchBaseY;
			}else{
				scrollSpeed = touchX - touchBaseX;
			}
			// Integer division, so inertia is a fraction of the last step: with scrllMoveSpeed 2,
			// a 15-pixel step gives 7, which the clamp below cuts to the default maximum of 6.
			scrollSpeed /= scrllMoveSpeed;
			
			if(isPortait){
				scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY() + ((touchY - touchBaseY)));//此处调节速度
			}else{
				scrollGroup.setPosition(scrollGroup.getX() + (touchX - touchBaseX), scrollGroup.getY());
			}
			
			isBorder();
			
			touchBaseX = touchX;
			touchBaseY = touchY;
			
			if(Math.abs(scrollSpeed) > scrllMoveSpeedMax){
				if(scrollSpeed > 0){
					scrollSpeed = scrllMoveSpeedMax;
				}else{
					scrollSpeed = -scrllMoveSpeedMax;
				}
			}
		}else if(isMoveIng && scrollSpeed != 0){
			
			// Speed shrinks by one toward zero before each move, so a speed of 6 coasts 5+4+3+2+1
			// = 15 pixels; the final 0 lets the idle branch run on the next call.
			if(isPortait){
				if(scrollSpeed > 0){
					scrollSpeed --;
				}else{
					scrollSpeed ++;
				}
				scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY() + scrollSpeed);
			}else{
				if(scrollSpeed > 0){
					scrollSpeed --;
				}else{
					scrollSpeed ++;
				}
				scrollGroup.setPosition(scrollGroup.getX() + scrollSpeed, scrollGroup.getY());
			}
			
			isBorder();
			
		} else {
			// Idle: the touch flags reset so the next touch starts a fresh drag.
			firstTouch = false;
			isMoveIng = false;
			isTouchIng = false;
			if(!isBackIng){
				preBack();
			}else{
				back();
			}
		}
	}
	
	/**是否超出边界*/
	public void isBorder(){
		// Clamps the group to a range reaching backRangMax past each end of its travel; e.g.
		// bordery 0, scrolly 100, backRangMax 50 and a travel of 300 allow y from 50 to 450.
		// Hitting a limit zeroes the speed and ends the drag, so run() drops to its idle branch.
		if(isPortait){
			if(scrollGroup.getY() < -backRangMax + bordery + scrolly){
				scrollGroup.setPosition(scrollGroup.getX(), -backRangMax + bordery + scrolly);
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
			if(scrollGroup.getY() > Math.abs(height - borderH) + bordery + scrolly + backRangMax){
				scrollGroup.setPosition(scrollGroup.getX(), Math.abs(height - borderH) + bordery + scrolly + backRangMax);
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
		}else{
			if(scrollGroup.getX() < -backRangMax + borderx + scrollx){
				scrollGroup.setPosition(-backRangMax + borderx + scrollx, scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
			if(scrollGroup.getX() > Math.abs(width - borderW) + borderx + scrollx + backRangMax){
				scrollGroup.setPosition(Math.abs(width - borderW) + borderx + scrollx + backRangMax, scrollGroup.getY());
				scrollSpeed = 0;
				isMoveIng = false;
				isTouchIng = false;
			}
		}
	}
	
	/**需要回弹的距离*/
	 float disBack;
	/**是否需要回弹*/
	private boolean isBackIng;
	
	/**
	 * 检测预回弹
	 */
	public void preBack(){		
		// Stores in disBack the signed distance back to the nearest end of the travel: positive
		// below the lowest position, negative above the highest. A gap under one pixel is closed
		// at once instead of animated.
		if(this.isPortait){
			if(scrollGroup.getY() < bordery + scrolly){
				disBack = -(scrollGroup.getY() - bordery -scrolly);
				isBackIng = true;
				if(Math.abs(disBack) < 1){
					scrollGroup.setPosition(scrollGroup.getX(), bordery + scrolly);
					disBack = 0;
					isBackIng = false;
				}
			}
			if(scrollGroup.getY() > Math.abs(height - borderH) + bordery + scrolly){
				disBack = -Math.abs(((Math.abs(height - borderH) + bordery + scrolly) - scrollGroup.getY()));
				isBackIng = true;
				if(Math.abs(disBack) < 1){
					scrollGroup.setPosition(scrollGroup.getX(), Math.abs(height - borderH) + bordery + scrolly);
					disBack = 0;
					isBackIng = false;
				}
			}
		}else{
			if(scrollGroup.getX() < borderx + scrollx){
				disBack = -(scrollGroup.getX() - borderx -scrollx);
				isBackIng = true;
				if(Math.abs(disBack) < 1){
					scrollGroup.setPosition(borderx + scrollx, scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}
			if(scrollGroup.getX() > Math.abs(width - borderW) + borderx + scrollx){
				disBack = -Math.abs(((Math.abs(width - borderW) + borderx + scrollx) - scrollGroup.getX()));
				isBackIng = true;
				if(Math.abs(disBack) < 1){
					scrollGroup.setPosition(Math.abs(width - borderW) + borderx + scrollx, scrollGroup.getY());
					disBack = 0;
					isBackIng = false;
				}
			}
			isBackIng = true;
		}
	}

	public void initBack(){
		disBack = 0;
		isBackIng = false;
	}
	
	 final static int  ROLLBACKSPEED = 6;	 
	/**
	 * 回弹
	 */
	public void back(){
		// Moves a fixed share of the remaining distance, scaled by frame time, so the motion slows
		// near the edge: disBack 40 and a 1/60 s frame move 40 × 1/60 × 6 = 4 pixels, leaving 36.
		float tempDis = disBack * Gdx.graphics.getDeltaTime() * ROLLBACKSPEED;
		if(isPortait){
			scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY() + tempDis);
		}else{
			scrollGroup.setPosition(scrollGroup.getX() + tempDis, scrollGroup.getY());
		}
		disBack -= tempDis;
			
			// Under half a pixel left, the remainder is subtracted from the coordinate and
			// initBack() clears the bounce.
			if(Math.abs(disBack) < 0.5f){
				if(isPortait){
					scrollGroup.setPosition(scrollGroup.getX(), scrollGroup.getY() - disBack);
				}else{
					scrollGroup.setPosition(scrollGroup.getX() - disBack, scrollGroup.getY());
				}
				initBack();
			}
	}
	
}
