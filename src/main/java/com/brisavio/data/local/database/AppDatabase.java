/*
 * Room database declaration exposing LocationDao as its data access object.
 */
package com.brisavio.data.local.database;

import dao.LocationDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract LocationDao getLocationDao();
}
