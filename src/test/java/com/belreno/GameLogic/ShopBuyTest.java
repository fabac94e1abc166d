package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameHarness;
import com.belreno.pak.GameState;
import com.belreno.util.MyMessage;

/** The map's shop, its items tab and its gift tab. */
public class ShopBuyTest {
	@BeforeClass
	public static void start() throws Exception {
		// the game's purchases still go to the stand-in (unpaid); their ids are noted
		BillingPackTest.start();
	}

	/** Opens the shop from the map with diamonds and item 0's discount count saved. */
	static void openShop(int zuanshi, int discounts) {
		GameHarness.run(() -> {
			MyGameCanvas.saveData.putInteger("zuanshi", zuanshi);
			MyGameCanvas.saveData.putInteger("dazhecishu0", discounts);
			MyGameCanvas.saveData.flush();
			for (int i = 0; i < Teach.teachIsComplete.length; i++)
				Teach.teachIsComplete[i] = 1;
			// not the first shop tap after the start (that one only sets this)
			GameBigmap.isAddLibao = true;
			MyGameCanvas.myGameCanvas.setST(GameState.ST_BIGMAP);
		});
		GameHarness.frames(2);
		GameHarness.tap(MyGameCanvas.myGameCanvas.getBigMap().mapshopbutton);
		assertTrue(GameShop.isshop);
		settle(GameShop.shopGroup);
	}

	static void settle(Actor a) {
		assertTrue(GameHarness.until(() -> !a.hasActions(), 200));
	}

	/** Item 0 costs 6 while discounts are left (one is used), 12 without; Close ends the shop. */
	@Test
	public void itemsAreBoughtAtTheDiscountThenAtFullPrice() {
		int bombs = MyGameCanvas.alldaojunum[6];
		openShop(100, 3);
		GameHarness.tap(GameShop.shangpaopao[0]);
		assertEquals(0, GameShop.itemIndex);
		GameHarness.tap(GameShop.goumaianniu[0]);
		assertEquals(94, MyGameCanvas.zuanshi);
		assertEquals(94, GameHarness.saved("zuanshi"));
		assertEquals(bombs + 1, GameHarness.saved("alldaojunum6"));
		assertEquals(2, GameHarness.saved("dazhecishu0"));

		GameHarness.run(() -> {
			MyGameCanvas.saveData.putInteger("dazhecishu0", 0);
			MyGameCanvas.saveData.flush();
		});
		GameHarness.tap(GameShop.shangpaopao[0]);
		GameHarness.tap(GameShop.goumaianniu[0]);
		assertEquals(82, GameHarness.saved("zuanshi"));
		assertEquals(bombs + 2, MyGameCanvas.alldaojunum[6]);
		assertEquals(0, GameHarness.saved("dazhecishu0"));

		GameHarness.tap(GameShop.shoplowx);
		assertFalse(GameShop.isshop);
		assertNull(GameShop.shopGroup.getStage());
		assertEquals(4, MyGameCanvas.gameStatus);
	}

	/** The gift tab's third row asks for the VIP pack (billing 3) and closes the shop. */
	@Test
	public void theGiftTabsThirdRowAsksForTheVipPack() {
		openShop(0, 0);
		GameHarness.tap(GameShop.shopqiebutton[1]);
		assertTrue(GameHarness.call(() -> GameShop.libaogoumaianniu[2].getStage() != null));
		BillingPackTest.asked = -1;
		GameHarness.tap(GameShop.libaogoumaianniu[2]);
		assertEquals(MyMessage.Billing_VIP礼包, BillingPackTest.asked);
		assertFalse(GameShop.isshop);
		assertNull(GameShop.shopGroup.getStage());
		assertEquals(4, MyGameCanvas.gameStatus);
	}
}
