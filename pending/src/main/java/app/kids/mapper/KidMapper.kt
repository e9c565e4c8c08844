package app.kids.mapper

import app.mapper.EntityMapper
import app.mapper.ListMapper
import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.ClassroomResponse
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.data.network.model.kids.KidCheckInResponse
import br.com.velrerix.data.network.model.kids.KidResponse
import br.com.velrerix.data.network.model.kids.KidWelleLixYearResponse
import br.com.velrerix.data.network.model.kids.WelleLixResponse
import br.com.velrerix.domain.model.kids.Classroom
import br.com.velrerix.domain.model.kids.Gender
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.domain.model.kids.KidCheckIn
import br.com.velrerix.domain.model.kids.WelleLix

/**
 * Maps a KidResponse into the domain Kid by delegating each nested object to an injected mapper.
 * Pending and active check-ins share one mapper, and available and booked classrooms share one
 * list mapper, so a change to either affects both fields.
 */
class KidMapper(
    private val guardianResponseToEntityMapper: ListMapper<GuardianResponse, Guardian>,
    private val welleLixResponseToEntityMapper: EntityMapper<WelleLixResponse, WelleLix>,
    private val classroomHistoryResponseToEntityMapper: ListMapper<KidWelleLixYearResponse, Classroom>,
    private val kidCheckInResponseToEntityMapper: EntityMapper<KidCheckInResponse, KidCheckIn>,
    private val classRoomResponseListToEntityListMapper: ListMapper<ClassroomResponse, Classroom>
) : Mapper<KidResponse, Kid> {

    /**
     * Gender goes through Gender.fromCode instead of being copied, and relatives lands in
     * guardians while resourceUri lands in privateResourceUri. Renaming these fields must keep
     * that pairing. All other scalar fields are copied unchanged.
     */
    override fun map(input: KidResponse): Kid = with(input) {
        Kid(
            id = id,
            fullName = fullName,
            nickname = nickname,
            birthday = birthday,
            age = age,
            email = email,
            gender = Gender.fromCode(gender),
            hasAllergies = hasAllergies,
            allergies = allergies,
            hasFoodRestrictions = hasFoodRestrictions,
            foodRestrictions = foodRestrictions,
            hasSpecialNeeds = hasSpecialNeeds,
            specialNeeds = specialNeeds,
            observations = observations,
            photo = photo,
            showPhoto = showPhoto,
            guardians = guardianResponseToEntityMapper.map(relatives),
            privateResourceUri = resourceUri,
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
