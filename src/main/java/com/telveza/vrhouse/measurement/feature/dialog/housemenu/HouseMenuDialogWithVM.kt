/*
 * Shows a full-screen menu of actions for one property. Callers first call setContent to build the
 * labels from the property's state, then toShow to store the result callback and display the
 * dialog. afterViews attaches those labels to the list and matches each tapped label against
 * string resources. House info navigates through nav, delete reports back through the callback,
 * and share opens the share panel with text prepared in setContent. initViews inflates the binding
 * and attaches the dialog and its view model by reflection.
 */
package com.telveza.vrhouse.measurement.feature.dialog.housemenu

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.data.entity.KFPropertyListEntity
import com.telveza.vrhouse.measurement.databinding.DlgBottomMenuBinding
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.widget.share.ShareManage
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialogWithVM
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class HouseMenuDialogWithVM(val nav: NavHostFragment? = null) : BaseDialogWithVM<HouseMenuViewModel, DlgBottomMenuBinding>() {

    /**
     * Set by toShow. While it is null, a delete tap is dropped but the dialog still closes.
     */
    var resultCommand: ParamCommand<Pair<Int, String?>>? = null
    /**
     * Filled by setContent and used as the adapter's list in afterViews, so setContent is expected
     * to run before toShow.
     */
    val actions = mutableListOf<String>()

    val bundle = Bundle()
    override fun initBuilder(): DialogBuilder =
        DialogBuilder.newDialog().setFullScreen(true).setMargin(0, 0, 0, 0).setCancelable(true)

    override fun afterViews() {
        binding?.rvMenu?.let { rvMenu ->
            val adapter = HouseMenuAdapter(actions)
            adapter.setOnItemClickListener { _, _, position ->
                try {
                    // Entries are identified by their displayed text, so each comparison below
                    // depends on the same string resources that setContent added.
                    val s = actions[position]
                    if (s == UIUtils.getString(R.string.app_house_info)) {
                        // With a null nav, as from instance(), nothing is navigated but the dialog
                        // is still dismissed.
                        nav?.findNavController()?.navigate("kf://common/houseInfo".toDeepLink())
                        dismiss()
                    } else if (s == UIUtils.getString(R.string.app_delete_property)) {
                        resultCommand?.execute(Pair(-1, UIUtils.getString(R.string.app_delete_property)))
                        dismiss()
                    } else if (s == UIUtils.getString(R.string.app_share)) {
                        // Runs only when nav is non-null, and requireActivity resolves on nav.
                        // Sharing does not dismiss the menu.
                        nav?.run {
                            ShareManage.openShare(
                                requireActivity()
                            )
                        }
                    }

                } catch (e: Exception) {
                    // Any exception is only printed, and the dialog stays open.
                    e.printStackTrace()
                }
            }
            rvMenu.adapter = adapter
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
    }

    fun setContent(property: KFPropertyListEntity): HouseMenuDialogWithVM {
        // Clearing first makes repeated calls replace the actions instead of appending to them.
        actions.clear()
        actions.add(UIUtils.getString(R.string.app_house_info))

        property.propertyState.run {
            // Delete is added for states 10001 and 10002. For example, state 10002 gives [house
            // info, delete property].
            if (this in 10001..10002) {
                actions.add(UIUtils.getString(R.string.app_delete_property))
            }
            // Share is added for states 20000 through 50000 inclusive. This range does not overlap
            // 10001..10002, so at most one of delete and share appears.
            if (this in 20000..50000) {
                // The share title and text are written to ShareManage's shared fields now, not
                // when share is tapped. The {hid}, {token} and {domain} placeholders are filled
                // from the property and the current user.
                ShareManage.sendTitle = " ${property.propertyName} "
                ShareManage.sendText =
                    User.getCurrentUser().userConfig.propertyPlayer
                        .replace("{hid}", property.propertyId)
                        .replace("{token}", User.getCurrentUser().userToken)
                        .replace("{domain}", property.domain)
                actions.add(UIUtils.getString(R.string.app_share))

            }
        }

        // Returning this allows chaining straight into toShow.
        return this
    }

    fun toShow(manager: FragmentManager, tmpCommand: ParamCommand<Pair<Int, String?>>) {
        resultCommand = tmpCommand
        show(manager, "menu")
    }

    companion object {
        /**
         * The dialog is built with no nav, so house info does not navigate and share does nothing.
         */
        fun instance(): HouseMenuDialogWithVM {
            val bottomMenuDialog = HouseMenuDialogWithVM()
            return bottomMenuDialog
        }
    }

    override fun initViews(inflater: LayoutInflater) {
        //设置DataBinding和ViewModel
        binding = DataBindingUtil.inflate<DlgBottomMenuBinding>(inflater, R.layout.dlg_bottom_menu, null, false)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        ).get(HouseMenuViewModel::class.java)

        //绑定View
        try {
            // If the binding has no setView taking exactly this class, the lookup throws and the
            // failure is only logged.
            DlgBottomMenuBinding::class.java.getMethod("setView", this.javaClass)
                .invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }

        //绑定ViewModel
        try {
            // A missing setViewModel(HouseMenuViewModel) setter is likewise only logged.
            DlgBottomMenuBinding::class.java.getMethod("setViewModel", HouseMenuViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // dialog is alive.
        binding?.lifecycleOwner = this
    }
}
