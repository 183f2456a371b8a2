/*
 * Reads and writes picked files in file_details, each tied to a folder by the folder's createTime.
 * All reads go through query(), which builds entities from the cursor in id order.
 */
package com.prilania.vtbfiletransfer.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbfiletransfer.entitys.FileDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class FileDetailsDaoUtil {
    private final SQLiteDatabase db;

    public FileDetailsDaoUtil(Context context) {
        db = DbHelper.getDatabase(context);
    }

    /** The file with this path in the folder, or null. */
    public FileDetailsEntity getFile(String path, long classCreateTime) {
        List<FileDetailsEntity> list = query("path = ? AND class_create_time = ?", path, String.valueOf(classCreateTime));
        // When the same path was added to one folder twice, the earliest row is returned, since
        // query orders by id.
        return list.isEmpty() ? null : list.get(0);
    }

    public void insert(FileDetailsEntity entity) {
        ContentValues values = new ContentValues();
        values.put("class_create_time", entity.getClassCreateTime());
        values.put("name", entity.getName());
        values.put("path", entity.getPath());
        values.put("selected_time", entity.getSelectedTime());
        // On a failed insert the entity's id becomes -1.
        entity.setId(db.insert("file_details", null, values));
    }

    public List<FileDetailsEntity> getFileAll(long classCreateTime) {
        // The long is passed as a text argument; the INTEGER affinity of the column converts it
        // before the comparison.
        return query("class_create_time = ?", String.valueOf(classCreateTime));
    }

    public List<FileDetailsEntity> getFileAll() {
        // A null selection with no arguments returns every file of every folder.
        return query(null);
    }

    public void delete(FileDetailsEntity entity) {
        db.delete("file_details", "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    /** Deletes every file of the folder. */
    public void deleteAll(long classCreateTime) {
        db.delete("file_details", "class_create_time = ?", new String[]{String.valueOf(classCreateTime)});
    }

    private List<FileDetailsEntity> query(String selection, String... args) {
        List<FileDetailsEntity> list = new ArrayList<>();
        // All columns come in table order, so indexes 0 to 4 follow DbHelper's CREATE TABLE for
        // file_details.
        try (Cursor c = db.query("file_details", null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                FileDetailsEntity entity = new FileDetailsEntity();
                entity.setId(c.getLong(0));
                entity.setClassCreateTime(c.getLong(1));
                entity.setName(c.getString(2));
                entity.setPath(c.getString(3));
                entity.setSelectedTime(c.getLong(4));
                list.add(entity);
            }
        }
        return list;
    }
}
