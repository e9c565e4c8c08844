/*
 * Adds, lists and removes a user's stored credit cards. Every call is keyed by the long user id
 * and answers through a continuation; a card is removed by its int id.
 */
package app.api;

import app.payment.model.CreditCard;
import kotlin.coroutines.Continuation;

public interface CreditCardRepository {

    Object addCreditCard(long userId, CreditCard creditCard, Continuation continuation);

    Object getCreditCards(long userId, Continuation continuation);

    Object removeCreditCard(long userId, int cardId, Continuation continuation);

}
