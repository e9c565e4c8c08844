/*
 * Shows a contact form whose submit button opens an email app chooser, prefilled from the stored
 * user's welleLix email and the two text inputs. It also logs a screen_view analytics event every
 * time the fragment resumes. The binding is created in onCreateView, and the click listener is
 * attached in onViewCreated, which runs after it.
 */
package br.com.velrerix.presentation.contact

import analytics.AnalyticsEventBuilder
import analytics.PreferencesWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.BaseFragment
import app.databinding.FragmentContactBinding

open class ContactFragment : BaseFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentContactBinding

    private val mailtoPrefix = "mailto:"
    private val subjectQuery = "?subject="

    companion object {
        fun newInstance(): ContactFragment {
            return ContactFragment()
        }
    }

    private fun onSendEmailClicked(view: View) {
        // Fails with NullPointerException when no user is stored in preferences.
        val user = PreferencesWrapper.getInstance().user!!
        val welleLix = user.welleLix
        // A null welleLix gives a blank recipient instead of failing.
        val email = if (welleLix == null) "" else welleLix.email

        val intent = Intent(Intent.ACTION_SENDTO)
        // ACTION_SENDTO with a bare mailto: URI narrows the chooser to email apps, and the address
        // comes from EXTRA_EMAIL.
        intent.data = Uri.parse(mailtoPrefix)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, binding.emailInput.text.toString())
        intent.putExtra(Intent.EXTRA_TEXT, binding.nameInput.text.toString())
        // createChooser shows the app picker every time, even if the user has a default email app.
        startActivity(Intent.createChooser(intent, "Enviar email usando: "))
    }

    fun trackScreenView() {
        AnalyticsEventBuilder().apply {
            putString("screen_name", "contact_home")
        }.logEvent(requireContext(), "screen_view")
    }

    fun setupClickListeners() {
        binding.submitButton.setOnClickListener { v ->
            onSendEmailClicked(v)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentContactBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Because it runs in onResume, the event fires on every return to the screen, not only on
        // first creation.
        trackScreenView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
    }
}
