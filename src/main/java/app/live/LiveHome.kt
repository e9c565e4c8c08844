/*
 * Pairs the list of live channels with a paged list of transmissions.
 */
package app.live

import app.paging.PagedList

data class LiveHome(val channels: List<LiveChannel>, val transmissions: PagedList<LiveTransmission>)
