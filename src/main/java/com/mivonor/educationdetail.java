/*
 * Shows a layout with a YouTube player view and a tag view. onCreate only inflates that layout and
 * binds the two fields; it loads no video and no tags.
 */
package com.mivonor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cunoraz.tagview.Tag;
import com.cunoraz.tagview.TagView;
import com.google.android.youtube.player.YouTubePlayerView;

public class educationdetail extends AppCompatActivity {
    private static final String TAG = "education detilas activity";
    public static final String API_KEY = "YOUR_YOUTUBE_API_KEY";
    String videoid;
    @BindView(R.id.youTubePlayerView)
    YouTubePlayerView youTubePlayerView;
    @BindView(R.id.tag_group_content)
    TagView tag_group_content;
    Tag tag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_educationdetail);
        // ButterKnife.bind finds educationdetail_ViewBinding and fills the two annotated fields
        // from the layout.
        ButterKnife.bind(educationdetail.this);
    }

}
