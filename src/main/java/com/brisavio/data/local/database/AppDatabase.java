package com.brisavio.data.local.database;

import dao.LocationDao;

import persistence.BaseDatabase;

/**
 * Database that exposes the location DAO.
 */
public abstract class AppDatabase extends BaseDatabase {
    public abstract LocationDao getLocationDao();
}
