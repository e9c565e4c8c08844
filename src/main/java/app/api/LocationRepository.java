/*
 * Resolves an address from a CEP string and lists countries and states by limit and offset, all
 * through continuations.
 */
package app.api;

import kotlin.coroutines.Continuation;

public interface LocationRepository {

    Object getAddressFromCep(String cep, Continuation continuation);

    Object getCountryList(int limit, int offset, Continuation continuation);

    Object getStateList(int limit, int offset, Continuation continuation);

}
