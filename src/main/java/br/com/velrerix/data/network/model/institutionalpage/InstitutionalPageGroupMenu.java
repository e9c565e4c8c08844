/*
 * Gson-mapped menu entry for institutional pages that forms a tree: each entry may hold a page, a
 * group_page value and child entries of the same type. The children list comes from the chields
 * JSON key or from addSubMenu, which creates the list on first use. hasSubMenu treats both a null
 * list and an empty list as no children.
 */
package br.com.velrerix.data.network.model.institutionalpage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InstitutionalPageGroupMenu implements Serializable {

    @SerializedName("id")
    private Long id;
    @SerializedName("title")
    private String title;
    @SerializedName("page")
    private InstitutionalPage page;
    /**
     * The field name differs from its JSON key, which is group_page.
     */
    @SerializedName("group_page")
    private String resourceUri;
    @SerializedName("chields")
    private List<InstitutionalPageGroupMenu> subMenu;

    public InstitutionalPageGroupMenu() {
    }

    //region public methods
    public void addSubMenu(InstitutionalPageGroupMenu groupMenu) {
        // Creates the list when subMenu was never set.
        if (subMenu == null) {
            subMenu = new ArrayList<>();
        }
        subMenu.add(groupMenu);
    }
    //endregion

    //region getters
    public Long getId() {
        return id;
    }

    public InstitutionalPage getPage() {
        return page;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    public List<InstitutionalPageGroupMenu> getSubMenu() {
        return subMenu;
    }

    public String getTitle() {
        return title;
    }
    //endregion

    public boolean hasSubMenu() {
        return subMenu != null && !subMenu.isEmpty();
    }
}
