/*
 * Lets layouts set a ViewPager adapter through an "adapter" attribute. Passing null clears the
 * current adapter.
 */
@file:JvmName("ViewPagerKt")

package co.com.norvenex.autolabmechanics.databinding.adapters

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

@BindingAdapter("adapter")
fun setViewPagerAdapter(viewPager: ViewPager, adapter: PagerAdapter?) {
    viewPager.setAdapter(adapter)
}
