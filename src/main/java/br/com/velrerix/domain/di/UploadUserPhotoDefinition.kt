/*
 * Public Koin definition that creates UploadUserPhoto from one scope-resolved dependency; the
 * parameters holder is ignored.
 */
package br.com.velrerix.domain.di

import br.com.velrerix.domain.usecase.user.UploadUserPhoto
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UploadUserPhotoDefinition : Function2<Scope, ParametersHolder, UploadUserPhoto> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        UploadUserPhoto(scope.get())
}
