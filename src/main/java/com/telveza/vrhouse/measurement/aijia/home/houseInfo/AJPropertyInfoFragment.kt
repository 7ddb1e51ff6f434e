/*
 * Builds a property details screen by inflating a data-binding layout, attaching a view model
 * scoped to the hosting activity and filling it from the property selected in the shared
 * AppViewModel. initViews has to run first, because it creates the binding and the view model and
 * then calls afterViews, which gets the keyboard service and subscribes to the view model's string
 * events. The "save" event and the error dialog's confirm button both go through backAction, which
 * hides the keyboard, resets the event and form, and navigates up. The orientation picker writes
 * the chosen index back into the view model and rechecks whether saving is allowed.
 */
package com.telveza.vrhouse.measurement.aijia.home.houseInfo

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.aicapture.util.DlgManager
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.databinding.FrgAijiaHouseinfoBinding
import com.telveza.vrhouse.measurement.feature.adapter.OrientationAdapter
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Method
import javax.inject.Inject

@Suppress("PrivatePropertyName")
@AndroidEntryPoint
class AJPropertyInfoFragment : Hilt_AJPropertyInfoFragment() {

    @Inject
    lateinit var appViewModel: AppViewModel
    private lateinit var inputManager: InputMethodManager

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=${inflater}")
        binding =
            DataBindingUtil.inflate(
            inflater,
            R.layout.frg_aijia_houseinfo,
            null,
            false)
        // The view model comes from the activity's store, so every fragment of that activity
        // shares one instance and it outlives this fragment's views; it is only fetched when none
        // is set yet.
        if (viewModel == null) {
            viewModel =
                ViewModelProvider(
                    requireActivity().viewModelStore,
                    requireActivity().defaultViewModelProviderFactory
                ).get(AJPropertyInfoViewModel::class.java)
        }
        //set view
        try {
            // Each setter is looked up by reflection; if the binding has no matching method,
            // getMethod throws and the error is only logged, so that variable stays unbound.
            val mainMethod: Method = FrgAijiaHouseinfoBinding::class.java.getMethod("setView", this::class.java)
            mainMethod.invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        //set viewmodel
        try {
            val mainMethod: Method = FrgAijiaHouseinfoBinding::class.java.getMethod("setViewModel", AJPropertyInfoViewModel::class.java)
            mainMethod.invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        // A lifecycle owner is needed so LiveData used in the layout updates the views.
        binding?.lifecycleOwner = this
        // afterViews initializes inputManager, so clearFocus would throw on the lateinit field if
        // it ran before this call.
        afterViews()
        //监听页面的返回键
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        })

        if (binding != null) {
            // With no selected property, the view model keeps whatever data it already had.
            appViewModel.selectedProperty.value?.also {
                (viewModel as? AJPropertyInfoViewModel)?.allowModify?.apply {
                    // This reduces to: editable only when the state is below 11000 and is neither
                    // 9000 nor 10003. For example, 10500 gives true, while 10003, 15000 and 20000
                    // give false.
                    this.set(
                        !(11000 <= it.propertyState && 19999 >= it.propertyState)
                                && it.propertyState != 9000
                                && it.propertyState != 10003
                                && it.propertyState < 20000
                    )
                }
                (viewModel as? AJPropertyInfoViewModel)?.setProperty(it)
            }
        }
    }

    override fun afterViews() {
        inputManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        (viewModel as? AJPropertyInfoViewModel)?.postEvent?.observe(this, Observer {
            when (it) {
                "save" -> backAction.execute()
                "getInfoErr" -> showError()
                "checkIdErr" -> activity?.also {
                    // The callback is empty, so confirming only closes the dialog and the user
                    // stays on this screen.
                    DlgManager.openOneButton(it, getString(R.string.aijia_property_repeat), ParamCommand<Pair<Int, String>> {
                    })
                }
            }
        })
    }

    private fun showError() {
        try {
            MiddleDialog(MiddleDialog.DialogType.WITH_ONE_BUTTON).apply {
                this.title.set(this@AJPropertyInfoFragment.getString(R.string.app_get_house_info_fail))
                this.activeText.set(this@AJPropertyInfoFragment.getString(R.string.app_active_confirm))
                // Confirming leaves the screen, and any exception while showing the dialog is
                // swallowed.
                this.toShow(this@AJPropertyInfoFragment.parentFragmentManager, ParamCommand<Pair<Int, String>> {
                    this@AJPropertyInfoFragment.backAction.execute()
                })
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Focus is cleared from whichever child holds it, and the keyboard is hidden using that view's
     * window token.
     */
    private fun clearFocus() {
        (binding as? FrgAijiaHouseinfoBinding)?.apply {
            this.root.findFocus()?.also {
                it.clearFocus()
                if (inputManager.isActive) {
                    inputManager.hideSoftInputFromWindow(it.applicationWindowToken, 0)
                }
            }
        }
    }

    /**
     * The event is reset to "", which matches no branch, so an observer attached later gets that
     * value instead of a stale "save".
     */
    val backAction: Command = Command {
        clearFocus()
        (viewModel as? AJPropertyInfoViewModel)?.postEvent?.postValue("")
        (viewModel as? AJPropertyInfoViewModel)?.cleanInfo()
        findNavController().navigateUp()
    }

    /**
     * 朝向管理
     */
    val openDirectionAction: Command = Command {
        clearFocus()
        openDirections()
    }

    private fun openDirections() {
        val recycler = View.inflate(requireContext(), R.layout.widget_recycler_list, null)
        val rvShow = recycler.findViewById<RecyclerView>(R.id.rv_show)
        val dialog = BottomDialog.instance()
        dialog.title.set(getString(R.string.app_house_ori))
        rvShow.layoutManager = LinearLayoutManager(this.requireContext())
        (viewModel as? AJPropertyInfoViewModel)?.also {
            // The adapter gets a copy of directionList, so changes to the adapter's list do not
            // reach the view model's list.
            val adapter = OrientationAdapter(it.directionList.toList().toMutableList())
            adapter.setOnItemClickListener { adapter, view, position ->
                val data = adapter.getItem(position) as Pair<Int, String>
                // Only the Int part of the pair is stored, as the door-facing index.
                it.doorFacingIndex.set(data.first)
                it.checkCanSave()
                dialog.dismissWithAnim()
            }
            rvShow.adapter = adapter
        }
        dialog.toShow(parentFragmentManager, recycler)
    }

    /**
     * The property type cannot be changed here, so this command only clears focus and shows a
     * toast saying so.
     */
    val openPropertyType: Command = Command {
        clearFocus()
        "房源类型不允许修改".shortToast()
    }
}
