/*
 * The same Gson list type as the capture token, used to parse the express task file.
 */
package com.telveza.vrhouse.propertydatamodel

import com.google.gson.reflect.TypeToken
import com.telveza.vrhouse.propertydatamodel.param.TaskDataBean

internal class ExpressTaskListToken : TypeToken<ArrayList<TaskDataBean>>()
