/*
 * Gives Room the schema of database version 1, which has the single table "location". Room calls
 * createAllTables to build the table, dropAllTables to remove it, and onValidateSchema to compare
 * the table on disk against the expected columns. onOpen passes the opened connection to the
 * database object.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.brisavio.data.local.database.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Schema of AppDatabase (version 1), written out as Room's compiler would generate it: the table
 * "location" caches the country list, one JSON row per country in server order.
 */
public final class AppDatabaseOpenDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "5b1f0c2e6a3d4e8f9a7b6c5d4e3f2a1b";
    private final AppDatabase_Impl database;

    public AppDatabaseOpenDelegate(AppDatabase_Impl database) {
        // Sets the schema version that Room compares against the version stored in the file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // id is a nullable INTEGER primary key, while position and json can't be NULL, matching
        // the statements in LocationDao.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER, `position` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `location`");
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(3);
        // The Column arguments are name, type, not-null, primary-key position and default value.
        // Only id has primary-key position 1 and allows NULL; position and json use primary-key
        // position 0 and are not-null.
        columns.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The two empty sets state that the table has no foreign keys and no indices; any found on
        // disk fails the comparison.
        TableInfo expected = new TableInfo("location", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo existing = TableInfo.read(db, "location");
        // Any difference in columns, keys or indices returns an invalid result carrying both
        // descriptions, and Room then refuses to open the database.
        if (!expected.equals(existing)) {
            return new RoomOpenHelper.ValidationResult(false, "location(com.brisavio.data.model.LocationData).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
