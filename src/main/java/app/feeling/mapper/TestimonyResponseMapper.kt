/*
 * Converts a testimony read from the network into the app's FeelingTestimonyRequest. The network
 * type is the same TestimonyRequest class, imported under the alias TestimonyResponse.
 */
package app.feeling.mapper

import app.mapper.Mapper
import app.state.FeelingTestimonyRequest
import br.com.velrerix.data.network.model.feeling.TestimonyRequest as TestimonyResponse

class TestimonyResponseMapper() : Mapper<TestimonyResponse, FeelingTestimonyRequest> {

    override fun apply(input: TestimonyResponse): FeelingTestimonyRequest {
        return toEntity(input)
    }

    fun toEntity(input: TestimonyResponse): FeelingTestimonyRequest {
        // The description is copied as is, so a null stays null here.
        return FeelingTestimonyRequest(
            id = input.id,
            description = input.description,
            hasWhatsapp = input.hasWhatsapp
        )
    }
}
