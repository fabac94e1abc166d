/*
 * Holds the actors of a lose screen on the ui layer and wires its shop and continue buttons.
 * lostbutton attaches the listeners. Shop removes the screen and opens GameShop. Continue removes
 * it, unpauses play, clears Gamefuhuo.isAddFuoUi, and restarts the round by disposing and
 * re-initialising GamePlay. remove() takes the actors off the ui layer and nulls their fields.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;

public class Gamelost  implements GameConstant{
	// actors
	ActorImage lostdiban;
	ActorImage lostmenban;
	ActorImage guanghuano;
	ActorImage hengfu;
	ActorImage shibai;
	ActorImage lost;
	ActorImage[] xinxinan;// 星星暗
	ActorImage jingbi;
	ActorImage aixing;
	ActorImage jixu;
	ActorImage lostshangdian;
	ActorImage jixudianji;
	ActorImage jiahaojingbi;
	ActorImage jianhaoaixing;
	ActorNum jingbinum;
	ActorNum aixingnum;
	ActorNum fenshu;
	ActorImage score;

	public Gamelost() {
	}

	public void drawlost() {
	}

	/**
	 * Reads lostshangdian, jixu and jixudianji directly, so all three must exist before this is
	 * called.
	 */
	public void lostbutton() {
		lostshangdian.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				lostshangdian.setScale(1.1f, 1.1f);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				lostshangdian.setScale(1.0f, 1.0f);
				// The screen is removed before the shop is drawn, so the two are not up together.
				Gamelost.this.remove();
				GameShop.drawshop();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		jixu.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				// Swaps in the pressed image on touch down and back on touch up, giving the button
				// its pressed look.
				jixudianji.setVisible(true);
				jixu.setVisible(false);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				jixudianji.setVisible(false);
				jixu.setVisible(true);
				Gamelost.this.remove();				
				GamePlay.isPauseGame = false;
				// Clearing the shared flag lets a later failure show the revive prompt again.
				Gamefuhuo.isAddFuoUi = false;
				// 将游戏初始化
				MyGameCanvas.myGameCanvas.getGamePlay().dispose();
				MyGameCanvas.myGameCanvas.getGamePlay().init();
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	// 移除
	public void remove() {
		// Expects xinxinan to hold at least three slots; each star and each other field is
		// null-checked and nulled, so a repeat call removes nothing more.
		for (int i = 0; i < 3; i++) {
			if (xinxinan[i] != null) {
				GameStage.removeActor(GameLayer.ui, xinxinan[i]);
				xinxinan[i] = null;
			}
		}
		if (lostdiban != null) {
			GameStage.removeActor(GameLayer.ui, lostdiban);
			lostdiban = null;
		}
		if (lostmenban != null) {
			GameStage.removeActor(GameLayer.ui, lostmenban);
			lostmenban = null;
		}
		if (guanghuano != null) {
			GameStage.removeActor(GameLayer.ui, guanghuano);
			guanghuano = null;
		}
		if (hengfu != null) {
			GameStage.removeActor(GameLayer.ui, hengfu);
			hengfu = null;
		}
		if (shibai != null) {
			GameStage.removeActor(GameLayer.ui, shibai);
			shibai = null;
		}
		if (lost != null) {
			GameStage.removeActor(GameLayer.ui, lost);
			lost = null;
		}
		if (jingbi != null) {
			GameStage.removeActor(GameLayer.ui, jingbi);
			jingbi = null;
		}
		if (aixing != null) {
			GameStage.removeActor(GameLayer.ui, aixing);
			aixing = null;
		}
		if (jixu != null) {
			GameStage.removeActor(GameLayer.ui, jixu);
			jixu = null;
		}
		if (lostshangdian != null) {
			GameStage.removeActor(GameLayer.ui, lostshangdian);
			lostshangdian = null;
		}
		if (jixudianji != null) {
			GameStage.removeActor(GameLayer.ui, jixudianji);
			jixudianji = null;
		}
		if (jiahaojingbi != null) {
			GameStage.removeActor(GameLayer.ui, jiahaojingbi);
			jiahaojingbi = null;
		}
		if (jianhaoaixing != null) {
			GameStage.removeActor(GameLayer.ui, jianhaoaixing);
			jianhaoaixing = null;
		}
		if (jingbinum != null) {
			GameStage.removeActor(GameLayer.ui, jingbinum);
			jingbinum = null;
		}
		if (aixingnum != null) {
			GameStage.removeActor(GameLayer.ui, aixingnum);
			aixingnum = null;
		}
		if (fenshu != null) {
			GameStage.removeActor(GameLayer.ui, fenshu);
			fenshu = null;
		}
		if (score != null) {
			GameStage.removeActor(GameLayer.ui, score);
			score = null;
		}
	}
}
