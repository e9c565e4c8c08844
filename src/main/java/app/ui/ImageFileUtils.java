/*
 * Creates a uniquely named temporary JPEG file in the app's external pictures directory, and reads
 * a whole file into a Base64 string.
 */
package app.ui;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public abstract class ImageFileUtils {
    public static File createImageFile(Context context) throws IOException {
        // If getExternalFilesDir returns null, createTempFile falls back to the system temporary
        // directory.
        return File.createTempFile("JPEG_TEMP_", ".jpg", context.getExternalFilesDir(Environment.DIRECTORY_PICTURES));
    }

    public static String encodeFileToBase64(File imageFile) throws IOException {
        try (FileInputStream fis = new FileInputStream(imageFile)) {
            // The buffer is sized from the file length, so it holds the whole file.
            byte[] buffer = new byte[((int) imageFile.length())];
            fis.read(buffer);
            return Base64.encodeToString(buffer, 0);
        } catch (Throwable thrown) {
            // Any Throwable, including IOException, is rethrown unchanged; try-with-resources has
            // already closed the stream by then.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
