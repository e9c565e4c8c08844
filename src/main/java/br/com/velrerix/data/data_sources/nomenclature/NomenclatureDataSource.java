/*
 * Declares a synchronous getter and setter for the nomenclatures update time, held as a long.
 */
package br.com.velrerix.data.data_sources.nomenclature;

public interface NomenclatureDataSource {

    void setNomenclaturesUpdateTime(long updateTime);

    long getNomenclaturesUpdateTime();

}
