/*
 * Builds the skill-upgrade panel: four skill rows, each with level pips, a buy button and a price.
 * Buying spends money and fills the next level slot. Levels live in MyGameCanvas.shengjinumber as
 * 0/1 flags per slot, and every purchase is saved right away. initSkillUI must run before
 * addSkillUI, because addSkillUI only positions and wires the actors it creates. The return button
 * removes the panel and re-enables GameBigmap.ishuadong, which addSkillUI turns off.
 */
package com.belreno.GameLogic;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;

//技能升级场景ui
public class SkilllUi implements PAK_ASSETS, GameConstant {
	Group skillGroup;
	ActorSprite returnButton;
	ActorImage bgActorImage;
	/**
	 * Both arrays are sized from the static gmbskuID, which is set before any instance exists, so
	 * they hold four rows. Each row has five pips, enough for the largest cap.
	 */
	ActorImage[] strActorImage = new ActorImage[gmbskuID.length];
	ActorImage[][] skillPoint = new ActorImage[gmbskuID.length][5];
	ActorSprite[] skillBuybutton = new ActorSprite[4];
	ActorNum[] skillBuyPrice = new ActorNum[4];
	static int[] gmbskuID = { IMG_GMJNO, IMG_GMJNT, IMG_GMJNTH, IMG_GMJNF };
	// 技能升级所需钱
	static int[][] skillUpPrice = { { 1000, 5000, 10000, 99999 }, { 1000, 5000, 10000, 99999 },
			{ 5000, 10000, 10000, 99999 }, { 500, 1000, 2000, 5000, 10000, 99999 } };
	int[] skillLevelMax;

	public SkilllUi() {
		// Caps per skill, with the same row order as gmbskuID. A skill is full when its next free
		// slot index equals its cap.
		skillLevelMax = new int[] { 3, 2, 2 ,5};// 技能等级上限

	}

	public void initSkillUI() {
		returnButton = new ActorSprite();
		bgActorImage = new ActorImage(IMG_GMJNKU);
		for (int i = 0; i < strActorImage.length; i++) {
			strActorImage[i] = new ActorImage(gmbskuID[i]);
			skillBuybutton[i] = new ActorSprite(IMG_GMJNGOUMAI, IMG_GMJNMANJ);
			// The starting price is read at the saved level, and addSkillUI overwrites it with the
			// price for the next free slot.
			skillBuyPrice[i] = new ActorNum(NUMBER_STYLE_21, skillUpPrice[i][MyGameCanvas.getSkillLevel(i)]);
			skillBuyPrice[i].setTouchable(Touchable.disabled);
		}
		for (int i = 0; i < skillPoint.length; i++) {
			for (int j = 0; j < skillPoint[i].length; j++) {
				skillPoint[i][j] = new ActorImage(IMG_GMJNHUANG);
			}
		}
		returnButton = new ActorSprite(IMG_RETUN1, IMG_RETUN2);
		skillGroup = new Group();
	}

	// 得到该技能下一级
	public int getNextSkillLevel(int skillID) {
		// Returns the index of the first unset slot, or the array length if every slot is set. For
		// example, {1,1,0} gives 2.
		int level = MyGameCanvas.shengjinumber[skillID].length;
		for (int i = 0; i < MyGameCanvas.shengjinumber[skillID].length; i++) {
			if (MyGameCanvas.shengjinumber[skillID][i] == 0) {
				level = i;
				break;
			}
		}
		return level;
	}

	// 将该技能的等级提升一级
	public int skillLevelUp(int skillID) {
		// Sets the first unset slot to 1 and saves it under "shengjinum" + skill + slot, so skill
		// 2, slot 1 becomes "shengjinum21". Returns that slot, or the array length if none is
		// free.
		int slot = MyGameCanvas.shengjinumber[skillID].length;
		for (int i = 0; i < MyGameCanvas.shengjinumber[skillID].length; i++) {
			if (MyGameCanvas.shengjinumber[skillID][i] == 0) {
				MyGameCanvas.shengjinumber[skillID][i] = 1;
				GamePlay.updataSave("shengjinum" + skillID + i, 1);
				slot = i;
				break;
			}
		}
		return slot;
	}

	public void addShear(Actor actor, int t) {
		// Scaling about the centre makes the button wobble in place. Seven steps of 0.07 s (0.49
		// s) follow a t-second pause, repeated until the actions are cleared.
		actor.setOrigin(actor.getWidth() / 2, actor.getHeight() / 2);
		Action as1 = scaleTo(0.94f, 1.07f, 0.07f);
		Action as2 = scaleTo(1.08f, 0.93f, 0.07f);
		Action as3 = scaleTo(0.95f, 1.04f, 0.07f);
		Action as4 = scaleTo(1.07f, 0.95f, 0.07f);
		Action as5 = scaleTo(0.97f, 1.02f, 0.07f);
		Action as6 = scaleTo(1.015f, 0.98f, 0.07f);
		Action as7 = scaleTo(1f, 1f, 0.07f);
		Action allScl = sequence(as1, as2, as3, as4, as5, as6, as7);
		actor.addAction(repeat(RepeatAction.FOREVER, sequence(delay(t), allScl)));
	}

