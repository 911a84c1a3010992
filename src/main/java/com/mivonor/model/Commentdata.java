/*
 * Holds the response to a single-comment request: a comment id, status, show_status and message
 * strings, and one nested Comment. The Comment carries the comment's ids, text, image, category,
 * post, date and deletion flag, all as strings. Both classes are Parcelable. The outer
 * writeToParcel writes its four strings and then the Comment through writeParcelable, and its
 * Parcel constructor reads them back in that order. Comment declares only a Parcel constructor, so
 * outside its package and subclasses, Comment objects are obtained by unparceling through its
 * CREATOR.
 */
package com.mivonor.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Commentdata implements Parcelable {
     /**
      * These fields are package-private, so code in com.mivonor.model can set them directly
      * without going through the setters.
      */
     String comment_id;
     String status;
     String show_status;
     String message;
     /**
      * Nested comment. It is null on an object made by the no-argument constructor until
      * setComment is called.
      */
     Comment comment;

    @Override
    public String toString() {
        // Debug string; the nested comment is printed through Comment.toString.
        return "Commentdata{" +
                "comment_id='" + comment_id + '\'' +
                ", status='" + status + '\'' +
                ", show_status='" + show_status + '\'' +
                ", message='" + message + '\'' +
                ", comment=" + comment +
                '}';
    }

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

    public Comment getComment() {
        return comment;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    /**
     * One stored comment record. comment_is_deleted is a string flag, not a boolean.
     */
    public static class Comment implements Parcelable {
       String comment_id;
       String poster_id;
       String writer_id;
       String comment;
       String comment_image;
       String page_category_id;
       String post_id;
       String created_date;
       String comment_is_deleted;

        /**
         * Reads nine strings in the exact order writeToParcel writes them. Adding a field means
         * adding it at the same position on both sides.
         */
        protected Comment(Parcel in) {
            comment_id = in.readString();
            poster_id = in.readString();
            writer_id = in.readString();
            comment = in.readString();
            comment_image = in.readString();
            page_category_id = in.readString();
            post_id = in.readString();
            created_date = in.readString();
            comment_is_deleted = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here defines the Parcel layout: ids, text, image, category, post, date,
            // then the deletion flag.
            dest.writeString(comment_id);
            dest.writeString(poster_id);
            dest.writeString(writer_id);
            dest.writeString(comment);
            dest.writeString(comment_image);
            dest.writeString(page_category_id);
            dest.writeString(post_id);
            dest.writeString(created_date);
            dest.writeString(comment_is_deleted);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The framework looks this up when readParcelable in the outer class resolves the stored
         * Comment class name.
         */
        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            @Override
            public Comment createFromParcel(Parcel in) {
                return new Comment(in);
            }

            @Override
            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };

        public String getComment_id() {
            return comment_id;
        }

        public void setComment_id(String comment_id) {
            this.comment_id = comment_id;
        }

        public String getPoster_id() {
            return poster_id;
        }

        public void setPoster_id(String poster_id) {
            this.poster_id = poster_id;
        }

        public String getWriter_id() {
            return writer_id;
        }

        public void setWriter_id(String writer_id) {
            this.writer_id = writer_id;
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

        public String getPage_category_id() {
            return page_category_id;
        }

        public void setPage_category_id(String page_category_id) {
            this.page_category_id = page_category_id;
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

        public String getComment_is_deleted() {
            return comment_is_deleted;
        }

        public void setComment_is_deleted(String comment_is_deleted) {
            this.comment_is_deleted = comment_is_deleted;
        }

        @Override
        public String toString() {
            return "Comment{" +
                    "comment_id='" + comment_id + '\'' +
                    ", poster_id='" + poster_id + '\'' +
                    ", writer_id='" + writer_id + '\'' +
                    ", comment='" + comment + '\'' +
                    ", comment_image='" + comment_image + '\'' +
                    ", page_category_id='" + page_category_id + '\'' +
                    ", post_id='" + post_id + '\'' +
                    ", created_date='" + created_date + '\'' +
                    ", comment_is_deleted='" + comment_is_deleted + '\'' +
                    '}';
        }
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(comment_id);
        dest.writeString(status);
        dest.writeString(show_status);
        dest.writeString(message);
        // Stores Comment's class name before its fields, which readParcelable in the Parcel
        // constructor needs to pick Comment.CREATOR. A null comment is written as a null marker
        // and reads back as null.
        dest.writeParcelable(comment, flags);

    }

    /**
     * Leaves every field null; the setters fill it in.
     */
    public Commentdata() {
    }

    /**
     * Reads the four strings and then the nested comment, matching writeToParcel. The Comment
     * class loader lets the stored class name be resolved.
     */
    protected Commentdata(Parcel in) {
        comment_id = in.readString();
        status = in.readString();
        show_status = in.readString();
        message = in.readString();
        comment = in.readParcelable(Comment.class.getClassLoader());
    }

    /**
     * Framework hook that rebuilds Commentdata objects and arrays from a Parcel.
     */
    public static final Creator<Commentdata> CREATOR = new Creator<Commentdata>() {
        @Override
        public Commentdata createFromParcel(Parcel in) {
            return new Commentdata(in);
        }

        @Override
        public Commentdata[] newArray(int size) {
            return new Commentdata[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the flattened form carries no file descriptors.
        return 0;
    }

}
