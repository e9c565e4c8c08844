/*
 * Describes one playable track identified by id, with a streaming URL and an optional local file
 * path set later through setUrlDisk. Equality and hash use only the id, so two instances with the
 * same id but different titles or URLs are equal. MusicPlayer reads isInDisk to choose between the
 * local path and the streaming URL.
 */
package br.com.velrerix.models.player;

import org.apache.commons.lang.StringUtils;

public class Audio {

    private String author;
    private String urlDisk;
    private final Integer id;
    private String title;
    private final String urlSource;
    private final String urlStreaming;

    public Audio(Integer id, String title, String author, String urlSource, String urlStreaming) {
        this.id = id;
        this.title = title;
        this.author = author;
        this.urlSource = urlSource;
        this.urlStreaming = urlStreaming;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Audio audio = (Audio) o;

        return id != null ? id.equals(audio.id) : audio.id == null;
    }

    public String getAuthor() {
        return author;
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlDisk() {
        return urlDisk;
    }

    public String getUrlSource() {
        return urlSource;
    }

    public String getUrlStreaming() {
        return urlStreaming;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    /**
     * True once a non-blank local path is set; clearing it with null sends MusicPlayer back to
     * streaming.
     */
    public boolean isInDisk() {
        return StringUtils.isNotBlank(urlDisk);
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlDisk(String urlDisk) {
        this.urlDisk = urlDisk;
    }

}
