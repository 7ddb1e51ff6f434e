/*
 * Runs after a successful login. It clears the loading flag, stores the username, city id, city
 * short name and city text with putInSp under fixed keys, then calls checkPermission.
 */
package com.telveza.vrhouse.measurement.aijia.login

import com.ralmedex.stone.action.Event
import com.ralmedex.stone.utils.putInSp

internal fun AiJiaLoginViewModel.handleLoginSuccess(cityShortName: String, cityId: String) {
    _loadingEvent.postValue(Event(false))
    (username.get() ?: "").putInSp("third_user_name")
    (username.get() ?: "").putInSp("third_user_id")
    // The city values stored here are the ones passed through from toLoginFlow.
    cityId.putInSp("AiJiaCityId")
    cityShortName.putInSp("AiJiaCityDomain")

    (cityText.get() ?: "").putInSp("AiJiaCityName")
    checkPermission()
}
