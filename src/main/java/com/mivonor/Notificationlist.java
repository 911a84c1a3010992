/*
 * Holds the reply of the notification list request as plain fields for a JSON converter.
 * Notification carries the status, show_status and message strings that Notificationresult
 * branches on, plus a list of Data rows. Each row has id, title, description and created_at
 * strings. The constructors start every string at "" and the list empty.
 */
package com.mivonor;

import java.util.ArrayList;

/**
 * Holder of the notification list reply (ApiInterface.callNotification).
 */
public class Notificationlist {

    /**
     * Reply of send_notification_listing: the standard status fields and the notifications.
     */
    public static class Notification {
        private String status;
        private String show_status;
        private String message;
        private ArrayList<Data> data;

        /**
         * Gson creates objects through this no-arg constructor, so fields missing from the reply
         * keep these defaults. An explicit JSON null replaces them with null.
         */
        public Notification() {
            status = "";
            show_status = "";
            message = "";
            data = new ArrayList<>();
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

        /**
         * Returns the list itself, not a copy. Notificationresult copies its elements into its own
         * list.
         */
        public ArrayList<Data> getData() {
            return data;
        }

        public void setData(ArrayList<Data> data) {
            this.data = data;
        }

        /**
         * Used for logging. data prints through the list's toString, and Data has no toString of
         * its own, so its rows print as object references.
         */
        @Override
        public String toString() {
            return "Notification{" +
                    "status='" + status + '\'' +
                    ", show_status='" + show_status + '\'' +
                    ", message='" + message + '\'' +
                    ", data=" + data +
                    '}';
        }

        /**
         * One notification: its id, title, text and creation time.
         */
        public static class Data {
            private String id;
            private String title;
            private String description;
            private String created_at;

            /**
             * The empty-string defaults let the adapter show blank text when the reply omits a
             * field.
             */
            public Data() {
                id = "";
                title = "";
                description = "";
                created_at = "";
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }
        }
    }
}
