package classnames

import app.markers.QualifierMarker as PrimaryMarker
import app.markers.ScopeMarker as SecondaryMarker

object ClassNames {
    /**
     * canonicalName is null for local or anonymous classes; the cast would then throw on first
     * access.
     */
    val firstName: String = PrimaryMarker::class.java.canonicalName as String
    val secondName: String = SecondaryMarker::class.java.canonicalName as String
}
