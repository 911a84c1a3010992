/*
 * Connects VideplayActivity's player field to its view and clears it again. The one-argument
 * constructor uses the window's decor view as the search root. unbind nulls the field and drops
 * the target, so a second unbind throws.
 */
package com.mivonor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class VideplayActivity_ViewBinding implements Unbinder {
  private VideplayActivity target;

  @UiThread
  public VideplayActivity_ViewBinding(VideplayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideplayActivity_ViewBinding(VideplayActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id, or if that view is of another
    // type.
    target.youTubePlayerView = Utils.findRequiredViewAsType(source, R.id.youTubePlayerView, "field 'youTubePlayerView'", YouTubePlayerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    VideplayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.youTubePlayerView = null;
  }
}
