/*
 * Holds one GroupRepository in a public read-only property.
 */
package app.group.usecase

import app.api.GroupRepository

class GroupRepositoryHolder(
    val repository: GroupRepository
)
