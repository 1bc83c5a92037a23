package com.velsavo.homeservicesuserapp.moduls;

/**
 * The body posted to FCM's legacy fcm/send: {"to", "notification", "data"}, with the chat as data.
 */
public class RootChat {

    private String to;
    private NotificationModel notification;
    private Chat data;

    public RootChat(String to, NotificationModel notification, Chat data) {
        this.to = to;
        this.notification = notification;
        this.data = data;
    }

    public String getTo() {
        return to;
    }

    public NotificationModel getNotification() {
        return notification;
    }

    public Chat getData() {
        return data;
    }
}
