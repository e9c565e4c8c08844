/*
 * Looks up metadata by region code and accepts only geographic regions. The KeyGenerator turns the
 * code into a file key, the source loads that file once into its consumer, and the consumer is
 * read as a store keyed by region id.
 */
package app.metadata;

import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.internal.GeoEntityUtility;

public final class RegionIdMetadataSource implements RegionMetadataSource {
    public final MetadataSource source;
    public final KeyGenerator keyGenerator;

    public RegionIdMetadataSource(
            KeyGenerator keyGenerator,
            MetadataSource source) {
        this.keyGenerator = keyGenerator;
        this.source = source;
    }

    public RegionIdMetadataSource(
            KeyGenerator keyGenerator,
            MetadataLoader forRegion,
            MetadataParser parser) {
        // Default source: a file loader that fills a store keyed by region id.
        this(
                keyGenerator,
                new MetadataFileLoader(
                        forRegion,
                        parser,
                        MetadataStore.byRegionId()
                )
        );
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForRegion(String regionCode) {
        if (!GeoEntityUtility.isGeoEntity(regionCode))
            throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");

        // Loads the file for the generated key once, then reads the region store it filled.
        MetadataStore store = (MetadataStore) source.forRegion(keyGenerator.generateKey(regionCode));
        // The cast above throws ClassCastException unless the source's consumer is a
        // MetadataStore.
        return store.get(regionCode);
    }
}
