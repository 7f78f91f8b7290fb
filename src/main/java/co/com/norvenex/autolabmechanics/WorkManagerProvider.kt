/*
 * Each call returns WorkManager.getInstance for ApplicationContextProvider's context.
 */
package co.com.norvenex.autolabmechanics

import androidx.work.WorkManager

object	WorkManagerProvider	:	()	-> WorkManager	{

					override	fun	invoke()	=	WorkManager.getInstance(ApplicationContextProvider.context)

}
