/*
 * Loads phone-number metadata lazily, one file per key: the first forRegion call for a key reads
 * the file through the MetadataLoader, parses it and feeds every entry to the shared consumer.
 * Every call returns that same consumer, so callers read results from it and must know its
 * concrete type.
 */
package app.metadata;

import com.google.i18n.phonenumbers.metadata.init.MetadataParser;

import com.google.i18n.phonenumbers.MetadataLoader;
import com.google.i18n.phonenumbers.Phonemetadata;

import java.util.concurrent.ConcurrentHashMap;

import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MetadataFileLoader implements MetadataSource {
    public final MetadataLoader forRegion;
    public final MetadataParser parser;
    public final MetadataConsumer consumer;
    /**
     * Used as a set, each loaded key mapping to itself; being concurrent, it can be read by
     * forRegion without the lock, and a null key throws NullPointerException.
     */
    public final Map loadedRegions;

    public MetadataFileLoader(
            MetadataLoader forRegion,
            MetadataParser parser,
            MetadataConsumer consumer) {
        this.forRegion = forRegion;
        this.parser = parser;
        this.consumer = consumer;
        this.loadedRegions = new ConcurrentHashMap();
    }

    @Override
    public MetadataConsumer forRegion(String regionCode) {
        // Lock-free fast path, so only keys not yet loaded pay for the synchronized call.
        if (!loadedRegions.containsKey(regionCode)) {
            loadRegion(regionCode);
        }
        return consumer;
    }

    public final synchronized void loadRegion(String regionCode) {
        // Checked again under the lock so each file is read only once.
        if (loadedRegions.containsKey(regionCode)) {
            return;
        }
        Collection metadataList = readMetadata(regionCode);
        Iterator iterator = metadataList.iterator();
        while (iterator.hasNext()) {
            consumer.accept((Phonemetadata.PhoneMetadata)iterator.next());
        }
        // Marked only after every entry is handed over, so if reading or parsing throws, the key
        // stays unloaded and the next call tries again.
        loadedRegions.put(regionCode, regionCode);
    }

    public final Collection readMetadata(String regionCode) {
        try {
            InputStream input = forRegion.loadMetadata(regionCode);
            return parser.parse(input);
        } catch (IllegalArgumentException | IllegalStateException e) {
            throw new IllegalStateException("Failed to read file " + regionCode, e);
        }
    }
}
