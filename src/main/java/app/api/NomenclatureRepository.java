/*
 * Resolves a Nomenclature for a NomenclatureType and refreshes a cache, both continuation-style.
 * Neither call wraps its answer in a Result.
 */
package app.api;

import app.nomenclature2.Nomenclature;
import br.com.velrerix.domain.model.nomeclature.NomenclatureType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NomenclatureRepository {

    Object getNomenclatureBy(NomenclatureType type, Continuation<? super Nomenclature> continuation);

    Object refreshCache(Continuation<? super Unit> continuation);
}
