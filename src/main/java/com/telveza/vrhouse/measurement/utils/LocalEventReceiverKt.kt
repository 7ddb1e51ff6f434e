/*
 * Intent action strings that LocalEventReceiver registers for and dispatches on.
 */
package com.telveza.vrhouse.measurement.utils

const val EVENT_HOME_ROUTER = "event.home.router"
const val EVENT_REFRESH_LIST = "event.refresh.list"
const val EVENT_DELETE = "event.delete"
