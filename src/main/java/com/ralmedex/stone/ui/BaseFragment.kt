/*
 * Base for data-bound fragments that fetch their view model from the host activity and can read
 * parameters from a navigation deep link. In onCreateView, the stored deep-link intent is read
 * first, then beforeViews runs, then the subclass's initViews, which is expected to call bind so
 * that binding is set before its root is returned. bind inflates the layout, attaches the view
 * model and lifecycle owner through reflection, runs afterViews and can route system back presses
 * to onBackPressed. Both coroutine scopes share one Job that is cancelled in onDestroy.
 */
package com.ralmedex.stone.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseFragment<V : BaseViewModel, T : ViewDataBinding> : Fragment() {

    /**
     * ioScope and uiScope are children of this one Job, so cancelling it stops work started
     * through both ioRun and uiRun.
     */
    var job = Job()
    val ioScope = CoroutineScope(Dispatchers.IO + job)
    val uiScope = CoroutineScope(Dispatchers.Main + job)
    fun ioRun(block: suspend CoroutineScope.() -> Unit) {
        ioScope.launch(block = block)
    }

    fun uiRun(block: suspend CoroutineScope.() -> Unit) {
        uiScope.launch(block = block)
    }

    override fun onDestroy() {
        // A cancelled Job cannot start new children, so ioRun or uiRun calls after this point
        // launch nothing.
        this.job.cancel(CancellationException("activity onDestroy"))
        super.onDestroy()
    }

    var viewModel: V? = null
    var binding: T? = null
    var deepLinkIntent: Intent? = null

    abstract fun initViews(inflater: LayoutInflater)

    open fun beforeViews() {}

    open fun afterViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        try {
            // If the entry is missing, casting null to Intent throws, and the empty catch leaves
            // deepLinkIntent null.
            deepLinkIntent = arguments?.let { it.get("android-support-nav:controller:deepLinkIntent") as Intent }
        } catch (e: Exception) {
        }

        activity?.window?.setBackgroundDrawable(null)

        beforeViews()
        initViews(inflater)
        return binding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Lookup order is deep-link query, then arguments, then default; for a link query of
     * "?id=5&id=7", key "id" gives "5".
     */
    fun getParam(key: String, defaultValue: String? = null): String? =
        deepLinkIntent?.data?.getQueryParameters(key)?.firstOrNull() ?: arguments?.getString(key) ?: defaultValue

    /**
     * Arguments are only read when the intent has no data URI; with arguments, "TRUE" gives true,
     * while "yes" falls back to defaultValue.
     */
    fun getParam(key: String, defaultValue: Boolean): Boolean =
        deepLinkIntent?.data?.getBooleanQueryParameter(key, defaultValue) ?: when (arguments?.getString(key)?.lowercase(Locale.getDefault())) {
            "true" -> true
            "false" -> false
            else -> defaultValue
        }

    open fun onBackPressed() {
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This is scoped to the activity's store, so the fragment shares the instance with its
     * activity and its sibling fragments.
     */
    inline fun <reified PVM : ViewModel> getParentViewModel(): Lazy<PVM> {
        val ownerProducer = { requireActivity().viewModelStore }
        val factoryProducer = { requireActivity().defaultViewModelProviderFactory }
        return ViewModelLazy(PVM::class, ownerProducer, factoryProducer)
    }

    inline fun <reified VW : V, reified BT : T> bind(
        id: Int, inflater: LayoutInflater, bindBackPressed: Boolean = true
    ) {
        logd("inflater=$inflater")
        this.binding = DataBindingUtil.inflate(inflater, id, null, false)
        if (null == viewModel) {
            // The activity store is used here too, so each fragment that binds the same VW class
            // gets one shared instance.
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore, requireActivity().defaultViewModelProviderFactory
            )[VW::class.java]
        }
        // The generated binding's setters are looked up by name, since not every layout declares them
        try {
            BT::class.java.getMethod("setView", this::class.java)(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            BT::class.java.getMethod("setViewModel", VW::class.java)(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding?.lifecycleOwner = this

        afterViews()
        if (bindBackPressed) {
            // Passing this as the owner ties the callback to the fragment's lifecycle.
            activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    this@BaseFragment.onBackPressed()
                }
            })
        }
    }

}
