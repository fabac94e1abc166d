/*
 * Shows the revive prompt after a failed round and tears it down again. drawfuhuo pauses play
 * through GamePlay.isPauseGame and builds the prompt: a dimmed overlay, a window, a crying sprite,
 * a bobbing halo, the failure text chosen by the failure kind, and the confirm and cancel buttons.
 * It then hands the kind to fuhuobutton, which wires those buttons. Confirm opens an SMS dialog
 * picked by the same kind; cancel or removeFuHuoUI clears the actors through remove() and
 * unpauses. The static flags isfuhuo and isAddFuoUi are shared with other screens, such as
 * Gamelost.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameSprites.GameSprite;
import com.belreno.pak.GameConstant;
import com.belreno.util.ActorImageShear;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.GameAction;

public class Gamefuhuo implements GameConstant {
	/** 正常失败 */
	public static final int fuhuo_index_正常失败 = 0;
	/** 时间不足失败 */
	public static final int fuhuo_index_时间不足失败 = 1;
	/** 超过边界 */
	public static final int fuhuo_index_越界失败 = 2;
	// actors
	ActorImage fuhuodiban;
	ActorImage bgLight;
	ActorImage mengban;
	ActorImage guang1;
	GameSprite yang;
	ActorImage chibang;
	ActorImage[] fuhuowenzi;
	ActorImage fuhuowenziyuejie;
	ActorImage fuhuowenzishijian;
	ActorImageShear queding;
	ActorImage quxiao;
	ActorImage guanghuan;
	// 变量
	public int fuhuoIndex = fuhuo_index_正常失败;
	/**
	 * Static, so the flag is shared by all instances; drawfuhuo sets it, while removeFuHuoUI, the
	 * cancel button and Gamelost's continue button clear it.
	 */
	static boolean isAddFuoUi = false;// 复活界面是否已添加
	static int sprice1 = 0;
	static int sprice2 = 0;
	/**
	 * isfuhuo stays true from drawfuhuo until removeFuHuoUI or cancel clears it; isgameover is set
	 * only by the cancel path when it sends play back to ST_BIGMAP.
	 */
	public static boolean isfuhuo = false;
	public static boolean isgameover = false;

	public Gamefuhuo() {
	}
	//0：正常失败，1：时间不足失败，2：超边界失败
	public void drawfuhuo(int index) {
		isAddFuoUi = true;
		fuhuoIndex = index;//0正常失败，1是时间不足失败，2是越界失败
		// Pausing here freezes play behind the overlay until a button or removeFuHuoUI clears the
		// flag.
		GamePlay.isPauseGame = true;
		isfuhuo = true;
		sprice1 = 0;
		sprice2 = 0;

		mengban = new ActorImage(IMG_MENGBAN);
		mengban.setPosition(0, 0);
		// Keeps the image's own RGB and sets alpha to 0.7, so play stays visible but dimmed; index
		// 999 puts it below the window's actors at 1000.
		mengban.setColor(mengban.getColor().r, mengban.getColor().g, mengban.getColor().b, 0.7f);
		GameStage.addActorByLayIndex(mengban, 999, GameLayer.ui);

		fuhuodiban = new ActorImage(IMG_WINDIBAN, 61, 150, 1000, GameLayer.ui);
		bgLight = new ActorImage(IMG_YINYING, 164, 196, 1000, GameLayer.ui);

		yang = new GameSprite(SPINE_ENEMY_KU);
		yang.setPosition(232, 358);
		GameStage.addActorByLayIndex(yang, 1000, GameLayer.ui);
		
		guanghuan = new ActorImage(IMG_GUANGHUAN);
		guanghuan.setPosition(155, 220);
		GameStage.addActorByLayIndex(guanghuan, 1000, GameLayer.ui);
		// The origin is at the centre so the -10 degree tilt and 0.8 scale pivot on the middle of
		// the halo.
		guanghuan.setOrigin(guanghuan.getWidth()/2, guanghuan.getHeight()/2);
		guanghuan.rotateBy(-10);
		guanghuan.setScale(0.8f,0.8f);
		// Two sequences are built and started: one moves the halo to y 210 over 1, and the other
		// waits 1 and then moves it back to 220, so it drifts between those heights.
		GameAction.clean();
		GameAction.moveTo(155, 210, 1);
		GameAction.startAction(guanghuan, true, -1);
		GameAction.clean();
		GameAction.delay(1);
		GameAction.moveTo(155, 220, 1);
		GameAction.startAction(guanghuan, true, -1);
		

		int[] fuhuowenziID = { IMG_MASHANGJIXUYOUXI, IMG_SONGJINBIX, IMG_BINGLIJIZENJIA };// 复活界面显示正常失败的文字
		// Positions of the three normal-failure lines, each raised by 10 on placement; for
		// example, the first lands at (111, 371).
		int[][] fuhuowenzizuobiao = { { 111, 381 }, { 124, 440 }, { 122, 501 } };
		fuhuowenzi = new ActorImage[fuhuowenziID.length];
		for (int i = 0; i < fuhuowenzi.length; i++) {
			fuhuowenzi[i] = new ActorImage(fuhuowenziID[i]);
			fuhuowenzi[i].setPosition(fuhuowenzizuobiao[i][0], fuhuowenzizuobiao[i][1]-10);
			GameStage.addActorByLayIndex(fuhuowenzi[i], 1000, GameLayer.ui);
		}
		// All three text variants are created every time, and only visibility picks one; the
		// boundary and time texts share (111, 381).
		fuhuowenziyuejie = new ActorImage(IMG_FUHSDZ2);// 越界失败文字
		fuhuowenziyuejie.setPosition(111, 381);
		GameStage.addActorByLayIndex(fuhuowenziyuejie, 1000, GameLayer.ui);
		fuhuowenzishijian = new ActorImage(IMG_FUHUOWENZISHIJIAN);// 时间不足失败文字
		fuhuowenzishijian.setPosition(111, 381);
		GameStage.addActorByLayIndex(fuhuowenzishijian, 1000, GameLayer.ui);
		// Any index other than 1 or 0 falls to the last branch, so for example 2 shows only the
		// boundary text and hides the other four images.
		if (index == fuhuo_index_时间不足失败) {// 时间不足失败，1是时间不足失败
			fuhuowenzishijian.setVisible(true);
			for (int i = 0; i < fuhuowenzi.length; i++) {
				fuhuowenzi[i].setVisible(false);
			}
			fuhuowenziyuejie.setVisible(false);
		} else if (index == fuhuo_index_正常失败) {// 正常失败0
			fuhuowenzishijian.setVisible(false);
			for (int i = 0; i < fuhuowenzi.length; i++) {
				fuhuowenzi[i].setVisible(true);
			}
			fuhuowenziyuejie.setVisible(false);			
		} else// 越界失败2
		{
			fuhuowenzishijian.setVisible(false);
			for (int i = 0; i < fuhuowenzi.length; i++) {
				fuhuowenzi[i].setVisible(false);
			}
			fuhuowenziyuejie.setVisible(true);
		}
		queding = new ActorImageShear(IMG_QUEDING,GameLayer.ui, 1000,267, 540,1);
		queding.addShear();
		quxiao = new ActorImage(IMG_QUXIAO);// 取消按钮
		quxiao.setPosition(112, 540);
		GameStage.addActorByLayIndex(quxiao, 1000, GameLayer.ui);
		// Centre origin so the 0.8 and 0.7 press scales in the cancel listener shrink around the
		// middle.
		quxiao.setOrigin(quxiao.getWidth() / 2, quxiao.getHeight() / 2);

		// Passes the stored kind, so confirm asks for the dialog that matches the text shown.
		fuhuobutton(fuhuoIndex);
	}

	public static void fuhuorunning() {
	}

	/**
	 * Same cleanup as the cancel button, except that it never switches to ST_BIGMAP.
	 */
	public void removeFuHuoUI() {
		isfuhuo =false;
		this.remove();
		GamePlay.isPauseGame = false;
		GamePlay.isShowSmsInfo =false;
		isAddFuoUi = false;	
	}

	/**
	 * index is captured by the listeners, so each confirm press uses the value from the drawfuhuo
	 * call that built these buttons.
	 */
	public void fuhuobutton(final int index) {
		queding.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);			
				queding.setScale(1.1f,1.1f);
				// Returning true without calling super still makes scene2d send the matching
				// touchUp to this listener.
				return true;
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				queding.setScale(1.0f,1.0f);
				// Kinds 0, 1 and 2 open SMS dialogs 5, 6 and 7; any other value opens nothing and
				// the prompt stays up.
				switch (index) {
				case 0:
					GameMain.myMessage.addSmsDialog(5, true, false);
					break;
				case 1:
					GameMain.myMessage.addSmsDialog(6,true, false);
					break;
				case 2:
					GameMain.myMessage.addSmsDialog(7,true, false);
					break;
				default:
					break;
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
		quxiao.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_OPENORCLOSE);			
				quxiao.setScale(0.8f,0.8f);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				quxiao.setScale(0.7f,0.7f);
				// Repeats removeFuHuoUI's steps inline; a change to one should be mirrored in the
				// other.
				isfuhuo = false;
				Gamefuhuo.this.remove();
				GamePlay.isPauseGame = false;
				GamePlay.isShowSmsInfo = false;
				isAddFuoUi = false;
				// isPauseGame was cleared just above, so only the status test decides here. Status
				// ST_BIGMAP is set only when not already active, and isgameover marks that switch.
				if (MyGameCanvas.gameStatus != ST_BIGMAP&&!GamePlay.isPauseGame) {
					isgameover = true;
					MyGameCanvas.myGameCanvas.setST(ST_BIGMAP);
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	// 移除
	public void remove() {
		// Each actor is removed from the ui layer and its field nulled, so a second call skips
		// whatever is already gone.
		if (fuhuowenziyuejie != null) {
			GameStage.removeActor(GameLayer.ui, fuhuowenziyuejie);
			fuhuowenziyuejie = null;
		}
		if (fuhuowenzishijian != null) {
			GameStage.removeActor(GameLayer.ui, fuhuowenzishijian);
			fuhuowenzishijian = null;
		}
		if (mengban != null) {
			GameStage.removeActor(GameLayer.ui, mengban);
			mengban = null;
		}
		if (guang1 != null) {
			GameStage.removeActor(GameLayer.ui, guang1);
			guang1 = null;
		}
		if (yang != null) {
			GameStage.removeActor(GameLayer.ui, yang);
			yang = null;
		}
		if (chibang != null) {
			GameStage.removeActor(GameLayer.ui, chibang);
			chibang = null;
		}

		// The fuhuowenzi array itself is not null-checked, so remove() expects drawfuhuo to have
		// run first.
		for (int i = 0; i < fuhuowenzi.length; i++) {
			if (fuhuowenzi[i] != null) {
				GameStage.removeActor(GameLayer.ui, fuhuowenzi[i]);
			}
			fuhuowenzi[i] = null;
		}

		if (quxiao != null) {
			GameStage.removeActor(GameLayer.ui, quxiao);
			quxiao = null;
		}
		
		if (queding != null) {
			GameStage.removeActor(GameLayer.ui, queding);
			queding = null;
		}
		if(guanghuan!=null)
		{
			GameStage.removeActor(GameLayer.ui, guanghuan);	
			// Clearing actions stops the two looping moves started in drawfuhuo.
			guanghuan.clearActions();
			guanghuan = null;
		}

		if (fuhuodiban != null) {
			GameStage.removeActor(GameLayer.ui, fuhuodiban);
			fuhuodiban = null;
			// bgLight is created alongside fuhuodiban in drawfuhuo, so it is removed under the
			// same guard.
			GameStage.removeActor(GameLayer.ui, bgLight);
			bgLight = null;
		}
	}

}
