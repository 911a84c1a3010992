// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController
// (android-youtube-player; the served version lacks getPlayerUiController): the controls over the
// player. The app fetches it but calls none of its members.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

public interface PlayerUiController {
}
