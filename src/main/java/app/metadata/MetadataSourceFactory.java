/*
 * Looks up metadata by calling code, loading the file for that code on first use. The KeyGenerator
 * turns the code into a file key, the MetadataSource loads that file into its consumer, and the
 * consumer is then read as a store keyed by calling code.
 */
package app.metadata;

import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;

public final class MetadataSourceFactory implements CallingCodeMetadataSource {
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
        // Default source: a file loader that fills a store keyed by country calling code.
        this(
                keyGenerator,
                new MetadataFileLoader(
                        forRegion,
                        parser,
                        MetadataStore.byCountryCode()
                )
        );
    }

    @Override
    public Phonemetadata.PhoneMetadata getMetadataForCallingCode(int callingCode) {
        // Loads the file for the generated key once, then reads the calling-code store it filled.
        MetadataStore store = (MetadataStore) source.forRegion(keyGenerator.generateKey(callingCode));
        // The int is boxed to Integer, which matches the Integer keys of a calling-code store; a
        // source whose consumer is not a MetadataStore fails at the cast above with
        // ClassCastException.
        return store.get(callingCode);
    }
}
