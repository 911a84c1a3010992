/*
 * Fills the activity's rv_file, iv_back and simpleProgressBar fields with views found by id, and
 * clears them again on unbind. A missing id or a wrong view type fails at construction; unbind may
 * run only once, since a second call throws.
 */
package com.mivonor.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.mivonor.R;

/**
 * Binds the @BindView fields of DocoumetChooseActivity, in the form of the other checked-in bindings.
 */
public class DocoumetChooseActivity_ViewBinding implements Unbinder {
  private DocoumetChooseActivity target;

  public DocoumetChooseActivity_ViewBinding(DocoumetChooseActivity target) {
    // Looks the views up in the activity's whole window, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DocoumetChooseActivity_ViewBinding(DocoumetChooseActivity target, View source) {
    this.target = target;

    target.rv_file = Utils.findRequiredViewAsType(source, R.id.rv_file, "field 'rv_file'", RecyclerView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.simpleProgressBar = Utils.findRequiredViewAsType(source, R.id.simpleProgressBar, "field 'simpleProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    DocoumetChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the null check above.
    this.target = null;

    target.rv_file = null;
    target.iv_back = null;
    target.simpleProgressBar = null;
  }
}
