/*
 * Room DAO for user_feel_corner_edit rows, looked up by objectId rather than id.
 */
package com.tordalin.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface FeelCornerDao {
    /**
     * Returns null when no row has this objectId.
     */
    @Query("select * from user_feel_corner_edit where objectId = :id")
    fun query(id: String) : FeelCornerEdit?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: FeelCornerEdit)

    @Query("delete from user_feel_corner_edit where objectId = :id")
    fun deleteById(id: String)

    /**
     * Changes only rows that already exist, so a missing objectId inserts nothing.
     */
    @Query("update user_feel_corner_edit set content = :content where objectId = :id")
    fun updateContent(id: String, content: String)
}
