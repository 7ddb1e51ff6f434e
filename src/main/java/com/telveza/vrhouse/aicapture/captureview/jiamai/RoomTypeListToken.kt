/*
 * Gson type token that keeps the ArrayList<RoomTypesBean> element type at runtime for
 * deserialization.
 */
package com.telveza.vrhouse.aicapture.captureview.jiamai

import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean

internal class RoomTypeListToken : TypeToken<ArrayList<RoomTypesBean>>()
