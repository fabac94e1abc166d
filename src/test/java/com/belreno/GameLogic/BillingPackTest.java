package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belreno.GameEntry.GameMain;
import com.belreno.GameHarness;
import com.belreno.util.MyMessage;

/**
 * The map's offers ask for their billing id; the stand-in answers unpaid, and
 * the test's own sendSucess pays.
 */
public class BillingPackTest {
	/** The billing id the game last asked for. */
	static int asked = -1;

	@BeforeClass
	public static void start() throws Exception {
		MapRewardTest.start();
		// the game's purchases still go to the stand-in (unpaid); their ids are noted
		MyMessage standIn = GameMain.myMessage;
		GameMain.myMessage = (MyMessage) Proxy.newProxyInstance(MyMessage.class.getClassLoader(),
				new Class<?>[] { MyMessage.class }, (p, m, a) -> {
					if (m.getName().equals("addSmsDialog"))
						asked = (Integer) a[0];
					return m.invoke(standIn, a);
				});
	}

	/** Opens the map, every tutorial seen, with the diamonds, coins and activation saved. */
	static GameBigmap toTheMap(int zuanshi, int money, boolean activated) {
		return MapRewardTest.toTheMap(() -> {
			MyGameCanvas.saveData.putInteger("zuanshi", zuanshi);
			MyGameCanvas.saveData.putInteger("money", money);
			MyGameCanvas.saveData.putBoolean("isgoumaishenji", activated);
		});
	}

	/** Taps the offer's OK once its pop-in has ended; returns the billing id it asked for. */
	static int confirm(Actor panel, Actor ok) {
		assertTrue(GameHarness.until(() -> panel.getStage() != null && !panel.hasActions(), 200));
		asked = -1;
		GameHarness.tap(ok);
		return asked;
	}

	static void pay(int id) {
		GameHarness.run(() -> GameMain.myMessage.sendSucess(id));
	}

	/** Activating (billing 0) saves the flag and the skill button takes the activate button's place. */
	@Test
	public void activatingShowsTheSkillButton() {
		toTheMap(0, 0, false);
		assertTrue(GameBigmap.jihuojineng.isVisible());
		GameHarness.tap(GameBigmap.jihuojineng);
		assertEquals(MyMessage.Billing_激活高级功能, confirm(Libaojiemian.shenjiGroup, Libaojiemian.shenjiqueding));
		pay(MyMessage.Billing_激活高级功能);
		assertTrue(MyGameCanvas.isgoumaishenji);
		assertTrue(GameHarness.call(() -> MyGameCanvas.saveData.getBoolean("isgoumaishenji")));
		assertTrue(GameBigmap.mapjinengbutton.isVisible());
		assertFalse(GameBigmap.jihuojineng.isVisible());
	}

	/** Skill 3 at level 0 costs 500 coins; the next level's price, 1000, is shown. */
	@Test
	public void aSkillLevelIsBoughtWithCoins() throws Exception {
		toTheMap(0, 600, true);
		GameHarness.tap(GameBigmap.mapjinengbutton);
		SkilllUi skills = MyGameCanvas.myGameCanvas.getBigMap().skillUi;
		assertTrue(GameHarness.call(() -> skills.skillGroup.getStage() != null));
		GameHarness.tap(skills.skillBuybutton[3]);
		assertEquals(100, MyGameCanvas.money);
		assertEquals(100, GameHarness.saved("money"));
		assertEquals(1, GameHarness.saved("shengjinum30"));
		assertEquals(1, MyGameCanvas.getSkillLevel(3));
		assertEquals(1000, GameHarness.shown(skills.skillBuyPrice[3]));
	}

	/** The older skill shop opened a second time upgrades one level a tap. */
	@Test
	public void aReopenedSkillShopUpgradesOnceATap() {
		toTheMap(0, 5000, true);
		shopjineng shop = new shopjineng();
		GameHarness.run(() -> {
			shop.initjineng();
			shop.drawjineng();
		});
		assertTrue(GameHarness.until(() -> !shop.jinengGroup.hasActions(), 200));
		GameHarness.tap(shop.xbutton);
		GameHarness.run(() -> shop.drawjineng());
		assertTrue(GameHarness.until(() -> !shop.jinengGroup.hasActions(), 200));
		GameHarness.tap(shop.goumaibutton[0]);
		assertEquals(4500, GameHarness.saved("money"));
		assertEquals(1, MyGameCanvas.getSkillLevel(0));
	}

	/** The diamond pack asks for billing 1; unpaid gives nothing, paid gives 288 diamonds. */
	@Test
	public void theDiamondPackGives288Diamonds() throws Exception {
		toTheMap(0, 0, false);
		GameHarness.tap(GameTop.topjiazuanbutton);
		assertEquals(MyMessage.Billing_钻石礼包, confirm(Libaojiemian.zuanshiGroup, Libaojiemian.zuanshiqueding));
		assertFalse(Libaojiemian.iszuanshi);
		assertEquals(0, MyGameCanvas.zuanshi);
		assertEquals(0, GameHarness.saved("zuanshi"));
		pay(MyMessage.Billing_钻石礼包);
		assertEquals(288, MyGameCanvas.zuanshi);
		assertEquals(288, GameHarness.saved("zuanshi"));
		assertEquals(288, GameHarness.shown(GameTop.zuanshinum));
	}

	/** The VIP pack (billing 3) gives 5 each of items 3, 4, 1, 5 and 188 diamonds. */
	@Test
	public void theVipPackGivesFourItemsAndDiamonds() {
		GameBigmap map = toTheMap(0, 0, false);
		int[] slots = { 3, 4, 1, 5 };
		int[] before = new int[slots.length];
		for (int i = 0; i < slots.length; i++)
			before[i] = MyGameCanvas.alldaojunum[slots[i]];
		GameHarness.tap(map.viplibao);
		assertEquals(MyMessage.Billing_VIP礼包, confirm(Libaojiemian.vipGroup, Libaojiemian.vipqueding));
		pay(MyMessage.Billing_VIP礼包);
		for (int i = 0; i < slots.length; i++)
			assertEquals(before[i] + 5, GameHarness.saved("alldaojunum" + slots[i]));
		assertEquals(188, MyGameCanvas.zuanshi);
		assertEquals(188, GameHarness.saved("zuanshi"));
	}

	/** The level pack (billing 2) gives 88 diamonds and items 6, 10, 7. */
	@Test
	public void theLevelPackGives88Diamonds() {
		GameBigmap map = toTheMap(0, 0, false);
		int six = MyGameCanvas.alldaojunum[6], ten = MyGameCanvas.alldaojunum[10], seven = MyGameCanvas.alldaojunum[7];
		GameHarness.tap(map.chuangguanlibao);
		assertEquals(MyMessage.Billing_闯关礼包, confirm(Libaojiemian.chuangguanGroup, Libaojiemian.chuangguanqueding));
		pay(MyMessage.Billing_闯关礼包);
		assertEquals(88, MyGameCanvas.zuanshi);
		assertEquals(88, GameHarness.saved("zuanshi"));
		assertEquals(six + 3, GameHarness.saved("alldaojunum6"));
		assertEquals(ten + 5, GameHarness.saved("alldaojunum10"));
		assertEquals(seven + 3, GameHarness.saved("alldaojunum7"));
	}
}
