/*
 * Plays a three-scene, comic-style intro story as a GameScreen and then hands control to the big
 * map. Each scene is a chain of steps: a step creates its panel images, queues tweens through
 * GameAction, and its last tween runs a Runnable that increments index and calls the next step.
 * Control therefore moves by animation callbacks, not by method returns. The last step of each
 * scene shows a bouncing arrow and leaves index at 3, 7 or 10. run() polls runRemove, which waits
 * for a tap at those values, removes the panels, and then starts the next scene or, after the
 * third, saves that the story was played and switches state.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.belreno.GameEntry.GameMain;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameScreen;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameAction;
import com.belreno.util.GameSound;

public class GameCGForYangGao extends GameScreen implements GameConstant{
	/**
	 * Static, so one GameSound is shared by every instance of this screen; the
	 * GameAction.playSound calls receive it as an argument.
	 */
	public static GameSound sound=new GameSound();
	/**
	 * Actor slots shared by all scenes: each step assigns fresh ActorImage objects to these
	 * fields, and runRemove removes whatever they hold, so a new field must also be added to that
	 * removal list. base is the one field left out of the list, so it stays as the backdrop until
	 * the story ends.
	 */
	ActorImage firstBaseImg,secondBaseImg,thirdBaseImg,fouthBaseImg,atHome,hisHome,shuibuzhao,jiantou,jingya,shanguang,secondDay,people,base,cunzhang,guangquan,gantanhao,wenzhang,quanquan,eggBottom,eggHead,shanguang2;
	/**
	 * Step counter advanced by the Runnable at the end of each step: the first scene's three steps
	 * bring it to 3, the second scene's four to 7 and the third scene's three to 10.
	 */
	int index=0;
	/**
	 * Latch set once a tap at an end-of-scene index has been handled; it blocks repeat handling
	 * while index still holds that value.
	 */
	boolean isTouched=false;
	/**
	 * Sets up sound, resets the counters, adds the backdrop and starts the first scene; init
	 * delegates here.
	 */
	public void initCGAction() {
		sound.init(SOUND_NAME, MUSIC_NAME);
		// When music is switched off in the saved settings, both music and sound effects are
		// muted, through the flags and through the setters.
		if (!GameMain.myMessage.isMusicEnabled()) {
			sound.isMusicOpen = false;
			sound.isSoundOpen = false;
			sound.setMusicOpen(false);
			sound.setSoundOpen(false);
		}
		// Reset here so that re-entering the screen starts again from step 0 with taps accepted.
		index=0;
		isTouched=false;
		initBase();
		initFirstCG();
		
	}
	public void initFirstCG(){
		initFirstCG_1();
	}
	/**
	 * First step: the panel slides from x=300 to 0 in 0.2s, then jingya appears and pops 1, 0.7, 1
	 * in three 0.07s steps; after 0.2+0.21+0.5 = 0.91s its Runnable sets index to 1 and starts
	 * step 2.
	 */
	public void initFirstCG_1(){
		firstBaseImg=new ActorImage(IMG_CGFIRST1);
		firstBaseImg.setPosition(300, 0);
		GameStage.addActorToMyStage(GameLayer.ui, firstBaseImg);
		
		jingya=new ActorImage(IMG_CGFIRST11);
		// The origin at (0, height), with y set to 135 minus the height, keeps that corner fixed
		// at (155, 135) while the scale goes from 0.6 to 1.
		jingya.setPosition(155, 135-jingya.getHeight());
		jingya.setOrigin(0, jingya.getHeight());
		jingya.setScale(0.6f);
		GameStage.addActorToMyStage(GameLayer.ui, jingya);
		jingya.setVisible(false);
		
		sound.playSound(SOUND_CGFLYIN);
		// Every tween block follows one pattern: clean GameAction, queue the steps, then
		// startAction on a single actor.
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.setShow(jingya, true);
		GameAction.playSound(SOUND_CG3BAN, sound);
		GameAction.startAction(firstBaseImg, true, 1);
		
		GameAction.clean();
		// The 0.2s delay matches the panel's 0.2s slide, so the pop starts once the panel is in
		// place.
		GameAction.delay(0.2f);
		GameAction.scaleTo(1f, 1f, 0.07f);
		GameAction.scaleTo(0.7f, 0.7f, 0.07f);
		GameAction.scaleTo(1f, 1f, 0.07f);
		GameAction.delay(0.5f);
		// This Runnable is queued after the last tween, so the next step starts only when this
		// animation has finished.
		Action theSecondA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initFirstCG_2();
			}
		});
		GameAction.addAction(theSecondA);
		GameAction.startAction(jingya, true, 1);
	}
	/**
	 * Second step: the panel enters from x=-300, the side opposite step 1, and stops at y=155;
	 * shanguang spins to 540 degrees over 1s, and its Runnable sets index to 2 and starts step 3.
	 */
	public void initFirstCG_2(){
		secondBaseImg=new ActorImage(IMG_CGFIRST2);
		secondBaseImg.setPosition(-300, 155);
		GameStage.addActorToMyStage(GameLayer.top, secondBaseImg);
		
		shanguang=new ActorImage(IMG_CGFIRST21);
		// The centre is placed first and the origin is then moved to the middle, so scaling and
		// rotation turn about (342, 326).
		shanguang.setCenterPosition(342, 326);
		GameStage.addActorToMyStage(GameLayer.top, shanguang);
		shanguang.setOrigin(shanguang.getWidth()/2, shanguang.getHeight()/2);
		shanguang.setScale(0.5f);
		shanguang.setVisible(false);
		
		sound.playSound(SOUND_CGFLYOUT);
		GameAction.clean();
		GameAction.moveTo(0, 155, 0.2f);
		GameAction.setShow(shanguang, true);
		GameAction.startAction(secondBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.playSound(SOUND_CGTEST, sound);
		GameAction.rotateTo(540, 1);
		Action theThirdA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initFirstCG_3();
			}
		});
		GameAction.addAction(theThirdA);
		GameAction.startAction(shanguang, true, 1);
		
		// A second sequence on shanguang: its four 0.25s scale steps add up to the same 1s as the
		// rotation.
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.scaleTo(2f, 2f, 0.25f);
		GameAction.scaleTo(0.5f, 0.5f, 0.25f);
		GameAction.scaleTo(2f, 2f, 0.25f);
		GameAction.scaleTo(1f, 1f, 0.25f);
		GameAction.startAction(shanguang, true, 1);
		
		
	}
	/**
	 * Last step of the first scene: the panel slides to y=520, secondDay drops to y=528 with a
	 * 10-pixel bounce (518 and back), and people pops in after 0.6s; the final Runnable shows the
	 * arrow and sets index to 3.
	 */
	public void initFirstCG_3(){
		thirdBaseImg=new ActorImage(IMG_CGFIRST3);
		// The starting y is SCREEN_HEIGHT minus half the panel height, so half the panel extends
		// past SCREEN_HEIGHT before it slides to y=520.
		thirdBaseImg.setPosition(0, SCREEN_HEIGHT-thirdBaseImg.getHeight()/2);
		GameStage.addActorToMyStage(GameLayer.ui, thirdBaseImg);
		
		secondDay=new ActorImage(IMG_CGFIRST22);
		secondDay.setPosition(188, 278);
		GameStage.addActorToMyStage(GameLayer.ui, secondDay);
		secondDay.setVisible(false);
		
		people=new ActorImage(IMG_CGFIRST23);
		people.setPosition(163, 595);
		GameStage.addActorToMyStage(GameLayer.ui, people);
		people.setOrigin(people.getWidth()/2, people.getHeight()/2);
		people.setScale(0.8f);
		people.setVisible(false);
		
		sound.playSound(SOUND_CGFLYIN);
		GameAction.clean();
		GameAction.moveTo(0, 520, 0.2f);
		GameAction.setShow(secondDay, true);
		GameAction.startAction(thirdBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		// The 0.2s delay waits for the panel slide; the drop then takes 0.2s, plus 0.05s down, a
		// 0.05s hold and 0.05s back.
		GameAction.moveTo(188,528, 0.2f);
		GameAction.moveTo(188,518, 0.05f);
		GameAction.delay(0.05f);
		GameAction.moveTo(188,528, 0.05f);
		GameAction.startAction(secondDay, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.15f);
		GameAction.playSound(SOUND_CGSECONDDAY, sound);
		GameAction.startAction(secondDay, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.6f);
		GameAction.setShow(people, true);
		GameAction.playSound(SOUND_CGPEOPLE, sound);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(0.8f, 0.8f, 0.06f);
		GameAction.scaleTo(1f, 1f, 0.05f);
		// The arrow and index 3 are set in the same callback, so the arrow appears at the moment
		// runRemove starts accepting the tap.
		Action addIndexA=Actions.run(new Runnable() {
			@Override
			public void run() {
				initJiantou();
				index++;
			}
		});
		GameAction.addAction(addIndexA);
		GameAction.startAction(people, true, 1);
		
	}
	/**
	 * Entry point of the second scene, called by runRemove when a tap arrives at index 3.
	 */
	public void initSecondCG(){
		initSecondCG_1();
	}
	/**
	 * Gives each actor its own index, from 99990 for the panel up to 99994 for gantanhao.
	 * guangquan waits 0.2s and then pulses nine times at 0.03s, so gantanhao is shown at 0.2+0.27
	 * = 0.47s, the same moment its own 0.47s delay ends and its pop and sound begin.
	 */
	public void initSecondCG_1(){
		sound.playSound(SOUND_CGFLYIN);
		firstBaseImg=new ActorImage(IMG_CGSECOND1);
		firstBaseImg.setPosition(-300, 0);
		GameStage.addActorByLayIndex(firstBaseImg,99990,GameLayer.ui);
		
		jingya=new ActorImage(IMG_CGFIRST11);
		jingya.setPosition(67, 93);
		GameStage.addActorByLayIndex(jingya,99991,GameLayer.ui);
		jingya.setOrigin(0, jingya.getHeight());
		jingya.setScale(0.7f);
		jingya.setVisible(false);
		
		
		guangquan=new ActorImage(IMG_CGSECOND13);
		guangquan.setPosition(-30, -86);
		GameStage.addActorByLayIndex(guangquan,99992,GameLayer.ui);
		guangquan.setVisible(false);
		guangquan.setOrigin(guangquan.getWidth()/2, guangquan.getHeight()/2);
		guangquan.setScale(0.85f);
		
		cunzhang=new ActorImage(IMG_CGSECOND11);
		cunzhang.setPosition(134, 30);
		GameStage.addActorByLayIndex(cunzhang,99993,GameLayer.ui);
		cunzhang.setOrigin(0,cunzhang.getHeight());
		cunzhang.setScale(0.3f);
		cunzhang.setVisible(false);
		
		gantanhao=new ActorImage(IMG_CGSECOND12);
		gantanhao.setPosition(321, 0);
		GameStage.addActorByLayIndex(gantanhao,99994,GameLayer.ui);
		gantanhao.setVisible(false);
		gantanhao.setOrigin(gantanhao.getWidth()/2, gantanhao.getHeight()/2);
		gantanhao.setScale(0.3f);

		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.setShow(jingya, true);
		GameAction.setShow(guangquan, true);
		GameAction.setShow(cunzhang, true);
		GameAction.playSound(SOUND_CGCRY, sound);
		GameAction.playSound(SOUND_CG3BAN, sound);
		GameAction.startAction(firstBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.scaleTo(1f, 1f, 0.07f);
		GameAction.scaleTo(0.7f, 0.7f, 0.07f);
		GameAction.scaleTo(1f, 1f, 0.07f);
		GameAction.startAction(jingya, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.scaleTo(1f,1f, 0.03f);		
		GameAction.scaleTo(0.95f, 0.95f, 0.03f);		
		GameAction.scaleTo(1f, 1f, 0.03f);		
		GameAction.scaleTo(0.95f, 0.95f, 0.03f);		
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(0.95f,0.95f, 0.03f);
		GameAction.scaleTo(1f, 1f, 0.03f);
		GameAction.scaleTo(0.95f, 0.95f, 0.03f);
		GameAction.scaleTo(1f,1f, 0.03f);
		GameAction.setShow(gantanhao, true);
		GameAction.startAction(guangquan, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.scaleTo(1, 1, 0.3f);
		GameAction.startAction(cunzhang, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.47f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.1f);
		GameAction.scaleTo(0.9f, 0.9f, 0.05f);
		GameAction.scaleTo(1, 1, 0.08f);
		
		GameAction.delay(0.5f);
		// Besides advancing index from 3 to 4, this Runnable clears isTouched, so the latch is
		// released for the tap expected at 7.
		Action theSecondA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				isTouched=false;
				initSecondCG_2();
			}
		});
		GameAction.addAction(theSecondA);
		GameAction.startAction(gantanhao, true, 1);
	}
	/**
	 * Second step of the second scene: the panel slides from x=300 to 0 at y=176, and shuibuzhao
	 * grows from 0.3 after 0.2s; 0.2+0.4+0.5 = 1.1s later index becomes 5 and step 3 starts.
	 */
	public void initSecondCG_2(){
		sound.playSound(SOUND_CGFLYOUT);
		secondBaseImg=new ActorImage(IMG_CGSECOND2);
		secondBaseImg.setPosition(300, 176);
		GameStage.addActorByLayIndex(secondBaseImg,99990,GameLayer.ui);
		
		shuibuzhao=new ActorImage(IMG_CGSECOND21);
		shuibuzhao.setPosition(55, 394);
		GameStage.addActorByLayIndex(shuibuzhao,99991,GameLayer.ui);
		shuibuzhao.setOrigin(shuibuzhao.getWidth()/2, shuibuzhao.getHeight()/2);
		shuibuzhao.setVisible(false);
		shuibuzhao.setScale(0.3f);
		
		
		GameAction.clean();
		GameAction.moveTo(0, 176, 0.2f);
		GameAction.setShow(shuibuzhao, true);
		GameAction.startAction(secondBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(0.8f, 0.8f, 0.1f);
		GameAction.scaleTo(1, 1, 0.1f);
		
		GameAction.delay(0.5f);
		Action theThirdA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initSecondCG_3();
			}
		});
		GameAction.addAction(theThirdA);
		GameAction.startAction(shuibuzhao, true, 1);
	}
	/**
	 * These actors go on the top layer. secondDay gets two sequences: five 0.13s pulses between 1
	 * and 0.5 (0.65s, then people is shown), and a slide from x=-233 to 67, the same 300-pixel
	 * offset as the panel's slide from -300 to 0. people waits 0.52s and grows from 0.3 about its
	 * (0, 0) origin; 0.5s after that, index becomes 6.
	 */
	public void initSecondCG_3(){
		sound.playSound(SOUND_CGFLYIN);
		thirdBaseImg=new ActorImage(IMG_CGSECOND3);
		thirdBaseImg.setPosition(-300, 437);
		GameStage.addActorByLayIndex(thirdBaseImg,99990,GameLayer.top);
		
		secondDay=new ActorImage(IMG_CGSECOND32);
		secondDay.setPosition(-233, 476);
		GameStage.addActorByLayIndex(secondDay,99991,GameLayer.top);
		secondDay.setOrigin(secondDay.getWidth()/2, secondDay.getHeight()/2);
		secondDay.setScale(0.5f);
		
		people=new ActorImage(IMG_CGSECOND31);
		people.setPosition(216, 459);
		GameStage.addActorByLayIndex(people,99992,GameLayer.top);
		people.setVisible(false);
		people.setOrigin(0, 0);
		people.setScale(0.3f);
		
		GameAction.clean();
		GameAction.scaleTo(1, 1, 0.13f);
		GameAction.scaleTo(0.5f, 0.5f, 0.13f);
		GameAction.scaleTo(1, 1, 0.13f);
		GameAction.scaleTo(0.5f, 0.5f, 0.13f);
		GameAction.scaleTo(1, 1, 0.13f);
		GameAction.setShow(people, true);
		GameAction.startAction(secondDay, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(0, 437, 0.2f);
		GameAction.startAction(thirdBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(67, 476, 0.2f);
		GameAction.startAction(secondDay, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.52f);
		GameAction.playSound(SOUND_CGFINDMAN, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		
		GameAction.delay(0.5f);
		Action theFouthA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initSecondCG_4();
			}
		});
		GameAction.addAction(theFouthA);
		GameAction.startAction(people, true, 1);
	}
	/**
	 * Last step of the second scene: atHome rises from y=492 to 592 after 0.2s and reveals hisHome
	 * at 0.4s, matching hisHome's own 0.4s delay, then bounces 10 pixels. hisHome's origin sits on
	 * its y=height edge, centred, so scaleTo(1, 0.9) squashes it only vertically toward that edge.
	 * The Runnable sets index to 7 and shows the arrow.
	 */
	public void initSecondCG_4(){
		sound.playSound(SOUND_CGFLYOUT);
		fouthBaseImg=new ActorImage(IMG_CGSECOND4);
		fouthBaseImg.setPosition(300, 541);
		GameStage.addActorByLayIndex(fouthBaseImg,99990,GameLayer.ui);
		
		atHome=new ActorImage(IMG_CGSECOND41);
		atHome.setPosition(90, 492);
		GameStage.addActorByLayIndex(atHome,99991,GameLayer.ui);
		
		hisHome=new ActorImage(IMG_CGSECOND42);
		hisHome.setOrigin(hisHome.getWidth()/2, hisHome.getHeight());
		hisHome.setPosition(202, 729);
		GameStage.addActorByLayIndex(hisHome,99993,GameLayer.ui);
		hisHome.setVisible(false);
		
		
		GameAction.clean();
		GameAction.moveTo(0, 541, 0.2f);
		GameAction.startAction(fouthBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.2f);
		GameAction.moveTo(90, 592, 0.2f);
		GameAction.setShow(hisHome, true);
		GameAction.moveTo(90, 582, 0.05f);
		GameAction.moveTo(90, 592, 0.05f);
		GameAction.startAction(atHome, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.05f);
		GameAction.scaleTo(1, 0.9f, 0.08f);
		GameAction.scaleTo(1, 1, 0.1f);
		
		Action addIndexA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initJiantou();
			}
		});
		GameAction.addAction(addIndexA);
		GameAction.startAction(hisHome, true, 1);
		
	}
	/**
	 * Entry point of the third scene, called by runRemove when a tap arrives at index 7.
	 */
	public void initThirdCG(){
		initThirdCG_1();
	}
	/**
	 * First step of the third scene: jingya grows from 0.3 about its (width, height) corner, and
	 * guangquan drops from y=-140 to 60, dips to 20 and settles. A later sequence wobbles it to
	 * 30, -30, 20, -20 and 0 degrees in 0.53s, so the Runnable runs at 0.9+0.53+0.5 = 1.93s, sets
	 * index to 8 and clears isTouched.
	 */
	public void initThirdCG_1(){
		sound.playSound(SOUND_CGFLYIN);
		firstBaseImg=new ActorImage(IMG_CGTHIRD10);
		firstBaseImg.setPosition(-300, 0);
		GameStage.addActorByLayIndex(firstBaseImg,99990,GameLayer.ui);
		
		jingya=new ActorImage(IMG_CGTHIRD11);
		jingya.setPosition(-5, 8);
		jingya.setOrigin(jingya.getWidth(), jingya.getHeight());
		GameStage.addActorByLayIndex(jingya,99990,GameLayer.ui);
		jingya.setScale(0.3f);
		jingya.setVisible(false);
		
		guangquan=new ActorImage(IMG_CGTHIRD12);
		guangquan.setOrigin(guangquan.getWidth()/2, guangquan.getHeight());
		guangquan.setPosition(153, -140);
		GameStage.addActorByLayIndex(guangquan,99990,GameLayer.ui);
		
		
		GameAction.clean();
		GameAction.moveTo(0, 0, 0.2f);
		GameAction.delay(0.2f);
		GameAction.setShow(jingya, true);
		GameAction.startAction(firstBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(0.9f, 0.9f, 0.08f);
		GameAction.scaleTo(1, 1, 0.08f);
		GameAction.startAction(jingya, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.8f);
		GameAction.playSound(SOUND_CGEGGDOWN, sound);
		GameAction.moveTo(153, 60, 0.2f);
		GameAction.moveTo(153, 20, 0.1f);
		GameAction.moveTo(153, 60, 0.08f);
		GameAction.startAction(guangquan, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.9f);
		GameAction.rotateTo(30, 0.08f);
		GameAction.rotateTo(-30, 0.18f);
		GameAction.rotateTo(20, 0.12f);
		GameAction.rotateTo(-20, 0.1f);
		GameAction.rotateTo(0, 0.05f);
		
		GameAction.delay(0.5f);
		Action theSecondA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				isTouched=false;
				initThirdCG_2();
			}
		});
		GameAction.addAction(theSecondA);
		GameAction.startAction(guangquan, true, 1);
	}
	/**
	 * Second step of the third scene: the egg parts both slide 300 pixels left (558 to 258 and 583
	 * to 283), then the head rises 100 pixels (357 to 257) over 0.4s.
	 */
	public void initThirdCG_2(){
		sound.playSound(SOUND_CGFLYOUT);
		secondBaseImg=new ActorImage(IMG_CGTHIRD20);
		secondBaseImg.setPosition(300, 200);
		GameStage.addActorByLayIndex(secondBaseImg,99990,GameLayer.ui);
		
		secondDay=new ActorImage(IMG_CGTHIRD21);
		secondDay.setPosition(-5, 264);
		secondDay.setOrigin(secondDay.getWidth(), secondDay.getHeight());
		GameStage.addActorByLayIndex(secondDay,99990,GameLayer.ui);
		secondDay.setScale(0.3f);
		secondDay.setVisible(false);
		
		quanquan=new ActorImage(IMG_CGTHIRD23);
		quanquan.setOrigin(quanquan.getWidth()/2, quanquan.getHeight()/2);
		GameStage.addActorByLayIndex(quanquan,99990,GameLayer.ui);
		quanquan.setCenterPosition(335, 355);
		quanquan.setVisible(false);
		quanquan.setScale(0.3f);
		
		wenzhang=new ActorImage(IMG_CGTHIRD22);
		wenzhang.setOrigin(wenzhang.getWidth()/2, wenzhang.getHeight()/2);
		GameStage.addActorByLayIndex(wenzhang,99990,GameLayer.ui);
		wenzhang.setPosition(238, 252);
		wenzhang.setScale(0.5f);
		wenzhang.setVisible(false);
		
		eggBottom=new ActorImage(IMG_CGTHIRD25);
		eggBottom.setPosition(558, 393);
		GameStage.addActorByLayIndex(eggBottom,99995,GameLayer.ui);
		
		eggHead=new ActorImage(IMG_CGTHIRD24);
		eggHead.setPosition(583, 357);
		GameStage.addActorByLayIndex(eggHead,99994,GameLayer.ui);
		
		shanguang2=new ActorImage(IMG_CGTHIRD26);
		shanguang2.setPosition(259, 270);
		GameStage.addActorByLayIndex(shanguang2,99993,GameLayer.ui);
		// The origin on the y=height edge and a starting y-scale of 0.1 make the later scale to 1
		// stretch the image out from that edge; four (0.95, 0.9) dips follow at 0.1s each.
		shanguang2.setOrigin(shanguang2.getWidth()/2, shanguang2.getHeight());
		shanguang2.setScale(1f, 0.1f);
		shanguang2.setVisible(false);
		
		GameAction.clean();
		GameAction.moveTo(258, 393, 0.2f);
		GameAction.startAction(eggBottom, true, 1);
		
		GameAction.clean();
		GameAction.moveTo(283, 357, 0.2f);
		GameAction.delay(0.2f);
		GameAction.moveTo(283, 257, 0.4f);
		GameAction.startAction(eggHead, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.3f);
		GameAction.scaleTo(1f, 1f, 0.2f);
		GameAction.scaleTo(0.95f, 0.9f, 0.1f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.9f, 0.1f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.9f, 0.1f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.scaleTo(0.95f, 0.9f, 0.1f);
		GameAction.scaleTo(1f, 1f, 0.1f);
		GameAction.startAction(shanguang2, true, 1);
		
		
		// The panel sequence also drives reveals: secondDay appears at 0.4s; at 0.5s the egg-open
		// sound plays and wenzhang, quanquan and shanguang2 appear.
		GameAction.clean();
		GameAction.moveTo(0, 200, 0.2f);
		GameAction.delay(0.2f);
		GameAction.setShow(secondDay, true);
		GameAction.delay(0.1f);
		GameAction.playSound(SOUND_CGEGGOPEN, sound);
		GameAction.setShow(wenzhang, true);
		GameAction.setShow(quanquan, true);
		GameAction.setShow(shanguang2, true);
		GameAction.startAction(secondBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(0.9f, 0.9f, 0.08f);
		GameAction.scaleTo(1, 1, 0.08f);
		GameAction.startAction(secondDay, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.5f);
		GameAction.moveTo(238, 247, 0.4f);
		GameAction.moveTo(238, 257, 0.4f);
		GameAction.startAction(wenzhang, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.5f);
		GameAction.scaleTo(1.2f, 1.2f, 0.4f);
		GameAction.scaleTo(1f, 1f, 0.4f);
		GameAction.startAction(quanquan, true, 1);
		
		// quanquan turns to 60 degrees over 0.8s after a 0.4s delay, so step 3 starts, with index
		// 9, 1.2s into this step.
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.rotateTo(60, 0.8f);
		Action theThirdA=Actions.run(new Runnable() {
			@Override
			public void run() {
				index++;
				initThirdCG_3();
			}
		});
		GameAction.addAction(theThirdA);
		GameAction.startAction(quanquan, true, 1);
	}
	/**
	 * Last step of the story: cunzhang slides from x=522 to 342 after 0.8s and reveals hisHome at
	 * 1.1s, matching hisHome's 1.1s delay, while a second sequence wobbles it ±30 degrees with a
	 * shout sound. hisHome's sequence ends 1.1+0.36+0.5 = 1.96s in, showing the arrow and setting
	 * index to 10.
	 */
	public void initThirdCG_3(){
		sound.playSound(SOUND_CGFLYIN);
		thirdBaseImg=new ActorImage(IMG_CGTHIRD30);
		thirdBaseImg.setPosition(-300, 473);
		GameStage.addActorByLayIndex(thirdBaseImg,99994,GameLayer.ui);
		
		cunzhang=new ActorImage(IMG_CGTHIRD31);
		cunzhang.setPosition(522, 588);
		GameStage.addActorByLayIndex(cunzhang,99994,GameLayer.ui);
		cunzhang.setOrigin(cunzhang.getWidth()/2, cunzhang.getHeight()/2);
		// Adds eggHead from the previous step again, at 99994, the index used by the actors
		// created in this step.
		GameStage.addActorByLayIndex(eggHead, 99994, GameLayer.ui);
		
		atHome=new ActorImage(IMG_CGTHIRD32);
		atHome.setPosition(13, 565);
		GameStage.addActorByLayIndex(atHome,99994,GameLayer.ui);
		atHome.setOrigin(atHome.getWidth(), atHome.getHeight());
		atHome.setScale(0.3f);
		atHome.setVisible(false);
		
		hisHome=new ActorImage(IMG_CGTHIRD33);
		hisHome.setPosition(82, 722);
		GameStage.addActorByLayIndex(hisHome,99994,GameLayer.ui);
		hisHome.setOrigin(hisHome.getWidth(), 0);
		hisHome.setScale(0.3f);
		hisHome.setVisible(false);
		
		GameAction.clean();
		GameAction.moveTo(0, 473, 0.2f);
		GameAction.delay(0.2f);
		GameAction.setShow(atHome, true);
		GameAction.startAction(thirdBaseImg, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.4f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(0.9f, 0.9f, 0.08f);
		GameAction.scaleTo(1, 1, 0.08f);
		GameAction.startAction(atHome, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.8f);
		GameAction.moveTo(342, 588, 0.3f);
		GameAction.setShow(hisHome, true);
		GameAction.startAction(cunzhang, true, 1);
		
		GameAction.clean();
		GameAction.delay(0.8f);
		GameAction.rotateTo(30, 0.2f);
		GameAction.playSound(SOUND_CGCUNZHANGHAN, sound);
		GameAction.rotateTo(-30, 0.4f);
		GameAction.rotateTo(30, 0.4f);
		GameAction.rotateTo(-30, 0.4f);
		GameAction.rotateTo(0, 0.2f);
		GameAction.startAction(cunzhang, true, 1);
		
		
		GameAction.clean();
		GameAction.delay(1.1f);
		GameAction.playSound(SOUND_CGBOARD, sound);
		GameAction.scaleTo(1, 1, 0.2f);
		GameAction.scaleTo(0.9f, 0.9f, 0.08f);
		GameAction.scaleTo(1, 1, 0.08f);
		
		GameAction.delay(0.5f);
		
		Action addIndexA=Actions.run(new Runnable() {
			@Override
			public void run() {
				initJiantou();
				index++;
			}
		});
		GameAction.addAction(addIndexA);
		GameAction.startAction(hisHome, true, 1);
		
	}
	/**
	 * Creates a new arrow for each scene end; runRemove removes it through the jiantou field. Its
	 * index 999999 is well above the 99990–99995 used by the panels.
	 */
	public void initJiantou(){
		jiantou = new ActorImage(IMG_TIAOGUO);
		jiantou.setPosition(358, 760);
		GameStage.addActorByLayIndex(jiantou, 999999, GameLayer.ui);
		GameAction.clean();
		GameAction.moveTo(368, 760, 0.3f);
		GameAction.moveTo(358, 760, 0.3f);
		// The arrow swings 10 pixels between x=358 and 368, 0.6s per cycle; its count argument is
		// 10000000, where every other startAction call passes 1.
		GameAction.startAction(jiantou, true, 10000000);
	}
	
	/**
	 * Scales the overlay so its width times scaleX equals SCREEN_WIDTH, and likewise for height;
	 * for example, an image 40 pixels wide on a 480-wide screen gets scaleX 12.
	 */
	public void initBase() {
		base = new ActorImage(IMG_SMALLMENGBAN);
		base.setScaleX(SCREEN_WIDTH / base.getWidth());
		base.setScaleY(SCREEN_HEIGHT / base.getHeight());
		GameStage.addActorToMyStage(GameLayer.ui, base);
	}
	// A touch at the end of a scene (index 3, 7 or 10) clears it and moves on
	public void runRemove(){
		// justTouched is true only in the frame a touch begins, so holding a finger down does not
		// count as repeated taps.
		if(Gdx.input.justTouched()){
			if(!isTouched){
				// Between these values the scenes are still animating, so taps during an animation
				// are ignored.
				if(index==3||index==7||index==10){
					GameStage.removeMoreActor(firstBaseImg,secondBaseImg,thirdBaseImg,
							fouthBaseImg,shuibuzhao,jiantou,jingya,shanguang,secondDay,
							people,cunzhang,hisHome,atHome,guangquan,gantanhao,wenzhang,
							quanquan,eggBottom,eggHead,shanguang2);
					// Set before the next scene begins: index stays at 3 or 7 until that scene's
					// first Runnable fires, and this flag blocks a second tap from restarting the
					// scene in that window.
					isTouched=true;
					switch (index) {
					case 3:
						initSecondCG();
						break;
					case 7:
						initThirdCG();
						break;
					case 10:
						// The story is over: the backdrop is removed, and isPlayStory is written
						// to saveData and flushed before the state switches to ST_BIGMAP.
						// isTouched stays true, so no later tap is handled here.
						GameStage.removeMoreActor(base);
						MyGameCanvas.isPlayStory = true;
						MyGameCanvas.saveData.putBoolean("isPlayStory", MyGameCanvas.isPlayStory);
						MyGameCanvas.saveData.flush();
						MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
						break;
					}
				}
			}
		}
	}
	
	@Override
	public void init() {
		initCGAction();
	}

	@Override
	public void run() {
		runRemove();
	}

	@Override
	public void dispose() {
		
	}

}
