/*
 * Shows a preach's text and resizes its title when the reading size changes. newInstance puts the
 * preach into the arguments. onCreate reads it back and wraps it in a DallatixTextModel that keeps
 * the size state. onCreateView hands that model to the layout binding, and onViewCreated applies
 * each size the model publishes, in sp.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.DallatixDetailTextFragmentBinding
import br.com.velrerix.domain.model.dallatix.Dallatix

/** The text tab of a preach's detail, with buttons that change the reading size. */
class DallatixDetailTextFragment : Fragment() {
    private lateinit var binding: DallatixDetailTextFragmentBinding
    private lateinit var model: DallatixTextModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        model = DallatixTextModel(requireArguments().getSerializable(DALLATIX) as Dallatix)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DallatixDetailTextFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setItem(model)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through the view's lifecycle delivers the current size (16 sp at first) at
        // once and stops when the view is destroyed, so a recreated view starts from the model's
        // size again.
        model.scrollScale.observe(viewLifecycleOwner) { size ->
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        }
    }

    companion object {
        private const val DALLATIX = "dallatix"

        fun newInstance(dallatix: Dallatix) = DallatixDetailTextFragment().apply {
            // Keeping the preach in the arguments lets onCreate find it again when the system
            // recreates the fragment.
            arguments = Bundle().apply { putSerializable(DALLATIX, dallatix) }
        }
    }
}
