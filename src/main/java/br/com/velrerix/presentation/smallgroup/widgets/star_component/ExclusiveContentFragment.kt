/*
 * Shows a bottom sheet with the star component layout that closes when its star icon is tapped.
 * The binding is created in onCreateView, and the listener is attached in onViewCreated, which
 * runs after the binding has been assigned.
 */
package br.com.velrerix.presentation.smallgroup.widgets.star_component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseBottomSheetFragment
import app.databinding.SmallGroupStarComponentFragmentBinding

class ExclusiveContentFragment : BaseBottomSheetFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: SmallGroupStarComponentFragmentBinding

    companion object {
        fun createInstance() = ExclusiveContentFragment()
    }

    private fun setupClickListeners() {
        binding.starIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without a parent; the fragment framework attaches the returned root itself.
        binding = SmallGroupStarComponentFragmentBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
