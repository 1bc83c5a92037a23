/*
 * Drives the registration screen under Robolectric: it clicks city and gender buttons and the
 * register button, then checks the button colours, the user stored in the in-memory database, the
 * "restricted" preference and the next screen. A second case leaves the city unpicked and checks
 * that only the city is flagged and that nothing is written or started.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.count;
import static com.velsavo.homeservicesuserapp.TestSupport.idle;
import static com.velsavo.homeservicesuserapp.TestSupport.letSnackbarTimeOut;
import static com.velsavo.homeservicesuserapp.TestSupport.next;
import static com.velsavo.homeservicesuserapp.TestSupport.read;
import static com.velsavo.homeservicesuserapp.TestSupport.string;
import static com.velsavo.homeservicesuserapp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.widget.TextView;

import com.velsavo.homeservicesuserapp.activitys.MainActivity;
import com.velsavo.homeservicesuserapp.activitys.RegisterActivity;
import com.velsavo.homeservicesuserapp.moduls.User;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private RegisterActivity activity;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, and idle() then runs 100 ms
        // of queued main-looper work.
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        idle();
    }

    /**
     * The cast throws if the button's background is not a plain colour.
     */
    private int colour(int buttonId) {
        return ((ColorDrawable) activity.findViewById(buttonId).getBackground()).getColor();
    }

    @Test
    public void registerWithBothPicksStoresUserAndOpensServices() {
        int yellow = activity.getColor(R.color.color_yellow);
        int unpicked = activity.getColor(R.color.color_bak_btn);
        // The second city click must clear the first, so only Najaf ends yellow.
        activity.findViewById(R.id.btn_city_basra).performClick();
        activity.findViewById(R.id.btn_city_najaf).performClick();
        activity.findViewById(R.id.btn_gender_male).performClick();
        assertEquals(yellow, colour(R.id.btn_city_najaf));
        assertEquals(unpicked, colour(R.id.btn_city_basra));
        assertEquals(unpicked, colour(R.id.btn_city_mosul));
        assertEquals(yellow, colour(R.id.btn_gender_male));
        assertEquals(unpicked, colour(R.id.btn_gender_feminine));

        activity.findViewById(R.id.register_btn_new_user).performClick();

        // read() listens and idles, so the snapshot holds the click's write; one child means
        // exactly one user was stored.
        DataSnapshot users = read("users");
        assertEquals(1, count(users));
        User user = users.getChildren().iterator().next().getValue(User.class);
        assertEquals(string(R.string.rb_city_najaf), user.getCity());
        assertEquals(string(R.string.rb_gender_male), user.getGender());
        assertEquals(FirebaseMessaging.getInstance().getToken().getResult(), user.getToken());
        // The flag reads false when it is absent, so true proves the click wrote it.
        assertTrue(activity.getSharedPreferences("restricted", Context.MODE_PRIVATE).getBoolean("isRestricted", false));
        next(activity, MainActivity.class);
    }

    @Test
    public void missingPickMarksItVibratesAndWritesNothing() {
        activity.findViewById(R.id.btn_gender_feminine).performClick();
        activity.findViewById(R.id.register_btn_new_user).performClick();
        idle();

        int error = activity.getColor(R.color.error);
        // Only the missing pick is flagged: the city label turns the error colour and its message
        // shows, while the gender label and message do not.
        assertEquals(error, ((TextView) activity.findViewById(R.id.register_tv_show_city)).getCurrentTextColor());
        assertNotEquals(error, ((TextView) activity.findViewById(R.id.register_tv_gender)).getCurrentTextColor());
        assertTrue(texts(activity).contains(string(R.string.error_city)));
        assertFalse(texts(activity).contains(string(R.string.error_gender)));
        // The shadow vibrator records how long the last vibration lasted.
        assertEquals(500, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // No users node, no flag and no started activity together show the click stopped before
        // writing anything.
        assertNull(read("users").getValue());
        assertFalse(activity.getSharedPreferences("restricted", Context.MODE_PRIVATE).getBoolean("isRestricted", false));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The snackbar shown here would otherwise still be current when the next test starts.
        letSnackbarTimeOut();
    }
}
