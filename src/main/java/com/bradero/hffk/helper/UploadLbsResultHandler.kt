/*
 * Prints the stack trace of a failed location upload and ignores any success value.
 */
package com.bradero.hffk.helper

import com.mivono.data_core.functional.Either

object UploadLbsResultHandler : (Either<Exception, Any>) -> Unit {

    override fun invoke(result: Either<Exception, Any>) {
        result.fold({
            it.printStackTrace()
        }) {
        }
    }
}
