/*
 * Holds one reading plan whose fields are filled from JSON keys through Gson annotations, along
 * with its progress counters and an optional paged list of daily readings. Callers change the read
 * count with plusOneRead or lessOneRead. Only getRecalculatedPercentRead brings percentRead back
 * in line with those counters, and it stores the result for later getPercentRead calls.
 * getSmallGroups turns the plain list of group names into SmallGroup objects each time it is
 * called.
 */
package br.com.velrerix.models;

import br.com.velrerix.data.network.model.base.PagedListResponse;
import br.com.velrerix.domain.model.smallgroup.SmallGroup;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReadingPlan implements Serializable {

    /**
     * Comma-separated JSON names of the list-level members; fields_detail extends this list with
     * the description and daily readings members.
     */
    public static final String fields = "id,name,image,resource_uri,percentage_read,exclusive_content,total_read,total_readings,small_groups_names";
    public static final String fields_detail = fields + ",description,readings";

    private Long id;
    @SerializedName("image")
    private String imgUri;
    private String name;
    @SerializedName("percentage_read")
    private int percentRead;
    @SerializedName("resource_uri")
    private String resourceUri;
    @SerializedName("small_groups_names")
    private List<String> smallGroupsNames;
    @SerializedName("total_read")
    private int totalRead;
    @SerializedName("total_readings")
    private int totalReadings;
    private String description;
    @SerializedName("readings")
    private PagedListResponse<ReadingPlanDaily> dailyReadings;
    @SerializedName("exclusive_content")
    private Boolean isExclusiveContent;

    public PagedListResponse<ReadingPlanDaily> getDailyReadings() {
        return dailyReadings;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getExclusiveContent() {
        return isExclusiveContent;
    }

    public Long getId() {
        return id;
    }

    public String getImgUri() {
        return imgUri;
    }

    public String getName() {
        return name;
    }

    public int getPercentRead() {
        return percentRead;
    }

    /**
     * Turns totalRead over totalReadings into a rounded percentage and overwrites percentRead with
     * it. For example, 3 of 8 gives 37.5, which rounds to 38. If totalReadings is 0, the float
     * division yields NaN or Infinity, which Math.round turns into 0 or Integer.MAX_VALUE.
     */
    public int getRecalculatedPercentRead() {
        percentRead = Math.round(((float) totalRead / (float) totalReadings * 100f));
        return percentRead;
    }

    public String getResourceUri() {
        return resourceUri;
    }

    /**
     * Builds a new list on every call, with one SmallGroup per name and every other constructor
     * argument null; a null or empty name list gives an empty list.
     */
    public List<SmallGroup> getSmallGroups() {
        List<SmallGroup> smallGroups = new ArrayList<>();
        if (smallGroupsNames != null && !smallGroupsNames.isEmpty()) {
            for (int i = 0; i < smallGroupsNames.size(); i++) {
                smallGroups.add(new SmallGroup(null, smallGroupsNames.get(i), null, null));
            }
        }
        return smallGroups;
    }

    public int getTotalRead() {
        return totalRead;
    }

    public int getTotalReadings() {
        return totalReadings;
    }

    /**
     * Neither counter method checks bounds or updates percentRead.
     */
    public void lessOneRead() {
        totalRead--;
    }

    public void plusOneRead() {
        totalRead++;
    }

    public void setPercentRead(int percentRead) {
        this.percentRead = percentRead;
    }
}
