package br.com.velrerix.domain.model.nomeclature;

/**
 * Enum that represents the types of nomenclatures.
 */
public enum NomenclatureType {
    /**
     * UNKNOWN covers any nomenclature type not listed here.
     */
    AUXILIARY,
    CELL,
    CELL_LEADER,
    MATERIAL,
    NETWORK,
    NETWORK_SUPERVISOR,
    SUPERVISOR,
    UNKNOWN,
}
