/*
 * Builds a minimal BaseActivity that binds the widget module's recycler list layout, then checks
 * the base screen's wiring: the binding, its lifecycle owner, the view model and the progress
 * dialog that loading events drive.
 */
package com.ralmedex.stone

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.ralmedex.stone.action.Event
import com.ralmedex.stone.ui.BaseActivity
import com.ralmedex.stone.ui.BaseViewModel
import com.telveza.widget.databinding.WidgetRecyclerListBinding
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class L2BaseScreenTest {

    class ListScreen : BaseActivity<BaseViewModel, WidgetRecyclerListBinding>() {
        override fun afterViews() {
            bind<BaseViewModel, WidgetRecyclerListBinding>(com.telveza.widget.R.layout.widget_recycler_list)
            super.afterViews()
        }
    }

    @Test
    fun bindsLayoutAndViewModelAndFollowsLoadingEvents() {
        // setup() drives the activity through create, start and resume before any checks run.
        val screen = Robolectric.buildActivity(ListScreen::class.java).setup().get()
        val binding = screen.binding!!
        assertTrue(binding.root is RecyclerView)
        // The layout's root is the list itself, so rvShow and root are the same view.
        assertSame(binding.rvShow, binding.root)
        assertSame(screen, binding.lifecycleOwner)
        val viewModel = assertNotNullAndGet(screen.viewModel)

        // Each value is wrapped in a fresh Event; idling the main looper lets the observer run
        // before the dialog is checked.
        viewModel._loadingEvent.value = Event(true)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.mProgressDialog.isShowing)
        viewModel._loadingEvent.value = Event(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.mProgressDialog.isShowing)
    }

    private fun <T> assertNotNullAndGet(value: T?): T {
        assertNotNull(value)
        return value!!
    }
}
