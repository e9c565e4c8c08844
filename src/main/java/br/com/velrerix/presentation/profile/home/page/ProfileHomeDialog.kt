/*
 * Shows a dialog whose content comes from an inflated binding drawn over a transparent window
 * background. On each resume the dialog is resized to 90% of the display width with wrapped height
 * and centered. Instances come from newInstance, which takes no arguments.
 */
package br.com.velrerix.presentation.profile.home.page

import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ProfileHomeSendingDialogBinding

class ProfileHomeDialog : DialogFragment() {

    private lateinit var binding: ProfileHomeSendingDialogBinding

    fun adjustDialogSize() {
        val window = dialog?.window
        val size = Point()
        window?.windowManager?.defaultDisplay?.getSize(size)
        // On a display 1080 pixels wide this gives a width of 972 pixels; when the dialog has no
        // window, every call here is skipped.
        window?.setLayout((size.x * 0.9f).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ProfileHomeSendingDialogBinding.inflate(layoutInflater)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onResume() {
        adjustDialogSize()
        super.onResume()
    }

    companion object {
        fun newInstance(): ProfileHomeDialog {
            return ProfileHomeDialog()
        }
    }

}
