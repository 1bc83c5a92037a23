/*
 * Checks the notifications built by the messaging service. A normal message gives title, body,
 * channel and a tap intent that opens the splash. A data-only message gives nothing, and a picture
 * URL gives a big-picture layout. Messages arrive through startCommand with gcm.* extras. Each
 * test gets a fresh Robolectric application, so notification counts start at zero.
 */
package com.velsavo.homeservicesuserapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.velsavo.homeservicesuserapp.activitys.SplashScreenActivity;
import com.velsavo.homeservicesuserapp.services.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class MessagingServiceTest {

    /** Delivers the message as the stand-in's delivery path does and waits for its notification. */
    private static Notification deliver(Intent message) throws InterruptedException {
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
        // Polls up to 100 times at 50 ms, about five seconds in all. The notification can be
        // posted after startCommand returns, for example after a picture has been downloaded.
        for (int i = 0; i < 100 && notifications.size() == 0; i++) {
            Thread.sleep(50);
        }
        // Exactly one notification is expected per delivery.
        assertEquals(1, notifications.size());
        return notifications.getAllNotifications().get(0);
    }

    @Test
    public void deliveredMessageShowsANotificationThatOpensTheApp() throws Exception {
        Notification notification = deliver(new Intent()
                .putExtra("gcm.notification.title", "Your request").putExtra("gcm.notification.body", "On the way"));
        assertEquals("channel_id", notification.getChannelId());
        assertEquals("Your request", notification.extras.getString(Notification.EXTRA_TITLE));
        // The body is read from EXTRA_BIG_TEXT, so a message without a picture uses the big-text
        // layout.
        assertEquals("On the way", notification.extras.getString(Notification.EXTRA_BIG_TEXT));
        // The tap intent must target the splash, so opening the notification follows the
        // launcher's routing.
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessageShowsNothing() {
        // A data-only message with an empty picture_url and no notification part is handed to
        // onMessageReceived directly, so the zero count can be checked without waiting.
        Bundle message = new Bundle();
        message.putString("picture_url", "");
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        assertEquals(0, shadowOf((NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).size());
    }

    @Test
    public void pictureUrlGivesABigPicture() throws Exception {
        // A local web server serves the app's own logo bytes as the picture. The download needs no
        // outside network and yields an image that decodes.
        MockWebServer pictures = new MockWebServer();
        pictures.enqueue(new MockResponse().setBody(new Buffer().write(
                Files.readAllBytes(Paths.get("src/main/res/drawable/ic_logo.png")))));
        pictures.start();
        try {
            Notification notification = deliver(new Intent().putExtra("gcm.notification.title", "Offer")
                    .putExtra("gcm.notification.body", "Half price").putExtra("picture_url", pictures.url("/offer.png").toString()));
            // With a picture, the body becomes the summary text and the template is
            // BigPictureStyle.
            assertEquals("Half price", notification.extras.getString(Notification.EXTRA_SUMMARY_TEXT));
            assertEquals(Notification.BigPictureStyle.class.getName(), notification.extras.getString(Notification.EXTRA_TEMPLATE));
        } finally {
            pictures.shutdown();
        }
    }
}
