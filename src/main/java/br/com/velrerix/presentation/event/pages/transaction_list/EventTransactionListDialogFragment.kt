/*
 * Shows a dialog with a transparent window whose ViewPager2 holds one EventTicketDetailFragment
 * per ticket in the model's ticket list. The model arrives through the constructor, and the inner
 * adapter reads it for both the page count and each page, so pages exist only when setupViewPager
 * runs with a non-null model.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.EventTicketDetailViewPagerBinding
import br.com.velrerix.presentation.event.model.EventTransactionListModel

class EventTransactionListDialogFragment(private val model: EventTransactionListModel? = null) :
        DialogFragment() {

    private lateinit var binding: EventTicketDetailViewPagerBinding

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = EventTicketDetailViewPagerBinding.inflate(inflater)
        // Ties the binding to the view's lifecycle, so its LiveData observers stop when the
        // dialog's view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Rebuilt after a rotation or a restore, the dialog has lost its model (it is no argument),
        // so it closes instead of setting up pages it has nothing for.
        if (model == null) dismiss() else setupViewPager()

        return binding.root
    }

    fun setupViewPager() {
        val adapter = TicketPagerAdapter(this)
        binding.pager.adapter = adapter
    }

    inner class TicketPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            // The page count is the size of the ticket list's current value, so that value must be
            // set before the pager asks for it.
            return model?.getTicketList()?.value!!.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each page is built from the same shared model plus its own position.
            return EventTicketDetailFragment.newInstance(model!!, position)
        }
    }

    companion object {

        fun newInstance(model: EventTransactionListModel): DialogFragment {
            return EventTransactionListDialogFragment(model)
        }
    }
}
