/*
 * Connects the game's billing interface to the Android launcher and applies the result of each
 * purchase to the game. A request comes in through addSmsDialog, which posts toSendState to the
 * launcher's handler. toSendState pauses play and calls sendSMS, which hands the billing point id
 * to AndroidLauncher.setBilling. The outcome returns as sendSucess or sendFailue with that same
 * id, and a switch on the id decides what the game grants or ends. Game state is changed directly
 * through the static MyGameCanvas and GamePlay members.
 */
package com.belreno.mhkdpplYD.android;

import android.app.AlertDialog;
import android.content.DialogInterface;

import cn.cmgame.billing.api.GameInterface;

import com.belreno.GameLogic.GamePlay;
import com.belreno.GameLogic.GameTop;
import com.belreno.GameLogic.Gamefuhuo;
import com.belreno.GameLogic.Libaojiemian;
import com.belreno.GameLogic.MyGameCanvas;
import com.belreno.GameLogic.shoptili;
import com.belreno.pak.GameState;
import com.belreno.util.MyMessage;

public class MyAndiroMessage implements MyMessage{

	/**
	 * Holds the instance registered by smsInit, and stays null until smsInit runs.
	 */
	public static MyAndiroMessage me;
	@Override
	public boolean canSendAgian(int id) {
		// Returns false for every id, so no billing point is reported as sendable again.
		return false;
	}

	@Override
	public void ctrl(int state) {
		
	}

	@Override
	public void toMore() {
		AndroidLauncher.MoreGame();
	}

	@Override
	public void paint(int m, int f,int id) {
		
	}

	@Override
	public void smsInit() {
		me = this;
	}

	@Override
	public void smsSetPause() {
		
	}
	
	@Override
	public void sendSucess(int mcc) {
		// The success is reported to TalkIngData with the same id before any reward is applied.
		TalkIngData.tokSendSucess(mcc);
		// The id selects the reward. 0 unlocks skills, 1 to 4 call item or currency grants, and 5
		// to 7 are three revive variants. Any other id grants nothing, but it still reaches
		// endSendSmsResumeGame.
		switch (mcc) {
		case 0:
		{
			MyGameCanvas.isgoumaishenji = true;
			// The flag is written to the save data and flushed at once, so the unlock is kept
			// after a restart.
			MyGameCanvas.saveData.putBoolean("isgoumaishenji", MyGameCanvas.isgoumaishenji);
			MyGameCanvas.saveData.flush();
			MyGameCanvas.myGameCanvas.getBigMap().openSkillUI();
			MyGameCanvas.myGameCanvas.getGamePlay().removeLock();
			
		}
			break;
		case 1:
		{
			GameTop.getZuangShi();
		}
			break;
		case 2:
		{
			Libaojiemian.chuangguangGeiItem();
		}
			break;
		case 3:
		{
			Libaojiemian.libaoGeiItem();
		}
			break;
		case 4:
		{
			shoptili.libaoGeiItem();
		}
			break;
		case 5:
		{
			// The player is revived before the revive UI is removed, in the same order in each of
			// cases 5 to 7.
			MyGameCanvas.myGameCanvas.getGamePlay().rebron();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
		}
			break;
		case 6:
		{
			MyGameCanvas.myGameCanvas.getGamePlay().rebron2();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
		}
			break;
		case 7:
		{
			MyGameCanvas.myGameCanvas.getGamePlay().rebron3();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
		}
			break;
		default:
			break;
		}
		endSendSmsResumeGame();
	}

	@Override
	public void sendFailue(int mcc) {
		
		// Only revive ids 5 to 7 act on failure. They still run the matching rebron call and close
		// the revive UI, then set isgameover, remove the pause menu and call setST(4), which is
		// the value of ST_BIGMAP. Case 6 also clears GamePlay.isPauseGame. Other ids go straight
		// to endSendSmsResumeGame.
		switch (mcc) {
		case 5:
		{
			MyGameCanvas.myGameCanvas.getGamePlay().rebron();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
			Gamefuhuo.isgameover = true;
			MyGameCanvas.myGameCanvas.getGamePlay().removePauseMenu();
			MyGameCanvas.myGameCanvas.setST(4);
		}
			break;
		case 6:
		{
			MyGameCanvas.myGameCanvas.getGamePlay().rebron2();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
			Gamefuhuo.isgameover = true;
			GamePlay.isPauseGame = false;
			MyGameCanvas.myGameCanvas.getGamePlay().removePauseMenu();
			MyGameCanvas.myGameCanvas.setST(4);
		}
			break;
		case 7:
		{
			MyGameCanvas.myGameCanvas.getGamePlay().rebron3();
			MyGameCanvas.myGameCanvas.getGamePlay().gamefuhuo.removeFuHuoUI();
			Gamefuhuo.isgameover = true;
			MyGameCanvas.myGameCanvas.getGamePlay().removePauseMenu();
			MyGameCanvas.myGameCanvas.setST(4);
		}
			break;
		default:
			break;
		}
		endSendSmsResumeGame();
	}

	@Override
	public boolean isBilling(int i) {
		// Every id counts as a billed point.
		return true;
	}


	int index;
	public void setIndex(int s){
		index = s;
	}
	@Override
	public boolean toSendState(int index,boolean repeat, boolean big){
			// Pausing comes before the billing request, so play is halted while the purchase UI is
			// shown. The return value is always false.
			startSendSmsPauseGame();
			sendSMS(index, repeat, big);	
			return false;
	}
	/**
	 * Shows a test dialog titled with the id. The positive button calls sendSucess(id), and the
	 * negative button dismisses the dialog and calls sendFailue(id). It uses AndroidLauncher.me as
	 * its context, so it must run on the UI thread.
	 */
	void addAndroidSmsDialog(final int id , final boolean repeat, final boolean big){
		AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.me);
		builder.setMessage("计费点内容"+id);
		builder.setTitle("计费点"+id);
		builder.setPositiveButton("发送", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				sendSucess(id);
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				sendFailue(id);
			}
		});
		builder.create().show();
	}

	@Override
	public void sendSMS(int index, boolean repeat, boolean big){
		// The repeat and big arguments are not forwarded, and setBilling always receives true,
		// true.
		AndroidLauncher.setBilling(index, true, true);
	}
	@Override
	public void addSmsDialog(final int id,final boolean repeat, final boolean big) {
		// billing UI must be started on the Android UI thread
		AndroidLauncher.me.handler.post(new Runnable() {
			
			@Override
			public void run() {
				toSendState(id, repeat, big);
			}
		});
	}


	public void startSendSmsPauseGame(){
		// The pause menu is added only while gameStatus is ST_PLAY; in any other state the screen
		// is left as it is.
		if(MyGameCanvas.gameStatus==GameState.ST_PLAY){
			MyGameCanvas.myGameCanvas.getGamePlay().addPauseMenu();
		}
	}
	public void endSendSmsResumeGame(){
	}
	
	@Override
	public boolean isMusicEnabled() {
		// Music permission is taken from GameInterface, not from the game's own settings.
		return GameInterface.isMusicEnabled();
	}
	
	@Override
	public void exit() {
		AndroidLauncher.SmsExit();
	}

}
