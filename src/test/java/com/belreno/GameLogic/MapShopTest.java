package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.belreno.GameEntry.GameMain;
import com.belreno.GameHarness;

/** Buying on the map with diamonds, coins and the billing. */
public class MapShopTest {

	@BeforeClass
	public static void start() throws Exception {
		MapTest.start();
	}

	/** The top bar's coin "+" opens the shop on the coin pack; buying it costs 90 diamonds. */
	@Test
	public void theCoinPlusSellsTenThousandCoins() {
		MapTest.save("zuanshi", 100);
		MapTest.save("dazhecishu11", 5);
		MapTest.toMap();
		int money = MyGameCanvas.money;
		GameHarness.tap(GameTop.topjiajingbutton);
		GameHarness.frames(15);
		assertTrue(GameShop.isshop);
		// the buy buttons share one spot and the first is the one shown; it buys the chosen item
		GameHarness.tap(GameShop.goumaianniu[0]);
		assertEquals(10, GameHarness.saved("zuanshi"));
		assertEquals(money + 10000, GameHarness.saved("money"));
		assertEquals(4, GameHarness.saved("dazhecishu11"));
		GameHarness.tap(GameShop.shoplowx);
		assertFalse(GameShop.isshop);
	}

	/** With no discount left the coin pack shows its full price; after the gift tab and back it is still the one bought. */
	@Test
	public void theCoinPlusShowsTheFullPriceAndKeepsItsItem() {
		MapTest.save("zuanshi", 100);
		MapTest.save("dazhecishu11", 0);
		MapTest.toMap();
		GameHarness.run(() -> MyGameCanvas.dazhecishu[11] = 0);
		int money = MyGameCanvas.money;
		GameHarness.tap(GameTop.topjiajingbutton);
		GameHarness.frames(15);
		assertTrue(GameShop.goumaijiage[11].isVisible());
		assertFalse(GameShop.zhehougoumaijiage[11].isVisible());
		GameHarness.tap(GameShop.shopqiebutton[1]);
		GameHarness.tap(GameShop.shopqiebutton[0]);
		assertTrue(GameShop.daojujieshao[11].isVisible());
		GameHarness.tap(GameShop.goumaianniu[0]);
		assertEquals(0, GameHarness.saved("zuanshi"));
		assertEquals(money + 10000, GameHarness.saved("money"));
		GameHarness.tap(GameShop.shoplowx);
	}

	/** Cancel on the stamina pack opens the refill screen; a paid pack raises the heart cap. */
	@Test
	public void theStaminaPackLeadsToTheRefillOrRaisesTheCap() {
		GameHarness.run(() -> {
			MyGameCanvas.isUPAiXinMax = false;
			MyGameCanvas.saveData.putBoolean("isUPAiXinMax", false);
		});
		MapTest.save("alldaojunum3", 0);
		GameBigmap map = MapTest.toMap();
		shoptili tili = map.shoptili;
		GameHarness.tap(GameTop.topjiaxinbutton);
		GameHarness.frames(15);
		GameHarness.tap(tili.quxiao);
		assertTrue(GameHarness.call(() -> tili.tiliGroup.getStage() != null && tili.tililibaoGroup.getStage() == null));
		GameHarness.frames(15);
		GameHarness.tap(tili.tiliquxiao);

		int money = MyGameCanvas.money;
		GameHarness.tap(GameTop.topjiaxinbutton);
		GameHarness.frames(15);
		GameHarness.tap(tili.queding);
		// the billing answers unpaid: nothing is given
		assertEquals(0, GameHarness.saved("alldaojunum3"));
		assertFalse(MyGameCanvas.isUPAiXinMax);
		GameHarness.run(() -> GameMain.myMessage.sendSucess(4));
		assertEquals(3, GameHarness.saved("alldaojunum3"));
		assertEquals(money + 10000, GameHarness.saved("money"));
		assertEquals(10, GameHarness.saved("aixin"));
		assertTrue(GameHarness.call(() -> MyGameCanvas.saveData.getBoolean("isUPAiXinMax")));
		assertEquals(10, MyGameCanvas.getAiXinMax());
	}

	/** The refill screen fills the hearts for 10 diamonds; full hearts need no countdown. */
	@Test
	public void theRefillFillsTheHeartsForTenDiamonds() {
		GameHarness.run(() -> {
			MyGameCanvas.isUPAiXinMax = true;
			MyGameCanvas.saveData.putBoolean("isUPAiXinMax", true);
		});
		MapTest.save("aixin", 2);
		MapTest.save("zuanshi", 15);
		MapTest.save("huifutilitime", 1000);
		GameBigmap map = MapTest.toMap();
		GameHarness.tap(GameTop.topjiaxinbutton);
		GameHarness.frames(15);
		GameHarness.tap(map.shoptili.tiliqueding);
		assertEquals(5, GameHarness.saved("zuanshi"));
		assertEquals(10, GameHarness.saved("aixin"));
		assertEquals(0, GameHarness.saved("huifutilitime"));
	}

	/** A paid spin costs 20 diamonds; the wheel pays its stop sector, 3 = 200 diamonds. */
	@Test
	public void aPaidSpinCostsTwentyDiamondsAndPaysItsSector() {
		MapTest.save("zuanshi", 25);
		GameBigmap map = MapTest.toMap();
		GameHarness.run(() -> {
			MyGameCanvas.timenum = 5000;
			MyGameCanvas.ismianfei = false;
		});
		GameHarness.tap(map.bigmapxiaozhuanpan);
		GameChoujiang wheel = map.ChouJiang;
		GameHarness.tap(wheel.zhizheng);
		assertEquals(5, GameHarness.saved("zuanshi"));
		assertTrue(wheel.ischoujiang);
		// the roll is random; make it one that stops on sector 3 (a roll of 81-91)
		GameHarness.run(() -> {
			wheel.suiji = 105;
			GameChoujiang.zhuanpanweizhi = 3;
		});
		assertTrue(GameHarness.until(() -> !wheel.ischoujiang, 400));
		assertEquals(205, GameHarness.saved("zuanshi"));
		assertEquals(205, MyGameCanvas.zuanshi);
	}

	/** The wheel opened a second time takes 20 diamonds a spin. */
	@Test
	public void aReopenedWheelTakesOneSpinATap() {
		MapTest.save("zuanshi", 45);
		GameBigmap map = MapTest.toMap();
		GameHarness.run(() -> {
			MyGameCanvas.timenum = 5000;
			MyGameCanvas.ismianfei = false;
		});
		GameChoujiang wheel = map.ChouJiang;
		GameHarness.tap(map.bigmapxiaozhuanpan);
		GameHarness.tap(wheel.chacha);
		GameHarness.tap(map.bigmapxiaozhuanpan);
		GameHarness.tap(wheel.zhizheng);
		assertEquals(25, GameHarness.saved("zuanshi"));
		assertTrue(wheel.ischoujiang);
	}
}
