/*
 * Fills educationdetail's player and tag view fields from its layout and clears them on unbind.
 * The one-argument constructor searches the window's decor view. unbind releases the target, so
 * calling it twice throws.
 */
package com.mivonor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cunoraz.tagview.TagView;
import com.google.android.youtube.player.YouTubePlayerView;

public class educationdetail_ViewBinding implements Unbinder {
  private educationdetail target;

  @UiThread
  public educationdetail_ViewBinding(educationdetail target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public educationdetail_ViewBinding(educationdetail target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, so binding fails early
    // instead of leaving a field null.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youTubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
    target.tag_group_content = Utils.findRequiredViewAsType(source, R.id.tag_group_content, "field 'tag_group_content'", TagView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    educationdetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
    target.tag_group_content = null;
  }
}
