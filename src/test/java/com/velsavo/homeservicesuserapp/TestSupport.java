package com.velsavo.homeservicesuserapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.activitys.MainActivity;
import com.velsavo.homeservicesuserapp.activitys.SectionActivity;
import com.velsavo.homeservicesuserapp.activitys.SendRequestActivity;
import com.velsavo.homeservicesuserapp.databinding.ActivitySendRequestBinding;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shared steps of the tests: the local FCM endpoint, reading the database, and walking from one
 * screen to the next as the app starts them.
 */
final class TestSupport {
    /** FCM for the whole run: RetrofitClientFCM reaches it through the fcm.url setting. */
    static final MockWebServer FCM = new MockWebServer();

    static {
        FCM.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"success\":1}");
            }
        });
        try {
            FCM.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("fcm.url", FCM.url("/").toString());
    }

    private TestSupport() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Lets a snackbar that the test showed time out. Snackbars queue app-wide, so one still current
     * when its test ends would hold back the next test's snackbar, which the GC may then take.
     */
    static void letSnackbarTimeOut() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** The body of the next post to the local FCM, which must come within five seconds. */
    static String takeFcmPost() throws InterruptedException {
        RecordedRequest request = FCM.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST /fcm/send HTTP/1.1", request.getRequestLine());
        return request.getBody().readUtf8();
    }

    static void assertNoMoreFcmPosts() throws InterruptedException {
        assertNull(FCM.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    /** The node at the path as a listener of the app's database hears it. */
    static DataSnapshot read(String path) {
        final DataSnapshot[] heard = new DataSnapshot[1];
        FirebaseDatabase.getInstance().getReference().child(path).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                heard[0] = snapshot;
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
        idle();
        return heard[0];
    }

    static int count(DataSnapshot snapshot) {
        int children = 0;
        for (DataSnapshot ignored : snapshot.getChildren()) {
            children++;
        }
        return children;
    }

    /** Builds the activity that the given one started last, which must be of the expected class. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, intent).setup().get();
        idle();
        return activity;
    }

    static void clickItem(RecyclerView recyclerView, int position) {
        recyclerView.scrollToPosition(position);
        idle();
        recyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The texts that the screen shows, snackbars included. */
    static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The dialog fragment of that class that the activity shows, or null. */
    static <T extends DialogFragment> T dialog(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** From the services screen to the sections of the service at that position. */
    static SectionActivity openService(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        clickItem(main.findViewById(R.id.rvServices), position);
        return next(main, SectionActivity.class);
    }

    /** From the services screen to the request form of the first section of the first service. */
    static SendRequestActivity openRequestForm() {
        SectionActivity sections = openService(0);
        clickItem(sections.findViewById(R.id.section_rv_section), 0);
        return next(sections, SendRequestActivity.class);
    }

    /** The request form, filled in: city and location too. */
    static SendRequestActivity filledRequestForm(String mobile) {
        SendRequestActivity form = openRequestForm();
        ActivitySendRequestBinding binding = ActivitySendRequestBinding.bind(
                form.<ViewGroup>findViewById(android.R.id.content).getChildAt(0));
        binding.sendRequestEtFullName.setText("Ali Hassan");
        binding.sendRequestEtMobile.setText(mobile);
        binding.sendRequestEtProblem.setText("No power in the kitchen");
        binding.rbCityBasra.setChecked(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(30.5);
        location.setLongitude(47.8);
        shadowOf((LocationManager) form.getSystemService(Activity.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        binding.sendRequestBtnLocation.performClick();
        return form;
    }
}
