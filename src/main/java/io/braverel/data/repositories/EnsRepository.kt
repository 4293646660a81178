/*
 * Resolves ENS names to addresses, and addresses to names, by contract calls through
 * EthereumRepository. The normalized name is hashed into a node, the registry gives the node's
 * resolver, and the resolver gives the record; a zero address at either step means none. resolver
 * points the shared EthereumRepository at the chain's RPC URL first, so the record query that
 * follows goes to that chain too.
 */
package io.braverel.data.repositories

import io.braverel.data.models.Chain
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.crypto.Hash
import pm.braverel.ethereum.EthereumRepository
import pm.braverel.model.Solidity
import pm.braverel.utils.asEthereumAddress
import java.math.BigInteger

class EnsNameNotFoundException(name: String) : Exception("No address for $name")
class EnsInvalidNameException(name: String) : IllegalArgumentException("Invalid name: $name")
class EnsNotSupportedException(chain: Chain) : IllegalStateException("No name registry on ${chain.name}")

/** ENS names through the chain's registry: the registry names the resolver, the resolver holds the records. */
class EnsRepository(
    private val ethereumRepository: EthereumRepository,
    private val ensNormalizer: EnsNormalizer
) {

    fun canResolve(chain: Chain): Boolean = !chain.ensRegistryAddress.isNullOrBlank()

    /** The address [name] points at; throws EnsNameNotFoundException when it has none. */
    suspend fun ensResolve(name: String, chain: Chain): Solidity.Address {
        // Normalizer failures are rethrown as EnsInvalidNameException, so callers can tell a
        // malformed name from one that has no address.
        val normalized = try {
            ensNormalizer.normalize(name)
        } catch (e: IllegalArgumentException) {
            throw EnsInvalidNameException(name)
        }
        val node = namehash(normalized)
        val resolver = resolver(node, chain) ?: throw EnsNameNotFoundException(name)
        return (call(resolver, "addr", node, Address::class.java) as Address?)?.value?.asEthereumAddress()
            ?.takeIf { it.value != BigInteger.ZERO } ?: throw EnsNameNotFoundException(name)
    }

    /** The name of [address]'s reverse record, or null when it has none. */
    suspend fun reverseResolve(address: Solidity.Address, chain: Chain): String? {
        // The reverse node uses the address in lowercase hex, padded to 40 digits and without 0x;
        // e.g. an address of value 0xab gives 38 zeros, then "ab.addr.reverse".
        val node = namehash(address.value.toString(16).padStart(40, '0') + ".addr.reverse")
        val resolver = resolver(node, chain) ?: return null
        // An empty name string counts as no reverse record.
        return (call(resolver, "name", node, Utf8String::class.java) as Utf8String?)?.value?.takeIf { it.isNotEmpty() }
    }

    private suspend fun resolver(node: ByteArray, chain: Chain): Solidity.Address? {
        val registry = chain.ensRegistryAddress?.asEthereumAddress() ?: throw EnsNotSupportedException(chain)
        ethereumRepository.updateRpcUrl(chain.rpcUri)
        return (call(registry, "resolver", node, Address::class.java) as Address?)?.value?.asEthereumAddress()
            ?.takeIf { it.value != BigInteger.ZERO }
    }

    /**
     * ABI-encodes a one-argument call with the node as bytes32 and decodes only the first return
     * value; the result is null when the answer decodes to nothing.
     */
    private suspend fun <T : Type<*>> call(to: Solidity.Address, method: String, node: ByteArray, result: Class<T>): Type<*>? {
        val function = Function(method, listOf(Bytes32(node)), listOf(TypeReference.create(result)))
        val answer = ethereumRepository.call(to, FunctionEncoder.encode(function))
        @Suppress("UNCHECKED_CAST")
        return FunctionReturnDecoder.decode(answer, function.outputParameters as List<TypeReference<Type<*>>>).firstOrNull()
    }

    companion object {
        /**
         * Folds the labels from right to left, starting from 32 zero bytes, each step hashing the
         * parent node joined to the label's Keccak hash; e.g. "a.eth" gives sha3(sha3(zeros +
         * sha3("eth")) + sha3("a")).
         */
        fun namehash(name: String): ByteArray =
            if (name.isEmpty()) ByteArray(32)
            else name.split('.').reversed().fold(ByteArray(32)) { node, label -> Hash.sha3(node + Hash.sha3(label.toByteArray())) }
    }
}
