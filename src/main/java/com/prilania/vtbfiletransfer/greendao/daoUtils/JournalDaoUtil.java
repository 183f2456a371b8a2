/*
 * Reads and writes journals in the journal table: insert, lookups for every row, one day's rows or
 * a text search, and delete by id. Every read goes through query(), which returns entities in
 * insertion order.
 */
package com.prilania.vtbfiletransfer.greendao.daoUtils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbfiletransfer.entitys.JournalEntity;

import java.util.ArrayList;
import java.util.List;

public class JournalDaoUtil {
    private final SQLiteDatabase db;

    public JournalDaoUtil(Context context) {
        db = DbHelper.getDatabase(context);
    }

    public void insert(JournalEntity entity) {
        ContentValues values = new ContentValues();
        values.put("title", entity.getTitle());
        values.put("text", entity.getText());
        values.put("create_time", entity.getCreateTime());
        values.put("date", entity.getDate());
        values.put("path", entity.getPath());
        // Stores the new row id, or -1 if the insert fails.
        entity.setId(db.insert("journal", null, values));
    }

    /** The journals of one day, by its unpadded year-month-day key. */
    public List<JournalEntity> getAll(String date) {
        return query("date = ?", date);
    }

    public List<JournalEntity> getAll() {
        return query(null);
    }

    /** The journals whose title or text contains the content. */
    public List<JournalEntity> getAllOnSearch(String content) {
        // instr is case-sensitive and finds the text at any position; the same argument is bound
        // twice, once for each placeholder. A row whose title or text is null can still match on
        // the other column.
        return query("instr(title, ?) > 0 OR instr(text, ?) > 0", content, content);
    }

    public void delete(JournalEntity entity) {
        // An entity with no id deletes no row, because its id turns into the text "null".
        db.delete("journal", "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    private List<JournalEntity> query(String selection, String... args) {
        List<JournalEntity> list = new ArrayList<>();
        // Cursor indexes 0 to 5 follow DbHelper's CREATE TABLE for journal.
        try (Cursor c = db.query("journal", null, selection, args, null, null, "id")) {
            while (c.moveToNext()) {
                JournalEntity entity = new JournalEntity();
                entity.setId(c.getLong(0));
                entity.setTitle(c.getString(1));
                entity.setText(c.getString(2));
                entity.setCreateTime(c.getLong(3));
                entity.setDate(c.getString(4));
                entity.setPath(c.getString(5));
                list.add(entity);
            }
        }
        return list;
    }
}
