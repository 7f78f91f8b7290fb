package co.com.norvenex.autolabmechanics.data.database.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The device id sent with the Firebase token, and whether the token has reached the server.
 */
@Entity(tableName = "unique_id")
class UniqueIDModel {
    @PrimaryKey
    var uniqueId: String = ""

    var firebaseTokenSent: Boolean = false
}
