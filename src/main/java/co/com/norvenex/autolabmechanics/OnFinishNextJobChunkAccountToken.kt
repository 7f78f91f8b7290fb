/*
 * Wraps AccountHelper.getCurrentAccountToken for the given ItemSequenceActivity as a suspend call
 * returning a nullable Bundle.
 */
package co.com.norvenex.autolabmechanics

import android.os.Bundle

import co.com.norvenex.autolabmechanics.misc.AccountHelper

class OnFinishNextJobChunkAccountToken(
    private val activity: ItemSequenceActivity
) {

    suspend operator fun invoke(): Bundle? {
        return AccountHelper.getCurrentAccountToken(activity)
    }
}
