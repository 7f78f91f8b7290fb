/*
 * Reads the generated DataBinderMapperImpl's private layout table by reflection and inflates every
 * layout in it under the app theme. Each must give a generated Impl binding whose root is left
 * unattached. The size 93 is pinned, so adding or removing a binding layout means changing this
 * number.
 */
package co.com.norvenex.autolabmechanics.databinding

import android.util.SparseIntArray
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import co.com.norvenex.autolabmechanics.DataBinderMapperImpl
import co.com.norvenex.autolabmechanics.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LayoutsTest {

    @Test
    fun everyMappedLayoutInflatesIntoItsOwnBinding() {
        // The app theme is applied so themed attributes in the layouts resolve during inflation.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val lookup = DataBinderMapperImpl::class.java.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP")
            .apply { isAccessible = true }.get(null) as SparseIntArray
        assertEquals(93, lookup.size())
        for (i in 0 until lookup.size()) {
            val layoutId = lookup.keyAt(i)
            // The entry name serves as the assertion message, so a failure names the layout.
            val name = context.resources.getResourceEntryName(layoutId)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layoutId, FrameLayout(context), false)
            assertTrue(name, binding.javaClass.simpleName.endsWith("Impl"))
            // A view is its own rootView only when it has no parent, as inflating with
            // attachToParent false leaves it.
            assertEquals(name, binding.root, binding.root.rootView)
        }
    }
}
