/*
 * Converts a GuardianResponse into a Guardian, sending its member, children and kinship through
 * their own mappers. On each call it also reads the signed-in user's member URI from the
 * PreferencesWrapper singleton, so the result depends on who is signed in at that moment.
 */
package kidsmapping

import analytics.PreferencesWrapper
import app.kids.mapper.MemberMapper
import app.mapper.Mapper
import app.mapper.NullableListMapper
import br.com.velrerix.data.network.model.kids.ChildResponse
import br.com.velrerix.domain.model.kids.Child
import br.com.velrerix.data.network.model.kids.GuardianResponse
import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.domain.model.kids.Kinship

/**
 * A kid's guardian (relative). [Guardian.isThisMemberActualUser] tells whether the guardian's member
 * record is the signed-in user's, the one the guardian screens let manage the others.
 */
class KidsGuardianMapper(
    private val memberMapper: MemberMapper = MemberMapper(),
    private val childMapper: Mapper<List<ChildResponse>?, List<Child>> = NullableListMapper(ChildMapper()),
) : Mapper<GuardianResponse, Guardian> {
    override fun map(input: GuardianResponse): Guardian {
        val member = input.member?.let { memberMapper.map(it) }
        // This is null when there is no PreferencesWrapper instance or no user.
        val userMemberUri = PreferencesWrapper.getInstance()?.user?.memberResourceUri
        // The null check on userMemberUri stops a member whose resourceUri is null from matching
        // an absent user, since null == null would be true.
        return Guardian(
            id = input.id,
            isMain = input.isMainGuardian,
            kinship = Kinship.fromValue(input.kinship),
            fullName = input.fullName,
            cpf = input.cpf,
            email = input.email,
            cellphone = input.cellphone,
            resourceUri = input.resourceUri,
            member = member,
            isThisMemberActualUser = userMemberUri != null && member?.resourceUri == userMemberUri,
            childs = input.childs?.let { childMapper.map(it) },
        )
    }
}
