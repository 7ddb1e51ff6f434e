/*
 * Opens the system Wi-Fi settings as soon as its views are set up, and closes itself one second
 * after the user comes back. It uses the same setup order as the other screens: binding, view
 * model, reflective setters, then lifecycle owner. The result from the settings screen is ignored,
 * so any return leads to finish().
 */
package com.telveza.vrhouse.measurement.feature.blank

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.ActBlankBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay

@AndroidEntryPoint
class BlankActivity : Hilt_BlankActivity()  {
    override fun afterViews() {
        DataBindingUtil.setContentView<ActBlankBinding>(this, R.layout.act_blank).let {
            binding = it
        }
        ViewModelProvider(viewModelStore, defaultViewModelProviderFactory)[BlankViewModel::class.java]
            .let {
                this.viewModel = it
            }
        try {
            ActBlankBinding::class.java.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (e: Exception) {
        }
        try {
            ActBlankBinding::class.java.getMethod("setViewModel", BlankViewModel::class.java).invoke(binding, viewModel)
        } catch (e: Exception) {
        }
        binding?.lifecycleOwner = this

        // Request code 0 must match the branch in onActivityResult, or the screen would stay open
        // after returning.
        startActivityForResult(Intent(android.provider.Settings.ACTION_WIFI_SETTINGS), 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            0 -> {
                // The wait uses the suspending delay inside ioRun, and finish() runs after it
                // whatever resultCode was.
                ioRun {
                    delay(1000)
                    finish()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
