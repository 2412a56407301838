/*
 * Checks RetroClient.decrypt against text encrypted here with AES in CBC mode and PKCS5 padding.
 * The key string's UTF-8 bytes, zero-padded to 16, serve as both key and IV. The right key must
 * give back the plain text, and another key must raise a GeneralSecurityException.
 */
package com.calsalio.awedeskahaapp.retrofit;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class RetroClientTest {

    @Test
    public void decryptReadsTextEncryptedWithThePaddedKeyAsIv() throws Exception {
        // Arrays.copyOf pads the nine bytes of "short key" with zeros up to 16 bytes, the AES-128
        // key length.
        byte[] key = Arrays.copyOf("short key".getBytes(StandardCharsets.UTF_8), 16);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        String encrypted = Base64.getEncoder().encodeToString(cipher.doFinal("Once upon a time".getBytes(StandardCharsets.UTF_8)));

        assertEquals("Once upon a time", RetroClient.decrypt(encrypted, "short key"));
        try {
            RetroClient.decrypt(encrypted, "other key");
            fail("a wrong key decrypted the text");
        } catch (GeneralSecurityException expected) {
        }
    }
}
