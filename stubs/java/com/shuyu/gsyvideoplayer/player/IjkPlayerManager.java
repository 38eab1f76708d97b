// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by any registry; only the members this app calls.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
    private static int sLogLevel;

    public static void setLogLevel(int logLevel) {
        sLogLevel = logLevel;
    }
}
