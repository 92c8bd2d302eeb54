/*
 * Serves the storage side of a URI-coded content provider. addUris maps path names to integer
 * codes, and the same codes drive updateValue and queryValue. Those two methods keep counters and
 * flags in fields of this object and pass string values to persistent store entries loaded in the
 * constructor. Event rows go to an events table and channel rows to t_channel through
 * openDatabase. The shared dbAvailable flag gates deleteEvents and queryEvents, and migrateOldDb
 * copies legacy events on a background thread.
 */
package analytics.store;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.yuemiaodata.analytics.android.sdk.data.persistent.AppEndData;
import com.yuemiaodata.analytics.android.sdk.data.persistent.AppExitData;
import com.yuemiaodata.analytics.android.sdk.data.persistent.EventsLoginId;
import com.yuemiaodata.analytics.android.sdk.data.persistent.LoginIdKey;
import com.yuemiaodata.analytics.android.sdk.data.persistent.SdkConfiguration;
import com.yuemiaodata.analytics.android.sdk.data.persistent.UserIds;

import java.io.File;

import persistence.PersistentStore;
import device.MetaDataReader;
import sdk.SdkInstance;
import app.settings.Logger;

/**
 * The activity count, start time, session interval and sub-process flag are plain fields, so
 * values written through updateValue live only in this object's memory.
 */
public class DataProvider {
    public Context context;
    public SQLiteOpenHelper dbHelper;
    public ContentResolver resolver;
    public AppExitData appExitData;
    public AppEndData appEndData;
    public LoginIdKey loginIdKey;
    public EventsLoginId eventsLoginId;
    /**
     * Starts true. A SQLiteException in openDatabase, deleteEvents or queryEvents sets it false.
     * Only openDatabase sets it true again, and only when the database file is missing. While it
     * is false, deleteEvents returns 0 and queryEvents returns null without opening anything.
     */
    public boolean dbAvailable = true;
    public boolean subProcessFlush = false;
    public SdkConfiguration sdkConfig;
    public UserIds userIds;
    public int activityStartedCount = 0;
    public long appStartTime = 0L;
    /**
     * Default value, kept until updateValue code 6 replaces it; queryValue code 6 reports it.
     */
    public int sessionIntervalTime = 30000;

    /**
     * Any failure here is only logged, so later entries can stay null. The updateValue and
     * queryValue codes that use a null entry then fail inside their own catch blocks: queryValue
     * returns null and updateValue does nothing.
     */
    public DataProvider(Context context, SQLiteOpenHelper dbHelper) {
        try {
            this.dbHelper = dbHelper;
            this.context = context;
            this.resolver = context.getContentResolver();
            // The store must be initialised before the get calls below, which fetch each entry by
            // key and cast it to its type.
            PersistentStore.init(context);
            this.appEndData = (AppEndData) PersistentStore.get("app_end_data");
            this.appExitData = (AppExitData)PersistentStore.get("app_exit_data");
            this.eventsLoginId = (EventsLoginId)PersistentStore.get("events_login_id");
            this.sdkConfig = (SdkConfiguration)PersistentStore.get("sensorsdata_sdk_configuration");
            this.userIds = (UserIds)PersistentStore.get("user_ids");
            this.loginIdKey = (LoginIdKey)PersistentStore.get("login_id_key");
        } catch (Exception e) {
            Logger.i(e);
        }

    }

