package co.com.norvenex.autolabmechanics

import android.app.NotificationChannel

/**
 * Wraps the NotificationChannel constructor. The no-argument m does nothing.
 */
internal object MainActivityExternalSyntheticApiModelOutline0 {
    fun m(str: String, charSequence: CharSequence, i: Int): NotificationChannel {
        return NotificationChannel(str, charSequence, i)
    }

    fun m() {}
}
