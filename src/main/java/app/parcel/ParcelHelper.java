/*
 * Unwraps VersionedParcelable objects from Parcelables: a ParcelImpl yields its wrapped object and
 * anything else is rejected, while readFromBundle takes a nested Bundle stored under the key and
 * unwraps the Parcelable inside it.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;
import androidx.versionedparcelable.VersionedParcelable;

public abstract class ParcelHelper {
    public static VersionedParcelable unwrapParcel(final Parcelable parcelable) {
        if (parcelable instanceof ParcelImpl) {
            return ((ParcelImpl)parcelable).getVersionedParcel();
        }
        // Null also ends here, since instanceof is false for null.
        throw new IllegalArgumentException("Invalid parcel");
    }

    public static VersionedParcelable readFromBundle(final Bundle bundle, final String key) {
        try {
            Bundle nestedBundle = (Bundle)bundle.getParcelable(key);
            if (nestedBundle == null) return null;
            // The class loader is set before the inner read so the wrapped Parcelable's class can
            // be resolved.
            nestedBundle.setClassLoader(ParcelHelper.class.getClassLoader());
            return unwrapParcel(nestedBundle.getParcelable("a"));
        } catch (final RuntimeException ignored) {
            return null;
        }
    }
}
