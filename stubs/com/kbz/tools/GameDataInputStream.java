// Stand-in for com.kbz.tools.GameDataInputStream of the com.kbz framework that no registry
// serves: a small working replacement built on libGDX 1.11.0 files.
package com.kbz.tools;

import com.badlogic.gdx.Gdx;

import java.io.InputStream;

public class GameDataInputStream {
	/** Opens the game's asset file path; a missing file throws. */
	public static InputStream loadFile(String path) {
		return Gdx.files.internal(path).read();
	}
}
