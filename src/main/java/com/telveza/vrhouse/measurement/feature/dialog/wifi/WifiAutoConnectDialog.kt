/*
 * Runs a Wi-Fi picker flow kept in one shared object. openWifiDlg checks the stored
 * "AutoConnectWifi" flag and, when it is on, enables Wi-Fi and opens a bottom dialog. The dialog
 * lists SSIDs saved under key and adds scanned names that match wifiList. Tapping a row either
 * reports the current network at once or derives a password and calls connectWithWpa, which saves
 * the SSID on success and closes every tracked dialog. Results reach resultCommand as Pair(code,
 * text), where 0 carries the SSID and 1 a message. openWifiDlg must succeed first, because it sets
 * reference, resultCommand, binding and wifiAdapter.
 */
package com.telveza.vrhouse.measurement.feature.dialog.wifi

import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.DlgWifiBinding
import com.telveza.vrhouse.measurement.utils.AlertsHelp
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.middle.MiddleDialog
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.ui.BaseDialog
import com.ralmedex.stone.utils.AntiShakeUtils
import com.ralmedex.stone.utils.SPUtil
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getBooleanInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionErrorCode
import com.thanosfisherman.wifiutils.wifiDisconnect.DisconnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiState.WifiStateListener
import java.lang.ref.WeakReference

/*
 *连接wifi流程描述：
 * 自动连接wifi的开关没开启，显示一个弹窗，告诉用户去开启wifi自动连接
 * 开关开启后先开启wifi， 如果wifi没能开启直接结束联机流程
 * 展示SP本地储存的wifi和扫描到的设备wifi，允许用户去选择wifi；
 * 如果是当前wifi选中后直接联机；
 * 联机成功的wifi更新到SP
 */
object WifiAutoConnectDialog {

    /**
     * Replaced by a fresh inflation each time Wi-Fi is enabled successfully; getScanResults hides
     * its loading view on the first matching scan result.
     */
    var binding: DlgWifiBinding? = null
    var title = ObservableField(UIUtils.getString(R.string.app_wifi_dialog_title))
    /**
     * Held weakly so the object does not keep the activity alive; once it is cleared,
     * connectWithWpa shows nothing, starts no connection and sends no result.
     */
    private var reference: WeakReference<FragmentActivity>? = null
    /**
     * Receives 0 with the SSID on success and 1 with a message on failure; openWifiDlg's skip path
     * sends -1 straight to its own parameter instead.
     */
    var resultCommand: ParamCommand<Pair<Int, String>>? = null
    /**
     * Tracks the dialogs that a successful connection must close; entries are weak, so a dialog
     * that has already gone away is skipped.
     */
    private val existDialogList = ArrayList<WeakReference<BaseDialog>>()

    var progressText = ObservableField("")
    var needAcrossProcesses = true
    var wifiAdapter: WifiAdapter? = null
    /**
     * Entries are matched as substrings, so a trailing space in an entry must also appear in the
     * SSID.
     */
    var wifiList = listOf(
        "THETAYJ", "THETAYN", "THETAYL", "THETAXS",
        "123KF", "Nano S", "ONE R ", "ONE X "
    )
    var ssid = ""
    var pass = ""

    const val key = "localWifiList"

    /**
     * Returns true at the first entry contained in ssid; an empty ssid matches nothing because
     * every entry is non-empty.
     */
    fun wifiListContain(ssid: String): Boolean {
        for (item in wifiList) {
            if (ssid.contains(item)) {
                return true
            }
        }
        return false
    }

