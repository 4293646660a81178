// Stand-in for the maker's Ethereum model library (pm.braverel.model): only the address type the app uses.
package pm.braverel.model

import java.math.BigInteger

object Solidity {
    data class Address(val value: BigInteger)
}
