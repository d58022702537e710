/*
 * Activity that only inflates its layout and keeps no state or listeners of its own.
 */
package com.solvevia.energiazen.view.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solvevia.energiazen.R;

public class Initial_Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initial_);
    }
}
