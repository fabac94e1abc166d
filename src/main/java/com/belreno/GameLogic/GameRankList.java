package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.kbz.tools.GameRandom;

/**
 * The ranking the player climbs with the total score (MyGameCanvas.zongfenshu): every RANK_SCORE
 * points lift the player one rank above RANK_LAST, and rank 6 is the best, so the five rows
 * paihang shows above the player are always ranks 1 or lower. computeScore gives the rank for a
 * total score and computeRanking the score that reaches a rank.
 */
public class GameRankList implements GameConstant {
	/** Head images of the rank rows, indexed by MyGameCanvas.role; 0 is the player's. */
	public static int[] headID = { IMG_SUIJIQUMING1, IMG_SUIJIQUMING2, IMG_SUIJIQUMING3, IMG_SUIJIQUMING4,
			IMG_SUIJIQUMING5, IMG_SUIJIQUMING6, IMG_SUIJIQUMING7, IMG_SUIJIQUMING8, IMG_SUIJIQUMING9 };
	static final int RANK_LAST = 99995;
	static final int RANK_BEST = 6;
	static final int RANK_SCORE = 30;

	/**
	 * The rank of a total score. For example 0 gives 99995 and 3000 gives 99895.
	 */
	public static int computeScore(int totalScore) {
		return Math.max(RANK_BEST, RANK_LAST - totalScore / RANK_SCORE);
	}

	/**
	 * The lowest total score that has this rank, 0 for ranks at or below RANK_LAST.
	 */
	public static int computeRanking(int rank) {
		return Math.max(0, (RANK_LAST - rank) * RANK_SCORE);
	}

	/**
	 * Called before the total score rises by rankDelta ranks. The entry the player passes last,
	 * the row rankDelta above the player, becomes row 6 just under the player, which the
	 * rank-change popup shows; when that entry is not among the rows a new one takes its place.
	 */
	public static void checkChangeRanking(int rankDelta) {
		if (rankDelta <= 0) {
			return;
		}
		if (rankDelta <= 5) {
			MyGameCanvas.role[6] = MyGameCanvas.role[5 - rankDelta];
			MyGameCanvas.roleName[6] = MyGameCanvas.roleName[5 - rankDelta];
		} else {
			MyGameCanvas.role[6] = GameRandom.result(1, headID.length - 1);
			MyGameCanvas.roleName[6] = RankListData.getRandomName();
		}
	}

	/**
	 * Opens paihang's name board with a first random name on it; its Random button draws
	 * another and Confirm keeps the one shown.
	 */
	public void initRandNameBorad() {
		paihang.drawname();
		paihang.addname(240, 650);
	}
}
