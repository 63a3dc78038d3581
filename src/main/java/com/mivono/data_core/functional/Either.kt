/*
 * Carries either a failure in Left or a value in Right; fold passes whichever one is present to
 * its matching function.
 */
package com.mivono.data_core.functional

/** A result that is either a failure (Left) or a value (Right). */
sealed class Either<out L, out R> {
    data class Left<out L>(val a: L) : Either<L, Nothing>()
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): Any? =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
