package com.brisavio.data.local.database;

import android.content.Context;

import dao.LocationDao;

import delegate.AppDatabaseOpenDelegate;

import framework.FrameworkOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.DatabaseConfig;
import persistence.DatabaseOpenHelper;
import persistence.TableInvalidationTracker;

import crypto.stream.Intrinsics;

import sqlite.SqliteOpenHelper;

/**
 * Concrete database. It declares no auto-migrations and watches only the "location" table.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * volatile so the unlocked read in getLocationDao sees a fully built DAO.
     */
    public volatile LocationDao locationDao;

    @Override
    public final SqliteOpenHelper createOpenHelper(DatabaseConfig config) {
        AppDatabaseOpenDelegate callback = new AppDatabaseOpenDelegate(this);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        DatabaseOpenHelper openHelperFactory = new DatabaseOpenHelper(config, callback);
        String str = config.name;
        return new FrameworkOpenHelper(context, str, openHelperFactory, false, false);
    }

    @Override
    public final List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A fresh empty list, since no auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        Map hashMap = new HashMap();
        // LocationDao is registered with an empty converter list.
        hashMap.put(LocationDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final TableInvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Only "location" is tracked, and both maps are empty.
        return new TableInvalidationTracker(this, hashMap, hashMap2, "location");
    }

    @Override
    public final LocationDao getLocationDao() {
        LocationDao dao;
        // Double-checked: the fast path skips the lock, and the recheck under the lock ensures
        // only one DAO is ever built.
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
}
