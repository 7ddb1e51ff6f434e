/*
 * Hosts a web page: initViews inflates the layout through data binding, gets an activity-scoped
 * view model, binds both, then calls afterViews, which puts the base class's web view into the
 * layout and loads the title and URL passed as parameters.
 */
package com.telveza.vrhouse.measurement.feature.home.house.showweb

import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgShowWebBinding
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.telveza.vrhouse.measurement.base.BaseWebViewFragment
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowWebFragment : Hilt_ShowWebFragment() {

    val backAction = Command(
        Action0 {
            findNavController().navigateUp()
        }
    )

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_show_web, null, false)
        if (viewModel == null) {
            // The view model is scoped to the activity's store, so fragments of the same activity
            // asking for ShowWebViewModel share this one instance.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(ShowWebViewModel::class.java)
        }
        // Bind the fragment and the view model to the layout variables by reflection
        try {
            // getMethod matches the parameter type exactly, so setView must take this runtime
            // class; if it is absent, the exception is only logged and the layout gets no view.
            FrgShowWebBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgShowWebBinding::class.java.getMethod("setViewModel", ShowWebViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        // This must run after binding and viewModel are set, since afterViews reads both.
        afterViews()
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ShowWebFragment.onBackPressed()
            }
        })
    }

    override fun afterViews() {
        super.afterViews()
        // Nothing is added or loaded unless both the binding and the web view exist; a missing
        // title or URL parameter is simply skipped.
        binding?.let { binding ->
            mWebView?.let { webView ->
                binding.webviewContainer.addView(webView)
                getParam("guide_title")?.let {
                    viewModel?.title?.set(it)
                }
                getParam("guide_url")?.let {
                    webView.loadUrl(it)
                }
            }
        }
    }
}
