/*
 * Adds a card as a suspend function value. It maps the UI card to the domain model, sends it to
 * the facade, replaces cards with the returned list, then reports success.
 */
package br.com.velrerix.presentation.creditcard

import util.single.SingleUseValue
import kotlinx.coroutines.CoroutineScope
import app.resources.ProcessState
import presentation.payment.CreditCardUI

internal class CreditCardViewModelAddCreditCardClosure(
    private val viewModel: CreditCardViewModel,
    private val userId: Long,
    private val creditCardUI: CreditCardUI,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val list = viewModel.creditCardFacade.addCreditCard(userId, viewModel.creditCardMapper.map(creditCardUI))
        viewModel.cards.value = viewModel.creditCardsUIMapper.map(list)
        // Set after cards, so observers see the new list before the status.
        viewModel.addCardStatus.value = SingleUseValue(ProcessState.Processed(true))
    }
}
