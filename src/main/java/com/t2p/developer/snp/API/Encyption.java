/*
 * Builds request authentication values. One is a Base64 encoding of the user:password pair. The
 * other is an HMAC-SHA256 signature over method, path, body and timestamp, encoded as Base64
 * without line wrapping. The public getters wrap the private generators and return an empty string
 * in place of a signing failure, and one variant appends a counter after a pipe. A helper also
 * decodes Base64 text into a UTF-8 string.
 */
package com.t2p.developer.snp.API;

import android.util.Base64;
import android.util.Log;

import java.io.UnsupportedEncodingException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class Encyption {

    private static final String ALGORISM = "HmacSHA256";
    private static final String Pass = "YOUR_PASSWORD";
    private static final String User = "YOUR_USER";
    private static final String Merchant_code = "YOUR_MERCHANT_CODE";


    private static String genAuthorization(){
        // NO_WRAP keeps the encoded value on one line, so no newline ends up inside a header
        // value.
        return Base64.encodeToString((User+":"+Pass).getBytes(), Base64.NO_WRAP);
    }
    private static String genSignature(
            String timestamp,
            String method,
            String path,
            String body,
            String key) throws UnsupportedEncodingException {
        String signature = "";
        // The parts are joined with no separators, so "POST", "/a", "{}" and "123" sign as
        // "POST/a{}123", and any change in order changes the signature.
        String message = method + path + body + timestamp;
        Timber.i(message);
        SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), ALGORISM);
        try {
            Mac mac = Mac.getInstance(ALGORISM);
            mac.init(keySpec);

            byte[] bytes =  mac.doFinal(message.getBytes());

             signature = Base64.encodeToString(bytes, Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e("okhttp", "genSignature Error");
        }
        return signature;
    }


    public static String getAuthorization(){
        return genAuthorization();
    }
    /**
     * The last parameter, named signature, is passed through as the HMAC key.
     */
    public static String getSignature(String timestamp, String method, String path, String body, String signature){
        String res = "";
        try {
            res = genSignature(timestamp, method, path, body, signature);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;
    }
    public static String getSignature(String timestamp, String method, String path, String body, String signature,String counter){
        String res = "";
        try {
            res = genSignature(timestamp, method, path, body, signature);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The counter is appended even when signing failed, so a signature "abc=" with counter "7"
        // gives "abc=|7", and a failed one gives "|7".
        res += "|"+counter;
        // Removing newlines here also removes any that came in through the counter.
        res = res.replace("\n","");
        return res;
    }


    public static String DecodeBase64(String s){
        String res = "";
        try {
            byte[] data = Base64.decode(s, Base64.NO_WRAP);
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            res = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return res;
    }
}
