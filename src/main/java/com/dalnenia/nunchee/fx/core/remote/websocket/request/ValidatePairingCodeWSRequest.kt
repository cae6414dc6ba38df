/*
 * Wraps a pairing code as a websocket request whose fixed routing fields target the validate event
 * of the pair resource in auth version 1.0.
 */
package com.dalnenia.nunchee.fx.core.remote.websocket.request

data class ValidatePairingCodeWSRequest(
    override val data: PairingCode
) : WSRequest<ValidatePairingCodeWSRequest.PairingCode> {

    override val event: String
        get() = "validate"
    override val resource: String
        get() = "pair"
    override val service: String
        get() = "auth"
    override val version: String
        get() = "1.0"


    data class PairingCode(
        val pairCode: String
    )

}
