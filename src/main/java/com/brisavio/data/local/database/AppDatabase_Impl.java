/*
 * Concrete Room database for the location table. It builds the SQLite open helper from the
 * configuration and AppDatabaseOpenDelegate. It supplies no auto-migrations and no type
 * converters, and it tracks invalidations on location. LocationDao is created once on demand and
 * then reused.
 */
package com.brisavio.data.local.database;

import android.content.Context;

import dao.LocationDao;

import delegate.AppDatabaseOpenDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;



import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile, so the unlocked first read in getLocationDao sees a fully constructed DAO.
     */
    public volatile LocationDao locationDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        AppDatabaseOpenDelegate callback = new AppDatabaseOpenDelegate(this);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // IDENTITY_HASH lets RoomOpenHelper compare the schema identity stored in the file with
        // this build's schema when the database opens.
        RoomOpenHelper openHelperFactory = new RoomOpenHelper(config, callback, AppDatabaseOpenDelegate.IDENTITY_HASH);
        String str = config.name;
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelperFactory, false, false));
    }

    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // No auto-migrations; each call returns a fresh empty list.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // LocationDao is listed with an empty list, meaning it requires no type converters.
        hashMap.put(LocationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The shadow-table and view maps are empty, and only the location table is watched for
        // changes.
        return new InvalidationTracker(this, hashMap, hashMap2, "location");
    }

    @Override
    public final LocationDao getLocationDao() {
        LocationDao dao;
        // Double-checked creation. The fast path avoids locking once the DAO exists, and the
        // second null check inside the lock stops two threads from both creating one.
        if (this.locationDao != null) {
            return this.locationDao;
        }
        synchronized (this) {
            if (this.locationDao == null) {
                this.locationDao = new LocationDao(this);
            }
            dao = this.locationDao;
        }
        return dao;
    }

    @Override
    public final void clearAllTables() {
        // Room's check that this blocking delete is not running on the main thread.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `location`");
            setTransactionSuccessful();
        } finally {
            // The finally block always ends the transaction and then forces a full WAL checkpoint.
            // VACUUM runs only when no outer transaction is open, because SQLite rejects VACUUM
            // inside a transaction.
            endTransaction();
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Called by the open delegate once the database is open.
     */
    public final void onOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
    }
}
