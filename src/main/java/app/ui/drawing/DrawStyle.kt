package app.ui.drawing

/**
 * How a shape is drawn: the base of [Stroke]. Compose's own DrawStyle is sealed to its module, so
 * this package holds its own.
 */
abstract class DrawStyle
