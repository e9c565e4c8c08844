/*
 * Shows the settings menu as a list and reacts to taps. Menu items from SettingsViewModel are
 * wrapped in SettingsMenuItemModel with viewModel::doAction as their action, so a tap goes back to
 * the ViewModel. The ViewModel emits NavigationArgs, and bindNavigation turns them into the logout
 * dialog, the delete-account dialog or a MenuActionDispatcher call. The logout dialog and the
 * adapter are both created in onViewCreated before the observers that use them are registered.
 */
package br.com.velrerix.presentation.settings.home

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.DeleteAccountDialogFragment
import br.com.velrerix.VelreRixApp
import br.com.velrerix.comuvidaplena.R
import app.databinding.SettingsFragmentBinding
import app.settings.SettingsMenuItem
import br.com.velrerix.presentation.base.activity.BaseSplashActivity
import br.com.velrerix.presentation.settings.ProfileSettingsNavigationOptions
import br.com.velrerix.presentation.settings.model.SettingsMenuItemModel
import decoration.MarginItemDecoration
import decoration.PaddingItemDecoration
import decoration.SpacingItemDecoration2
import org.koin.androidx.viewmodel.ext.android.viewModel
import device.info.SettingsMenuAdapter as SettingsAdapter
import app.ui.DialogFactory

/**
 * Fragmento principal da tela de configurações.
 */
class SettingsFragment : Fragment() {
    private val viewModel by viewModel<SettingsViewModel>()

    private lateinit var binding: SettingsFragmentBinding

    /**
     * Null until setupRecyclerView runs. The menu observer uses a safe call, so any items that
     * reach it earlier would be dropped.
     */
    private var adapter: SettingsAdapter? = null

    /**
     * The LOGOUT branch calls show() on this, which throws if createLogoutDialog has not run.
     */
    private lateinit var mLogoutDialog: AlertDialog

    private val menuActionDispatcher = MenuActionDispatcher()

    /**
     * Responsável por inflar o layout e definir o lifecycle owner do binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SettingsFragmentBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    /**
     * Responsável por inicializar a RecyclerView, binds e dialogs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come before bindNavigation so that mLogoutDialog exists when a LOGOUT event is
        // delivered.
        createLogoutDialog()

        bindNavigation()

        // Creates the adapter that the bindMenuItems observer fills, so it has to run first.
        setupRecyclerView()

        bindMenuItems()
    }

    /**
     * Faz o bind dos itens que vão estar na tela.
     */
    private fun bindMenuItems() {
        // Each emitted list replaces all rows, and an empty list clears the menu.
        viewModel.menuItems.observe(viewLifecycleOwner) { menu ->
            adapter?.replaceItems(menu.map { item -> SettingsMenuItemModel(item, requireContext()).apply { action = viewModel::doAction } })
        }
    }

    /**
     * Liga observers que serão usados para navegação.
     */
    private fun bindNavigation() {
        // The lambda receives the NavigationArgs value, whose argument field carries the tapped
        // SettingsMenuItem. Options with no branch here are ignored.
        viewModel.navigation.observe(viewLifecycleOwner) { isLoading ->
            when (isLoading.options) {
                ProfileSettingsNavigationOptions.EXECUTE_MENU_ACTION -> executeMenuAction(isLoading.argument)
                ProfileSettingsNavigationOptions.LOGOUT -> mLogoutDialog.show()
                ProfileSettingsNavigationOptions.DELETE_ACCOUNT -> DeleteAccountDialogFragment
                    .newInstance()
                    .show(requireActivity().supportFragmentManager, "delete_account")

                else -> { /* Do Nothing */
                }
            }
        }
    }

    /**
     * Define o recyclerView da página atual, adiciona os decorators.
     */
    private fun setupRecyclerView() {
        // Starts empty; rows come only from the menuItems observer.
        adapter = SettingsAdapter(requireContext(), this, mutableListOf())
        // getDimension returns pixels as a float and toInt truncates, so 8.75 becomes 8.
        val sizeSmall = resources.getDimension(R.dimen.padding_or_margin_small).toInt()

        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        val margin = binding.recyclerView.resources.getDimension(R.dimen.padding_or_margin_tiny).toInt()
        binding.recyclerView.addItemDecoration(PaddingItemDecoration(margin, false))
        binding.recyclerView.addItemDecoration(SpacingItemDecoration2(sizeSmall, 0))
        binding.recyclerView.addItemDecoration(MarginItemDecoration(sizeSmall, true))
    }

    private fun executeMenuAction(item: Any?) {
        try {
            // A null argument, or one that is not a SettingsMenuItem, does nothing.
            item ?: return
            if (item !is SettingsMenuItem) return
            // An action key with no entry in the dispatcher throws here and is swallowed below.
            // For example, an item whose action is "foo" does nothing.
            menuActionDispatcher.handle(item, requireContext())
        } catch (e: IllegalArgumentException) {
            // Ações de menu sem implementação são ignoradas.
        }
    }

    /**
     * Fecha o dialog do logout.
     */
    private fun dismissDialog(di: DialogInterface?, i: Int) {
        di?.dismiss()
    }

    /**
     * Fecha o dialog do logout, realiza o logout e reinicia a aplicação.
     */
    private fun logoutAndRestart(fragment: Fragment, di: DialogInterface?, i: Int) {
        // Dismisses the dialog first, then clears the session with logout, then restarts through
        // the fragment's activity.
        di?.dismiss()
        VelreRixApp.logout()
        BaseSplashActivity.restartApp(fragment.requireActivity())
    }

    /**
     * Cria o dialog do logout.
     */
    private fun createLogoutDialog() {
        // Captured so the button lambdas can pass the fragment on to logoutAndRestart.
        val fragment = this

        // The first listener only closes the dialog and the second logs out and restarts. Each
        // listener is followed by its button label.
        mLogoutDialog = DialogFactory.createTwoButtonDialog(
            requireContext(),
            getString(R.string.profile_home_logout_title),
            getString(R.string.profile_home_logout_message),
            { dialogInterface, i ->
                dismissDialog(dialogInterface, i)
            },
            getString(R.string.profile_home_logout_negative_button_text),
            { dialogInterface, i ->
                logoutAndRestart(fragment, dialogInterface, i)
            },
            getString(R.string.profile_home_logout_positive_button_text)
        )
    }

    companion object {
        fun newInstance() = SettingsFragment()
    }
}
