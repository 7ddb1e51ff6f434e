/*
 * Copies a UserInfoBean into User.currentUser, turning null fields into "" or 0, rebuilds its
 * service list, marks it logged in and saves it locally.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFService
import com.telveza.vrhouse.measurement.data.entity.UserInfoBean

fun UserRepository.applyUserInfo(bean: UserInfoBean) {
        val user = User.currentUser
        user.userName = bean.userName ?: ""
        user.userEmail = bean.email ?: ""
        user.userId = bean.id ?: ""
        user.userGroupName = bean.group?.groupName ?: ""
        user.userGroupType = bean.group?.groupType ?: 0
        user.userRegion = bean.region ?: ""
        user.userPhone = bean.phone ?: ""
        // The list replaces the previous services; null services gives an empty list.
        val services = ArrayList<KFService>()
        bean.services?.forEach { s ->
            services.add(KFService().apply {
                serviceId = s.id ?: ""
                serviceName = s.name ?: ""
                serviceBucket = s.bucket
            })
        }
        user.userServices = services
        // Only the first service's regex is used; an empty or null list gives "".
        user.propertyIdRegex = bean.services?.getOrNull(0)?.regex ?: ""
        user.hadLogin = true
        User.saveKFUserToLocal()
}
