package com.velsavo.homeservicesuserapp.moduls;

/**
 * The "notification" part of an FCM message: {"title", "body"}.
 */
public class NotificationModel {

    private String title;
    private String body;

    public NotificationModel(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
