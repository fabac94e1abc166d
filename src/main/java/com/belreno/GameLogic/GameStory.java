/*
 * Declares no members of its own and only implements PAK_ASSETS.
 */
package com.belreno.GameLogic;

import com.belreno.pak.PAK_ASSETS;

public class GameStory implements PAK_ASSETS{
}
