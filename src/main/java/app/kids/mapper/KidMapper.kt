/*
 * Converts a network KidResponse into the domain Kid. Scalar fields are copied, and each nested
 * structure (relatives, welleLix, classroom history, classrooms, check-ins) is handed to a mapper
 * injected through the constructor. This class holds no state of its own, so its output depends on
 * how those delegates treat null input.
 */
package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.ClassroomHistoryResponse
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckInResponse
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.WelleLixResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidCheckIn
import br.com.velrerix.domain.model.kids.WelleLix

/**
 * Each delegate takes a nullable response. The list mappers return a non-null list, so they decide
 * what an absent list becomes, while the welleLix and check-in mappers may return null.
 */
class KidMapper(
    private val guardianResponseToEntityMapper: Mapper<List<GuardianResponse>?, List<Guardian>>,
    private val welleLixResponseToEntityMapper: Mapper<WelleLixResponse?, WelleLix?>,
    private val classroomHistoryResponseToEntityMapper: Mapper<List<ClassroomHistoryResponse>?, List<ClassroomHistory>>,
    private val kidCheckInResponseToEntityMapper: Mapper<KidCheckInResponse?, KidCheckIn?>,
    private val classRoomResponseListToEntityListMapper: Mapper<List<ClassroomResponse>?, List<Classroom>>
) : Mapper<KidResponse, Kid> {

    /**
     * Gender goes through Gender.fromValue instead of being copied (no gender gives NONE). All other scalar fields are copied unchanged.
     */
    override fun map(input: KidResponse): Kid = with(input) {
        // The check-in mapper fills both checkInPending and checkInActive, and the classroom list
        // mapper fills both availableClassrooms and bookedClassrooms, so changing either delegate
        // changes two fields. birthday is renamed to birthdate here.
        Kid(
            id = id,
            fullName = fullName,
            nickname = nickname,
            birthdate = birthday,
            age = age,
            email = email,
            gender = Gender.fromValue(gender ?: ""),
            hasAllergies = hasAllergies,
            allergies = allergies,
            hasFoodRestrictions = hasFoodRestrictions,
            foodRestrictions = foodRestrictions,
            hasSpecialNeeds = hasSpecialNeeds,
            specialNeeds = specialNeeds,
            observations = observations,
            photo = photo,
            showPhoto = showPhoto,
            relatives = guardianResponseToEntityMapper.map(relatives),
            resourceUri = resourceUri,
            welleLix = welleLixResponseToEntityMapper.map(welleLix),
            classroomHistory = classroomHistoryResponseToEntityMapper.map(classroomHistory),
            availableClassrooms = classRoomResponseListToEntityListMapper.map(availableClassrooms),
            checkInPending = kidCheckInResponseToEntityMapper.map(checkInPending),
            checkInActive = kidCheckInResponseToEntityMapper.map(checkInActive),
            membershipId = membershipId,
            className = className,
            bookedClassrooms = classRoomResponseListToEntityListMapper.map(bookedClassrooms),
            canGoAlone = canGoAlone
        )
    }
}
