package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.ChildResponse
import br.com.velrerix.domain.model.kids.Child

/** A child as the kids API nests it in reservations, check-outs and guardians. */
class ChildMapper : Mapper<ChildResponse, Child> {
    override fun map(input: ChildResponse): Child =
        Child(
            id = input.id,
            fullname = input.fullname,
            age = input.age,
            nickname = input.nickname,
            resourceUri = input.resourceUri,
            photo = input.photo,
        )
}
