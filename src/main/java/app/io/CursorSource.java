package app.io;

import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * Cursor Sourcers allow a cursor to be returned from a source.
 */
public interface CursorSource {
   /**
    * uri must not be null, as its annotation requires.
    */
   Cursor query(@NonNull Uri uri);
}
