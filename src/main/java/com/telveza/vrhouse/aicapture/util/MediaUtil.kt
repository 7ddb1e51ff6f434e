/*
 * Plays locale-specific voice prompts from files under PropertyDataUtil.appFileRootPath through
 * one shared SoundPool. initLocalVoice must run first: it builds the pool, picks the Chinese or
 * English folder and starts loading 16 clips in the background, keyed by codes 1 to 16.
 * speakLocalVoice stops the previous stream, then plays the clip at once if its load has finished,
 * or else stores it in readyCode so onLoadComplete plays it when that load ends. Only one request
 * is kept pending, and soundMap, soundReadyMap, lastCode and readyCode are shared by all these
 * methods.
 */
package com.telveza.vrhouse.aicapture.util

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.SoundPool
import android.util.Log
import android.util.SparseIntArray
import com.telveza.vrhouse.propertydatamodel.PropertyDataUtil
import com.ralmedex.stone.utils.Utils
import java.util.Locale

/**
 * 播放音频
 */
object MediaUtil : SoundPool.OnLoadCompleteListener {
    private var soundPool: SoundPool? = null//声音池
    /**
     * Maps a prompt code (1–16) to the sample ID returned by SoundPool.load.
     */
    private val soundMap = SparseIntArray()//声音资源map
    /**
     * Keyed by sample ID, holding the load status; having a key means the load callback has
     * arrived.
     */
    private val soundReadyMap = SparseIntArray()//音频是否加载完成
    /**
     * Holds a stream ID returned by play, not a sample ID; stop needs the stream ID.
     */
    private var lastCode = -1 //用于停止上一次播放的音频
    /**
     * Holds a sample ID that was requested before its load finished, or -1 when nothing is
     * pending.
     */
    private var readyCode = -1 //等待加载完成后播放的音频

    fun initLocalVoice() {
        try {
            val builder = SoundPool.Builder()
            //传入最多播放流数
            builder.setMaxStreams(21)
            //AudioAttributes是一个封装音频各种属性的方法
            val attrBuilder = AudioAttributes.Builder()
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_SYSTEM)
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build())
            soundPool = builder.build()
            // Clears readiness so a rebuilt pool waits for its own load callbacks; soundMap
            // entries are overwritten by the puts below.
            soundReadyMap.clear()

            //判断当前语言
            val locale = Locale.getDefault()
            val language = locale.language
            var folder = "voice_en/"
            // Any default language code containing "zh" uses the Chinese clips; every other
            // language falls back to English.
            if (language.contains("zh")) {
                folder = "voice/"
            }

            // 先加载音频
            soundPool?.setOnLoadCompleteListener(this)
            soundPool?.apply {
                val folderPath = PropertyDataUtil.appFileRootPath + folder//音频文件目录
                soundMap.put(1, this.load(folderPath + "start_capture_now.mp3", 1))
                soundMap.put(2, this.load(folderPath + "captureing.mp3", 1))
                soundMap.put(3, this.load(folderPath + "finish_capture.mp3", 1))
                soundMap.put(4, this.load(folderPath + "slow_down.mp3", 1))
                // 安装地址提示
                soundMap.put(5, this.load(folderPath + "install_1.mp3", 1))
                // 安装地址提示
                soundMap.put(6, this.load(folderPath + "install_2.mp3", 1))
                // 安装地址提示
                soundMap.put(7, this.load(folderPath + "install_nanos.mp3", 1))
                // 安装地址提示
                soundMap.put(8, this.load(folderPath + "install_insta.mp3", 1))
                // 安装地址提示
                soundMap.put(9, this.load(folderPath + "install_theta.mp3", 1))
                // 安装地址提示
                soundMap.put(10, this.load(folderPath + "install_xixun.mp3", 1))
                // 初始化选择对应
                soundMap.put(11, this.load(folderPath + "install_make_sure.mp3", 1))
                // 初始化错误提示
                soundMap.put(12, this.load(folderPath + "install_error.mp3", 1))
                // 设备初始化提示
                soundMap.put(13, this.load(folderPath + "camera_init.mp3", 1))
                // 检查设备和摆放地址提示
                soundMap.put(14, this.load(folderPath + "please_check.mp3", 1))
                // 即将开始拍摄
                soundMap.put(15, this.load(folderPath + "will_capture.mp3", 1))
                // 不要移动
                soundMap.put(16, this.load(folderPath + "dont_move.mp3", 1))
            }

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("libvrhouse", "error: init voice error")
        }
    }

    //播放本地语音
    fun speakLocalVoice(code: Int, loopCount: Int) {
        //先停掉上一次的语音播放
        lastCode.takeIf { it != -1 }?.let { soundPool?.stop(it) }
        // A code not in soundMap yields 0 from SparseIntArray.
        readyCode = soundMap[code]
        // If the clip is not ready, readyCode stays set and a later call replaces it. A deferred
        // play always uses loop 0, so loopCount applies only to clips that were already loaded.
        if (soundReadyMap.indexOfKey(readyCode) >= 0) {
            // 音频加载完成，可播放
            lastCode = soundPool?.play(readyCode, 1f, 1f, 0, loopCount, 1f) ?: -1
            readyCode = -1
        }
    }

    //销毁本地语音
    fun destroyLocalVoice() {
        // The soundPool reference and the maps are kept, so initLocalVoice must run again before
        // sounds can play.
        soundPool?.release()
    }

    //停止播放语音
    fun stopSpeakLocalVoice() {
        // Only the last stream stops; readyCode is left as is, so a pending clip can still start
        // when its load finishes.
        lastCode.takeIf { it != -1 }?.let { soundPool?.stop(it) }
        lastCode = -1
    }

    override fun onLoadComplete(soundPool: SoundPool, sampleId: Int, status: Int) {
        Log.d("libvrhouse", "$readyCode  sampleId=$sampleId")
        // This check runs before the sample is marked ready, so a pending request is played
        // exactly here.
        if (readyCode == sampleId) {
            lastCode = this.soundPool?.play(readyCode, 1f, 1f, 0, 0, 1f) ?: -1
            readyCode = -1
        }
        //声音加载完成
        soundReadyMap.append(sampleId, status);
    }


    /**
     * 获取系统音量 (0-1)
     */
    fun getSystemVolume(): Float {
        // Returns the current level divided by the maximum on the system stream, for example 5 of
        // 7 gives about 0.71, or 0 when there is no AudioManager.
        val audioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        return audioManager?.let {
            val maxStreamVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM)
            audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
                .toFloat() / maxStreamVolume.toFloat()
        } ?: 0f
    }

}
