/*
 * Shows the star-milestone reward popup. It sums the stars earned across all levels, finds the
 * first unclaimed tier, and shows that tier's target, the stars still needed and its reward icon
 * and count. When the target is met, confirming grants the reward and saves the claim. Tier data
 * sits in parallel arrays indexed by tier, and each array holds thirteen entries. Claims live in
 * MyGameCanvas.lingqujiangli as 0/1 flags.
 */
package com.belreno.GameLogic;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.belreno.pak.GameConstant;
import com.belreno.pak.PAK_ASSETS;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.Actors.ActorNum;
import com.kbz.Actors.ActorSprite;
import com.kbz.tools.GameRandom;

public class StarGetItemUI implements PAK_ASSETS, GameConstant {
	ActorNum objStarNum;
	ActorNum curNeedStarNum;
	ActorSprite getButton;
	Group starGetItemUIGroup = new Group();
	ActorImage starGetItemBg, starGetItemMengBan;
	/**
	 * Star totals required for each tier, in rising order.
	 */
	public static int[] mubiaoxingnum = { 6, 12, 18, 24, 32, 45, 84, 112, 140, 168, 196, 224, 246 };
	int[] jianglidaojushuid = { 2, 1, 3, 2, 5, 3, 10, 3, 6, 3, 15, 5, 5 };
	static int[] huodejiangliID = { IMG_JINQUEMIAOZHUN, IMG_KONGWEIZHIXING2, IMG_WINXING, IMG_5KONGQIU, IMG_WINXING, IMG_QICAIQIU, IMG_WINXING, IMG_CHEXIAO, IMG_5KONGQIU, IMG_MAICHONGBALL, IMG_WINXING, IMG_MOFABANG, IMG_MAICHONGBALL };
	/**
	 * Item slot credited for each tier. The value 99 means hearts are added instead of an item.
	 */
	int[] getItemID = { 6, 7, 99, 10, 99, 11, 99, 3, 10, 4, 99, 1, 4 };

	public void initStarGetItemUISource() {

	}

	// 获取当前总星星数
	public int getCurAllStar() {
		int allStar = 0;
		for (int j = 0; j < MyGameCanvas.guankaxinxin.length; j++) {
			for (int i = 0; i < MyGameCanvas.guankaxinxin[j].length; i++) {
				allStar += MyGameCanvas.guankaxinxin[j][i];
			}
		}
		return allStar;
	}

	public int getNeedStarNum() {
		// The remaining stars are floored at zero. For example, with a target of 12 and 9 stars
		// earned, 3 are still needed; with 15 stars earned, 0 are needed.
		int needStar = getObjStarNum(getCurLevel()) - getCurAllStar();
		if (needStar <= 0) {
			needStar = 0;
		}
		return needStar;
	}

	public int getObjStarNum(int level) {
		return mubiaoxingnum[level];
	}

	// 得到当前可以领取奖励的id
	public int getCurLevel() {
		// Index of the first unclaimed tier, or of the last tier once every tier is claimed.
		int level = MyGameCanvas.lingqujiangli.length - 1;
		for (int i = 0; i < MyGameCanvas.lingqujiangli.length; i++) {
			if (MyGameCanvas.lingqujiangli[i] == 0) {
				level = i;
				break;
			}
		}
		return level;
	}

