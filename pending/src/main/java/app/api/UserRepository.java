package app.api;

import app.payment.model.CreditCard2;
import kotlin.coroutines.Continuation;

public interface UserRepository {

    /**
     * Suspending call; the continuation carries the outcome, not the return value.
     */
    Object addCreditCard(long id, CreditCard2 creditCard, Continuation continuation);

    Object getUser(long id, Continuation continuation);

    Object updateStatus(long id, int statusId, Continuation continuation);

}
