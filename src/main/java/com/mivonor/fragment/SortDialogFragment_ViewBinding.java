/*
 * Attaches the sort sheet's radio group and its four buttons to SortDialogFragment's fields, and
 * detaches them again. The constructor finds each view by id under source and stores it. unbind
 * clears the target reference and then every field, and a repeat call throws.
 */
package com.mivonor.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivonor.R;

public class SortDialogFragment_ViewBinding implements Unbinder {
  private SortDialogFragment target;

  public SortDialogFragment_ViewBinding(SortDialogFragment target, View source) {
    this.target = target;

    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'", RadioButton.class);
    target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'", RadioButton.class);
    target.rb_three = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rb_three'", RadioButton.class);
    target.rb_four = Utils.findRequiredViewAsType(source, R.id.rb_four, "field 'rb_four'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SortDialogFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group = null;
    target.rb_one = null;
    target.rb_two = null;
    target.rb_three = null;
    target.rb_four = null;
  }
}
