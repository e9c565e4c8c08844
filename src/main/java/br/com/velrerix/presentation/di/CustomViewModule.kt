/*
 * Registers Koin factories that build one view model per profile step screen, each taking its
 * ProfileStep from the parameters supplied when it is requested. Because these are factory
 * definitions, every request yields a new instance, so two steps never share view model state. Use
 * cases are resolved from the same Koin graph with get, so their own definitions must be loaded
 * alongside this module.
 */
package br.com.velrerix.presentation.di

import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.profile.GetMemberDocumentsUseCase
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.number.PhoneNumberViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextViewModel
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import location.usecase.CountryListUseCase
import location.usecase.LocationSearchUseCase
import location.usecase.StateListUseCase
import org.koin.dsl.module
import app.group.usecase.ListWelleLixUseCase

// Each profile step view model is built per step, with the step passed as the first parameter.
val customViewModules = module {
    // The text, phone, choices and date view models depend on the step alone; the caller must pass
    // the step through parametersOf when requesting any of them.
    factory { (step: ProfileStep) ->
        ProfileStepTextViewModel(
            profileStep = step
        )
    }

    // The CEP lookup is served by LocationSearchUseCase, and the country list comes from the same
    // CountryListUseCase type that the CPF step also receives.
    factory { (step: ProfileStep) ->
        ProfileStepAddressViewModel(
            profileStep = step,
            getAddressFromCepUseCase = get<LocationSearchUseCase>(),
            listCountriesUseCase = get<CountryListUseCase>()
        )
    }

    factory { (step: ProfileStep) ->
        PhoneNumberViewModel(
            profileStep = step
        )
    }

    factory { (step: ProfileStep) ->
        ProfileStepChoicesViewModel(
            profileStep = step
        )
    }

    factory { (step: ProfileStep) ->
        ProfileStepDateViewModel(
            profileStep = step
        )
    }

    // StateListUseCase is resolved both for this step and for the place-of-birth step below.
    factory { (step: ProfileStep) ->
        ProfileStepCpfViewModel(
            profileStep = step,
            listCountriesUseCase = get<CountryListUseCase>(),
            listStatesUseCase = get<StateListUseCase>()
        )
    }

    factory { (step: ProfileStep) ->
        ProfileStepChurchViewModel(
            profileStep = step,
            listWelleLixUseCase = get<ListWelleLixUseCase>()
        )
    }

    factory { (step: ProfileStep) ->
        ProfileStepPlaceOfBirthViewModel(
            profileStep = step,
            listStatesUseCase = get<StateListUseCase>()
        )
    }

    // The document step receives GetMemberDocumentsUseCase under the parameter name
    // getMemberProfileDocumentsUseCase.
    factory { (step: ProfileStep) ->
        ProfileStepUploadDocumentsViewModel(
            profileStep = step,
            getMemberProfileDocumentsUseCase = get<GetMemberDocumentsUseCase>()
        )
    }
}
