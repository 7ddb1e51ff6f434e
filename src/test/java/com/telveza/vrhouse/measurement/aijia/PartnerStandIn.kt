package com.telveza.vrhouse.measurement.aijia

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.BackendHost
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.Utils
import com.telveza.vrhouse.measurement.AppTestSupport
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.repository.UserRepository
import com.telveza.widget.bottom.BottomDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Backend stand-in for the partner tests (the app's and the partner's fixed hosts point at it) and their screen helpers. */
object PartnerStandIn {
    fun start(signIn: Boolean = true): BackendHost {
        val app = RuntimeEnvironment.getApplication()
        SPUtil.init("123kanfang", app) // as App.onCreate does first
        Utils.init(app)
        val backend = BackendHost.start(0)
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}")
        SPUtil.putString("web_api", backend.baseUrl())
        KFRetrofitClient.resetServerUrl()
        if (signIn) runBlocking { UserRepository().toLogin("agent", "secret123", "5i5j_2.9.0").first() }
        return backend
    }

    /**
     * For screen tests: the stand-in as AppTestSupport starts it, the partner's hosts pointed at it
     * too, and the agent signed in as a partner employee of that city (what the partner login keeps).
     */
    fun signedIn(cityId: String): BackendHost {
        val backend = AppTestSupport.startBackend()
        System.setProperty("app.server.host", "127.0.0.1:${backend.port()}")
        AppTestSupport.signIn()
        SPUtil.putString("AiJiaCityId", cityId)
        SPUtil.putString("third_user_id", AppTestSupport.USER)
        return backend
    }

    /** Runs the main looper until done() holds (at most 10 s). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The row of a shown list (a house card of the home) that shows this text. */
    fun row(screen: Activity, text: String): View {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(screen.window.decorView) ?: error("no $text in ${AppTestSupport.visibleTexts(screen)}")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Picks the entry at position of the bottom list dialog on show (type, orientation). */
    fun pick(screen: FragmentActivity, position: Int) {
        AppTestSupport.idle()
        val list = screen.supportFragmentManager.fragments.filterIsInstance<BottomDialog>().last()
            .requireView().findViewById<RecyclerView>(R.id.rv_show)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppTestSupport.idle()
    }
}
