/*
 * Stores booleans, longs, strings and Moshi-encoded objects in one of two SharedPreferences chosen
 * by getPreferences. All reads and writes use the primary store except getString with forCrypto
 * false, which reads the fallback. Objects are written as JSON strings and parsed back with an
 * adapter for the given Class, and writes go through the core-ktx edit block, which applies them
 * without blocking.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import kotlin.reflect.KClass

class PreferenceStore(primaryPrefs: SharedPreferences, private val fallbackPrefs: SharedPreferences) {
	private val primaryPrefs: SharedPreferences = primaryPrefs
	/**
	 * Built once with no added adapters and shared by putObject and readObject.
	 */
	val converter: Moshi = Moshi.Builder().build()

	fun putBoolean(key: String, value: Boolean) {
		getPreferences(true).edit {
			val valueClass: KClass<*> = Boolean::class
			// valueClass is fixed to Boolean::class, so the when always takes the putBoolean
			// branch.
			when (valueClass) {
				String::class -> putString(key, value as String)
				Int::class -> putInt(key, value as Int)
				Long::class -> putLong(key, value as Long)
				Float::class -> putFloat(key, value as Float)
				Boolean::class -> putBoolean(key, value)
			}
		}
	}

	fun getBoolean(key: String): Boolean {
		val default = false
		val value = getPreferences(true)
		val valueClass: KClass<*> = Boolean::class

		return when (valueClass) {
			String::class -> value.getString(key, default as String) as Boolean
			Int::class -> value.getInt(key, default as Int) as Boolean
			Long::class -> value.getLong(key, default as Long) as Boolean
			Float::class -> value.getFloat(key, default as Float) as Boolean
			// A missing key reads as false.
			Boolean::class -> value.getBoolean(key, false)
			else -> default
		}
	}

	fun putLong(key: String, value: Long) {
		getPreferences(true).edit {
			val valueClass: KClass<*> = Long::class
			when (valueClass) {
				String::class -> putString(key, value as String)
				Int::class -> putInt(key, value as Int)
				Long::class -> putLong(key, value)
				Float::class -> putFloat(key, value as Float)
				Boolean::class -> putBoolean(key, value as Boolean)
			}
		}
	}

	fun getLong(key: String, default: Long): Long {
		val preferences = getPreferences(true)
		val valueClass: KClass<*> = Long::class

		return when (valueClass) {
			String::class -> preferences.getString(key, default as String) as Long
			Int::class -> preferences.getInt(key, default as Int) as Long
			// Only this branch can match; an absent key returns the caller's default.
			Long::class -> preferences.getLong(key, default)
			Float::class -> preferences.getFloat(key, default as Float) as Long
			Boolean::class -> preferences.getBoolean(key, default as Boolean) as Long
			else -> default
		}
	}

	fun putString(key: String, value: String) {
		getPreferences(true).edit {
			val valueClass: KClass<*> = String::class
			when (valueClass) {
				String::class -> putString(key, value as String)
				Int::class -> putInt(key, value as Int)
				Long::class -> putLong(key, value as Long)
				Float::class -> putFloat(key, value as Float)
				Boolean::class -> putBoolean(key, value as Boolean)
			}
		}
	}

	/**
	 * The default forCrypto true reads primaryPrefs and false reads fallbackPrefs, and a missing
	 * key returns defaultValue, which is empty unless given.
	 */
	fun getString(key: String, defaultValue: String = "", forCrypto: Boolean = true): String {
		val preferences = getPreferences(forCrypto)
		val valueClass: KClass<*> = String::class

		return when (valueClass) {
			String::class -> preferences.getString(key, defaultValue) as String
			Int::class -> preferences.getInt(key, defaultValue as Int) as String
			Long::class -> preferences.getLong(key, defaultValue as Long) as String
			Float::class -> preferences.getFloat(key, defaultValue as Float) as String
			Boolean::class -> preferences.getBoolean(key, defaultValue as Boolean) as String
			else -> defaultValue
		}
	}

	fun <T> putObject(key: String, value: T, type: Class<T>) {
		// A null value is stored as an empty string instead of removing the key, so putObject(k,
		// null, type) leaves k mapped to an empty string.
		val json = value?.let { converter.adapter(type).toJson(it) } ?: ""
		getPreferences(true).edit {
			val valueClass: KClass<*> = String::class
			when (valueClass) {
				String::class -> putString(key, json as? String)
				Int::class -> putInt(key, json as Int)
				Long::class -> putLong(key, json as Long)
				Float::class -> putFloat(key, json as Float)
				Boolean::class -> putBoolean(key, json as Boolean)
			}
		}
	}

	fun <T> readObject(key: String, type: Class<T>): T? {
		// An absent key gives null, and runCatching turns any parse exception into null, so
		// callers cannot tell a missing entry from one that fails to parse.
		val value = getPreferences(true).getString(key, null)?.let {
			runCatching {
				converter.adapter(type).fromJson(it)
			}.getOrNull()
		}

		return value
	}

	fun remove(key: String) {
		// Removes the key from the primary store only; fallbackPrefs keeps any entry it has.
		getPreferences(true).edit { remove(key) }
	}

	fun getPreferences(forCrypto: Boolean): SharedPreferences = if (forCrypto) primaryPrefs else fallbackPrefs
}
