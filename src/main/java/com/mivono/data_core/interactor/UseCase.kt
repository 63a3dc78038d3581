/*
 * Subclasses supply run. Callers invoke the object like a function with params, a scope and a
 * callback, and the second invoke passes Unit as the params.
 */
package com.mivono.data_core.interactor

import com.mivono.data_core.functional.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs [run] off the main thread and hands its result to onResult on the main thread. */
abstract class UseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Either<Exception, Type>

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    operator fun invoke(
        params: Params,
        scope: CoroutineScope = GlobalScope,
        onResult: (Either<Exception, Type>) -> Unit = {}
    ) {
        // The coroutine belongs to scope, so cancelling the scope drops a pending onResult. An
        // exception thrown by run is rethrown by withContext into the scope and never reaches
        // onResult.
        scope.launch(Dispatchers.Main) {
            onResult(withContext(Dispatchers.IO) { run(params) })
        }
    }

    /** For use cases that take no parameters (Params = Unit). */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(scope: CoroutineScope, onResult: (Either<Exception, Type>) -> Unit = {}) =
        invoke(Unit as Params, scope, onResult)
}
