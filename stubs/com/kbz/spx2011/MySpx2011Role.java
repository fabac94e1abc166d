// Stand-in for com.kbz.spx2011.MySpx2011Role, the SPX animation role of the com.kbz framework that
// no registry serves. The project only writes the current frame number; no SPX files exist
// (SPX2011_NAME is empty), so nothing is drawn.
package com.kbz.spx2011;

public class MySpx2011Role {
	public int sequenceIndex;
}
