/*
 * Plays a single YouTube video in a full-screen player view. onCreate binds the layout, logs an
 * analytics event, reads the "id" extra and attaches the player to the activity lifecycle. init
 * then turns that extra into a video id and registers a listener that loads the video once the
 * player reports it is ready.
 */
package com.mivonor;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.global.CommonUtils;
import com.cunoraz.tagview.Tag;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;

public class VideplayActivity extends AppCompatActivity {
    private static final String TAG = "video playactivity";
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    String videoid;
    @BindView(R.id.youTubePlayerView)
    YouTubePlayerView youTubePlayerView;
    ArrayList<Tag> tags= new ArrayList<>();
    Tag tag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videplay);
        ButterKnife.bind(VideplayActivity.this);

            CommonUtils.addFirebaseEvent(getLocalClassName());

        // The extra may be a full URL; it is kept raw here and converted in init. If the extra is
        // absent, this is null.
        videoid=super.getIntent().getStringExtra("id");
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.toggleFullScreen();

        // Registering the view as a lifecycle observer lets it receive the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);
        youTubePlayerView.getPlayerUiController();
        youTubePlayerView.enterFullScreen();
        youTubePlayerView.toggleFullScreen();
        init();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void init() {
        // The id is extracted once and captured as final by the listener below; the log line
        // prints the raw extra, not this id.
        final String id= CommonUtils.getVideoIdFromYoutubeUrl(videoid);
        Log.i(TAG, "video id="+videoid);

        youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {

            @Override
            public void onReady(@NonNull YouTubePlayer youTubePlayer) {
                // Loading has to wait for onReady, since the player object is only handed over in
                // this callback; the 0 starts playback at zero seconds.
                youTubePlayer.loadVideo(id, 0);
            }

            @Override
            public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
                super.onStateChange(youTubePlayer, state);
            }

        });

    }

}
