/*
 * Shows a bottom sheet of four sort choices and reports the picked one to a registered listener.
 * The status argument selects which labels, sort tags and hidden buttons apply, and setType
 * chooses which button starts checked. Both are read when the dialog is set up, so setType and
 * registerCallback must be called before the sheet is shown. A change of selection calls
 * NewInterface.callback with the button's position and its tag.
 */
package com.mivonor.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivonor.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SortDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.rb_one)
    RadioButton rb_one;
    @BindView(R.id.rb_two)
    RadioButton rb_two;
    @BindView(R.id.rb_three)
    RadioButton rb_three;
    @BindView(R.id.rb_four)
    RadioButton rb_four;
    Bundle bundle;
    private NewInterface mainClass;
    /**
     * Position "1" to "4" of the button to check on open; any other value leaves all buttons
     * unchecked.
     */
    String mType = "";
    /**
     * Layout selector taken from the arguments. It stays empty when no arguments were given, and
     * then no branch in init matches.
     */
    String status = "";

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.sort_bottomsheet, null);
        bundle = getArguments();
        if (bundle != null) {
            status = bundle.getString("status");
        }
        // Binding must follow inflation and come before init, which uses the bound buttons.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        init();
    }

    public void setType(String type) {
        mType = type;
    }

    private void init() {
        // Tags are cleared first, so a status that matches no branch reports empty tags.
        rb_one.setTag("");
        rb_two.setTag("");
        rb_three.setTag("");
        rb_four.setTag("");
        // Status 5 keeps only the first and last buttons visible. The first has an empty tag, so
        // picking it reports an empty sort key.
        if (status.equalsIgnoreCase("5")) {
            rb_one.setText(getString(R.string.popular));
            rb_two.setText("");
            rb_three.setText("");
            rb_four.setText(getString(R.string.newest_first));
            rb_two.setVisibility(View.GONE);
            rb_three.setVisibility(View.GONE);
            rb_one.setTag("");
            rb_two.setTag("");
            rb_three.setTag("");
            rb_four.setTag("newest first");
        } else if (status.equalsIgnoreCase("4")) {
            rb_one.setText(getString(R.string.popular));
            rb_two.setText(getString(R.string.price_low_to_high));
            rb_three.setText(getString(R.string.price_high_to_low));
            rb_four.setText(getString(R.string.newest_first));
            rb_one.setTag("");
            rb_two.setTag("price low to high");
            rb_three.setTag("price high to low");
            rb_four.setTag("newest first");
        } else if (status.equalsIgnoreCase("3")) {
            rb_one.setText(getString(R.string.room_type));
            rb_two.setText(getString(R.string.price_lowest));
            rb_three.setText(getString(R.string.price_highest));
            rb_four.setText(getString(R.string.rooms_and_beds));
            rb_one.setTag("room type");
            rb_two.setTag("price low to high");
            rb_three.setTag("price high to low");
            rb_four.setTag("rooms and beds");
        } else if (status.equalsIgnoreCase("2")) {
            rb_one.setText(getString(R.string.popular));
            rb_two.setText(getString(R.string.price_low_to_high));
            rb_three.setText(getString(R.string.price_high_to_low));
            rb_four.setText(getString(R.string.newest_first));
            rb_one.setTag("");
            rb_two.setTag("price low to high");
            rb_three.setTag("price high to low");
            rb_four.setTag("newest first");
        } else if (status.equalsIgnoreCase("1")) {
            rb_one.setText(getString(R.string.latest_jobs));
            rb_two.setText(getString(R.string.job_type));
            rb_three.setText(getString(R.string.location));
            rb_four.setText(getString(R.string.company));
            rb_two.setVisibility(View.GONE);
            rb_one.setTag("relevance_date");
            rb_two.setTag("job_type");
            rb_three.setTag("location");
            rb_four.setTag("company");

        }
        // Preselection runs before the listener is attached, so the initial check does not call
        // back. Example: mType "3" checks rb_three silently.
        if (mType.equalsIgnoreCase("4")) {
            rb_four.setChecked(true);
        } else if (mType.equalsIgnoreCase("3")) {
            rb_three.setChecked(true);
        } else if (mType.equalsIgnoreCase("2")) {
            rb_two.setChecked(true);
        } else if (mType.equalsIgnoreCase("1")) {
            rb_one.setChecked(true);
        }
        // Example: with status 4, choosing the third button calls callback("3", "price high to
        // low"), and choosing the first calls callback("1", "").
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_one:
                        // mainClass must be registered by this point, since it is used without a
                        // null check.
                        mainClass.callback("1", rb_one.getTag().toString() + "");
                        break;
                    case R.id.rb_two:
                        mainClass.callback("2", rb_two.getTag().toString() + "");
                        break;
                    case R.id.rb_three:
                        mainClass.callback("3", rb_three.getTag().toString() + "");
                        break;
                    case R.id.rb_four:
                        mainClass.callback("4", rb_four.getTag().toString() + "");
                        break;
                }

            }
        });

    }

    public void registerCallback(NewInterface mainClass) {
        this.mainClass = mainClass;
    }

    /**
     * Receives the button position and its sort tag whenever the selection changes.
     */
    public interface NewInterface {
        public void callback(String type, String tag);
    }

    /**
     * Closes the fragment when the sheet reaches the hidden state; slide progress is ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(final View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    };


}
