package com.telveza.vrhouse.measurement.aijia

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmedex.stone.utils.SPUtil
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.home.AiJiaHomeActivity
import com.telveza.vrhouse.measurement.aijia.login.AiJiaLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.ralmedex.stone.R as StoneR
import com.telveza.widget.R as WidgetR

/** I1: the partner login screen signs an employee in and opens the partner home. */
@RunWith(RobolectricTestRunner::class)
class I1PartnerLoginTest {
    @After
    fun tearDown() = AppTestSupport.stopBackend()

    @Test
    fun employeeLoginOpensThePartnerHome() {
        val backend = AppTestSupport.startBackend()
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}")
        // a ready phone: permissions, Wi-Fi setting, ARCore
        shadowOf(AppTestSupport.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION)
        SPUtil.putBoolean("closeWLAN", true)
        shadowOf(AppTestSupport.app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.google.ar.core"; versionName = "1.20.0"
            applicationInfo = ApplicationInfo().also { it.packageName = packageName }
        })

        val login = AppTestSupport.launch("aijia/act/login").get() as AiJiaLoginActivity
        val screen = login.binding!!
        screen.clCity.performClick()
        // the partner's city list opens in a picker
        assertTrue(AppTestSupport.waitFor { login.cityList.map { it.name } == listOf("北京", "杭州", "上海") })
        val list = login.dialog!!.requireView().findViewById<RecyclerView>(R.id.rv_show)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppTestSupport.idle()
        assertEquals("杭州", screen.tvShowCity.text.toString())
        screen.loginInputName.setText(AppTestSupport.USER)
        // the view model's check of the form reaches the screen as a short message
        screen.toLogin.performClick()
        AppTestSupport.idle()
        assertEquals("请输入密码", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(WidgetR.id.toast_tv)?.text?.toString())
        screen.loginInputPwd.setText(AppTestSupport.PASSWORD)
        // a second later (the click guard drops a second tap within one second)
        screen.toLogin.setTag(StoneR.id.last_click_time, screen.toLogin.getTag(StoneR.id.last_click_time) as Long - 1000)
        screen.toLogin.performClick()

        val next = AppTestSupport.awaitStarted()
        assertEquals(AiJiaHomeActivity::class.java.name, next?.component?.className)
        // (the home and its lists: I2PartnerHomeTest)
        assertEquals("2", SPUtil.getString("AiJiaCityId", ""))
    }
}
