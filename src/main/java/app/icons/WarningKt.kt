/*
 * Adds a warning-triangle icon to Icons.Filled as a lazily built vector. The getter reuses the
 * cached instance when present. Otherwise it builds three subpaths in a 24-unit viewport: a
 * triangle and two rectangles cut out of it. It then caches the result and returns it.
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
 * Null until the first read of the getter, then holds the built vector.
 */
private var warningCache: ImageVector? = null

public val Icons.Filled.Warning: ImageVector
    get() {
        val existing = warningCache
        if (existing != null) {
            return existing
        }
        return ImageVector.Builder(
            name = "Filled.Warning",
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
            // The outer triangle runs from (1,21) to (23,21) to (12,2).
            pathBuilder.moveTo(1.0f, 21.0f)
            pathBuilder.horizontalLineToRelative(22.0f)
            pathBuilder.lineTo(12.0f, 2.0f)
            pathBuilder.lineTo(1.0f, 21.0f)
            pathBuilder.close()
            // A 2 by 2 square spanning x 11 to 13 and y 16 to 18. It is drawn opposite to the
            // triangle's direction, so non-zero fill leaves it as a hole.
            pathBuilder.moveTo(13.0f, 18.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.verticalLineToRelative(-2.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineToRelative(2.0f)
            pathBuilder.close()
            // A 2 by 4 bar spanning y 10 to 14, cut out the same way; with the square above it
            // forms an exclamation mark.
            pathBuilder.moveTo(13.0f, 14.0f)
            pathBuilder.horizontalLineToRelative(-2.0f)
            pathBuilder.verticalLineToRelative(-4.0f)
            pathBuilder.horizontalLineToRelative(2.0f)
            pathBuilder.verticalLineToRelative(4.0f)
            pathBuilder.close()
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
            warningCache = it
        }
    }