    private fun getScanResults(results: List<ScanResult>) {
        wifiAdapter?.apply {
            // The set starts from rows already shown, so a stored or earlier-scanned SSID is not
            // added twice; set.add returns false for duplicates.
            val set = data.toHashSet()
            results.map { r -> r.SSID }.forEach {
                if (wifiListContain(it) && set.add(it)) {
                    binding?.kfpLoading?.visibility = View.GONE
                    data.add(it)
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Checks fixed patterns first; otherwise it removes every character except digits and
     * parentheses, so "Cam 12-34" gives "1234".
     */
    private fun getPass(ssid: String): String {

        if (ssid.contains("123KF")) return "12345678"
        if (ssid.contains("Nano S") || this.ssid.contains("ONE R ") || this.ssid.contains("ONE X ")) return "88888888"
        return ssid.replace("[^(0-9)]".toRegex(), "")

    }

    /**
     * Uses the ssid and pass fields, which the item click sets just before calling this.
     */
    internal fun connectWithWpa() {
        logd("ssid=$ssid")

        val middleDialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_ONE_BUTTON)
        middleDialog.title.set(ssid)
        middleDialog.middleText.set(UIUtils.getString(R.string.app_wifi_connecting))
        reference?.get()?.let {
            middleDialog.toShow(it.supportFragmentManager, ParamCommand {})
            existDialogList.add(WeakReference(middleDialog))
            // The connection attempt is given 15000 ms before the failure callback fires.
            WifiUtils.withContext(it)
                .connectWith(ssid, pass)
                .setTimeout(15000)
                .onConnectionResult(object : ConnectionSuccessListener {
                    override fun success() {

                        // The stored set is copied into a HashSet so the new SSID can be added; an
                        // SSID that is already saved leaves the set unchanged.
                        val local = SPUtil.getStringSet(key)?.toHashSet() ?: HashSet<String>()
                        val hashSet = local
                        hashSet.add(ssid)
                        logd("2333 $hashSet")
                        SPUtil.setStringSet(key, hashSet)
                        // Closes both the progress dialog and the list dialog before reporting
                        // success.
                        dismissAllDialog()

                        resultCommand?.execute(Pair(0, ssid))
                    }

                    override fun failed(errorCode: ConnectionErrorCode) {
                        loge("ssid=$ssid errorCode=$errorCode")
                        // Only the progress dialog closes on failure, so the list stays open and
                        // the user can pick again.
                        middleDialog.dismissWithAnim()
                        val result = UIUtils.getString(R.string.app_wifi_connect_fail_daulft)
                        resultCommand?.execute(Pair(1, result))
                    }
                })
                .start()

        }
    }


    /**
     * Only logs the outcome; no result goes to resultCommand.
     */
    fun disconnect(context: Context) {
        WifiUtils.withContext(context)
            .disconnect(object : DisconnectionSuccessListener {
                override fun success() {
                    logd("disconnect success")
                }

                override fun failed(errorCode: DisconnectionErrorCode) {
                    loge("ssid=$ssid errorCode=$errorCode")
                }

            })
    }

    fun dismissAllDialog() {
        if (existDialogList.isNotEmpty()) {
            existDialogList.forEach {
                it.get()?.dismissWithAnim()
                // Clearing each reference before clearing the list drops every handle on the
                // dialogs.
                it.clear()
            }
            existDialogList.clear()
        }
    }

    /**
     *
     * 先判断自动连接wifi的开关，开启后展示本地储存和扫描到的wifi
     */

    fun openWifiDlg(
        context: FragmentActivity,
        acrossProcesses: Boolean,
        paramCommand: ParamCommand<Pair<Int, String>>? = null,
        skipAutoCheck: Boolean = false
    ) {

        // needAcrossProcesses is overwritten on every call, including calls that end early.
        needAcrossProcesses = acrossProcesses
        // Forgets dialogs from an earlier run without dismissing them, so a later success will not
        // close them.
        existDialogList.forEach {
            it.clear()
        }
        existDialogList.clear()

        // The flag defaults to false, so an unset preference takes the prompt path.
        if (!"AutoConnectWifi".getBooleanInSp(false)) {
            if (skipAutoCheck) {
                // With skipAutoCheck the prompt is not shown and the caller gets -1 with an
                // explanatory string.
                paramCommand?.execute(Pair(-1, "skipAutoCheck=true"))
                return
            }
            val dlgWIFI = AlertsHelp.dlgWIFI()
            dlgWIFI.toShow(context.supportFragmentManager, ParamCommand { pair ->
                if (pair.first == 0) {
                    context.startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                }
            })

            return
        }

        val wifiUtilsBuilder = WifiUtils.withContext(context)
        wifiUtilsBuilder.cancelAutoConnect()
        wifiUtilsBuilder.enableWifi(object : WifiStateListener {
            override fun isSuccess(isSuccess: Boolean) {

                if (isSuccess) {

                    // These fields are assigned only after Wi-Fi turns on; the failure branch uses
                    // paramCommand directly, so earlier values stay in place.
                    reference = WeakReference(context)
                    resultCommand = paramCommand
                    binding = DlgWifiBinding.inflate(
                        LayoutInflater.from(context), null, false
                    )
                    binding?.kfpLoading?.setProgressGone(true)
                    val local = SPUtil.getStringSet(key)?.toList() ?: emptyList()

                    // Saved SSIDs appear first, and scan results are appended below them.
                    wifiAdapter = WifiAdapter(local).apply {
                        setOnItemClickListener { _, _, position ->
                            ssid = getItem(position)

                            //当前wifi示例设备wifi一样时，不重复连接
                            if (WifiUtil.getWifiName() == ssid) {
                                resultCommand?.execute(Pair(0, ssid))
                                return@setOnItemClickListener
                            }

                            pass = getPass(ssid)
                            //当前wifi示例设备wifi不同时，去连接示例设备
                            connectWithWpa()
                        }
                    }

                    binding?.rvWifi?.adapter = wifiAdapter

                    // The loading view shows only when nothing is stored; otherwise saved rows are
                    // visible while the scan runs.
                    if (local.isEmpty()) {
                        binding?.kfpLoading?.visibility = View.VISIBLE
                    } else {
                        binding?.kfpLoading?.visibility = View.GONE
                    }

                    context.runOnUiThread {
                        // Scan results merge through getScanResults, and its duplicate check keeps
                        // repeated scans from adding rows twice.
                        wifiUtilsBuilder.scanWifi { results ->
                            getScanResults(results)
                        }.start()

                    }


                    binding?.tvFindNothing?.setOnClickListener {
                        // Each rescan from this text is routed through
                        // AntiShakeUtils.isInvalidClick with a value of 15000.
                        AntiShakeUtils.isInvalidClick(it, {
                            wifiUtilsBuilder.scanWifi { results ->
                                getScanResults(results)
                            }.start()

                        }, 15000)

                    }

                    val dialog = BottomDialog.instance()
                    dialog.title.set(UIUtils.getString(R.string.app_wifi_dialog_title))
                    dialog.activeStartDrawable.set(-1)
                    dialog.setActive(
                        context.getString(R.string.app_goto_setting),
                        ParamCommand { pair ->
                            if (pair.first == 0) {
                                context.startActivity(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS))
                            }
                        }
                    )

                    binding?.root?.let {
                        dialog.toShow(context.supportFragmentManager, it)
                    }
                    // Tracked so that a successful connection in connectWithWpa dismisses this
                    // list.
                    existDialogList.add(WeakReference(dialog))
                } else {
                    // Reports code 1 with a message when Wi-Fi could not be enabled; no dialog is
                    // shown.
                    paramCommand?.execute(
                        Pair(1, UIUtils.getString(R.string.app_wifi_could_not_enable_wifi))
                    )

                }
            }

        })

    }

}
