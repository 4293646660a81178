package io.braverel.safe.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.braverel.data.models.AddressInfo
import io.braverel.data.models.transaction.DataDecoded
import io.braverel.data.models.transaction.ValueDecoded

/** Turns decoded transaction data into the JSON strings that screens pass as navigation arguments, and back. */
class ParamSerializer(moshi: Moshi) {

    private val dataDecodedAdapter: JsonAdapter<DataDecoded> = moshi.adapter(DataDecoded::class.java)

    private val valuesDecodedAdapter: JsonAdapter<List<ValueDecoded>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ValueDecoded::class.java))

    private val addressInfoIndexAdapter: JsonAdapter<Map<String, AddressInfo>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, AddressInfo::class.java))

    fun serializeDecodedData(dataDecoded: DataDecoded): String = dataDecodedAdapter.toJson(dataDecoded)

    fun deserializeDecodedData(json: String): DataDecoded? = dataDecodedAdapter.fromJson(json)

    fun serializeDecodedValues(values: List<ValueDecoded>): String = valuesDecodedAdapter.toJson(values)

    fun deserializeDecodedValues(json: String): List<ValueDecoded>? = valuesDecodedAdapter.fromJson(json)

    fun serializeAddressInfoIndex(index: Map<String, AddressInfo>?): String? =
        index?.let { addressInfoIndexAdapter.toJson(it) }

    fun deserializeAddressInfoIndex(json: String?): Map<String, AddressInfo>? =
        json?.let { addressInfoIndexAdapter.fromJson(it) }
}
