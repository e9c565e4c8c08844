/*
 * Declares suspending lookups and batch writes for nomenclature rows: fetch one row by its field
 * value, or store many rows at once.
 */
package data.db;

import nomenclature.NomenclatureEntity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NomenclatureDao {
    Object getByField(String field, Continuation<? super NomenclatureEntity> continuation);

    Object insertAll(NomenclatureEntity[] nomenclatureResponses, Continuation<? super Unit> continuation);
}