	// 添加星星赠送道具ui
	public void addGetItemForStar() {
		int objStar = getObjStarNum(getCurLevel());// 目标星星数量
		int needStar = getNeedStarNum();
		starGetItemBg = new ActorImage(IMG_XINGXINGDI);
		// Centres the panel on the screen.
		float x = (SCREEN_WIDTH - starGetItemBg.getWidth()) / 2;
		float y = (SCREEN_HEIGHT - starGetItemBg.getHeight()) / 2;
		starGetItemBg.setPosition(x, y);
		starGetItemUIGroup.addActor(starGetItemBg);

		objStarNum = new ActorNum(NUMBER_STYLE_30, objStar, NUMBER_CENTER);
		objStarNum.setPosition(142 + x, 91 + y - 6);
		starGetItemUIGroup.addActor(objStarNum);

		curNeedStarNum = new ActorNum(NUMBER_STYLE_30, needStar, NUMBER_CENTER);
		curNeedStarNum.setPosition(221 + x, 339 + y - 8);
		starGetItemUIGroup.addActor(curNeedStarNum);

		addGetItem(starGetItemUIGroup, huodejiangliID[getCurLevel()], x + 178, y + 195,
				jianglidaojushuid[getCurLevel()]);

		getButton = new ActorSprite(IMG_LINGQU, IMG_QUXIAO);
		addShear(getButton, GameRandom.result(3, 5));
		getButton.setPosition(183 + x - getButton.getWidth() / 2, 270 + y);
		getButton.setOrigin(getButton.getWidth() / 2, getButton.getHeight() / 2);
		// Texture 1 shows when the target is not yet reached, and that button only closes the
		// popup.
		if (needStar > 0) {
			getButton.setTexture(1);
		} else {
			getButton.setTexture(0);
		}
		starGetItemUIGroup.addActor(getButton);

		getButton.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setScale(0.95f);
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				getButton.setScale(1.0f);
				GameBigmap.ishuadong=true;
				// This needStar is the value captured when the popup opened, not a fresh count.
				if (needStar > 0) {// 如果星星数还不够达到下一目标
					removeGetItemForStarUI();
				} else {// 星星数够领取道具
					getItem();
					// The count is taken again after claiming. If the next tier is still out of
					// reach, the big map's star marker is hidden.
					int needStar = getNeedStarNum();
					if (needStar > 0) {// 星星数还不够达到下一目标，把大地图的星星上的感叹叼关掉
						MyGameCanvas.myGameCanvas.getBigMap().xingxinghongdian.setVisible(false);
					}
					removeGetItemForStarUI();
				}
				super.touchUp(event, x, y, pointer, button);
			}
		});

		// The group is sized to its background before addOpenAction, which receives the whole
		// panel.
		GameStage.addActorByLayIndex(starGetItemUIGroup, 99, GameLayer.top);
		starGetItemUIGroup.setSize(starGetItemBg.getWidth(), starGetItemBg.getHeight());
		MyGameCanvas.myGameCanvas.getGamePlay().addOpenAction(starGetItemUIGroup);
	}

	public void addGetItem(Group group, int id, float x, float y, int num) {
		ActorImage bgLightActorImage = new ActorImage(IMG_WINQUANT);
		// Everything is centred on (x, y). The light behind the item turns 5 degrees every 0.1 s,
		// which is 50 degrees per second, forever.
		bgLightActorImage.setPosition(x - bgLightActorImage.getWidth() / 2, y - bgLightActorImage.getHeight() / 2);
		bgLightActorImage.setOrigin(bgLightActorImage.getWidth() / 2, bgLightActorImage.getHeight() / 2);
		bgLightActorImage.setScale(0.6f);
		Action rotationAction = repeat(RepeatAction.FOREVER, rotateBy(5, 0.1f));
		bgLightActorImage.addAction(rotationAction);
		group.addActor(bgLightActorImage);

		ActorImage itemActorImage = new ActorImage(id);
		float itemX = x - itemActorImage.getWidth() / 2;
		float itemY = y - itemActorImage.getHeight() / 2;

		itemActorImage.setPosition(itemX, itemY);
		group.addActor(itemActorImage);

		ActorImage chenhaoActorImage = new ActorImage(IMG_SHOPX);
		// The IMG_SHOPX image sits 20 px right of the icon. The count goes 18 px further right,
		// and both are nudged 20 px down.
		chenhaoActorImage.setPosition(itemActorImage.getWidth() + itemX + 20,
				(itemActorImage.getHeight() - chenhaoActorImage.getHeight()) / 2 + itemY + 20);
		group.addActor(chenhaoActorImage);

		ActorNum itemNum = new ActorNum(NUMBER_STYLE_24, num, NUMBER_LEFT);
		itemNum.setPosition(itemActorImage.getWidth() + itemX + 20 + 18,
				(itemActorImage.getHeight() - 22) / 2 + itemY + 20);
		group.addActor(itemNum);
	}

	public void getItem() {
		// Once every tier is claimed, getCurLevel returns the last tier, and the guard below makes
		// the call do nothing.
		int level = getCurLevel();
		// A tier already claimed gives nothing again.
		if (MyGameCanvas.lingqujiangli[level] == 1) {
			return;
		}
		MyGameCanvas.lingqujiangli[level] = 1;
		GamePlay.updataSave("lingqujiangli" + level, 1);// 领取奖励,存档
		// For tier 0, item slot 6 gains 2 and is saved as "alldaojunum6". Tier 2 maps to 99
		// instead, so it adds 3 hearts and refreshes the top counter.
		int itemID = getItemID[level];
		int num = jianglidaojushuid[level];
		if (itemID == 99) {// 加爱心
			MyGameCanvas.addAiXin(num);
			GameTop.aixinnum.setNum(MyGameCanvas.aixin);
		} else {
			MyGameCanvas.alldaojunum[itemID] += num;
			GamePlay.updataSave("alldaojunum" + itemID, MyGameCanvas.alldaojunum[itemID]);
			GamePlay.addGetItemInfo(itemID,num);
		}
	}

	public void addShear(Actor actor, int t) {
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

	public void removeGetItemForStarUI() {
		// Only the children are cleared, because the same group field is refilled by the next
		// addGetItemForStar.
		starGetItemUIGroup.clear();
		GameStage.removeActor(GameLayer.top, starGetItemUIGroup);
	}
}
