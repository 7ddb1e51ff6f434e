package com.telveza.vrhouse.measurement.data

import com.google.gson.Gson
import com.telveza.vrhouse.measurement.BuildConfig
import com.telveza.vrhouse.measurement.data.entity.KFUser
import com.ralmedex.stone.utils.SPUtil

/**
 * The signed-in user of this app. currentUser is read from the preferences on first use and
 * written back by saveKFUserToLocal; logout replaces it with an empty KFUser.
 */
object User {
    private const val KEY_USER = "kf_user"

    @get:JvmName("currentUser")
    @set:JvmName("currentUser")
    var currentUser: KFUser = readKFUserFromLocal()

    @JvmStatic
    fun getCurrentUser(): KFUser = currentUser

    /** The partner ("aijia") build of the app. */
    @JvmStatic
    fun isAiJia(): Boolean = BuildConfig.FLAVOR == "aijia"

    @JvmStatic
    fun saveKFUserToLocal() {
        SPUtil.putString(KEY_USER, Gson().toJson(currentUser))
    }

    /**
     * Forgets the user and its tokens. With clearHost the stored server addresses are blanked as
     * well, so the next login asks for them again.
     */
    @JvmStatic
    @JvmOverloads
    fun logout(clearHost: Boolean = false) {
        currentUser = KFUser()
        saveKFUserToLocal()
        if (clearHost) {
            SPUtil.putStringMap(hashMapOf("web_api" to "", "floor_api" to "", "ai_api" to "", "ai_package" to ""))
        }
    }

    private fun readKFUserFromLocal(): KFUser {
        val json = SPUtil.getString(KEY_USER, "")
        if (json.isBlank()) return KFUser()
        return try {
            Gson().fromJson(json, KFUser::class.java) ?: KFUser()
        } catch (e: Exception) {
            KFUser()
        }
    }
}
