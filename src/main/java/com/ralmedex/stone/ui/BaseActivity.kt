/*
 * Base for activities that pair a data-binding layout with a ViewModel, set up a portrait window
 * with a transparent status bar, and run coroutines tied to the activity's lifetime. onCreate
 * calls beforeViews, then the window setup, then afterViews, which builds the blocking loading
 * dialog and wires the ViewModel's loading and toast events to it when viewModel is already
 * present. bind inflates the layout and obtains the ViewModel. Both coroutine scopes share one Job
 * that onDestroy cancels, so work started through ioRun or uiRun stops with the activity.
 */
package com.ralmedex.stone.ui

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ralmedex.stone.R
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.utils.AdaptScreenUtils
import com.ralmedex.stone.utils.ScreenUtils
import com.ralmedex.stone.utils.StatusBarUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import com.telveza.widget.shortToast
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseActivity<V : BaseViewModel, T : ViewDataBinding> : AppCompatActivity() {

    var binding: T? = null
    open lateinit var mProgressDialog: Dialog

    var viewModel: V? = null

    /**
     * Stays 0 unless the theme reports a non-transparent accent in onCreate; because it is
     * observable, layouts bound to it refresh when it changes.
     */
    var accentColor = ObservableInt(0)

    //协程级别
    var job: CompletableJob = Job()
    /**
     * Both scopes are built on the Job held at construction, so cancelling it ends every coroutine
     * from ioRun and uiRun together; assigning a new Job to job later does not change these
     * scopes.
     */
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    val loadStr by lazy { getString(R.string.app_loading) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so code placed in an override runs ahead of all framework
        // setup for this activity.
        beforeViews()
        super.onCreate(savedInstanceState)

        // Failures in the status-bar or orientation setup are swallowed so they cannot stop
        // creation.
        try {
            StatusBarUtil.setTransparent(this)
            StatusBarUtil.setLightMode(this)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
        }

        afterViews()

        // Color.TRANSPARENT is 0, the same as accentColor's starting value, so only a real accent
        // changes it.
        var accent = UIUtils.getThemeAccentColorInHex()
        if (accent != Color.TRANSPARENT) {
            accentColor.set(accent)
        }
    }

    fun ioRun(block: suspend CoroutineScope.() -> Unit) {
        ioScope.launch(block = block)
    }

    fun uiRun(block: suspend CoroutineScope.() -> Unit) {
        uiScope.launch(block = block)
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onDestroy() {
        logd("$this $localClassName")
        // The shared Job is cancelled here, so coroutines still running are cancelled and any
        // later launch on either scope does not run its block.
        job.cancel(CancellationException("activity onDestroy"))
        super.onDestroy()
    }

    open fun beforeViews() {}

    /**
     * mProgressDialog is lateinit and assigned only here, so showLoading and hideLoading throw
     * unless this runs first. The loading and message observers are attached only if viewModel is
     * already set at this point.
     */
    open fun afterViews() {
        mProgressDialog = Dialog(this, R.style.ProgressDialog)
        var retView = View.inflate(mProgressDialog.context, R.layout.dialog_loading, null)
        mProgressDialog.setContentView(retView)
        mProgressDialog.setCancelable(false)
        mProgressDialog.setCanceledOnTouchOutside(false)
        viewModel?.let {
            it.loadingEvent.observe(this, EventObserver { load->
                if (load) showLoading() else hideLoading()
            })
            it.toastEvent.observe(this) { message -> message.shortToast() }
        }
    }

    /**
     * VW is obtained through the activity's ViewModelStore, so a configuration change returns the
     * same instance. Both setters are looked up by exact parameter type (the activity's runtime
     * class, then VW); if the generated binding has no such setter, the lookup throws and that
     * variable is silently left unset.
     */
    inline fun <reified VW : V, reified BT : T> bind(id: Int) {
        binding = DataBindingUtil.setContentView(this, id)
        viewModel = ViewModelProvider(this.viewModelStore, this.defaultViewModelProviderFactory).get(VW::class.java)
        try {
            BT::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        } catch (e: Exception) {
        }

        try {
            BT::class.java.getMethod("setViewModel", VW::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Needed so LiveData used in layout expressions updates while the activity is active.
        binding?.lifecycleOwner = this
    }

    open fun showLoading() {
        if (!mProgressDialog.isShowing) {
            mProgressDialog.show()
        }
    }

    open fun hideLoading() {
        mProgressDialog.dismiss()
    }

    /**
     * Runs on every resource lookup: portrait passes the resources through AdaptScreenUtils
     * against a width of 360, landscape against a height of 640.
     */
    override fun getResources(): Resources {
        return if (ScreenUtils.isPortrait()) {
            AdaptScreenUtils.adaptWidth(super.getResources(), 360)
        } else {
            AdaptScreenUtils.adaptHeight(super.getResources(), 640)
        }
    }
}
