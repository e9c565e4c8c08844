/*
 * Paging metadata with limit, offset, total count and next/previous links. hasNext decides whether
 * a next page exists, and getNextOffset pulls the numeric offset out of the next link so the
 * caller can request that page.
 */
package br.com.velrerix.models;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang.StringUtils;

public class Meta {
    private Long limit;
    private String next;
    private Long offset;
    private String previous;
    @SerializedName("total_count")
    private Long totalCount;

    public Long getLimit() {
        return limit;
    }

    public String getNext() {
        return next;
    }

    /**
     * Returns null when there is no next link, so a caller can stop paging on null.
     */
    public Long getNextOffset() {
        if (!hasNext()) return null;

        // Takes everything after "offset=", which is seven characters long. For
        // "...?limit=20&offset=40&format=json" this gives "40&format=json".
        String offset = StringUtils.substring(next, next.indexOf("offset=") + 7);
        // Cuts at the first "&" so later parameters are dropped, leaving "40" in the example,
        // which becomes 40L.
        if (StringUtils.contains(offset, "&"))
            offset = StringUtils.substring(offset, 0, offset.indexOf("&"));
        return Long.valueOf(offset);
    }

    public Long getOffset() {
        return offset;
    }

    public String getPrevious() {
        return previous;
    }

    public Long getTotalCount() {
        return totalCount;
    }

    /**
     * Blank counts as absent, so a null, empty or whitespace-only next link means there is no next
     * page.
     */
    public boolean hasNext() {
        return StringUtils.isNotBlank(next);
    }

    public void setLimit(Long aLimit) {
        limit = aLimit;
    }

    public void setNext(String aNext) {
        next = aNext;
    }

    public void setOffset(Long aOffset) {
        offset = aOffset;
    }

    public void setPrevious(String aPrevious) {
        previous = aPrevious;
    }

    public void setTotalCount(Long aTotalCount) {
        totalCount = aTotalCount;
    }
}
