package dance.fit.zumba.weightloss.danceburn.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the email that login and sign-up send (with the "iv" param and is_encrypt=1): AES/CBC
 * with PKCS5 padding, Base64 without line breaks. The 16-byte key is the setting
 * "crypto.emailKey" (a system property), shared with the backend.
 */
public final class CryptoUtils {

    public static final String EMAIL_KEY = System.getProperty("crypto.emailKey", "YOUR_EMAIL_KEY16");

    private static final String IV_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    private static final SecureRandom RANDOM = new SecureRandom();

    private CryptoUtils() {
    }

    /**
     * A fresh 16-character iv for one request.
     */
    public static String generateRandomString() {
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < 16; i++) {
            sb.append(IV_CHARS.charAt(RANDOM.nextInt(IV_CHARS.length())));
        }
        return sb.toString();
    }

    public static String generateIv() {
        return generateRandomString();
    }

    /**
     * The text encrypted under the setting's key and the given 16-character iv; "" on failure.
     */
    public static String encrypt(String text, String iv) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE,
                    new SecretKeySpec(EMAIL_KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
