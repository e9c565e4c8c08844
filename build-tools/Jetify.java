import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Rewrites the support-library references of the libraries to androidx, as Gradle's jetifier does.
 * Usage (run in source-file mode with the jetifier-processor jars on the class path):
 *     java -cp 'jetifier/*' Jetify.java <folder>
 * Each .aar and .jar of the folder whose classes or XML name android.support is handed to jetifier
 * and replaced in place by its rewrite, except the androidx libraries themselves (those holding
 * androidx classes), which keep a few android.support names on purpose (media's MediaSessionCompat,
 * browser's custom-tabs AIDL, core's meta-data keys), as Gradle leaves them. Jetifier changes
 * nothing in an archive it has rewritten, so the next build leaves it as it is.
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = null;
        for (File lib : new File(args[0]).listFiles()) {
            String name = lib.getName();
            if (!(name.endsWith(".aar") || name.endsWith(".jar")) || !namesSupportLibrary(Files.newInputStream(lib.toPath()))) continue;
            if (processor == null) {
                processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                        false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
            }
            File out = new File(lib.getPath() + ".jetified");
            TransformationResult result = processor.transform2(Set.of(new FileMapping(lib, out)), false, true);
            if (result.getNumberOfLibsModified() > 0) {
                Files.move(out.toPath(), lib.toPath(), StandardCopyOption.REPLACE_EXISTING);
                System.out.println("jetified " + name);
            }
            Files.deleteIfExists(out.toPath());
        }
    }

    /** Whether a class or XML file of the archive (or of a jar inside it) names android.support, and no class is androidx's own. */
    private static boolean namesSupportLibrary(InputStream archive) throws IOException {
        boolean[] found = new boolean[2];
        scan(archive, found);
        return found[0] && !found[1];
    }

    /** Sets found[0] when a class or XML file names android.support, found[1] when a class is in androidx. */
    private static void scan(InputStream archive, boolean[] found) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(archive)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                if (name.endsWith(".jar")) {
                    scan(new ByteArrayInputStream(zip.readAllBytes()), found);
                } else if (name.endsWith(".class") || name.endsWith(".xml")) {
                    if (name.startsWith("androidx/") && name.endsWith(".class")) found[1] = true;
                    String text = new String(zip.readAllBytes(), StandardCharsets.ISO_8859_1);
                    if (text.contains("android/support/") || text.contains("android.support.")) found[0] = true;
                }
            }
        }
    }
}
