package com.mivonor.commentromdb;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.mivonor.commentromdb.Dao.Commentdata;
import com.mivonor.commentromdb.Dao.commentdao;

/**
 * Local Room database holding the Commentdata table. Room's generated AppDatabase_Impl (checked in
 * beside this class) creates and validates the schema; one instance is shared by the process.
 */
@Database(entities = {Commentdata.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    private static final String DATABASE_NAME = "comment_database";

    private static AppDatabase INSTANCE;

    public abstract commentdao commentdao();

    public static synchronized AppDatabase getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                    .build();
        }
        return INSTANCE;
    }
}
