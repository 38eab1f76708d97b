// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): not served by any registry; only the members this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A player view that renders nothing: it keeps the URL, shows the title and tracks whether it is
 * playing.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView mTitleTextView;
    private String mUrl;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        addView(mTitleTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    /** Sets the video; false when the URL is empty. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mPlaying = false;
        mUrl = url;
        mTitleTextView.setText(title);
        return url != null && !url.isEmpty();
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    /** Starts "playing" when a URL is set. */
    public void startPlayLogic() {
        mPlaying = mUrl != null && !mUrl.isEmpty();
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    public void release() {
        mPlaying = false;
    }
}
