/*
 * Runs the user's chat screen. It reads the user's name and mobile from the "user_data"
 * preferences, listens to the Realtime Database path chat/<mobile>/Messages and redraws the list
 * on every change, and writes new messages there. A second listener on the "request" node sets a
 * flag when any request carries this user's mobile, and only then is sending allowed. That matched
 * request also supplies the title of the FCM topic notification sent to "manager". Both listeners
 * are attached in onCreate and detached in onDestroy.
 */
package com.velsavo.homeservicesuserapp.activitys;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velsavo.homeservicesuserapp.adapters.ChatAdapter;
import com.velsavo.homeservicesuserapp.databinding.ActivityChatBinding;
import com.velsavo.homeservicesuserapp.moduls.Chat;
import com.velsavo.homeservicesuserapp.moduls.NotificationModel;
import com.velsavo.homeservicesuserapp.moduls.Request;
import com.velsavo.homeservicesuserapp.moduls.RootChat;
import com.velsavo.homeservicesuserapp.retrofit.RetrofitApiFCM;
import com.velsavo.homeservicesuserapp.retrofit.RetrofitClientFCM;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.firestore.FirebaseFirestore;
import okhttp3.ResponseBody;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {
    private static final String TAG = "ChatActivity";
    ActivityChatBinding binding;
    FirebaseFirestore db;
    private DatabaseReference mDatabase;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    /**
     * Read once in onCreate. When nothing is stored, mobile falls back to the literal "mobile",
     * and the chat path then becomes chat/mobile/Messages.
     */
    private String name, mobile;
    /**
     * Overwritten by the request listener for each child it scans. When check is true it holds the
     * request whose mobile matched, because the loop stops there.
     */
    private Request request;
    /**
     * Gate for sending. It stays false until the request listener finds a match, and each new
     * request snapshot resets it before rescanning.
     */
    private boolean check;
    /**
     * Kept so onDestroy can detach both listeners.
     */
    private ValueEventListener messagesListener, requestListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferences = getSharedPreferences("user_data", MODE_PRIVATE);
        editor = sharedPreferences.edit();
        name = sharedPreferences.getString("name", "user");
        mobile = sharedPreferences.getString("mobile", "mobile");

        // mobile must be read before this line because it names the per-user branch that every
        // message is read from and written to.
        mDatabase = FirebaseDatabase.getInstance().getReference().child("chat").child(mobile).child("Messages");
        check = false;
        // Until the first request snapshot arrives, check stays false, so a message sent very
        // early gets the prompt instead of being written.
        checkRequest(mobile);
        readMessages();
        binding.btSend.setOnClickListener(new View.OnClickListener() {
            @Override
                public void onClick(View v) {
                    String message = binding.etMessage.getText().toString();
                    sendChat(message);
                    }
                });

    }

    private void writeChat(Chat chat) {
        // push() creates a unique, time-ordered child key, so each message gets its own node and
        // the children read back in send order.
        String id = mDatabase.push().getKey();
        mDatabase.child(id).setValue(chat);
    }

    private void readMessages() {
        // Fires once with the current messages and again on every change under the branch.
        messagesListener = mDatabase.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot== null) return;
                ArrayList<Chat> chats = new ArrayList<>();
                // The whole list is rebuilt from every child on each change rather than appended
                // to. An empty branch yields an empty list.
                for(DataSnapshot dataSnapshots : dataSnapshot.getChildren()){
                    Chat chat = dataSnapshots.getValue(Chat.class);
                    chats.add(chat);
                }
                setAdapterChat(chats);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG, "Error: ", error.toException());
            }
        });
    }
    private void pushNotification(String topic,Chat chat) {
        // The title joins a fixed prefix with the matched request's full name and section, and the
        // body is the message text. This only runs after check is true, so request is the matched
        // record.
        RootChat rootChat = new RootChat("/topics/" + topic, new NotificationModel("رسالة من "+request.getFullName()+"=>"+request.getSection(), chat.getMessage()),
                chat);
        RetrofitApiFCM apiFCM = RetrofitClientFCM.getInstanceRetrofit().create(RetrofitApiFCM.class);
        Call<ResponseBody> responseBodyCall = apiFCM.sendNotificationChat(rootChat);
        // The call is asynchronous and its result is only logged. The message has already been
        // written by this point, so the notification outcome does not affect it.
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Log.d(TAG, "onResponse: ");
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }
    private void checkRequest(String mobile) {
        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference();
        DatabaseReference requestRef = rootRef.child("request");
        requestListener = requestRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // Cleared first so that a snapshot in which the user's request no longer exists
                // blocks sending again.
                check=false;
                for(DataSnapshot dataSnapshot: snapshot.getChildren()){
                    request=dataSnapshot.getValue(Request.class);
                    if(request.getMobileNumber().equals(mobile)){
                        Log.d(TAG, "onDataChange: "+request.getMobileNumber());
                        check=true;
                        break;
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.w(TAG , "Error: ", error.toException());
            }
        });
    }
    private void setAdapterChat(ArrayList<Chat> chat) {
        // A new adapter is built for each snapshot. Scrolling to the last index keeps the newest
        // message in view.
        ChatAdapter chatAdapter = new ChatAdapter(getApplicationContext(), mobile, chat);
        binding.rvChat.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        binding.rvChat.setAdapter(chatAdapter);
        binding.rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);

    }

    private void sendChat(String message) {
        // Empty text is dropped silently, but text made only of spaces is still sent.
        if(message.isEmpty())return;
        if(check){
            //date
            SimpleDateFormat formatDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            String date = formatDate.format(new Date());
            //day
            SimpleDateFormat formatDay = new SimpleDateFormat("E", Locale.getDefault());
            String day = formatDay.format(new Date());
            //time
            SimpleDateFormat formatTime = new SimpleDateFormat("h:mm a", Locale.getDefault());
            String time = formatTime.format(new Date());
            //model Chat
            Chat chat = new Chat(mobile, "+9647000000000",message,1,time,date,day);
            // The message is written before the notification is sent. The input is cleared only
            // after both have been started.
            writeChat(chat);
            pushNotification("manager",chat);
            binding.etMessage.setText("");
        }else {
            // Shown when no request with this mobile exists.
            Snackbar.make(findViewById(android.R.id.content),"قم بطلب خدمة اولا",Snackbar.LENGTH_LONG)
                    .show();
        }
    }

    @Override
    protected void onDestroy() {
        // Without these removals both listeners keep firing after the screen is gone. The request
        // listener is removed through a fresh reference to the same "request" path.
        mDatabase.removeEventListener(messagesListener);
        FirebaseDatabase.getInstance().getReference().child("request").removeEventListener(requestListener);
        super.onDestroy();
    }
}
