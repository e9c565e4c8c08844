/*
 * Renders one classroom as a padded column of three texts: its title, a start time cut from the
 * startDate string, and its age band. It takes a RowScope so it can serve as row content, but it
 * does not use that scope.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.domain.model.kids.Classroom

internal class ClassroomItemContent(
    private val classroom: Classroom,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Column(
            modifier =
                Modifier
                    .padding(vertical = 4.dp),
        ) {
            // Hours and minutes taken from the time part of the start date
            val time =
                classroom.startDate
                    .split("T")
                    .get(1)
                    .split(":")

            Text(text = classroom.title)
            // The time is the text after "T", split at ":", with the first two parts shown, so
            // "…T09:30:00" becomes "09:30h". This needs a "T" in startDate followed by at least
            // one ":".
            Text(
                text = "${time.get(0)}:${time.get(1)}h",
                style = TextStyle(fontSize = 12.sp),
            )
            // Equal min and max ages show a single age instead of a range.
            Text(
                text =
                    if (classroom.maxAge == classroom.minAge) {
                        // The single age shown is minAge, which here equals maxAge.
                        stringResource(R.string.kids_age_text, classroom.minAge)
                    } else {
                        // minAge and maxAge are passed in that order to the range string.
                        stringResource(
                            R.string.kids_reservation_class_age,
                            classroom.minAge,
                            classroom.maxAge,
                        )
                    },
                style = TextStyle(fontSize = 12.sp),
            )
        }
    }
}
