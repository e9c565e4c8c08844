/*
 * Runs a three-step feeling dialog flow on one FragmentManager. showMainDialog opens the first
 * dialog and registers this manager as its listener. When that dialog reports a (feeling type,
 * item state) pair, onFeelingPair passes it to showSecondStep, which picks a result dialog by the
 * state's feeling group and then calls updateFeeling. The testimony and prayer dialogs get
 * showThirdStep as a callback, which opens the success dialog.
 */
package br.com.velrerix.presentation.feeling.pages

import app.state.ItemState
import androidx.fragment.app.FragmentManager
import br.com.velrerix.presentation.feeling.entities.FeelingTypePresentation
import br.com.velrerix.presentation.feeling.pages.content.FeelingContentDialogFragment
import br.com.velrerix.presentation.feeling.pages.good.FeelingGoodDialogFragment
import br.com.velrerix.presentation.feeling.pages.main.FeelingDialogFragment
import br.com.velrerix.presentation.feeling.pages.pray.FeelingPrayDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessDialogFragment
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation
import br.com.velrerix.presentation.feeling.pages.testimony.FeelingTestimonyDialogFragment

internal class FeelingDialogManager(
    private val fragmentManager: FragmentManager,
    private val updateFeeling: () -> Unit,
    private val goToContent: () -> Unit
) : FeelingPairListener {

    /**
     * Generics are erased, so the cast only checks that this is a Pair; elements of other types
     * fail in showSecondStep when they are read.
     */
    override fun onFeelingPair(pair: Pair<*, *>) {
        @Suppress("UNCHECKED_CAST")
        showSecondStep(pair as Pair<FeelingTypePresentation, ItemState>)
    }

    fun showMainDialog() {
        FeelingDialogFragment().apply {
            listener = this@FeelingDialogManager
        }.show(fragmentManager, "main_dialog_tag")
    }

    fun showSecondStep(pair: Pair<FeelingTypePresentation, ItemState>) {
        // Matching on the group is exact and case-sensitive; a null or unknown group, such as
        // "good", falls to else and shows the same dialog as "excellent".
        when (pair.second.feelingGroup) {
            EXCELLENT -> {
                FeelingGoodDialogFragment.newInstance(pair.first)
            }
            TESTIMONY -> {
                FeelingTestimonyDialogFragment.newInstance(
                    pair.second.id ?: 0,
                    pair.first,
                    showSuccessCallback = ::showThirdStep
                )
            }
            SHOW_CONTENT -> {
                FeelingContentDialogFragment.newInstance(pair.first, goToContent)
            }
            PRAYER_REQUEST -> {
                FeelingPrayDialogFragment.Factory.newInstance(
                    pair.second.id ?: 0,
                    pair.first,
                    showSuccessCallback = ::showThirdStep
                )
            }
            else -> {
                FeelingGoodDialogFragment.newInstance(pair.first)
            }
        }.show(fragmentManager, "result_dialog_tag")
        // This runs right after show, which only schedules the fragment transaction, so it does
        // not wait for the user to act in the dialog.
        updateFeeling.invoke()
    }

    private fun showThirdStep(presentation: FeelingSuccessPresentation) {
        // The success dialog is added without removing the dialog that is still open.
        FeelingSuccessDialogFragment.newInstance(presentation).show(fragmentManager, "d")
    }

    companion object {
        private const val PRAYER_REQUEST = "prayer_request"
        private const val SHOW_CONTENT = "show_content"
        private const val TESTIMONY = "testimony"
        private const val EXCELLENT = "excellent"
    }
}
