/*
 * Receives Firebase Cloud Messaging callbacks: it registers refreshed push tokens with the backend
 * and turns incoming data messages into a notification that opens MainActivity. When a token
 * arrives, a background coroutine loads the device ID from the local database, creating a random
 * one the first time. If an account is signed in, it posts the token and that ID with the
 * account's auth token, stores whether the upload succeeded and shows a toast. Incoming messages
 * pass their "title" and "body" data entries to a shared, lazily built notification builder, whose
 * channel is created on first use.
 */
package co.com.norvenex.autolabmechanics

import android.accounts.AccountManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder

import co.com.norvenex.autolabmechanics.data.database.UniqueIDDatabase
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel
import co.com.norvenex.autolabmechanics.misc.AccountHelper
import co.com.norvenex.autolabmechanics.web.WebService
import co.com.norvenex.autolabmechanics.web.model.FirebaseTokenRequest

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Servicio utilizado para recibir los mensajes del firebase cloud.
 */

class MyFirebaseMessagingService : FirebaseMessagingService(){

    /**
     * The notification ID is fixed, so each new message replaces the notification already shown
     * instead of adding another.
     */
    companion object {
        // Todo: Change this so the notifications can have some useful info
        const val NOTIFICATION_ID = 110012
        /**
         * Channel ID used by the builder; the channel itself is registered inside
         * notificationBuilder.
         */
        const val NOTIFICATION_CHANNEL_UPLOADING = "UPLOADING_NOTIFICATION"

        fun start(context: Context) {
            val intent = Intent(context, MyFirebaseMessagingService::class.java)
            intent.action = ACTION_START_IN_FOREGROUND
            context.startService(intent)
        }

        private const val TAG = "MyFirebaseMsgService"
        const val ACTION_START_IN_FOREGROUND = "co.com.norvenex.autolabmechanics.service.START_FOREGROUND"
    }

    /**
     * Lazy, so getSystemService runs only after the service has its context.
     */
    private val notificationManager: NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Built once and shared by every notification; each call to startOngoingNotification
     * overwrites its title, text and content intent.
     */
    private val notificationBuilder : NotificationCompat.Builder by lazy{
        // Notification channels exist only from Android O, and older versions ignore the channel
        // ID given to the builder.
        if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){
            // Create channel
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_UPLOADING,
                getString(R.string.notification_channel_delay_title),
                NotificationManager.IMPORTANCE_HIGH)
            // Importance is high, but lights and vibration are turned off, so the notification
            // does not flash the light or vibrate.
            channel.enableLights(false)
            channel.enableVibration(false)
            notificationManager.createNotificationChannel(channel)
        }

        NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_UPLOADING)
    }

    // Actualizar el token de firebase
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        // The database and network calls block, so they run on the IO dispatcher in GlobalScope,
        // outside the service's own lifecycle.
        GlobalScope.launch(Dispatchers.IO) {

            // Obtener el id único del celular
            var uniqueIDModel = UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().getUniqueID()

            // si es nulo, crear uno
            if (uniqueIDModel == null) {
                // The random UUID is stored, so later token refreshes report the same device ID.
                uniqueIDModel = UniqueIDModel()
                uniqueIDModel.uniqueId = UUID.randomUUID().toString()
                UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().insertUniqueID(uniqueIDModel)
            }

            // si no hay una cuenta activa, marcar el token como no enviado y terminar
            if (AccountHelper.getCurrentAccount(this@MyFirebaseMessagingService) == null) {
                // With no signed-in account, nothing is sent and the database records the token as
                // not registered.
                UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().setFirebaseTokenSentTo(false)
                return@launch
            }

            val firebaseTokenRequest = FirebaseTokenRequest()
            firebaseTokenRequest.setFirebaseToken(token)
            firebaseTokenRequest.setDevice(uniqueIDModel.uniqueId)

            try {
                val authToken = AccountHelper
                    .getCurrentAccountToken(this@MyFirebaseMessagingService)?.getString(AccountManager.KEY_AUTHTOKEN)

                // execute() is synchronous, which is allowed here only because this runs on an IO
                // thread. If the auth token was null, the !! throws and the catch block marks the
                // token as unsent.
                val response = WebService.getInstance().postNewFirebaseToken(authToken!!, firebaseTokenRequest).execute()
                if (response.isSuccessful) UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().setFirebaseTokenSentTo(true)
                else UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().setFirebaseTokenSentTo(false)

                // Toasts must be shown from the main thread.
                withContext(Dispatchers.Main) {
                    if (response.isSuccessful) Toast.makeText(this@MyFirebaseMessagingService, "Firebase token actualizado con éxito", Toast.LENGTH_LONG).show()
                    else Toast.makeText(this@MyFirebaseMessagingService, "No se pudo actualizar el token de Firebase", Toast.LENGTH_LONG).show()
                }

            } catch (e: Exception) {
                // Any failure lands here, including network errors and a missing auth token.
                withContext(Dispatchers.Main) {
                    Toast.makeText(this@MyFirebaseMessagingService, "No se pudo actualizar el token de Firebase", Toast.LENGTH_LONG).show()
                    // This block runs on the main thread, so the database write is moved back to
                    // IO.
                    GlobalScope.launch(Dispatchers.IO) {
                        UniqueIDDatabase.getInstance(this@MyFirebaseMessagingService).uniqueIdDao().setFirebaseTokenSentTo(false)
                    }
                }
            }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data != null) {
            // A key missing from the data map gives null. The title then falls back to a default
            // string, and the body is left null.
            startOngoingNotification(remoteMessage.data["title"], remoteMessage.data["body"])
        }

    }

    fun startOngoingNotification(title: String?, body: String?){
        // Intent that opens MainActivity when the notification is clicked.
        // Pending intent are required to create the notification.
        val intent = Intent(this, MainActivity::class.java)
        val stackBuilder = TaskStackBuilder.create(this)
        stackBuilder.addNextIntentWithParentStack(intent)
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification reuses one
        // PendingIntent. From M onward it is also marked immutable.
        val pendingIntent = stackBuilder.getPendingIntent(0, if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)

        // Creating the actual notification
        val notification: Notification = notificationBuilder
            .setContentTitle(title ?: "Trabajos retrasados")
            .setContentText(body)
            .setSmallIcon(R.drawable.norvenex_logo)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .build()

        // Displaying the notification
        NotificationManagerCompat.from(this).notify(NOTIFICATION_ID, notification)
    }
}
