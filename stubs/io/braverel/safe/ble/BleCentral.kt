// Stand-in for the phone's Bluetooth LE radio (scan, GATT write and notify): the host has no radio, so the
// peripherals in range are the device stand-ins in stubs/standins (the Ledger one, while it is switched on).
package io.braverel.safe.ble

import android.content.Context
import standins.LedgerStandIn
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

class BleDevice(val name: String, val address: String)

/** A GATT connection: [write] to the device's write characteristic, [read] its next notification. */
class BleConnection internal constructor(private val peer: LedgerStandIn.Session) {
    private val notifications = LinkedBlockingQueue<ByteArray>()

    fun write(value: ByteArray) = peer.receive(value).forEach { notifications.put(it) }

    fun read(timeoutMs: Long): ByteArray? = notifications.poll(timeoutMs, TimeUnit.MILLISECONDS)

    fun close() = Unit
}

class BleCentral(@Suppress("UNUSED_PARAMETER") context: Context) {

    fun scan(): List<BleDevice> = listOfNotNull(LedgerStandIn.advertised())

    /** Null when the device is out of range. */
    fun connect(device: BleDevice): BleConnection? = LedgerStandIn.session(device.address)?.let { BleConnection(it) }
}
