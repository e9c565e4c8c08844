/*
 * Wraps an open key-value map as the profile update payload.
 */
package br.com.velrerix.data.network.model.member_profile

data class MemberProfileRequest(
    val hashMap: HashMap<String, Any>
)
