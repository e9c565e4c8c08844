package addressform

/**
 * One way of filling the address step: by CEP lookup ([CepLookupState]) or typed in for a
 * country other than Brazil ([TextInputState]). [isValid] flags the missing fields and may throw
 * the step's address throwables; [fields] is what the step sends to the member update.
 */
interface CepLookup {
    val fields: HashMap<String, Any?>

    fun isValid(): Boolean
}
