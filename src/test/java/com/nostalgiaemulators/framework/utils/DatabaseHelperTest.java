/*
 * Robolectric tests of DatabaseHelper's reflective read and update against the tables onCreate
 * builds. Rows are inserted with raw SQL, so only the methods under test turn rows into objects or
 * objects into rows.
 */
package com.nostalgiaemulators.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;

import com.nostalgiaemulators.framework.ui.gamegallery.GameDescription;
import com.nostalgiaemulators.framework.ui.gamegallery.ZipRomFile;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());

    @After
    public void close() {
        db.close();
    }

    @Test
    public void selectsTheRowTheClauseNamesOrNull() {
        // Two rows in one statement, so the clause must pick the second: _id=4 gives b.zip and
        // _id=5, matching nothing, gives null.
        db.getWritableDatabase().execSQL("INSERT INTO ZipRomFile (_id, path) VALUES (?, ?), (?, ?)",
                new Object[]{3, "/roms/a.zip", 4, "/roms/b.zip"});
        assertEquals("/roms/b.zip", db.selectObjFromDb(ZipRomFile.class, "WHERE _id=4", false).path);
        assertNull(db.selectObjFromDb(ZipRomFile.class, "WHERE _id=5", false));
    }

    @Test
    public void updatesOnlyTheNamedFieldsOfTheRowWithTheSameId() {
        db.getWritableDatabase().execSQL("INSERT INTO GameDescription (_id, name, runCount) VALUES (7, 'old', 1)");
        GameDescription game = new GameDescription(new File("/roms/new.nes"), "md5");
        game.runCount = 2;
        game.lastGameTime = 123L;
        // Id 8 has no row, so this first update must change nothing and insert nothing; a row
        // count of 1 later proves it.
        game._id = 8;
        db.updateObjToDb(game, new String[]{"lastGameTime", "runCount"});
        game._id = 7;
        // Row 7 gets lastGameTime 123 and runCount 2, while name, left out of the list, stays
        // 'old' although the object's name is new.nes.
        db.updateObjToDb(game, new String[]{"lastGameTime", "runCount"});
        try (Cursor row = db.getReadableDatabase().rawQuery("SELECT name, runCount, lastGameTime FROM GameDescription", null)) {
            row.moveToFirst();
            assertEquals(1, row.getCount());
            assertEquals("old", row.getString(0));
            assertEquals(2, row.getInt(1));
            assertEquals(123L, row.getLong(2));
        }
    }
}
