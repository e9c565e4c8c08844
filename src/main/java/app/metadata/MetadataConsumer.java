/*
 * Declares a callback that receives each parsed phone-number metadata entry.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata;

public interface MetadataConsumer {
    void accept(Phonemetadata.PhoneMetadata metadata);
}
