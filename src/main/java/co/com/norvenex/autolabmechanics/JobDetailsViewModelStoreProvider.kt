/*
 * Callable returning the activity's ViewModel store, looked up on each invocation rather than at
 * construction.
 */
package co.com.norvenex.autolabmechanics

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class JobDetailsViewModelStoreProvider(private val activity: ComponentActivity): () -> ViewModelStore {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
