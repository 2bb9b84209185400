/*
 * One saved search entry with an id, a keyword and a time, all readable and writable through
 * getters, setters and two constructors. The id is a boxed Long, so it can be null, unlike the
 * string ids elsewhere in these entities. searchtime is kept as a string, so ordering entries by
 * it compares text, not times.
 */
package com.velridor.tsyt.entity;

/**
 * Search history (greenDAO table SEARCH_HISTORY)
 */
public class SearchHistory {
    private Long id;
    private String keyword;
    private String searchtime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getSearchtime() {
        return searchtime;
    }

    public void setSearchtime(String searchtime) {
        this.searchtime = searchtime;
    }

    /**
     * The no-argument constructor leaves all fields null, and the setters can fill them in
     * afterwards.
     */
    public SearchHistory() {
    }

    public SearchHistory(Long id, String keyword, String searchtime) {
        this.id = id;
        this.keyword = keyword;
        this.searchtime = searchtime;
    }
}
