package br.com.velrerix.domain.usecase.user

import analytics.PreferencesWrapper
import app.mapper.Mapper
import app.model2.User
import app.wellelix.WelleLix

class CurrentUserMapper(private val welleLixMapper: Mapper<br.com.velrerix.models.WelleLix, WelleLix>) {
    /**
     * Returns null when no user is stored. A stored user with a null welleLix throws
     * NullPointerException because of the !! below.
     */
    fun getCurrentUser(): User? {
        val basicUser = PreferencesWrapper.instance.user
        return basicUser?.run {
            // The email comes from the nested user and is null when that object is absent. The
            // name comes from fullName.
            User(
                id = this.id,
                email = this.user?.email,
                fullName = this.fullName,
                cpf = this.cpf,
                photo = this.photo,
                phone = this.phone,
                mobilePhone = this.mobilePhone,
                birthday = this.birthday,
                userType = this.userType,
                resourceUri = this.resourceUri,
                welleLix = welleLixMapper.map(this.welleLix!!) as WelleLix?,
            )
        }
    }
}
