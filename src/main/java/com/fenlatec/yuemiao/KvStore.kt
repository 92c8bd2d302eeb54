package com.fenlatec.yuemiao

import android.content.SharedPreferences

/**
 * The app's one key-value store (an MMKV-style store kept in SharedPreferences, since MMKV's
 * native library does not load on the JVM). Like MMKV it is both the preferences and their
 * editor: every put writes at once, and apply/commit are no-ops. It answers the MMKV calls the
 * code makes (encode/decode…, and the shrunk-build names c/e/f/g for decodeBool/decodeInt/
 * decodeString and o/p/q/r for encode) and the generic put/get forms. Doubles are kept as text.
 */
class KvStore(private val prefs: SharedPreferences) : SharedPreferences, SharedPreferences.Editor {

    /** Some callers reach the store as `cache.mmkv`. */
    val mmkv: KvStore get() = this

    // SharedPreferences
    override fun getAll(): MutableMap<String, *> = prefs.all
    override fun getString(key: String?, defValue: String?): String? = prefs.getString(key, defValue)
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? = prefs.getStringSet(key, defValues)
    override fun getInt(key: String?, defValue: Int): Int = prefs.getInt(key, defValue)
    override fun getLong(key: String?, defValue: Long): Long = prefs.getLong(key, defValue)
    override fun getFloat(key: String?, defValue: Float): Float = prefs.getFloat(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    override fun contains(key: String?): Boolean = prefs.contains(key)
    override fun edit(): SharedPreferences.Editor = this
    override fun registerOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs.registerOnSharedPreferenceChangeListener(l)
    override fun unregisterOnSharedPreferenceChangeListener(l: SharedPreferences.OnSharedPreferenceChangeListener?) = prefs.unregisterOnSharedPreferenceChangeListener(l)

    // SharedPreferences.Editor: written at once
    private inline fun write(block: SharedPreferences.Editor.() -> Unit): KvStore {
        prefs.edit().apply(block).apply()
        return this
    }
    override fun putString(key: String?, value: String?) = write { putString(key, value) }
    override fun putStringSet(key: String?, values: MutableSet<String>?) = write { putStringSet(key, values) }
    override fun putInt(key: String?, value: Int) = write { putInt(key, value) }
    override fun putLong(key: String?, value: Long) = write { putLong(key, value) }
    override fun putFloat(key: String?, value: Float) = write { putFloat(key, value) }
    override fun putBoolean(key: String?, value: Boolean) = write { putBoolean(key, value) }
    override fun remove(key: String?) = write { remove(key) }
    override fun clear() = write { clear() }
    override fun commit(): Boolean = true
    override fun apply() {}

    fun putDouble(key: String, value: Double) = putString(key, value.toString())

    /** Writes [value] under [key] by its type; null removes the key. */
    fun put(key: String, value: Any?): KvStore = when (value) {
        null -> remove(key)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        else -> putString(key, value.toString())
    }
    fun putValue(key: String, value: Any?) = put(key, value)
    fun save(key: String, value: Any?) = put(key, value)
    fun setValue(key: String, value: Any?) = put(key, value)
    operator fun set(key: String, value: Any?) { put(key, value) }

    fun getString(key: String): String? = prefs.getString(key, null)
    fun getValue(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue
    operator fun get(key: String, defValue: String): String = getValue(key, defValue)
    operator fun get(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)
    fun readBoolean(key: String, defValue: Boolean) = prefs.getBoolean(key, defValue)

    // MMKV names
    fun encode(key: String, value: Boolean) = put(key, value).let { true }
    fun encode(key: String, value: Int) = put(key, value).let { true }
    fun encode(key: String, value: Long) = put(key, value).let { true }
    fun encode(key: String, value: Float) = put(key, value).let { true }
    fun encode(key: String, value: Double) = put(key, value).let { true }
    fun encode(key: String, value: String?) = put(key, value).let { true }
    fun decodeString(key: String, defValue: String? = null): String? = prefs.getString(key, defValue)
    fun decodeBool(key: String, defValue: Boolean = false) = prefs.getBoolean(key, defValue)
    fun decodeInt(key: String, defValue: Int = 0) = prefs.getInt(key, defValue)
    fun decodeLong(key: String, defValue: Long = 0L) = prefs.getLong(key, defValue)
    fun decodeDouble(key: String, defValue: Double = 0.0): Double =
        prefs.getString(key, null)?.toDoubleOrNull() ?: defValue

    // Shrunk-build names of the MMKV calls
    fun c(key: String, defValue: Boolean) = decodeBool(key, defValue)
    fun e(key: String, defValue: Int) = decodeInt(key, defValue)
    fun f(key: String, defValue: String?) = decodeString(key, defValue)
    fun g(key: String, defValue: String?) = decodeString(key, defValue)
    fun o(key: String, value: String?) = encode(key, value)
    fun p(key: String, value: String?) = encode(key, value)
    fun q(key: String, value: Boolean) = encode(key, value)
    fun r(key: String, value: Boolean) = encode(key, value)
}
