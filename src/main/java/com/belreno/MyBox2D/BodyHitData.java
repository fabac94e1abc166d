/*
 * Four single-bit short constants, each a distinct power of two, so any set of them combines into
 * one mask by OR.
 */
package com.belreno.MyBox2D;

public class BodyHitData {
	public static final short body_cagit_staticBall=0X01;
	public static final short body_cagit_fireBall=0x02;
	public static final short body_cagit_mapBall=0X04;
	public static final short body_cagit_dropBall=0X08;
}
