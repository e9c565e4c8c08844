package iconvectors

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.Check
import androidx.compose.ui.graphics.vector.ImageVector
import icons.IconSet

/** The check mark shown on a journey step's status indicator, in the given style. */
fun stepStatusIcon(style: IconSet): ImageVector = when (style) {
    IconSet.FILLED -> Icons.Filled.Check
    IconSet.OUTLINED -> Icons.Outlined.Check
}
