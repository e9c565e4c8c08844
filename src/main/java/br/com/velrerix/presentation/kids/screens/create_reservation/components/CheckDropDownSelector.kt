/*
 * Draws a read-only outlined field, with an optional bold title and a red asterisk, over a
 * dropdown menu of classrooms. Pressing the field flips a shared expanded flag, which drives both
 * the trailing arrow icon and whether the menu shows, and dismissing the menu sets it false. The
 * field's size is measured on each layout and reused as the menu width. The menu always starts
 * with one empty item, followed by one item per classroom.
 */
package br.com.velrerix.presentation.kids.screens.create_reservation.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

import br.com.velrerix.domain.model.kids.Classroom

@Composable
fun CheckDropDownSelector(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    inputHeight: Dp = 60.dp,
    inputFontSize: TextUnit = 14.sp,
    titleFontSize: TextUnit = 16.sp,
    value: String,
    onValueChange: (Classroom?) -> Unit = IgnoreClassroomChange,
    isMandatory: Boolean = false,
    isError: Boolean = false,
    iconExpanded: ImageVector = Icons.Filled.ArrowDropUp,
    iconCollapsed: ImageVector = Icons.Filled.ArrowDropDown,
    classrooms: List<Classroom>? = null
) {
    // Keeps the MutableState object itself so it can be handed to the item actions, which then
    // work on the same flag the menu reads.
    val expandedState = remember { mutableStateOf(false) }
    // Delegates to that same state, so writes made here and writes made through expandedState both
    // trigger recomposition.
    var expanded by expandedState
    // Starts at Size.Zero and is replaced on every layout pass; for example, a field 720 px wide
    // at density 2 gives a 360 dp menu.
    var textFieldSize by remember { mutableStateOf(Size.Zero) }
    // Must be the same source passed to the field below; otherwise press events never reach
    // collectIsPressedAsState and the menu cannot open.
    val interactionSource = remember { MutableInteractionSource() }

    // Pressing the field toggles the menu
    val pressed = interactionSource.collectIsPressedAsState().value
    LaunchedEffect(pressed) {
        // This runs as an effect keyed on the pressed state, so the flip happens once per press.
        if (pressed) {
            // Only the transition to pressed flips the flag, so the release does nothing and the
            // next press closes the menu again.
            expanded = !expanded
        }
    }

    val icon = if (expanded) iconExpanded else iconCollapsed

    Column(modifier = modifier) {
        Row(modifier = Modifier) {
            // With no title the Row stays empty, and the asterisk is skipped even when isMandatory
            // is set.
            title?.let {
                Text(
                    text = title,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                )
                if (isMandatory) {
                    Text(text = " *", color = MaterialTheme.colors.error)
                }
            }
        }
        // Because the field is read-only, its text changes only when the caller passes a new
        // value. Its focused border and label always use the error color.
        OutlinedTextField(
            value = value,
            onValueChange = IgnoreTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(inputHeight)
                .onGloballyPositioned { coordinates ->
                    textFieldSize = coordinates.size.toSize()
                },
            readOnly = true,
            textStyle = TextStyle(fontSize = inputFontSize),
            label = { Text(label) },
            trailingIcon = {
                Icon(
                    imageVector = icon,
                    contentDescription = "Arrow",
                )
            },
            isError = isError,
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.large,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.error,
                focusedLabelColor = MaterialTheme.colors.error
            )
        )

        // The scroll modifier comes before the 232 dp height cap, so longer lists scroll inside
        // that height.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { textFieldSize.width.toDp() })
                .verticalScroll(rememberScrollState())
                .heightIn(max = 232.dp)
        ) {
            // This item has no content and receives no classroom, only the callback and the shared
            // expanded state.
            DropdownMenuItem(
                onClick = ClearClassroomAction(onValueChange, expandedState),
                content = {}
            )
            // A null or empty list leaves that blank item as the only entry.
            classrooms?.forEach { classroom ->
                DropdownMenuItem(
                    onClick = SelectClassroomAction(
                        onValueChange,
                        classroom,
                        expandedState
                    ),
                    content = { ClassroomItemContent(classroom)(this) }
                )
            }
        }
    }
}
