// Stand-in for GSYVideoPlayer: no registry serves it; only what this app calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

// A player view that renders nothing: it shows the title and tracks whether it is playing.
public class StandardGSYVideoPlayer extends FrameLayout {
    private final TextView mTitleTextView;
    private String mUrl;
    private boolean mPlaying;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTitleTextView = new TextView(context);
        addView(mTitleTextView);
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        mPlaying = false;
        mUrl = url;
        mTitleTextView.setText(title);
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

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
