/*
 * Holds the observable state for the house home screen: tab titles, plus visibility flags and a
 * logo URL computed once from the current user's config and the device language when the model is
 * built.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.telveza.vrhouse.measurement.data.User
import com.ralmedex.stone.ui.BaseViewModel
import java.util.Locale

class HouseViewModel : BaseViewModel() {

    val tabs: ObservableArrayList<String> = ObservableArrayList()

    // The premise of mall display is that mall account is filled
    val showMall = ObservableBoolean(!User.currentUser.userConfig.userMall.isNullOrBlank())
    val showFilter = ObservableBoolean(User.currentUser.userConfig.checkPhotographer)
    val showMultiUpload = ObservableBoolean(User.currentUser.userConfig.canMultiUpload)

    /**
     * Fills the {lang} placeholder; with a Japanese default locale it becomes ja, and a null URL
     * becomes empty.
     */
    val logoUrl: ObservableField<String> = ObservableField(
        User.currentUser.userConfig.appLogoUrl.orEmpty().replace(
            "{lang}", getRegionLanguage()
        )
    )

    // Service button is only available for Chinese user
    var showServiceBtn: ObservableBoolean = ObservableBoolean(getRegionLanguage() == "zh")

    /**
     * Maps the default language to zh, ja or en; any other language, such as de, falls back to en.
     */
    private fun getRegionLanguage(): String {
        return when {
            Locale.getDefault().language.contains("zh") -> "zh"
            Locale.getDefault().language.contains("ja") -> "ja"
            else -> "en"
        }
    }
}
