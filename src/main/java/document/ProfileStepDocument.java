package document;

import java.util.HashMap;

/** One way of identifying the member in the document step (CPF and RG, or a foreign document). */
public interface ProfileStepDocument {
    /** The fields this document sends with the member update. */
    HashMap<String, ?> getFormData();

    /** True when filled in; throws the step's validation throwable naming the field that is not. */
    boolean validate();
}
