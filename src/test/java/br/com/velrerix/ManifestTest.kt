/*
 * Finds every concrete Activity subclass among the build's compiled classes and checks that each
 * resolves through Robolectric's package manager. It then parses the manifests of the unpacked
 * library AARs and checks that each activity, service, receiver and provider they declare is known
 * under the app's package. On failure, the assertion lists the undeclared names.
 */
package br.com.velrerix

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier
import javax.xml.parsers.DocumentBuilderFactory

/**
 * A device starts only the activities the manifest declares: every activity class of the build resolves through the package manager,
 * and so does every component that Firebase's, WorkManager's and OneSignal's manifests declare (no manifest merger here).
 */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    @Test
    fun everyActivityOfTheBuildIsDeclared() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The build's classes, read with the plain class loader (not Robolectric's) so that none is instrumented or initialised.
        val loader = ClassLoader.getSystemClassLoader()
        // The app class's location on disk gives the root of the compiled classes: its path minus
        // the class's relative path.
        val appClass = "br/com/velrerix/VelreRixApp.class"
        val classes = File(File(loader.getResource(appClass).toURI()).path.removeSuffix(appClass))
        // Activity is loaded through the same system loader, because Robolectric's Activity is a
        // different Class object that isAssignableFrom would not match.
        val activity = loader.loadClass(Activity::class.java.name)
        // Each .class file path becomes a binary class name; nested classes keep their $ names.
        val activities = classes.walk().filter { it.name.endsWith(".class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { name ->
                val type = runCatching { Class.forName(name, false, loader) }.getOrNull()
                // Classes that fail to load are dropped, and so are abstract activities, since
                // they cannot be started.
                type != null && activity.isAssignableFrom(type) && !Modifier.isAbstract(type.modifiers)
            }.toList()

        // This guards against an empty scan: a wrong class directory would give an empty list, and
        // the next check would then pass trivially.
        assertTrue(activities.contains("br.com.velrerix.activities.SplashActivity"))
        // An explicit intent naming the class resolves only if the manifest declares that
        // activity.
        val undeclared = activities.filter { app.packageManager.resolveActivity(Intent().setClassName(app, it), 0) == null }
        assertEquals(emptyList<String>(), undeclared)
    }

    @Test
    fun theComponentsOfFirebaseWorkManagerAndOneSignalAreDeclared() {
        val pm = ApplicationProvider.getApplicationContext<android.app.Application>().packageManager
        // The libraries' own manifests, as the libs module unzips their AARs.
        val manifests = File("../libs/target/aars").listFiles()!!.filter { it.name.matches(Regex("(firebase-|transport-|work-runtime-|OneSignal-).*")) }
        // Only the direct children of the application element are read, each kept as its element
        // kind and android:name.
        val components = manifests.flatMap { aar ->
            val application = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(File(aar, "AndroidManifest.xml"))
                .getElementsByTagName("application").item(0)?.childNodes ?: return@flatMap emptyList()
            (0 until application.length).map { application.item(it) }.filter { it.nodeName in setOf("activity", "service", "receiver", "provider") }
                .map { it.nodeName to it.attributes.getNamedItem("android:name").nodeValue }
        }

        // This guards against an empty AAR list, which would let the check below pass with nothing
        // compared.
        assertTrue(components.contains("service" to "androidx.work.impl.background.systemjob.SystemJobService"))
        val undeclared = components.filter { (kind, name) ->
            val component = ComponentName("br.com.velrerix.comuvidaplena", name)
            // MATCH_DISABLED_COMPONENTS lets a component declared as disabled still be found.
            val flags = PackageManager.MATCH_DISABLED_COMPONENTS
            // The get*Info calls throw NameNotFoundException for an undeclared component, and
            // runCatching turns that into a failure.
            runCatching {
                when (kind) {
                    "activity" -> pm.getActivityInfo(component, flags)
                    "service" -> pm.getServiceInfo(component, flags)
                    "receiver" -> pm.getReceiverInfo(component, flags)
                    else -> pm.getProviderInfo(component, flags)
                }
            }.isFailure
        }
        assertEquals(emptyList<Pair<String, String>>(), undeclared)
    }
}
