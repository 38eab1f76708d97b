// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by any registry; only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Common type of the player kernels that PlayerFactory can be given. */
public abstract class BasePlayerManager {
}
