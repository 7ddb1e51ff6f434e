/*
 * Drives the login screen: afterViews sets the layout, gets LoginViewModel, binds both to the
 * layout, and routes the view model's login events to the permission or home screen. onResume asks
 * the view model to check the user each time the screen comes back. The forgot-password and
 * register commands open a web page built from the current environment's web URL and the device
 * language. The register page's result can return a user name and password to fill in. Back goes
 * to the launcher unless ThirdCaptureHelper.thirdEnum is set.
 */
package com.telveza.vrhouse.measurement.feature.login

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.KFRetrofitClient
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.ActLoginBinding
import com.telveza.vrhouse.measurement.feature.dialog.env.EnvChangeDialog
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.RouterUtil
import com.telveza.vrhouse.measurement.utils.ThirdCaptureHelper
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.logd
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    /**
     * Request codes that tell the two web pages' results apart in onActivityResult.
     */
    private val forgotPasswordCode = 1001
    private val selectServerCode = 1002

    var clickCount = 0

    // Opens the environment dialog after repeated taps
    val envAction = Command {
        // The check comes before the increment, so taps one to five raise clickCount to 5, and the
        // sixth tap resets it to 0 and opens the dialog.
        if (clickCount < 5) {
            clickCount++
        } else {
            clickCount = 0
            EnvChangeDialog.openEnvDlg(this)
        }
    }


    val forgetPass: Command = Command {
        ioScope.launch {
            // The connectivity check runs in ioScope; when it fails, a toast is shown and the page
            // is not opened.
            if (PhoneInfoUtil.checkIsNormalNet()) {
                val forgetPassIntent = Intent(this@LoginActivity, Show123WebActivity::class.java)
                // The URL is the environment's webUrl, then the forgot-password route, then the
                // default locale's language code, for example "en".
                forgetPassIntent.putExtra(
                    "url",
                    KFRetrofitClient.env.webUrl + "webapp/#/user/forgotPassword?lang=" + Locale.getDefault().language
                )
                startActivityForResult(forgetPassIntent, forgotPasswordCode)
            } else {
                UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            }
        }

    }

    val register: Command = Command {
        ioScope.launch {
            if (PhoneInfoUtil.checkIsNormalNet()) {
                val registerIntent = Intent(this@LoginActivity, Show123WebActivity::class.java)
                registerIntent.putExtra(
                    "url",
                    KFRetrofitClient.env.webUrl + "webapp/#/user/selectServer?lang=" + Locale.getDefault().language
                )
                // The result with selectServerCode is read in onActivityResult to fill in
                // credentials.
                startActivityForResult(registerIntent, selectServerCode)
            } else {
                UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume with an empty string, including the first resume after afterViews
        // has created the view model.
        viewModel?.checkUser?.execute("")
    }

    override fun afterViews() {
        super.afterViews()
        binding = DataBindingUtil.setContentView(this, R.layout.act_login)
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory
        ).get(LoginViewModel::class.java)
        // setView and setViewModel are looked up by reflection, and any exception is swallowed, so
        // a binding that lacks either variable stays unbound.
        try {
            val setViewMethod = ActLoginBinding::class.java.getMethod("setView", this.javaClass)
            setViewMethod.invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            val setViewModelMethod = ActLoginBinding::class.java.getMethod("setViewModel", LoginViewModel::class.java)
            setViewModelMethod.invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this
        if (binding != null) {
            val userName = User.currentUser.userName
            // Fills in the stored user name only when it is not blank; otherwise the field keeps
            // the view model's value.
            if (!userName.isBlank()) {
                viewModel?.userName?.set(userName)
            }
        }
        viewModel?.loginEvent?.observe(this, EventObserver {
            // Event 1 routes to permissions and 2 to home with true; any other value is ignored.
            when (it) {
                1 -> RouterUtil.router?.gotoPermission()
                2 -> RouterUtil.router?.gotoHome(true)
            }
        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == forgotPasswordCode) {

        } else if (requestCode == selectServerCode && resultCode == Activity.RESULT_CANCELED && data != null) {
            // Only a cancelled result with data from the register page is used, and each extra
            // that is present overwrites its matching field.
            if (data.hasExtra("userName")) {
                viewModel?.userName?.set(data.getStringExtra("userName"))
            }
            if (data.hasExtra("password")) {
                viewModel?.password?.set(data.getStringExtra("password"))

            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        logd("onBackPressed")
        // With thirdEnum null, back sends a HOME intent, so this activity is not finished;
        // otherwise the default back handling applies.
        if (ThirdCaptureHelper.thirdEnum == null) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addCategory(Intent.CATEGORY_HOME)
            this.startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

}
