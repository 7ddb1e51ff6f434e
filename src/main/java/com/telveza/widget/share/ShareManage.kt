/*
 * A singleton that shows a share sheet for the text in sendText, with sendTitle as an optional
 * prefix, and carries out the chosen action. openShare inflates the sheet and shows the iv_wx and
 * tv_wx items only for Chinese-language locales. A click on any direct child of the root goes to
 * handleClick and then dismisses the dialog. handleClick chooses by view id: send plain text to
 * one fixed app package, copy it to the clipboard, open a QR code dialog, or open the system
 * chooser. Callers set sendText before openShare, because a blank text makes every action return
 * without effect.
 */
package com.telveza.widget.share

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import com.telveza.widget.R
import com.telveza.widget.ZXingUtil
import com.telveza.widget.bottom.BottomDialog
import com.telveza.widget.databinding.WidgetShareBinding
import com.telveza.widget.middle.MiddleDialog
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.ParamCommand
import com.ralmedex.stone.utils.UIUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale

/**
 * 分享管理
 */
object ShareManage {

    var sendTitle = ""
    var sendText = ""
    /**
     * The binding is replaced on every openShare call and holds the most recently inflated sheet.
     */
    var binding: WidgetShareBinding? = null

    fun openShare(context: FragmentActivity) {
        binding = WidgetShareBinding.inflate(
            LayoutInflater.from(context),null,false
        )

        val dialog = BottomDialog.instance()
        // If the inflated layout has no root, the method returns before the bottom dialog is
        // shown.
        val root = binding?.root ?: return

        // 分享控制图标
        if (Locale.getDefault().language ==  Locale.CHINA.language) {
            binding?.ivWx?.visibility = View.VISIBLE
            binding?.tvWx?.visibility = View.VISIBLE
        } else {
            binding?.ivWx?.visibility = View.GONE
            binding?.tvWx?.visibility = View.GONE
        }

        if (root is ViewGroup) {
            // Listeners go only on direct children of the root. The dialog is dismissed after any
            // click, including one that does nothing because sendText is blank.
            root.children.forEach { it.setOnClickListener {
                handleClick(it)
                dialog.dismissWithAnim()
            } }
        }

        dialog.toShow(context.supportFragmentManager, root)
    }

    private fun openQrcode(context: FragmentActivity) {
        // The QR code encodes sendText alone, at size 200, with a logo taken from resources; if
        // generation yields null, no dialog is shown.
        val bitmap = ZXingUtil.createQRCodeWithLogo(
            sendText, 200,
            BitmapFactory.decodeResource(context.resources,R.mipmap.kanfang)
        ) ?: return

        val dialog = MiddleDialog.instance(MiddleDialog.DialogType.WITH_IMG)
        dialog.imgHeight.set(180f)
        dialog.activeText.set(UIUtils.getString(R.string.app_pic_save_qrcode))
        dialog.showBitmap = bitmap
        dialog.toShow(context.supportFragmentManager, ParamCommand<Pair<Int,String>> {
            // Only a result whose first value is 0 saves the image; any other result does nothing
            // here.
            if (it.first == 0) {
                // The file name comes from sendTitle, and an existing file with that name is
                // rewritten with the current QR code.
                val file = File(ZXingUtil.getRootPath(), sendTitle + ".jpg") // 每次保存都写入当前二维码
                // The bitmap is first written to a file under ZXingUtil's root path, then copied
                // from that file into a new MediaStore entry.
                ZXingUtil.saveBitmap(bitmap,file.absolutePath,100)

                // 保存文件的名称
                val contentValues = ContentValues()
                contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                contentValues.put(MediaStore.Images.Media.MIME_TYPE, ZXingUtil.getMimeType(file))
                // Android 10 及以上指定保存到 DCIM 目录
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // RELATIVE_PATH exists only from Android 10 onward; on older releases the
                    // entry goes to MediaStore's default location.
                    contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
                }

                val resolver: ContentResolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

                // insert returns null when the provider cannot create the entry, so a failure
                // toast is shown and nothing is copied.
                if (uri == null) {
                    UIUtils.getString(R.string.app_pic_save_fail).shortToast()
                    return@ParamCommand
                }

                try {
                    resolver.openOutputStream(uri)?.use { out ->
                        FileInputStream(file).use { input -> input.copyTo(out) } // 使用Kotlin的流扩展函数
                    }
                    UIUtils.getString(R.string.app_pic_save_success).shortToast()
                } catch (e: IOException) {
                    // An IOException is logged, the media entry is removed, and a failure toast is shown.
                    e.printStackTrace()
                    resolver.delete(uri, null, null)
                    UIUtils.getString(R.string.app_pic_save_fail).shortToast()
                }
            }
        })
    }

    @SuppressLint("QueryPermissionsNeeded")
    internal fun handleClick(v: View) {
        // Nothing happens for a blank sendText, whichever item was clicked.
        if (sendText.isBlank()) {
            return
        }

        // 页面上分享到链接的内容
        val text = if (sendTitle.isNotBlank()) " $sendTitle :$sendText" else sendText

        when (v.id) {
            R.id.iv_wx,R.id.tv_wx -> {
                // 分享到微信
                try {
                    val sendIntent = Intent()
                    sendIntent.action = Intent.ACTION_SEND
                    sendIntent.setPackage("com.tencent.mm")
                    sendIntent.type = "text/plain"
                    sendIntent.putExtra(Intent.EXTRA_TEXT, text)
                    // If that package is not installed, startActivity throws and the catch shows a
                    // not-found toast.
                    v.context.startActivity(sendIntent)
                } catch (e: Exception) {
                    UIUtils.getString(R.string.app_dont_find).shortToast()
                }
            }
            R.id.iv_link_copy,R.id.tv_link_copy -> {
                val manager = v.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                manager.setPrimaryClip(ClipData.newPlainText("shared_link", text))
                v.context.getString(R.string.app_copy_success).shortToast()
            }
            R.id.iv_qrcode,R.id.tv_qrcode -> {
                // 生成二维码，并保存到本地
                if (v.context is FragmentActivity) {
                    openQrcode(v.context as FragmentActivity)
                }
            }
            R.id.iv_more,R.id.tv_more -> {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                // The chooser lets the user pick any app that accepts plain text.
                v.context.startActivity(Intent.createChooser(
                    shareIntent, UIUtils.getString(R.string.app_share)
                ))
            }
            else -> {}
        }
    }
}
