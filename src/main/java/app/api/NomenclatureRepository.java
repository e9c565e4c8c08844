package app.api;

import br.com.velrerix.domain.model.nomeclature.NomenclatureType;
import kotlin.coroutines.Continuation;

public interface NomenclatureRepository {

    /**
     * Both calls suspend and report their results through the continuation.
     */
    Object getNomenclature(NomenclatureType nomenclatureType, Continuation continuation);

    Object getNomenclatureTypes(Continuation continuation);
}
