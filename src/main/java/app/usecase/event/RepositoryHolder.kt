/*
 * Only exposes the event repository it is built with, as a public property.
 */
package app.usecase.event

import app.api.EventRepository

class RepositoryHolder (val repository: EventRepository)
