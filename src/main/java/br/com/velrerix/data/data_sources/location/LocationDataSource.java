package br.com.velrerix.data.data_sources.location;

import kotlin.coroutines.Continuation;

/**
 * Suspend calls; only the country and state lists take page and limit.
 */
public interface LocationDataSource {

    Object getCityList(String stateCode, Continuation cont);

    Object getCountryList(int page, int limit, Continuation cont);

    Object getStateList(int page, int limit, Continuation cont);
}
