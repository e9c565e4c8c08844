/*
 * Shows a read-only outlined text field that opens a dropdown of suggestions and reports the
 * chosen string through onValueChange. A remembered expanded flag controls both the trailing arrow
 * icon and whether the menu is visible. Pressing the field flips that flag through the field's
 * interaction source. The field records its own size on each layout, so the menu can be drawn at
 * the same width. An optional bold title with a mandatory marker sits above the field, and an
 * optional error string sits below it.
 */
package br.com.velrerix.presentation.base.compose.widgets.custom_drop_down

import androidx.annotation.StringRes
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.toSize

/**
 * The caller owns the selected value: a chosen suggestion only appears if onValueChange updates
 * value. With the default no-op callback, picking an item just closes the menu.
 */
@Composable
fun DropDownSelector(
    modifier: Modifier = Modifier,
    title: String? = null,
    label: String,
    suggestions: List<String>? = null,
    inputHeight: Dp = 60.dp,
    inputFontSize: TextUnit = 14.sp,
    titleFontSize: TextUnit = 16.sp,
    value: String,
    onValueChange: (String) -> Unit = {},
    isMandatory: Boolean = false,
    isError: Boolean = false,
    iconExpanded: ImageVector = Icons.Filled.ArrowDropUp,
    iconCollapsed: ImageVector = Icons.Filled.ArrowDropDown,
    @StringRes errorMessageResource: Int? = null,
    ) {
    // Survives recomposition and starts closed.
    var isExpanded: Boolean by remember { mutableStateOf(false) }
    // Stays Size.Zero until the first layout pass fills it in, so before that the menu width
    // resolves to 0 dp.
    var textFieldSize: Size by remember { mutableStateOf(Size.Zero) }
    // The same source is handed to the text field, so presses on the field show up here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    // The field is read-only, so pressing it toggles the menu
    LaunchedEffect(isPressed) {
        // The effect reruns when isPressed becomes true and again when it returns to false. Acting
        // only on true means one tap toggles the menu once, not twice.
        if (isPressed) {
            isExpanded = !isExpanded
        }
    }

    val icon = if (isExpanded) {
        iconExpanded
    } else {
        iconCollapsed
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The mandatory asterisk lives inside this block, so with a null title no asterisk is
            // shown even when isMandatory is true.
            title?.let {
                Text(
                    text = title,
                    fontSize = titleFontSize,
                    fontWeight = FontWeight.Bold,
                )

                if (isMandatory) {
                    Text(
                        text = " *",
                        color = MaterialTheme.colors.primary
                    )
                }
            }
        }


        // readOnly stops typed input, so the only route to onValueChange is a menu selection. The
        // positioning callback stores the measured pixel size on every layout.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(inputHeight)
                .onGloballyPositioned { coordinates ->
                    textFieldSize = coordinates.size.toSize()
                },
            singleLine = false,
            readOnly = true,
            textStyle = TextStyle(
                fontSize = inputFontSize
            ),
            label = {
                Text(text = label)
            },
            isError = isError,
            trailingIcon = {
                  Icon(icon, "Arrow")
            },
            interactionSource = interactionSource,
            shape = MaterialTheme.shapes.small,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = MaterialTheme.colors.primary,
                focusedLabelColor = MaterialTheme.colors.primary
            )
        )

        // The error text depends only on the resource id being present, not on isError.
        if (errorMessageResource != null) {
            Text(
                text = stringResource(id = errorMessageResource),
                color = MaterialTheme.colors.error,
                style = MaterialTheme.typography.caption,
            )
        }

        // A tap outside the menu closes it. The stored pixel width is converted to dp with the
        // current density, so 720 px at density 2.0 gives 360 dp. The height is capped at 232 dp,
        // and the scroll modifier lets longer lists scroll.
        DropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier
                .width(with(LocalDensity.current) { textFieldSize.width.toDp() })
                .verticalScroll(rememberScrollState())
                .heightIn(max = 232.dp)
        ) {
            // A null list gives an empty menu. Each item's lambda parameter shadows the label
            // argument, so the item shows and sends the suggestion text, then closes the menu.
            suggestions?.forEach { label ->
                DropdownMenuItem(
                    onClick = {
                        onValueChange(label)
                        isExpanded = false
                    }
                ) {
                    Text(text = label)
                }
            }
        }
    }
}
