/*
 * Copies the property's orientation into oldDirection and the doorFacingIndex observable, keeping
 * them equal.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import com.telveza.vrhouse.propertydatamodel.model.PropertyModel

fun AJPropertyInfoViewModel.applyPropertyOrientation(propertyModel: PropertyModel) {
    oldDirection = propertyModel.orientation
    doorFacingIndex.set(oldDirection)
}
