/*
 * Converts the app's testimony state into the network TestimonyRequest, passing the id,
 * description and WhatsApp flag by position.
 */
package app.feeling.mapper

import app.mapper.Mapper
import app.state.FeelingTestimonyRequest
import br.com.velrerix.data.network.model.feeling.TestimonyRequest

class TestimonyRequestMapper() : Mapper<FeelingTestimonyRequest, TestimonyRequest> {

    override fun apply(input: FeelingTestimonyRequest): TestimonyRequest {
        return toRequest(input)
    }

    fun toRequest(input: FeelingTestimonyRequest): TestimonyRequest {
        // A null description is sent as an empty string.
        return TestimonyRequest(
            input.id,
            input.description ?: "",
            input.hasWhatsapp
        )
    }
}
