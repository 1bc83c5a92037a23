/*
 * Shows the fixed emergency-numbers layout and does nothing beyond inflating it.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavo.homeservicesuserapp.R;

public class EmergencyNumbersActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emergency_numbers);
    }
}
