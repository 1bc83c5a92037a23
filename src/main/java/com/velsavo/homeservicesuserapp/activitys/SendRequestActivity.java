/*
 * Validates the request form, lets the user optionally attach a position, and hands a built
 * Request to a confirmation dialog. Nothing is written until the dialog's confirm callback runs.
 * Every field check runs before the early return, so all missing fields are flagged on the same
 * tap. The location string starts empty and is filled only when a last-known-location lookup
 * succeeds. On confirm, writeRequest stores the record, saves the contact preferences and queues
 * the FCM post in that order, and then the activity finishes.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.databinding.ActivitySendRequestBinding;
import com.velsavo.homeservicesuserapp.fragments.ConfirmRequestDialogFragment;
import com.velsavo.homeservicesuserapp.moduls.NotificationModel;
import com.velsavo.homeservicesuserapp.moduls.Request;
import com.velsavo.homeservicesuserapp.moduls.RootModel;
import com.velsavo.homeservicesuserapp.moduls.Section;
import com.velsavo.homeservicesuserapp.retrofit.RetrofitApiFCM;
import com.velsavo.homeservicesuserapp.retrofit.RetrofitClientFCM;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The request form for the Section passed in the "section" extra. A confirmed request is written
 * under request/<push key>, the name and mobile go to the "user_data" preferences that ChatActivity
 * reads, and the manager is notified through FCM.
 */
public class SendRequestActivity extends AppCompatActivity {
    private static final String TAG = "SendRequestActivity";
    /**
     * Request code sent with the fine-location permission prompt.
     */
    private static final int REQUEST_LOCATION = 1;
    ActivitySendRequestBinding binding;
    private DatabaseReference mDatabase;
    /**
     * Editor on the "user_data" preferences. It is opened once in onCreate and used only by
     * writeRequest, and its changes are committed through apply.
     */
    private SharedPreferences.Editor editor;
    private Section section;
    /**
     * Stays empty until getLocation succeeds. After that it holds "latitude,longitude" from the
     * last known fix, for example 33.3 and 44.4 give "33.3,44.4".
     */
    private String location = "";
    /**
     * Kept in a field so the anonymous confirm and cancel callbacks can dismiss the dialog that
     * invoked them.
     */
    private ConfirmRequestDialogFragment confirmRequestDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        editor = getSharedPreferences("user_data", MODE_PRIVATE).edit();
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // The caller must pass a Serializable Section under "section". Its name fills the header,
        // and its section and service names go into every Request built here.
        section = (Section) getIntent().getSerializableExtra("section");
        binding.sendRequestTvSection.setText(section.getNameSection());

        binding.sendRequestBtnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
            }
        });

        binding.sendRequestBtnSendRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRequest();
            }
        });

        binding.fabChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), ChatActivity.class));
            }
        });
    }

    private void getLocation() {
        // Without the fine-location grant, this call only asks for the permission and returns. The
        // user has to tap again after granting to read a position.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // GPS is tried first, then the network provider. Either can return null when the device
        // has no cached fix; if both do, location and the button label stay unchanged.
        Location lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (lastLocation == null) {
            lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (lastLocation != null) {
            location = lastLocation.getLatitude() + "," + lastLocation.getLongitude();
            binding.sendRequestBtnLocation.setText(location);
        }
    }

    private void sendRequest() {
        // All three required fields are read before any early return, so each field's error is set
        // or cleared on this tap.
        String fullName = requiredText(binding.inputLayoutFullName, binding.sendRequestEtFullName);
        String mobile = requiredText(binding.inputLayoutMobile, binding.sendRequestEtMobile);
        String problem = requiredText(binding.inputLayoutProblem, binding.sendRequestEtProblem);
        String city = "";
        RadioButton[] cities = {binding.rbCityBabylon, binding.rbCityBaghdad, binding.rbCityBasra,
                binding.rbCityDiwaniyah, binding.rbCityKarbala, binding.rbCityKirkuk,
                binding.rbCityMosul, binding.rbCityMuthanna};
        // The loop keeps the text of the last checked button in array order. With one button
        // checked that is the chosen city; with none checked, city stays empty.
        for (RadioButton rbCity : cities) {
            if (rbCity.isChecked()) {
                city = rbCity.getText().toString();
            }
        }
        // Radio buttons have no error slot like the text layouts have, so a missing city is
        // flagged by recolouring its label and showing a snackbar.
        if (city.isEmpty()) {
            binding.sendRequestTvShowCity.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.error));
            Snackbar.make(findViewById(android.R.id.content), getString(R.string.error_city), Snackbar.LENGTH_LONG).show();
        }
        // Any empty field stops here, before the dialog is built, so nothing is shown or written.
        if (fullName.isEmpty() || mobile.isEmpty() || problem.isEmpty() || city.isEmpty()) {
            return;
        }

        final Request request = new Request(fullName, mobile, problem, city, section.getNameSection(),
                section.getNameService(), String.valueOf(binding.sendRequestEtDiscountCode.getText()).trim(), location);
        confirmRequestDialogFragment = ConfirmRequestDialogFragment.newInstance(new ConfirmRequestDialogFragment.SetOnClickListenerConfirmDialog() {
            @Override
            public void onClickConfirm() {
                // Confirm writes the record and sends the notification, then ends this form.
                writeRequest(request);
                confirmRequestDialogFragment.dismiss();
                finish();
            }

            @Override
            public void onClickCancel() {
                // Cancel only closes the dialog, so the form keeps its entries for editing.
                confirmRequestDialogFragment.dismiss();
            }
        });
        confirmRequestDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * The field's trimmed text; an empty one sets the required error on its layout.
     */
    private String requiredText(TextInputLayout layout, TextInputEditText editText) {
        String text = String.valueOf(editText.getText()).trim();
        // Passing null clears an error left by an earlier failed tap, so a field that is now
        // filled loses its message.
        layout.setError(text.isEmpty() ? getString(R.string.error_required) : null);
        return text;
    }

    private void writeRequest(Request request) {
        // push() generates a new time-ordered unique key on the device. Each confirmed request
        // therefore gets its own child under request and never overwrites another.
        String id = mDatabase.child("request").push().getKey();
        mDatabase.child("request").child(id).setValue(request);
        // These are saved once the write has been issued, not once it completes. A later request
        // overwrites both values.
        editor.putString("name", request.getFullName());
        editor.putString("mobile", request.getMobileNumber());
        editor.apply();
        pushNotification(request);
    }

    private void pushNotification(Request request) {
        // The topic routes the post to devices subscribed to the manager topic. The title is a
        // fixed prefix plus the section name, the body is the problem text, and the whole Request
        // travels as data.
        RootModel rootModel = new RootModel("/topics/manager",
                new NotificationModel("طلب جديد: " + request.getSection(), request.getProblem()), request);
        RetrofitApiFCM apiFCM = RetrofitClientFCM.getInstanceRetrofit().create(RetrofitApiFCM.class);
        Call<ResponseBody> responseBodyCall = apiFCM.sendNotification(rootModel);
        // The post is asynchronous and its outcome is only logged. A failure neither undoes the
        // database write nor tells the user.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "onResponse: ");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.w(TAG, "onFailure: ", t);
            }
        });
    }
}
