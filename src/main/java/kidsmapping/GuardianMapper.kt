package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.CheckRequest
import checkout.CheckoutPayload

/** One kid a guardian checks out: the classroom and the child's address. */
class GuardianMapper : Mapper<CheckoutPayload, CheckRequest> {
    override fun map(input: CheckoutPayload): CheckRequest =
        CheckRequest(classroomUri = input.classroomResourceUri, childUri = input.userResourceUri)
}
