// Stand-in for GSYVideoPlayer: no registry serves it; only what this app calls.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
