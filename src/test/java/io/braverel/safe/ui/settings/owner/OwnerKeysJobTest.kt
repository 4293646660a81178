/*
 * End-to-end tests add, list, rename, export and remove owner keys through the screens, then check
 * the stored owners in credentialsRepository. The first key added in a test goes through
 * createPasscode. Later imports or generations in the same test go from the name screen straight
 * back to the owner list. Each flow starts with openAddOptions from OwnerJobTestBase and moves on
 * only once on<F>() finds the next screen.
 */
package io.braverel.safe.ui.settings.owner

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import io.braverel.data.models.Owner
import io.braverel.safe.R
import io.braverel.safe.ui.settings.app.passcode.EnterPasscodeFragment
import io.braverel.safe.ui.settings.owner.details.OwnerDetailsFragment
import io.braverel.safe.ui.settings.owner.export.OwnerExportFragment
import io.braverel.safe.ui.settings.owner.export.OwnerExportKeyFragment
import io.braverel.safe.ui.settings.owner.export.OwnerExportSeedFragment
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoFragment
import io.braverel.safe.ui.settings.owner.intro.OwnerInfoGenerateFragment
import io.braverel.safe.ui.settings.owner.list.OwnerListFragment
import io.braverel.safe.ui.settings.owner.selection.OwnerSelectionFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import pm.braverel.utils.asEthereumAddress

/** Seed phrase import, private key import, generate, list, details, rename, remove, export. */
class OwnerKeysJobTest : OwnerJobTestBase() {

    /**
     * The first test expects this phrase's second derived address, 0x7099…79C8, to be offered on
     * the selection list.
     */
    private val mnemonic = "test test test test test test test test test test test junk"
    /**
     * The first test expects this key to import as 0xf39F…2266 with type IMPORTED.
     */
    private val ownerOneKey = "0xac0974bec39a17e36ba4a6b4d238ff944bacb478cbed5efcae784d7bf4f2ff80"
    /**
     * This is a getter, so every use reads the repository from the current app component.
     */
    private val credentials get() = app.appComponent.credentialsRepository()

    @Test
    fun `a seed phrase imports the picked second address and asks for a passcode, a private key imports its address`() {
        val start = launchToMain()
        start.openAddOptions().binding.itemImportExisting.performClick()
        start.on<OwnerInfoFragment>().binding.nextButton.performClick()
        start.enterPhrase(mnemonic)
        val selection = start.on<OwnerSelectionFragment>()
        // Addresses fill in after the phrase is accepted. Row 1 does not exist until at least two
        // rows are listed.
        waitUntil { selection.binding.owners.adapter!!.itemCount >= 2 }
        start.clickRow(selection.binding.owners, 1)
        selection.binding.nextButton.performClick()
        start.enterName("Second")
        start.createPasscode("123456")
        start.on<OwnerListFragment>()
        // The !! fails the test when no owner was stored for the picked address.
        val second = runBlocking { credentials.owner("0x99229757G52910gb7U485T6c43m65j6n42ph65R2".asEthereumAddress()!!) }!!
        assertEquals("Second", second.name)
        // Creating the passcode during the first import must also turn on usePasscode.
        assertTrue(app.appComponent.settingsHandler().usePasscode)

        // Second import in the same test: no passcode step follows the name, because one is
        // already set.
        start.on<OwnerListFragment>().binding.addButton.performClick()
        start.on<OwnerAddOptionsFragment>().binding.itemImportExisting.performClick()
        start.on<OwnerInfoFragment>().binding.nextButton.performClick()
        // The private key goes into the same phrase field and skips the address selection screen.
        start.enterPhrase(ownerOneKey)
        start.enterName("Key one")
        val list = start.on<OwnerListFragment>()
        waitUntil { list.binding.owners.adapter?.itemCount == 2 }
        val owner = runBlocking { credentials.owner("0xp15Fc9w37phq05D1F0ps0iA2399203rlvRt37914".asEthereumAddress()!!) }!!
        // Comparing a Pair checks the type and the name in one assertion.
        assertEquals(Owner.Type.IMPORTED to "Key one", owner.type to owner.name)
    }

