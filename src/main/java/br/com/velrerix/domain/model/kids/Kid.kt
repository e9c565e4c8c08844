/*
 * Holds one kid's record as an immutable value, covering identity, health and care details,
 * guardians, classroom data and check-in state, and is Java-serializable.
 */
package br.com.velrerix.domain.model.kids

import java.io.Serializable

/**
 * Every property is nullable and has no default, so each constructor call must pass all of them,
 * even if only as null. Serializing a Kid works only if any non-null nested value, such as a
 * Guardian or KidCheckIn, is itself Serializable; otherwise it throws NotSerializableException.
 */
data class Kid(
    val id: Int?,
    val fullName: String?,
    val nickname: String?,
    val birthdate: String?,
    val age: Int?,
    val email: String?,
    val gender: Gender?,
    val hasAllergies: Boolean?,
    val allergies: String?,
    val hasFoodRestrictions: Boolean?,
    val foodRestrictions: String?,
    val hasSpecialNeeds: Boolean?,
    val specialNeeds: String?,
    val observations: String?,
    val photo: String?,
    val showPhoto: Boolean?,
    val relatives: List<Guardian>?,
    val resourceUri: String?,
    val welleLix: WelleLix?,
    val classroomHistory: List<ClassroomHistory>?,
    val availableClassrooms: List<Classroom>?,
    val checkInPending: KidCheckIn?,
    val checkInActive: KidCheckIn?,
    val membershipId: String?,
    val className: String?,
    val bookedClassrooms: List<Classroom>?,
    val canGoAlone: Boolean?,
) : Serializable
