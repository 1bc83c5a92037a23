/*
 * Robolectric tests of the services grid, the screens it opens, and the update dialog driven by
 * the database "version" value. Each start idles the looper, so the version listener has already
 * run before dialogs are checked. With nothing written no dialog may appear. After "13" is
 * written, a dialog must show, including after a rotation or a stop and restart.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.clickItem;
import static com.velsavo.homeservicesuserapp.TestSupport.dialog;
import static com.velsavo.homeservicesuserapp.TestSupport.idle;
import static com.velsavo.homeservicesuserapp.TestSupport.next;
import static com.velsavo.homeservicesuserapp.TestSupport.string;
import static com.velsavo.homeservicesuserapp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.activitys.ChatActivity;
import com.velsavo.homeservicesuserapp.activitys.EmergencyNumbersActivity;
import com.velsavo.homeservicesuserapp.activitys.MainActivity;
import com.velsavo.homeservicesuserapp.activitys.SectionActivity;
import com.velsavo.homeservicesuserapp.fragments.UpdateAppDialogFragment;
import com.velsavo.homeservicesuserapp.moduls.Service;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup drives the activity from create to resume. idle lets the first version snapshot
     * arrive, so any dialog has already been added.
     */
    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    @Test
    public void serviceTapOpensItsSections() {
        MainActivity main = start();
        RecyclerView services = main.findViewById(R.id.rvServices);
        // The grid has thirteen tiles in two columns. The tests use position 1 as the solar cell
        // service and position 12 as the emergency numbers entry.
        assertEquals(13, services.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) services.getLayoutManager()).getSpanCount());
        assertTrue(texts(main).contains(string(R.string.tv_solar_cells_services)));

        clickItem(services, 1);
        // Unlike get, peek leaves the started intent in the queue.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        Service service = (Service) intent.getSerializableExtra("services");
        assertEquals(string(R.string.tv_solar_cells_services), service.getNameService());
        SectionActivity sections = next(main, SectionActivity.class);
        assertTrue(texts(sections).contains(string(R.string.tv_solar_cell_repair)));
    }

    @Test
    public void emergencyNumbersTapShowsTheCities() {
        MainActivity main = start();
        clickItem(main.findViewById(R.id.rvServices), 12);
        EmergencyNumbersActivity emergency = next(main, EmergencyNumbersActivity.class);
        assertTrue(texts(emergency).contains(string(R.string.rb_city_basra)));
        assertTrue(texts(emergency).contains(string(R.string.rb_city_kirkuk)));
    }

    @Test
    public void chatButtonOpensChat() {
        MainActivity main = start();
        main.findViewById(R.id.fab_chat).performClick();
        next(main, ChatActivity.class);
    }

    @Test
    public void updateDialogShowsOnlyForAnotherVersion() {
        // When no version is stored, no update dialog is added.
        assertNull(dialog(start(), UpdateAppDialogFragment.class));

        FirebaseDatabase.getInstance().getReference().child("version").setValue("13");
        MainActivity main = start();
        UpdateAppDialogFragment update = dialog(main, UpdateAppDialogFragment.class);
        assertNotNull(update);
        // The update button must start an ACTION_VIEW intent whose URI contains details?id=.
        // Cancel must then remove the dialog.
        update.getView().findViewById(R.id.btn_up_date).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("details?id="));

        update.getView().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertNull(dialog(main, UpdateAppDialogFragment.class));
    }

    @Test
    public void updateDialogsLeftByARotationAllClose() {
        FirebaseDatabase.getInstance().getReference().child("version").setValue("13");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // After recreate, the test expects two dialogs. One is the dialog restored from saved
        // state and the other comes from the new activity's version listener.
        controller.recreate();
        idle();
        MainActivity main = controller.get();
        List<Fragment> dialogs = new ArrayList<>(main.getSupportFragmentManager().getFragments());
        assertEquals(2, dialogs.size());
        // Reversed so the newest dialog is cancelled first. Afterwards no update dialog may
        // remain.
        Collections.reverse(dialogs);
        for (Fragment shown : dialogs) {
            shown.getView().findViewById(R.id.btn_cancel).performClick();
            idle();
        }
        assertNull(dialog(main, UpdateAppDialogFragment.class));
    }

    @Test
    public void versionChangeWhileStoppedShowsTheDialogOnReturn() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        controller.pause().stop();
        // The version changes while the activity is stopped. The dialog must still be shown once
        // it restarts and resumes.
        FirebaseDatabase.getInstance().getReference().child("version").setValue("13");
        idle();
        controller.restart().resume();
        idle();
        assertNotNull(dialog(controller.get(), UpdateAppDialogFragment.class));
    }
}
