package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.withdraw.WithdrawRepository
import com.bradero.hffk.entity.WithdrawData

internal class DataCase(private val repository: WithdrawRepository) : UseCase<WithdrawData, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, WithdrawData> = repository.pageData()
}
