/*
 * A shared insert, select and delete contract for stored models, plus helpers for records that
 * exist at most once.
 */
package com.dalnenia.nunchee.fx.core.database

interface FxDbTransactions<T> {

    fun insert(fxModel: T)

    fun select(): List<T>

    fun delete()
}

/**
 * Throws NoSuchElementException when select returns an empty list.
 */
fun <T> FxDbTransactions<T>.selectFirst(): T = this.select().first()

fun <T> singleToList(model: T?): List<T> = model?.let { listOf(model) } ?: emptyList()
