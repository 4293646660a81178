/*
 * Hosts the navigation graph and keeps the toolbar in step with the active safe. onCreate wires
 * the bottom bar and the toolbar to the NavController and blocks both while locked() reports a
 * passcode-on-open or update screen. It then collects the active safe together with the owner
 * list, so the toolbar redraws when either changes. On a fresh start, not a recreation, it pushes
 * the passcode screen and then either the update screen or a what's-new dialog shown once per
 * version code.
 */
package io.braverel.safe.ui

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.setupWithNavController
import io.braverel.data.models.Safe
import io.braverel.data.repositories.CredentialsRepository
import io.braverel.data.repositories.SafeRepository
import io.braverel.safe.BuildConfig
import io.braverel.safe.R
import io.braverel.safe.databinding.ActivityStartBinding
import io.braverel.safe.di.components.ViewComponent
import io.braverel.safe.notifications.NotificationRepository
import io.braverel.safe.ui.base.activity.BaseActivity
import io.braverel.safe.ui.updates.UpdatesViewModel
import io.braverel.safe.ui.whatsnew.WhatsNewDialog
import pm.braverel.utils.asEthereumAddressChecksumString
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The main screen: the active safe in the toolbar, the chain ribbon, and the bottom navigation. */
class StartActivity : BaseActivity() {

    @Inject
    lateinit var safeRepository: SafeRepository

    @Inject
    lateinit var credentialsRepository: CredentialsRepository

    @Inject
    lateinit var notificationRepository: NotificationRepository

    private lateinit var binding: ActivityStartBinding

    /**
     * Looked up on each access; the fragment with id nav_host must be a NavHostFragment or the
     * cast throws.
     */
    private val navController: NavController
        get() = (supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    override fun inject(component: ViewComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.navBar.inflateMenu(R.menu.bottom_navigation)
        binding.navBar.setupWithNavController(navController)
        // This replaces the listener installed by setupWithNavController and puts the lock check
        // in front of the same navigation call. Returning false leaves the tab unselected, so a
        // tap while locked changes nothing.
        binding.navBar.setOnItemSelectedListener { !locked() && NavigationUI.onNavDestinationSelected(it, navController) }
        binding.toolbarContainer.root.setOnClickListener { if (!locked()) navController.navigate(R.id.safeSelectionDialog) }
        lifecycleScope.launch {
            // The owners only trigger a redraw: their value is dropped, but a change reruns
            // showSafe so the read-only badge is recomputed.
            combine(safeRepository.activeSafeFlow(), credentialsRepository.ownersFlow()) { safe, _ -> safe }.collect { showSafe(it) }
        }
        // A non-null state means the activity is being recreated with its navigation stack
        // restored, so the start screens are not pushed again.
        if (savedInstanceState == null) showStartScreens()
    }

    private fun showStartScreens() {
        if (settingsHandler.usePasscode && settingsHandler.requirePasscodeToOpen) {
            // The argument marks this passcode entry as the lock on open, which locked() checks.
            navController.navigate(R.id.enterPasscodeFragment, bundleOf("requirePasscodeToOpen" to true))
        }
        // The update screen takes precedence. The what's-new dialog appears only when no update is
        // due, and only once per VERSION_CODE, because the code is stored before the dialog opens.
        if (UpdatesViewModel(settingsHandler).shouldShowUpdate()) {
            navController.navigate(R.id.updatesFragment)
        } else if (settingsHandler.whatsNewShownFor != BuildConfig.VERSION_CODE) {
            settingsHandler.whatsNewShownFor = BuildConfig.VERSION_CODE
            WhatsNewDialog().show(supportFragmentManager, WhatsNewDialog.TAG)
        }
    }

    /** The lock on open and the update notice hold the app: no tab or safe selection leaves them. */
    private fun locked() = navController.currentBackStackEntry?.let {
        // Example: the app counts as locked on the update screen or on an entry whose arguments
        // carry requirePasscodeToOpen=true; with an empty back stack it does not.
        it.destination.id == R.id.updatesFragment || it.arguments?.getBoolean("requirePasscodeToOpen") == true
    } ?: false

    private suspend fun showSafe(safe: Safe?) {
        with(binding.toolbarContainer) {
            // Without a safe, the toolbar shows a placeholder title and hides the ribbon and the
            // read-only badge.
            if (safe == null) {
                safeName.setText(R.string.no_safes_title)
                safeAddress.text = ""
                safeImage.setAddress(null)
                readOnly.isVisible = false
                binding.chainRibbon.isVisible = false
                return
            }
            safeName.text = safe.localName
            safeAddress.text = safe.address.asEthereumAddressChecksumString()
            safeImage.setAddress(safe.address)
            // A failed chain lookup hides the ribbon instead of ending the collection.
            val chain = runCatching { safeRepository.getChainInfo(safe) }.getOrNull()
            binding.chainRibbon.isVisible = chain != null
            chain?.let {
                binding.chainRibbon.text = it.chainName
                binding.chainRibbon.setTextColor(Color.parseColor(it.theme.textColor))
                binding.chainRibbon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(it.theme.backgroundColor))
            }
            // Read-only means no locally held owner address is among the safe's owners; if the
            // lookup fails, the badge stays hidden.
            readOnly.isVisible = runCatching {
                val owners = safeRepository.getSafeInfo(safe).owners.map { it.value }
                credentialsRepository.owners().none { it.address in owners }
            }.getOrDefault(false)
        }
    }
}
