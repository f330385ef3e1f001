/*
 * Adds a signature to a request's parameter map: the entries are sorted by key, joined as
 * key=value pairs, and followed by the fixed key. The MD5 of that text goes under sign in a new
 * map.
 */
package app.utils.mvp;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class KoinFixedUtils {

    private static final String SIGN_KEY = "bantu-sign-key";

    /**
     * Returns the params with "sign": the MD5 of "k1=v1&k2=v2&...&key=SIGN_KEY", keys sorted.
     */
    public static Map<String, String> sign(Map<String, String> params) {
        StringBuilder text = new StringBuilder();
        // Sorting through a TreeMap makes the text independent of the caller's map order; {b=2,
        // a=1} gives a=1&b=2& before the key part.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            text.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        text.append("key=").append(SIGN_KEY);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.toString().getBytes(StandardCharsets.UTF_8));
            Map<String, String> signed = new HashMap<>(params);
            // %032x keeps leading zeros, so the hex is always 32 characters; signum 1 keeps the
            // number non-negative.
            signed.put("sign", String.format("%032x", new BigInteger(1, digest)));
            return signed;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
