/*
 * Thin layer over the comment DAO. The constructor fetches the database from
 * AppDatabase.getInstance once and keeps its DAO, and both methods pass straight through to that
 * DAO.
 */
package com.mivonor.commentromdb;

import android.content.Context;

import com.mivonor.commentromdb.Dao.Commentdata;
import com.mivonor.commentromdb.Dao.commentdao;

import java.util.List;

public class CommentServiceImpl implements CommentService {

    private commentdao commentdao;

    public CommentServiceImpl(Context context) {
        AppDatabase db = AppDatabase.getInstance(context);
        commentdao = db.commentdao();
    }

    @Override
    public List<Commentdata> getAll() {
        return commentdao.getAll();
    }

    @Override
    public void insertAll(Commentdata... Commentdata) {
        // Uses the DAO's abort-on-conflict insert, so a repeated commentid throws and no row of
        // the batch is saved.
        commentdao.insertAll(Commentdata);
    }

}
