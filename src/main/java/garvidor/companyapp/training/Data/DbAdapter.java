/*
 * Opens training.db at version 1 and creates the files table when the database file is first made.
 * Callers must call open before INSERT_Files, which copies an Obj_File field by field into one new
 * row and returns its row id.
 */
package garvidor.companyapp.training.Data;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import garvidor.companyapp.training.BaseModel.Obj_File;

/**
 * The app's database: the files table holds the files the user asked to download.
 */
public class DbAdapter extends SQLiteOpenHelper {
    /**
     * The table has no primary key or constraints, so inserting the same file twice gives two
     * rows.
     */
    private static final String CREATE_FILES = "CREATE TABLE files (id TEXT, name TEXT, status INTEGER, token TEXT,"
            + " size TEXT, time TEXT, type INTEGER, sort INTEGER, img TEXT, user_id TEXT, is_free INTEGER)";
    private SQLiteDatabase db;

    public DbAdapter(Context context) {
        super(context, "training.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_FILES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void open() {
        // Until this runs, db is null and INSERT_Files fails.
        db = getWritableDatabase();
    }

    public long INSERT_Files(Obj_File file) {
        ContentValues values = new ContentValues();
        values.put("id", file.getId());
        values.put("name", file.getName());
        values.put("status", file.getStatus());
        values.put("token", file.getToken());
        values.put("size", file.getSize());
        values.put("time", file.getTime());
        values.put("type", file.getType());
        values.put("sort", file.getSort());
        values.put("img", file.getImg());
        values.put("user_id", file.getUser_id());
        values.put("is_free", file.getIs_free());
        // insert returns the new row id, or -1 when the insert fails.
        return db.insert("files", null, values);
    }
}
