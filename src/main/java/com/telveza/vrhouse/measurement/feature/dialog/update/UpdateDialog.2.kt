package com.telveza.vrhouse.measurement.feature.dialog.update

/**
 * Shared tag string for the update dialog; keep it distinct from other dialog tags.
 */
const val UPDATE_DLG_TAG = "update_dlg"
