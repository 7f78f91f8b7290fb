/*
 * Holds sync screen state in a ViewModel: observable status text, a work ID and last processed
 * error ID.
 */
package co.com.norvenex.autolabmechanics.viewmodel

import androidx.lifecycle.ViewModel
import co.com.norvenex.autolabmechanics.kotlin.ObservableString

class SyncProcessActivityModel : ViewModel() {
    val statusProcessLive = ObservableString()
    var workID: String? = null
    var lastProcessedErrorId : String? = null
}
