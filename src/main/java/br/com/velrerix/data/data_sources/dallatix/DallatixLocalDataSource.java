package br.com.velrerix.data.data_sources.dallatix;

import java.util.List;

/**
 * Raw List with no element type, so callers must cast the elements they read.
 */
public interface DallatixLocalDataSource {

    void setDallatixList(List dallatixList);

    List getDallatixList();
}