	// 技能升级场景
	public void addSkillUI() {
		// Turns the big-map flag off while the panel is open; the return button's touchUp turns it
		// back on.
		GameBigmap.ishuadong=false;
		// Centres the panel on the screen.
		float x = (SCREEN_WIDTH - bgActorImage.getWidth()) / 2;
		float y = (SCREEN_HEIGHT - bgActorImage.getHeight()) / 2;
		skillGroup.setPosition(x, y);
		skillGroup.addActor(bgActorImage);
		for (int i = 0; i < strActorImage.length; i++) {
			strActorImage[i].setPosition(12, i * 78 + 57);
			skillGroup.addActor(strActorImage[i]);
			// Only the slots up to the cap get a pip, and each pip is shown if its slot is already
			// bought.
			for (int j = 0; j < skillLevelMax[i]; j++) {
				skillPoint[i][j].setPosition(j * 15 + 189, 72 + i * 77);
				skillGroup.addActor(skillPoint[i][j]);
				if (MyGameCanvas.shengjinumber[i][j] == 1) {
					skillPoint[i][j].setVisible(true);
				} else {
					skillPoint[i][j].setVisible(false);
				}

			}
			// The loop variable is copied to a final local so that each listener keeps its own
			// row.
			final int index = i;
			int level = getNextSkillLevel(i);
			skillBuybutton[i].setPosition(285, 69 + i * 78);
			skillBuybutton[i].setOrigin(skillBuybutton[i].getWidth() / 2, skillBuybutton[i].getHeight() / 2);
			skillBuyPrice[i].setNum(skillUpPrice[i][level]);
			skillGroup.addActor(skillBuybutton[i]);
			skillBuyPrice[i].setPosition(325, i * 78+ 97);
			skillGroup.addActor(skillBuyPrice[i]);

			// A maxed skill shows the full-level texture with no price and no wobble. Every other
			// skill wobbles to invite a purchase.
			if (MyGameCanvas.getSkillLevel(i) == skillLevelMax[i]) {
				skillBuybutton[i].setTexture(1);// 已满级
				skillBuyPrice[i].setVisible(false);// 已满级
			} else {
				addShear(skillBuybutton[i], 2);// 特效
			}
			
			skillBuybutton[i].addListener(new InputListener() {

				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

					skillBuybutton[index].setScale(0.95f);
					return true;
				}

				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					skillBuybutton[index].setScale(1f);
					// The next slot is read again at touch time, because earlier purchases may
					// have changed it. Nothing happens at the cap or when money is short.
					int curlevel = getNextSkillLevel(index);
					if (curlevel != skillLevelMax[index]) {
						int price = skillUpPrice[index][curlevel];
						if (MyGameCanvas.money >= price) {
							MyGameCanvas.money -= price;
							GamePlay.updataSave("money", MyGameCanvas.money);
							GameTop.jinbinum.setNum(MyGameCanvas.money);

							int nextLevel = skillLevelUp(index);

							// With skill 0 (cap 3) and slots {1,0,0}: curlevel is 1 and costs
							// 5000, slot 1 is filled, and since 1 != 2 the price becomes
							// skillUpPrice[0][2] = 10000. The next purchase fills slot 2, which
							// equals the cap minus 1, so the button turns full and its wobble
							// stops.
							if (nextLevel == skillLevelMax[index]-1) { // 已加满
								skillPoint[index][curlevel].setVisible(true);
								skillBuybutton[index].setTexture(1);
								skillBuyPrice[index].setVisible(false);
								skillBuybutton[index].clearActions();
							} else {
								skillPoint[index][curlevel].setVisible(true);
								skillBuyPrice[index].setNum(skillUpPrice[index][nextLevel + 1]);
							}
						}
					}

					super.touchUp(event, x, y, pointer, button);
				}
			});
		}
		skillGroup.addActor(returnButton);
		returnButton.setPosition(350, 10);
		returnButton.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				returnButton.setTexture(1);
				// The press also plays the button sound and calls getGameOpen on the canvas.
				MyGameCanvas.myGameCanvas.getGameOpen();
				GameOpen.sound.playSound(SOUND_BUTTON);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				returnButton.setTexture(0);
				removeSkillUI();
				GameBigmap.ishuadong=true;
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// The panel goes onto the top layer at index 0.
		GameStage.addActorByLayIndex(skillGroup, 0, GameLayer.top);
	}

	public void removeSkillUI() {
		// The group is detached and its children cleared, but the group object stays. A later
		// addSkillUI can therefore refill it after initSkillUI has rebuilt the actors.
		if (skillGroup != null) {
			GameStage.removeActor(skillGroup);
			skillGroup.remove();
			skillGroup.clear();
		}
	}
}
