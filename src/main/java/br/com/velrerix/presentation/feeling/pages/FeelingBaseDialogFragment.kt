package br.com.velrerix.presentation.feeling.pages

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Base of the feeling dialogs: each draws its own card on a transparent window, which takes the
 * screen width.
 */
abstract class FeelingBaseDialogFragment : DialogFragment() {
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
