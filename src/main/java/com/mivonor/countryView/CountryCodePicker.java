/*
 * Lets the user pick a country's phone code from a fixed table. The text shows the selected row's
 * ISO and phone code, a tap lists every row in a single-choice dialog, and setCountryForPhoneCode
 * selects a row from a code. All of it rests on selectedIndex, an index into COUNTRIES that the
 * display and both getters read.
 */
package com.mivonor.countryView;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the selected country's ISO code and phone code (e.g. "IN +91 ▾"); a tap opens a list of
 * countries to pick from. India (+91) is selected at first.
 */
public class CountryCodePicker extends AppCompatTextView {

    /** name, ISO code, phone code */
    private static final String[][] COUNTRIES = {
            {"Afghanistan", "AF", "93"},
            {"Australia", "AU", "61"},
            {"Bahrain", "BH", "973"},
            {"Bangladesh", "BD", "880"},
            {"Canada", "CA", "1"},
            {"China", "CN", "86"},
            {"Egypt", "EG", "20"},
            {"France", "FR", "33"},
            {"Germany", "DE", "49"},
            {"Hong Kong", "HK", "852"},
            {"India", "IN", "91"},
            {"Indonesia", "ID", "62"},
            {"Iran", "IR", "98"},
            {"Iraq", "IQ", "964"},
            {"Italy", "IT", "39"},
            {"Japan", "JP", "81"},
            {"Jordan", "JO", "962"},
            {"Kenya", "KE", "254"},
            {"Kuwait", "KW", "965"},
            {"Madagascar", "MG", "261"},
            {"Malaysia", "MY", "60"},
            {"Nepal", "NP", "977"},
            {"Netherlands", "NL", "31"},
            {"New Zealand", "NZ", "64"},
            {"Oman", "OM", "968"},
            {"Pakistan", "PK", "92"},
            {"Qatar", "QA", "974"},
            {"Saudi Arabia", "SA", "966"},
            {"Singapore", "SG", "65"},
            {"South Africa", "ZA", "27"},
            {"Sri Lanka", "LK", "94"},
            {"Tanzania", "TZ", "255"},
            {"Thailand", "TH", "66"},
            {"Turkey", "TR", "90"},
            {"Uganda", "UG", "256"},
            {"United Arab Emirates", "AE", "971"},
            {"United Kingdom", "GB", "44"},
            {"United States", "US", "1"},
            {"Yemen", "YE", "967"},
    };
    /**
     * An index into COUNTRIES, so reordering or inserting rows above the India row means changing
     * this value.
     */
    private static final int DEFAULT_INDEX = 10; // India

    /**
     * Only ever set from DEFAULT_INDEX, a dialog row or a table index, so it always stays within
     * COUNTRIES.
     */
    private int selectedIndex = DEFAULT_INDEX;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountryList();
            }
        });
        // Sets the text at construction, so the default shows before any tap.
        showSelected();
    }

    private void showCountryList() {
        String[] items = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            // Labels follow table order, e.g. "India (+91)", so a chosen row's position is also
            // its table index.
            items[i] = COUNTRIES[i][0] + " (+" + COUNTRIES[i][2] + ")";
        }
        new AlertDialog.Builder(getContext())
                .setTitle("Select country")
                .setSingleChoiceItems(items, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedIndex = which;
                        showSelected();
                        // A single tap picks a country and closes the dialog; there is no confirm
                        // button.
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void showSelected() {
        // Rebuilds the whole text from the table row, e.g. index 36 gives "GB +44 ▾".
        setText(COUNTRIES[selectedIndex][1] + " +" + COUNTRIES[selectedIndex][2] + " \u25BE");
    }

    /**
     * Selects the first listed country with this phone code (for 1, Canada); an unknown code
     * leaves the selection as it is.
     */
    public void setCountryForPhoneCode(int phoneCode) {
        // Matches as text against the phone-code column, so 44 becomes "44" and selects United
        // Kingdom.
        String code = String.valueOf(phoneCode);
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][2].equals(code)) {
                selectedIndex = i;
                showSelected();
                // Returning here makes the first matching row win.
                return;
            }
        }
    }

    /**
     * @return the selected phone code without "+", e.g. "91"
     */
    public String getSelectedCountryCode() {
        // Reads the current row, which always has a code, so the result is never null.
        return COUNTRIES[selectedIndex][2];
    }

    /**
     * @return the selected phone code with "+", e.g. "+91"
     */
    public String getSelectedCountryCodeWithPlus() {
        return "+" + COUNTRIES[selectedIndex][2];
    }
}
