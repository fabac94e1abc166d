/*
 * Runs a game screen whose per-frame run method shows the frame rate, advances a frame counter and
 * moves the shared list of effects. init stores this instance in the static engine field and sets
 * up screen touch. Effects are added to the static gameEffects list through addToEffect, and
 * moveEffect moves each one every frame and removes those with status 19 from the list and from
 * the top layer. ctrl_rock turns the joystick angle into a direction for role. The helper methods
 * that build numbers, particles and listeners read role, gpg, chooseleft and chooseright, so those
 * must be set before these methods are called.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.belreno.GameEffect.GameEffect;
import com.belreno.GameSprites.GameSprite;
import com.belreno.map.GameMap;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRocker;
import com.kbz.tools.Tools;

import java.util.Vector;

public class GameEngine extends GameScreen implements GameConstant{

	
	/**
	 * Assigned in init, which lets static code reach the current screen instance.
	 */
	public static GameEngine engine;
	public static ActorNum testNum;
	public static int gameRank = 1;
	/**
	 * Shared by both arrow buttons in addUi. Pressing either one sets it, and releasing either one
	 * clears it.
	 */
	public static boolean isTouched = false;
	/**
	 * A shared static list: addToEffect appends to it and moveEffect walks it once per frame.
	 */
	public static Vector<GameEffect> gameEffects = new Vector<GameEffect>(); 
	private int screenX;
	int fps;// 帧率
	ActorImage img, img2;
	Group testGroup = new Group();
	GameParticle gpg;

	ActorNum testNum2,testNum3,testNum4,testNum5,testNum6,testNum7,testNum8,testNum9;
	public GameSprite role;
	public GameMap map=new GameMap();
	
	GameRocker rocker;
	ActorImage chooseleft;
	ActorImage chooseright;
	int index;
	int temp;
	
	@Override
	public void init() {
		
		initScreenTouch();
		engine = this;
	}
	
	private void initRole(){
	}
	public void initMap() {
		// The map is built with argument 0 and then placed at index 10 of the bottom layer.
		map.init(0);
		GameStage.addActorByLayIndex(map, 10, GameLayer.bottom);

    
	}

	@Override
	public void run() {
		
		// The frame rate is read again on each frame so that testNum below always shows the
		// current value.
		fps = GameStage.getFPS();
		
		screenX ++;
		
		/**
		 * UI部分打印执行
		 */
		
		testNum.setPosition(Tools.setOffX, Tools.setOffY);
		testNum.setNum(fps);
		index++;
		// Each frame runs enemy logic, then effect movement, then check, in that order.
		enemyMove();
		
		moveEffect();

		/**
		 * 逻辑部分执行
		 */
		check();

	}

	public void check() {
		
	}

	/**
	 *  怪物操作
	 */
	public void enemyMove() {
		
	}
	public void updataNum(){
		// Needs addNum to have run first and role to be non-null. The numbers sit 400 pixels right
		// of Tools.setOffX, at vertical steps of 50.
		testNum2.setPosition(Tools.setOffX+400, Tools.setOffY+50);
		testNum2.setNum((int)role.getX());
		testNum3.setPosition(Tools.setOffX+400, Tools.setOffY+100);
		testNum3.setNum((int)role.getX(),(int)role.getY());
		testNum4.setPosition(Tools.setOffX+400, Tools.setOffY+150);
		testNum4.setNum((int)role.getX(),(int)role.getY());
	}
	public void ctrl_rock(){
		// -1 leaves the direction unchanged. Other values are degrees mapped in 90-degree sectors:
		// 45 to 135 gives DIR_UP, 135 to 225 gives DIR_LEFT, 225 to 315 gives DIR_DOWN, and the rest gives DIR_RIGHT. An
		// angle of exactly 0 matches no branch.
		double cir=rocker.ctrl();
 		if(cir==-1){
 			
 		}else if(cir>0&&cir<45){
 			role.setDir(DIR_RIGHT);
 		}else if(cir>=45&&cir<135){
 			role.setDir(DIR_UP);
 		}else if(cir>=135&&cir<225){
 			role.setDir(DIR_LEFT);
 		}else if(cir>=225&&cir<315){
 			role.setDir(DIR_DOWN);
 		}else if(cir>=215&&cir<360){
 			role.setDir(DIR_RIGHT);
 		
	}
	}
	

	
	
	
	
	@Override
	public void dispose() {
		
	}
	
	public void addNum(){
		// Needs role to be non-null because role.getX is read here. fps holds the value from the
		// most recent run call.
		testNum2 = new ActorNum(NUMBER_STYLE_0,fps, 6, 400, 100, 100, GameLayer.top);
		testNum3 = new ActorNum(NUMBER_STYLE_1,0,(int)role.getX(),6,0, 400,150, 100, GameLayer.top);
		testNum4 = new ActorNum(NUMBER_STYLE_1,(int)role.getX(),6,5, 400, 200,100, GameLayer.top);
		testNum5 = new ActorNum(NUMBER_STYLE_1,99,NUMBER_RIGHT, 400, 250, 100, GameLayer.top);
		testNum6= new ActorNum(NUMBER_STYLE_1,999,NUMBER_RIGHT, 400, 300, 100, GameLayer.top);
		testNum7=new ActorNum(NUMBER_STYLE_1,9,NUMBER_RIGHT, 400, 350, 100, GameLayer.top);
		
	}
	public void addParticle(){
	
		 // Adds gpg at index 1 of the sprite layer, so gpg must be assigned first.
		 GameStage.addActorByLayIndex(gpg, 1, GameLayer.sprite);
	}
	public void addStr(){

	}
	public void addButton(){
	
	}
	public void addButton2(){
	
	}
	
	public void addUI(){
	}
	
	public void addUi(){
		// Returning true from touchDown makes libGDX send the matching touchUp to this same
		// listener. That touchUp restores the scale to 1 and clears isTouched.
		chooseleft.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				chooseleft.setScale(1.2f);
			isTouched=true;
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				isTouched=false;
				chooseleft.setScale(1f);
			}
		
		});
		chooseright.addListener(new InputListener(){

			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				chooseright.setScale(1.2f);
				isTouched=true;
				return true;
				
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				chooseright.setScale(1f);
				isTouched=false;
				
			}
			
		});
	}

	
	/**
	 * The effect is only added to the list here. It moves once moveEffect runs on the next frame.
	 */
	public static void addToEffect(float x,float y,int p,int target,int ids,GameLayer lay){
		GameEffect effect = new GameEffect(x, y, p, target,ids, lay);
		gameEffects.addElement(effect);
	
	}
	public static void addToEffect(float x,float y,int p,int target,int ids,GameLayer lay,Group group){
		GameEffect effect = new GameEffect(x, y, p, target,ids, lay,group);
		gameEffects.addElement(effect);
	
	}
	public static void moveEffect() {
		int size = gameEffects.size();
		// The loop runs backward so that remove(i) only shifts entries that have already been
		// visited this frame.
		for (int i = size - 1; i >= 0; i--) {
		 GameEffect effect = gameEffects.elementAt(i);
		 effect.move();
		/**
		 * 状态为19的特效从舞台和列表中移除
		 */
		if (effect.curStatus==19) {
			// Finished effects are removed from GameLayer.top and then from the list at the same
			// index.
			GameStage.removeActor(GameLayer.top,effect);
			gameEffects.remove(i);
		 }
		}
	}
}
