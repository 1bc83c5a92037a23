/*
 * Runs a one-time registration screen. The user picks one of five cities and one of two genders
 * with toggle-style buttons, and each choice is stored as the button's localized label text.
 * Pressing register checks that both choices are made. If either is missing, it marks the missing
 * label in red, shows a snackbar and vibrates. Otherwise it builds a User with a freshly generated
 * database key and the messaging token (fetched in the background since onCreate), writes it to
 * the realtime database under users, sets a preference flag and opens MainActivity.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.databinding.ActivityRegisterBinding;
import com.velsavo.homeservicesuserapp.moduls.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.FirebaseMessaging;

public class RegisterActivity extends AppCompatActivity {
    private static final String TAG = "RegisterActivity";
    /**
     * Both start empty and hold the localized label text of the chosen button. An empty value is
     * how the register handler detects that no choice was made, so they must be reset to "" rather
     * than null.
     */
    private String city = "", gender = "";
    ActivityRegisterBinding binding;
    /**
     * Filled in asynchronously by getToken's listener. It stays null until the messaging token
     * request succeeds.
     */
    private String token;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    //Firebase
    private DatabaseReference mDatabase;
    private String userId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The preferences file is private to the app. The editor is created once and kept for the
        // register handler, which sets isRestricted.
        sp = getSharedPreferences("restricted", Context.MODE_PRIVATE);
        editor = sp.edit();
        //Firebase
        mDatabase = FirebaseDatabase.getInstance().getReference();


        // All seven choice buttons start in the unselected color, so the yellow highlight alone
        // marks the current choice.
        binding.btnGenderMale.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnGenderFeminine.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
        binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));

        // The token request starts before any handler is attached, which gives it time to finish
        // before the user presses register. Nothing waits for it, though.
        getToken();

        // Every city handler follows the same pattern: store its localized label in city, paint
        // itself yellow and reset the other four buttons, so exactly one city appears selected.
        // Adding a city means adding a handler and updating the reset lines in all the others.
        binding.btnCityBasra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city = getString(R.string.rb_city_basra);
                binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });

        binding.btnCityMuthanna.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city = getString(R.string.rb_city_muthanna);
                binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });

        binding.btnCityBaghdad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city = getString(R.string.rb_city_baghdad);
                binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });

        binding.btnCityNajaf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city = getString(R.string.rb_city_najaf);
                binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });

        binding.btnCityMosul.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                city = getString(R.string.rb_city_mosul);
                binding.btnCityMosul.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnCityMuthanna.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBaghdad.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityBasra.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
                binding.btnCityNajaf.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });

        // The gender buttons work like the city buttons with two options: the tapped one turns
        // yellow and the other is reset.
        binding.btnGenderMale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = getString(R.string.rb_gender_male);
                binding.btnGenderMale.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnGenderFeminine.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });


        binding.btnGenderFeminine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gender = getString(R.string.rb_gender_feminine);
                binding.btnGenderFeminine.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_yellow));
                binding.btnGenderMale.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.color_bak_btn));
            }
        });


        binding.registerBtnNewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The two checks are independent. With nothing chosen, both labels turn red and
                // two snackbars are made, and the second replaces the first on screen.
                if (city.isEmpty()) {
                    binding.registerTvShowCity.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.error));
                    Snackbar.make(RegisterActivity.this.findViewById(android.R.id.content), getString(R.string.error_city), Snackbar.LENGTH_LONG).show();
                }
                if (gender.isEmpty()) {
                    binding.registerTvGender.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.error));
                    Snackbar.make(RegisterActivity.this.findViewById(android.R.id.content), getString(R.string.error_gender), Snackbar.LENGTH_LONG).show();
                }
                // Validation failure only vibrates and returns. No data is written and the screen
                // stays open.
                if (city.isEmpty() || gender.isEmpty()){
                    runVibrator();
                }else {

                    // push().getKey() generates a new unique child key on the client without
                    // writing anything. That key becomes both the User's id and its path under
                    // users.
                    userId = mDatabase.push().getKey();

                    // token is read as it stands at this moment, so the User may carry a null
                    // token if the request has not yet succeeded.
                    User user = new User(userId, city, gender,token);
                    Log.d(TAG, " id : " + userId + " city : " + city + " gender : " + gender);
                    // The write is not awaited. The preference flag is saved and MainActivity
                    // starts right away, so a failure toast can appear after navigation.
                    writeNewUser(user);
                    editor.putBoolean("isRestricted", true);
                    // apply() updates the in-memory preferences at once and writes them to disk in
                    // the background.
                    editor.apply();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                }
            }
        });

    }

    private void getToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                // getResult() rethrows the task's exception when the task failed, so it is read
                // only on success; otherwise token stays null.
                if (task.isSuccessful()) {
                    token = task.getResult();
                }

            }
        });
    }

    /**
     * Gives a 500 ms buzz as feedback for a rejected registration.
     */
    private void runVibrator() {

        //for vibrator
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        //deprecated in API 26

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and above the one-shot VibrationEffect with default amplitude is used.
            // Older devices fall back to the deprecated duration-only call below.
            v.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            v.vibrate(500);
        }

    }

    /**
     * Stores the whole User under users/<userId>, replacing anything already at that path. The
     * complete listener is empty; only the failure listener reacts, with a long toast.
     */
    public void writeNewUser(User user) {
        mDatabase.child("users").child(user.getUserId()).setValue(user)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {

                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                Toast.makeText(getApplicationContext(),getString(R.string.toast_not_successfully), Toast.LENGTH_LONG).show();
            }
        });
    }
}
