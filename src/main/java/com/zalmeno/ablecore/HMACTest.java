package com.zalmeno.ablecore;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs a request: HMAC-SHA1 of the UTF-8 bytes of the message, keyed with the UTF-8 bytes of the
 * secret, given as lowercase hex. The server checks the form field "h" the same way.
 */
public class HMACTest {
    private final String message;
    private final String secret;

    public HMACTest(String message, String secret) {
        this.message = message;
        this.secret = secret;
    }

    public String hmacSha1() throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        // A new Mac on each call, so no Mac instance is shared between threads.
        Mac mac = Mac.getInstance("HmacSHA1");
        // A null secret or message throws NullPointerException.
        mac.init(new SecretKeySpec(secret.getBytes("UTF-8"), "HmacSHA1"));
        byte[] digest = mac.doFinal(message.getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : digest) {
            // %02x prints a negative byte as unsigned: -1 gives "ff". A 20-byte SHA-1 digest
            // therefore yields 40 hex characters.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
