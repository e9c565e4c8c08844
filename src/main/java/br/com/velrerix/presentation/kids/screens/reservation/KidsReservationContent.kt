/*
 * Renders the kids reservation screen as a composable function object, so an instance can be
 * passed straight to a scaffold as content. It picks what to show from the process state it was
 * built with: a loading screen, the reservation list or an empty message, or an error with a
 * retry. Each card's cancel button and the cancel-all button put the reservations to cancel into
 * one remembered state and open the confirmation dialog. Confirming the dialog sends the ids of
 * those reservations to the view model's deleteReservation.
 */
package br.com.velrerix.presentation.kids.screens.reservation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import app.resources.ProcessState
import formatter.DateFormatter
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.KidsReservation
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.screen.ErrorMessageScreen
import br.com.velrerix.presentation.base.compose.widgets.screen.loadingScreen
import br.com.velrerix.presentation.kids.navigation.KidsScreen
import br.com.velrerix.presentation.kids.screens.create_reservation.components.ReservationCard
import profile.reservation.ReservationUI
import br.com.velrerix.presentation.kids.screens.home.components.KidsError

/**
 * Content of the kids reservation screen, laid out inside the padding given by its scaffold.
 */
internal class KidsReservationContent(
    private val kidsReservationListState: ProcessState,
    private val navHostController: NavHostController,
    private val reservationUI: ReservationUI,
    private val viewModel: KidsReservationViewModel,
) : @Composable (PaddingValues) -> Unit {
    /**
     * Builds the whole screen from the constructor values on each recomposition, using the
     * scaffold padding only for the outer column.
     */
    @Composable
    override fun invoke(
        paddingValues: PaddingValues,
) {
    // Applying the scaffold padding here keeps every branch, and the dialog, clear of the
    // scaffold's bars.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds the reservations picked for cancellation and is remembered across recompositions.
        // It is shared by every card's cancel button, the cancel-all button and the dialog, so
        // whichever of them wrote last decides what the dialog deletes.
        val canceledReservations = remember { mutableStateOf(emptyList<KidsReservation?>()) }
        // Destructuring gives a read value and a setter for dialog visibility; the setter is
        // passed down to the card buttons and to the dialog itself.
        val (showCancelReservationDialog, setShowCancelReservationDialog) =
            remember { mutableStateOf(false) }

        // Only the dialog below is composed outside this branch, so in the Idle state and any
        // other unlisted state the screen shows nothing but that dialog.
        when (kidsReservationListState) {
            is ProcessState.Processing -> {
                loadingScreen(message = stringResource(R.string.kids_reservation_loading_label))
            }

            is ProcessState.Processed -> {
                // weight(1f) makes this column take the height left in the outer column, which
                // pushes the button column below it to the bottom of the screen.
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // A null list and an empty list both show the empty-state message instead of
                    // the LazyColumn.
                    if (reservationUI.reservations.isNullOrEmpty()) {
                        ErrorMessageScreen(
                            title = stringResource(R.string.kids_reservation_empty_state_title),
                            text = stringResource(R.string.kids_reservation_empty_state_subtitle),
                            icon = {
                                Icon(imageVector = Icons.Outlined.Warning, contentDescription = null)
                            },
                        )
                    } else {
                        // The header is the first lazy item, so it scrolls together with the cards
                        // rather than staying fixed.
                        LazyColumn(
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            item {
                                Text(
                                    text = stringResource(R.string.kids_create_reservation_label),
                                    style = MaterialTheme.typography.headlineMedium,
                                    textAlign = TextAlign.Start,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier.fillMaxWidth()
                                )
                            }

                            items(
                                items = reservationUI.reservations,
                                itemContent = { reservation ->
                                    val reservationText = buildString {
                                        // The card tag is the classroom title and its formatted
                                        // start date joined by " | ", for example "Room | "
                                        // followed by the formatted date, and then placed into the
                                        // classroom tag string resource.
                                        append(reservation.classroom?.title)
                                        append(" | ")
                                        // orEmpty lets the formatter run even when the reservation
                                        // has no classroom or no start date.
                                        append(DateFormatter.format(reservation.classroom?.startDate.orEmpty()))
                                    }

                                    ReservationCard(
                                        photo = reservation.child?.photo,
                                        kidName =
                                            reservation.child?.nickname.takeIf {
                                                // The nickname is used only when it is non-null and
                                                // non-empty. A null or "" nickname falls back to the
                                                // child's full name.
                                                it.isNullOrEmpty().not()
                                            } ?: reservation.child?.fullname,
                                        cancelReservationButton = {
                                            CancelReservationButton(
                                                canceledReservations,
                                                reservation,
                                                setShowCancelReservationDialog,
                                            )()
                                        },
                                        classroomTag =
                                            stringResource(
                                                R.string.kids_check_in_card_classroom_tag,
                                                reservationText,
                                            ),
                                    )
                                },
                            )
                        }
                    }
                }

                // Top padding is zero so the buttons sit directly under the weighted list column.
                Column(
                    modifier =
                        Modifier.padding(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Always shown in the Processed state, even when there are no reservations, so
                    // the user can create one from the empty state.
                    CustomLargeButton(
                        onClick = {
                            KidsScreen.NewReservationScreen.navigate(navHostController)
                        },
                        text = stringResource(R.string.kids_create_reservation_label),
                    )
                    // Cancel-all appears only when there is something to cancel. Its click copies
                    // the whole reservation list into the shared selection and then opens the
                    // dialog.
                    if (reservationUI.reservations.isNullOrEmpty().not()) {
                        CustomLargeButton(
                            onClick = {
                                canceledReservations.value = reservationUI.reservations
                                setShowCancelReservationDialog(true)
                            },
                            text = stringResource(id = R.string.kids_cancel_all_reservations_label),
                            outlined = true,
                        )
                    }
                }
            }

            is ProcessState.Idle -> {
                // Idle deliberately renders nothing.
                Unit
            }

            is ProcessState.Error -> {
                // Retry asks the view model to reload the first page. The new state reaches this
                // screen only through a new ProcessState passed to the constructor.
                KidsError(
                    errorMessage = stringResource(R.string.error_loading_label),
                    buttonText = stringResource(R.string.label_try_again),
                    retry = { viewModel.loadFirstPage() },
                )
            }

            else -> Unit
        }

        // The dialog is composed in every state, and showCancelReservationDialog decides whether
        // it is visible. On confirm, mapNotNull skips both null reservations and null ids, so only
        // real ids are sent to deleteReservation. The kids list shown in the dialog drops null
        // reservations in the same way.
        DeleteReservationWaningDialog(
            showDialog = showCancelReservationDialog,
            setShowDialog = setShowCancelReservationDialog,
            action = {
                viewModel.deleteReservation(
                    reservationsId = canceledReservations.value.mapNotNull { it?.id },
                )
            },
            canceledReservationKid = canceledReservations.value.filterNotNull().toMutableList(),
        )
    }
    }
}
