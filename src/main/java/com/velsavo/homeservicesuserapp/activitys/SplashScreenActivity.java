/*
 * Waits two seconds on the main looper and then routes on one stored boolean. It finishes itself
 * afterwards, so Back does not return to the splash.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.velsavo.homeservicesuserapp.databinding.ActivitySplashScreenBinding;

/**
 * The launcher. Shows the logo briefly, then opens MainActivity once RegisterActivity has set the
 * "isRestricted" flag in the "restricted" preferences, else RegisterActivity.
 */
public class SplashScreenActivity extends AppCompatActivity {
    /**
     * The delay in milliseconds. LauncherTest advances the looper by three seconds, so the delay
     * must stay below that for the test's finish check to hold.
     */
    private static final long SPLASH_MILLIS = 2000;
    ActivitySplashScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the delay ends rather than in onCreate, so it reflects the
                // registration state at that moment. A missing key counts as not registered.
                SharedPreferences sp = getSharedPreferences("restricted", MODE_PRIVATE);
                if (sp.getBoolean("isRestricted", false)) {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                } else {
                    startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                }
                finish();
            }
        }, SPLASH_MILLIS);
    }
}
