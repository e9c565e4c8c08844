package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of a list answer: its objects and the meta that locates the next page.
 */
public class BaseListResponse<T> {

    @SerializedName("meta")
    private Meta meta;

    @SerializedName("objects")
    private List<T> objects;

    public Meta getMeta() {
        return meta;
    }

    public List<T> getObjects() {
        return objects;
    }
}
