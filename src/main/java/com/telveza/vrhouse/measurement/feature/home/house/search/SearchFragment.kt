/*
 * Search screen for houses. initViews inflates the layout, takes a SearchViewModel from the
 * activity's store, binds both to the layout and then calls afterViews. afterViews fills the list
 * from the view model's dataEntityList. The keyboard's search key starts a query. backAction hides
 * the keyboard, clears showList and navigates up.
 */
package com.telveza.vrhouse.measurement.feature.home.house.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.databinding.FrgSearchBinding
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel
import com.telveza.vrhouse.measurement.feature.home.house.HouseListAdapter
import com.telveza.vrhouse.measurement.utils.PropertyHandle
import com.ralmedex.stone.action.Action0
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import com.ralmedex.stone.utils.logd

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFragment: Hilt_SearchFragment<FrgSearchBinding, SearchViewModel>() {
    val parentViewModel by activityViewModels<HomeViewModel>()
    var adapter: HouseListAdapter? = null

    /**
     * The view model lives in the activity's store, so showList outlives this fragment and is
     * reset here before leaving.
     */
    val backAction = Command(Action0 {
        binding?.let { hideSoftInput(it.etSearch) }
        viewModel?.showList?.set(false)
        findNavController().navigateUp()
    })

    /**
     * Returns true for every action, so all editor actions are consumed. A search of blank text
     * such as "  " does nothing.
     */
    val editListener = TextView.OnEditorActionListener { v, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.isNotBlank()) {
            viewModel?.search(v.text.toString())
        }
        true
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate(inflater, R.layout.frg_search, null, false)
        // A view model already set is kept; otherwise the activity-scoped instance is shared.
        if (viewModel == null) {
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            ).get(SearchViewModel::class.java)
        }
        // The binding variables are optional in the layout, so they are set by reflection
        try {
            // getMethod needs the exact parameter type, so a missing setter throws, is only
            // logged, and the binding goes on without it.
            FrgSearchBinding::class.java.getMethod("setView", javaClass).invoke(binding, this)
        } catch (e: Exception) {
            loge(e)
        }
        try {
            FrgSearchBinding::class.java.getMethod("setViewModel", SearchViewModel::class.java)
                .invoke(binding, viewModel)
        } catch (e: Exception) {
            loge(e)
        }
        // Needed for LiveData expressions in the layout to update.
        binding?.lifecycleOwner = this
        // Depends on binding and viewModel being set above.
        afterViews()
        // The callback is tied to this fragment's lifecycle and hands back presses to
        // onBackPressed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@SearchFragment.onBackPressed()
            }
        })
    }

    @Suppress("INVISIBLE_SETTER")
    override fun afterViews() {
        binding?.run {
            viewModel?.run {
                hideSoftInput(etSearch)

                dataEntityList.observe(this@SearchFragment.viewLifecycleOwner) {
                    // The first emission creates and attaches the adapter; every emission puts a
                    // copy of the list into it.
                    if (rvSearch.adapter == null) {
                        // The hosting activity must implement PropertyHandle or this cast throws.
                        adapter = (activity as PropertyHandle).createListAdapter()
                        rvSearch.adapter = adapter
                    }
                    adapter?.data = it.toMutableList()
                    adapter?.notifyDataSetChanged()
                }
            }

            // Posting defers the focus and show until the queued message runs, after the hide call
            // above.
            etSearch.post {
                (Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).run {
                    etSearch.requestFocus()
                    this.showSoftInput(etSearch, 0)
                }
            }
        }
    }

    fun hideSoftInput(view: View) {
        val imm = Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The hide call is skipped when the input method manager reports no active input.
        if (imm.isActive) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
