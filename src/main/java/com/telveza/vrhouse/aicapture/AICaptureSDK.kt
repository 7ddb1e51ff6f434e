/*
 * Sets up the capture SDK in each process and then forwards pause, resume, logging and task calls
 * to GyrosJavaWorker. initKF must run first: it initializes the data, capture and Wi-Fi helpers,
 * stores in needGyrosWorker whether the worker is wanted, and registers a network receiver. Most
 * later calls check needGyrosWorker and do nothing when it is false. unInit unregisters the
 * receiver only if initKF registered one.
 */
package com.telveza.vrhouse.aicapture

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import com.telveza.vrhouse.aicapture.kfaiprocess.GyrosJavaWorker
import com.telveza.vrhouse.aicapture.kfaiprocess.PropertyProcessor
import com.telveza.vrhouse.aicapture.util.NetStateReceiver
import com.telveza.vrhouse.capture.CaptureSDK
import com.telveza.vrhouse.capture.utils.WifiUtil
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.ProcessUtils
import com.ralmedex.stone.utils.logd

//初始化sdk需要做的工作
object AICaptureSDK {

    //是否需要启动GyrosJavaWorker
    private var needGyrosWorker = false
    //网络状态监听
    private var netReceiver: NetStateReceiver? = null

    fun initKF(context: Context,startGyrosWorker:Boolean) {
        PropertyDataUtil.init(context)//初始化
        CaptureSDK.initCaptureSDK(context)
        WifiUtil.init(context)
        // The flag is stored so that checkRunStartGyrosWorker and the forwarding methods below
        // know whether the worker is in use for this session.
        needGyrosWorker = startGyrosWorker
        if (startGyrosWorker) {
            GyrosJavaWorker.initGyrosWorker()
        }

        netReceiver = NetStateReceiver()
        val intentFilter = IntentFilter()
        /*添加接收网络变化的Action*/
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        val currentProcessName = ProcessUtils.getCurrentProcessName()
        // In a process whose name contains "pushcore" no receiver is registered, and netReceiver
        // is cleared so that unInit will not try to unregister it there.
        if (!currentProcessName.contains("pushcore")) {
            context.registerReceiver(netReceiver, intentFilter)
        } else {
            netReceiver = null
        }
    }

    fun checkRunStartGyrosWorker(){
        // The worker is started again only when initKF asked for it and isStarted reports it is
        // not running.
        if(needGyrosWorker && !GyrosJavaWorker.isStarted()){
            GyrosJavaWorker.initGyrosWorker()
        }
    }

    fun changeNeedShowModel(value: Boolean) {
        if (needGyrosWorker) {
            GyrosJavaWorker.changeNeedShowModel(value)
        }
    }

    fun requireGyrosWorkerPause() {
        if (needGyrosWorker) {
            GyrosJavaWorker.requirePause()
        }
        logd("GyrosJavaWorker requirePause")//打标识，方便查看采集过程中停止/继续流的时机
    }

    fun resumeGyrosWorker() {
        if (needGyrosWorker) {
            GyrosJavaWorker.resume()
        }
        logd("GyrosJavaWorker resume")//打标识，方便查看采集过程中停止/继续流的时机
    }

    fun outputLog(propertyId: String, level: Int, content: String,tag:String) {
        if (needGyrosWorker) {
            GyrosJavaWorker.outputLog(propertyId,level, content,tag)
        }
    }

    fun removePropertyTasks(propertyId:String) {
        if (needGyrosWorker) {
            GyrosJavaWorker.removeHouseTasks(propertyId)
        }
    }

    fun refreshAllTxtData(propertyId: String) {
        // The single-view data for the property is built first, and then the process data and view
        // data for the same property are refreshed.
        PropertyProcessor.createSingleViewData(propertyId)
        PropertyProcessor.refreshProcessDataAndViewData(propertyId)
    }

    fun unInit(context: Context) {
        GyrosJavaWorker.requirePause()
        // Setting netReceiver to null after unregistering keeps a second unInit call from
        // unregistering the same receiver again.
        netReceiver?.let {
            context.unregisterReceiver(it)
            netReceiver = null
        }
    }

    fun rebuildHouseTasks(houseId: String) {
        GyrosJavaWorker.rebuildHouseTasks(houseId)
    }

}
