/*
 * Connects the app's ACCOUNT_TYPE accounts to Android's AccountManager. addAccount, and
 * getAuthToken when no token is cached, return a bundle holding an intent for LoginActivity. That
 * intent carries the AccountAuthenticatorResponse so the login screen can report its result back
 * to the caller. A cached token is returned directly. The other operations return null. The
 * companion object holds the token type, the account type and the user-data keys.
 */
package co.com.norvenex.autolabmechanics.authenticator

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.com.norvenex.autolabmechanics.LoginActivity

class Authenticator(context: Context) : AbstractAccountAuthenticator(context)
{
	/**
	 * Kept to build LoginActivity intents and to get the AccountManager in getAuthToken.
	 */
	private var _context = context
	
	override fun getAuthTokenLabel(authTokenType: String?): String?
	{
		return null
	}
	
	override fun addAccount(response: AccountAuthenticatorResponse?,
	                        accountType: String?,
	                        authTokenType: String?,
	                        requiredFeatures: Array<String>?,
	                        options: Bundle?): Bundle?
	{
		// AccountManager launches the intent stored under KEY_INTENT. ADDING_NEW_ACCOUNT is set
		// only here, which separates adding an account from re-entering credentials in
		// getAuthToken.
		val intent = Intent(_context, LoginActivity::class.java)
		
		intent.putExtra("ACCOUNT_TYPE", accountType)
		intent.putExtra("AUTH_TYPE", authTokenType)
		intent.putExtra("ADDING_NEW_ACCOUNT", true)
		intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
		
		val bundle = Bundle()
		bundle.putParcelable(AccountManager.KEY_INTENT, intent)
		
		return bundle
	}

	override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle?
	{
		return null
	}

	override fun getAuthToken(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
	                          options: Bundle?): Bundle?
	{
		val accountManager = AccountManager.get(_context)
		// The lookup always uses AUTH_TOKEN_TYPE. The requested authTokenType is only passed on to
		// the login intent.
		val authToken = accountManager.peekAuthToken(account, AUTH_TOKEN_TYPE)

		// A cached token is returned at once with the account name and type, so no screen is
		// shown.
		if(authToken != null)
		{
			val result = Bundle()
			
			result.putString(AccountManager.KEY_ACCOUNT_NAME, account?.name)
			result.putString(AccountManager.KEY_ACCOUNT_TYPE, account?.type)
			result.putString(AccountManager.KEY_AUTHTOKEN, authToken)
			return result
		}
		
		// No cached token: ask the login screen for credentials
		val intent = Intent(_context, LoginActivity::class.java)
		
		// This intent has no ADDING_NEW_ACCOUNT extra, unlike the one built in addAccount.
		intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
		intent.putExtra("ACCOUNT_TYPE", account?.type)
		intent.putExtra("AUTH_TYPE", authTokenType)

		val bundle = Bundle()
		bundle.putParcelable(AccountManager.KEY_INTENT, intent)
		
		return bundle
	}

	override fun updateCredentials(response: AccountAuthenticatorResponse?, account: Account?, authTokenType: String?,
	                               options: Bundle?): Bundle?
	{
		return null
	}

	override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle?
	{
		return null
	}

	override fun hasFeatures(response: AccountAuthenticatorResponse?, account: Account?, features: Array<out String>?):
			Bundle?
	{
		return null
	}
	
	companion object
	{
		const val AUTH_TOKEN_TYPE = "mechanics_token"
		const val ACCOUNT_TYPE = "co.com.norvenex.mechanics"
		
		const val USERDATA_USERNAME = "username"
		const val USERDATA_IS_ADMIN = "is_admin"
		const val USERDATA_TIMEZONE = "timezone"
		const val USERDATA_CONTACT_NUMBER = "contact_number"
		const val USERDATA_OTHER_MECHANICS = "other_mechanics"
		const val USERDATA_CORRECT_TIMEZONE = "correct_timezone"
	}
}
