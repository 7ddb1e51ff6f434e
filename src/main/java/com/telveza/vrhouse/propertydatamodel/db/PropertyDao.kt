/*
 * Room DAO for propertyList with insert, lookup by key, substring search, listing and delete.
 * Every method is suspend, so callers must run it from a coroutine.
 */
package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface PropertyDao {
    /**
     * Inserting an existing packageId replaces its row, as PropertyDao_Impl does.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(propertyDBEntity: PropertyDBEntity)

    /**
     * Returns null when no row has this packageId.
     */
    @Query("select * from propertyList where packageId=:packageId")
    suspend fun getPropertyById(packageId: String): PropertyDBEntity?

    @Query("select * from propertyList where propertyName like '%'||:name||'%' order by createDate desc")
    suspend fun getPropertiesByName(name: String): List<PropertyDBEntity>

    /**
     * Matches anywhere in the field, like the name search above. An empty argument matches every
     * row, and % or _ in the input act as wildcards.
     */
    @Query("select * from propertyList where customerPropertyId like '%'||:customerPropertyId||'%' order by createDate desc")
    suspend fun getPropertiesByCustomer(customerPropertyId: String): List<PropertyDBEntity>

    /**
     * createDate is text, so rows sort by string order, which is newest first only for forms like
     * 1970-01-01.
     */
    @Query("select * from propertyList order by createDate desc")
    suspend fun getAllProperties(): List<PropertyDBEntity>

    /**
     * Deletes the row whose packageId matches the entity's packageId.
     */
    @Delete
    suspend fun delete(propertyDBEntity: PropertyDBEntity)
}
