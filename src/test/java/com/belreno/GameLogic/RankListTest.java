package com.belreno.GameLogic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.belreno.pak.PAK_ASSETS;

public class RankListTest {

	/** The 11 rows are the player (row 5, real score) between the 5 ranks above and below. */
	@Test
	public void rowsSurroundThePlayer() {
		int score = 4321;
		RankListData.init(score, "Tom");
		RankListData.createRankList();
		assertEquals("Tom", MyGameCanvas.roleName[5]);
		assertEquals(0, MyGameCanvas.role[5]);
		for (int i = 0; i < 11; i++) {
			if (i != 5) {
				assertTrue(Arrays.asList(paihang.nameChar).contains(MyGameCanvas.roleName[i]));
				assertTrue(MyGameCanvas.role[i] >= 1 && MyGameCanvas.role[i] < GameRankList.headID.length);
			}
		}
		int rank = GameRankList.computeScore(score);
		assertTrue(GameRankList.computeRanking(rank - 1) > score);
		assertTrue(GameRankList.computeRanking(rank) <= score);
		assertTrue(GameRankList.computeRanking(rank + 1) <= GameRankList.computeRanking(rank));
		assertTrue(GameRankList.computeScore(score + 300) < rank);
	}

	/** However high the score, the top row is still rank 1 or lower. */
	@Test
	public void theBestRankLeavesFiveRowsAbove() {
		assertEquals(6, GameRankList.computeScore(Integer.MAX_VALUE));
	}

	/** The entry the player passes last comes to row 6, under the player. */
	@Test
	public void thePassedEntryComesUnderThePlayer() {
		RankListData.init(0, "Tom");
		RankListData.createRankList();
		String passed = MyGameCanvas.roleName[2];
		int head = MyGameCanvas.role[2];
		GameRankList.checkChangeRanking(3);
		assertEquals(passed, MyGameCanvas.roleName[6]);
		assertEquals(head, MyGameCanvas.role[6]);
		assertEquals("Tom", MyGameCanvas.roleName[5]);
	}

	/** The letter images are numbered as their names sort as text (1, 10..19, 2, 20..26, 3..9). */
	@Test
	public void lettersUseTheTextSortedImages() {
		assertEquals(PAK_ASSETS.IMG_ZPAIHANGBANGZIMU2, RankListData.getGlyph('B'));
		assertEquals(PAK_ASSETS.IMG_ZPAIHANGBANGZIMU26, RankListData.getGlyph('Z'));
		assertEquals(PAK_ASSETS.IMG_PAIHANGBANGZIMU10, RankListData.getGlyph('j'));
		assertEquals(PAK_ASSETS.IMG_PAIHANGBANGZIMU9, RankListData.getGlyph('i'));
		assertEquals(PAK_ASSETS.IMG_ZPAIHANGBANGSHUZI7, RankListData.getGlyph('7'));
		assertEquals(-1, RankListData.getGlyph(' '));
	}
}
