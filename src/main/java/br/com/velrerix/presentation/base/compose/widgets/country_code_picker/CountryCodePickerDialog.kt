/*
 * Shows a modal country-code picker: CountryCodePickerDialog draws a search field, a no-result
 * message and a lazy list, CountryItem draws each clickable row, and filterCountries narrows the
 * list by the typed text. The caller owns visibility through showDialog and setShowDialog. Text
 * typed into EditText goes into countryName, each recomposition refilters countries.getList() with
 * it, and picking a row reports the country and then closes the dialog.
 */
package br.com.velrerix.presentation.base.compose.widgets.country_code_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight.Companion.W500
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_edit_text.EditText

@Composable
fun CountryCodePickerDialog(
    onSelection: (Country) -> Unit,
    showDialog: Boolean,
    setShowDialog: (Boolean) -> Unit
) {
    // While showDialog is false nothing is composed, so the remembered search text and showList
    // are dropped and start empty the next time the dialog opens.
    if (showDialog) {
        // Back or an outside tap only reports false through setShowDialog; the dialog goes away
        // once the caller passes showDialog as false.
        Dialog(onDismissRequest = { setShowDialog(false) }) {
            // Draw a rectangle shape with rounded corners inside the dialog
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.background, RoundedCornerShape(12.dp))
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .height(400.dp)
            ) {
                // countryName is shared with EditText and filterCountries; showList becomes true
                // when the filter returns nothing.
                val countryName = remember { mutableStateOf("") }
                val showList = remember { mutableStateOf(false) }

                Text(
                    text = stringResource(R.string.country_code_picker_title),
                    modifier = Modifier
                        .padding(start = 8.dp),
                    color = MaterialTheme.colors.primary,
                    fontSize = 20.sp,
                    fontWeight = W500
                )
                EditText(
                    modifier = Modifier,
                    label = stringResource(R.string.country_code_picker_label),
                    value = countryName,
                    trailingIcon = { Icon(Icons.Default.Search, contentDescription = null) }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // When this message shows, the LazyColumn below it is empty.
                if (showList.value) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = stringResource(R.string.country_code_picker_no_result_message),
                        )
                    }
                }

                // The filter runs inside the list builder, so showList is set from the same result
                // the list shows; typing "zzz" gives an empty list, showList turns true and only
                // the message appears.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.colors.background)
                ) {
                    // Show a list of country codes
                    filterCountries(countries.getList(), countryName).also { showList.value = it.isEmpty() }
                        .also {
                            items(it) { country ->
                                CountryItem(
                                    onSelection,
                                    setShowDialog,
                                    country
                                )
                            }
                        }
                }
            }
        }
    }
}

@Composable
fun CountryItem(
    onSelection: (Country) -> Unit,
    setShowDialog: (Boolean) -> Unit,
    country: Country
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp)
            .clickable {
                // The selection is reported before closing, so the caller receives the country
                // before the dialog leaves composition.
                onSelection(country)
                setShowDialog(false)
            },
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // The label joins the text from countryCode.getFlag, the name and the upper-cased code, so
        // a code "br" shows as "(BR)".
        Text(
            text = "${countryCode.getFlag(country.code)} ${country.name} (${
                country.code.uppercase()
            })"
        )
        // A dial code of 55 is shown as "+55".
        Text(text = "+${country.dialCode}")
    }
}

/**
 * An empty query keeps every country; otherwise names must contain the query ignoring case, so
 * "bra" keeps "Brazil" and "Gibraltar". The query is not trimmed, so " bra" with a leading space
 * does not match "Brazil".
 */
fun filterCountries(countries: List<Country>, countryName: MutableState<String>) = countries.filter {
    (
        if (countryName.value.isNotEmpty()) {
            it.name.contains(countryName.value, true)
        } else {
            true
        }
        )
}
