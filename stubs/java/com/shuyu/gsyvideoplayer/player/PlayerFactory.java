// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by any registry; only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Records which player kernel class the app chose. */
public final class PlayerFactory {
    private static Class<? extends BasePlayerManager> sPlayManager;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends BasePlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static Class<? extends BasePlayerManager> getPlayManager() {
        return sPlayManager;
    }
}
