/*
 * Builds a domain Member by passing the response's id, resourceUri and basicUserPerson
 * positionally.
 */
package app.kids.mapper

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.MemberResponse
import br.com.velrerix.domain.model.kids.Member

class MemberMapper : Mapper<MemberResponse, Member> {
    override fun map(input: MemberResponse): Member {
        return Member(input.id, input.resourceUri, input.basicUserPerson)
    }
}
