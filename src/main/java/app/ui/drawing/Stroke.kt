package app.ui.drawing

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

/**
 * Stroke drawing style with the following parameters:
 *
 * @param width Stroke width
 *
 * @param miter Miter value used for joins
 *
 * @param cap [androidx.compose.ui.graphics.StrokeCap] applied to the stroke
 *
 * @param join [androidx.compose.ui.graphics.StrokeJoin] applied to the stroke
 *
 * @param pathEffect Optional effect applied to the stroked path
 */
class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: StrokeCap = defaultCap,
    val join: StrokeJoin = defaultJoin,
    val pathEffect: PathEffect? = null
) : DrawStyle() {
    /**
     * Equality is by value over all five parameters, so two separately built strokes with the same
     * settings compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Stroke) return false

        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false

        return true
    }

    /**
     * Combines the same fields that equals compares, keeping equal strokes at equal hash codes; a
     * null pathEffect contributes zero.
     */
    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap.hashCode()
        result = 31 * result + join.hashCode()
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Stroke(width=$width, miter=$miter, cap=$cap, join=$join, pathEffect=$pathEffect)"
    }

    companion object {
        /**
         * Defaults for cap and join are taken once from the companion factories and shared by
         * every Stroke built without explicit values.
         */
        val defaultCap: StrokeCap = StrokeCap.Butt
        private val defaultJoin: StrokeJoin = StrokeJoin.Miter
    }
}
