/*
 * Byte codes that pick an effect's animation, which GameEffect.move switches on to choose frame
 * handling.
 */
package com.belreno.GameEffect;

public interface EffectType {
	public final byte EFFECT_BLOOD = 0;//散落血迹属性
	public final byte EFFECT_DEAD = 1;
	public final byte EFFECT_BOOM = 2;
	public final byte EFFECT_QIQIU = 3;
	public final byte EFFECT_XIAOGUI = 4;
	public final byte EFFECT_YINGHUOCHONG = 5;
	public final byte EFFECT_SHE = 6;
}
