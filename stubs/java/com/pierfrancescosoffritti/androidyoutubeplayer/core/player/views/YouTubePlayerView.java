// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
// (android-youtube-player; the served version lacks getPlayerUiController). No real playback: once
// attached to a window the player is "ready" and every listener gets onReady; loadVideo records the
// video, shows its id and start second in the view, and reports VIDEO_CUED. As a lifecycle observer
// it lets go of its listeners when its owner is destroyed.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.ArrayList;
import java.util.List;

public class YouTubePlayerView extends FrameLayout implements LifecycleEventObserver {

    private final List<YouTubePlayerListener> listeners = new ArrayList<>();
    private final TextView label;
    private final PlayerUiController playerUiController = new PlayerUiController() {
    };
    private boolean ready;
    private boolean fullScreen;
    private int normalWidth;
    private int normalHeight;

    private String videoId;
    private float startSeconds;

    /**
     * Unlike the library, whose loadVideo plays the video in a web view and reports states such as
     * BUFFERING and PLAYING, this player only shows the id as text and reports VIDEO_CUED.
     */
    private final YouTubePlayer player = new YouTubePlayer() {
        @Override
        public void loadVideo(String id, float seconds) {
            videoId = id;
            startSeconds = seconds;
            label.setText("YouTube video " + id + (seconds > 0 ? " from " + seconds + " s" : ""));
            for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                listener.onStateChange(this, PlayerConstants.PlayerState.VIDEO_CUED);
            }
        }
    };

    public YouTubePlayerView(Context context) {
        this(context, null);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        label = new TextView(context);
        label.setText("YouTube player");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean addYouTubePlayerListener(final YouTubePlayerListener listener) {
        if (listeners.contains(listener)) {
            return false;
        }
        listeners.add(listener);
        if (ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.contains(listener)) {
                        listener.onReady(player);
                    }
                }
            });
        }
        return true;
    }

    public PlayerUiController getPlayerUiController() {
        return playerUiController;
    }

    /**
     * Only the layout params change here; the library also tells its full-screen listeners.
     */
    public void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            normalWidth = params.width;
            normalHeight = params.height;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(params);
        }
        fullScreen = true;
    }

    private void exitFullScreen() {
        if (!fullScreen) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.width = normalWidth;
            params.height = normalHeight;
            setLayoutParams(params);
        }
        fullScreen = false;
    }

    public void toggleFullScreen() {
        if (fullScreen) {
            exitFullScreen();
        } else {
            enterFullScreen();
        }
    }

    /**
     * The library calls onReady only once its web player has loaded. In this stub the player is
     * ready one posted message after the view is attached.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!ready) {
            post(new Runnable() {
                @Override
                public void run() {
                    ready = true;
                    for (YouTubePlayerListener listener : new ArrayList<>(listeners)) {
                        listener.onReady(player);
                    }
                }
            });
        }
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            listeners.clear();
            ready = false;
        }
    }
}
