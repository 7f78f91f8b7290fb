/*
 * Stores unique_id rows: REPLACE overwrites a conflicting row, reads take the first row or null,
 * and the token flag update changes every row.
 */
package co.com.norvenex.autolabmechanics.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.com.norvenex.autolabmechanics.data.database.model.UniqueIDModel

@Dao
interface UniqueIDDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUniqueID(uniqueId: UniqueIDModel): Long
    @Query("SELECT * FROM unique_id LIMIT 1")
    fun getUniqueID(): UniqueIDModel?
    @Query("UPDATE unique_id SET firebaseTokenSent = :value")
    fun setFirebaseTokenSentTo(value: Boolean)
}
