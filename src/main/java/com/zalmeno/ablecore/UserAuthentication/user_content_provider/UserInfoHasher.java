/*
 * Turns a secret string into an AES key, encrypts and decrypts UTF-8 strings with it, and converts
 * the cipher bytes to and from lowercase hex so they can be kept as text. A caller encrypts with
 * generateKey(secret) and generateIv(), keeps byteArrayToHexString of the result, and later passes
 * hexToBytes of that text to decryptMsg with a key built from the same secret and a new
 * generateIv().
 */
package com.zalmeno.ablecore.UserAuthentication.user_content_provider;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored password with AES (CBC, PKCS5 padding) under a 128-bit key taken from the
 * SHA-256 of the user_info_secret. The IV is not stored with the value, so it is the same fixed
 * one for every value: decryption builds it again.
 */
public class UserInfoHasher {

    public static SecretKey generateKey(String secret) throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // The same secret always gives the same 32-byte digest, so the key can be rebuilt for
        // decryption; only its first 16 bytes are kept, which makes an AES-128 key.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes("UTF-8"));
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }

    public static IvParameterSpec generateIv() {
        // A new 16-byte array, one AES block, which is the length CBC requires; every call gives
        // an equal IV.
        return new IvParameterSpec(new byte[16]);
    }

    /**
     * Declares every failure the callers catch, so callers can catch them in one clause.
     */
    public static byte[] encryptMsg(String message, SecretKey key, IvParameterSpec iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException,
            InvalidKeySpecException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key, iv);
        // PKCS5 padding rounds up to whole 16-byte blocks, so a 5-byte message gives 16 bytes of
        // cipher text and a 16-byte message gives 32.
        return cipher.doFinal(message.getBytes("UTF-8"));
    }

    public static String decryptMsg(byte[] cipherText, SecretKey key, IvParameterSpec iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException, InvalidAlgorithmParameterException,
            InvalidParameterSpecException, IllegalBlockSizeException, BadPaddingException, UnsupportedEncodingException,
            InvalidKeySpecException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        // A wrong key or altered cipher text can fail the padding check here with
        // BadPaddingException instead of returning text.
        return new String(cipher.doFinal(cipherText), "UTF-8");
    }

    public static String byteArrayToHexString(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            // For a Byte argument, %x prints the unsigned value, so -1 gives "ff" and 10 gives
            // "0a", always two digits per byte.
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static byte[] hexToBytes(String hex) {
        // Two hex digits make one byte; an odd-length string ignores its last digit, and a pair
        // that is not hex throws NumberFormatException.
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            // parseInt gives 0 to 255 and the cast keeps the low 8 bits, so "ff" becomes -1,
            // matching what byteArrayToHexString wrote.
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
