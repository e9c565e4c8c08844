package br.com.velrerix

import android.app.Activity
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Modifier

/** A device starts only the activities the manifest declares: every activity class of the build resolves through the package manager. */
@RunWith(RobolectricTestRunner::class)
class ManifestTest {
    @Test
    fun everyActivityOfTheBuildIsDeclared() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The build's classes, read with the plain class loader (not Robolectric's) so that none is instrumented or initialised.
        val loader = ClassLoader.getSystemClassLoader()
        val appClass = "br/com/velrerix/VelreRixApp.class"
        val classes = File(File(loader.getResource(appClass).toURI()).path.removeSuffix(appClass))
        val activity = loader.loadClass(Activity::class.java.name)
        val activities = classes.walk().filter { it.name.endsWith(".class") }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { name ->
                val type = runCatching { Class.forName(name, false, loader) }.getOrNull()
                type != null && activity.isAssignableFrom(type) && !Modifier.isAbstract(type.modifiers)
            }.toList()

        assertTrue(activities.contains("br.com.velrerix.activities.SplashActivity"))
        val undeclared = activities.filter { app.packageManager.resolveActivity(Intent().setClassName(app, it), 0) == null }
        assertEquals(emptyList<String>(), undeclared)
    }
}
