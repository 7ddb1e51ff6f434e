/*
 * Room migrations that each add one non-null text column to propertyList. The empty-string default
 * keeps existing rows valid.
 */
package com.telveza.vrhouse.propertydatamodel.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val migration_1_2: Migration = object : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "alter table propertyList add column userComments TEXT not null default ''"
        )
    }
}

/**
 * Runs after migration_1_2, so a version-1 database reaches version 3.
 */
val migration_2_3: Migration = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "alter table propertyList add column textJson TEXT not null default ''"
        )
    }
}
