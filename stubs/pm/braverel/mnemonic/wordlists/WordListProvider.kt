// Stand-in for the maker's BIP39 word-list provider (pm.braverel.mnemonic.wordlists); the English list is the one
// that the served web3j crypto package ships.
package pm.braverel.mnemonic.wordlists

import android.content.Context
import org.web3j.crypto.MnemonicUtils

interface WordListProvider {
    fun get(): List<String>
}

class AndroidWordListProvider(@Suppress("UNUSED_PARAMETER") context: Context) : WordListProvider {
    override fun get(): List<String> = MnemonicUtils.getWords()
}
