package app.metadata;

import app.parsing.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;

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
        // Wires a file loader whose consumer is a store keyed by region id, so a repeated id keeps
        // only the latest entry.
        this(
                keyGenerator,
                new MetadataFileLoader(
                        forRegion,
                        parser,
                        MetadataStore.byRegionId()
                )
        );
    }
}
