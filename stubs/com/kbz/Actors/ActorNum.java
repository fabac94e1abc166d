// Stand-in for com.kbz.Actors.ActorNum of the com.kbz framework that no registry serves: a small
// working replacement built on libGDX 1.11.0 scene2d.
package com.kbz.Actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.belreno.pak.GameConstant;
import com.belreno.util.GameLayer;
import com.belreno.util.GameStage;

/**
 * Shows a number with digit images. The style is a row of GameConstant.numImage: {glyph width,
 * glyph height, spacing after each glyph, image id of digit 0}; digits 0-9 are consecutive images
 * and are drawn at the glyph size. The alignment (NUMBER_LEFT/CENTER/RIGHT) says whether x is the
 * left edge, the centre or the right edge of the digits. n, when given, is a fixed digit count,
 * padded with zeros. The boolean of the longer constructors says whether to add the actor to the
 * layer; without it the actor is added. The two-number forms show num1, a gap of gap pixels and
 * num2.
 */
public class ActorNum extends GameInterface {
	private final int[] style;
	private final byte align;
	private final int n, gap;
	private final boolean twoNum;
	private int num1, num2;

	private ActorNum(int style, int num1, int num2, boolean twoNum, byte align, int n, int gap,
			int x, int y, int layIndex, GameLayer lay, boolean add) {
		this.style = GameConstant.numImage[style];
		this.align = align;
		this.n = n;
		this.gap = gap;
		this.twoNum = twoNum;
		setPosition(x, y);
		setLayer(layIndex);
		setNum(num1, num2);
		if (add)
			GameStage.addActorByLayIndex(this, layIndex, lay);
	}

	public ActorNum(int style, int num) {
		this(style, num, 0, false, GameConstant.NUMBER_LEFT, 0, 0, 0, 0, 0, null, false);
	}

	public ActorNum(int style, int num, byte align) {
		this(style, num, 0, false, align, 0, 0, 0, 0, 0, null, false);
	}

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer lay) {
		this(style, num, 0, false, GameConstant.NUMBER_LEFT, 0, 0, x, y, layIndex, lay, true);
	}

	public ActorNum(int style, int num, int x, int y, int layIndex, GameLayer lay, boolean add) {
		this(style, num, 0, false, GameConstant.NUMBER_LEFT, 0, 0, x, y, layIndex, lay, add);
	}

	public ActorNum(int style, int num, byte align, int x, int y, int layIndex, GameLayer lay) {
		this(style, num, 0, false, align, 0, 0, x, y, layIndex, lay, true);
	}

	public ActorNum(int style, int num, byte align, int x, int y, int layIndex, GameLayer lay,
			boolean add) {
		this(style, num, 0, false, align, 0, 0, x, y, layIndex, lay, add);
	}

	public ActorNum(int style, int num, int n, int x, int y, int layIndex, GameLayer lay) {
		this(style, num, 0, false, GameConstant.NUMBER_LEFT, n, 0, x, y, layIndex, lay, true);
	}

	public ActorNum(int style, int num, int n, int x, int y, int layIndex, GameLayer lay,
			boolean add) {
		this(style, num, 0, false, GameConstant.NUMBER_LEFT, n, 0, x, y, layIndex, lay, add);
	}

	public ActorNum(int style, int num1, int num2, int n, int x, int y, int layIndex,
			GameLayer lay) {
		this(style, num1, num2, true, GameConstant.NUMBER_LEFT, n, 0, x, y, layIndex, lay, true);
	}

	public ActorNum(int style, int num1, int num2, int n, int gap, int x, int y, int layIndex,
			GameLayer lay) {
		this(style, num1, num2, true, GameConstant.NUMBER_LEFT, n, gap, x, y, layIndex, lay, true);
	}

	public void setNum(int num) {
		setNum(num, num2);
	}

	public void setNum(int num1, int num2) {
		this.num1 = num1;
		this.num2 = num2;
		float width = digits(num1).length() * (style[0] + style[2]);
		if (twoNum)
			width += gap + digits(num2).length() * (style[0] + style[2]);
		setSize(width, style[1]);
	}

	/** The decimal digits of value, zero-padded to n; a minus sign has no glyph and is left out. */
	private String digits(int value) {
		String s = String.valueOf(Math.abs(value));
		while (s.length() < n)
			s = "0" + s;
		return s;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float dx = align == GameConstant.NUMBER_CENTER ? -getWidth() / 2
				: align == GameConstant.NUMBER_RIGHT ? -getWidth() : 0;
		dx = drawDigits(batch, digits(num1), dx);
		if (twoNum)
			drawDigits(batch, digits(num2), dx + gap);
	}

	/** Draws the digits from local x dx on and returns the x after them. */
	private float drawDigits(Batch batch, String s, float dx) {
		for (int i = 0; i < s.length(); i++) {
			Texture texture = loadImage(style[3] + s.charAt(i) - '0');
			batch.draw(texture, getX() + dx, getY(), getOriginX() - dx, getOriginY(),
					style[0], style[1], getScaleX(), getScaleY(), getRotation(),
					0, 0, texture.getWidth(), texture.getHeight(), false, true);
			dx += style[0] + style[2];
		}
		return dx;
	}
}
