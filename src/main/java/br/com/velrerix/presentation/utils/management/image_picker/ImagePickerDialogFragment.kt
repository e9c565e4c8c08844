/*
 * Shows a bottom sheet with three choices: camera, gallery and remove. Each click is forwarded to
 * an ImagePickerListener. The listener is passed through newInstance into a static slot, and
 * onViewCreated copies it into the instance. onDestroyView clears both, so a fragment that is
 * re-created without a new newInstance call has no listener, and its buttons do nothing.
 */
package br.com.velrerix.presentation.utils.management.image_picker

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import br.com.velrerix.comuvidaplena.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.databinding.ImagePickerDialogFragmentBinding

internal class ImagePickerDialogFragment : BaseBottomSheetFragment() {

    companion object {
        // Held here until the new fragment picks it up in onViewCreated.
        private var pendingCallback: ImagePickerListener? = null

        /**
         * Fragments are re-created through their no-argument constructor, so the listener is
         * stored in the companion instead of being passed as a constructor argument.
         */
        fun newInstance(imagePickerDialogFragmentCallback: ImagePickerListener): BottomSheetDialogFragment {
            pendingCallback = imagePickerDialogFragmentCallback
            return ImagePickerDialogFragment()
        }
    }

    class BottomSheet(context: Context, theme: Int) : BottomSheetDialog(context, theme)

    private lateinit var binding: ImagePickerDialogFragmentBinding
    private var callback: ImagePickerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheet(requireContext(), theme)
        // The sheet is adjusted once it is shown, because the behavior's view exists only after
        // the dialog's layout is built.
        dialog.setOnShowListener { dialog1 ->
            val bottomSheetInternal = (dialog1 as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)

            bottomSheetInternal?.let { bottomSheet ->
                with(BottomSheetBehavior.from(bottomSheet)) {
                    // The sheet opens fully expanded, and with isHideable false it cannot be
                    // swiped away to hidden.
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = false
                    isHideable = false
                }
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ImagePickerDialogFragmentBinding.inflate(inflater)
        // Lets data binding expressions observe LiveData for as long as this fragment is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback = null
        // Also clears the static slot so it stops holding the listener after the view is gone.
        pendingCallback = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null if newInstance was not called since the last onDestroyView, and the safe
        // calls below then ignore clicks.
        callback = pendingCallback

        // Clicks map as follows: footer opens the camera, buttonBar opens the gallery, and
        // closeButton removes the image.
        binding.footer.setOnClickListener { callback?.onCameraSelected() }
        binding.buttonBar.setOnClickListener { callback?.onGallerySelected() }
        binding.closeButton.setOnClickListener { callback?.onRemoveSelected() }
    }
}
