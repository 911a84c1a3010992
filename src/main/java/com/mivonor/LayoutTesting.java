/*
 * Activity whose onCreate only calls the parent and sets no layout of its own.
 */
package com.mivonor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LayoutTesting extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
