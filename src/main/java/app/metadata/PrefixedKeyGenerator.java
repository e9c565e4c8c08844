/*
 * Builds file keys by joining a prefix and the key with an underscore, after checking that the key
 * is only Unicode letters and digits. For example, prefix meta and key 44 give meta_44, while U-S
 * or an empty key throws IllegalArgumentException.
 */
package app.metadata;

import java.util.regex.Pattern;

public final class PrefixedKeyGenerator implements KeyGenerator {

    public static final Pattern VALID_KEY_PATTERN =
            Pattern.compile("^[\\p{L}\\p{N}]+$");

    public final String prefix;

    public PrefixedKeyGenerator(String prefix) {
        this.prefix = prefix + '_';
    }

    @Override
    public String generateKey(Object key) {
        String stringKey = key.toString();
        if (!VALID_KEY_PATTERN.matcher(stringKey).matches()) {
            throw new IllegalArgumentException("Invalid key: " + stringKey);
        }
        return prefix + key;
    }
}
