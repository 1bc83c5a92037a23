package com.velsavo.homeservicesuserapp.moduls;

/**
 * The body posted to FCM's legacy fcm/send: {"to", "notification", "data"}, with the request as data.
 */
public class RootModel {

    private String to;
    private NotificationModel notification;
    private Request data;

    public RootModel(String to, NotificationModel notification, Request data) {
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

    public Request getData() {
        return data;
    }
}
