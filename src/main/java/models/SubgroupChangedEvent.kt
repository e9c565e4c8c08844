package models

/**
 * Posted on the default EventBus once the chosen subgroup (organisation) changed and its bundleId
 * was stored.
 */
class SubgroupChangedEvent
