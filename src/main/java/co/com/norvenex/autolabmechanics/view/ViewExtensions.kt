package co.com.norvenex.autolabmechanics.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Apply insets of the system status bar as top padding of the given [View]
 * if it is already enable this will add padding
 */
fun View.applyStatusBarPadding() {
    // Captured once, so each inset pass adds the bar height to the original padding instead of
    // stacking it. For example, 8px plus a 24px bar gives 32px on every pass.
    val initialTopPadding = paddingTop
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        view.setPadding(
            view.paddingLeft,
            initialTopPadding + statusBarSize.top,
            view.paddingRight,
            view.paddingBottom
        )
        // Insets are returned unconsumed, so children still receive them.
        insets
    }
    // Posted so the inset request runs on a later UI loop pass, after this call returns and the
    // listener is in place.
    post { ViewCompat.requestApplyInsets(this) }
}

/**
 * Apply insets of the system navigation bar as bottom padding of the given [View]
 * if it is already enable this will add padding.
 */
fun View.applyNavigationBarPadding() {
    // Captured once, like the top padding, so repeated passes never grow the bottom padding.
    val initialBottomPadding = paddingBottom
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            initialBottomPadding + navigationBarSize.bottom
        )
        insets
    }
    post { ViewCompat.requestApplyInsets(this) }
}

/**
 * Apply insets of the system status bar as top margin of the given [View]
 * if it is already enable this will add margins
 */
fun View.applyStatusBarMargin() {
    // This is null when the parent's params carry no margins. In that case the listener never
    // changes anything.
    val initialMargin = this.layoutParams as? ViewGroup.MarginLayoutParams
    val initialTopMargin = initialMargin?.topMargin ?: 0

    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val statusBarSize = insets.getInsets(WindowInsetsCompat.Type.statusBars())
        initialMargin?.topMargin = initialTopMargin + statusBarSize.top
        if (initialMargin != null) {
            // Reassigning the params requests a new layout, so the changed margin takes effect.
            view.layoutParams = initialMargin
        }
        insets
    }
    post { ViewCompat.requestApplyInsets(this) }
}

/**
 * Apply insets of the system navigation bar as bottom margin of the given [View].
 * if it is already enable this will add margins
 */
fun View.applyNavigationBarMargin() {
    val initialMargin = this.layoutParams as? ViewGroup.MarginLayoutParams
    val initialBottomMargin = initialMargin?.bottomMargin ?: 0
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val navigationBarSize = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
        initialMargin?.bottomMargin = initialBottomMargin + navigationBarSize.bottom
        if (initialMargin != null) {
            view.layoutParams = initialMargin
        }
        insets
    }
    post { ViewCompat.requestApplyInsets(this) }
}
