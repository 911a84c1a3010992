/*
 * Room entity for the Commentdata table. Each private field is mapped to the column named in its
 * @ColumnInfo, such as postername to poster_name. Room reads and writes the fields through the
 * getters and setters below.
 */
package com.mivonor.commentromdb.Dao;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One locally stored comment: a row of the Commentdata table (see AppDatabase_Impl for the
 * schema). commentid is the primary key; the counts are never null.
 */
@Entity(tableName = "Commentdata")
public class Commentdata {

    @PrimaryKey
    @ColumnInfo(name = "commentid")
    private int commentid;

    /**
     * The text columns may hold null, since these String fields are not marked non-null.
     */
    @ColumnInfo(name = "poster_name")
    private String postername;

    @ColumnInfo(name = "comment_text")
    private String commenttext;

    @ColumnInfo(name = "comment_time")
    private String commenttime;

    /**
     * Primitive, so a count that was never set is stored as 0.
     */
    @ColumnInfo(name = "like_count")
    private int likecount;

    @ColumnInfo(name = "imagepath")
    private String imagepath;

    @ColumnInfo(name = "comment_count")
    private int commentcount;

    public int getCommentid() {
        return commentid;
    }

    public void setCommentid(int commentid) {
        this.commentid = commentid;
    }

    public String getPostername() {
        return postername;
    }

    public void setPostername(String postername) {
        this.postername = postername;
    }

    public String getCommenttext() {
        return commenttext;
    }

    public void setCommenttext(String commenttext) {
        this.commenttext = commenttext;
    }

    public String getCommenttime() {
        return commenttime;
    }

    public void setCommenttime(String commenttime) {
        this.commenttime = commenttime;
    }

    public int getLikecount() {
        return likecount;
    }

    public void setLikecount(int likecount) {
        this.likecount = likecount;
    }

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public int getCommentcount() {
        return commentcount;
    }

    public void setCommentcount(int commentcount) {
        this.commentcount = commentcount;
    }
}
