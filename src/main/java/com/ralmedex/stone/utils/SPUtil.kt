/*
 * Wraps one named MMKV instance, opened in multi-process mode, behind a SharedPreferences-style
 * API. init must succeed before any other call, because every method reads the lateinit
 * mSharedPreferences and would otherwise throw UninitializedPropertyAccessException. On first use,
 * init moves any data from the old SharedPreferences file of the same name into MMKV and records
 * this with the MMKV_INIT flag.
 */
package com.ralmedex.stone.utils

import android.content.Context
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import java.util.HashSet

object SPUtil {
    private lateinit var mSharedPreferences: MMKV
    /**
     * The flag key is stored in MMKV itself: 0 or missing means the migration has not run, and 1
     * means it has.
     */
    const val MMKV_INIT = "mmkv_init"
    fun init(name: String, context: Context) {
        MMKV.initialize(context)?.let {
            logd("mmkv path=$it")
            // Returning here leaves mSharedPreferences unset; the outer null branch handles
            // MMKV.initialize returning null.
            mSharedPreferences = MMKV.mmkvWithID(name, MMKV.MULTI_PROCESS_MODE) ?: run {
                loge("mmkv init failed")
                return
            }
            // Runs once per MMKV store, because the flag is set even when the old file was empty,
            // so later launches skip this block.
            if (mSharedPreferences.decodeInt(MMKV_INIT, 0) == 0) {
                val oldSp: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)
                val map: Map<String, *> = oldSp.all
                if (map.isNotEmpty()) {
                    mSharedPreferences.importFromSharedPreferences(oldSp)
                    // Clearing the old file after the import leaves MMKV holding the only copy of
                    // the data.
                    oldSp.edit().clear().apply()
                }
                mSharedPreferences.encode(MMKV_INIT, 1)
                logd("mmkv data move successful")
            }
            logd("mmkv init successful")
        } ?: run {
            loge("mmkv init failed")
        }

    }

    /**
     * These puts and removes return the editor without calling apply or commit; MMKV's editor
     * writes on each put call.
     */
    fun clear(): SharedPreferences.Editor {
        return mSharedPreferences.edit().clear()
    }


    fun putMap(map: Map<String, Any>) {
        with(mSharedPreferences.edit()) {
            map.forEach { (key, value) ->
                when (value) {
                    is String -> putString(key, value)
                    is Boolean -> putBoolean(key, value)
                    is Int -> putInt(key, value)
                    is Float -> putFloat(key, value)
                    is Long -> putLong(key, value)
                    is Double -> mSharedPreferences.encode(key, value)
                    else -> throw UnsupportedOperationException("parameter Unsupported type!")
                }
            }
        }
    }

    fun putStringMap(map: HashMap<String, String>) {
        with(mSharedPreferences.edit()) {
            map.forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    fun putString(
        key: String,
        value: String
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().putString(key, value)
    }
    fun putDouble(key: String, value: Double):Boolean {
        return mSharedPreferences.encode(key,value)
    }

    /**
     * The second argument is the default returned when the key is absent.
     */
    fun getDouble(key: String, value: Double): Double {
        return mSharedPreferences.decodeDouble(key, value)
    }

    fun getString(key: String): String {
        // A missing key reads as an empty string, and the elvis operator also turns a null result
        // into one.
        return mSharedPreferences.getString(key, "") ?: ""
    }

    fun getString(key: String, default: String): String {
        return mSharedPreferences.getString(key, default) ?: ""
    }

    fun contains(key: String): Boolean {
        return mSharedPreferences.contains(key)
    }

    fun putInt(
        key: String,
        value: Int
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().putInt(key, value)
    }

    fun getInt(key: String): Int {
        return mSharedPreferences.getInt(key, 0)
    }

    fun getInt(
        key: String,
        def: Int
    ): Int {
        return mSharedPreferences.getInt(key, def)
    }

    fun putBoolean(
        key: String,
        value: Boolean
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().putBoolean(key, value)
    }

    fun putBooleanWithResult(
        key: String,
        value: Boolean
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().putBoolean(key, value)
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mSharedPreferences.getBoolean(key, defValue)
    }

    fun removeString(
        key: String
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().remove(key)
    }

    /**
     * Returns null, not an empty set, when the key is absent.
     */
    fun getStringSet(key: String): MutableSet<String>? {
        return mSharedPreferences.getStringSet(key, null)
    }

    fun setStringSet(
        key: String,
        set: HashSet<String>
    ): SharedPreferences.Editor {
        return mSharedPreferences.edit().putStringSet(key, set)
    }
}
