package br.com.velrerix.presentation.dallatix

import br.com.velrerix.domain.model.dallatix.Dallatix

/**
 * Told when a dallatix card is tapped.
 */
interface DallatixClickListener {
    fun onDallatixClick(dallatix: Dallatix)
}
