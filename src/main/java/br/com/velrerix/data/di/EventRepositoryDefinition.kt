/*
 * Builds an EventRepositoryImpl for Koin by resolving the event data source from the scope and
 * assembling every response and request mapper tree inline. Two local trees, eventMapper and
 * ticketMapper, are built first and then reused. eventMapper serves both single events and paged
 * event lists. ticketMapper serves paged tickets and the ticket lists nested in transactions.
 * Paged results pair MetaMapper with a NullableListMapper, while outgoing transaction requests go
 * through ListMapper. Each invoke creates fresh mapper instances, and EventDataSource is the only
 * type that must already be bound in the scope.
 */
package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.repository.EventRepositoryImpl
import event.EventCategoryMapper
import event.EventResponseMapper
import event.EventTicketBuyerInfoMapper
import event.EventTicketEventMapper
import app.event.mapper.EventTicketInfoFieldChoiceResponseMapper
import app.event.mapper.EventTicketInfoFieldFileRequestMapper
import event.EventTicketInfoFieldFileResponseMapper
import app.event.mapper.EventTicketInfoFieldQuestionResponseMapper
import app.event.mapper.EventTicketInfoFieldResponseMapper
import app.event.mapper.EventTicketResponseMapper
import app.event.mapper.EventTicketTransactionResponseMapper
import app.event.mapper.EventTicketTypeResponseMapper
import app.event.mapper.EventTicketUserResponseMapper
import app.event.mapper.EventTransactionRequestMapper
import app.event.mapper.EventTransactionRequestResponseMapper
import app.event.mapper.EventTransactionResponseMapper
import app.event.mapper.EventTransactionTicketAdditionalInfoRequestMapper
import app.event.mapper.EventTransactionTicketRequestMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import event.ThreeDSecureMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.payment.mapper2.PaymentDataRequestMapper
import app.payment.mapper2.PaymentOptionMapper
import app.api.EventRepository

/**
 * Definition file for EventRepositoryImpl.
 *
 * Koin definition.
 */
internal object EventRepositoryDefinition : (Scope, ParametersHolder) -> EventRepository {
    /**
     * The remote data source is looked up by the EventDataSource interface, so the declaration for
     * it must stay bound to that type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository {
        // Nested ticket types and ticket info fields, down to the question choices, go through
        // NullableListMapper, and the payment option goes through NullableMapper. The one instance
        // is passed both as eventResponseToEntityMapper and as the item mapper of the paged event
        // list, so any change here alters single and paged event results alike.
        val eventMapper =
            EventResponseMapper(
                ticketTypeMapper = NullableListMapper(modelMapper = EventTicketTypeResponseMapper()),
                paymentMapper = NullableMapper(
                    PaymentOptionMapper()
                ),
                ticketInfoFieldMapper = NullableListMapper(
                    EventTicketInfoFieldResponseMapper(
                        EventTicketInfoFieldQuestionResponseMapper(
                            NullableListMapper(
                                EventTicketInfoFieldChoiceResponseMapper()
                            )
                        )
                    )
                )
            )
        // The four arguments are positional and must keep the order of the
        // EventTicketResponseMapper constructor: user, ticket type, event, then transaction. This
        // instance is shared by the paged ticket list and by the ticket list inside
        // EventTransactionResponseMapper, so both results change together.
        // EventTicketTypeResponseMapper and EventTicketEventMapper are also created separately
        // elsewhere in this function, and those copies are not shared.
        val ticketMapper =
            EventTicketResponseMapper(
                EventTicketUserResponseMapper(),
                EventTicketTypeResponseMapper(),
                EventTicketEventMapper(),
                EventTicketTransactionResponseMapper()
            )
        // The transaction request tree uses ListMapper for tickets and their additional info, not
        // NullableListMapper, and wraps only the payment data in NullableMapper.
        // ThreeDSecureMapper is created once for the single transaction result and again inside
        // the paged transaction list. Keep the two consistent when swapping either one.
        return EventRepositoryImpl(
            remoteDataSource = scope.get<EventDataSource>(),
            pagedListEventResponseToEntityMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper = NullableListMapper(modelMapper = eventMapper),
                ),
            eventResponseToEntityMapper = eventMapper,
            pagedListEventCategoryResponseToEntityMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper = NullableListMapper(modelMapper = EventCategoryMapper()),
                ),
            eventTicketInfoFieldFileSubmitToRequestMapper = EventTicketInfoFieldFileRequestMapper(),
            eventTicketInfoFieldFileResponseToEntityMapper = EventTicketInfoFieldFileResponseMapper(),
            eventTicketResponseMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper = NullableListMapper(modelMapper = ticketMapper),
                ),
            eventTransactionInputToRequestMapper =
                EventTransactionRequestMapper(
                    ListMapper(
                        EventTransactionTicketRequestMapper(
                            ListMapper(
                                EventTransactionTicketAdditionalInfoRequestMapper()
                            )
                        )
                    ),
                    NullableMapper(modelMapper = PaymentDataRequestMapper())
                ),
            eventTransactionResponseToEntityMapper =
                EventTransactionRequestResponseMapper(ThreeDSecureMapper()),
            eventTransactionResponseToEntityListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper =
                                EventTransactionResponseMapper(
                                    NullableListMapper(ticketMapper),
                                    EventTicketEventMapper(),
                                    ThreeDSecureMapper(),
                                ),
                        ),
                ),
            eventTicketBuyerInfoResponseToEntityMapper = EventTicketBuyerInfoMapper(),
        )
    }
}
