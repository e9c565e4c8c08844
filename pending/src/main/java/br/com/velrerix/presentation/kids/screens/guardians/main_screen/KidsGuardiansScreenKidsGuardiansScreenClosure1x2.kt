package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.CardKt
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.navigation.NavHostController

import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.presentation.base.compose.widgets.custom_button.CustomLargeButton
import br.com.velrerix.presentation.base.compose.widgets.custom_dialog.LoadingDialog
import br.com.velrerix.presentation.kids.navigation.KidsScreen

import kotlin.jvm.internal.Lambda

import m0.i_2

import app.resources.ProcessState

import t0.h_2

internal class KidsGuardiansScreenKidsGuardiansScreenClosure1x2(
    private val viewModel: KidsGuardiansViewModel,
    private val navHostController: NavHostController
) :
    Lambda<Unit>(3),
    (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(psv: PaddingValues, it: Composer, invoke: Int) {
        var invoke_ = invoke
        if (invoke_ and 0xe == 0) {
            // Only the PaddingValues parameter is tracked: 4 means changed, 2 means unchanged, and
            // it is probed only when the caller left it undecided.
            invoke_ = invoke_ or if (it.Q(psv)) 4 else 2
        }
        // Skips the screen body when the padding is unchanged and the composer permits skipping.
        if (invoke_ and 0x5b == 18 && it.j()) {
            it.I()
        } else {
            if (ComposerKt.M()) {
                ComposerKt.X(-145222619, invoke, -1, "br.com.velrerix.presentation.kids.screens.guardians.main_screen.KidsGuardiansScreen.<anonymous>.<anonymous> (KidsGuardiansScreen.kt:41)")
            }
            // The effect is keyed on a constant true, so it starts once when this content enters
            // composition and is not restarted on recomposition.
            EffectsKt.f(
                true,
                KidsGuardiansScreenKidsGuardiansScreenClosure1x2x1(viewModel, navHostController),
                it,
                0x46
            )
            val guardianUI = viewModel.guardianUI.value
            // Collects processState as Compose state, starting from Idle until the flow emits.
            val processState = SnapshotStateKt.a(viewModel.processState, ProcessState.Idle(), null, it, 8, 2).value
            // Remembered loading flag
            it.y(-492369756)
            // The loading flag is created once, on first composition, and stored in the slot
            // table. Later passes read the same MutableState instead of resetting it to false.
            var rememberedLoading = it.z()
            val composerCompanion = Composer.a
            if (rememberedLoading == composerCompanion.a()) {
                rememberedLoading = SnapshotStateKt.i(false, null, 2, null)
                it.r(rememberedLoading)
            }
            it.P()
            val loadingState = rememberedLoading as MutableState<Boolean>
            val isShowLoading = loadingState.m()
            val showLoading = loadingState.f()
            // Error hides the dialog and Processing shows it. Idle leaves the flag as it is.
            // Processed navigates to the kids home screen without clearing the flag, and runs
            // again on every recomposition while the state stays Processed.
            if (processState is ProcessState.Error) {
                showLoading.invoke(false)
            } else if (processState !is ProcessState.Idle) {
                if (processState is ProcessState.Processed) {
                    KidsScreen.KidsHomeScreen.navigate(navHostController, true)
                } else if (processState is ProcessState.Processing) {
                    showLoading.invoke(true)
                }
            }
            val message = i_2.d(R.string.creating_guardian_dialog_text, it, 0)
            // The dismiss callback is rebuilt only when the setter instance changes. Otherwise the
            // remembered one is reused, so LoadingDialog keeps getting the same lambda.
            it.y(1157296644)
            val showLoadingChanged = it.Q(showLoading)
            var dismissCallback = it.z()
            if (showLoadingChanged || dismissCallback == composerCompanion.a()) {
                dismissCallback = KidsGuardiansScreenKidsGuardiansScreenClosure1x2x3x1(showLoading)
                it.r(dismissCallback)
            }
            it.P()
            LoadingDialog(
                isShowLoading,
                message,
                dismissCallback as () -> Unit,
                it,
                0,
                0
            )
            val modifier = Modifier.u
            // Scaffold padding is applied to the outer Box so content is not drawn under its bars.
            val boxModifier = PaddingKt.h(modifier, psv)
            // Box layout node, expanded inline
            it.y(733328855)
            val alignment = Alignment.a
            val boxMeasurePolicy = BoxKt.h(alignment.o(), false, it, 0)
            it.y(-1323940314)
            val boxDensity = it.o(CompositionLocalsKt.g())
            val boxLayoutDirection = it.o(CompositionLocalsKt.l())
            val boxViewConfiguration = it.o(CompositionLocalsKt.q())
            val companion = ComposeUiNode.F
            val boxFactory = companion.a()
            val boxContent = LayoutKt.b(boxModifier)
            if (it.l() !is Applier<*>) {
                ComposablesKt.c()
            }
            it.F()
            if (it.g()) {
                it.S(boxFactory)
            } else {
                it.q()
            }
            it.G()
            val boxUpdater = Updater.a(it)
            Updater.c(boxUpdater, boxMeasurePolicy, companion.d())
            Updater.c(boxUpdater, boxDensity, companion.b())
            Updater.c(boxUpdater, boxLayoutDirection, companion.c())
            Updater.c(boxUpdater, boxViewConfiguration, companion.f())
            it.c()
            boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(it)), it, 0)
            it.y(2058660585)
            // 16 dp padding on all sides, then the Column fills the full width.
            val columnModifier = SizeKt.l(PaddingKt.i(modifier, h_2.g(16)), 0.0f, 1, null)
            val verticalArrangement = Arrangement.a.e()
            // Column layout node, expanded inline
            it.y(-483455358)
            val columnMeasurePolicy = ColumnKt.a(verticalArrangement, alignment.k(), it, 6)
            it.y(-1323940314)
            val columnDensity = it.o(CompositionLocalsKt.g())
            val columnLayoutDirection = it.o(CompositionLocalsKt.l())
            val columnViewConfiguration = it.o(CompositionLocalsKt.q())
            val columnFactory = companion.a()
            val columnContent = LayoutKt.b(columnModifier)
            if (it.l() !is Applier<*>) {
                ComposablesKt.c()
            }
            it.F()
            if (it.g()) {
                it.S(columnFactory)
            } else {
                it.q()
            }
            it.G()
            val columnUpdater = Updater.a(it)
            Updater.c(columnUpdater, columnMeasurePolicy, companion.d())
            Updater.c(columnUpdater, columnDensity, companion.b())
            Updater.c(columnUpdater, columnLayoutDirection, companion.c())
            Updater.c(columnUpdater, columnViewConfiguration, companion.f())
            it.c()
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(it)), it, 0)
            it.y(2058660585)
            CardKt.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                ComposableLambdaKt.b(
                    it,
                    733095718,
                    true,
                    KidsGuardiansHeaderContent(guardianUI, viewModel, navHostController)
                ),
                it,
                1572864,
                63
            )
            // The add button sits in its own group because it is emitted only conditionally.
            it.y(-1924365653)
            val currentGuardian = viewModel.currentGuardian
            // Only the main guardian may add other guardians
            if (currentGuardian?.isMain == true) {
                CustomLargeButton(
                    null,
                    i_2.d(R.string.guardian_section_add_guardian_button, it, 0),
                    KidsGuardiansAddGuardianAction(navHostController, guardianUI),
                    MaterialTheme.a
                        .a(it, MaterialTheme.b)
                        .l(),
                    0.0f,
                    0.0f,
                    null,
                    false,
                    false,
                    0L,
                    it,
                    0,
                    1009
                )
            }
            // Groups are closed in reverse of their opening: button group, Column content, node,
            // node group, Column, then the same for Box, and finally the loading group chain.
            it.P()
            it.P()
            it.s()
            it.P()
            it.P()
            it.P()
            it.s()
            it.P()
            it.P()
            // Matches the trace start marker above; both are emitted under the same tracing check.
            if (ComposerKt.M()) {
                ComposerKt.W()
            }
        }
    }
}
