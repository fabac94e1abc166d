/*
 * Mutable pair of integer coordinates, set at construction.
 */
package com.belreno.GameLogic;

public class MyPoint {
	public int x;
	public int y;
	public MyPoint(int tempX,int tempY){
		x = tempX;
		y = tempY;
	}
}
