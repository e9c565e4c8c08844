/*
 * Holds a user's credit cards as UI models in LiveData. It loads them through the facade and
 * converts the domain lists with creditCardsUIMapper. The init coroutine fetches the current user
 * first and then loads the cards. Every card operation reads user with !!, so a call made before
 * that fetch finishes throws. Adding a card happens in a separate closure class, which writes the
 * internal facade results, cards and addCardStatus directly.
 */
package br.com.velrerix.presentation.creditcard

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.usecase.user.CurrentUserMapper
import br.com.velrerix.models.CreditCard
import util.single.SingleUseValue
import facade.CreditCardFacade
import kotlinx.coroutines.launch
import app.mapper.Mapper
import app.payment.model.CreditCard2
import app.resources.ProcessState
import presentation.payment.CreditCardUI
import app.model2.User

class CreditCardViewModel(
    internal val creditCardFacade: CreditCardFacade,
    private val userUseCase: CurrentUserMapper,
    internal val creditCardsUIMapper: Mapper<List<CreditCard2>, List<CreditCardUI>>,
    internal val creditCardMapper: Mapper<CreditCardUI, CreditCard2>,
    private val creditCardDBToCreditCardMapper: Mapper<List<CreditCard>, List<CreditCard2>>,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * Stays null until the init coroutine or loadUser finishes.
     */
    private var user: User? = null
    /**
     * The add closure sets this to Processed(true) after the facade returns.
     */
    internal val addCardStatus: MutableLiveData<SingleUseValue<ProcessState>> = MutableLiveData()
    /**
     * Exposed through getCreditCards. viewModelScope runs on the main dispatcher, so value is set
     * directly instead of posted.
     */
    internal val cards: MutableLiveData<List<CreditCardUI>> = MutableLiveData()

    /**
     * loadCreditCards reads user, so it runs only after the user is fetched.
     */
    init {
        viewModelScope.launch {
            user = userUseCase.getCurrentUser()
            loadCreditCards()
        }
    }

    /**
     * The given card is mapped from the database model to the domain model and then to UI, and
     * placed ahead of the stored cards. For example, one single-use card plus two stored cards
     * gives three items, with the single-use card at index 0. The card is never sent to the
     * facade, so the next loadCreditCards drops it.
     */
    fun addCreditCardForSingleUse(creditCard: CreditCard) {
        viewModelScope.launch {
            // map the db model to the domain model
            val mappedList = creditCardDBToCreditCardMapper.map(listOf(creditCard))

            // then map it to UI
            val stored = creditCardsUIMapper.map(mappedList)

            // append the cards stored for the user
            val all = stored + creditCardsUIMapper.map(creditCardFacade.getCreditCards(user!!.id))
            cards.value = all
        }
    }

    fun getCreditCards(): LiveData<List<CreditCardUI>> {
        return cards
    }

    fun loadCreditCards() {
        viewModelScope.launch {
            val list = creditCardFacade.getCreditCards(user!!.id)
            cards.value = creditCardsUIMapper.map(list)
        }
    }

    fun loadUser() {
        viewModelScope.launch {
            // Only refreshes user; the cards list is not reloaded.
            user = userUseCase.getCurrentUser()
        }
    }

    fun reloadCreditCards() {
        loadCreditCards()
    }

    fun removeCreditCard(cardId: Int) {
        // Read before launching, so a missing user throws at the call site, not inside the
        // coroutine.
        val userId = user!!.id
        viewModelScope.launch {
            val list = creditCardFacade.removeCreditCard(userId, cardId)
            cards.value = creditCardsUIMapper.map(list)
        }
    }
}
