/*
 * Read-all and bulk-insert operations on stored comments.
 */
package com.mivonor.commentromdb;

import com.mivonor.commentromdb.Dao.Commentdata;

import java.util.List;

public interface CommentService {
    List<Commentdata> getAll();
    void insertAll(Commentdata... Commentdata);
}
