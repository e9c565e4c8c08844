package br.com.velrerix.domain.model.nomeclature;

/**
 * Enum that represents the genders.
 */
public enum NomenclatureGender {
    /**
     * Genders used to pick nomenclature wording.
     */
    MALE,
    FEMALE,
}
