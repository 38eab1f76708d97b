// Stand-in for GSYVideoPlayer: no registry serves it; only what this app calls.
package com.shuyu.gsyvideoplayer.player;

public abstract class BasePlayerManager {
}
