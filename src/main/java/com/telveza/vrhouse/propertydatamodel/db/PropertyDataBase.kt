package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Version 3 must match the last step of migration_1_2 then migration_2_3.
 */
@Database(
    entities = [PropertyDBEntity::class],
    version = 3,
    exportSchema = false
)
abstract class PropertyDataBase : RoomDatabase() {
    abstract fun propertyDao(): PropertyDao
}
