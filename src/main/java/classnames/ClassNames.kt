/*
 * Exposes the canonical names of two marker classes, computed when the object first loads.
 */
package classnames

import app.markers.QualifierMarker
import app.markers.ScopeMarker

object ClassNames {
    val firstName: String = QualifierMarker::class.java.canonicalName as String
    val secondName: String = ScopeMarker::class.java.canonicalName as String
}
