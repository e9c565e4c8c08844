package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidRequest
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.models.Photo

/**
 * A kid as the kids API takes it when it is registered or changed. The photo goes up only when it
 * is new content; a photo the server already holds (its http address) is not sent again.
 */
class KidRequestMapper(
    private val guardianRequestMapper: Mapper<Guardian, GuardianRequest> = GuardianRequestMapper(),
) : Mapper<Kid, KidRequest> {
    override fun map(input: Kid): KidRequest =
        KidRequest(
            id = input.id,
            fullName = input.fullName,
            nickname = input.nickname,
            birthday = input.birthdate,
            email = input.email,
            gender = input.gender?.value,
            hasAllergies = input.hasAllergies,
            allergies = input.allergies,
            hasFoodRestrictions = input.hasFoodRestrictions,
            foodRestrictions = input.foodRestrictions,
            hasSpecialNeeds = input.hasSpecialNeeds,
            specialNeeds = input.specialNeeds,
            observations = input.observations,
            photo = input.photo?.takeIf { it.isNotBlank() && !it.startsWith("http") }
                ?.let { Photo("photo.png", Photo.CONTENT_TYPE_PNG, it) },
            showPhoto = input.showPhoto,
            relatives = input.relatives.orEmpty().map { guardianRequestMapper.map(it) },
            canGoAlone = input.canGoAlone,
        )
}