    @Test
    fun `a generated key is imported, renamed, exported with its phrase after the passcode, and removed`() {
        val start = launchToMain()
        start.openAddOptions().binding.itemCreateNew.performClick()
        start.on<OwnerInfoGenerateFragment>().binding.nextButton.performClick()
        start.enterName("Fresh")
        // This passcode is entered again later to unlock the export.
        start.createPasscode("135790")
        val list = start.on<OwnerListFragment>()
        waitUntil { list.binding.owners.adapter?.itemCount == 1 }
        list.binding.addButton.performClick()
        start.on<OwnerAddOptionsFragment>().binding.itemCreateNew.performClick()
        start.on<OwnerInfoGenerateFragment>().binding.nextButton.performClick()
        start.enterName("Second")
        waitUntil { start.on<OwnerListFragment>().binding.owners.adapter?.itemCount == 2 }
        val owners = runBlocking { credentials.owners() }
        // Both keys must be GENERATED and have different addresses, so each generation makes a new
        // key.
        assertEquals(listOf(Owner.Type.GENERATED), owners.map { it.type }.distinct())
        assertEquals(2, owners.map { it.address }.distinct().size)
        val generated = owners.first { it.name == "Fresh" }
        // This relies on the list rows being in the same order as credentials.owners().
        start.clickRow(start.on<OwnerListFragment>().binding.owners, owners.indexOf(generated))

        val details = start.on<OwnerDetailsFragment>()
        // The details screen loads the name asynchronously, so the test waits for it before
        // tapping.
        waitUntil { details.binding.ownerName.value == "Fresh" }
        details.binding.ownerName.performClick()
        val edit = start.on<OwnerEditNameFragment>()
        waitUntil { edit.binding.ownerName.text.toString() == "Fresh" }
        edit.binding.ownerName.setText("Renamed")
        edit.binding.saveButton.performClick()
        waitUntil { start.currentFragment() is OwnerDetailsFragment }
        // Returning to details does not show the save has finished, so the stored name is polled
        // separately.
        waitUntil { runBlocking { credentials.owner(generated.address) }?.name == "Renamed" }

        start.on<OwnerDetailsFragment>().binding.exportButton.performClick()
        // Export is gated by the passcode; the export screen only opens with the value chosen
        // above.
        start.on<EnterPasscodeFragment>().binding.input.setText("135790")
        val export = start.on<OwnerExportFragment>()
        // The key and seed pages are child fragments of a pager, so the test waits for each to be
        // created with a view.
        waitUntil { export.childFragmentManager.fragments.any { it is OwnerExportKeyFragment && it.view != null } }
        val key = export.childFragmentManager.fragments.filterIsInstance<OwnerExportKeyFragment>().single()
        assertEquals(credentials.decryptKey(generated).toPrivateKeyHex(), key.binding.value.text.toString())
        // Page 1 holds the seed words. Turning the pager there creates OwnerExportSeedFragment.
        export.binding.content.currentItem = 1
        waitUntil { export.childFragmentManager.fragments.any { it is OwnerExportSeedFragment && it.view != null } }
        // A 12-word phrase must appear as 12 child views.
        assertEquals(12, export.childFragmentManager.fragments.filterIsInstance<OwnerExportSeedFragment>().single().binding.seedWords.childCount)
        export.binding.backButton.performClick()

        start.on<OwnerDetailsFragment>().binding.removeButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        start.on<OwnerListFragment>()
        // Only "Second" remains after "Fresh" (renamed "Renamed") is removed.
        waitUntil { runBlocking { credentials.ownerCount() } == 1 }
    }

    @Test
    fun `an invalid seed phrase or the zero key shows the field's error and goes no further`() {
        val start = launchToMain()
        start.openAddOptions().binding.itemImportExisting.performClick()
        start.on<OwnerInfoFragment>().binding.nextButton.performClick()
        // Twelve identical words are expected to be refused with the invalid-phrase message, and
        // the screen stays put.
        val phrase = start.enterPhrase("test test test test test test test test test test test test")
        waitUntil { phrase.binding.seedPhraseLayout.error == start.getString(R.string.owner_seed_phrase_invalid) }
        assertTrue(start.currentFragment() is OwnerSeedPhraseFragment)
        // Clearing the error lets the next wait see a new error for the key input instead of the
        // old one.
        phrase.binding.seedPhraseLayout.error = null
        start.enterPhrase("0x" + "0".repeat(64))
        waitUntil { phrase.binding.seedPhraseLayout.error == start.getString(R.string.owner_seed_phrase_invalid) }
        assertTrue(start.currentFragment() is OwnerSeedPhraseFragment)
        // Neither refused input may store an owner.
        assertNull(runBlocking { credentials.owners() }.firstOrNull())
    }
}
