/*
 * Gives symptom-approval code the application context, which is not tied to any single activity.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

class SymptomApproveViewModel(application: Application) :
    AndroidViewModel(application) {
    val appContext get(): Context = getApplication<Application>().applicationContext
}
