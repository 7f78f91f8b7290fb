package co.com.norvenex.autolabmechanics

import android.app.Application
import android.content.Context

/**
 * The application: keeps its context for the classes that have none of their own.
 */
class ApplicationContextProvider : Application()
{
	override fun onCreate()
	{
		super.onCreate()
		context = applicationContext
	}

	companion object
	{
		@get:JvmName("context")
		lateinit var context: Context
			private set

		fun getContext(): Context = context
	}
}
