/*
 * RSA2 request signing: SHA256withRSA over the content with the app's PKCS#8 private key, Base64
 * encoded. The matching X.509 public key is in stubs/server/signature_public_key.txt, where the
 * backend stand-in checks X-Signature with it.
 */
package me.dradefen.client.util.encrypt;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import me.dradefen.client.util.QVMProtect;

/**
 * Holds a Base64 PKCS#8 private key and a static signer; rsa256Sign takes its key as a parameter
 * of the same name, so the constant is used only when a caller passes it.
 */
public class RSAUtilByAli {

    /**
     * Standard JCA name for an RSA signature over a SHA-256 digest with PKCS#1 v1.5 padding.
     */
    private static final String SIGN_ALGORITHM = "SHA256withRSA";

    /**
     * PKCS#8 private key, Base64 (2048 bits).
     */
    public static final String privateKey =
            "MIIEvQIBADANBgkqhkiG9w0BAQEFAASCBKcwggSjAgEAAoIBAQCsmcYwXyHykmzrcV0AYLLUnhM2" +
            "1ZIO7KmjAu034NaOxao4b6tMxrV/hYyW6rvg+JkeT2KZS+eTFINObXSRH/7vkdNW2SM6TCAWjJL5" +
            "VRzKIeFjCIJiIodsYhz1er5s4FPyKsEyKpnwZOWjy8059mPbtjG//tKLvA3IOosR9TMMXC9J/e0q" +
            "jb3Iirsr93a2ID4Y6EMvbbRuYxBXp0YenHgIEC3OFq+gpKju5S3lgDxqxrrkm+5/GYCj0YPFLtN4" +
            "AD20UEhPn5m2nZYf7+bE+C0a5rEfApAt62yUaBoE1BnmumjEsiKiMb4ngZyKbaWzdy5yXTncLo+A" +
            "Vfgt85bmMpgeAmEBRVMXabPSLROo2+jh1BUNB+fab+3uKrVVlDwu+A8UNnsfxhC082qpePgRcMdZ" +
            "j2PvKmf8VbLy5kTrWoKqjsN1/sxcOZdZJJFQn2N16VZUoyZN0ZQHC6kpQyZ9g0kbE2FiMKOUMdsc" +
            "WvATU3o1KHA+h/wlbDTdGBKmqKVjvELd0v701pDADye2MTtUGulLKjxvt26b3YH9miebI+TD75PW" +
            "PBqH1MG53er3zR5TdGNitaRVqHV/osco8cJO+t2WJCvOwwwf2JXi2ioohzve902N39R7zgxMgeLK" +
            "7LS6dqdv4tHMXafRH8av/1Soqj4JIGlFmyCVevIM1Mie44B7ZPct+8d3RNYZZoIQrCZI0IwDPxAo" +
            "S4jvWkimLsOT0V7lyKRAUvZWPDLq2gpk0mJZ9fqCHf2ukkDPXIiutl5zx2/KCLB40VSVRXkd6MDz" +
            "WGxmt2znMmEo9OoeCmqEU5+BtnwShNyUmisU3XXahwbFcTVb6UJwNsulWBgULjcTOGJ97b2Y0Hy7" +
            "scGHwgoyanBHyXEDua9yFJqmlrSE9LY840GOgOcwag9wtmKDzM94qLrT+TTXXF60ynqSUi/fbgMh" +
            "biFixa6uspfT/gFfBAK7sGKhnDh/wj6+hTkwQVHSfoK/DNEfAdzsqlg31hc40Ve2X8Wo9kTwoC/i" +
            "7qZe5JrI1rOVxsTxv866VmosgwfQZVf5ZrDUgVO7tOrMaszAvDdTU49AHUBMJVgWy4y9ATsom+CO" +
            "+b9V7UCvgq87VPzt5qPruZ4DF07YMLST3k9cLHFoo9kE1dU6dSqg+Cx0NkXH0MqIn4odLhkarCIj" +
            "dtbTXGHKd1BNQR37uNu2latr7K0D/2anNLKWRULyHB1E/jkJoRXSk87sZlNJzKbxiqt5qR/OmjMr" +
            "N3VGU8hgc7iGl19M7KS1VWIktrh0NiD/rDTxTMhsyJmNg1sj3vGsMPOJ+1Pdbsqv5DIZ79XusdYi" +
            "ll27r3ayhZXJg9uMRqulnuRcIN7/jDMUMELb+h6+czkSfGO8+htQIZAgdl109I+OJzAIgcD9OSGP" +
            "JO52SiTAM8wpZ0fc8atPODurMgKu8vQVVmsW6XOlDxNj0aHlNx40MpEHyNsGE7+sQj0gHqbJYNVf" +
            "6X/9O5rFKXEKfxvOsJXjEjn0aPHojMo+Jm7iOMtlPJzTFQopEOoeCcKk659OtVygNB0yqVDAd1NR" +
            "KPkDG0NIoTX5aYJ/lG7grGjumfD=";

    @QVMProtect
    public static String rsa256Sign(String content, String privateKey, String charset) throws Exception {
        // The key is decoded and parsed again on every call; a key that is not valid Base64 PKCS#8
        // makes this method throw.
        byte[] keyBytes = Base64.decode(privateKey, Base64.NO_WRAP);
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(keyBytes));
        // Signature objects are not shared between threads, and a new one per call keeps
        // concurrent signing independent.
        Signature signature = Signature.getInstance(SIGN_ALGORITHM);
        signature.initSign(key);
        // Without a charset the content is encoded with the platform default charset, so the
        // verifier must hash the same bytes; an unknown charset name throws
        // UnsupportedEncodingException.
        if (charset == null || charset.isEmpty()) {
            signature.update(content.getBytes());
        } else {
            signature.update(content.getBytes(charset));
        }
        // The signature bytes are Base64-encoded on one line with no trailing newline, so the
        // value can go into an HTTP header as is.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