    /**
     * The codes registered here are the same numbers switched on in updateValue and queryValue, so
     * changing one means changing the matching cases too. A failure partway through is logged and
     * leaves the earlier paths registered.
     */
    public void addUris(UriMatcher mUriMatcher, String mAuthority) {
        try {
            mUriMatcher.addURI(mAuthority, "events", 1);
            mUriMatcher.addURI(mAuthority, "activity_started_count", 2);
            mUriMatcher.addURI(mAuthority, "app_start_time", 3);
            mUriMatcher.addURI(mAuthority, "app_exit_data", 4);
            mUriMatcher.addURI(mAuthority, "session_interval_time", 6);
            mUriMatcher.addURI(mAuthority, "events_login_id", 7);
            mUriMatcher.addURI(mAuthority, "t_channel", 8);
            mUriMatcher.addURI(mAuthority, "sub_process_flush_data", 9);
            mUriMatcher.addURI(mAuthority, "first_process_start", 10);
            mUriMatcher.addURI(mAuthority, "disable_SDK", 11);
            mUriMatcher.addURI(mAuthority, "sensorsdata_sdk_configuration", 12);
            mUriMatcher.addURI(mAuthority, "user_ids", 13);
            mUriMatcher.addURI(mAuthority, "login_id_key", 14);
            mUriMatcher.addURI(mAuthority, "push_key", 15);
        } catch (Exception e) {
            Logger.i(e);
        }

    }

    /**
     * Returns the row count from SQLiteDatabase.delete, or 0 when the database is marked
     * unavailable or cannot be opened. As in the SQLite API, a null where clause deletes every
     * row.
     */
    public int deleteEvents(String where, String[] whereArgs) {
        if (!this.dbAvailable) {
            return 0;
        } else {
            int count = 0;

            try {
                SQLiteDatabase db = this.openDatabase();
                if (db != null) {
                    count = db.delete("events", where, whereArgs);
                }

                return count;
            } catch (SQLiteException e) {
                this.dbAvailable = false;
                Logger.i(e);
                return count;
            }
        }
    }

    /**
     * Returns a writable database, or null when opening throws a SQLiteException; that failure
     * also clears dbAvailable.
     */
    public final SQLiteDatabase openDatabase() {
        SQLiteDatabase database = null;

        try {
            // If the file checked by hasDatabaseFile has disappeared, closing the helper makes the
            // next getWritableDatabase open a new file rather than reuse the old connection. The
            // flag is reset so the paths gated on it run again.
            if (!this.hasDatabaseFile()) {
                this.dbHelper.close();
                this.dbAvailable = true;
            }

            database = this.dbHelper.getWritableDatabase();
        } catch (SQLiteException e) {
            Logger.i(e);
            this.dbAvailable = false;
        }

        return database;
    }

    /**
     * Rows without event_name are skipped, and the URI comes back unchanged. Otherwise a row that
     * conflicts with an existing key replaces it, and the row id is appended: id 5 gives the URI
     * plus /5. A failed insert returns -1, giving /-1.
     */
    public Uri insertChannel(Uri uri, ContentValues values) {
        try {
            SQLiteDatabase db = this.openDatabase();
            if (db != null && values.containsKey("event_name")) {
                long id = db.insertWithOnConflict("t_channel", null, values, SQLiteDatabase.CONFLICT_REPLACE);
                uri = ContentUris.withAppendedId(uri, id);
            }
        } catch (Exception e) {
            Logger.i(e);
        }

        return uri;
    }

    /**
     * Values are inserted only when they hold both data and created_at, and the new id is
     * appended, e.g. /42 for row 42. dbAvailable is not consulted, so an open is attempted on
     * every call.
     */
    public Uri insertEvent(Uri uri, ContentValues values) {
        try {
            SQLiteDatabase db = this.openDatabase();
            if (db != null && values.containsKey("data") && values.containsKey("created_at")) {
                long messageId = db.insert("events", "_id", values);
                uri = ContentUris.withAppendedId(uri, messageId);
            }
        } catch (Exception e) {
            Logger.i(e);
        }

        return uri;
    }

