/*
 * Serializable note whose identity is its id alone: equals and hashCode both ignore the text.
 * isToInsert treats a non-positive id as not yet stored. Two transient flags track whether the
 * note needs updating and whether it was inserted.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class Note implements Serializable
{
    private final Long id;
    private String text;
    @Expose(serialize = false, deserialize = false)
    private boolean isToUpdate;
    @Expose(serialize = false, deserialize = false)
    private boolean wasInserted;

    /**
     * Leaves the id null, so isToInsert returns false for this note.
     */
    public Note(String text) {
        this(null, text);
    }

    public Note(Long id, String text)
    {
        this.id = id;
        this.text = text;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) {
            return true;
        } else if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Note note = (Note) o;

        // Two notes with null ids are equal whatever their text, and a note with an id never
        // equals one without.
        return id != null ? id.equals(note.id) : note.id == null;
    }

    public Long getId()
    {
        return id;
    }

    public String getText()
    {
        return text;
    }

    @Override
    public int hashCode()
    {
        // Consistent with equals: every note with a null id hashes to 0.
        return id != null ? id.hashCode() : 0;
    }

    /**
     * True for an id of 0 or less, such as 0 or -3. False for a null or positive id.
     */
    public boolean isToInsert() {
        return id != null && id <= 0;
    }

    public boolean isToUpdate() {
        return isToUpdate;
    }

    public void setText(String text)
    {
        this.text = text;
    }

    public void setToUpdate(boolean toUpdate) {
        isToUpdate = toUpdate;
    }

    public void setWasInserted(boolean wasInserted) {
        this.wasInserted = wasInserted;
    }

    public boolean wasInserted() {
        return wasInserted;
    }
}
