package com.mivonor.global;

/**
 * Told when a {@link SmallBang} burst starts and when it has finished.
 */
public interface SmallBangListener {
    void onAnimationStart();

    void onAnimationEnd();
}
