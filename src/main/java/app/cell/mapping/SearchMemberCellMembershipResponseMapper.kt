/*
 * Maps a network member search result into SearchMemberCellMembership. The full name becomes name,
 * while the email, cellphone, photo and resource URI pass through unchanged.
 */
package app.cell.mapping

import app.mapper.Mapper
import app.model.SearchMemberCellMembership
import br.com.velrerix.data.network.model.cell.SearchMemberCellMembershipResponse

class SearchMemberCellMembershipResponseMapper :
    Mapper<SearchMemberCellMembershipResponse, SearchMemberCellMembership> {
    override fun map(input: SearchMemberCellMembershipResponse): SearchMemberCellMembership {
        return SearchMemberCellMembership(
            name = input.fullName,
            email = input.email,
            cellphone = input.cellphone,
            photo = input.photo,
            resourceUri = input.resourceUri
        )
    }
}
