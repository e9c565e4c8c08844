/*
 * Holds one kid card's nullable display fields as a Parcelable so it can travel in Android
 * bundles.
 */
package br.com.velrerix.presentation.kids.screens.qr_code.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class KidCardUI(
    val name: String?,
    val photoUrl: String?,
    val startTime: String?,
    val endTime: String?,
    val room: String?,
    val group: String?,
    val role: String?,
) : Parcelable
