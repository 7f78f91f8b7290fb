/*
 * A ViewPager that ignores every touch and key event, so pages change only when code sets the
 * current item; both constructors also call requestDisallowInterceptTouchEvent(true) on the pager
 * itself.
 */
package co.com.norvenex.autolabmechanics.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager: ViewPager {


    constructor(context: Context):super(context) {
        this.requestDisallowInterceptTouchEvent(true)
    }

    constructor(context: Context, attributes: AttributeSet):super(context,attributes) {
        this.requestDisallowInterceptTouchEvent(true)
    }
    /**
     * Returning false here and in onTouchEvent means swipes never turn the page and the pager
     * consumes no touch.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    /**
     * Returning false turns off ViewPager's arrow and tab key paging.
     */
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
