/*
 * Wraps File construction, existence checks and length lookups in instance methods.
 */
package app.io;

import java.io.File;

/**
 * File helper.
 */
public class FileHelper {
   public boolean fileExists(File file) {
      return file.exists();
   }

   public File toFile(String path) {
      return new File(path);
   }

   public long fileLength(File file) {
      return file.length();
   }
}
