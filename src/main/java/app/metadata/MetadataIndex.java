/*
 * Sorts parsed metadata into two stores: entries whose id is a geographic region go to the region
 * store, all others to the calling-code store. Lookups read only the matching store, so
 * getByRegion sees only geographic entries and getByCallingCode only the rest.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.internal.GeoEntityUtility;

public final class MetadataIndex implements MetadataConsumer {
    public final MetadataStore byCountryCode = MetadataStore.byCountryCode();
    public final MetadataStore byRegionId = MetadataStore.byRegionId();

    public MetadataIndex() {
    }

    @Override
    public void accept(Phonemetadata.PhoneMetadata metadata) {
        // The region store's extractor is reused here to read the entry's id before deciding where
        // it goes.
        if (GeoEntityUtility.isGeoEntity((String)byRegionId.getKeyExtractor().extractKey(metadata))) {
            byRegionId.accept(metadata);
        } else {
            byCountryCode.accept(metadata);
        }
    }

    public Phonemetadata.PhoneMetadata getByCallingCode(int callingCode) {
        return byCountryCode.get(callingCode);
    }

    public Phonemetadata.PhoneMetadata getByRegion(String regionCode) {
        return byRegionId.get(regionCode);
    }
}
