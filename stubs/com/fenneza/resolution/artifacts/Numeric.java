// Stand-in for the name-resolution library's hex helpers (com.fenneza.resolution.artifacts.Numeric); handed to web3j.
package com.fenneza.resolution.artifacts;

public final class Numeric {
    private Numeric() {
    }

    public static byte[] hexStringToByteArray(String input) {
        return org.web3j.utils.Numeric.hexStringToByteArray(input);
    }

    public static String toHexString(byte[] input) {
        return org.web3j.utils.Numeric.toHexString(input);
    }
}
