/*
 * Renders the kids notification screen with Jetpack Compose. The screen puts a Scaffold inside
 * AppTheme, and the list composable turns a ProcessState into one of four views: a blank loading
 * box, an error message, an empty message, or a lazy column of notification cards. Each card shows
 * the date, a strip coloured by priority, the title and description, and a button row chosen by
 * the notification's Authorization value. On a load failure the retry button calls
 * viewModel.refresh(), while the empty message's button navigates back through the
 * NavHostController.
 */
package br.com.velrerix.presentation.kids.screens.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import br.com.velrerix.comuvidaplena.R
import app.paging.PagedList
import app.resources.ProcessState
import br.com.velrerix.domain.model.kids.Authorization
import models.KidsNotification
import br.com.velrerix.presentation.base.compose.AppTheme
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomOutlinedButton
import br.com.velrerix.presentation.kids.screens.home.components.KidsError

@Composable
fun KidsNotificationList(
    notificationList: ProcessState = ProcessState.Idle(),
    viewModel: KidsNotificationViewModel,
    navHostController: NavHostController,
) {
    // The checks run in order and at most one branch renders; if none of the three is true, the
    // function emits nothing.
    when {
        notificationList.isProcessed() -> {
            // The Processed data must be a PagedList; the cast checks only that class, because the
            // element type is erased, so wrong elements would fail only when an item is read.
            @Suppress("UNCHECKED_CAST")
            val page = (notificationList as ProcessState.Processed).data as PagedList<KidsNotification>
            // An empty page is a success rather than an error, so its button leaves the screen
            // instead of reloading.
            if (page.items.isEmpty()) {
                KidsError(
                    stringResource(id = R.string.kids_notification_empty_message),
                    stringResource(id = R.string.kids_notification_empty_button_text),
                    retry = { navHostController.navigateUp() },
                )
            } else {
                LazyColumn {
                    // The key argument below is null, so the lazy column keys items by their
                    // position in this list.
                    val list = page.items
                    // One entry per notification; content type and item content are looked up by index
                    items(
                        list.size,
                        null,
                        NotificationContentTypeLookup(
                            NullNotificationContentType,
                            list
                        ),
                        { NotificationItemContent(list)(this, it) }
                    )
                }
            }
        }
        // While loading, an empty full-size box keeps the area blank.
        notificationList.isProcessing() -> Box(Modifier.fillMaxSize())
        notificationList.isError() -> {
            KidsError(
                stringResource(id = R.string.error_loading_label),
                stringResource(id = R.string.label_try_again),
                retry = { viewModel.refresh() }
            )
        }
    }
}

@Composable
fun KidsNotificationItem(kidsNotification: KidsNotification) {
    // A NONE card gets an 18dp spacer before the description, whose own 16dp top padding makes the
    // gap 34dp, plus an 18dp spacer below it in place of buttons.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End
        ) {
            Text(text = kidsNotification.date)
        }
        Card(
            modifier = Modifier.padding(top = 10.dp),
            shape = MaterialTheme.shapes.medium
        ) {
            // IntrinsicSize.Min makes the row as tall as its tallest child's minimum height, so
            // the strip's fillMaxHeight stretches to match the text column.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
            ) {
                // The 10dp strip's colour comes from the resource id carried by the notification's
                // priority.
                Box(
                    modifier = Modifier
                        .width(10.dp)
                        .fillMaxHeight()
                        .background(colorResource(id = kidsNotification.priority.colorResource))
                )
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = kidsNotification.title,
                        color = MaterialTheme.colors.onSurface,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily.SansSerif
                    )
                    if (kidsNotification.authorization == Authorization.NONE) {
                        Spacer(modifier = Modifier.height(18.dp))
                    }
                    Text(
                        text = kidsNotification.description,
                        modifier = Modifier.padding(top = 16.dp),
                        color = colorResource(id = R.color.on_surface_variant),
                        fontSize = 16.sp,
                        fontFamily = FontFamily.SansSerif
                    )
                    KidsNotificationButtons(buttonType = kidsNotification.authorization)
                }
            }
        }
    }

}

@Composable
fun KidsNotificationButtons(buttonType: Authorization) {
    // A NONE notification gets only an 18dp gap, an AUTHORIZED one gets a disabled status button,
    // and an UNAUTHORIZED one gets a No and a Yes button.
    when (buttonType) {
        Authorization.NONE -> {
            Spacer(modifier = Modifier.height(18.dp))
        }
        Authorization.AUTHORIZED -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
            ) {
                // The weights split the row 55 to 45, so the button takes the right 45 percent; in
                // a 300dp row, that is 165dp of spacer and 135dp of button.
                Spacer(modifier = Modifier.weight(5.5f))
                CustomOutlinedButton(
                    text = stringResource(id = R.string.kids_notification_option_authorized),
                    modifier = Modifier.weight(4.5f),
                    onClick = AuthorizedButtonAction,
                    color = MaterialTheme.colors.primary,
                    enabled = false
                )
            }
        }
        Authorization.UNAUTHORIZED -> {
            // The two weighted buttons share what is left after the fixed 52dp spacer, so a 300dp
            // row gives each button 124dp, and SpaceBetween has no free space to spread.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                CustomOutlinedButton(
                    text = stringResource(id = R.string.kids_notification_option_no),
                    modifier = Modifier.weight(1f),
                    onClick = NoButtonAction,
                    color = colorResource(id = R.color.on_surface_variant)
                )
                Spacer(modifier = Modifier.width(52.dp))
                CustomOutlinedButton(
                    text = stringResource(id = R.string.kids_notification_option_yes),
                    modifier = Modifier.weight(1f),
                    onClick = YesButtonAction,
                    color = colorResource(id = R.color.secondary)
                )
            }
        }
    }
}

@Composable
fun KidsNotificationScreen(
    navHostController: NavHostController,
    viewModel: KidsNotificationViewModel,
) {
    // The top bar and content builders each return a composable lambda that is called straight
    // away; the content lambda receives the Scaffold's inner padding as its argument.
    AppTheme {
        Scaffold(
            topBar = { KidsNotificationTopBar(navHostController)() },
            content = { KidsNotificationContent(viewModel, navHostController)(it) }
        )
    }
}

/**
 * The preview renders only the NONE button variant, which is an 18dp spacer.
 */
@Preview
@Composable
fun KidsNotificationCardPreview() {
    AppTheme {
        KidsNotificationButtons(Authorization.NONE)
    }
}
