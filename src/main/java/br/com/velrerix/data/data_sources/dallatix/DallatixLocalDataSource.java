package br.com.velrerix.data.data_sources.dallatix;

import java.util.List;

/**
 * Elements are plain Objects, so callers must cast the elements they read.
 */
public interface DallatixLocalDataSource {

    void setDallatixList(List<Object> dallatixList);

    List<Object> getDallatixList();
}
