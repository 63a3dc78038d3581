package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.withdraw.WithdrawRepository

/** 提现 */
internal class WithdrawUseCase(private val repository: WithdrawRepository) : UseCase<Any, Int>() {
    override suspend fun run(params: Int): Either<Exception, Any> = repository.withdraw(params)
}
