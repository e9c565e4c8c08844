package resources

import android.content.Context

/**
 * Resolves the resource names that the menu definitions (res/raw/menu.json) give for titles and
 * icons; a name with no resource resolves to 0.
 */
object MenuResources {
    @JvmStatic
    fun getTitleResource(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "string", context.packageName)

    @JvmStatic
    fun getImageResource(context: Context, name: String): Int =
        context.resources.getIdentifier(name, "drawable", context.packageName)
}
