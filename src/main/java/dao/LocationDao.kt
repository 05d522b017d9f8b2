/*
 * Caches the location list in table "location", storing each LocationData as Moshi JSON with its
 * list index as position. fetchLocations therefore returns rows in the order that saveCountries
 * received them. saveCountries replaces rows by id and doesn't delete any, so clearCountries must
 * run first to replace the whole list. Both writes go through write, which wraps them in an
 * explicit transaction.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.brisavio.data.model.LocationData
import com.squareup.moshi.Moshi
import java.util.concurrent.Callable

/**
 * DAO of the cached countries (table "location"), written out as Room's compiler would generate
 * it. Each row holds one country as JSON; "position" keeps the server's order.
 */
class LocationDao(private val db: RoomDatabase) {
    private val adapter = Moshi.Builder().build().adapter(LocationData::class.java)

    suspend fun fetchLocations(): List<LocationData> = CoroutinesRoom.execute(db, false, null, Callable {
        db.query("SELECT json FROM location ORDER BY position", null).use { cursor ->
            val list = ArrayList<LocationData>(cursor.count)
            // A row whose JSON parses to null is skipped, so the result can be shorter than
            // cursor.count.
            while (cursor.moveToNext()) adapter.fromJson(cursor.getString(0))?.let { list.add(it) }
            list
        }
    })

    suspend fun clearCountries() {
        CoroutinesRoom.execute(db, true, Callable { write { db.compileStatement("DELETE FROM location").use { it.executeUpdateDelete() } } })
    }

    suspend fun saveCountries(locations: List<LocationData>) {
        CoroutinesRoom.execute(db, true, Callable {
            write {
                db.compileStatement("INSERT OR REPLACE INTO location (id, position, json) VALUES (?, ?, ?)").use { statement ->
                    locations.forEachIndexed { index, location ->
                        location.id?.let { statement.bindLong(1, it) } ?: statement.bindNull(1)
                        // For a list of [A, B, C], the positions written are 0, 1 and 2, which is
                        // the order fetchLocations sorts by.
                        statement.bindLong(2, index.toLong())
                        statement.bindString(3, adapter.toJson(location))
                        statement.executeInsert()
                    }
                }
            }
        })
    }

    /**
     * setTransactionSuccessful is reached only if block returns normally. An exception skips it,
     * so endTransaction rolls every statement back.
     */
    private fun write(block: () -> Unit) {
        db.beginTransaction()
        try {
            block()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
