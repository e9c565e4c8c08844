/*
 * Parcelable screen state that holds the code, its kid cards, display texts and an isCheckIn flag
 * that defaults to true, and every field has a default.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QrCodeUI(
    val code: String = "",
    val cardsUI: List<KidCardUI> = listOf(),
    val title: String = "",
    val subtitle: String = "",
    val qrCodeTitle: String = "",
    val dialogTitle: String = "",
    val dialogText: String = "",
    val toolbarTitle: String = "",
    val isCheckIn: Boolean = true
) : Parcelable
