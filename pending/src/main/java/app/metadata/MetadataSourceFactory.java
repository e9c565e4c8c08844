package app.metadata;

import app.parsing.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;

public final class MetadataSourceFactory implements CountryCodeMetadataSource {
    public final MetadataSource source;
    public final KeyGenerator keyGenerator;

    public MetadataSourceFactory(
            KeyGenerator keyGenerator,
            MetadataSource source) {
        this.keyGenerator = keyGenerator;
        this.source = source;
    }

    public MetadataSourceFactory(
            KeyGenerator keyGenerator,
            MetadataLoader forRegion,
            MetadataParser parser) {
        // Wires a file loader whose consumer is a store keyed by calling code, so a repeated code
        // keeps only the latest entry.
        this(
                keyGenerator,
                new MetadataFileLoader(
                        forRegion,
                        parser,
                        MetadataStore.byCountryCode()
                )
        );
    }
}
