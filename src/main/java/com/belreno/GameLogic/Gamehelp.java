/*
 * Shows a four-page help panel over a dimmed backdrop and lets the player page through it or close
 * it. drawhelp clears GameBigmap.ishuadong and fills a reusable Group with the page sprite and the
 * close, previous and next buttons. It adds the group to the bottom layer and wires the buttons
 * through bangzhuxbutton. helpIndex, kept between 0 and 3, selects the page texture and decides
 * which of the two arrows show. Closing sets ishuadong back and removes the group and the
 * backdrop.
 */
package com.belreno.GameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorSprite;
import com.kbz.Actors.GameInterface;

public class Gamehelp implements GameConstant {

	ActorImage menban;
	/**
	 * Created once per instance and reused; drawhelp clears it and remove() empties it, but
	 * neither nulls it.
	 */
	Group helpGroup=new Group();
	ActorSprite bangzhu;
	ActorImage bangzhux;
	ActorImage bzlast;
	ActorImage bznext;
	int helpIndex=0;

	public void drawhelp() {
		GameBigmap.ishuadong = false;
		// Clearing first keeps the children of an earlier opening from piling up under the new
		// ones.
		if(helpGroup != null){
			helpGroup.clear();
		}
		menban = new ActorImage(IMG_MENGBAN,0,0,100,GameLayer.bottom);
		menban.setColor(menban.getColor().r, menban.getColor().g, menban.getColor().b, 0.7f);

		 bangzhu = new ActorSprite(IMG_BZ1, IMG_BZ2, IMG_BZ3, IMG_BZ4);
		bangzhu.setPosition(0, 0);
		// Help opens on the first page, where only Next shows.
		helpIndex = 0;
		bangzhu.setTexture(helpIndex);
		helpGroup.addActor(bangzhu);

		bangzhux = new ActorImage(IMG_RETUN1);
		bangzhux.setPosition(345, 5);
		helpGroup.addActor(bangzhux);

		bzlast = new ActorImage(IMG_BZSYY);
		bzlast.setOrigin(bzlast.getWidth()/2, bzlast.getHeight()/2);
		bzlast.setPosition(17, 545);
		helpGroup.addActor(bzlast);
		bzlast.setVisible(false);

		bznext = new ActorImage(IMG_BZXYY);
		bznext.setPosition(273, 545);
		bznext.setOrigin(bznext.getWidth()/2, bznext.getHeight()/2);
		helpGroup.addActor(bznext);

		GameStage.addActorToMyStage(GameLayer.bottom, helpGroup);
		// The group sits at (37, 98) with its origin at the page sprite's centre before it goes to
		// Libaojiemian.tanchufangshi.
		helpGroup.setPosition(20+17, 65+33);
		helpGroup.setOrigin(bangzhu.getWidth()/2, bangzhu.getHeight()/2);
		Libaojiemian.tanchufangshi(helpGroup);
		bangzhuxbutton();
	}

	public void bangzhuxbutton() {
		bangzhux.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_CLOSE);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Close restores ishuadong before removing the panel, so the flag is back on as
				// soon as the panel goes.
				GameBigmap.ishuadong = true;
				remove();
				super.touchUp(event, x, y, pointer, button);
			}
		});
		bzlast.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				bzlast.setScale(0.95f);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bzlast.setScale(1.0f);
				// Clamped at 0. Reaching page 0 hides Previous, and any page but 3 shows Next; for
				// example, from page 1 a press lands on 0 with Next shown and Previous hidden.
				helpIndex--;
				if(helpIndex<0)
				{
					helpIndex=0;
				}
				if(helpIndex==0)
				{
					bzlast.setVisible(false);
				}
				if(helpIndex!=3)
				{
					bznext.setVisible(true);
				}
				bangzhu.setTexture(helpIndex);
				super.touchUp(event, x, y, pointer, button);
			}
		});
		bznext.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GameOpen.sound.playSound(SOUND_BUTTON);
				bznext.setScale(0.95f);
				return super.touchDown(event, x, y, pointer, button);
			}
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bznext.setScale(1.0f);
				// Clamped at 3. For example, from page 2 a press lands on 3, hides Next and shows
				// Previous.
				helpIndex++;
				if(helpIndex>3)
				{
					helpIndex=3;
				}
				if(helpIndex==3)
				{
					bznext.setVisible(false);
				}
				if(helpIndex!=0)
				{
					bzlast.setVisible(true);
				}
				bangzhu.setTexture(helpIndex);
				super.touchUp(event, x, y, pointer, button);
			}
		});
	}

	public void running() {
	}

	public void remove() {
		if (helpGroup != null) {
			// removeGroup empties the group and drops its actions, so the next drawhelp starts
			// from an empty group.
			removeGroup(GameLayer.bottom, helpGroup);
		}
		if (menban != null) {
			removeActor(GameLayer.bottom, menban);
			menban=null;
		}
	}

	 /**
	  * Takes the actor off the layer first, then empties it and drops its actions.
	  */
	 public void removeActor(GameLayer lay,GameInterface actor){
         GameStage.removeActor(lay, actor);
         actor.clear();
         actor.clearActions();
 }
	 public void removeGroup(GameLayer lay,Group group){
		 GameStage.removeActor(lay, group);
		 group.clear();
		 group.clearActions();
 }
}
