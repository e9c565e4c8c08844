package br.com.velrerix.presentation.kids.screens.guardians.main_screen

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.navigation.NavHostController

import br.com.velrerix.domain.model.kids.Guardian
import br.com.velrerix.presentation.kids.screens.guardians.components.GuardianItem

import kotlin.jvm.internal.Lambda

import app.registration.guardian.GuardianUI

class KidsGuardiansItemContent(
    private val items: List<Guardian>,
    private val navHostController: NavHostController,
    private val guardianUI: GuardianUI,
    private val viewModel: KidsGuardiansViewModel
) :
    Lambda<Unit>(4),
    (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Bits 1–3 of the change flags track lazyItemScope and bits 4–6 track index. A set bit 4
        // (or 0x20) means changed and 2 (or 0x10) means unchanged. They are probed only when the
        // caller left them undecided (zero).
        var dirty: Int = changed
        if ((changed and 0xe == 0)) {
            dirty =
                dirty or
                if (composer.Q(lazyItemScope)) {
                    4 // 0b0100
                } else {
                    2 // 0b0010
                }
        }
        if ((changed and 0x70 == 0)) {
            dirty =
                dirty or
                if (composer.d(index)) {
                    0x20
                } else {
                    0x10
                }
        }
        // Masking with 0x2db and getting 0x92 means both parameters are known unchanged. If the
        // composer also allows skipping, the whole row is skipped and the previous output is
        // reused.
        if (dirty and 0x2db == 0x92 && composer.j()) {
            composer.I()
        } else {
            // Trace markers are emitted only while composition tracing is on. The end marker below
            // must be emitted under the same condition.
            if (ComposerKt.M()) {
                ComposerKt.X(
                    -632812321,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)"
                )
            }
            // Index comes from the lazy list, whose count is items.size for this same list
            // instance, so it stays in 0 until size - 1.
            val guardian = items[index]
            // The row is clipped to the theme shape before becoming clickable, so the ripple and
            // the touch area follow the rounded outline. The click closure captures this guardian,
            // not the index.
            GuardianItem(
                ClickableKt.e(
                    ClipKt.a(
                        Modifier.u,
                        MaterialTheme.a.b(composer, MaterialTheme.b)
                            .d()
                    ),
                    false,
                    null,
                    null,
                    KidsGuardiansScreenKidsGuardiansScreenClosure1x2x4x1x1x1x1x1x1(navHostController, guardianUI, guardian),
                    7,
                    null
                ),
                guardian,
                ComposableLambdaKt.b(
                    composer,
                    -1188800020,
                    true,
                    KidsGuardiansScreenKidsGuardiansScreenClosure1x2x4x1x1x1x1x1x2(viewModel, guardian)
                ),
                composer,
                448,
                0
            )
            if (ComposerKt.M()) {
                ComposerKt.W()
            }
        }
    }
}
