/*
 * Supplies ViewModel creation extras as a callable: the producer's result when a producer exists
 * and returns non-null, otherwise the activity's defaults.
 */
package co.com.norvenex.autolabmechanics

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class JobDetailsCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity): () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()

        return extras ?: activity.defaultViewModelCreationExtras
    }
}
