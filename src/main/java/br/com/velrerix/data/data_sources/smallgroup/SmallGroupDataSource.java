/*
 * Declares one Kotlin suspend function that lists small groups by category, page and search text.
 */
package br.com.velrerix.data.data_sources.smallgroup;

import kotlin.coroutines.Continuation;

public interface SmallGroupDataSource {

    Object getSmallGroups(
            int category,
            int page,
            String search,
            Continuation cont
    );
}
