package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A news item of the church: its page and the small groups it is meant for.
 */
public class News implements Serializable {

    @SerializedName("id")
    private int id;

    @SerializedName("page")
    private NewsPage page;

    @SerializedName("small_groups_names")
    private List<String> smallGroupsNames;

    public int getId() {
        return id;
    }

    public NewsPage getPage() {
        return page;
    }

    public List<String> getSmallGroupsNames() {
        return smallGroupsNames;
    }
}
