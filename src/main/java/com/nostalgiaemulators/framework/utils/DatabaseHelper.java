/*
 * Singleton SQLiteOpenHelper over games.db whose schema comes from reflection: onCreate makes one
 * table per listed class from its public fields, and selectObjFromDb and updateObjToDb move data
 * between rows and objects by matching field names to column names. Field types decide the
 * mapping, long and int as numbers and everything else as strings. Tables are made only in
 * onCreate, when the file is first created; onUpgrade is empty at version 1.
 */
package com.nostalgiaemulators.framework.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;
import com.nostalgiaemulators.framework.ui.gamegallery.ZipRomFile;

import java.lang.reflect.Field;

/** The app's database: a table for each stored class, named after it, its columns the class's fields. */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Shared by every caller; created lazily, under the class lock, in getInstance.
     */
    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "games.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the singleton holds on to no Activity.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (Class<?> cls : new Class<?>[]{GameDescription.class, ZipRomFile.class}) {
            // Only _id gets a type, INTEGER PRIMARY KEY, so SQLite assigns one when an insert
            // leaves it out; other columns are untyped, which SQLite allows. Example: ZipRomFile
            // gives CREATE TABLE ZipRomFile (_id INTEGER PRIMARY KEY, path).
            StringBuilder sql = new StringBuilder("CREATE TABLE ").append(cls.getSimpleName()).append(" (_id INTEGER PRIMARY KEY");
            // getFields lists public fields, static and inherited ones included, each becoming a
            // column; their order is not fixed, which does not matter because columns are always
            // looked up by name.
            for (Field field : cls.getFields()) {
                if (!field.getName().equals("_id")) {
                    sql.append(", ").append(field.getName());
                }
            }
            db.execSQL(sql.append(")").toString());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The first row that whereClause selects, as an object of cls, or null. */
    public <T> T selectObjFromDb(Class<T> cls, String whereClause, boolean unused) {
        // whereClause is appended after the table name as it stands, so it must begin with WHERE
        // or be empty; "WHERE _id=4" on ZipRomFile runs SELECT * FROM ZipRomFile WHERE _id=4.
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM " + cls.getSimpleName() + " " + whereClause, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // cls needs an accessible no-argument constructor; any reflective failure comes out as
            // IllegalArgumentException with the class name.
            T obj = cls.getDeclaredConstructor().newInstance();
            for (Field field : cls.getFields()) {
                // Every public field needs a column of the same name, or getColumnIndexOrThrow
                // throws IllegalArgumentException.
                int index = cursor.getColumnIndexOrThrow(field.getName());
                if (field.getType() == long.class) {
                    field.setLong(obj, cursor.getLong(index));
                } else if (field.getType() == int.class) {
                    field.setInt(obj, cursor.getInt(index));
                } else {
                    // Any type other than long or int receives the column as a String, so a field
                    // of another type fails in set.
                    field.set(obj, cursor.getString(index));
                }
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    /** Writes the named fields of obj to its row, the one whose _id is obj's. */
    public void updateObjToDb(Object obj, String[] fieldNames) {
        try {
            Class<?> cls = obj.getClass();
            ContentValues values = new ContentValues();
            for (String name : fieldNames) {
                Object value = cls.getField(name).get(obj);
                // Every Number, int runCount included, is stored as a long; anything else is cast
                // to String, so another type throws ClassCastException, and a null String is
                // stored as NULL.
                if (value instanceof Number) {
                    values.put(name, ((Number) value).longValue());
                } else {
                    values.put(name, (String) value);
                }
            }
            // The row is chosen by the object's own _id: with _id 7 the update runs WHERE _id='7';
            // if no row has that id, nothing changes and nothing is inserted.
            String id = String.valueOf(cls.getField("_id").get(obj));
            getWritableDatabase().update(cls.getSimpleName(), values, "_id=?", new String[]{id});
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(obj.getClass().getName(), e);
        }
    }
}
