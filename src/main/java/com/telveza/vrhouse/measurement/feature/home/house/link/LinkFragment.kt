/*
 * Shows the selected property's viewing link as text and as a QR code, with commands to copy it or
 * go back. initViews inflates the layout, gets the activity-scoped LinkViewModel, binds both into
 * the layout and then builds the link from the user's player template. afterViews posts the QR
 * drawing so that it sees that link and the measured width.
 */
package com.telveza.vrhouse.measurement.feature.home.house.link

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.FrgLinkBinding
import com.telveza.vrhouse.measurement.utils.ZXingUtil
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.ui.BaseFragment
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LinkFragment : Hilt_LinkFragment() {
    @Inject
    lateinit var appViewModel: AppViewModel

    /**
     * Empty until a property is selected, and in that case no QR code is drawn.
     */
    var link: String = ""

    val backAction = Command {
        findNavController().navigateUp()
    }

    val copyAction = Command {
        val cmb = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cmb.setPrimaryClip(ClipData.newPlainText("telveza", link))
        getString(R.string.app_copy_success).shortToast()
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_link, null, false)
        // The view model is shared with the hosting activity
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(LinkViewModel::class.java)
        }
        // Layout variables are bound by name
        try {
            // The setter is looked up by name; if the layout has no such variable, the exception
            // is only logged and setup continues.
            FrgLinkBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
            e.loge()
        }
        try {
            FrgLinkBinding::class.java.getMethod("setViewModel", LinkViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
            e.loge()
        }
        binding?.lifecycleOwner = this
        afterViews()
        // Because this fragment is the owner, back presses are routed to onBackPressed only while
        // it is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@LinkFragment.onBackPressed()
            }
        })

        appViewModel.selectedProperty.value?.let { property ->
            (binding as FrgLinkBinding?)?.selectedProperty = property

            // Each placeholder is replaced wherever it occurs; e.g. 'p?h={hid}&t={token}' with
            // propertyId 42 and token ab gives 'p?h=42&t=ab'.
            link = User.currentUser.userConfig.propertyPlayer
                .replace("{hid}", property.propertyId)
                .replace("{token}", User.currentUser.userToken)
                .replace("{domain}", property.domain)

            (viewModel as LinkViewModel?)?.apply {
                // The label is needed because inside apply, link means the view model's
                // ObservableField.
                link.set(this@LinkFragment.link)
            }
        }
    }

    override fun afterViews() {
        (binding as FrgLinkBinding?)?.apply {
            // Posting delays drawing until after initViews has set link and layout has given the
            // view a non-zero width.
            linkQrcode.post {
                if (link.isNotBlank()) {
                    val qrCodeBitmap = ZXingUtil.createQRCodeWithLogo(link, linkQrcode.width, BitmapFactory.decodeResource(resources, R.mipmap.kanfang))
                    linkQrcode.setImageBitmap(qrCodeBitmap)
                }
            }
        }
    }
}
