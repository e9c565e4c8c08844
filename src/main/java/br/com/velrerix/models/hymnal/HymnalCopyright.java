package br.com.velrerix.models.hymnal;

import java.io.Serializable;

/**
 * The authors of each part of a hymn.
 */
public class HymnalCopyright implements Serializable {
    /**
     * With no SerializedName annotations, the JSON keys must match these field names exactly.
     */
    private String lyrics;
    private String music;
    private String arrangement;
    private String adaptation;
    private String harmonization;
    private String metrification;
    private String transcription;
    private String translation;

    public String getLyrics() {
        return lyrics;
    }

    public String getMusic() {
        return music;
    }

    public String getArrangement() {
        return arrangement;
    }

    public String getAdaptation() {
        return adaptation;
    }

    public String getHarmonization() {
        return harmonization;
    }

    public String getMetrification() {
        return metrification;
    }

    public String getTranscription() {
        return transcription;
    }

    public String getTranslation() {
        return translation;
    }
}
