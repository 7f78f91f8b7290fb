/*
 * Hands the Authenticator's binder to whoever binds this service, such as the system's account
 * framework.
 */
package co.com.norvenex.autolabmechanics.authenticator

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticatorService : Service()
{
	/**
	 * Constructed with the service itself as its Context.
	 */
	private val _authenticator = Authenticator(this)
	
	override fun onBind(intent: Intent?): IBinder
	{
		return _authenticator.iBinder
	}
}
