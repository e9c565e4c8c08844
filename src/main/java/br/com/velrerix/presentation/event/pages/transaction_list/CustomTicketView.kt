/*
 * Gives a view a ticket-shaped outline: CustomTicketView returns a TicketShaper to its ViewShaper
 * base, and getPath builds one closed path for the given width and height. The path goes clockwise
 * from the top edge, with rounded corners and a round notch cut into each side edge at two-thirds
 * of the height.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import android.content.Context
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.example.denais.viewshaper.shapedlayout.ViewShaper
import com.example.denais.viewshaper.shapedlayout.PathShaper

class CustomTicketView
    /**
     * Generates the one-, two- and three-argument constructors, so the view can also be inflated
     * from XML layouts.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : ViewShaper(context, attrs, defStyleAttr) {
        override fun getShaper(): PathShaper? {
            return TicketShaper()
        }

        private class TicketShaper : PathShaper {
            override fun getPath(
                w: Int,
                h: Int,
            ): Path {
                // These are raw pixel values with no density scaling. radius is the side of each
                // corner's bounding square, so corners curve with a 10px radius, and notchRadium
                // matches that, so the start point meets the end of the top-left arc.
                val radius = 20f
                val notchRadium = 10
                val holeRadius = 20f
                val width = (w - 0).toFloat()
                val height = (h - 0).toFloat()
                val path = Path()
                path.fillType = Path.FillType.WINDING
                // arcTo without a move flag draws a straight line from the current point to each
                // arc's start, and these joins form the straight edges.
                path.moveTo((0 + notchRadium).toFloat(), 0f) // Start

                // Top right corner
                path.arcTo(
                    RectF(
                        width - radius,
                        0f,
                        width,
                        0 + radius,
                    ),
                    270f,
                    90f,
                )

                // Right notch
                val rightNotchTopHalf = ((height / 3) * 2 - holeRadius) - 0
                // Both notches use these bounds, so with h = 300 each notch oval spans y from 180
                // to 220, centred at 200.
                val rightNotchBottomHalf = ((height / 3) * 2 + holeRadius) - 0

                // Angles run clockwise from the positive x axis. Starting at 270, the oval's top,
                // a negative sweep runs counterclockwise through its leftmost point at width − 20,
                // so the notch bites into the view.
                path.arcTo(
                    RectF(
                        width - holeRadius,
                        rightNotchTopHalf,
                        width + holeRadius,
                        rightNotchBottomHalf,
                    ),
                    270f,
                    -270f,
                )

                // bottom right corner
                path.arcTo(
                    RectF(
                        width - radius,
                        height - radius,
                        width,
                        height,
                    ),
                    0f,
                    90f,
                )

                // bottom left corner
                path.arcTo(
                    RectF(
                        0f,
                        height - radius,
                        0 + radius,
                        height,
                    ),
                    90f,
                    90f,
                )

                // left notch
                path.arcTo(
                    RectF(
                        0 - holeRadius,
                        rightNotchTopHalf,
                        0 + holeRadius,
                        rightNotchBottomHalf,
                    ),
                    90f,
                    -270f,
                )

                // top left corner
                path.arcTo(
                    RectF(
                        0f,
                        0f,
                        0 + radius,
                        0 + radius,
                    ),
                    180f,
                    90f,
                )

                // Closes the shape with a line from the end of the top-left arc back to the start
                // at (10, 0).
                path.close()
                return path
            }
        }
    }
