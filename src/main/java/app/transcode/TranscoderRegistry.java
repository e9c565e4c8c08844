/*
 * Keeps an ordered list of transcoders keyed by source and result class and answers lookups over
 * it. When the target is already a supertype of the source the identity transcoder is used;
 * otherwise the first registered entry whose source accepts the given class and whose result fits
 * the target wins. The three methods are synchronized on the registry.
 */
package app.transcode;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {

    public final List transcoders = new ArrayList();

    public synchronized Transcoder getTranscoder(Class source, Class target) {
        if (target.isAssignableFrom(source)) {
            return IdentityTranscoder.getInstance();
        }

        for (TranscoderEntry entry : (List<TranscoderEntry>) transcoders) {
            if (entry.matches(source, target)) {
                return entry.transcoder;
            }
        }

        // No match is an error here, never a null return.
        throw new IllegalArgumentException("No transcoder registered to transcode from "
                + source + " to " + target);
    }

    public synchronized List getTranscodeTypes(Class fromClass, Class toClass) {
        List results = new ArrayList();

        if (toClass.isAssignableFrom(fromClass)) {
            results.add(toClass);
            // An assignable pair short-circuits, returning just the target class.
            return results;
        }

        for (TranscoderEntry entry : (List<TranscoderEntry>) transcoders) {
            // Duplicates are skipped, so two entries with the same result type add it once.
            if (entry.matches(fromClass, toClass) && !results.contains(entry.resultType)) {
                results.add(entry.resultType);
            }
        }

        return results;
    }

    public synchronized void register(Class firstClass, Class secondClass, Transcoder transcoder) {
        transcoders.add(new TranscoderEntry(firstClass, secondClass, transcoder));
    }

    public static final class TranscoderEntry {

        public final Class sourceType;

        public final Transcoder transcoder;

        public final Class resultType;

        public TranscoderEntry(Class sourceType, Class resultType, Transcoder transcoder) {
            this.sourceType = sourceType;
            this.resultType = resultType;
            this.transcoder = transcoder;
        }

        public boolean matches(Class sourceType, Class resultType) {
            // Example: an entry from Drawable to byte[] matches source BitmapDrawable with target
            // Object, since BitmapDrawable is a Drawable and byte[] is an Object.
            return this.sourceType.isAssignableFrom(sourceType)
                    && resultType.isAssignableFrom(this.resultType);
        }

    }

}
