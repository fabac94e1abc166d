package com.belreno.GameLogic;

import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;
import com.kbz.Actors.ActorImage;
import com.kbz.tools.GameRandom;

/**
 * Builds the 11 rows of the ranking (MyGameCanvas.role and roleName) around the player, who is
 * row 5, and lays out names as rows of glyph images.
 */
public class RankListData implements GameConstant {
	static int totalScore;
	static String playerName;

	public static void init(int totalScore, String playerName) {
		RankListData.totalScore = totalScore;
		RankListData.playerName = playerName;
	}

	/**
	 * Row 5 is the player with head 0; the other rows get a random other head and a random name.
	 */
	public static void createRankList() {
		for (int i = 0; i < MyGameCanvas.role.length; i++) {
			if (i == 5) {
				MyGameCanvas.role[i] = 0;
				MyGameCanvas.roleName[i] = playerName;
			} else {
				MyGameCanvas.role[i] = GameRandom.result(1, GameRankList.headID.length - 1);
				MyGameCanvas.roleName[i] = getRandomName();
			}
		}
	}

	/** A name from paihang's name pool. */
	public static String getRandomName() {
		return paihang.nameChar[GameRandom.result(0, paihang.nameChar.length - 1)];
	}

	/**
	 * Fills name with one glyph image per character of str, left to right from x (centred on x
	 * when isCenter), the tallest glyph's top at y and all glyphs standing on one line. Upper-case
	 * letters and digits use the ZPAIHANGBANG glyphs, lower-case letters the PAIHANGBANG ones;
	 * other characters get no glyph. Slots past the end of str are cleared. When isGroup is false
	 * the glyphs are added to the stage layer lay, otherwise the caller adds them to its group.
	 */
	public static void setName(ActorImage[] name, int x, int y, boolean isCenter, String str, boolean isGroup,
			GameLayer lay) {
		float w = 0, h = 0;
		for (int i = 0; i < name.length; i++) {
			name[i] = null;
			if (i < str.length() && getGlyph(str.charAt(i)) != -1) {
				name[i] = new ActorImage(getGlyph(str.charAt(i)));
				name[i].setX(x + w);
				w += name[i].getWidth();
				h = Math.max(h, name[i].getHeight());
			}
		}
		for (int i = 0; i < name.length; i++) {
			if (name[i] == null) {
				continue;
			}
			name[i].setY(y + h - name[i].getHeight());
			if (isCenter) {
				name[i].setX(name[i].getX() - w / 2);
			}
			if (!isGroup) {
				GameStage.addActorByLayIndex(name[i], 100, lay);
			}
		}
	}

	/**
	 * The glyph image of a character, or -1. The letter images are numbered as their names sort
	 * as text (1, 10 to 19, 2, 20 to 26, 3 to 9), so letter n is at the place of "n" in that
	 * order.
	 */
	static int getGlyph(char c) {
		if (c >= '0' && c <= '9') {
			return IMG_ZPAIHANGBANGSHUZI0 + c - '0';
		}
		if (c >= 'A' && c <= 'Z') {
			return IMG_ZPAIHANGBANGZIMU1 + getTextOrder(c - 'A' + 1);
		}
		if (c >= 'a' && c <= 'z') {
			return IMG_PAIHANGBANGZIMU1 + getTextOrder(c - 'a' + 1);
		}
		return -1;
	}

	private static int getTextOrder(int n) {
		int order = 0;
		for (int i = 1; i <= 26; i++) {
			if (String.valueOf(i).compareTo(String.valueOf(n)) < 0) {
				order++;
			}
		}
		return order;
	}
}
