/*
 * A full-screen, cancelable bottom menu for one property, with entries that depend on the
 * property's state. setContent must run before the views are built, because afterViews hands the
 * actions list to the adapter. toShow stores the result command and shows the dialog under the
 * "menu" tag. A click on house info navigates through the supplied NavHostFragment, delete reports
 * back through the command, and share opens ShareManage with the title and text prepared in
 * setContent.
 */
package com.telveza.vrhouse.measurement.aijia.home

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
import com.telveza.vrhouse.measurement.feature.dialog.housemenu.HouseMenuAdapter
import com.telveza.vrhouse.measurement.feature.dialog.housemenu.HouseMenuViewModel
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.widget.share.ShareManage
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialogWithVM
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.loge

class AiJiaHouseMenuDialogWithVM(val nav: NavHostFragment? = null) :
    BaseDialogWithVM<HouseMenuViewModel, DlgBottomMenuBinding>() {

    val actions = mutableListOf<String>()
    fun setContent(property: KFPropertyListEntity): AiJiaHouseMenuDialogWithVM {
        actions.clear()
        actions.add(UIUtils.getString(R.string.app_house_info))
        // States 10001 and 10002 allow deletion, and states 20000 to 50000 inclusive allow
        // sharing; a property in state 10001 therefore shows house info and delete only.
        if (property.propertyState in 10001..10002) {
            actions.add(UIUtils.getString(R.string.app_delete_property))
        }
        if (property.propertyState in 20000..50000) {
            ShareManage.sendTitle = " ${property.propertyName} "
            // The player template's {hid}, {token} and {domain} placeholders are filled with the
            // property id, the current user token and the property domain; ShareManage holds one
            // title and text, so the last setContent call decides what is shared.
            ShareManage.sendText = User.currentUser.userConfig.propertyPlayer
                .replace("{hid}", property.propertyId)
                .replace("{token}", User.currentUser.userToken)
                .replace("{domain}", property.domain)
            actions.add(UIUtils.getString(R.string.app_share))
        }
        return this
    }

    override fun initBuilder(): DialogBuilder {
        return DialogBuilder
            .newDialog()
            .setFullScreen(true)
            .setMargin(0, 0, 0, 0)
            .setCancelable(true)
    }

    var resultCommand: ParamCommand<Pair<Int, String>>? = null

    val bundle = Bundle()

    fun toShow(manager: FragmentManager, tmpCommand: ParamCommand<Pair<Int, String>>) {
        this.resultCommand = tmpCommand
        show(manager, "menu")
    }

    override fun initViews(inflater: LayoutInflater) {
        binding = DataBindingUtil.inflate<DlgBottomMenuBinding?>(
            inflater,
            R.layout.dlg_bottom_menu, null, false
        )
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
            HouseMenuViewModel::class.java
        )

        try {
            // Binding variables are set by reflection; if the binding has no matching setView or
            // setViewModel method, the exception is logged and the dialog carries on without that
            // variable.
            DlgBottomMenuBinding::class.java.getMethod("setView", javaClass).invoke(binding, this);
        } catch (e: Exception) {
            e.loge()
        }

        try {
            DlgBottomMenuBinding::class.java.getMethod("setViewModel", HouseMenuViewModel::class.java)
                .invoke(binding, viewModel);
        } catch (e: Exception) {
            e.loge()
        }

        // Lets LiveData-bound expressions in the layout follow the dialog's lifecycle.
        binding?.setLifecycleOwner(this)
    }

    override fun afterViews() {
        binding?.rvMenu?.apply {
            adapter = HouseMenuAdapter(actions).apply {
                setOnItemClickListener { _, _, position ->
                    try {
                        // Actions are matched by their displayed text, so these lookups must
                        // resolve to the same strings that setContent added.
                        val action = actions[position]
                        if (action == UIUtils.getString(R.string.app_house_info)) {
                            nav?.findNavController()?.navigate("kf://aijia/houseInfo".toDeepLink())
                            dismiss()
                        } else if (action == UIUtils.getString(R.string.app_delete_property)) {
                            // -1 is the code the caller receives for delete, sent together with
                            // the delete label.
                            resultCommand?.execute(Pair(-1, UIUtils.getString(R.string.app_delete_property)))
                            dismiss()
                        } else if (action == UIUtils.getString(R.string.app_share)) {
                            // Share leaves the dialog open and does nothing when no
                            // NavHostFragment was passed.
                            nav?.requireActivity()?.let {
                                ShareManage.openShare(it)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        binding?.tvCancel?.setOnClickListener { dismiss() }
    }

    companion object {
        /**
         * The factory passes no NavHostFragment, so on an instance built here house info only
         * dismisses the dialog and share does nothing.
         */
        fun instance(): AiJiaHouseMenuDialogWithVM {
            return AiJiaHouseMenuDialogWithVM()
        }
    }
}
