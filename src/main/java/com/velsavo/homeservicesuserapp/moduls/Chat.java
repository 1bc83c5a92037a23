/*
 * A plain holder for one message. All seven fields are set together by the full constructor and
 * cannot be changed afterwards, because there are no setters.
 */
package com.velsavo.homeservicesuserapp.moduls;

/**
 * One chat message, stored under chat/<mobile>/Messages/<push key>. The no-argument constructor
 * and the getters let the database client read it back.
 */
public class Chat {

    private String sender;
    private String receiver;
    private String message;
    /**
     * Stored as given. Nothing in this class interprets the code.
     */
    private int type;
    /**
     * Time, date and day are kept as preformatted strings, so they compare as text, not as
     * instants.
     */
    private String time;
    private String date;
    private String day;

    public Chat() {
    }

    public Chat(String sender, String receiver, String message, int type, String time, String date, String day) {
        this.sender = sender;
        this.receiver = receiver;
        this.message = message;
        this.type = type;
        this.time = time;
        this.date = date;
        this.day = day;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMessage() {
        return message;
    }

    public int getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }
}
