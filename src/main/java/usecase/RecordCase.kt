package usecase

import com.mivono.data_core.functional.Either
import com.mivono.data_core.interactor.UseCase
import com.bradero.hffk.business.withdraw.WithdrawRepository
import com.bradero.hffk.entity.WithdrawRecord

internal class RecordCase(private val repository: WithdrawRepository) : UseCase<List<WithdrawRecord>, Unit>() {
    override suspend fun run(params: Unit): Either<Exception, List<WithdrawRecord>> = repository.listRecord()
}
