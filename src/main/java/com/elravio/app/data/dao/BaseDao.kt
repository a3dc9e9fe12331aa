/*
 * Room operations that every entity DAO inherits; insert returns one new row id per argument,
 * while insertAll returns nothing.
 */
package com.elravio.app.data.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T : Any> {
    @Insert
    fun insert(vararg obj: T) : List<Long>

    @Insert
    fun insertAll(obj: List<T>)

    @Delete
    fun delete(vararg obj: T)

    @Delete
    fun delete(obj: List<T>)

    @Update
    fun update(vararg obj: T)
}
