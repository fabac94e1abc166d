/*
 * Runs one ball or special piece of a hexagonal bubble grid as a per-frame state machine. setSta
 * switches the inherited curStatus, resets the frame counter index and prepares that state's Box2D
 * body mode and scene2d actions; run, called each frame, drives move, which steps the body through
 * GameMain.box2dMange.upDataBodyPosition until a target or frame count is reached and then chains
 * to the next state. Grid contents are shared through PPMatrixData.changeMatrix and the
 * GamePlay.sprite array, both keyed by id. After cells are emptied the code calls
 * PPMatrixData.markAllCellIsConnect before setAllNoConnectPP_DROP. The static particle emitters
 * must be built by initParticalEff before any effect method runs.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.belreno.GameEntry.GameMain;
import com.belreno.MyBox2D.Box2DMange;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.Particle.GameParticle;
import com.kbz.tools.GameRandom;

/**
 * The img array passed to the base actor is ordered by model number: index 13 is IMG_QWD and
 * modle_大青蛙 is 13, and index 19 is IMG_BLUEMUSHROOM and modle_蓝蘑菇 is 19. setModle and setTexture
 * calls therefore pass model numbers.
 */
public class Sprite extends ActorSprite implements PAK_ASSETS,GameConstant{

	public static final int DIR_UP = 0;
	public static final int DIR_DOWN = 1;
	public static final int DIR_LEFT = 2;
	public static final int DIR_RIGHT = 3;
	/**
	 * Offset from the actor's corner to the ball centre; effects, distance checks and grid
	 * snapping add or subtract it.
	 */
	public static final int R = 22;
	/**
	 * Status codes are negative and are kept in curStatus. Each one has entry work in setSta and,
	 * for most, per-frame work in move.
	 */
	public static final int ST_STOP = -1;
	public static final int ST_MOVE = -2;
	public static final int ST_DEAD = -3;
	public static final int ST_CORRECT = -4;
	public static final int ST_DROP = -5;
	public static final int ST_FIRE_READY= -6;
	public static final int ST_JY = -7;
	public static final int ST_SET = -8;
	public static final int ST_BROKEN = -9;
	public static final int ST_INFECT = -10;
	public static final int ST_DEAD2 = -11;
	public static final int ST_STOP2 = -12;
	public static final int ST_HIT = -13;
	public static final int ST_CHANGEPOSXY= -14;
	public static final int ST_APPEAR= -15;
	public static final int ST_DISAPPEAR = -16;
	public static final int ST_READYDEAD  = -17;
	public static final int ST_CORRECT2  = -18;
	public static final int ST_DEAD3  = -19;
	public static final int ST_FLY  = -20;
	public static final int ST_FLY_READY  = -21;
	public static final int ST_BOMBREADY = -22;
	public static final int ST_LIGHTINGREADY = -23;
	public static final int ST_POSIONREADY = -24;
	public static final int ST_DROPREADY=-25;
	public static final int ST_MOVEUP=-26;
	public static final int ST_ZHIZHUHIT =-27;
	public static final int ST_CHANGESPEBALL =-28;
	public static final int ST_JYREADY = -29;
	public static final int ST_JYRETURN = -30;
	
	/**
	 * Values 0 to 5 are the plain colours, which setModle and the constructor handle as one group.
	 * Every special piece has its own number here.
	 */
	public static final int modle_刚球=6,modle_冰块=7,modle_黑洞=8,modle_火箭泡泡=9,modle_爆炸泡泡=10,modle_七彩泡泡=11,modle_毒球=12,modle_大青蛙=13,
			modle_炸弹=14,modle_大青蛙身体=15,modle_毒紫球=17,modle_炸弹爆炸=17,modle_闪电球=18,modle_蓝蘑菇=19,modle_黄蘑菇=20,modle_闪电泡泡=21,modle_小青蛙=25,modle_篮子边缘=26,modle_大青蛙解放=24;
	
	/**
	 * The emitters are static, so every sprite shares one instance of each effect. Calling start
	 * on one moves that shared emitter to the new point.
	 */
	static GameParticle bombGameParticle;
	static GameParticle bowenGameParticle;
	static GameParticle deadGameParticle;
	static GameParticle deadeffGameParticle;
	static GameParticle duqiuEff;
	static GameParticle hitEff;
	static GameParticle maichongGameParticle;
	static GameParticle mofabanDeadGameParticle;
	static GameParticle mogu;
	static GameParticle toWarterEff;
	static int[] img={IMG_REDBALL,IMG_BLUEBALL,IMG_YELLOWBALL,IMG_GREENBALL,IMG_PINKBALL,IMG_PURPLEBALL,IMG_SHITOU,IMG_ICEBALL,IMG_XUANWO,IMG_MAICHONGBALL,IMG_LEIDIANQIU,IMG_QICAIQIU,IMG_DUQIU,IMG_QWD,IMG_ZDQ,IMG_GREENBALL,IMG_GREENBALL,IMG_ZDQH,IMG_SHANGDIANBALL2,IMG_BLUEMUSHROOM,IMG_YELLOWRUSHROOM,IMG_MOFABANG,IMG_XIAOQINGWA,IMG_XIAOQINGWA,IMG_QWFC,IMG_XIAOQINGWA,IMG_XIAOQINGWA};
	/**
	 * Sixteen glint frames that runBG plays over plain balls.
	 */
	static int[] spriteBg={IMG_BALLLIGHT1,IMG_BALLLIGHT2,IMG_BALLLIGHT3,IMG_BALLLIGHT4,IMG_BALLLIGHT5,IMG_BALLLIGHT6,IMG_BALLLIGHT7,IMG_BALLLIGHT8,IMG_BALLLIGHT9,IMG_BALLLIGHT10,IMG_BALLLIGHT11,IMG_BALLLIGHT12,IMG_BALLLIGHT13,IMG_BALLLIGHT14,IMG_BALLLIGHT15,IMG_BALLLIGHT16};
	/**
	 * Counts poison pops in AddPosionEff. The removal action in addNum2 sets it back to 0.
	 */
	static int posingNumindex=0;
	/**
	 * Upper x bounds of five bottom scoring zones, checked in order by deadRun. numPosXY gives the
	 * popup position for each zone.
	 */
	public static int[] deadrang_x={107,194,284,368,480};
	public static int[][] numPosXY={{17,700},{120,700},{197,700},{295,700},{390,700}};
	
	/**
	 * Index of this sprite in GamePlay.sprite, and the value written into a grid cell's MATRIX_ID
	 * slot when the sprite occupies it.
	 */
	public int id;
	public float x,y;
	/**
	 * Direction of the impact, filled by setStopSpeed on entry to ST_CORRECT and used by
	 * setJyFouca for the nudge after settling.
	 */
	float stopx,stopy;
	public int col,row;
	double vx,vy;
	/**
	 * index counts frames inside the current state; setSta sets it to 0 on every transition,
	 * including re-entering the same state.
	 */
	int score,r,h,w,curIndex,index;
	double L,v=20;
	int angle;
	double angleV,angleVIndex=0;
	boolean isDead = false,  isConnect= false;
	public int lastSta=-1;
	byte special_prop = -1;
	float appearSrcx,appearSrcy,appearObjx,appearObjy;
	float disAppearSrcx,disAppearSrcy,disAppearObjx,disAppearObjy;
	float correctX,correctY;
	/**
	 * Starts at -1, so the first setModle call with any other value passes the change check and
	 * runs its setup.
	 */
	int modle=-1;
	/**
	 * Model that ST_BROKEN switches to; it is reset to -1 afterwards.
	 */
	int brokenModle;
	/**
	 * Target corner position used by the ST_CORRECT2, ST_FLY, ST_CHANGEPOSXY and ST_CHANGESPEBALL
	 * movement.
	 */
	float objx,objy;
	float srcx,srcy;
	/**
	 * Grid cell that was hit; correctPosition looks for a free neighbour of it. clearObjData sets
	 * both to -1.
	 */
	int objRow,objcol;
	/**
	 * Number of idle runBG frames between glints, drawn once per sprite from
	 * GameRandom.result(1000, 2000).
	 */
	int delay=GameRandom.result(1000, 2000);
	public int deadDelayTime=0;
	ActorSprite bg;ActorImage shangdianBgActorImage;
	ActorSprite zhizhuActorSprite;
	/**
	 * bgindex is the glint frame on show, with 0 meaning idle; bgindex2 counts idle frames up to
	 * delay.
	 */
	int bgindex,bgindex2;
	int spriteLay;
	/**
	 * Lowered by reduceHp. setModle raises it to 2 for modle_黑洞.
	 */
	int hp = 1;
	/**
	 * Per-frame step toward objx/objy, set by setFlySpeed so the distance is covered in fly_speed
	 * frames.
	 */
	float fly_Speedx=0,fly_Speedy=0;
	int fly_speed=20;
	/**
	 * True while the death pop animation plays; the ST_DEAD2 and ST_DEAD3 handling in move waits
	 * until it is false before removing the body.
	 */
	boolean deadMov=false;
	/**
	 * The constructor's initState call resets this to 20 through initBallScore, so 10 is replaced
	 * before first use.
	 */
	int ballScore=10;
	/**
	 * Opacity in percent. setBallScore and setBallScore2 lower it by 20 per hit.
	 */
	int alpha=100;
	int hitNum=0;
	public int lightModle=-1;
	boolean isHitTop=false;
	boolean isBeginDrop=false;
	int toDir=-1;
	/**
	 * Offset added to the zone popup position where deadRun starts the splash effect.
	 */
	int toWarter_X=40,toWarter_Y=40;
	/**
	 * Speed handed to box2dMange.addSpeed by setJyFouca; initJyFouca zeroes it.
	 */
	float jy_x,jy_y;
	double jyvx,jyvy;
	int lastLevel=99,returnJyRang;
	/**
	 * Limit applied to both components in setStopSpeed.
	 */
	int stopSpeedMax=3;
	int jyrang=1;
	
