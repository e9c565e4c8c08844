/*
 * Answers both region and calling-code lookups from one lazily loaded MetadataIndex. Each call
 * first checks the input is of the right kind, a geographic region for region lookups and a
 * non-geographic calling code for calling-code lookups. It then turns the input into a file key,
 * has the source load that file once, and reads the matching store of the index.
 */
package app.metadata;

import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;
import com.google.i18n.phonenumbers.internal.GeoEntityUtility;

public final class RegionAwareMetadataSource implements CombinedMetadataSource {
    public final KeyGenerator keyGenerator;
    public final MetadataSource source;

    public RegionAwareMetadataSource(
            KeyGenerator keyGenerator,
            MetadataSource source) {
        this.keyGenerator = keyGenerator;
        this.source = source;
    }

    public RegionAwareMetadataSource(
            KeyGenerator keyGenerator,
            MetadataLoader forRegion,
            MetadataParser parser) {
        // Default source: a file loader feeding a MetadataIndex, so one file can hold both kinds
        // of entry.
        this(
                keyGenerator,
                new MetadataFileLoader(
                        forRegion,
                        parser,
                        new MetadataIndex()
                )
        );
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForRegion(String regionCode) {
        if (!GeoEntityUtility.isGeoEntity(regionCode))
            throw new IllegalArgumentException(regionCode + " region code is a non-geo entity");

        // The source's consumer must be a MetadataIndex, or this cast throws ClassCastException.
        MetadataIndex index = (MetadataIndex)source.forRegion(
                keyGenerator.generateKey(regionCode));
        return index.getByRegion(regionCode);
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForCallingCode(int callingCode) {
        // Rejected before any key is made or file read, so a code of the wrong kind never triggers
        // a load.
        if (GeoEntityUtility.isGeoEntity(callingCode))
            throw new IllegalArgumentException(callingCode + " calling code belongs to a geo entity");

        MetadataIndex index = (MetadataIndex)source.forRegion(
                keyGenerator.generateKey(callingCode));
        return index.getByCallingCode(callingCode);
    }
}
