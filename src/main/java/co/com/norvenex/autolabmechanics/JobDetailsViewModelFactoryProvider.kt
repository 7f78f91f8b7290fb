/*
 * Callable returning the activity's default ViewModel factory, read on each invocation rather than
 * at construction.
 */
package co.com.norvenex.autolabmechanics

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class JobDetailsViewModelFactoryProvider(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