	/**
	 * tempR is stored in r and l in L. The modle parameter only sets score to 20 for models 0 to
	 * 7; the modle field stays -1 until setModle is called. clearObjData and initState then give
	 * the sprite empty target data and default visuals.
	 */
	Sprite(int tempR ,int l,int ID,int modle) {
		super(img);
		id = ID;
		r = tempR;
		L = l;
		switch (modle) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case modle_刚球:
		case modle_冰块:
			score=20;
			break;
		}
		alpha=100;
		clearObjData();
		initState();
	}
	public int getSpriteID(){
		return id;
	}
	public void reduceHp() {
		hp--;
	}
	public int getRow(){
		return row;
	}
	public int getCol(){
		return col;
	}
	public int getModle(){
		return modle;
	}
	/**
	 * Creates the glint actor at layer index 2 of the sprite layer, on top of the ball, at 0.9
	 * scale and opacity, and hides it. runBG shows it when a glint cycle starts.
	 */
	public void initNomalBallBG(){
		bg=new ActorSprite(spriteBg);
		GameStage.addActorByLayIndex(bg, 2, GameLayer.sprite);
		bg.setPosition(getX(), getY());
		bg.setOrigin(bg.getWidth()/2, bg.getHeight()/2);
		bg.setScale(0.9f);
		bg.setAlpha(0.9f);
		setNormalBallBgVisble(bg, false);
	}
	/**
	 * Tolerates null, so callers need not check whether this sprite has a glint actor.
	 */
	public void setNormalBallBgVisble(ActorSprite bg,boolean visible){
		if(bg!=null){
			bg.setVisible(visible);
		}
	}
	/**
	 * Only clears the field. runBG and setNormalBallBgVisble then skip the glint because both
	 * check for null.
	 */
	public void delNomalBallBG(){
		bg=null;
	}
	/**
	 * Adds the static halo image used by modle_闪电球; runBG keeps it aligned with the ball.
	 */
	public void initLightIngBG(){
		shangdianBgActorImage=new ActorImage(IMG_SHANGDIANBALL1);
		GameStage.addActorByLayIndex(shangdianBgActorImage, 2, GameLayer.sprite);
		shangdianBgActorImage.setPosition(getX(), getY());
		shangdianBgActorImage.setAlpha(1f);
		shangdianBgActorImage.setScale(1);
	}
	/**
	 * Starts a glint at once. bgindex2 is set to delay, so when this cycle ends the next runBG
	 * call finds ++bgindex2 > delay and starts a second cycle right away; only after that does it
	 * wait delay frames.
	 */
	public void addBGLIght(){
		bgindex2=delay;
		bgindex=1;
		setNormalBallBgVisble(bg, true);
	}
	 /**
	  * Each call shows one glint frame. bgindex runs 1 to 15 and is reset to 0 when it would pass
	  * 15, so frame 0 is never shown here. While bgindex is 0, bgindex2 counts to delay and then
	  * starts a new cycle. Dead sprites skip the glint.
	  */
	 public void runBG() {
		 if(shangdianBgActorImage!=null){
			 shangdianBgActorImage.setPosition(getX(), getY());
		 }
		 if(bg!=null&&curStatus!=ST_DEAD){
			 bg.setPosition(getX(), getY()-2);
			 if(bgindex==0){
				 if(++bgindex2>delay){
					 bgindex2=0;
					 bgindex=1;
					 setNormalBallBgVisble(bg, true);
				 }
			 }else{
				 bg.setTexture(bgindex);
				 if(++bgindex>spriteBg.length-1){
					 bgindex=0;
					 setNormalBallBgVisble(bg, false);
				 }
			 }
		 }
	}
	/**
	 * setSta(ST_READYDEAD) writes a default of 5 into deadDelayTime, so the assignment must come
	 * after it for time to take effect.
	 */
	public void setReadDead(int time){
		setSta(ST_READYDEAD);
		deadDelayTime=time;
	}
	
	/**
	 * Sequence: grow to 1.4 over 0.1 s, start the ripple effect (the big frog also swaps to its
	 * freed texture), wait 0.6 s, enter ST_FLY, then shrink to 0.7 over 1.5 s. The move phase
	 * therefore starts about 0.7 s after launch, while the shrink is still running.
	 */
	public void addFlyAction(){//发射时的放大缩小
		setOrigin(getWidth()/2, getHeight()/2);
		clearActions();
		Action setscl1=Actions.scaleTo(1.4f, 1.4f, 0.1f);
		Action setscl2=Actions.scaleTo(0.7f, 0.7f, 1.5f);
		Action delay=Actions.delay(0.6f);
		Action setStAction=Actions.run(new Runnable() {
			@Override
			public void run() {
				setSta(ST_FLY);
			}
		});
		Action playEffAction=Actions.run(new Runnable() {
			@Override
			public void run() {
				if(getModle()==modle_小青蛙){
					addBoWenEff(getX()+R, getY()+R);
				}else if(getModle()==modle_大青蛙){
					addBoWenEff(getX()+43, getY()+39);
					setTexture(modle_大青蛙解放);
				}
			}
		});
		Action setscl3=Actions.sequence(setscl1,playEffAction, delay,setStAction, setscl2);
		addAction(setscl3);
	}
	/**
	 * Divides the gap by fly_speed. For example, a target 200 px right and 100 px up gives steps
	 * of 10 and -5 px per frame. objx/objy must already be set, which is why ST_FLY_READY calls it
	 * before anything else.
	 */
	public void setFlySpeed(){
		 fly_Speedx=(objx-getX())/fly_speed;
		 fly_Speedy=(objy-getY())/fly_speed;
	}
	/**
	 * Plays seven scale steps that alternate between wider and taller with shrinking amplitude and
	 * end at 1:1. time adds a pause before each repeat.
	 */
	public void addShear(Actor actor,int time) {
		actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
		Action actionmodify = Actions.scaleTo(0.94f, 1.07f, 0.07f);
		Action actionmodify0 = Actions.scaleTo(1.08f, 0.93f, 0.07f);
		Action actionmodify2 = Actions.scaleTo(0.95f, 1.04f, 0.07f);
		Action actionmodify3 = Actions.scaleTo(1.07f, 0.95f, 0.07f);
		Action actionmodify4 = Actions.scaleTo(0.97f, 1.02f, 0.07f);
		Action actionmodify5 = Actions.scaleTo(1.015f, 0.98f, 0.07f);
		Action actionmodify7 = Actions.scaleTo(1.0f, 1.0f, 0.07f);
		Action action15=Actions.sequence(actionmodify,actionmodify0,actionmodify2,actionmodify3,actionmodify4,actionmodify5,actionmodify7);
		// repeat(RepeatAction.FOREVER) loops until clearActions; ST_ZHIZHUHIT clears it after 13 frames. Each wobble
		// takes 7 × 0.07 s.
		actor.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.sequence(Actions.delay(time), action15)));
	}
	/**
	 * Entry handler for states. ST_HIT is ignored during ST_APPEAR, index is reset, and the new
	 * state's body mode and actions are set up. ST_JYREADY and ST_BROKEN call setSta again, so the
	 * caller ends in ST_JY or ST_STOP. Static bodies rest, kinematic sensors follow scripted
	 * motion, and dynamic bodies obey physics.
	 */
	public void setSta(int sta) {
		if(getModle()==modle_闪电泡泡){
			System.out.println("---------------sta:"+sta);
		}
		// Keeps a hit from cutting the appear animation short. ST_APPEAR's move handler enters
		// ST_ZHIZHUHIT on arrival instead.
		if(curStatus==ST_APPEAR&&sta==ST_HIT){
			return;
		}
		if(curStatus==ST_DEAD2||curStatus==ST_DEAD3||curStatus==ST_DEAD||curStatus==ST_CORRECT){
		}
		index=0;
		curStatus = sta;
		switch (curStatus) {
		// Freezes the body as a solid static one and moves on to ST_JY. In ST_CORRECT, setJyFouca
		// runs right after this call and makes the body dynamic again with the stored impact
		// speed, which gives the short nudge.
		case ST_JYREADY:{
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.StaticBody);
				GameMain.box2dMange.stop(userObject);
				Fixture fixture = userObject.getFixtureList().get(0);
				fixture.setSensor(false);
				userObject.setAwake(false);
			}
			setSta(ST_JY);
			break;
		}
		case ST_ZHIZHUHIT:
			addShear(this, 0);
			break;
		// Starts the poison transfer and the burst at the ball centre. move pops the ball on the
		// fifth frame.
		case ST_POSIONREADY:
			AddPosionEff();
			addDuqiuDeadEFf(getX()+R, getY()+R);
			break;
		case ST_LIGHTINGREADY:
			index=0;
			break;
		// Clears any running actions and shows the explosion texture. move detonates on the sixth
		// frame through bombPP.
		case ST_BOMBREADY:
			clearActions();
			setTexture(modle_炸弹爆炸);
			break;
		// The speed must be computed before the body type changes, from the current position and
		// the objx/objy set beforehand, as lightningBomb2 does with setObjXY. Layer 100 draws the
		// flyer above the grid, and the sensor flag lets it pass through other balls.
		case ST_FLY_READY:{
			setFlySpeed();
			addFlyAction();
			setLayer(100);
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.KinematicBody);
				Fixture fixture=userObject.getFixtureList().get(0);
				fixture.setSensor(true);
			}
			GameOpen.sound.playSound(SOUND_USEBOMBBALL);
			break;
		}
		// End of the fade-out in setBallScore: ballScore is awarded once more and dead() parks the
		// body off-screen. move's ST_DEAD3 case finishes the removal.
		case ST_DEAD3:
			alpha=100;
			addNum(ballScore, getX(), getY(), NUMBER_STYLE_17);
			dead();
			break;
		case ST_READYDEAD://准备死亡
			deadDelayTime=5;
			break;
		// Flags this sprite in GamePlay.staBallExit_Data as leaving (99). The move handler sets it
		// to 0 on arrival.
		case ST_DISAPPEAR:{
			GamePlay.staBallExit_Data[id]= 99;
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.KinematicBody);
				Fixture fixture=userObject.getFixtureList().get(0);
				fixture.setSensor(true);
			}
			break;
		}
		case ST_APPEAR:{
			clearActions();
			setOrigin(getWidth()/2, getHeight()/2);
			Action setSclAction1=Actions.scaleTo(1.3f, 1.3f, 0.2f);
			Action setSclAction2=Actions.scaleTo(1, 1, 0.1f);
			Action allAction1=Actions.sequence(setSclAction1,setSclAction2);
			addAction(allAction1);
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.KinematicBody);
				Fixture fixture=userObject.getFixtureList().get(0);
				fixture.setSensor(true);
			}
			break;
		}
		// Shrinks to 0.8 and back over 0.4 s around (35,35) and plays a sound. Mushrooms use
		// SOUND_HITZHIZHU; other models use SOUND_HITTONG1 plus an offset from
		// GameRandom.result(0, 2). move switches to ST_STOP2 on the thirteenth frame.
		case ST_HIT:{
			setOrigin(35,35);
			clearActions();
			Action setSclActions1=Actions.scaleTo(0.8f, 0.8f, 0.2f);
			Action setSclActions2=Actions.scaleTo(1f, 1f, 0.2f);
			Action addPartical=Actions.run(new Runnable() {
				@Override
				public void run() {
					addMoguEff(getX()+35, getY()+35);
					if(getModle()!=modle_蓝蘑菇&&getModle()!=modle_黄蘑菇){
						GameOpen.sound.playSound(GameRandom.result(0, 2)+SOUND_HITTONG1);
					}else{
						GameOpen.sound.playSound(SOUND_HITZHIZHU);
					}
				}
			});
			Action allAction=Actions.sequence(addPartical,setSclActions1,setSclActions2);
			addAction(allAction);
			break;
		}
		// Parks the body like ST_STOP. move has no ST_STOP2 case, so unlike ST_STOP the position
		// is not synced back to the grid each frame.
		case ST_STOP2:{
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.StaticBody);
				GameMain.box2dMange.stop(userObject);
				Fixture fixture=userObject.getFixtureList().get(0);
				fixture.setSensor(false);
				userObject.setAwake(false);
			}
			break;
		}
		// The pop animation and effects run only above y 600; lower balls skip them, leaving
		// deadMov unchanged for move to act on. The rocket model also stops its trail here.
		case ST_DEAD2://开始死亡
			if(getY()<600){
				hitNum=0;
				AdddeadMovAction();
				if(getModle()==modle_火箭泡泡){
					removeMaichongMove();
				}
			}
			break;
		// Applies brokenModle through setModle and settles with ST_STOP.
		case ST_BROKEN:
			curIndex = 0;
			setModle(brokenModle);
			brokenModle = -1;
			setSta(ST_STOP);
			break;
		case ST_SET:
			curIndex = 0;
			break;
		// Restitution 1 and friction 0 let the shot bounce off walls without losing speed.
		// initState resets visuals, score and impact direction for the new shot.
		case ST_FIRE_READY:{
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				Fixture fixture = userObject.getFixtureList().get(0);
				fixture.setRestitution(1f);
				fixture.setFriction(0f);
			}
			initState();
			break;
		}
		// Spins the ball forever, draws it on layer 2 and hands it to physics with a random push,
		// GameRandom.result(-5, 5) horizontally and GameRandom.result(-3, -7) vertically. deadRun
		// then scores it when it falls past y 720. The grid connectivity is then recomputed.
		case ST_DROP:{
			clearActions();
			setOrigin(getWidth()/2, getHeight()/2);
			Action rotationAction=Actions.rotateBy(10, 0.1f);
			addAction(Actions.repeat(RepeatAction.FOREVER, rotationAction));
			setLayer(2);
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.DynamicBody);
				Fixture fixture = userObject.getFixtureList().get(0);
				fixture.setRestitution(0.8f);
				fixture.setFriction(0.2f);
				GameMain.box2dMange.addSpeed(GameRandom.result(-5, 5), GameRandom.result(-3, -7), userObject);
			}
			PPMatrixData.markAllCellIsConnect();
			PPMatrixData.setAllNoConnectPP_DROP();
			break;
		}
		// The velocity is read before the body is put to sleep, so setStopSpeed gets the direction
		// the ball was travelling when it landed.
		case ST_CORRECT:{
			Body userObject=(Body)getUserObject();
			Vector2 linearVelocity=userObject.getLinearVelocity();
			if(userObject!=null){
				userObject.setAwake(false);
			}
			setStopSpeed(linearVelocity.x,linearVelocity.y);
			break;
		}
		// Ends a removed sprite: stops the rocket trail, resets visuals and parks the body as
		// static.
		case ST_DEAD:{//落地后的动作
			if(getModle()==modle_火箭泡泡){
				removeMaichongMove();
			}
			initState();
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.StaticBody);
				GameMain.box2dMange.stop(userObject);
			}
			break;
		}
		// The rocket model stays a dynamic sensor, so it passes through balls while its trail
		// follows it. Other models become solid dynamic bodies and start a glint.
		case ST_MOVE:{
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				switch (getModle()) {
				case modle_火箭泡泡:
					userObject.setType(BodyDef.BodyType.DynamicBody);
					Fixture fixture3 = userObject.getFixtureList().get(0);
					fixture3.setSensor(true);
					addMaichongEff(getX()+R, getY()+R);
					break;
				default:
					addBGLIght();
					userObject.setType(BodyDef.BodyType.DynamicBody);
					Fixture fixture4 = userObject.getFixtureList().get(0);
					fixture4.setSensor(false);
					break;
				}
			}
			break;
		}
		case ST_STOP:{
			Body userObject=(Body)getUserObject();
			if(userObject!=null){
				userObject.setType(BodyDef.BodyType.StaticBody);
				GameMain.box2dMange.stop(userObject);
				Fixture fixture = userObject.getFixtureList().get(0);
				fixture.setSensor(false);
				userObject.setAwake(false);
			}
			break;
		}
		}
	}
	/**
	 * Puts the sprite back to its resting look (glint hidden, layer 1, opaque, unrotated) and
	 * resets ballScore and the impact direction. It runs on construction, ST_FIRE_READY and
	 * ST_DEAD.
	 */
	public void initState() {
		setNormalBallBgVisble(bg, false);
		setLayer(1);
		setAlpha(1);
		setRotation(0);
		initBallScore();
		initStopSpeed();
	}
	/**
	 * Per-frame entry. move runs first, so deadRun and toTopStop see the state it has just set.
	 */
	void run() {
		move();
		deadRun();
		toTopStop();
		if(getModle()==modle_火箭泡泡){
			maichongMove();
		}
	}
	
	/**
	 * Undoes the pop animation's scale and opacity before the sprite is recycled.
	 */
	public void initDeadMov(){
		deadMov=false;
		setScale(1);
		setAlpha(1);
	}
	/**
	 * deadMov is set at once, not only when the first action runs, so move cannot remove the body
	 * in the frame before the animation starts. Sequence: grow to 1.15 over 0.1 s, play
	 * model-specific effects and score, then clear deadMov so move can finish the removal.
	 */
	public void AdddeadMovAction(){
		setOrigin(getWidth()/2, getHeight()/2);
		deadMov=true;
		Action beginAction=Actions.run(new Runnable() {
			@Override
			public void run() {
				deadMov=true;
			}
		});
		Action setSclAction=Actions.scaleTo(1.15f, 1.15f,0.1f);
		Action endAction=Actions.run(new Runnable() {
			@Override
			public void run() {
				Actions.scaleTo(1, 1);
				deadMov=false;
			}
		});
		Action playDeadEff=Actions.run(new Runnable() {
			@Override
			public void run() {
				if(getModle()!=modle_小青蛙&&getModle()!=modle_大青蛙&&getModle()!=modle_大青蛙身体&&getModle()!=modle_毒球){
					addDeadEff((int)getX()+R,(int)getY()+R);
					if(getModle()==modle_冰块){
						GameOpen.sound.playSound(SOUND_ICEBALLDEAD);
					}else{
						GameOpen.sound.playSound(SOUND_DELBALL);
					}
				}
				if(getModle()==modle_毒球){
					addDeadEff((int)getX()+R,(int)getY()+R);
				}
				if(getModle()==modle_火箭泡泡){
					PPMatrixData.markAllCellIsConnect();
					PPMatrixData.setAllNoConnectPP_DROP();
				}
				if(getModle()==modle_爆炸泡泡){//爆炸
					addBombEff(getX()+20, getY());
					GameOpen.sound.playSound(SOUND_BOMBDEAD);
				}
				if(getModle()==modle_炸弹){//爆炸
					addBombEff(getX()+20, getY());
					GameOpen.sound.playSound(SOUND_BOMBDEAD);
				}
				// Death score rises with the combo: with GamePlay.comboNum at 3 the popup shows
				// and adds 20 + 3×5 = 35.
				addNum(20+(GamePlay.comboNum)*5, getX(), getY()+R+10, NUMBER_STYLE_17);
			}
		});
		Action allAction=Actions.sequence(beginAction,setSclAction,playDeadEff,endAction);
		addAction(allAction);
	}
	/**
	 * Each hit raises ballScore by hitNum×25, doubled when GamePlay.isDoublGetScore is set. From
	 * 20 that gives 45, 95, 170 on the first three hits, and each total is added again through
	 * addNum3. Opacity drops 20 per hit, so the fifth hit reaches 0 and ends in ST_DEAD3.
	 */
	public void setBallScore(){
		hitNum++;
		ballScore+=hitNum*25*(GamePlay.isDoublGetScore?2:1);
		addNum3(ballScore, getX(), getY()+50, NUMBER_STYLE_27);
		alpha-=20;
		Action setAlphaAction=Actions.alpha(alpha/100f);
		addAction(setAlphaAction);
		if(alpha<=0){
			setSta(ST_DEAD3);
		}
	}
	/**
	 * Same as setBallScore with steps of hitNum×50: from 20 the totals are 70, then 170, then 320.
	 */
	public void setBallScore2(){
		hitNum++;
		ballScore+=hitNum*50*(GamePlay.isDoublGetScore?2:1);
		addNum3(ballScore, getX(), getY()+50, NUMBER_STYLE_27);
		alpha-=20;
		Action setAlphaAction=Actions.alpha(alpha/100f);
		addAction(setAlphaAction);
		if(alpha<=0){
			setSta(ST_DEAD3);
		}
	}
	/**
	 * Called from initState, so a reused sprite starts again at 20 with no hits.
	 */
	public void initBallScore(){
		hitNum=0;
		ballScore=20;
	}
	public int getBallScore(){
			return ballScore;
	}
			/**
			 * Does nothing when the model is unchanged, so setting modle_黑洞 again does not restore
			 * hp to 2. -1 shows texture 0. Plain colours and modle_刚球 also get a glint actor.
			 * modle_黑洞 spins forever, the big frog sits on layer 9 with origin (0,30), its body
			 * part is hidden, and modle_闪电球 pulses and gets its halo.
			 */
			public void setModle(int modle) {
				if (this.modle!=modle) {
					this.modle = modle;
					switch (this.modle) {
					case -1:
						setTexture(0);
						break;

					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case modle_刚球:
						initNomalBallBG();
						setTexture(modle);
						break;
					case modle_冰块:
					case modle_火箭泡泡:
					case modle_爆炸泡泡:
					case modle_七彩泡泡:
					case modle_毒球:
					case modle_炸弹:
					case 16:
					case modle_毒紫球:
						setTexture(modle);
						break;
					case modle_黑洞:
						clearActions();
						setOrigin(getWidth()/2, getHeight()/2);
						Action rotationAction10=Actions.rotateBy(-10, 0.1f);
						addAction(Actions.repeat(RepeatAction.FOREVER, rotationAction10));
						setTexture(modle_黑洞);
						hp=2;
						break;
					case modle_大青蛙:
						setTexture(modle);
						setLayer(9);
						setOrigin(0, 30);
						break;
					case modle_大青蛙身体:
						setVisible(false);
						break;
					case modle_闪电球:
						clearActions();
						setOrigin(getWidth()/2, getHeight()/2);
						Action setsclAction8=Actions.scaleTo(0.9f, 0.8f, 0.5f);
						Action delayAction80=Actions.delay(0.5f);
						Action delayAction81=Actions.delay(0.5f);
						Action setsclAction81=Actions.scaleTo(1f, 1f, 0.5f);
						Action allAction8=Actions.sequence(setsclAction8,delayAction80,setsclAction81,delayAction81);
						addAction(Actions.repeat(RepeatAction.FOREVER, allAction8));
						setTexture(modle_闪电球);
						initLightIngBG();
						break;
					case modle_蓝蘑菇:
						setTexture(modle_蓝蘑菇);
						break;
					case modle_黄蘑菇:
						setTexture(modle_黄蘑菇);
						break;
					case modle_闪电泡泡:
						setTexture(modle);
						break;
					case modle_小青蛙:
						setTexture(modle_小青蛙);
						break;
					default:
						break;
					}
				}
			}
			/**
			 * Stores which model the lightning bubble will wipe out; lightningBomb reads it once
			 * and resets it to -1.
			 */
			public void setLightModle(int hitModle){
				lightModle=hitModle;
			}
	/**
	 * Only runs when a target model is set. The bubble itself dies, then every resting sprite
	 * below y 10 with the target model, apart from frogs, is popped with its own effect and a
	 * single shared sound. Row-0 victims each add a star. Connectivity is recomputed once at the
	 * end, and clearing lightModle makes later calls do nothing.
	 */
	void lightningBomb(){
		if(lightModle!=-1){
			boolean isPlaySound=false;
			setSta(ST_DEAD2);
			for(int i=0;i<GamePlay.sprite.length;i++){
				if(GamePlay.sprite[i].getY()>10 && GamePlay.sprite[i].curStatus==ST_STOP&&GamePlay.sprite[i].getModle()!=modle_大青蛙&&GamePlay.sprite[i].getModle()!=modle_小青蛙&&GamePlay.sprite[i].getModle()!=modle_大青蛙身体
						&&GamePlay.sprite[i].getModle()==lightModle){
					if(!isPlaySound){
						GameOpen.sound.playSound(SOUND_MOFABANDEAD);
						isPlaySound=true;
					}
					GamePlay.sprite[i].addMoFaBanDeadEff(GamePlay.sprite[i].getX()+R,GamePlay.sprite[i].getY()+R);
					GamePlay.sprite[i].setSta(ST_DEAD2);
					if(GamePlay.sprite[i].row==0){
						MyGameCanvas.myGameCanvas.getGamePlay().addGetStar(1);
					}
				}
			}
			PPMatrixData.markAllCellIsConnect();
			PPMatrixData.setAllNoConnectPP_DROP();
			lightModle=-1;
		}
	}
	/**
	 * Clears one whole grid row. Occupied cells not already dead are popped, except frogs, which
	 * are sent flying to GamePlay.fly_obj_x/fly_obj_y and then score in ST_FLY.
	 */
	void lightningBomb2(int row ){
		for(int i=0;i<PPMatrixData.changeMatrix[row].length;i++){
			int id=(int) PPMatrixData.changeMatrix[row][i][PPMatrixData.MATRIX_ID];
			if(id>=0&&GamePlay.sprite[id].curStatus!=ST_DEAD){
				if(GamePlay.sprite[id].getModle()!=modle_大青蛙&&GamePlay.sprite[id].getModle()!=modle_小青蛙){
					GamePlay.sprite[id].setSta(ST_DEAD2);
				}else{
					GamePlay.sprite[id].setObjXY(GamePlay.fly_obj_x, GamePlay.fly_obj_y);
					GamePlay.sprite[id].setSta(ST_FLY_READY);
				}
			}
		}
	}
	/**
	 * Reacts to special pieces in the six cells around (row, col): ice turns into a random model
	 * from getFireModle, a poison ball is readied and this sprite dies, a bomb is readied, and a
	 * lightning ball is readied. Even rows take the left-leaning diagonal columns: around (2,3)
	 * the cells are (1,2),(1,3),(2,2),(2,4),(3,2),(3,3), and around (1,3) they are
	 * (0,3),(0,4),(1,2),(1,4),(2,3),(2,4).
	 */
	public void checkIsHaveSpeBall(int row,int col){
		int tempRow=0,tempCol=0;
		//六边形网格中的六个相邻格子
		for(int i=0;i<6;i++){
			switch (i) {
			case 0:
				if(row%2==0){
					tempRow=row-1;
					tempCol=col-1;
				}else{
					tempRow=row-1;
					tempCol=col;
				}
				break;
			case 1:
				if(row%2==0){
					tempRow=row-1;
					tempCol=col;
				}else{
					tempRow=row-1;
					tempCol=col+1;
				}
				break;
			case 2:
				tempRow=row;
				tempCol=col-1;
				break;
			case 3:
				tempRow=row;
				tempCol=col+1;
				break;
			case 4:
				if(row%2==0){
					tempRow=row+1;
					tempCol=col-1;
				}else{
					tempRow=row+1;
					tempCol=col;
				}
				break;
			case 5:
				if(row%2==0){
					tempRow=row+1;
					tempCol=col;
				}else{
					tempRow=row+1;
					tempCol=col+1;
				}
				break;
			}
			if(tempRow<0||tempRow>PPMatrixData.matrix_height-1||tempCol<0||tempCol>PPMatrixData.matrix_width-1){
				
			}else{
				// changeMatrix[r][c] holds the cell centre x at [MATRIX_X], the centre y at [MATRIX_Y],
				// and the sprite id at [MATRIX_ID], with -1 marking an empty cell.
				int tempSquareID=(int) PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_ID];
				if(tempSquareID>=0){
					int id=tempSquareID;
					int model=GamePlay.sprite[id].getModle();
					switch (model) {
					case modle_冰块:
						// The random index runs from 0 to temp.length-1, so any model that
						// getFireModle offers can be chosen.
						int[] temp = MyGameCanvas.myGameCanvas.getGamePlay().getFireModle();
						int rndModle = temp[GameRandom.result(0, temp.length - 1)];
						GamePlay.sprite[id].setModle(rndModle);
						GameOpen.sound.playSound(SOUND_ICEBALLDEAD);
						MyGameCanvas.myGameCanvas.getGamePlay().addIceEff(GamePlay.sprite[id].getX()+R,GamePlay.sprite[id].getY()+R);
						break;
					case modle_毒球:
						GamePlay.sprite[id].setSta(ST_POSIONREADY);
						setSta(ST_DEAD2);
						break;
					case modle_炸弹:
						GamePlay.sprite[id].setSta(ST_BOMBREADY);
						break;
					case modle_闪电球:
						GamePlay.sprite[id].setSta(ST_LIGHTINGREADY);
						break;
					}
				}
			}
		}
	}
	/**
	 * Takes 3 from GamePlay.fireNum when it holds at least 3 and counts the pop; otherwise it
	 * zeroes the count. For example 5 becomes 2, while 2 becomes 0 and is not counted. The
	 * animation runs from the ball centre to an offset of (-27, +67) from the fireball position.
	 */
	void AddPosionEff(){
		if(GamePlay.fireNum>=3){
			GamePlay.fireNum-=3;
			posingNumindex++;
		}else{
			GamePlay.fireNum=0;
		}
		MyGameCanvas.myGameCanvas.getGamePlay().addDuqiuMoveMov((int)getX()+R, (int)getY()+R, GamePlay.fireball_x-27, GamePlay.fireball_y+67);
	}
	/**
	 * Pops the centre and its six neighbours with the same parity rule as checkIsHaveSpeBall. Each
	 * cell is set to -1 as it goes and connectivity is recomputed after every neighbour.
	 * Neighbours in row 0 with a plain model (below 6) add a star, and frogs add to the star
	 * count; the centre earns neither.
	 */
	void bombPP(int row,int col){
		int tempSquareID = (int) PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_ID];
		if (tempSquareID >= 0) {
			GamePlay.sprite[tempSquareID].setSta( ST_DEAD2);
			PPMatrixData.setMatrixData(-1,row,col);
			int tempRow=0,tempCol=0;
			for(int i=0;i<6;i++){
				switch (i) {
				case 0:
					if(row%2==0){
						tempRow=row-1;
						tempCol=col-1;
					}else{
						tempRow=row-1;
						tempCol=col;
					}
					break;
				case 1:
					if(row%2==0){
						tempRow=row-1;
						tempCol=col;
					}else{
						tempRow=row-1;
						tempCol=col+1;
					}
					break;
				case 2:
					tempRow=row;
					tempCol=col-1;
					break;
				case 3:
					tempRow=row;
					tempCol=col+1;
					break;
				case 4:
					if(row%2==0){
						tempRow=row+1;
						tempCol=col-1;
					}else{
						tempRow=row+1;
						tempCol=col;
					}
					break;
				case 5:
					if(row%2==0){
						tempRow=row+1;
						tempCol=col;
					}else{
						tempRow=row+1;
						tempCol=col+1;
					}
					break;
				}
				if(tempRow<0||tempRow>PPMatrixData.matrix_height-1||tempCol<0||tempCol>PPMatrixData.matrix_width-1){
					
				}else{
					int tempSquareID1=(int) PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_ID];
					if(tempSquareID1>=0){
						int id=tempSquareID1;
						GamePlay.sprite[id].setSta(ST_DEAD2);
						if(GamePlay.sprite[id].row==0&&GamePlay.sprite[id].getModle()<6){
							MyGameCanvas.myGameCanvas.getGamePlay().addGetStar(1);
						}
						if(GamePlay.sprite[id].getModle()==modle_大青蛙||GamePlay.sprite[id].getModle()==modle_小青蛙){
							GamePlay.addStarNum(1);
						}
						PPMatrixData.setMatrixData(-1, tempRow, tempCol);
						PPMatrixData.markAllCellIsConnect();
						PPMatrixData.setAllNoConnectPP_DROP();
					}
				}
			}
		}
	}
	
	/**
	 * Wider blast of 18 offsets: two cells each side in the same row, four cells in each adjacent
	 * row, and three cells two rows up and down. In the adjacent rows odd rows shift one column
	 * right; the two-row offsets are the same for both parities. For example, at (4,5) row 3
	 * covers columns 3 to 6. Reward and cleanup rules match bombPP, with the frog body part also
	 * counted.
	 */
	void bombPP1(int row,int col){
		int tempSquareID = (int) PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_ID];
		if (tempSquareID >= 0) {
			GamePlay.sprite[tempSquareID].setSta( ST_DEAD2);
			PPMatrixData.setMatrixData(-1,row,col);
			int tempRow=0,tempCol=0;
			for(int i=0;i<18;i++){
				switch (i) {
				case 0:
						tempRow=row;
						tempCol=col-1;
					break;
				case 1:
						tempRow=row;
						tempCol=col-2;
					break;
				case 2:
						tempRow=row;
						tempCol=col+1;
					break;
				case 3:
						tempRow=row;
						tempCol=col+2;
					break;
				case 4:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col-1;
					}else{
						tempRow=row-1;
						tempCol=col-2;
					}
					break;
				case 5:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col;
					}else{
						tempRow=row-1;
						tempCol=col-1;
					}
					break;
				case 6:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col+1;
					}else{
						tempRow=row-1;
						tempCol=col;
					}
					break;
				case 7:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col+2;
					}else{
						tempRow=row-1;
						tempCol=col+1;
					}
					break;
				case 8:
					if(row%2!=0){
					tempRow=row-2;
					tempCol=col-1;
					}else{
					tempRow=row-2;
					tempCol=col-1;
					}
					break;
				case 9:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col;
					}else{
						tempRow=row-2;
						tempCol=col;
					}
					break;
				case 10:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col+1;
					}else{
						tempRow=row-2;
						tempCol=col+1;
					}
					break;
				case 11:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col-1;
					}else{
						tempRow=row+1;
						tempCol=col-2;
					}
					break;
				case 12:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col;
					}else{
						tempRow=row+1;
						tempCol=col-1;
					}
					break;
				case 13:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col+1;
					}else{
						tempRow=row+1;
						tempCol=col;
					}
					break;
				case 14:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col+2;
					}else{
						tempRow=row+1;
						tempCol=col+1;
					}
					break;
				case 15:
					if(row%2!=0){
					tempRow=row+2;
					tempCol=col-1;
					}else{
					tempRow=row+2;
					tempCol=col-1;
					}
					break;
				case 16:
					if(row%2!=0){
						tempRow=row+2;
						tempCol=col;
					}else{
						tempRow=row+2;
						tempCol=col;
					}
					break;
				case 17:
					if(row%2!=0){
						tempRow=row+2;
						tempCol=col+1;
					}else{
						tempRow=row+2;
						tempCol=col+1;
					}
					break;
				}
				if(tempRow<0||tempRow>PPMatrixData.matrix_height-1||tempCol<0||tempCol>PPMatrixData.matrix_width-1){
					
				}else{
					int tempSquareID1=(int) PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_ID];
					if(tempSquareID1>=0){
						int id=tempSquareID1;
						GamePlay.sprite[id].setSta(ST_DEAD2);
						if(GamePlay.sprite[id].row==0&&GamePlay.sprite[id].getModle()<6){
							MyGameCanvas.myGameCanvas.getGamePlay().addGetStar(1);
						}
						if(GamePlay.sprite[id].getModle()==modle_大青蛙||GamePlay.sprite[id].getModle()==modle_小青蛙||GamePlay.sprite[id].getModle()==modle_大青蛙身体){
							GamePlay.addStarNum(1);
						}
						PPMatrixData.setMatrixData(-1, tempRow, tempCol);
						PPMatrixData.markAllCellIsConnect();
						PPMatrixData.setAllNoConnectPP_DROP();
					}
				}
			}
		}
	}
	/**
	 * Largest blast of 28 offsets. It reaches three rows up but only two rows down and adds wider
	 * cells in the adjacent rows and two rows up. Cases 18 and 19 revisit the cells of cases 2 and
	 * 3; by then those cells hold -1 if they were filled, so nothing is popped twice. Reward and
	 * cleanup rules match bombPP1.
	 */
	void bombPP2(int row,int col){
		int tempSquareID = (int) PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_ID];
		if (tempSquareID >= 0) {
			GamePlay.sprite[tempSquareID].setSta( ST_DEAD2);
			PPMatrixData.setMatrixData(-1,row,col);
			int tempRow=0,tempCol=0;
			for(int i=0;i<28;i++){
				switch (i) {
				case 0:
						tempRow=row;
						tempCol=col-1;
					break;
				case 1:
						tempRow=row;
						tempCol=col-2;
					break;
				case 2:
						tempRow=row;
						tempCol=col+1;
					break;
				case 3:
						tempRow=row;
						tempCol=col+2;
					break;
				case 4:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col-1;
					}else{
						tempRow=row-1;
						tempCol=col-2;
					}
					break;
				case 5:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col;
					}else{
						tempRow=row-1;
						tempCol=col-1;
					}
					break;
				case 6:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col+1;
					}else{
						tempRow=row-1;
						tempCol=col;
					}
					break;
				case 7:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col+2;
					}else{
						tempRow=row-1;
						tempCol=col+1;
					}
					break;
				case 8:
					if(row%2!=0){
					tempRow=row-2;
					tempCol=col-1;
					}else{
					tempRow=row-2;
					tempCol=col-1;
					}
					break;
				case 9:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col;
					}else{
						tempRow=row-2;
						tempCol=col;
					}
					break;
				case 10:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col+1;
					}else{
						tempRow=row-2;
						tempCol=col+1;
					}
					break;
				case 11:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col-1;
					}else{
						tempRow=row+1;
						tempCol=col-2;
					}
					break;
				case 12:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col;
					}else{
						tempRow=row+1;
						tempCol=col-1;
					}
					break;
				case 13:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col+1;
					}else{
						tempRow=row+1;
						tempCol=col;
					}
					break;
				case 14:
					if(row%2!=0){
						tempRow=row+1;
						tempCol=col+2;
					}else{
						tempRow=row+1;
						tempCol=col+1;
					}
					break;
				case 15:
					if(row%2!=0){
					tempRow=row+2;
					tempCol=col-1;
					}else{
					tempRow=row+2;
					tempCol=col-2;
					}
					break;
				case 16:
					if(row%2!=0){
						tempRow=row+2;
						tempCol=col;
					}else{
						tempRow=row+2;
						tempCol=col-1;
					}
					break;
				case 17:
					if(row%2!=0){
						tempRow=row+2;
						tempCol=col+1;
					}else{
						tempRow=row+2;
						tempCol=col;
					}
					break;
				case 18:
					tempRow=row;
					tempCol=col+1;
					break;
				case 19:
					tempRow=row;
					tempCol=col+2;
					break;
				case 20:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col-2;
					}else{
						tempRow=row-1;
						tempCol=col-3;
					}
					break;
				case 21:
					if(row%2!=0){
						tempRow=row-1;
						tempCol=col+3;
					}else{
						tempRow=row-1;
						tempCol=col+2;
					}
					break;
				case 22:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col-2;
					}else{
						tempRow=row-2;
						tempCol=col-2;
					}
					break;
				case 23:
					if(row%2!=0){
						tempRow=row-2;
						tempCol=col+2;
					}else{
						tempRow=row-2;
						tempCol=col+2;
					}
					break;
				case 24:
					if(row%2!=0){
						tempRow=row-3;
						tempCol=col-1;
					}else{
						tempRow=row-3;
						tempCol=col-2;
					}
					break;
				case 25:
					if(row%2!=0){
						tempRow=row-3;
						tempCol=col;
					}else{
						tempRow=row-3;
						tempCol=col-1;
					}
					break;
				case 26:
					if(row%2!=0){
						tempRow=row-3;
						tempCol=col+1;
					}else{
						tempRow=row-3;
						tempCol=col;
					}
					break;
				case 27:
					if(row%2!=0){
						tempRow=row-3;
						tempCol=col+2;
					}else{
						tempRow=row-3;
						tempCol=col+1;
					}
					break;
				}
				if(tempRow<0||tempRow>PPMatrixData.matrix_height-1||tempCol<0||tempCol>PPMatrixData.matrix_width-1){
					
				}else{
					int tempSquareID1=(int) PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_ID];
					if(tempSquareID1>=0){
						int id=tempSquareID1;
						GamePlay.sprite[id].setSta(ST_DEAD2);
						if(GamePlay.sprite[id].row==0&&GamePlay.sprite[id].getModle()<6){
							MyGameCanvas.myGameCanvas.getGamePlay().addGetStar(1);
						}
						if(GamePlay.sprite[id].getModle()==modle_大青蛙||GamePlay.sprite[id].getModle()==modle_小青蛙||GamePlay.sprite[id].getModle()==modle_大青蛙身体){
							GamePlay.addStarNum(1);
						}
						PPMatrixData.setMatrixData(-1, tempRow, tempCol);
						PPMatrixData.markAllCellIsConnect();
						PPMatrixData.setAllNoConnectPP_DROP();
					}
				}
			}
		}
	}
	
	/**
	 * Takes corner coordinates; callers that start from a grid centre subtract R first, as
	 * toTopStop does.
	 */
	public void setObjXY(float x,float y){
		objx=x;objy=y;
	}
	public void setSrcXY(float x,float y){
		srcx=x;srcy=y;
	}
	public void setAppearObjXY(float x,float y){
		appearObjx=x;appearObjy=y;
	}
	public void setAppearSrcXY(float x,float y){
		appearSrcx=x;	appearSrcy=y;
	}
	public void setDisAppearObjXY(float x,float y){
		disAppearObjx=x;disAppearObjy=y;
	}
	public void setDisAppearSrcXY(float x,float y){
		disAppearSrcx=x;disAppearSrcy=y;
	}
	
	/**
	 * A moving ball (not the rocket or lightning bubble) that rises past row 0's y is stopped and
	 * placed in the free row-0 cell nearest its centre. getMinRang returns a column index despite
	 * the variable name. ST_CORRECT2 then slides it there. When GamePlay.victoryNum is 0 or less,
	 * a star is taken away.
	 */
	public void toTopStop(){
		if(curStatus!=ST_CHANGESPEBALL&&curStatus==ST_MOVE&&getModle()!=modle_火箭泡泡&&getModle()!=modle_闪电泡泡
				&&getY()<PPMatrixData.changeMatrix[0][0][PPMatrixData.MATRIX_Y]){//到达顶部，停止球的运动
			setSta(ST_STOP);
			int minRow=getMinRang();
			if(minRow!=-1){
				float x=PPMatrixData.changeMatrix[0][minRow][PPMatrixData.MATRIX_X];
				float y=PPMatrixData.changeMatrix[0][minRow][PPMatrixData.MATRIX_Y];
				PPMatrixData.setMatrixData(id, 0, minRow);
				row =0;col = minRow;
				// Grid entries hold cell centres and the actor position is its corner, so R is
				// subtracted here and added back wherever a centre is needed.
				setObjXY(x-R, y-R);
				setSta(ST_CORRECT2);//调整位置
				if(GamePlay.victoryNum<=0){
					GamePlay.addGetStar(-1);
				}
			}
		}
	}
	/**
	 * Picks the empty row-0 cell nearest to the ball centre, ignoring cells whose x lies outside
	 * 0..SCREEN_WIDTH.
	 */
	public int getMinRang(){
		double minRang=9999;
		int minRow=-1;
		for(int i=0;i<PPMatrixData.changeMatrix[0].length;i++){
			if(PPMatrixData.changeMatrix[0][i][PPMatrixData.MATRIX_ID]==-1){
				float xx=PPMatrixData.changeMatrix[0][i][PPMatrixData.MATRIX_X];
				float yy=PPMatrixData.changeMatrix[0][i][PPMatrixData.MATRIX_Y];
				if(xx<0||xx>SCREEN_WIDTH){
					
				}else{
				double tempRang=simpalAPE.getRange(getX()+R, getY()+R, xx, yy);
				if(minRang>tempRang){
					minRang=tempRang;
					minRow=i;
				}
				}
			}
		}
		return minRow;
	}
		/**
		 * Per-frame work of the current state. Most movement cases check for arrival before
		 * stepping, so the state change happens on the frame after the body reaches its target.
		 */
		public void move(){
			switch (curStatus) {
			// Holds the ball on its grid cell via updataSpritePosXY2 for six frames after the
			// nudge, then clears the nudge data and rests in ST_STOP.
			case ST_JYRETURN:
				PPMatrixData.updataSpritePosXY2(id, row, col);
				if (++index>5) {
					initJyFouca();
					setSta(ST_STOP);
				}
				break;
			// Sets the body straight to the target; on the next frame the position matches and the
			// ball is ready to fire.
			case ST_CHANGESPEBALL:
				if(getX()==objx&&getY()==objy){
					setSta(ST_FIRE_READY);
				}
				GameMain.box2dMange.upDataBodyPosition(this, objx, objy);
				break;
			// On the thirteenth frame the wobble is cleared, the body is parked, and
			// staBallExit_Data records 1 for modle_蓝蘑菇 and 2 for any other model.
			case ST_ZHIZHUHIT:
				if(++index>12){
					clearActions();
					setSta(ST_STOP2);
					if(getModle()==modle_蓝蘑菇){
						GamePlay.staBallExit_Data[id]= 1;
					}else{
						GamePlay.staBallExit_Data[id] =2;
					}
				}
				break;
			// Tries each frame to lift the body 20 px. The drop starts only once
			// upDataBodyPosition reports true.
			case ST_DROPREADY:
				isBeginDrop=GameMain.box2dMange.upDataBodyPosition(this, getX(), getY()-20);
				if(isBeginDrop){
					setSta(ST_DROP);
				}
				break;
			// On the fifth frame the cell is emptied and the ball dies. clearPaoPao then runs this
			// sprite's match search from its row and column, and connectivity is recomputed.
			case ST_POSIONREADY:
				if(++index>4){
					PPMatrixData.setMatrixData(-1,row,col);
					setSta(ST_DEAD2);
					clearPaoPao();
					PPMatrixData.markAllCellIsConnect();
					PPMatrixData.setAllNoConnectPP_DROP();
				}
				break;
			// Passes the frame number 0 to 40 to the lightning effect and clears the whole row on
			// the 41st frame.
			case ST_LIGHTINGREADY:
				MyGameCanvas.myGameCanvas.getGamePlay().addlightIngEff(index, getX(), getY());
				if(++index>40){
					lightningBomb2(row);
					setSta(ST_DEAD2);
				}
				break;
			// Detonates on the sixth frame with bombPP regardless of skill level; clearPaoPao is
			// where the skill level picks a blast size.
			case ST_BOMBREADY:
				if(++index>5){
					bombPP(row, col);
					setSta(ST_DEAD2);
					PPMatrixData.markAllCellIsConnect();
					PPMatrixData.setAllNoConnectPP_DROP();
				}
				break;
			// Either frog model adds one star on arrival. Movement: from the sixteenth frame the
			// body snaps to the target; before that each axis already within 8 px is held while
			// the other keeps its fly_Speed step.
			case ST_FLY:
				if(getX()==objx&&getY()==objy){
					addNullStarEff(getX()+R, getY()+R);
					setSta(ST_DEAD2);
					if(getModle()==modle_小青蛙){
						GamePlay.addStarNum(1);
					}else{
						GamePlay.addStarNum(1);
					}
				}
				if(++index>15){
					GameMain.box2dMange.upDataBodyPosition(this, objx, objy);
				}
				else if((Math.abs(getX()-objx)<=8)&&(Math.abs(getY()-objy)<=8)){
					GameMain.box2dMange.upDataBodyPosition(this, objx, objy);
				}else if(Math.abs(getX()-objx)<=8){
					GameMain.box2dMange.upDataBodyPosition(this, getX(), getY()+fly_Speedy);
				}else if(Math.abs(getY()-objy)<=8){
					GameMain.box2dMange.upDataBodyPosition(this, getX()+fly_Speedx, getY());
				}else{
					GameMain.box2dMange.upDataBodyPosition(this, getX()+fly_Speedx, getY()+fly_Speedy);
				}
				break;
			// Waits for the pop animation to finish. dead() moves the body off-screen; once it
			// reports success the sprite resets its animation, frees its cell, updates
			// connectivity and becomes ST_DEAD.
			case ST_DEAD3:
			case ST_DEAD2:
				if(!deadMov){
					if(dead()){
						initDeadMov();
						clearActions();
						PPMatrixData.setMatrixData(-1, row, col);
						PPMatrixData.markAllCellIsConnect();
						PPMatrixData.setAllNoConnectPP_DROP();
						setSta(ST_DEAD);
					}
				}
				break;
			// Steps 8 px per axis toward the target and snaps once both axes are within 8 px. For
			// example, a ball 30 px right of the target with no vertical gap moves to 22, 14 and
			// 6, snaps, and on the next frame stops, runs its match search and nudges its
			// neighbours through setJy.
			case ST_CORRECT2:{
				if(getX()==objx&&getY()==objy){
					setSta(ST_STOP);
					clearPaoPao();
					setJy(row, col);
				}
				if(Math.abs(getX()-objx)<8&&Math.abs(getY()-objy)<8){
					GameMain.box2dMange.upDataBodyPosition(this, objx, objy);
				}else{
					int tempx=0,tempy=0;
					if(getX()!=objx){
						if(Math.abs(getX()-objx)>8){
							if(getX()-objx>0){
								tempx=-8;
							}else{
								tempx=8;
							}
						}
					}
					if(getY()!=objy){
						if(Math.abs(getY()-objy)>8){
							if(getY()-objy>0){
								tempy=-8;
							}else{
								tempy=8;
							}
						}
					}
					GameMain.box2dMange.upDataBodyPosition(this, getX()+tempx, getY()+tempy);
				}
				break;
			}
			// On the first frame the body is placed at disAppearSrcx/Y as a kinematic sensor.
			// index then grows every frame: while it is 1 to 23 the ball steps up to 10 px per
			// axis, and once it passes 24 it snaps to the target. On arrival it parks, records
			// staBallExit_Data as 0, and a yellow mushroom becomes a blue one.
			case ST_DISAPPEAR:{
				int tempx = 0, tempy = 0;
				if(index==0){
					Body userObject=(Body)getUserObject();
					if(userObject!=null){
						userObject.setType(BodyDef.BodyType.KinematicBody);
						Fixture fixture=userObject.getFixtureList().get(0);
						fixture.setSensor(true);
					}
					if(getX()==disAppearSrcx&&getY()==disAppearSrcy){
						index++;
					}else{
						GameMain.box2dMange.upDataBodyPosition(this, disAppearSrcx, disAppearSrcy);
					}
				}
				if(getX()==disAppearObjx&&getY()==disAppearObjy){
					setSta(ST_STOP2);
					GamePlay.staBallExit_Data[id]= 0;
					if(getModle()==modle_黄蘑菇){
						setModle(modle_蓝蘑菇);
					}
					break;
				}
				if(index>24){
					GameMain.box2dMange.upDataBodyPosition(this, disAppearObjx, disAppearObjy);
				}
				index++;
				if(index>0&&index<24){
					int temp = 10;
					if (Math.abs(getX() - disAppearObjx) < temp&& Math.abs(getY() - disAppearObjy) < temp) {
						GameMain.box2dMange.upDataBodyPosition(this, disAppearObjx,disAppearObjy);
					} else {
						if (getX() != disAppearObjx) {
							if (Math.abs(getX() - disAppearObjx) > temp) {
								if (getX() - disAppearObjx > 0) {
									tempx = -temp;
								} else {
									tempx = temp;
								}
							}
						}
						if (getY() != disAppearObjy) {
							if (Math.abs(getY() - disAppearObjy) > temp) {
								if (getY() - disAppearObjy > 0) {
									tempy = -temp;
								} else {
									tempy = temp;
								}
							}
						}
						GameMain.box2dMange.upDataBodyPosition(this, getX() + tempx,
								getY() + tempy);
					}
				}
				break;
			}
			// Waits at appearSrcx/Y, advancing index once it is there, then steps up to 10 px per
			// axis, snapping when within 10 px or once index passes 24. Reaching appearObjx/Y
			// starts the ST_ZHIZHUHIT wobble.
			case ST_APPEAR:{
				int tempx = 0, tempy = 0;
				if(index==0){
					if(getX()==appearSrcx&&getY()==appearSrcy){
						index++;
					}else{
						GameMain.box2dMange.upDataBodyPosition(this, appearSrcx, appearSrcy);
					}
				}
				if(getX()==appearObjx&&getY()==appearObjy){
					setSta(ST_ZHIZHUHIT);
				}
				if(index>24){
					GameMain.box2dMange.upDataBodyPosition(this, appearObjx, appearObjy);
					break;
				}
				if(index>0){
					int temp = 10;
					if (Math.abs(getX() - appearObjx) < temp&& Math.abs(getY() - appearObjy) < temp) {
						GameMain.box2dMange.upDataBodyPosition(this, appearObjx,appearObjy);
						break;
					}
					if (getX() != appearObjx) {
						if (Math.abs(getX() - appearObjx) > temp) {
							if (getX() - appearObjx > 0) {
								tempx = -temp;
							} else {
								tempx = temp;
							}
						}
					}
					if (getY() != appearObjy) {
						if (Math.abs(getY() - appearObjy) > temp) {
							if (getY() - appearObjy > 0) {
								tempy = -temp;
							} else {
								tempy = temp;
							}
						}
					}
					index++;
					GameMain.box2dMange.upDataBodyPosition(this, getX() + tempx,
							getY() + tempy);
				}
				break;
			}
			// Steps 8 px only while both axes are at least 8 px away; otherwise it snaps. For
			// example, a gap of 40 px in x and 4 px in y snaps at once, and the next frame enters
			// ST_FIRE_READY.
			case ST_CHANGEPOSXY:{
				if(getX()==objx&&getY()==objy){
					setSta(ST_FIRE_READY);
				}
				if(!(Math.abs(getX()-objx)<8)&&!(Math.abs(getY()-objy)<8)){
					int tempx=0,tempy=0;
					if(getX()!=objx){
						if(Math.abs(getX()-objx)>8){
							if(getX()-objx>0){
								tempx=-8;
							}else{
								tempx=8;
							}
						}
					}
					if(getY()!=objy){
						if(Math.abs(getY()-objy)>8){
							if(getY()-objy>0){
								tempy=-8;
							}else{
								tempy=8;
							}
						}
					}
					GameMain.box2dMange.upDataBodyPosition(this, getX()+tempx, getY()+tempy);
				}else{
					GameMain.box2dMange.upDataBodyPosition(this, objx, objy);
				}
				break;
			}
			// Lets the hit squash play for 13 frames, then parks the body.
			case ST_HIT:
				if(++index>12){
					setSta(ST_STOP2);
				}
				break;
			// Adds 12 to the model field directly, without setModle, so no texture or setup work
			// runs here. For example, model 0 becomes 12, the value of modle_毒球.
			case ST_INFECT:
				curIndex=0;
				modle+=12;
				setSta(ST_STOP);
				break;
			case ST_SET:
				curIndex=0;
				break;
			// Cancels gravity on the nudged body each frame, so the push from setJyFouca acts
			// alone, and on the fifth frame starts the return to the grid.
			case ST_JY:{
				Body userObject=(Body)getUserObject();
				Box2DMange.noGravity(userObject);
				if(++index>4){
					setSta(ST_JYRETURN);
				}
				break;
			}
			// Settles a landed shot into the nearest free neighbour of the hit cell, then triggers
			// adjacent specials, runs its match search and recomputes connectivity. Those steps
			// can already have moved it to ST_DEAD2 or ST_DROP; otherwise it freezes and is pushed
			// along the stored impact direction, and its connected neighbours are nudged with
			// setJy.
			case ST_CORRECT://位置矫正，各种移动归位操作
				if(correctPosition()){
					checkIsHaveSpeBall(row,col);
					clearPaoPao();
					PPMatrixData.markAllCellIsConnect();
					PPMatrixData.setAllNoConnectPP_DROP();
					if(curStatus!=ST_DEAD2&&curStatus!=ST_DROP){
						setSta(ST_JYREADY);
						setJyFouca(stopx,stopy, -1);
						setJy(row, col);
					}
				}else{
					setSta(ST_DEAD2);//如果没有位置没有添加就死
				}
				break;
			case ST_MOVE:
				// The ball dies if it leaves y -400..850. After 100 frames it also dies if it is
				// outside x 0..SCREEN_WIDTH.
				if(getY()<-400||getY()>850){
					setSta(ST_DEAD2);
				}
				if(++index>100){
					if(getX()<0||getX()>SCREEN_WIDTH){	
						setSta(ST_DEAD2);
					}
				}
				break;
			// A resting ball re-reads its grid position every frame through updataSpritePosXY.
			case ST_STOP:
				PPMatrixData.updataSpritePosXY(id, row, col);
				break;
			}
		}
		/**
		 * Copies the cell's stored coordinates into x, y, correctX, correctY and the actor
		 * position.
		 */
		public void initBasePosXY(){
			float x=PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_X];
			float y=PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_Y];
			this.x=x;
			correctX=x;
			this.y=y;
			correctY=y;
			setX(x);
			setY(y);
		}
		/**
		 * Ignores both arguments and always returns true.
		 */
		boolean moveDataRun(double x,double y){
			return true;
		}
		/**
		 * Stores the same value as both the current and the return range.
		 */
		public void setJyRang(int rang){
			this.jyrang=rang;
			this.returnJyRang=jyrang;
		}
		
		public void initJyFouca(){
			jy_x=0;
			jy_y=0;
			lastLevel=99;
		}
		/**
		 * The user object must be a Box2D Body, since it is cast and used without a null check.
		 * lastDir is not read.
		 */
		public void setJyFouca(float x,float y,int lastDir){
			Body body=(Body)getUserObject();
			body.setType(BodyDef.BodyType.DynamicBody);
			jy_x=x;jy_y=y;
			GameMain.box2dMange.addSpeed(jy_x,jy_y, body);
		}
		/**
		 * Normalises the impact velocity by |x|, so stopx becomes -1 or 1 (0 when x is 0) and
		 * stopy is the slope; both are then clamped to ±stopSpeedMax. For example, velocity
		 * (-4, 10) gives stopx -1 and stopy 2.5, while (-2, 10) gives a slope of 5, which is
		 * clamped to 3.
		 */
		public void setStopSpeed(float x,float y){
			stopx=Math.signum(x);stopy=y/Math.abs(x);
			if(stopy<-stopSpeedMax){
				stopy=-stopSpeedMax;
			}
			if(stopy>stopSpeedMax){
				stopy=stopSpeedMax;
			}
			if(stopx<-stopSpeedMax){
				stopx=-stopSpeedMax;
			}
			if(stopx>stopSpeedMax){
				stopx=stopSpeedMax;
			}
		}
		public void initStopSpeed(){
			stopx=0;stopy=0;
		}

