/*
 * Exercises the service request form. An empty send is refused with field errors; a filled send
 * asks for confirmation and, once confirmed, stores the request, saves the sender's name and
 * mobile, finishes, and posts one push to the manager topic on the local FCM server. It also
 * checks that the location button asks for fine location when it lacks permission and that the
 * chat button opens chat.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.assertNoMoreFcmPosts;
import static com.velsavo.homeservicesuserapp.TestSupport.count;
import static com.velsavo.homeservicesuserapp.TestSupport.dialog;
import static com.velsavo.homeservicesuserapp.TestSupport.filledRequestForm;
import static com.velsavo.homeservicesuserapp.TestSupport.idle;
import static com.velsavo.homeservicesuserapp.TestSupport.letSnackbarTimeOut;
import static com.velsavo.homeservicesuserapp.TestSupport.next;
import static com.velsavo.homeservicesuserapp.TestSupport.openRequestForm;
import static com.velsavo.homeservicesuserapp.TestSupport.read;
import static com.velsavo.homeservicesuserapp.TestSupport.string;
import static com.velsavo.homeservicesuserapp.TestSupport.takeFcmPost;
import static com.velsavo.homeservicesuserapp.TestSupport.texts;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.velsavo.homeservicesuserapp.activitys.ChatActivity;
import com.velsavo.homeservicesuserapp.activitys.SendRequestActivity;
import com.velsavo.homeservicesuserapp.fragments.ConfirmRequestDialogFragment;
import com.velsavo.homeservicesuserapp.moduls.Request;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SendRequestActivityTest {

    @Test
    public void emptyFormShowsItsErrorsAndSendsNothing() throws Exception {
        SendRequestActivity form = openRequestForm();
        form.findViewById(R.id.send_request_btn_send_request).performClick();
        idle();

        // Each of the three required fields shows the same error on its input layout.
        for (int id : new int[]{R.id.inputLayout_full_name, R.id.inputLayout_mobile, R.id.inputLayout_problem}) {
            assertEquals(string(R.string.error_required), ((TextInputLayout) form.findViewById(id)).getError());
        }
        assertEquals(form.getColor(R.color.error), ((TextView) form.findViewById(R.id.send_request_tv_show_city)).getCurrentTextColor());
        assertTrue(texts(form).contains(string(R.string.error_city)));
        // No dialog, no request node and no FCM post within half a second: validation stops the
        // send before confirmation.
        assertNull(dialog(form, ConfirmRequestDialogFragment.class));
        assertNull(read("request").getValue());
        assertNoMoreFcmPosts();
        letSnackbarTimeOut();
    }

    @Test
    public void confirmedRequestIsStoredAndSentToTheManager() throws Exception {
        // The filled form already has Basra picked and a location fix at 30.5, 47.8 taken by the
        // location button.
        SendRequestActivity form = filledRequestForm("07701234567");
        form.findViewById(R.id.send_request_btn_send_request).performClick();
        idle();
        // Cancel must dismiss the dialog without writing and leave the form open, so the same form
        // can be sent again below.
        dialog(form, ConfirmRequestDialogFragment.class).getView().findViewById(R.id.btn_cancel).performClick();
        idle();
        assertNull(dialog(form, ConfirmRequestDialogFragment.class));
        assertNull(read("request").getValue());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.send_request_btn_send_request).performClick();
        idle();
        dialog(form, ConfirmRequestDialogFragment.class).getView().findViewById(R.id.btn_confirmation).performClick();
        idle();

        // Only the confirmed send writes, so exactly one request exists.
        assertEquals(1, count(read("request")));
        Request request = read("request").getChildren().iterator().next().getValue(Request.class);
        assertEquals("Ali Hassan", request.getFullName());
        assertEquals("07701234567", request.getMobileNumber());
        assertEquals("No power in the kitchen", request.getProblem());
        assertEquals(string(R.string.rb_city_basra), request.getCity());
        // Section and service come from the first section of the first service, which
        // openRequestForm taps.
        assertEquals(string(R.string.tv_establish_electricity), request.getSection());
        assertEquals(string(R.string.tv_electricity_and_electron), request.getService());
        // The fix is stored as latitude and longitude joined by a comma.
        assertEquals("30.5,47.8", request.getLocation());
        SharedPreferences userData = form.getSharedPreferences("user_data", Context.MODE_PRIVATE);
        assertEquals("Ali Hassan", userData.getString("name", null));
        assertEquals("07701234567", userData.getString("mobile", null));
        // The form closes only after a confirmed send; it stayed open after the cancel above.
        assertTrue(form.isFinishing());

        // takeFcmPost waits up to five seconds for the push and checks that it is a POST to
        // /fcm/send.
        JsonObject push = new Gson().fromJson(takeFcmPost(), JsonObject.class);
        assertEquals("/topics/manager", push.get("to").getAsString());
        assertEquals("No power in the kitchen", push.getAsJsonObject("notification").get("body").getAsString());
        assertEquals("07701234567", push.getAsJsonObject("data").get("mobileNumber").getAsString());
        // One push per request: any second post within 500 ms fails the test.
        assertNoMoreFcmPosts();
    }

    @Test
    public void locationWithoutPermissionAsksForIt() {
        SendRequestActivity form = openRequestForm();
        form.findViewById(R.id.send_request_btn_location).performClick();
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(form).getLastRequestedPermission().requestedPermissions);
        // Without the permission the button keeps its own label, so no location was shown on it.
        assertEquals(string(R.string.btn_location), ((TextView) form.findViewById(R.id.send_request_btn_location)).getText());
    }

    @Test
    public void chatButtonOpensChat() {
        SendRequestActivity form = openRequestForm();
        form.findViewById(R.id.fab_chat).performClick();
        next(form, ChatActivity.class);
    }
}
