/*
 * Game-wide combo counter: initComboNum resets it and addComboNum counts one more.
 */
package com.belreno.GameLogic;

public class Combo {

	public static int comboNum;

	public static int getComboNum() {
		return comboNum;
	}

	public static void addComboNum() {
		comboNum++;
	}
	
	public static void initComboNum(){
		comboNum=0;
	}
}
