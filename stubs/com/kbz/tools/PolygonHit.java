// Stand-in for com.kbz.tools.PolygonHit of the com.kbz framework that no registry serves. Only its
// debug switch is used: whether hit outlines are to be shown. Nothing here draws them.
package com.kbz.tools;

public class PolygonHit {
	private static boolean showRect;

	public static void setShowRect(boolean show) {
		showRect = show;
	}
}
