package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.domain.model.kids.Guardian

/** A guardian as the kids API takes it when it is created, changed or removed. */
class GuardianRequestMapper : Mapper<Guardian, GuardianRequest> {
    override fun map(input: Guardian): GuardianRequest =
        GuardianRequest(
            id = input.id,
            kinship = input.kinship?.value,
            fullName = input.fullName,
            cpf = input.cpf,
            email = input.email,
            cellphone = input.cellphone,
            isMainGuardian = input.isMain,
            resourceUri = input.resourceUri,
        )
}
