/*
 * Routes the result of the master-binding call: the exception side goes to BindMasterIfNeedError
 * and the success side goes to BindMasterIfNeedSuccess.
 */
package com.bradero.hffk.business.splash

import com.mivono.data_core.functional.Either

object BindMasterIfNeedHandler : (Either<Exception, Any>) -> Unit {
    override fun invoke(either: Either<Exception, Any>) {
        either.fold(BindMasterIfNeedError, BindMasterIfNeedSuccess)
    }
}
