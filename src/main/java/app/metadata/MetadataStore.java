/*
 * Keeps parsed metadata in a concurrent map under a key that a KeyExtractor pulls from each entry;
 * the two factories key by calling code as an Integer or by region id as a String. accept stores
 * entries and get reads them back by the same key type.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ConcurrentMap;

public final class MetadataStore implements MetadataConsumer {
    /**
     * ConcurrentHashMap rejects null keys and values, so accept throws NullPointerException if the
     * extractor returns null; a repeated key replaces the earlier entry.
     */
    public final ConcurrentMap store = new ConcurrentHashMap();
    public final KeyExtractor keyExtractor;

    public MetadataStore(KeyExtractor keyExtractor) {
        this.keyExtractor = keyExtractor;
    }

    public static MetadataStore byCountryCode() {
        return new MetadataStore(
                new KeyExtractor() {
                    @Override
                    public Integer extractKey(Phonemetadata.PhoneMetadata
                                                      phoneMetadata) {
                        return phoneMetadata.getCountryCode();
                    }
                }
        );
    }

    public static MetadataStore byRegionId() {
        return new MetadataStore(
                new KeyExtractor() {
                    @Override
                    public String extractKey(Phonemetadata.PhoneMetadata
                                                     phoneMetadata) {
                        return phoneMetadata.getId();
                    }
                }
        );
    }

    @Override
    public void accept(Phonemetadata.PhoneMetadata metadata) {
        store.put(
                keyExtractor.extractKey(metadata),
                metadata
        );
    }


    public KeyExtractor getKeyExtractor() {
        return keyExtractor;
    }

    public Phonemetadata.PhoneMetadata get(Object key) {
        // A null key returns null here instead of reaching the map, which would throw. Keys must
        // have the extractor's type: in a calling-code store get(44) boxes to Integer and matches,
        // but a Long 44 would not.
        return key != null ? (Phonemetadata.PhoneMetadata)store.get(key) : null;
    }

    public interface KeyExtractor {
        Object extractKey(Phonemetadata.PhoneMetadata metadata);
    }
}
