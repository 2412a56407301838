/*
 * Builds the Retrofit client for the story API and offers AES decryption of Base64 text.
 * getApiService assembles a new OkHttp client, Retrofit instance and service proxy on every call.
 * The header interceptor stamps each request, and the string converter hands response bodies back
 * as Strings. The decrypt helpers take no part in networking: the String overload derives a
 * 16-byte key, decodes Base64, and delegates to the byte-array overload.
 */
package com.calsalio.awedeskahaapp.retrofit;

import android.util.Base64;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

public class RetroClient {

    private static final String TAG = "RetroClient";


    /**
     * Retrofit requires a base URL ending in "/", and relative paths such as "categories" resolve
     * beneath it.
     */
    private static final String ROOT_URL = "https://storyapi.example/story/";

    private static Retrofit getRetrofitInstance() {

        // Read and connect timeouts are 60 seconds each; the write timeout keeps OkHttp's default.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new AddHeaderInterceptor())
                .build();

        return new Retrofit
                .Builder()
                // The JVM property story.api.url, when set, points the app at another server.
                .baseUrl(System.getProperty("story.api.url", ROOT_URL))
                .client(client)
                .addConverterFactory(new ToStringConverterFactory())
                .build();

    }

    public static ApiService getApiService()
    {
        // Each call rebuilds the whole client stack, so callers that keep the returned ApiService
        // avoid repeating that work.
        return getRetrofitInstance().create(ApiService.class);
    }

    public static class AddHeaderInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {

            // Requests are immutable, so headers are added to a copy of the request.
            final Request.Builder builder = chain.request().newBuilder();
            //Adding Request headers
            builder.addHeader("Content-Type","application/json");
            // addHeader appends rather than replaces, so a request that already has one of these
            // headers ends up with both values.
            builder.addHeader("Client-Service","app-client");
            builder.addHeader("Auth-Key","api");
            final Request request = builder.build();
            // The rewritten request, not the original, is passed on down the chain.
            return chain.proceed(request);
        }
    }



    public static final String decrypt(String encryptedString, String secretKey) throws GeneralSecurityException, IOException {
        byte[] secretKeyAry = getKeyBytes(secretKey);
        // Malformed Base64 fails here, before any cipher work starts.
        byte[] encryptedBytes = Base64.decode(encryptedString, Base64.DEFAULT);
        // the key bytes also serve as the IV
        byte[] decryptedBytes = decrypt(encryptedBytes, secretKeyAry, secretKeyAry);
        // The plaintext is assumed to be UTF-8.
        return new String(decryptedBytes, "UTF-8");
    }

    public static byte[] decrypt(byte[] encryptedBytes, byte[] secretKey, byte[] iv)
            throws NoSuchAlgorithmException, NoSuchPaddingException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
        SecretKeySpec key = new SecretKeySpec(secretKey, "AES");
        Cipher decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // CBC needs a 16-byte IV, which the String overload always supplies because getKeyBytes
        // returns exactly 16 bytes.
        decryptCipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        // doFinal strips PKCS5 padding. Input whose length is not a multiple of 16 throws
        // IllegalBlockSizeException, and bad padding throws BadPaddingException.
        byte[] decryptedBytes = decryptCipher.doFinal(encryptedBytes);
        return decryptedBytes;
    }

    // Pads or truncates the UTF-8 key to 16 bytes
    private static byte[] getKeyBytes(String key) throws UnsupportedEncodingException {
        // A fresh array is zero-filled, which gives short keys their padding.
        byte[] keyBytes = new byte[16];
        byte[] parameterKeyBytes = key.getBytes("UTF-8");
        // A 5-byte key fills bytes 0 to 4 and leaves 11 zeros. A 20-byte key keeps only its first
        // 16 bytes.
        System.arraycopy(parameterKeyBytes, 0, keyBytes, 0, Math.min(parameterKeyBytes.length, keyBytes.length));
        return keyBytes;
    }


}
