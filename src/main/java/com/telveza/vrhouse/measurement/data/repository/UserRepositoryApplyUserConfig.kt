/*
 * Builds a fresh KFUserConfig from a UserConfigBean, installs it on User.currentUser and saves the
 * user locally, then loads the bound camera list if the new config needs binding. Most settings
 * are copied from appConfig with defaults. A few settings are also written through putInSp under
 * fixed keys. The camera-binding flags are set as a group, depending on whether cameraBind is
 * present.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.aicapture.AICaptureSDK
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFUserConfig
import com.telveza.vrhouse.measurement.data.entity.UserConfigBean
import com.ralmedex.stone.utils.putInSp
import kotlinx.coroutines.flow.catch

suspend fun UserRepository.applyUserConfig(bean: UserConfigBean) {
        val user = User.currentUser
        // The old config is replaced, not merged, so a field skipped by a null-guarded let keeps
        // KFUserConfig's own default rather than its previous value.
        user.userConfig = KFUserConfig().apply {
            bean.appConfig?.player?.let {
                propertyPlayer = it
            }
            bean.appConfig?.postEditor?.let {
                propertyPostEditor = it
            }
            bean.appConfig?.editor?.let {
                propertyEditor = it
            }
            bean.appConfig?.docs?.let {
                userCourse = it
            }
            mosaicEditor = bean.appConfig?.mosaicEditor
            bean.appConfig?.customerServiceUrl?.let {
                customerServiceUrl = it
            }
            bean.appConfig?.saveOriginalImage?.let {
                // The saveOriginalImage key is written only when the value is non-null; otherwise
                // the stored value stays as it was.
                putInSp(it, "saveOriginalImage")
            }
            userMall = bean.appConfig?.mall
            userLimitCameraBrand = bean.appConfig?.limitCameraBrand
            userOnlyUseCameraBrand = bean.appConfig?.onlyUseCameraBrand
            banModifyPropertyInfo = bean.appConfig?.banModifyPropertyInfo ?: false
            appType = bean.appConfig?.appType ?: "Standard"
            // With appType "RENT", the model is hidden and isLiteCaptureVersion is stored as true;
            // any other value, including the "Standard" default, gives the opposite.
            AICaptureSDK.changeNeedShowModel(appType != "RENT")
            putInSp(appType == "RENT", "isLiteCaptureVersion")
            // newTaskMethod is read from the bean itself, not from appConfig.
            newTaskMethod = bean.newTaskMethod ?: 0
            propertyQueryUrl = bean.appConfig?.houseQuery
            showBalance = bean.appConfig?.showBalance ?: true
            checkPhotographer = bean.appConfig?.checkPhotographer ?: false
            canMultiUpload = bean.appConfig?.canMultiUpload ?: false
            appLogoUrl = bean.appConfig?.logoUrl
            limitPropertyStatus = bean.appConfig?.limitPropertyStatus
            limitQueryByServiceId = bean.appConfig?.limitQueryByServiceId
            // Null entries are dropped; a null roomTypes list leaves configRoomNames null.
            configRoomNames = bean.appConfig?.roomTypes?.filterNotNull()
            bean.appConfig?.cameraBind?.let {
                userBindCameraType = it.type
                userBindCameraLimit = it.bindLimit ?: 0
                cameraBindLimit = it.cameraBindLimit ?: 0
                userBanBindCamera = it.banDIYBind ?: false
                // Any cameraBind object counts, even one whose fields are all null; missing limits
                // become 0 and a missing type is stored as "".
                userNeedBindCamera = true
                putInSp(userBindCameraType ?: "", "userBindCameraType")
                putInSp(userBindCameraLimit, "userBindCameraLimit")
                putInSp(cameraBindLimit, "cameraBindLimit")
            }
            // userMustBindCamera is set only in this branch, to false.
            if (bean.appConfig?.cameraBind == null) {
                userMustBindCamera = false
                userNeedBindCamera = false
                userBanBindCamera = false
            }
        }
        User.saveKFUserToLocal()
        // Errors from the request go to netErrorCatch, and each emitted list goes to
        // processBoundCameraList; this function returns only after collection ends.
        if (User.currentUser.userConfig.userNeedBindCamera) {
            getBindCameraList().catch { netErrorCatch(it) }
                .collect { processBoundCameraList(it) }
        }
}
