/*
 * Shows the house lists as a tab strip kept in step with a ViewPager2 of list pages. The tab
 * labels come from the tabs list of an activity-scoped HouseViewModel. initViews inflates the
 * binding, gets or creates that view model, and passes this fragment and the model into the
 * binding by reflection. It then calls afterViews, which fills the tab labels once, builds the
 * tabs and pager, and subscribes to parent view-model events and to a sticky event-bus list that
 * sets a count on the mosaic tab. checkTab restyles a tab's TextView whenever its selection or
 * label changes, and paints any number in parentheses red. The Command fields each navigate to a
 * deep link or open a web page.
 */
package com.telveza.vrhouse.measurement.feature.home.house

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.telveza.vrhouse.measurement.R
import com.telveza.vrhouse.measurement.data.AppViewModel
import com.telveza.vrhouse.measurement.data.User
import com.telveza.vrhouse.measurement.databinding.FrgHouseBinding
import com.telveza.vrhouse.measurement.feature.home.HomeViewModel
import com.telveza.vrhouse.measurement.feature.showweb.Show123WebActivity
import com.telveza.vrhouse.measurement.utils.PhoneInfoUtil
import com.telveza.vrhouse.measurement.utils.toDeepLink
import com.telveza.widget.shortToast
import com.ralmedex.stone.action.Command
import com.ralmedex.stone.action.EventObserver
import com.ralmedex.stone.eventbus.LiveEvent
import com.ralmedex.stone.eventbus.LiveEventBus
import com.ralmedex.stone.utils.UIUtils
import com.ralmedex.stone.utils.getStringInSp
import com.ralmedex.stone.utils.logd
import com.ralmedex.stone.utils.loge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HouseFragment : Hilt_HouseFragment() {
    /**
     * Shared with the host activity, so postEvent and update act on the same HomeViewModel
     * instance the activity holds.
     */
    val parentViewModel: HomeViewModel by activityViewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logd("onViewCreated")
    }

    override fun initViews(inflater: LayoutInflater) {
        logd("inflater=$inflater")
        binding = DataBindingUtil.inflate<FrgHouseBinding>(inflater, R.layout.frg_house, null, false)
        // The model is created only when none is set yet. It lives in the activity's
        // ViewModelStore, so tabs outlive this view, and the tabs.size == 0 check in afterViews
        // fills labels only once per activity.
        if (viewModel == null)
            viewModel = ViewModelProvider(
                requireActivity().viewModelStore,
                requireActivity().defaultViewModelProviderFactory
            )[HouseViewModel::class.java]
        // getMethod needs an exact parameter-type match. If the binding has no such setter, it
        // throws, the error is only logged, and setup continues without that variable.
        try {
            FrgHouseBinding::class.java.getMethod("setView", this::class.java).invoke(binding, this)
        }
        catch (e: Exception) { loge(e)}
        try {
            FrgHouseBinding::class.java.getMethod("setViewModel", HouseViewModel::class.java).invoke(binding, viewModel)
        }
        catch (e: Exception) { loge(e)}

        // Must be set before observers and bound expressions run, so LiveData in the layout
        // updates with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        // afterViews runs before parentViewModel is put on the binding, so code reached from
        // afterViews sees the binding without it.
        afterViews()
        (binding as? FrgHouseBinding)?.parentViewModel = parentViewModel
    }

    override fun afterViews() {
        logd("afterViews=$this=${appViewModel.selectedTab}")
        try {
            // A failed lookup is ignored and leaves the earlier value. AiJia users get their own
            // logo further down.
            defaultLogo = ContextCompat.getDrawable(requireContext(), R.mipmap.kf_logo)
        } catch (e: Exception) {

        }
        parentViewModel.postEvent.observe(viewLifecycleOwner, EventObserver { str ->
            logd("postEvent==={$str}===")
            // Events are matched against localized strings. For a delete, update gets the type of
            // the currently selected tab. pos falls back to 0, and tabs.get(pos) needs tabs to
            // hold that index.
            if (str == getString(R.string.app_delete_property)) {
                val pos = (binding as? FrgHouseBinding)?.tlHome?.selectedTabPosition ?: 0
                val type = (viewModel as? HouseViewModel)?.tabs?.get(pos)?:""
                parentViewModel.update(type)
            } else if (str == getString(R.string.app_wait_for_upload))
            {
                val mBinding = (binding as? FrgHouseBinding) ?: return@EventObserver
                val pos = mBinding.tlHome?.selectedTabPosition?:-1
                // When newTaskMethod != 1, index 0 is the capture-wait tab and index 1 is
                // wait-for-upload, so the view jumps to index 1. When newTaskMethod == 1,
                // wait-for-upload is already at index 0 and nothing happens.
                if (pos == 0)
                {
                    if (User.currentUser.userConfig.newTaskMethod != 1)
                    {
                        mBinding.tlHome.also{
                            val t =  it.getTabAt(1)
                            if (t != null)
                                // Restyles before selecting. selectTab also fires onTabSelected,
                                // which restyles again and moves the pager.
                                checkTab(t)
                            mBinding.tlHome.selectTab(t)
                        }
                    }
                }
            }
        })

        (binding as? FrgHouseBinding)?.also { mBinding ->
            (viewModel as? HouseViewModel)?.also { model ->
                if (model.tabs.size == 0) {
                    // The order here fixes the tab and page indices. With newTaskMethod != 1 and
                    // an AiJia user there are five tabs: capture-wait, wait-upload, success,
                    // mosaic, failed. Otherwise there can be as few as three.
                    if (User.currentUser.userConfig.newTaskMethod != 1)
                        model.tabs.add(UIUtils.getString(R.string.app_home_capture_wait)) //待采集
                    model.tabs.add(getString(R.string.app_wait_for_upload)) // 待上传
                    model.tabs.add(getString(R.string.app_home_upload_success)) //上传成功
                    if (User.isAiJia())
                        model.tabs.add(UIUtils.getString(R.string.app_home_tab_mosaic)) // 待打马赛克
                    model.tabs.add(getString(R.string.app_status_fail)) //上传失败
                }

                // showList does nothing if the tab layout already holds tabs.
                showList()
            }
            // This listener drives the pager, and the page callback in showList drives tab
            // selection. Picking the tab that is already selected goes to onTabReselected, which
            // does nothing, so the two sides settle.
            mBinding.tlHome.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.also {
                        // The cast relies on every tab having the TextView custom view that
                        // showList creates.
                        logd("onTabSelected custom=${(it.customView as TextView).text} ")
                        checkTab(it)
                        (binding as? FrgHouseBinding)?.vpContainer?.setCurrentItem(tab.position)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.also {
                        logd("onTabUnselected custom=${(it.customView as TextView).text} ")
                        // The tab losing selection is restyled too, so its text goes back to the
                        // unselected grey.
                        checkTab(it)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }

        if (User.isAiJia()) {
            try {
                defaultLogo = ContextCompat.getDrawable(requireContext(), R.mipmap.aijia_logo)
            } catch (e: Exception) {

            }
            val tabWaitMosaic = UIUtils.getString(R.string.app_home_tab_mosaic)
            // Reuse the event registered under this key, or register a new one
            val eventMap = LiveEventBus.mEventMap
            // Lookup and insert share one lock on the bus map, so two callers cannot both register
            // a LiveEvent for this key. An existing entry whose type marker is not List gives
            // null, and then no observer is added.
            val event = synchronized(eventMap) {
                val pair = if (eventMap.containsKey(tabWaitMosaic)) eventMap[tabWaitMosaic] else null
                if (pair != null) {
                    if (pair.first == List::class) {
                        @Suppress("UNCHECKED_CAST")
                        pair.second as LiveEvent<List<ItemPropertyViewModel>>
                    } else {
                        loge("已经存在不同类型的key。")
                        null
                    }
                } else {
                    LiveEvent<List<ItemPropertyViewModel>>().also {
                        // List::class is stored as the type marker that the branch above checks on
                        // later calls.
                        eventMap[tabWaitMosaic] = Pair(List::class, it)
                    }
                }
            }
            event?.also {
                // A sticky observer gets the last posted list at once, so the count shows even if
                // the list was posted before this view existed.
                it.observeSticky(viewLifecycleOwner, Observer { list ->
                    logd("待打马 ${list.size}")
                    (binding as? FrgHouseBinding)?.also { mBinding ->
                        val index = (viewModel as? HouseViewModel)?.tabs?.indexOf(tabWaitMosaic)
                            ?: -1
                        // index is -1 when the mosaic tab was not created, and then no label
                        // changes.
                        if (index >= 0)
                        {
                            // An empty list resets the label to the bare tab name. The name has no
                            // '(', so checkTab adds no red span.
                            if (list.isEmpty()) {
                                mBinding.tlHome.getTabAt(index)?.also {
                                    checkTab(it, tabWaitMosaic)
                                }
                            }
                            else {
                                mBinding.tlHome.getTabAt(index)?.also {
                                    // For example, three items give the label tabWaitMosaic +
                                    // "(3)", and checkTab paints only the "3" red.
                                    checkTab(it, "$tabWaitMosaic(${list.size})")
                                }
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Builds the tab views and the pager adapter only while the tab layout is empty, so repeat
     * calls on the same view do nothing. Each tab gets a bold, centred, 14sp TextView in the
     * unselected grey.
     */
    private fun showList() {
        val mBinding = (binding as? FrgHouseBinding) ?: return
        val model = (viewModel as? HouseViewModel) ?: return
        if (mBinding.tlHome.tabCount == 0) {
            logd("showPageEvent===done")
            for (tab in model.tabs) {
                mBinding.tlHome.addTab(mBinding.tlHome.newTab().also {
                    it.customView = TextView(it.view.context).run {
                        text = tab
                        textSize = 14f
                        layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT
                            ).apply {
                                // A 4dp bottom margin, converted to pixels for this context.
                                bottomMargin = UIUtils.dp2px(it.view.context, 4f)
                            }
                        gravity = Gravity.CENTER
                        typeface = Typeface.DEFAULT_BOLD
                        setTextColor(it.view.context.getColor(R.color.whiteBBBBBB))
                        this
                    }
                })
            }
            // The adapter gets a copy of tabs, so later changes to model.tabs do not reach it.
            listPagerAdapter = HouseListPagerAdapter(this, model.tabs.toMutableList())
            mBinding.vpContainer.adapter = listPagerAdapter
            mBinding.vpContainer.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // The first page callback restores the tab saved in appViewModel.selectedTab
                    // instead of recording the page. Later callbacks store the new position.
                    // isFirst is a fragment field, so once it is false, a recreated view skips the
                    // restore.
                    if (isFirst)
                    {
                        isFirst = false
                        // Selecting that tab fires onTabSelected, which moves the pager to the
                        // saved page. getTabAt returns null for an index that is out of range.
                        mBinding.tlHome.selectTab(mBinding.tlHome.getTabAt(appViewModel.selectedTab)?.also{
                            checkTab(it)
                        })
                    }
                    else {
                        appViewModel.selectedTab = position
                        mBinding.tlHome.selectTab(mBinding.tlHome.getTabAt(position))
                    }
                }
            })
        }
    }

    @Inject
    lateinit var appViewModel: AppViewModel
    /**
     * Assigned only in showList, when the tabs are first created.
     */
    private lateinit var listPagerAdapter: HouseListPagerAdapter

    var defaultLogo: Drawable? = null


    /**
     * Each navigation Command turns its string into a deep link with toDeepLink and navigates
     * through this fragment's NavController.
     */
    val searchAction = Command {
        findNavController().navigate("kf://common/search".toDeepLink())
    }

    val filterAction = Command {
        findNavController().navigate("kf://common/zhongyuanfilter".toDeepLink())
    }

    val multiUploadAction = Command {
        findNavController().navigate("kf://common/multiupload".toDeepLink())
    }

    /**
     * The mall URL is Uri-encoded because it rides as a query value inside another URL. The title
     * is inserted as is.
     */
    val shoppingAction = Command {
        findNavController().navigate(
            ("kf://common/showWeb?guide_title=" + getString(R.string.app_home_hardware_mall) +
                    "&guide_url=" + Uri.encode(User.currentUser.userConfig.userMall)).toDeepLink()
        )
    }

    val courseAction = Command {
        findNavController().navigate(
            ("kf://common/showWeb?guide_title=" + getString(R.string.app_home_guide) +
                    "&guide_url=" + Uri.encode(User.currentUser.userConfig.userCourse)).toDeepLink()
        )
    }

    val fabAction = Command {
        // With no usable network, a toast is shown and the Command stops before building the URL.
        if (PhoneInfoUtil.checkIsNormalNet().not()) {
            UIUtils.getString(R.string.app_cannot_connect_internet).shortToast()
            return@Command
        }
        // These parameters are appended to the configured service URL starting with '&', so that
        // URL must already carry a query. The app name falls back to a fixed label and is followed
        // directly by the version text. None of the values are encoded.
        val url =
            User.currentUser.userConfig.customerServiceUrl + "&companyName=${
                User.currentUser.userGroupName
            }&appInfo=${this.activity?.getString(R.string.app_app_name) ?: "示例应用"}" + "2.9.0" + "&city=${getStringInSp(
                "AiJiaCityName",
                ""
            )}&account=${User.currentUser.userName}"
        loge(url)
        // Nothing is launched if the fragment is detached and activity is null.
        activity?.also {
            val intent = Intent(it, Show123WebActivity::class.java)
            intent.putExtra("url", url)
            it.startActivity(intent)
        }
    }

    var isFirst = true

    /**
     * The colours are read lazily on first use, which needs the fragment attached to a context.
     */
    private val unSelectTextColor: Int by lazy {
        requireContext().getColor(R.color.whiteBBBBBB)
    }
    private val selectTextColor: Int by lazy{
        requireContext().getColor(R.color.gray474747)
    }

    private val remindTextColor: Int by lazy {
        Color.parseColor("#FC2525")
    }
    /**
     * Rebuilds the label as spannable text from updateText, which is also written to the view, or
     * else from the current text. It then picks the colour by selection state and paints the text
     * between the first '(' and ')' red. Example: "Mosaic(3)" gives start = 7 and end = 8, so only
     * "3" turns red.
     */
    private fun checkTab(tab: TabLayout.Tab, updateText: String? = null) {
        if (tab.customView != null && tab.customView is TextView) {
            val text = tab.customView as TextView
            val textInfo = SpannableStringBuilder()
            updateText?.also {
                text.text = it
                textInfo.append(it) ?: textInfo.append(text.text)
            }?:textInfo.append(text.text)


            // This colour covers the whole label except the range the span below overrides.
            if (tab.isSelected) {
                text.setTextColor(selectTextColor)
            } else {
                text.setTextColor(unSelectTextColor)
            }

            val start = textInfo.indexOf('(') + 1
            val end = textInfo.indexOf(')')

            // indexOf returns -1 when there is no '(', which makes start 0, so a label without a
            // count gets no span.
            if (start > 0) {
                textInfo.setSpan(
                    ForegroundColorSpan(remindTextColor),
                    start,
                    end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }

            // Assigned last so the view shows the span. The earlier assignment only supplied the
            // plain text.
            text.text = textInfo
        }
    }
}
