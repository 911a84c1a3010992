/*
 * Binds the five views of a file-list row onto a DocoumetChooseActivity.FileListAdapter.ViewHolder
 * using ButterKnife. The constructor looks up each id in the row view and assigns the matching
 * field. unbind clears those fields and may run only once; a second call throws.
 */
package com.mivonor.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class DocoumetChooseActivity$FileListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DocoumetChooseActivity.FileListAdapter.ViewHolder target;

  public DocoumetChooseActivity$FileListAdapter$ViewHolder_ViewBinding(
      DocoumetChooseActivity.FileListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the field text when the id is missing
    // from the row or belongs to a view of another type.
    target.file_icon = Utils.findRequiredViewAsType(source, R.id.file_icon, "field 'file_icon'", ImageView.class);
    target.file_name = Utils.findRequiredViewAsType(source, R.id.file_name, "field 'file_name'", TextView.class);
    target.file_date = Utils.findRequiredViewAsType(source, R.id.file_date, "field 'file_date'", TextView.class);
    target.file_size = Utils.findRequiredViewAsType(source, R.id.file_size, "field 'file_size'", TextView.class);
    target.rl_file_item = Utils.findRequiredViewAsType(source, R.id.rl_file_item, "field 'rl_file_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DocoumetChooseActivity.FileListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.file_icon = null;
    target.file_name = null;
    target.file_date = null;
    target.file_size = null;
    target.rl_file_item = null;
  }
}