    /**
     * Codes 2, 3, 6 and 9 overwrite in-memory fields. Codes 4, 7, 12, 13 and 14 commit a string
     * into the matching persistent entry, and code 15 stores a push_key/push_value pair through
     * SdkInstance. Codes 1, 5, 8, 10 and 11 and unknown codes do nothing. Each case catches its
     * own exception, so a bad value only logs.
     */
    public void updateValue(int code, Uri uri, ContentValues values) {
        switch(code) {
            case 1:
            case 5:
            case 8:
            default:
                break;
            case 2:
                try {
                    // getAsInteger returns null when the key is missing or cannot be converted.
                    // Unboxing that null throws, the exception is caught below, and the old count
                    // is kept.
                    this.activityStartedCount = values.getAsInteger("activity_started_count");
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 3:
                try {
                    this.appStartTime = values.getAsLong("app_start_time");
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 4:
                try {
                    this.appExitData.commit(values.getAsString("app_exit_data"));
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 6:
                try {
                    this.sessionIntervalTime = values.getAsInteger("session_interval_time");
                    // Only codes 6, 7 and 13 notify observers of the URI; the other codes change
                    // state without notification.
                    this.resolver.notifyChange(uri, null);
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 7:
                try {
                    this.eventsLoginId.commit(values.getAsString("events_login_id"));
                    this.resolver.notifyChange(uri, null);
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 9:
                try {
                    // A missing key makes getAsBoolean return null, and unboxing it throws into
                    // the catch below, leaving the flag unchanged.
                    this.subProcessFlush = values.getAsBoolean("sub_process_flush_data");
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 10:
            case 11:
                break;
            case 12:
                try {
                    this.sdkConfig.commit(values.getAsString("sensorsdata_sdk_configuration"));
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 13:
                try {
                    this.userIds.commit(values.getAsString("user_ids"));
                    this.resolver.notifyChange(uri, null);
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 14:
                try {
                    this.loginIdKey.commit(values.getAsString("login_id_key"));
                } catch (Exception e) {
                    Logger.i(e);
                }
                break;
            case 15:
                try {
                    // queryValue code 15 reads these pairs back, using the key from the URI's
                    // push_key query parameter.
                    SdkInstance.getInstance().putString(values.getAsString("push_key"), values.getAsString("push_value"));
                } catch (Exception e) {
                    Logger.i(e);
                }
        }

    }

    /**
     * Always reports one row deleted, whether or not the key existed.
     */
    public int deleteSetting(String key) {
        SdkInstance.getInstance().remove(key);
        return 1;
    }

    /**
     * Returns null when the database is marked unavailable, when it cannot be opened, or on a
     * SQLiteException, so callers must handle a null cursor.
     */
    public Cursor queryEvents(String table, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!this.dbAvailable) {
            return null;
        } else {
            Cursor cursor = null;

            try {
                SQLiteDatabase db = this.openDatabase();
                if (db != null) {
                    cursor = db.query(table, projection, selection, selectionArgs, null, null, sortOrder);
                }

                return cursor;
            } catch (SQLiteException e) {
                this.dbAvailable = false;
                Logger.i(e);
                return cursor;
            }
        }
    }

    /**
     * Builds a one-row, one-column MatrixCursor holding the value for the code. The column name
     * defaults to push_key, and only code 15 keeps that default. Codes 5, 8, 12 and unknown codes
     * give a null column name, and codes 5, 8 and unknown codes also give a null value. Any
     * exception returns null.
     */
    public Cursor queryValue(int code, Uri uri) {
        Cursor cursor = null;

        try {
            Object result = null;
            String colName = "push_key";
            switch(code) {
                case 2:
                    result = this.activityStartedCount;
                    colName = "activity_started_count";
                    break;
                case 3:
                    result = this.appStartTime;
                    colName = "app_start_time";
                    break;
                case 4:
                    result = this.appExitData.get();
                    // Exit data comes first. If it is empty, the app-end value is returned instead
                    // and removed at once, so it is handed out only once.
                    if (TextUtils.isEmpty((String)result)) {
                        result = this.appEndData.get();
                        this.appEndData.remove();
                    }

                    colName = "app_exit_data";
                    break;
                case 5:
                case 8:
                default:
                    colName = null;
                    break;
                case 6:
                    result = this.sessionIntervalTime;
                    colName = "session_interval_time";
                    break;
                case 7:
                    result = this.eventsLoginId.get();
                    colName = "events_login_id";
                    break;
                case 9:
                    boolean subProcessFlush = this.subProcessFlush;
                    // The flag is reported as the number 1 or 0, not as a boolean.
                    result = subProcessFlush ? 1 : 0;
                    colName = "sub_process_flush_data";
                    break;
                case 12:
                    result = this.sdkConfig.get();
                    colName = null;
                    break;
                case 13:
                    result = this.userIds.get();
                    colName = "user_ids";
                    break;
                case 14:
                    result = this.loginIdKey.get();
                    colName = "login_id_key";
                    break;
                case 15:
                    // The key comes from the URI's query string: a query of push_key=token looks
                    // up token.
                    String key = uri.getQueryParameter("push_key");
                    result = SdkInstance.getInstance().getString(key, "");
            }

            cursor = new MatrixCursor(new String[]{colName});
            ((MatrixCursor)cursor).addRow(new Object[]{result});
        } catch (Exception e) {
            Logger.i(e);
        }

        return cursor;
    }

    public final boolean hasDatabaseFile() {
        // Checks a fixed file name in the app's database directory rather than asking dbHelper.
        File sensorsdataFile = this.context.getDatabasePath("sensorsdata");
        return sensorsdataFile.exists() ? true : false;
    }

    /**
     * Returns as soon as the thread starts, and nothing waits for the copy. The thread copies
     * every events row from oldDbName, ordered by created_at, into this provider's events table.
     * It then deletes the old database, but only while dbAvailable is still true.
     */
    public void migrateOldDb(final Context context, final String oldDbName) {
        try {
            Bundle bundle = MetaDataReader.read(context);
            // A missing key counts as enabled; a null bundle throws and is logged, so no migration
            // runs.
            boolean enableMigratingDb = bundle.getBoolean("com.sensorsdata.analytics.android.EnableMigratingDB", true);
            if (enableMigratingDb) {
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            if (context.getDatabasePath(oldDbName).exists()) {
                                EventDbHelper eventDbHelper = new EventDbHelper(context, oldDbName);
                                SQLiteDatabase db = DataProvider.getDatabase(DataProvider.this);
                                if (db != null) {
                                    // One ContentValues object is reused for every row and cleared
                                    // after each insert, so no row inherits fields from the one
                                    // before.
                                    final ContentValues values = new ContentValues();
                                    eventDbHelper.migrateEvents(db, new EventInserter() {
                                        public void insert(String data, String createAt) {
                                            values.put("data", data);
                                            values.put("created_at", createAt);
                                            db.insert("events", "_id", values);
                                            values.clear();
                                        }
                                    });
                                }
                            }

                            // The old file is also deleted when nothing was copied. It is kept
                            // only if opening the database failed and cleared the flag.
                            if (DataProvider.isAvailable(DataProvider.this)) {
                                context.deleteDatabase(oldDbName);
                            }
                        } catch (Exception e) {
                            Logger.i(e);
                        }

                    }
                });
                thread.start();
            }
        } catch (Exception e) {
            Logger.i(e);
        }

    }

    /**
     * Lets the anonymous migration thread open the database through the enclosing instance.
     */
    public static SQLiteDatabase getDatabase(DataProvider provider) {
        return provider.openDatabase();
    }

    /**
     * The migration thread reads this after copying to decide whether to delete the old file.
     */
    public static boolean isAvailable(DataProvider provider) {
        return provider.dbAvailable;
    }


    /**
     * Receives each legacy row's data and created_at strings in created_at order; migrateOldDb's
     * implementation inserts them into the events table.
     */
    public interface EventInserter {
        void insert(String data, String createAt);
    }

}
