package shapes

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** Corner shapes of small status markers. */
object CornerSizes {
    /** A round marker, as a step's status indicator. */
    fun indicatorShape(): Shape = CircleShape
}
