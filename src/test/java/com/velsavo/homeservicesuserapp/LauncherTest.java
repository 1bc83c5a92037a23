/*
 * Starts whichever activity the app's launch intent names, as the system would. It checks where
 * the launcher routes before registration and where it routes after.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.next;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.velsavo.homeservicesuserapp.activitys.MainActivity;
import com.velsavo.homeservicesuserapp.activitys.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    /**
     * Resolves the launcher class from the package's launch intent instead of naming it. It then
     * advances the main looper three seconds past the splash delay and requires the splash to be
     * finishing.
     */
    private static Activity launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return splash;
    }

    @Test
    public void launcherOpensRegisterThenServicesAfterRegistration() throws Exception {
        // The first launch has no registration flag, so it routes to RegisterActivity. Choosing a
        // city and a gender and submitting must set that flag, so the second launch routes to
        // MainActivity.
        RegisterActivity register = next(launch(), RegisterActivity.class);
        register.findViewById(R.id.btn_city_baghdad).performClick();
        register.findViewById(R.id.btn_gender_feminine).performClick();
        register.findViewById(R.id.register_btn_new_user).performClick();

        next(launch(), MainActivity.class);
    }
}
