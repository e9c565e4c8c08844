package br.com.velrerix.presentation.kids.screens.guardians.main_screen


// Shared composable content of KidsGuardiansScreen: a trash can icon tinted with a theme color

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

object ComposableSingletonsKidsGuardiansScreenKt {
    val `lambda-1`: @Composable () -> Unit = {
        Icon(
            painterResource(br.com.velrerix.comuvidaplena.R.drawable.ic_trash_can), null,
            tint = MaterialTheme.colors.error
        )
    }
}
