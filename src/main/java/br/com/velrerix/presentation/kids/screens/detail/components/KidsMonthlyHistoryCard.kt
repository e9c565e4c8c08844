/*
 * Renders a card listing a child's finished classroom visits for the month, or nothing when there
 * are none. KidsMonthlyHistoryCard filters the history and hands each finished entry to
 * MonthlyHistoryItem. Each item shows a header row and a times row. Formatting of dates and times
 * is delegated to KidsDetailViewModel, and any null result along the way is shown as "-".
 */
package br.com.velrerix.presentation.kids.screens.detail.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.ClassroomHistory
import br.com.velrerix.presentation.kids.screens.detail.KidsDetailViewModel
import br.com.velrerix.presentation.kids.screens.detail.widget.CustomCard

@Composable
fun KidsMonthlyHistoryCard(
    monthlyHistory: List<ClassroomHistory>?,
    viewModel: KidsDetailViewModel,
    modifier: Modifier = Modifier
) {
    // Returning before CustomCard means no empty titled card is drawn for a null list, an empty
    // list, or a list where no entry is finished. For example, three entries all missing a
    // check-out render nothing at all.
    if (monthlyHistory.isNullOrEmpty() || monthlyHistory.none { it.isFinished() }) return

    CustomCard(
        modifier = modifier,
        title = stringResource(R.string.kids_detail_monthly_history_section),
        content = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The filter is applied again here because the guard above only proves that at
                // least one entry qualifies. Entries keep the order they have in the list, and
                // unfinished ones are skipped.
                monthlyHistory.forEach { history ->
                    if (history.isFinished()) {
                        MonthlyHistoryItem(history, viewModel)
                    }
                }
            }
        }
    )
}

// A visit is shown only once both its check-in and its check-out are finished.
private fun ClassroomHistory.isFinished(): Boolean {
    // The nullable String equals extension returns false when the left side is null, so a missing
    // checkIn, checkOut or status counts as unfinished. The match is case-sensitive, so "Finished"
    // does not qualify.
    return checkIn?.status.equals("finished") && checkOut?.status.equals("finished")
}

/**
 * This composable does not check isFinished itself, so it relies on its caller to pass only
 * finished visits. If it is given an incomplete entry, the missing fields fall back to "-".
 */
@Composable
fun MonthlyHistoryItem(monthlyHistory: ClassroomHistory, viewModel: KidsDetailViewModel) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween puts the icon-and-date group at the left edge and the classroom
                // title at the right edge of the same line.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_menu_diary),
                            contentDescription = null,
                            tint = MaterialTheme.colors.primary
                        )
                        // The visit date comes from the check-in's classroom startDate, not from
                        // the check-out.
                        Text(
                            text = viewModel.formatDateWithWeekday(monthlyHistory.checkIn?.classroom?.startDate) ?: "-",
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.secondary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    // Kotlin's uppercase() uses the invariant locale, so the title's casing does
                    // not change with the device language.
                    Text(
                        text = monthlyHistory.checkIn?.classroom?.title?.uppercase() ?: "-",
                        color = MaterialTheme.colors.primary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_checkin),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colors.onSurface
                        )
                        // The time is taken from the check-in's validatedDatetime and substituted
                        // into the localized format string, with "-" taking its place when
                        // extractTime yields null.
                        Text(
                            text = stringResource(R.string.kids_detail_check_in, viewModel.extractTime(monthlyHistory.checkIn?.validatedDatetime) ?: "-"),
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp
                        )
                    }
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_checkout),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = MaterialTheme.colors.onSurface
                        )
                        // This mirrors the check-in row above, but reads the check-out's
                        // validatedDatetime, so each of the two times can fall back to "-" on its
                        // own.
                        Text(
                            text = stringResource(R.string.kids_detail_check_out, viewModel.extractTime(monthlyHistory.checkOut?.validatedDatetime) ?: "-"),
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colors.onSurface,
                            fontSize = 16.sp
                        )
                    }
                }
            }
        }
    }
}
