package io.braverel.data.repositories

import com.unstoppabledomains.exceptions.ns.NSExceptionCode
import com.unstoppabledomains.exceptions.ns.NSExceptionParams
import com.unstoppabledomains.exceptions.ns.NamingServiceException
import com.unstoppabledomains.resolution.Resolution
import io.braverel.data.models.Chain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress

/** Domain names (e.g. "name.crypto") resolved with the name-resolution library on the chain's node. */
class UnstoppableRepository {

    fun canResolve(chain: Chain): Boolean = Chain.Feature.DOMAIN_LOOKUP in chain.features

    /** The ETH address record of [domain]; throws NamingServiceException when the domain has none. */
    suspend fun resolve(domain: String, chain: Chain): Solidity.Address = withContext(Dispatchers.IO) {
        val record = Resolution(chain.rpcUri).getAddress(domain, "ETH")
        record.asEthereumAddress() ?: throw NamingServiceException(NSExceptionCode.RecordNotFound, NSExceptionParams("d|r", domain, "crypto.ETH.address"))
    }
}
