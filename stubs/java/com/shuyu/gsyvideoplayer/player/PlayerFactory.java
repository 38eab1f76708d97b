// Stand-in for GSYVideoPlayer: no registry serves it; only what this app calls.
package com.shuyu.gsyvideoplayer.player;

// The player view here renders nothing, so the chosen kernel is not used.
public final class PlayerFactory {
    public static void setPlayManager(Class<? extends BasePlayerManager> playManager) {
    }
}
