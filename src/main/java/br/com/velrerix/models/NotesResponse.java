package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's annotations ({@code /api/v1/velrerix_user_annotations/}), all in one page.
 */
public class NotesResponse {
    @SerializedName("meta")
    public Meta meta;

    @SerializedName("objects")
    public List<Note> notes;
}
