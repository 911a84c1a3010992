/*
 * Holds a comment-list response made of a comment id, status, show_status and message strings, and
 * a list of Displaycomment entries. Each entry can hold its own replies as a nested list of the
 * same type, so the data forms a tree. Both classes are Parcelable, so the whole tree can be
 * flattened into an Android Parcel and rebuilt. In each class, writeToParcel and the Parcel
 * constructor must touch the fields in the same order, because a Parcel is read back by position
 * with no field names. The outer class declares only its Parcel constructor, so instances are
 * normally created through CREATOR.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * This class display all the comment's data
 */
public class AllCommentdata implements Parcelable {
    private String comment_id;
    private String status;
    private String show_status;
    private String message;
    /**
     * List of comments in the response. It can be null after unparceling if a null list was
     * written, because writeTypedList marks null with a length of -1 and createTypedArrayList
     * turns that back into null.
     */
    private ArrayList<Displaycomment> comment_data;

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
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

    public ArrayList<Displaycomment> getComment_data() {
        return comment_data;
    }

    public void setComment_data(ArrayList<Displaycomment> comment_data) {
        this.comment_data = comment_data;
    }

    /**
     * Rebuilds the object from a Parcel in the exact order writeToParcel uses: four strings, then
     * the typed list. Reordering either side shifts every later value into the wrong field.
     */
    protected AllCommentdata(Parcel in) {
        comment_id = in.readString();
        status = in.readString();
        show_status = in.readString();
        message = in.readString();
        // Each list element is rebuilt by Displaycomment.CREATOR, which itself reads replied_data,
        // so nested replies come back at every depth that was written.
        comment_data = in.createTypedArrayList(Displaycomment.CREATOR);

    }

    /**
     * The framework looks up this static field by name to recreate objects, so it must stay public
     * static final and be named CREATOR.
     */
    public static final Creator<AllCommentdata> CREATOR = new Creator<AllCommentdata>() {
        @Override
        public AllCommentdata createFromParcel(Parcel in) {
            return new AllCommentdata(in);
        }

        @Override
        public AllCommentdata[] newArray(int size) {
            return new AllCommentdata[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_id);
        dest.writeString(status);
        dest.writeString(show_status);
        dest.writeString(message);

        // Writes a length and then each element's own writeToParcel, without class names, so the
        // reader must already know the element type is Displaycomment.
        dest.writeTypedList(comment_data);
    }

    /**
     * One comment as shown in a list. Through replied_data it acts as a tree node whose children
     * are replies of the same type.
     */
    public static class Displaycomment implements Parcelable {
        /**
         * Leaves every field null; the setters fill it in.
         */
        public Displaycomment() {
        }

        private String comment;
        private String comment_image;
        private String comment_id;
        private String post_id;
        private String created_date;
        private String created_time;
        private String writer_id;
        private String writer_name;
        private String poster_id;
        private String current_time;
        private String current_date;
        private String modified_flag;
        private String comment_likes;
        private String comment_is_like;


        /**
         * Replies to this comment, which may be null. Each reply can carry its own replies, so
         * parceling and toString both walk the whole subtree.
         */
        private ArrayList<Displaycomment> replied_data;


        @Override
        public String toString() {
            // Builds a debug string. replied_data is printed through ArrayList.toString, which
            // calls toString on each reply, so nested replies appear inline at every level.
            return "Displaycomment{" +
                    "comment='" + comment + '\'' +
                    ", comment_image='" + comment_image + '\'' +
                    ", comment_id='" + comment_id + '\'' +
                    ", post_id='" + post_id + '\'' +
                    ", created_date='" + created_date + '\'' +
                    ", created_time='" + created_time + '\'' +
                    ", writer_id='" + writer_id + '\'' +
                    ", writer_name='" + writer_name + '\'' +
                    ", poster_id='" + poster_id + '\'' +
                    ", current_time='" + current_time + '\'' +
                    ", current_date='" + current_date + '\'' +
                    ", modified_flag='" + modified_flag + '\'' +
                    ", comment_likes='" + comment_likes + '\'' +
                    ", comment_is_like='" + comment_is_like + '\'' +
                    ", replied_data=" + replied_data +
                    '}';
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getComment_image() {
            return comment_image;
        }

        public void setComment_image(String comment_image) {
            this.comment_image = comment_image;
        }

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getPost_id() {
            return post_id;
        }

        public void setPost_id(String post_id) {
            this.post_id = post_id;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }

        public String getWriter_id() {
            return writer_id;
        }

        public void setWriter_id(String writer_id) {
            this.writer_id = writer_id;
        }

        public String getWriter_name() {
            return writer_name;
        }

        public void setWriter_name(String writer_name) {
            this.writer_name = writer_name;
        }

        public String getPoster_id() {
            return poster_id;
        }

        public void setPoster_id(String poster_id) {
            this.poster_id = poster_id;
        }

        public String getCurrent_time() {
            return current_time;
        }

        public void setCurrent_time(String current_time) {
            this.current_time = current_time;
        }

        public String getCurrent_date() {
            return current_date;
        }

        public void setCurrent_date(String current_date) {
            this.current_date = current_date;
        }

        public String getModified_flag() {
            return modified_flag;
        }

        public void setModified_flag(String modified_flag) {
            this.modified_flag = modified_flag;
        }

        public String getComment_likes() {
            return comment_likes;
        }

        public void setComment_likes(String comment_likes) {
            this.comment_likes = comment_likes;
        }

        public String getComment_is_like() {
            return comment_is_like;
        }

        public void setComment_is_like(String comment_is_like) {
            this.comment_is_like = comment_is_like;
        }

        public ArrayList<Displaycomment> getReplied_data() {
            return replied_data;
        }

        public void setReplied_data(ArrayList<Displaycomment> replied_data) {
            this.replied_data = replied_data;
        }


        /**
         * Writes fourteen strings in declaration order and then the reply list; the Parcel
         * constructor reads them back in this same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(comment);
            dest.writeString(comment_image);
            dest.writeString(comment_id);
            dest.writeString(post_id);
            dest.writeString(created_date);
            dest.writeString(created_time);
            dest.writeString(writer_id);
            dest.writeString(writer_name);
            dest.writeString(poster_id);
            dest.writeString(current_time);
            dest.writeString(current_date);
            dest.writeString(modified_flag);
            dest.writeString(comment_likes);
            dest.writeString(comment_is_like);
            // Recursive step: each reply writes its own fields and then its own reply list, depth
            // first.
            dest.writeTypedList(replied_data);
        }

        protected Displaycomment(Parcel in) {
            comment = in.readString();
            comment_image = in.readString();
            comment_id = in.readString();
            post_id = in.readString();
            created_date = in.readString();
            created_time = in.readString();
            writer_id = in.readString();
            writer_name = in.readString();
            poster_id = in.readString();
            current_time = in.readString();
            current_date = in.readString();
            modified_flag = in.readString();
            comment_likes = in.readString();
            comment_is_like = in.readString();
            // CREATOR here is Displaycomment's own, so replies are rebuilt by this same
            // constructor, recursing as deep as the written tree goes.
            replied_data = in.createTypedArrayList(CREATOR);

        }

        public static final Creator<Displaycomment> CREATOR = new Creator<Displaycomment>() {
            @Override
            public Displaycomment createFromParcel(Parcel in) {
                return new Displaycomment(in);
            }

            @Override
            public Displaycomment[] newArray(int size) {
                return new Displaycomment[size];
            }
        };


        @Override
        public int describeContents() {
            return 0;
        }


    }


}
