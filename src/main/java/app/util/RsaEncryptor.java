/*
 * Encrypts a UTF-8 string with an RSA public key supplied as Base64 of an X.509-encoded key, using
 * RSA/ECB/PKCS1Padding over fixed-size plaintext blocks, and returns the concatenated ciphertext
 * blocks Base64-encoded through Base64Helper.
 */
package app.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public static String encryptWithRsa(String source, String publicKey) throws Exception {
        byte[] keyBytes = Base64Helper.decodeBase64(publicKey);
        byte[] plain = source.getBytes(StandardCharsets.UTF_8);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        // A malformed key surfaces as an exception through the declared throws clause.
        PublicKey pubKey = keyFactory.generatePublic(x509KeySpec);
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, pubKey);
        // An empty source runs no loop iteration, so the Base64 of an empty array is returned.
        int inputLen = plain.length;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int offSet = 0;
        byte[] cache;
        int i = 0;
        // 对数据分段加密
        int MAX_ENCRYPT_BLOCK = 117;
        // 117 is the PKCS#1 v1.5 limit for a 1024-bit key, 128 bytes minus 11 bytes of padding;
        // 300 input bytes encrypt as blocks of 117, 117 and 66, each giving one key-sized
        // ciphertext block.
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(plain, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(plain, offSet, inputLen-offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // The offset comes from the block count, landing on 117, 234 and so on.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();
        return Base64Helper.encodeBase64(encryptedData);
    }
}
