/*
 * Gson type token for an ArrayList of TaskDataBean, used to parse capture task JSON.
 */
package com.telveza.vrhouse.propertydatamodel

import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.propertydatamodel.param.TaskDataBean

internal class CaptureTaskListToken : TypeToken<ArrayList<TaskDataBean>>()
