// Starts the stand-in servers on loopback (free ports): the JSON-RPC node and the client gateway whose chain data point
// rpcUri at the node, and points the app's gateway setting (system property "gateway.url") at the gateway.
package standins

class StandIns private constructor(val node: NodeStandIn, val gateway: GatewayStandIn) {

    val gatewayUrl: String get() = gateway.url
    val rpcUrl: String get() = node.url

    fun stop() {
        gateway.stop()
        node.stop()
    }

    companion object {
        const val GATEWAY_URL_PROPERTY = "gateway.url"

        /** Fresh state from stubs/data (or -Dstandins.data) on every start. */
        fun start(): StandIns {
            val node = NodeStandIn().apply { start() }
            val gateway = GatewayStandIn(node = node).apply { start() }
            node.onTransaction = gateway::onNodeTransaction
            node.revertReason = { chain, from, to, data -> gateway.revertReason(chain.chainId, from, to, data) }
            System.setProperty(GATEWAY_URL_PROPERTY, gateway.url)
            return StandIns(node, gateway)
        }
    }
}
