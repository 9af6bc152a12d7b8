/*
 * Checks that the holder's session is backed by a real Android SQLite database, and that opening
 * it created the EM_DB file in the app's database directory.
 */
package com.melsaro.sdk;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHolderTest {

    @Test
    public void opensTheAppDatabaseAndASessionOnIt() {
        DaoSession session = DatabaseHolder.getInstance().getDaoSession();
        assertTrue(session.getDatabase().getRawDatabase() instanceof android.database.sqlite.SQLiteDatabase);
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("EM_DB").exists());
    }
}
