/*
 * Declares a synchronous store for a feeling text and a feeling index, each with a getter and a
 * setter.
 */
package br.com.velrerix.data.data_sources.feeling;

public interface FeelingLocalDataSource {

    String getFeelingText();

    void setFeelingText(String text);

    int getFeelingIndex();

    void setFeelingIndex(int index);
}
