package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_audio

import br.com.velrerix.domain.model.dallatix.Dallatix
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Passes the dallatix as the Koin parameter for constructing the view model.
 */
internal class DallatixDetailAudioFragmentViewModelClosure2(private val dallatix: Dallatix) : () -> ParametersHolder {
    override fun invoke() = parametersOf(dallatix)
}
