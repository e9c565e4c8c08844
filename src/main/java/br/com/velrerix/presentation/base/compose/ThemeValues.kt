/*
 * Builds the Material colours, type scale and shapes for the Compose theme, plus a Modifier for
 * clicks without a ripple. composeColors reads the palette from colour resources, so it must be
 * called during composition. The typography maps normal and bold weights to two bundled fonts.
 * noRippleClickable hands a NoRippleClickableFactory to composed, so each place that uses it keeps
 * its own remembered interaction source.
 */
package br.com.velrerix.presentation.base.compose

import androidx.compose.material.Colors
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import br.com.velrerix.comuvidaplena.R

/** The app palette (res/values colors) as Material colors. */
@Composable
fun composeColors(): Colors = lightColors(
    primary = colorResource(R.color.primary),
    primaryVariant = colorResource(R.color.primary_dark),
    onPrimary = colorResource(R.color.on_primary),
    secondary = colorResource(R.color.secondary),
    onSecondary = colorResource(R.color.on_secondary),
    background = colorResource(R.color.background),
    onBackground = colorResource(R.color.on_background),
    surface = colorResource(R.color.surface),
    onSurface = colorResource(R.color.on_surface),
    error = colorResource(R.color.error),
)

/** Material type scale in the app font. */
fun composeTypography(): Typography = Typography(
    defaultFontFamily = FontFamily(
        Font(R.font.circular_book, FontWeight.Normal),
        Font(R.font.circular_bold, FontWeight.Bold),
    ),
)

/**
 * Material's default shapes, left unchanged.
 */
fun composeShapes(): Shapes = Shapes()

/** Clickable without the ripple. */
@Suppress("UNCHECKED_CAST")
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    composed(factory = NoRippleClickableFactory(onClick) as @Composable Modifier.() -> Modifier)
