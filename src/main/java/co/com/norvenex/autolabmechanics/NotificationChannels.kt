/*
 * Wraps the NotificationChannel constructor so callers build a channel from id, name and
 * importance.
 */
package co.com.norvenex.autolabmechanics

import android.app.NotificationChannel

internal object NotificationChannels {
    fun create(id: String, name: CharSequence, importance: Int): NotificationChannel {
        return NotificationChannel(id, name, importance)
    }

    fun m() {}
}
