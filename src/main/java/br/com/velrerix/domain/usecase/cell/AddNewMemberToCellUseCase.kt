/*
 * Builds a cell membership from the given member fields and the logged-in user's stored data, then
 * posts it through the repository. The user and its welleLix resource URI are read from
 * PreferencesWrapper first. If either is missing, it returns a generic Result.Error carrying the
 * matching nested message and never calls the repository.
 */
package br.com.velrerix.domain.usecase.cell

import analytics.PreferencesWrapper
import app.model.CellMembership
import br.com.velrerix.domain.model.cell.CellMember
import app.model.Photo
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.repository.CellManagementRepository
import br.com.velrerix.models.Message
import br.com.velrerix.models.MessageError

/**
 * Adds a new member to a cell.
 */
class AddNewMemberToCellUseCase(private val repository: CellManagementRepository) {
    /**
     * Add a new member to a cell, on behalf of the logged user's tertiary group.
     *
     * @param picturePath           optional file path of the member picture
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun addMember(
        cellId: String,
        materialId: String,
        name: String,
        birthday: String?,
        email: String,
        cellphone: String,
        hasWhatsapp: Boolean,
        picturePath: String?
    ): Result<CellMember> {
        val user = PreferencesWrapper.getInstance()
            .user ?: return Result.Error(Result.Error.Type.GENERIC, messageError = UserNotFound())

        val welleLixId = user.welleLix?.resourceUri
            ?: return Result.Error(Result.Error.Type.GENERIC, messageError = WelleLixNotFound())

        // A null picturePath gives a null photo; any path is sent as a part named "photo" with
        // type image/png, whatever the file holds.
        val photo = picturePath?.let { fileName ->
            Photo("photo", fileName, "image/png")
        }

        // The cast is unchecked: generic types are erased, so it is not verified at runtime.
        return repository.postMeetingMembership(
            cellId,
            materialId,
            CellMembership(name, birthday, email, cellphone, hasWhatsapp, welleLixId, photo)
        ) as Result<CellMember>
    }

    class UserNotFound : Message(
        MessageError("Usuário não encontrado.")
    )

    class WelleLixNotFound : Message(
        MessageError("WelleLix não encontrado.")
    )
}
