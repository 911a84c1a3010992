/*
 * Declares the reads and writes on the Commentdata table that commentdao_Impl carries out.
 */
package com.mivonor.commentromdb.Dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface commentdao {

    @Query("SELECT * FROM Commentdata")
    List<Commentdata> getAll();

    @Query("SELECT * FROM Commentdata WHERE commentid IN (:commentids)")
    List<Commentdata> loadAllByIds(int[] commentids);


    /**
     * A plain insert aborts on a duplicate commentid, whereas insertComments replaces the existing
     * row.
     */
    @Insert()
    void insertAll(Commentdata... Commentdata);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertComments(Commentdata... Commentdata);

    @Delete
    void delete(Commentdata... Commentdata);

    /**
     * Changes only the text and time of the row with that commentid; an id with no row changes
     * nothing.
     */
    @Query("UPDATE commentdata SET comment_text= :commenttext ,comment_time= :comment_time WHERE commentid =:commentid")
    void update(String commenttext,String comment_time,int commentid);
}
