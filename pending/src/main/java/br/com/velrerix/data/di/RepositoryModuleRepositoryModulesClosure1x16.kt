package br.com.velrerix.data.di

import br.com.velrerix.data.data_sources.EventDataSource
import br.com.velrerix.data.repository.EventRepositoryImpl
import event.EventAddressMapper
import event.EventPriceMapper
import event.EventResponseMapper
import event.EventTicketAmountMapper
import event.EventTicketBuyerInfoMapper
import event.EventTicketCategoryMapper
import event.EventTicketDetailsMapper
import app.event.mapper.EventTicketInfoFieldChoiceResponseMapper
import app.event.mapper.EventTicketInfoFieldFileRequestMapper
import event.EventTicketInfoFieldFileResponseMapper
import app.event.mapper.EventTicketInfoFieldQuestionResponseMapper
import app.event.mapper.EventTicketInfoFieldResponseMapper
import app.event.mapper.EventTicketResponseMapper
import app.event.mapper.EventTicketTransactionResponseMapper
import app.event.mapper.EventTicketTypeResponseMapper
import app.event.mapper.EventTicketUserResponseMapper
import event.EventTransactionInputMapper
import app.event.mapper.EventTransactionRequestMapper
import app.event.mapper.EventTransactionRequestResponseMapper
import app.event.mapper.EventTransactionResponseMapper
import app.event.mapper.EventTransactionTicketAdditionalInfoRequestMapper
import app.event.mapper.EventTransactionTicketRequestMapper
import app.mapper.ListMapper
import app.mapper.NullableListMapper
import app.mapper.NullableMapper
import networkmappers.MetaMapper
import networkmappers.PagedListMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import payment.PaymentDataResponseMapper
import app.payment.mapper2.PaymentDataRequestMapper
import app.payment.mapper2.PaymentOptionMapper
import app.api.EventRepository

/**
 * Definition file for EventRepositoryImpl.
 *
 * Koin definition.
 */
internal object RepositoryModuleRepositoryModulesClosure1x16 : (Scope, ParametersHolder) -> EventRepository {
    /**
     * The remote data source is looked up by the EventDataSource interface, so the declaration for
     * it must stay bound to that type.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): EventRepository =
        EventRepositoryImpl(
            remoteDataSource = scope.get<EventDataSource>(),
            pagedEventListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper =
                                EventResponseMapper(
                                    addressMapper = NullableListMapper(modelMapper = EventAddressMapper()),
                                    ticketDetailsMapper = NullableListMapper(modelMapper = EventTicketDetailsMapper()),
                                    ticketTypeMapper = NullableListMapper(modelMapper = EventTicketTypeResponseMapper()),
                                    priceMapper = NullableListMapper(modelMapper = EventPriceMapper()),
                                    paymentMapper = NullableMapper(
                                        PaymentOptionMapper()
                                    ),
                                    ticketInfoFieldMapper = NullableListMapper(
                                        EventTicketInfoFieldResponseMapper(
                                            fieldQuestionMapper = NullableMapper(
                                                EventTicketInfoFieldQuestionResponseMapper(
                                                    fieldChoiceListMapper = NullableListMapper(
                                                        EventTicketInfoFieldChoiceResponseMapper()
                                                    )
                                                )
                                            )
                                        )
                                    )
                                ),
                        ),
                ),
            eventMapper =
                EventResponseMapper(
                    addressMapper = NullableListMapper(modelMapper = EventAddressMapper()),
                    ticketDetailsMapper = NullableListMapper(modelMapper = EventTicketDetailsMapper()),
                    ticketTypeMapper = NullableListMapper(modelMapper = EventTicketTypeResponseMapper()),
                    priceMapper = NullableListMapper(modelMapper = EventPriceMapper()),
                    paymentMapper = NullableMapper(
                        PaymentOptionMapper()
                    ),
                    ticketInfoFieldMapper = NullableListMapper(
                        EventTicketInfoFieldResponseMapper(
                            fieldQuestionMapper = NullableMapper(
                                EventTicketInfoFieldQuestionResponseMapper(
                                    fieldChoiceListMapper = NullableListMapper(
                                        EventTicketInfoFieldChoiceResponseMapper()
                                    )
                                )
                            )
                        )
                    )
                ),
            pagedEventTicketBuyerInfoListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper = EventTicketBuyerInfoMapper(),
                        )
                ),
            fileRequestMapper = EventTicketInfoFieldFileRequestMapper(),
            transactionInputMapper = EventTransactionInputMapper(),
            pagedEventTicketListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper =
                                EventTicketResponseMapper(
                                    userMapper = NullableMapper(modelMapper = EventTicketUserResponseMapper()),
                                    ticketTypeMapper = NullableMapper(modelMapper = EventTicketTypeResponseMapper()),
                                    categoryMapper = NullableMapper(
                                        modelMapper = EventTicketCategoryMapper(
                                            amountMapper = NullableMapper(
                                                modelMapper = EventTicketAmountMapper()
                                            )
                                        )
                                    ),
                                    transactionMapper = NullableMapper(
                                        modelMapper = EventTicketTransactionResponseMapper()
                                    )
                                )
                        ),
                ),
            eventRequestMapper =
                EventTransactionRequestMapper(
                    requestTicketMapper =
                        ListMapper(
                            EventTransactionTicketRequestMapper(
                                additionalInfoMapper =
                                    ListMapper(
                                        EventTransactionTicketAdditionalInfoRequestMapper()
                                    )
                            )
                        ),
                    paymentRequestMapper = NullableMapper(modelMapper = PaymentDataRequestMapper())
                ),
            fileResponseMapper =
                EventTicketInfoFieldFileResponseMapper(
                    fieldChoiceMapper =
                        NullableMapper(
                            modelMapper = EventTicketInfoFieldChoiceResponseMapper(),
                        ),
                ),
            eventRequestResponseMapper =
                EventTransactionRequestResponseMapper(
                    paymentDataResponseMapper = PaymentDataResponseMapper()
                ),
            pagedTransactionListMapper =
                PagedListMapper(
                    metaMapper = MetaMapper(),
                    listMapper =
                        NullableListMapper(
                            modelMapper =
                                EventTransactionResponseMapper(
                                    categoryMapper =
                                        NullableMapper(
                                            modelMapper =
                                                EventTicketCategoryMapper(
                                                    amountMapper = NullableMapper(modelMapper = EventTicketAmountMapper()),
                                                ),
                                        ),
                                    ticketListMapper =
                                        NullableListMapper(
                                            EventTicketResponseMapper(
                                                userMapper = NullableMapper(modelMapper = EventTicketUserResponseMapper()),
                                                ticketTypeMapper = NullableMapper(modelMapper = EventTicketTypeResponseMapper()),
                                                categoryMapper = NullableMapper(
                                                    modelMapper = EventTicketCategoryMapper(
                                                        amountMapper = NullableMapper(
                                                            modelMapper = EventTicketAmountMapper()
                                                        )
                                                    )
                                                ),
                                                transactionMapper = NullableMapper(
                                                    modelMapper = EventTicketTransactionResponseMapper()
                                                )
                                            )
                                        ),
                                    paymentMapper =
                                        PaymentDataResponseMapper(),
                                ),
                        ),
                ),
        )
}
