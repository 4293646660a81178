package io.braverel.safe.ui.settings.app.passcode

/** What the passcode settings screen asks the current passcode for. */
enum class PasscodeCommand {
    DISABLE,
    BIOMETRICS,
    REQUIRE_TO_OPEN,
    REQUIRE_FOR_CONFIRMATIONS,
    REQUIRE_FOR_EXPORT
}
