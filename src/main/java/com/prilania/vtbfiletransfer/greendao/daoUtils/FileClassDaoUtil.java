/*
 * Reads and writes folders in the file_class table. insert stores an entity and gives it its new
 * id, getAll rebuilds every row in insertion order, and delete removes one row by that id.
 */
package com.prilania.vtbfiletransfer.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbfiletransfer.entitys.FileClassEntity;

import java.util.ArrayList;
import java.util.List;

public class FileClassDaoUtil {
    private final SQLiteDatabase db;

    public FileClassDaoUtil(Context context) {
        db = DbHelper.getDatabase(context);
    }

    public void insert(FileClassEntity entity) {
        ContentValues values = new ContentValues();
        values.put("name", entity.getName());
        values.put("name_two", entity.getNameTwo());
        values.put("create_time", entity.getCreateTime());
        values.put("bg_id", entity.getBgId());
        values.put("corlor_id", entity.getCorlorId());
        // The boolean is stored as 1 or 0, and getAll reads any nonzero value back as true.
        values.put("show_delete", entity.isShowDelete());
        // SQLite returns the new row id, or -1 when the insert fails, and that value becomes the
        // entity's id.
        entity.setId(db.insert("file_class", null, values));
    }

    public List<FileClassEntity> getAll() {
        List<FileClassEntity> list = new ArrayList<>();
        // Null columns means all of them in table order, so indexes 0 to 6 follow the CREATE TABLE
        // in DbHelper. Ordering by id keeps insertion order, and try-with-resources closes the
        // cursor.
        try (Cursor c = db.query("file_class", null, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                FileClassEntity entity = new FileClassEntity();
                entity.setId(c.getLong(0));
                entity.setName(c.getString(1));
                entity.setNameTwo(c.getString(2));
                entity.setCreateTime(c.getLong(3));
                entity.setBgId(c.getInt(4));
                entity.setCorlorId(c.getInt(5));
                entity.setShowDelete(c.getInt(6) != 0);
                list.add(entity);
            }
        }
        return list;
    }

    public void delete(FileClassEntity entity) {
        // An entity without an id deletes nothing, because its id turns into the text "null",
        // which matches no row.
        db.delete("file_class", "id = ?", new String[]{String.valueOf(entity.getId())});
    }
}
