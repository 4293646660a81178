/*
 * Renders the settings page of the active safe and handles its actions. onViewCreated inflates the
 * mastercopy row and wires navigation to the rename and advanced screens, the refresh and the
 * remove dialog. It renders every state from the view model and reloads whenever the active safe
 * flow emits. render switches between the no-safes view and the details, shows errors once as a
 * toast and rebuilds the owner rows on each state. confirmRemove asks before calling removeSafe.
 */
package io.braverel.safe.ui.settings.safe

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import io.braverel.safe.R
import io.braverel.safe.ScreenId
import io.braverel.safe.databinding.DialogRemoveBinding
import io.braverel.safe.databinding.FragmentSettingsSafeBinding
import io.braverel.safe.databinding.LayoutAlertDialogTitleBinding
import io.braverel.safe.databinding.ViewMastercopyItemBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.ui.base.BaseStateViewModel
import io.braverel.safe.ui.base.fragment.BaseViewBindingFragment
import io.braverel.safe.ui.settings.SettingsFragmentDirections
import io.braverel.safe.ui.settings.view.NamedAddressItem
import io.braverel.safe.ui.settings.view.bindExplorerLink
import io.braverel.safe.ui.settings.view.display
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The Safe page of the settings tab: the active safe's name, owners, threshold, version and ENS name. */
class SafeSettingsFragment : BaseViewBindingFragment<FragmentSettingsSafeBinding>() {

    @Inject
    lateinit var viewModel: SafeSettingsViewModel

    /**
     * Row for the implementation contract, inflated into binding.mastercopy once per view.
     */
    private lateinit var mastercopyItem: ViewMastercopyItemBinding

    override fun screenId() = ScreenId.SAFE_SETTINGS

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingsSafeBinding =
        FragmentSettingsSafeBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mastercopyItem = ViewMastercopyItemBinding.inflate(layoutInflater, binding.mastercopy)
        with(binding) {
            refresh.setOnRefreshListener { viewModel.load() }
            localName.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToSafeSettingsEditNameFragment())
            }
            advanced.setOnClickListener {
                findNavController().navigate(SettingsFragmentDirections.actionSettingsFragmentToAdvancedSafeSettingsFragment())
            }
            removeButton.setOnClickListener { confirmRemove() }
            // With no safes loaded, the button leads to the chain selection screen to add one.
            noSafes.loadSafeButton.setOnClickListener { findNavController().navigate(R.id.chainSelectionFragment) }
        }
        // No stale-state check here: the state held on entry is rendered at once.
        viewModel.state.observe(viewLifecycleOwner) { state -> render(state) }
        // Loads again whenever another safe becomes active (or the active one is removed).
        viewLifecycleOwner.lifecycleScope.launch { safeRepo.activeSafeFlow().collect { viewModel.load() } }
    }

    private fun render(state: SafeSettingsViewModel.SafeSettingsState) = with(binding) {
        val loading = state.viewAction is BaseStateViewModel.Loading && (state.viewAction as BaseStateViewModel.Loading).isLoading
        noSafes.root.isVisible = state.safe == null
        refresh.isVisible = state.safe != null
        refresh.isRefreshing = false
        // The full spinner shows only while loading with no details yet; a reload keeps the old
        // details on screen.
        progress.isVisible = loading && state.details == null
        state.safe?.let { localName.value = it.localName }
        (state.viewAction as? BaseStateViewModel.ShowError)?.let {
            // Cleared on the state object, so the same state never shows the toast twice.
            state.viewAction = null
            Toast.makeText(requireContext(), it.error.message ?: it.error.javaClass.simpleName, Toast.LENGTH_LONG).show()
        }
        val details = state.details
        mastercopy.isVisible = details != null
        // Without details, the fields are blanked and the owner rows removed, so nothing from an
        // earlier safe remains.
        if (details == null) {
            threshold.value = null
            ownersContainer.removeAllViews()
            ensName.value = null
            return@with
        }
        val info = details.safeInfo
        val prefix = viewModel.settingsHandler.chainPrefixPrepend
        // Threshold and owner count, e.g. 2 and 3 for a safe needing two of its three owners.
        threshold.value = getString(R.string.settings_safe_threshold_value, info.threshold, info.owners.size)
        ownersContainer.removeAllViews()
        info.owners.forEachIndexed { index, owner ->
            val local = owner.value in details.localOwnerNames
            val item = NamedAddressItem(requireContext())
            // A name stored on the device for that address wins over the name from the safe info.
            item.setAddress(details.chain, owner.value, if (local) details.localOwnerNames[owner.value] else owner.name, prefix)
            item.showSeparator = index < info.owners.size - 1
            // The copied text uses the copy prefix setting, which can differ from the display one;
            // returning true consumes the long click.
            item.setOnLongClickListener { copyAddress(owner.value.display(details.chain, viewModel.settingsHandler.chainPrefixCopy)); true }
            ownersContainer.addView(item)
        }
        with(mastercopyItem) {
            val implementation = info.implementation
            blockies.setAddress(implementation.value)
            // Without a contract name, the safe's version is shown.
            implementationVersionName.text = implementation.name ?: info.version
            address.text = implementation.value.display(details.chain, prefix)
            link.bindExplorerLink(details.chain, implementation.value)
            versionInfo.setText(
                when (details.versionStatus) {
                    SafeSettingsViewModel.VersionStatus.LATEST -> R.string.settings_safe_version_latest
                    SafeSettingsViewModel.VersionStatus.UPGRADE -> R.string.settings_safe_version_upgrade
                    SafeSettingsViewModel.VersionStatus.UNKNOWN -> R.string.settings_safe_version_unknown
                }
            )
        }
        // A fixed text stands in when the safe has no ENS name.
        ensName.value = details.ensName ?: getString(R.string.settings_safe_ens_none)
    }

    private fun copyAddress(text: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the same string as the toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.settings_address_copied), text))
        Toast.makeText(requireContext(), R.string.settings_address_copied, Toast.LENGTH_SHORT).show()
    }

    private fun confirmRemove() {
        // No safe in the state means there is nothing to remove, so no dialog opens.
        val name = viewModel.state.value?.safe?.localName ?: return
        val title = LayoutAlertDialogTitleBinding.inflate(layoutInflater)
        title.layoutAlertDialogTitleText.setText(R.string.settings_safe_remove)
        val content = DialogRemoveBinding.inflate(layoutInflater, null, false)
        content.message.text = getString(R.string.settings_safe_remove_message, name)
        // Cancel passes no listener and only dismisses the dialog; only the positive button calls
        // removeSafe.
        AlertDialog.Builder(requireContext())
            .setCustomTitle(title.root)
            .setView(content.root)
            .setNegativeButton(R.string.settings_cancel, null)
            .setPositiveButton(R.string.settings_remove) { _, _ -> viewModel.removeSafe() }
            .show()
    }
}
