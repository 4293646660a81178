/*
 * Checks whether a hex response string counts as empty, and computes SHA-256 digests as bare hex
 * strings with BouncyCastle's SHA256Digest. The one-argument sha256 forwards to the two-argument
 * form with UTF-8 text input.
 */
package com.unstoppabledomains.util;

import com.unstoppabledomains.resolution.artifacts.Numeric;

import org.bouncycastle.crypto.digests.SHA256Digest;

import java.nio.charset.StandardCharsets;

public class Utilities {
    /**
     * Null, the empty string, the literal "0x0" and the 40-zero hex string count as empty; any
     * other text, such as "0x00", does not.
     */
    public static boolean isEmptyResponse(String response) {
        return response == null ||
                response.equals("0x0000000000000000000000000000000000000000") ||
                response.equals("0x0") ||
                response.equals("") ||
                response.length() == 0;
    }

    public static String sha256(String data) {
        return sha256(data, false);
    }

    public static String sha256(String data, boolean isDataInHex) {
        SHA256Digest digest = new SHA256Digest();
        byte[] dataHash = new byte[digest.getDigestSize()];
        if (isDataInHex) {
            // Hex input is converted to bytes twice, once for the data and once for its length.
            digest.update(Numeric.hexStringToByteArray(data), 0, Numeric.hexStringToByteArray(data).length);
        } else {
            byte[] dataBytes = data.getBytes(StandardCharsets.UTF_8);
            digest.update(dataBytes, 0, dataBytes.length);
        }
        digest.doFinal(dataHash, 0);
        // Any "0x" in the hex result is removed, so the caller gets bare hex digits.
        return Numeric.toHexString(dataHash).replace("0x", "");
    }
}
