package app.group.usecase

import groups.GroupRepository

/**
 * Holds a repository so it can be passed around as one value.
 */
class GroupRepositoryHolder(
    val repository: GroupRepository
)
