/*
 * Connects a search-row holder to its views and releases them. The constructor looks up the text
 * view, checkbox and row layout by id in the row view, and each must exist with the given type;
 * unbind nulls all three.
 */
package com.mivonor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CountryCitySearch$CountryCityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CountryCitySearch.CountryCityAdapter.ViewHolder target;

  public CountryCitySearch$CountryCityAdapter$ViewHolder_ViewBinding(
      CountryCitySearch.CountryCityAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tv_text'", TextView.class);
    target.ch_status = Utils.findRequiredViewAsType(source, R.id.ch_status, "field 'ch_status'", CheckBox.class);
    target.rl_sub_item = Utils.findRequiredViewAsType(source, R.id.rl_sub_item, "field 'rl_sub_item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    CountryCitySearch.CountryCityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text = null;
    target.ch_status = null;
    target.rl_sub_item = null;
  }
}
