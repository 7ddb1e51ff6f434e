package com.telveza.vrhouse.measurement.aijia.login

/**
 * Identity labels of the partner login, in the order of the login ids
 * "person", "ctr", "personAssit", "labor" that AiJiaLoginViewModel maps them to.
 */
object Constant {
    val WHERE_AIJIA_IDENTITY = listOf("正式员工", "兼职员工", "员工助理", "劳务人员")
}
