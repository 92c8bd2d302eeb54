/*
 * Opens a legacy events database by name and streams its rows, in created_at order, to a
 * caller-supplied inserter that writes them elsewhere. onCreate and onUpgrade are empty, so
 * nothing is created or changed in the legacy schema.
 */
package analytics.store;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.settings.Logger;

public class EventDbHelper extends SQLiteOpenHelper {
    public EventDbHelper(Context context, String name) {
        super(context, name, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * All inserts run inside one transaction on the target db. They commit only if every row is
     * read without exception; otherwise they roll back. This helper is closed in every case. If a
     * data or created_at column is missing, getColumnIndex gives -1, getString then throws, and
     * the copy aborts.
     */
    public void migrateEvents(SQLiteDatabase db, DataProvider.EventInserter eventInserter) {
        Cursor cursor = null;
        db.beginTransaction();
        try {
            SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
            String sql = String.format("SELECT * FROM %s ORDER BY %s", new Object[]{"events", "created_at"});
            cursor = sqLiteDatabase.rawQuery(sql, null);

            while(cursor.moveToNext()) {
                int dataIndex = cursor.getColumnIndex("data");
                int createdAtIndex = cursor.getColumnIndex("created_at");
                String data = cursor.getString(dataIndex);
                String created_at = cursor.getString(createdAtIndex);
                eventInserter.insert(data, created_at);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            Logger.i(e);
        } finally {
            db.endTransaction();
            close();
            if (cursor != null) {
                cursor.close();
            }

        }

    }
}
