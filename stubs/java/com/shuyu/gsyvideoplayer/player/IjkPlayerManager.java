// Stand-in for GSYVideoPlayer: no registry serves it; only what this app calls.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends BasePlayerManager {
    public static void setLogLevel(int logLevel) {
    }
}
