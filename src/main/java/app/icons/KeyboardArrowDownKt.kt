/*
 * Adds a down-pointing chevron icon to Icons.Filled as a lazily built vector. The getter returns
 * the cached vector if one exists; otherwise it builds one 24-unit filled path, stores the result
 * and returns it, so later reads reuse that instance.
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
 * Null until the first read of the getter, then set to the built vector.
 */
private var keyboardArrowDownCache: ImageVector? = null

public val Icons.Filled.KeyboardArrowDown: ImageVector
    get() {
        val existing = keyboardArrowDownCache
        if (existing != null) {
            return existing
        }
        return ImageVector.Builder(
            name = "Filled.KeyboardArrowDown",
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
            // Traced: (7.41,8.59) to (12,13.17), (16.59,8.59), (18,10), (12,16), (6,10), then back
            // to (7.41,8.59), a closed downward chevron.
            pathBuilder.moveTo(7.41f, 8.59f)
            pathBuilder.lineTo(12.0f, 13.17f)
            pathBuilder.lineToRelative(4.59f, -4.58f)
            pathBuilder.lineTo(18.0f, 10.0f)
            pathBuilder.lineToRelative(-6.0f, 6.0f)
            pathBuilder.lineToRelative(-6.0f, -6.0f)
            pathBuilder.lineToRelative(1.41f, -1.41f)
            pathBuilder.close()
            // Stroke is null, so only the black fill is drawn; the cap, join and width arguments
            // do not change the output.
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
            keyboardArrowDownCache = it
        }
    }
