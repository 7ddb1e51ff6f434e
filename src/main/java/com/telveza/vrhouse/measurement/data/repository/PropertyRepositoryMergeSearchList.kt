/*
 * Combines remote search rows and local database matches into resultModelList, keeping only the
 * first entry seen for each packageId, so remote rows take precedence over local ones.
 */
package com.telveza.vrhouse.measurement.data.repository

import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.data.entity.NetPropertyPageBean
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.telveza.vrhouse.propertydatamodel.db.PropertyDBEntity

internal suspend fun PropertyRepository.mergeSearchList(
    searchKey: String,
    propertyPageListByIdBean: NetPropertyPageBean,
    propertyPageListByInputBean: NetPropertyPageBean,
    resultModelList: ArrayList<KFPropertyListEntity>
) {
    // Both loops share this set, so a local property whose packageId already came from the network
    // is skipped.
    val repeatHouseCodeList = HashSet<String>()
    // Input-search rows come before id-search rows, so on a duplicate packageId the input-search
    // row wins; for example, input rows A,B and id rows B,C are processed as A,B,C once each.
    val netProperties =
        propertyPageListByInputBean.rows.toMutableList().apply {
            addAll(propertyPageListByIdBean.rows.toMutableList())
        }.toList()
    for (netPropertyBean in netProperties) {
        if (!repeatHouseCodeList.contains(netPropertyBean.packageId)) {
            processSearchWaitCaptureData(netPropertyBean, resultModelList)
            repeatHouseCodeList.add(netPropertyBean.packageId)
        }
    }

    val localProperties: MutableList<PropertyDBEntity> = arrayListOf()
    // A null lookup result is skipped, and name matches come before customer matches, so a
    // property found by both lookups keeps its name match.
    PropertyDataUtil.getPropertiesByName(searchKey)?.let {
        localProperties.addAll(it)
    }
    PropertyDataUtil.getPropertiesByCustomer(searchKey)?.let {
        localProperties.addAll(it)
    }
    for (localProperty in localProperties) {
        if (!repeatHouseCodeList.contains(localProperty.packageId)) {
            resultModelList.add(KFPropertyListEntity(localProperty))
            repeatHouseCodeList.add(localProperty.packageId)
        }
    }
}
