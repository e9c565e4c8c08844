/*
 * Builds a KidCheckout from a KidCheckoutResponse by copying its id and resource URI and handing
 * the nested classroom and child to the injected sub-mappers.
 */
package kidsmapping

import app.mapper.Mapper
import br.com.velrerix.data.network.model.kids.KidCheckoutResponse
import br.com.velrerix.domain.model.kids.KidCheckout

/** A checked-in kid that may be checked out, with its classroom. */
class CheckInResponseMapper(
    private val childMapper: ChildMapper = ChildMapper(),
    private val classroomMapper: ClassroomMapper = ClassroomMapper(),
) : Mapper<KidCheckoutResponse, KidCheckout> {
    /**
     * A null classroom or child stays null, because ?.let keeps the sub-mappers from ever
     * receiving null.
     */
    override fun map(input: KidCheckoutResponse): KidCheckout =
        KidCheckout(
            id = input.id,
            classroom = input.classroom?.let { classroomMapper.map(it) },
            resourceUri = input.resourceUri,
            child = input.child?.let { childMapper.map(it) },
        )
}
