/*
 * Login screen that lets the user pick an identity and a city from bottom-sheet lists, then
 * navigates after login. afterViews sets up the binding and AiJiaLoginViewModel, then observes
 * loginEvent for navigation and ajCityList for city data. identityAction opens its local list at
 * once, while cityAction only requests cities and the list opens when the observer receives them.
 * Both lists go through openList, which stores the latest BottomDialog in dialog so that item
 * clicks can dismiss it.
 */
package com.telveza.vrhouse.measurement.aijia.login

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.aijia.network.ItemStringViewModel
import com.telveza.vrhouse.measurement.databinding.ActLoginAjBinding
import com.telveza.vrhouse.measurement.feature.dialog.env.EnvChangeDialog
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.widget.bottom.BottomDialog
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AiJiaLoginActivity : Hilt_AiJiaLoginActivity() {

    private val identityList = mutableListOf(
        ItemStringViewModel("正式员工", "0"),
        ItemStringViewModel("兼职员工", "1"),
    )
    var dialog: BottomDialog? = null
    val cityList = mutableListOf<ItemStringViewModel>()
    /**
     * Tap counter for envAction, which resets it each time the environment dialog opens.
     */
    private var clickCount = 0

    // Repeated taps open the environment switch dialog
    val envAction = Command(object: Action0 {
        override fun call() {
            logd("clickCount=${clickCount}")
            // Taps one through five only count up, and the sixth opens the dialog and resets to 0,
            // so each later opening needs six more taps.
            if (clickCount < 5) {
                ++clickCount
            } else {
                clickCount = 0
                EnvChangeDialog.openEnvDlg(this@AiJiaLoginActivity)
            }
        }
    })

    val identityAction = Command(object: Action0 {
        override fun call() {
            val adapter = StringListAdapter(identityList)
            // Choosing an entry writes its name into identityText and closes whichever dialog
            // openList stored last.
            adapter.setOnItemClickListener { adapter, _, position ->
                val item = adapter.getItem(position) as ItemStringViewModel
                viewModel?.identityText?.set(item.name)
                dialog?.dismissWithAnim()
            }
            openList(adapter)
        }
    })

    val cityAction = Command(object: Action0 {
        override fun call() {
            // No list opens unless this request leads to an ajCityList event.
            viewModel?.requestAjCityList()
        }
    })

    override fun afterViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.act_login_aj)
        // Obtained through viewModelStore, so the same instance is returned across configuration
        // changes.
        viewModel = ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)
            .get(AiJiaLoginViewModel::class.java)
        // The binding may not declare these variables
        try {
            // getMethod throws when the setter is absent, and the empty catch lets setup continue.
            ActLoginAjBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActLoginAjBinding::class.java.getMethod("setViewModel", AiJiaLoginViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        // Lets LiveData-backed expressions in the layout update while this activity is active.
        binding?.lifecycleOwner = this
        // Event 1 goes to the permission screen and 2 goes to home with true; any other value is
        // ignored.
        viewModel?.loginEvent?.observe(this, EventObserver {
            when(it) {
                1 -> {
                    RouterUtil.router?.gotoPermission()
                }
                2 -> {
                    RouterUtil.router?.gotoHome(true)
                }
            }
        })
        viewModel?.ajCityList?.observe(this, EventObserver {
            uiRun {
                // Clearing first keeps repeated city requests from stacking old entries; a null
                // name or id becomes an empty string.
                cityList.clear()
                it.forEach { it1 ->
                    cityList.add(ItemStringViewModel(it1.name ?: "", it1.id ?: ""))
                }
                val adapter = StringListAdapter(cityList)
                adapter.setOnItemClickListener { adapter, _, position ->
                    val item = adapter.getItem(position) as ItemStringViewModel
                    viewModel?.cityText?.set(item.name)
                    dialog?.dismissWithAnim()
                }
                openList(adapter)
            }
        })
        // The base afterViews runs only after the binding, viewModel and observers are in place.
        super.afterViews()
    }

    private fun openList(adapter: StringListAdapter) {
        val view = View.inflate(this, R.layout.widget_recycler_list, null)
        val rvShow = view.findViewById<RecyclerView>(R.id.rv_show)
        // A new BottomDialog replaces the stored reference each time, so item clicks dismiss only
        // the latest one.
        dialog = BottomDialog.instance()
        rvShow.layoutManager = LinearLayoutManager(this)
        // Adds 48 dp of top and bottom padding, converted to pixels.
        rvShow.setPadding(0, UIUtils.dp2px(48f), 0, UIUtils.dp2px(48f))
        rvShow.adapter = adapter
        dialog?.toShow(supportFragmentManager, view)
    }

}
