/*
 * Turns incoming Firebase messages that carry a notification payload into system notifications
 * that open the splash screen when tapped. Each message bumps a static counter used as both
 * notification id and PendingIntent request code, so new notifications pile up rather than replace
 * one another. An optional picture_url data entry is downloaded and shown as a big picture.
 */
package com.velsavo.homeservicesuserapp.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.velsavo.homeservicesuserapp.R;
import com.velsavo.homeservicesuserapp.activitys.SplashScreenActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Static and not stored anywhere, so it starts again at zero whenever the process restarts.
     */
    private static int NOTIFICATION_ID = 0;

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Only a message with a notification payload is shown, because its title and body fill
        // every field below.
        if (message.getNotification() != null) {
            sendNotification(message.getNotification(), message.getData());
        }
    }

    private void sendNotification(RemoteMessage.Notification notification, Map<String, String> data) {

        // Incremented before use, so the first notification gets id and request code 1.
        NOTIFICATION_ID++;

        Intent i;
        i = new Intent(this, SplashScreenActivity.class);
        i.putExtra("key", "key");
        // If the splash activity is already in the task, the activities above it are finished
        // rather than stacking another copy on top.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id as request code gives each notification its own PendingIntent, as
        // extras do not tell them apart and FLAG_ONE_SHOT lets each fire once.
        PendingIntent pi = PendingIntent.getActivity(this, NOTIFICATION_ID,
                i, PendingIntent.FLAG_ONE_SHOT);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, "channel_id")
                .setContentTitle(notification.getTitle())
                .setContentText(notification.getBody())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pi)
                .setContentInfo(notification.getTitle())
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(notification.getBody()))
                .setSmallIcon(R.drawable.ic_logo);

        try {
            // A missing or empty picture_url keeps the BigTextStyle set above.
            String picture_url = data.get("picture_url");
            if (picture_url != null && !"".equals(picture_url)) {
                URL url = new URL(picture_url);
                // The download blocks the thread running onMessageReceived until the image has
                // been read.
                InputStream in = url.openConnection().getInputStream();
                Bitmap bigPicture = BitmapFactory.decodeStream(in);
                in.close();
                // Replaces the BigTextStyle, so the body shows as summary text under the picture.
                mBuilder.setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bigPicture)
                                .setSummaryText(notification.getBody())
                );
            }
        } catch (IOException e) {
            // A failed download loses only the picture; the notification is still posted with the
            // text style.
            e.printStackTrace();
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O, and this id must match the one given to the builder
        // for the notification to appear there.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = "channel_id";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "channel_name",
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription("channel description");
            notificationManager.createNotificationChannel(channel);
        }

        // Each message gets its own notification unless a counter value repeats.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }
}
