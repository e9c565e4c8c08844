package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets: a Material bottom sheet dialog fragment under the app theme. */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    /** Inflates the sheet's layout. */
    fun inflateLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        @LayoutRes layout: Int,
    ): View = inflater.inflate(layout, container, false)
}
