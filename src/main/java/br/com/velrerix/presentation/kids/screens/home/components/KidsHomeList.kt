/*
 * Shows the Kid items of a paged list as spaced cards in a lazy column, and each card opens that
 * kid's detail screen when clicked.
 */
package br.com.velrerix.presentation.kids.screens.home.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.paging.PagedList
import br.com.velrerix.domain.model.kids.Kid
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.home.KidsItem

/**
 * The kids of the page, one card each; a card opens that kid's detail screen.
 */
@Composable
fun KidsHomeList(kidsList: PagedList<*>, navController: NavHostController) {
    val detail = KidsScreen.KidDetailScreen
    LazyColumn(
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // filterIsInstance drops any entry that is not a Kid, so a page with no Kid entries shows
        // an empty list.
        items(kidsList.items.filterIsInstance<Kid>()) { kid ->
            KidsItem(
                kid = kid,
                modifier = Modifier.clickable {
                    // The route is built by replacing the placeholder "{name}" with the kid's id,
                    // e.g. id 7 puts "7" there; if the route has no such placeholder, it is
                    // navigated unchanged.
                    navController.navigate(detail.route().replace("{${detail.name()}}", kid.id.toString()))
                },
            )
        }
    }
}
