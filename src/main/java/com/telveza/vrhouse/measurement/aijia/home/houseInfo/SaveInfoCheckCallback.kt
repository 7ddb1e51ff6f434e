package com.telveza.vrhouse.measurement.aijia.home.houseInfo

/**
 * Invoked with the result of checkPropertyByCustomId when SaveInfoAction sees a changed ID. It
 * either blocks the save or completes it.
 */
internal class SaveInfoCheckCallback(
    private val action: SaveInfoAction,
    private val propertyName: String): (Boolean) -> Unit {

    // exists is true when the customer ID has already been used for a shoot
    override fun invoke(exists: Boolean) {
        if (exists) {
            action.viewModel.nameInfo.set("此ID已被拍摄，请更换ID后重试")
            // SaveInfoAction refuses to save while idHadChange is set and propertyInfo is 1.
            action.viewModel.propertyInfo.set(1)
            action.viewModel.postEvent.postValue("checkIdErr")
        } else {
            // customerId may already carry the "-sourceId" suffix added in SaveInfoAction.
            action.viewModel.realSaveInfo(propertyName, action.viewModel.customerId)
        }
    }

}
