// Stand-in for com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
// (android-youtube-player; the served version lacks getPlayerUiController): the player's states.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player;

public class PlayerConstants {

    public enum PlayerState {
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }
}