/**
 * Each effect method restarts one of the shared static emitters at the given point, so
 * initParticalEff must have run first.
 */
public void addMoFaBanDeadEff(float x,float y){
	mofabanDeadGameParticle.start(x, y);
}
public void addMaichongEff(float x,float y){
	maichongGameParticle.start(x, y);
}
/**
 * Keeps the rocket trail on the ball centre, but only while the ball is in ST_MOVE.
 */
public void maichongMove(){
	if(curStatus==ST_MOVE){
		maichongGameParticle.setPosition(getX()+R,  getY()+R);
		}
}
public void removeMaichongMove(){
	maichongGameParticle.stop();
}
public void addDuqiuDeadEFf(float x,float y){
	duqiuEff.start(x, y);
}
public void addHitEff(float x,float y){
	hitEff.start(x, y);
}
public void addNullStarEff(float x, float y) {
	deadeffGameParticle.start(x, y);
}
	public void addBoWenEff(float x,float y){
		bowenGameParticle.start(x, y);
	}
	/**
	 * Uses the same emitter as addHitEff.
	 */
	public void addMoguEff(float x,float y){
		hitEff.start(x, y);
	}
	public void addToWarterEff(float x, float y) {
		toWarterEff.start(x, y);
	}
	public void addDeadEff(float x,float y) {
		deadGameParticle.start(x, y);
	}
	public void addBombEff(float x,float y) {
		bombGameParticle.start(x, y);
	}

	/**
	 * Builds each shared emitter once and adds it to the stage: most go to the ui layer at index
	 * 99, the splash to the sprite layer at 5, and the hit burst to the sprite layer at 0.
	 */
	public static void initParticalEff(){
		toWarterEff=new GameParticle(DATAPARTICAL_TONG);
		GameStage.addActorByLayIndex(toWarterEff, 5,GameLayer.sprite);
		deadGameParticle=new GameParticle(DATAPARTICAL_DEADEFF);
		GameStage.addActorByLayIndex(deadGameParticle, 99, GameLayer.ui);
		bombGameParticle=new GameParticle(DATAPARTICAL_BOMBEFF);
		GameStage.addActorByLayIndex(bombGameParticle, 99, GameLayer.ui);
		bowenGameParticle=new GameParticle(DATAPARTICAL_SAVEANMIAL);
		GameStage.addActorByLayIndex(bowenGameParticle, 99, GameLayer.ui);
		deadeffGameParticle=new GameParticle(DATAPARTICAL_NULLSTAR);
		GameStage.addActorByLayIndex(deadeffGameParticle, 99, GameLayer.ui);
		hitEff=new GameParticle(DATAPARTICAL_GUANKA);
		GameStage.addActorByLayIndex(hitEff,  0,GameLayer.sprite);
		duqiuEff=new GameParticle(DATAPARTICAL_PARTICLEDUQIU);
		GameStage.addActorByLayIndex(duqiuEff, 99, GameLayer.ui);
		mofabanDeadGameParticle=new GameParticle(DATAPARTICAL_PARTICLEMOBANGZHUANGJI);
		GameStage.addActorByLayIndex(mofabanDeadGameParticle, 99, GameLayer.ui);
		maichongGameParticle=new GameParticle(DATAPARTICAL_PARTICLEMAICHONGQIUQIU);
		GameStage.addActorByLayIndex(maichongGameParticle, 99, GameLayer.ui);
	}
	
	/**
	 * Scores a dropping ball once it passes y 720, using the zone its x falls in. For example, x
	 * 250 lies in 194 to 284, so it earns 1000, or 2000 with double score. x 480 or more matches
	 * no zone and earns nothing, but the ball still dies.
	 */
	public void deadRun() {
		if(curStatus!=ST_DEAD&&curStatus==ST_DROP&&getY()>720){
			if(getX()<deadrang_x[0]){
				addToWarterEff(numPosXY[0][0]+toWarter_X, numPosXY[0][1]+toWarter_Y);
				addNum(100*(GamePlay.isDoublGetScore?2:1), numPosXY[0][0], numPosXY[0][1], NUMBER_STYLE_17);
				GameOpen.sound.playSound(SOUND_TOTONG100);
			}else if(getX()>=deadrang_x[0]&&getX()<deadrang_x[1]){
				addToWarterEff(numPosXY[1][0]+toWarter_X, numPosXY[1][1]+toWarter_Y);
				addNum(500*(GamePlay.isDoublGetScore?2:1), numPosXY[1][0], numPosXY[1][1], NUMBER_STYLE_17);
				GameOpen.sound.playSound(SOUND_TOTONG500);
			}else if(getX()>=deadrang_x[1]&&getX()<deadrang_x[2]){
				addToWarterEff(numPosXY[2][0]+toWarter_X, numPosXY[2][1]+toWarter_Y);
				addNum(1000*(GamePlay.isDoublGetScore?2:1), numPosXY[2][0], numPosXY[2][1], NUMBER_STYLE_17);
				GameOpen.sound.playSound(SOUND_TOTONG1000);
			}else if(getX()>=deadrang_x[2]&&getX()<deadrang_x[3]){
				addToWarterEff(numPosXY[3][0]+toWarter_X, numPosXY[3][1]+toWarter_Y);
				addNum(500*(GamePlay.isDoublGetScore?2:1), numPosXY[3][0], numPosXY[3][1], NUMBER_STYLE_17);
				GameOpen.sound.playSound(SOUND_TOTONG500);
			}else if(getX()>=deadrang_x[3]&&getX()<deadrang_x[4]){
				addToWarterEff(numPosXY[4][0]+toWarter_X, numPosXY[4][1]+toWarter_Y);
				addNum(100*(GamePlay.isDoublGetScore?2:1), numPosXY[4][0], numPosXY[4][1], NUMBER_STYLE_17);
				GameOpen.sound.playSound(SOUND_TOTONG100);
			}
			setSta(ST_DEAD2);
		}
	}
	/**
	 * Frees this sprite's cell and parks the body at (-200,-200); the result of upDataBodyPosition
	 * is passed back to the ST_DEAD2 and ST_DEAD3 handling in move.
	 */
	public boolean dead(){
		PPMatrixData.setMatrixData(-1,row,col);
		return GameMain.box2dMange.upDataBodyPosition(this, -200, -200);
	}
	/**
	 * Among the six neighbours of (row, col), picks the empty cell whose stored x is at least 12
	 * and whose centre is nearest the ball centre, using the same parity rule as
	 * checkIsHaveSpeBall. It returns {-1,-1} when no neighbour qualifies.
	 */
	public int[] correctPosition2(int row, int col) {
		double rang = 9999;
		int curRow = -1, curCol = -1, tempRow = 0, tempCol = 0;
		for (int i = 0; i < 6; i++) {
			switch (i) {
			case 0:
				if(row%2==0){
					tempRow=row-1;
					tempCol=col-1;
				}else{
					tempRow=row-1;
					tempCol=col;
				}
				break;
			case 1:
				if(row%2==0){
					tempRow=row-1;
					tempCol=col;
				}else{
					tempRow=row-1;
					tempCol=col+1;
				}
				break;
			case 2:
				tempRow=row;
				tempCol=col-1;
				break;
			case 3:
				tempRow=row;
				tempCol=col+1;
				break;
			case 4:
				if(row%2==0){
					tempRow=row+1;
					tempCol=col-1;
				}else{
					tempRow=row+1;
					tempCol=col;
				}
				break;
			case 5:
				if(row%2==0){
					tempRow=row+1;
					tempCol=col;
				}else{
					tempRow=row+1;
					tempCol=col+1;
				}
				break;
			}
			if (tempRow < 0 || tempRow > PPMatrixData.matrix_height - 1
					|| tempCol < 0 || tempCol > PPMatrixData.matrix_width - 1) {
				continue;
			}
			else {
				if(PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_ID]==-1) {
					float x1=PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_X];
					float y1=PPMatrixData.changeMatrix[tempRow][tempCol][PPMatrixData.MATRIX_Y];
					if (x1 <12) {
						continue;
					}else {
				float x2 = getX() + R, y2 = getY() + R;
				double tempRang = simpalAPE.getRange(x1,y1,  x2, y2);
				if (tempRang < rang) {
					rang = tempRang;curRow = tempRow;curCol = tempCol;
					}
				}
				}
			}
		}
			return new int[]{curRow,curCol};
	}
	public void setObj(int row,int col){
		this.objRow=row;
		this.objcol=col;
	}
	public void clearObjData(){
		objRow=-1;
		objcol=-1;
	}
	/**
	 * On success the sprite takes the chosen row and column, records that cell's coordinates,
	 * writes its id into the grid and syncs its position. On failure it prints an error and
	 * returns false, and ST_CORRECT then kills the ball.
	 */
	public boolean correctPosition() {
		int temp[]=correctPosition2(objRow, objcol);
		if(temp[0]==-1||temp[1]==-1){
			System.err.println("-------------------修正位置异常----------------------");
			return false;
		}else{
			row=temp[0];
			col=temp[1];
			x=correctX=PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_X];
			y=correctY=PPMatrixData.changeMatrix[row][col][PPMatrixData.MATRIX_Y];
			PPMatrixData.setMatrixData(id,row,col);
			PPMatrixData.updataSpritePosXY(id, row, col);
			return true;
		}
	}
	
	/**
	 * Hands the cell to PPMatrixData.setAllConnectJy, which nudges the connected neighbours.
	 */
	public void setJy(int row ,int col){
		PPMatrixData.setAllConnectJy(row, col);
	}
	/**
	 * Runs the clearing rule for this sprite's model. The rocket searches its own model and dies.
	 * The bomb bubble picks its blast size from the bomb skill level (1 gives bombPP1, 2 gives
	 * bombPP2, anything else bombPP) and returns at once. The rainbow bubble searches models 0 to
	 * 6 in turn. The lightning bubble fires lightningBomb. Any other model searches for its own
	 * model.
	 */
	public void clearPaoPao(){
		switch (modle) {
		case modle_火箭泡泡:
			PPMatrixData.search(row,col,modle,modle_火箭泡泡);
			setSta(ST_DEAD2);
			PPMatrixData.setMatrixData(-1,row,col);
			break;
		case modle_爆炸泡泡:
			int level = MyGameCanvas.getSkillLevel( MyGameCanvas.skill_id_bomp);
				switch (level) {
				case 1:bombPP1(row, col);
					return;
				case 2:bombPP2(row, col);
					return;
				default:
					bombPP(row, col);
					return;
				}
		case modle_七彩泡泡:
			for (int i = 0; i < 7; i++) {
				PPMatrixData.search(row,col,i,modle_七彩泡泡);
			}
			break;
		case modle_闪电泡泡:
			lightningBomb();
			break;
		default:
			PPMatrixData.search(row,col,modle,modle);
			break;
		}
	}
	/**
	 * Shows a score number at 0.2 scale and adds it to the game score as the first step of its
	 * action. Over 0.5 s it rises 30 px, grows to full size and fades to half opacity, then
	 * removes itself.
	 */
	public static void addNum(int tempNum,float x,float y,byte num_style){
		final int num=tempNum;
		final ActorNum actorNum = new ActorNum(num_style, tempNum, (int) x, (int) y,100,GameLayer.ui);
		actorNum.setScale(0.2f);
		Action addScore=Actions.run(new Runnable() {
			
			@Override
			public void run() {
				GamePlay.addGameScore(num);
			}
		});
		Action move = Actions.moveBy(0,-30,0.5f);
		Action setAlpha=Actions.alpha(0.5f,0.5f);
		Action setScl2=Actions.scaleTo(1f, 1f,0.5f);
		Action removeAction=Actions.run(new Runnable() {
			
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.ui, actorNum);
			}
		});
		Action allaction=Actions.parallel(move,setAlpha,setScl2);
		Action allAction=Actions.sequence(addScore,allaction,removeAction);
		actorNum.addAction(allAction);
	}
	/**
	 * Same as addNum but the animation lasts 1 s.
	 */
	public static void addNum3(int tempNum,float x,float y,byte num_style){
		final int num=tempNum;
		final ActorNum actorNum = new ActorNum(num_style, tempNum, (int) x, (int) y,100,GameLayer.ui);
		actorNum.setScale(0.2f);
		Action addScore=Actions.run(new Runnable() {
			@Override
			public void run() {
				GamePlay.addGameScore(num);
			}
		});
		Action move = Actions.moveBy(0,-30,1f);
		Action setAlpha=Actions.alpha(0.5f,1f);
		Action setScl2=Actions.scaleTo(1f, 1f,1f);
		Action removeAction=Actions.run(new Runnable() {
			@Override
			public void run() {
				GameStage.removeActor(GameLayer.ui, actorNum);
			}
		});
		Action allaction=Actions.parallel(move,setAlpha,setScl2);
		Action allAction=Actions.sequence(addScore,allaction,removeAction);
		actorNum.addAction(allAction);
	}
	/**
	 * Shows the number at full size with the IMG_JIANHAO image 15 px to its left. Both rise and
	 * fade over 1 s. Removing the image also resets posingNumindex to 0.
	 */
	public static void addNum2(int tempNum,float x,float y,final byte num_style){
		final ActorImage jianhaoActorImage=new ActorImage(IMG_JIANHAO);
		jianhaoActorImage.setPosition((int)(x)-15, (int)y);
		GameStage.addActorByLayIndex(jianhaoActorImage, 0, GameLayer.ui);
			final int num=tempNum;
			final ActorNum actorNum = new ActorNum(num_style, tempNum, (int) x, (int) y,100,GameLayer.ui);
			Action addScore=Actions.run(new Runnable() {
				@Override
				public void run() {
					GamePlay.addGameScore(num);
				}
			});
			Action move = Actions.moveBy(0,-30,1f);
			Action setAlpha=Actions.alpha(0.5f,1f);
			
			Action removeAction=Actions.run(new Runnable() {
				
				@Override
				public void run() {
					GameStage.removeActor(GameLayer.ui, actorNum);
				}
			});
			Action allaction=Actions.parallel(move,setAlpha);
			Action allAction=Actions.sequence(addScore,allaction,removeAction);
			actorNum.addAction(allAction);
			Action move2 = Actions.moveBy(0,-30,1f);
			Action setAlpha2=Actions.alpha(0.5f,1f);
			Action removeAction2=Actions.run(new Runnable() {
				@Override
				public void run() {
					GameStage.removeActor(GameLayer.ui, jianhaoActorImage);
					posingNumindex=0;
				}
			});
			Action allaction2=Actions.parallel(move2,setAlpha2);
			Action allAction2=Actions.sequence(allaction2,removeAction2);
			jianhaoActorImage.addAction(allAction2);
	}
}
