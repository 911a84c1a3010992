// Stand-in for com.google.android.youtube.player.YouTubePlayerSupportFragment (YouTube Android Player
// API, not served here): a fragment that would hold a YouTube player. The app only declares a field of
// this type and calls none of its members.
package com.google.android.youtube.player;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment {
}
