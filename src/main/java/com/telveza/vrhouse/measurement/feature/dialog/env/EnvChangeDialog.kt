/*
 * Shows a bottom sheet that lists the four environments and marks the one currently stored in
 * preferences. Tapping a different row opens a two-button confirmation. Confirming stores the new
 * env, blanks the API entries, switches the Retrofit client and closes the sheet. Tapping the
 * current row does nothing.
 */
package com.telveza.vrhouse.measurement.feature.dialog.env

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.Action1
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd

object EnvChangeDialog {
    val envList = listOf("dev", "test", "pre", "pro")

    fun changeEnv(dst: String) {
        // The four API keys are written as empty strings in the same map as the new env, so values
        // stored under them are overwritten along with it.
        val map = hashMapOf(
            Pair("web_api", ""),
            Pair("floor_api", ""),
            Pair("ai_api", ""),
            Pair("ai_package", ""),
            Pair("env", dst)
        )
        SPUtil.putMap(map)
        KFRetrofitClient.changeEnv(dst)
    }

    fun openEnvDlg(context: FragmentActivity) {
        // Falls back to "test" when nothing is stored. The value is read once per sheet and
        // compared against every tap until the sheet closes.
        val oldEnv = SPUtil.getString("env", "test")
        logd("oldEnv=$oldEnv")
        val root = View.inflate(context, R.layout.widget_recycler_list, null)
        val dialog = BottomDialog.instance()
        dialog.title.set("请选择你要切换的环境")
        val rvShow = root.findViewById<RecyclerView>(R.id.rv_show)
        rvShow.layoutManager = LinearLayoutManager(context)
        val adapter = EnvChangeAdapter(envList, oldEnv)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            val dst = quickAdapter.data[position] as String
            // Tapping the active environment shows no confirmation and leaves the sheet open.
            if (oldEnv != dst) {
                val confirmDialog =
                    MiddleDialog.instance(MiddleDialog.DialogType.WITH_TWO_BUTTON)
                confirmDialog.title.set("是否从${oldEnv}切换至${dst}")
                confirmDialog.activeText.set(UIUtils.getString(R.string.app_active_confirm))
                confirmDialog.inactiveText.set(UIUtils.getString(R.string.app_cancel))
                confirmDialog
                    .toShow(
                        context.supportFragmentManager,
                        ParamCommand(object : Action1<Pair<Int, String>> {
                            override fun call(pair: Pair<Int, String>) {
                                // Only a result of 0 from the confirmation is acted on. Any other
                                // value leaves both the environment and the bottom sheet
                                // unchanged.
                                if (pair.first == 0) {
                                    logd("form $oldEnv  to $dst")
                                    changeEnv(dst)
                                    // Closes the outer bottom sheet captured by this callback, not
                                    // the confirmation dialog.
                                    dialog.dismissWithAnim()
                                }
                            }
                        })
                    )
            }
        }
        rvShow.adapter = adapter
        dialog.toShow(
            context.supportFragmentManager, root, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }
}
