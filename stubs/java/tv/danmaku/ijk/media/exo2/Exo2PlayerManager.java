// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by any registry; only the members this app calls.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
