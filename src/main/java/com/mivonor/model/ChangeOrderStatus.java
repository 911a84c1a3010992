/*
 * Holds the three reply strings as plain mutable fields; a new instance starts with each one empty
 * rather than null, and each setter stores whatever it is given, null included.
 */
package com.mivonor.model;

/**
 * Reply of changeOrderStatus: only the standard status, show_status and message.
 */
public class ChangeOrderStatus {
    private String status;
    private String show_status;
    private String message;

    public ChangeOrderStatus() {
        status = "";
        show_status = "";
        message = "";
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShow_status() {
        return show_status;
    }

    public void setShow_status(String show_status) {
        this.show_status = show_status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // A null field prints as the word null, for example status='null', because string
        // concatenation turns a null reference into that text.
        return "ChangeOrderStatus{" +
                "status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

}
