/*
 * Holds one Mapper, with unspecified type arguments, in a public read-only property.
 */
package app.group.usecase

import app.mapper.Mapper

class WelleLixHolder(
    val welleLixMapper: Mapper<*, *>
)
