/*
 * Adds a magnifying-glass icon to Icons.Filled as a lazily built vector. The getter returns the
 * cached instance if one exists. Otherwise it builds two subpaths in a 24-unit viewport that maps
 * one unit to one dp, caches the result and returns it. The two subpaths together form a ring with
 * a diagonal handle.
 */
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.Dp

/**
 * Null until the first read of the getter, then holds the built vector for all later reads.
 */
private var searchCache: ImageVector? = null

public val Icons.Filled.Search: ImageVector
    get() {
        val existing = searchCache
        if (existing != null) {
            return existing
        }
        return ImageVector.Builder(
            name = "Filled.Search",
            defaultWidth = Dp(24.0f),
            defaultHeight = Dp(24.0f),
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            val pathFillType = DefaultFillType
            val fill = SolidColor(Color.Black)
            val strokeLineCap = StrokeCap.Butt
            val strokeLineJoin = StrokeJoin.Bevel
            val pathBuilder = PathBuilder()
            // The first subpath traces the lens outline, a circle of radius 6.5 centred at
            // (9.5,9.5), joined to a handle whose far end runs from (19,20.49) to (20.49,19).
            pathBuilder.moveTo(15.5f, 14.0f)
            pathBuilder.horizontalLineToRelative(-0.79f)
            pathBuilder.lineToRelative(-0.28f, -0.27f)
            pathBuilder.curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
            pathBuilder.curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
            pathBuilder.reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
            pathBuilder.reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
            pathBuilder.curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
            pathBuilder.lineToRelative(0.27f, 0.28f)
            pathBuilder.verticalLineToRelative(0.79f)
            pathBuilder.lineToRelative(5.0f, 4.99f)
            pathBuilder.lineTo(20.49f, 19.0f)
            pathBuilder.lineToRelative(-4.99f, -5.0f)
            pathBuilder.close()
            // Inner circle of radius 4.5 around the same centre. It is drawn in the opposite
            // direction to the outer circle, so the default non-zero fill rule leaves it empty and
            // the lens renders as a ring.
            pathBuilder.moveTo(9.5f, 14.0f)
            pathBuilder.curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
            pathBuilder.reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
            pathBuilder.reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
            pathBuilder.reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
            pathBuilder.close()
            // Only the fill is drawn, because stroke is null.
            addPath(
                pathBuilder.nodes,
                pathFillType,
                "",
                fill,
                1.0f,
                null,
                1.0f,
                1.0f,
                strokeLineCap,
                strokeLineJoin,
                1.0f,
            )
        }.build().also {
            searchCache = it
        }
    }
