package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController

import br.com.velrerix.comuvidaplena.R

import kotlin.jvm.internal.Lambda

import m0.i_2

import t0.h_2
import t0.s_2

import app.registration.guardian.GuardianUI

internal class KidsGuardiansHeaderContent(
    private val guardianUI: GuardianUI,
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController
) :
    Lambda<Unit>(2),
    (Composer, Int) -> Unit {
    override fun invoke(it: Composer, invoke: Int) {
        // Skips recomposition when the change flags show no change and the composer permits
        // skipping.
        if (invoke and 0xb == 2 && it.j()) {
            it.I()
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(
                    733095718,
                    invoke,
                    -1,
                    "br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (KidsGuardiansScreen.kt:78)"
                )
            }
            // 16 dp padding applies to all four sides of the header column.
            val modifier = PaddingKt.i(Modifier.u, h_2.g(16))
            // Column layout node, expanded inline
            it.y(-483455358)
            val measurePolicy = ColumnKt.a(Arrangement.a.h(), Alignment.a.k(), it, 0)
            it.y(-1323940314)
            val density = it.o(CompositionLocalsKt.g())
            val layoutDirection = it.o(CompositionLocalsKt.l())
            val viewConfiguration = it.o(CompositionLocalsKt.q())
            val companion = ComposeUiNode.F
            val factory = companion.a()
            val skippableContent = LayoutKt.b(modifier)
            // Layout nodes can only be emitted under a UI-node applier; any other applier is
            // rejected here.
            if (it.l() !is Applier<*>) {
                ComposablesKt.c()
            }
            it.F()
            // When inserting, a new node is created from the factory; otherwise the existing node
            // is reused and only updated.
            if (it.g()) {
                it.S(factory)
            } else {
                it.q()
            }
            it.G()
            val updater = Updater.a(it)
            // Measure policy, density, layout direction and view configuration are written to the
            // node. Updater only reapplies a value when it differs from the stored one.
            Updater.c(updater, measurePolicy, companion.d())
            Updater.c(updater, density, companion.b())
            Updater.c(updater, layoutDirection, companion.c())
            Updater.c(updater, viewConfiguration, companion.f())
            it.c()
            skippableContent.invoke(SkippableUpdater.a(SkippableUpdater.b(it)), it, 0)
            it.y(2058660585)
            val kid = guardianUI.kid
            // Falls back to the full name when the kid has no nickname
            val kidName =
                if (kid?.nickname?.isEmpty() != false) {
                    kid?.fullName
                } else {
                    kid?.nickname
                }
            val title = i_2.e(
                R.string.guardians_list_title,
                arrayOf(kidName.orEmpty()),
                it,
                64
            )
            val fontWeight = FontWeight.b.b()
            val fontSize = s_2.f(20)
            TextKt.c(
                title,
                null,
                MaterialTheme.a.a(it, MaterialTheme.b).i(),
                fontSize,
                null,
                fontWeight,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                it,
                199680,
                0,
                131026
            )
            // The guardian list sits inside the card under the title; its items come from
            // viewModel.guardians read at composition time.
            LazyDslKt.b(
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                KidsGuardiansListContent(viewModel, navHostController, guardianUI),
                it,
                0,
                0xff
            )
            // Closes the groups opened above: content, node, node group, Column, in that order.
            it.P()
            it.s()
            it.P()
            it.P()
            if (ComposerKt.M()) {
                ComposerKt.W()
            }
        }
    }
}
