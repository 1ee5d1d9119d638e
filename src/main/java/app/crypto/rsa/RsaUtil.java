package app.crypto.rsa;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA helpers for the login envelope. Keys are Base64 text: X.509 for public keys, PKCS#8 for
 * private keys. Ciphertext and signatures are Base64 text. Data longer than one RSA block is
 * encrypted block by block (PKCS#1 v1.5 padding), so any length works. Signatures are
 * SHA256withRSA over the UTF-8 text.
 */
public class RsaUtil {

    private static final String CIPHER = "RSA/ECB/PKCS1Padding";
    private static final String SIGNATURE = "SHA256withRSA";

    public static String encryptByPublicKey(String data, String publicKey) {
        try {
            PublicKey key = publicKey(publicKey);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // PKCS#1 v1.5 padding takes 11 bytes of every block.
            byte[] out = segments(cipher, data.getBytes(StandardCharsets.UTF_8), blockSize(key) - 11);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA encrypt failed", e);
        }
    }

    public static String decryptByPrivateKey(String data, String privateKey) {
        try {
            PrivateKey key = privateKey(privateKey);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] out = segments(cipher, Base64.getMimeDecoder().decode(data), blockSize(key));
            return new String(out, StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA decrypt failed", e);
        }
    }

    public static String sign(String data, String privateKey) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initSign(privateKey(privateKey));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(signature.sign());
        } catch (Exception e) {
            throw new IllegalArgumentException("RSA sign failed", e);
        }
    }

    /**
     * False for a wrong signature and for anything that cannot be checked (bad key or Base64).
     */
    public static boolean verify(String data, String sign, String publicKey) {
        try {
            Signature signature = Signature.getInstance(SIGNATURE);
            signature.initVerify(publicKey(publicKey));
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.getMimeDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private static PublicKey publicKey(String base64) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    private static PrivateKey privateKey(String base64) throws Exception {
        byte[] bytes = Base64.getMimeDecoder().decode(base64);
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(bytes));
    }

    private static int blockSize(Object key) {
        return (((RSAKey) key).getModulus().bitLength() + 7) / 8;
    }

    private static byte[] segments(Cipher cipher, byte[] input, int segment) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < input.length; offset += segment) {
            out.write(cipher.doFinal(input, offset, Math.min(segment, input.length - offset)));
        }
        return out.toByteArray();
    }
}
