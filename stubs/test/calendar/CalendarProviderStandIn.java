/*
 * Stands in for the system calendar provider (authority com.android.calendar), which the host
 * (Robolectric) lacks: calendars, events and reminders kept in an in-memory SQLite database.
 * Register it with Robolectric.setupContentProvider(CalendarProviderStandIn.class,
 * "com.android.calendar").
 */
package calendar;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import java.util.List;

public final class CalendarProviderStandIn extends ContentProvider {

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        // Only these columns exist, so naming any other platform calendar column fails here.
        db.execSQL("CREATE TABLE calendars (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id INTEGER,"
                + " title TEXT, description TEXT, dtstart INTEGER, dtend INTEGER, duration TEXT,"
                + " hasAlarm INTEGER, eventColor INTEGER, eventTimezone TEXT, rrule TEXT)");
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id INTEGER,"
                + " minutes INTEGER, method INTEGER)");
        ContentValues calendar = new ContentValues();
        calendar.put("name", "Phone");
        db.insert("calendars", null, calendar);
        return true;
    }

    /** The table a URI names, and the row id it ends with (or -1). */
    private static String table(Uri uri) {
        List<String> segments = uri.getPathSegments();
        String table = segments.get(0);
        if (!table.equals("calendars") && !table.equals("events") && !table.equals("reminders")) {
            throw new IllegalArgumentException("unknown table " + uri);
        }
        return table;
    }

    private static long id(Uri uri) {
        List<String> segments = uri.getPathSegments();
        return segments.size() > 1 ? Long.parseLong(segments.get(1)) : -1;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query(table(uri), projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String table = table(uri);
        // Only this rule is checked, whereas the platform provider also refuses an event without a
        // start time, time zone or calendar id.
        if (table.equals("events") && values.containsKey("rrule") && !values.containsKey("duration")) {
            // The real provider refuses a recurring event without a DURATION.
            throw new IllegalArgumentException("DURATION is required for a recurring event");
        }
        long id = db.insert(table, null, values);
        return id < 0 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = id(uri);
        if (id >= 0) {
            return db.delete(table(uri), "_id = ?", new String[] {String.valueOf(id)});
        }
        return db.delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // A trailing row id is ignored here, unlike the platform provider, which updates only that
        // row.
        return db.update(table(uri), values, selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
