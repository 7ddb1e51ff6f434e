/*
 * Provides an empty view model that only receives a PropertyRepository through Hilt constructor
 * injection and exposes it as a public property.
 */
package com.telveza.vrhouse.measurement.feature.showweb

import androidx.hilt.lifecycle.ViewModelInject
import com.telveza.vrhouse.measurement.data.repository.PropertyRepository
import com.ralmedex.stone.ui.BaseViewModel

class Show123WebViewModel @ViewModelInject constructor(val propertyRepository: PropertyRepository) :
    BaseViewModel() {

}
