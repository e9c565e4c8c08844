/*
 * Hosts the share bottom layout in a FrameLayout and keeps the current share dialog model both in
 * observable LiveData and in the layout binding. The binding is inflated and attached during
 * construction, before any configuration can be set.
 */
package br.com.velrerix.presentation.share.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ShareBottomViewBinding
import app.share.ShareDialogModel

@SuppressLint("ViewConstructor")
class ShareBottomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    var binding: ShareBottomViewBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = ShareBottomViewBinding.inflate(layoutInflater, this, true)
    }

    private val mutableConfiguration = MutableLiveData<ShareDialogModel>()
    /**
     * Read-only view of the same holder, so observers can watch the configuration but not change
     * it.
     */
    val configuration: LiveData<ShareDialogModel> = mutableConfiguration

    /**
     * setValue must run on the main thread; the same model is then handed to the binding.
     */
    fun setConfiguration(configuration: ShareDialogModel) {
        mutableConfiguration.value = configuration
        binding.bindViewModel(configuration)
    }
}
