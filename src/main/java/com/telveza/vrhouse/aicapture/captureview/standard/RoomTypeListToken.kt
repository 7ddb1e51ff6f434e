package com.telveza.vrhouse.aicapture.captureview.standard

import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.propertydatamodel.param.RoomTypesBean
import java.util.ArrayList

/**
 * Gson将Json转换为list
 */
internal class RoomTypeListToken : TypeToken<ArrayList<RoomTypesBean>>()
