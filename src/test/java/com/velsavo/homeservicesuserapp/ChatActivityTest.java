/*
 * Robolectric tests of the chat screen, driven through its widgets, with database contents and
 * captured FCM posts checked through TestSupport helpers. Whether sending works depends on a
 * stored mobile number. One test has none and expects a refusal; another first confirms a request
 * through SendRequestActivity so the number is stored. Every action is followed by idle, so
 * database listeners and callbacks have run before anything is asserted.
 */
package com.velsavo.homeservicesuserapp;

import static com.velsavo.homeservicesuserapp.TestSupport.assertNoMoreFcmPosts;
import static com.velsavo.homeservicesuserapp.TestSupport.dialog;
import static com.velsavo.homeservicesuserapp.TestSupport.filledRequestForm;
import static com.velsavo.homeservicesuserapp.TestSupport.idle;
import static com.velsavo.homeservicesuserapp.TestSupport.letSnackbarTimeOut;
import static com.velsavo.homeservicesuserapp.TestSupport.read;
import static com.velsavo.homeservicesuserapp.TestSupport.takeFcmPost;
import static com.velsavo.homeservicesuserapp.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velsavo.homeservicesuserapp.activitys.ChatActivity;
import com.velsavo.homeservicesuserapp.activitys.SendRequestActivity;
import com.velsavo.homeservicesuserapp.fragments.ConfirmRequestDialogFragment;
import com.velsavo.homeservicesuserapp.moduls.Chat;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private static ChatActivity openChat() {
        return openChat(Robolectric.buildActivity(ChatActivity.class));
    }

    /**
     * setup runs create, start and resume. idle then drains posted work, so the first database
     * snapshot has arrived before the test touches the list.
     */
    private static ChatActivity openChat(ActivityController<ChatActivity> controller) {
        ChatActivity chat = controller.setup().get();
        idle();
        return chat;
    }

    /**
     * Types the text, clicks send, then idles so the database write, the list update and any FCM
     * enqueue have finished before the caller asserts.
     */
    private static void send(ChatActivity chat, String message) {
        ((EditText) chat.findViewById(R.id.et_message)).setText(message);
        chat.findViewById(R.id.bt_send).performClick();
        idle();
    }

    @Test
    public void chatBeforeAnyRequestAsksForOne() throws Exception {
        ChatActivity chat = openChat();
        // With no stored mobile the send is refused. A prompt appears, the typed text stays in the
        // box, nothing is written under chat, and no FCM post is made.
        send(chat, "hello");
        assertTrue(texts(chat).contains("قم بطلب خدمة اولا"));
        assertEquals("hello", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
        assertNull(read("chat").getValue());
        assertNoMoreFcmPosts();
        // Lets the snackbar run out its timeout before the test ends.
        letSnackbarTimeOut();
    }

    @Test
    public void closedChatNoLongerFollowsMessages() {
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class);
        RecyclerView rows = openChat(controller).findViewById(R.id.rv_chat);
        RecyclerView.Adapter<?> shown = rows.getAdapter();
        // The activity is destroyed before a message is written under chat/mobile/Messages. The
        // list must keep the same adapter object, showing that no listener still attached rebuilt
        // it.
        controller.pause().stop().destroy();
        FirebaseDatabase.getInstance().getReference().child("chat/mobile/Messages").push()
                .setValue(new Chat("+9647000000000", "mobile", "reply", 1, "9:00 AM", "01-01-2026", "Thu"));
        idle();
        assertSame(shown, rows.getAdapter());
    }

    @Test
    public void messagesAfterARequestAreStoredSentAndListed() throws Exception {
        // A request is sent and confirmed first so "user_data" holds mobile 07800000001.
        // takeFcmPost then consumes that request's post, leaving only chat posts to check.
        SendRequestActivity form = filledRequestForm("07800000001");
        form.findViewById(R.id.send_request_btn_send_request).performClick();
        idle();
        dialog(form, ConfirmRequestDialogFragment.class).getView().findViewById(R.id.btn_confirmation).performClick();
        idle();
        takeFcmPost();

        ChatActivity chat = openChat();
        // The empty send must add no row and no post. That is why two typed messages plus one
        // reply give exactly three rows.
        send(chat, "");
        send(chat, "first");
        send(chat, "second");
        // The reply is written straight to the database under this mobile's key. It must appear as
        // the third row, showing its time text.
        FirebaseDatabase.getInstance().getReference().child("chat/07800000001/Messages").push()
                .setValue(new Chat("+9647000000000", "07800000001", "reply", 1, "9:00 AM", "01-01-2026", "Thu"));
        idle();

        assertEquals("", ((EditText) chat.findViewById(R.id.et_message)).getText().toString());
        RecyclerView rows = chat.findViewById(R.id.rv_chat);
        assertEquals(3, rows.getAdapter().getItemCount());
        String[] messages = {"first", "second", "reply"};
        // Row kinds are 1 for the user's own messages and 0 for the reply. The reply's Chat type
        // is also 1, so the view type is not taken from that field.
        int[] kinds = {1, 1, 0};
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            assertEquals(kinds[i], row.getItemViewType());
            assertEquals(messages[i], ((TextView) row.itemView.findViewById(R.id.tv_chat_text)).getText().toString());
        }
        assertEquals("9:00 AM", ((TextView) rows.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_time)).getText());

        // Each typed message produced one FCM post, in order, to the manager topic. The message is
        // in data and the form's name is in the title. The final check proves that the empty send
        // and the reply posted nothing.
        for (String message : new String[]{"first", "second"}) {
            JsonObject push = new Gson().fromJson(takeFcmPost(), JsonObject.class);
            assertEquals("/topics/manager", push.get("to").getAsString());
            assertEquals(message, push.getAsJsonObject("data").get("message").getAsString());
            assertTrue(push.getAsJsonObject("notification").get("title").getAsString().contains("Ali Hassan"));
        }
        assertNoMoreFcmPosts();
    }
}
