/*
 * Holds one day of a reading plan. Name and description are fixed by the constructor, and the read
 * flag, mapped from the was_read key, is the only value a caller can change afterwards.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReadingPlanDaily implements Serializable {

    public static final String fields = "id,day,verse,name,wasRead,description";

    private final String name;
    private final String description;
    private Long id;
    private Long day;
    private String verse;
    @SerializedName("was_read")
    private boolean wasRead;

    public ReadingPlanDaily(String name, String description) {
        this.name = name;
        this.description = description;
    }

    public Long getDay() {
        return day;
    }

    public String getDescription() {
        return description;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getVerse() {
        return verse;
    }

    /**
     * Boxes the primitive flag, so this never returns null.
     */
    public Boolean getWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }
}
