package event

import app.event.model.EventCategory
import app.mapper.Mapper
import br.com.velrerix.data.network.model.event.EventCategoryResponse

/** Maps an event category; missing texts become empty and a missing blacklist flag false. */
class EventCategoryMapper : Mapper<EventCategoryResponse, EventCategory> {
    override fun map(input: EventCategoryResponse): EventCategory = EventCategory(
        input.id,
        input.resourceUri ?: "",
        input.title ?: "",
        input.image ?: "",
        input.mainColor ?: "",
        input.onBlacklist ?: false,
    )
}
