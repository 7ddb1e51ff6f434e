/*
 * Builds each screen from a DataBindingConfig and the subclass's view model, then links the view
 * model's loading events to a dialog the user cannot cancel. Page coroutines run in two scopes
 * that share one Job. Subclasses supply the config and the view model and may override the hooks.
 * onDestroy dismisses the dialog, unbinds the binding and cancels the Job.
 */
package com.ralmedex.stone.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.ralmedex.stone.R
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.utils.DataBindingConfig
import com.ralmedex.stone.utils.UIUtils
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * Base for screens set up from a DataBindingConfig: the layout, the variable id of the view model
 * and further variables. Order in onCreate: beforeViewCreated, initViewModel, content view,
 * variables, bindOtherBinding, afterViewCreated.
 */
abstract class OtherBaseActivity<V : BaseViewModel, B : ViewDataBinding> : AppCompatActivity() {

    var mBinding: B? = null
    lateinit var ownViewModel: V
    // 主题强调色，布局里的按钮颜色绑定它
    var accentColor = ObservableInt(0)
    private var loadingDialog: Dialog? = null

    // 页面协程：两个作用域共用一个job，onDestroy时取消
    private val job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    abstract fun getDataBindingConfig(): DataBindingConfig

    abstract fun initViewModel(): V

    open fun beforeViewCreated() {}

    open fun bindOtherBinding(binding: B) {}

    open fun afterViewCreated() {}

    /**
     * Style and layout of the loading dialog shown on ownViewModel's loading event; null shows none.
     */
    open fun getLoadingStyleAndLayout(): Pair<Int, Int>? = Pair(R.style.ProgressDialog, R.layout.dialog_loading)

    /**
     * Wrapping the base context sends this activity's layout inflation through ViewPump, so any
     * ViewPump interceptors the app has set up act on its views.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val accent = UIUtils.getThemeAccentColorInHex()
        // UIUtils returns transparent when no accent is saved or it cannot be parsed; accentColor
        // then keeps 0.
        if (accent != Color.TRANSPARENT) {
            accentColor.set(accent)
        }
        beforeViewCreated()
        // The view model has to exist before the config is read, because it is set as the config's
        // view model variable right after inflation.
        ownViewModel = initViewModel()
        val config = getDataBindingConfig()
        val binding: B = DataBindingUtil.setContentView(this, config.layout)
        // With a lifecycle owner, LiveData used in binding expressions updates the views while
        // this activity is active.
        binding.lifecycleOwner = this
        binding.setVariable(config.vmVarId, ownViewModel)
        config.bindingParams.forEach { (id, value) -> binding.setVariable(id, value) }
        mBinding = binding
        bindOtherBinding(binding)
        getLoadingStyleAndLayout()?.let { (style, layout) ->
            val dialog = Dialog(this, style)
            dialog.setContentView(View.inflate(dialog.context, layout, null))
            dialog.setCancelable(false)
            loadingDialog = dialog
            ownViewModel.loadingEvent.observe(this, EventObserver { load ->
                if (load) dialog.show() else dialog.dismiss()
            })
        }
        afterViewCreated()
    }

    /**
     * The dialog is dismissed while the window still exists, and cancelling the Job stops
     * coroutines still running in ioScope or uiScope.
     */
    override fun onDestroy() {
        loadingDialog?.dismiss()
        mBinding?.unbind()
        job.cancel()
        super.onDestroy()
    }
}
