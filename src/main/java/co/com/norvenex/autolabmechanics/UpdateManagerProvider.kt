/*
 * Wraps AppUpdateManagerFactory so callers get a Play Core AppUpdateManager for a given Context
 * through one shared object.
 */
package co.com.norvenex.autolabmechanics

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory

/**
 * Proveedor para crear el AppUpdateManager
 */
object UpdateManagerProvider {
    fun create(context: Context): AppUpdateManager =
        AppUpdateManagerFactory.create(context)
}
