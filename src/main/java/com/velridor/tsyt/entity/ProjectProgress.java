/*
 * One entry in a project's progress timeline. It carries a date split into year, month and day
 * strings, an introduction, image links and an is_futrue marker. It implements MultiItemEntity
 * from BaseRecyclerViewAdapterHelper, so the list adapter picks its row layout from getItemType.
 */
package com.velridor.tsyt.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 项目进展
 */
public class ProjectProgress implements MultiItemEntity {
    private String id;
    private String pro_id;
    private String year;
    private String month;
    private String day;
    private String introduction;
    private List<String> images;
    /**
     * Only the value 1 is significant to getItemType, and every other integer is treated the same
     * as 0.
     */
    private int is_futrue;
    /**
     * The only field with a setter. It stays false until a caller sets it, because no loaded field
     * feeds it.
     */
    private boolean showYear;

    public String getId() {
        return id;
    }

    public String getPro_id() {
        return pro_id;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getImages() {
        return images;
    }

    public int getIs_futrue() {
        return is_futrue;
    }

    public boolean isShowYear() {
        return showYear;
    }

    public void setShowYear(boolean showYear) {
        this.showYear = showYear;
    }

    /**
     * 1 for the next upcoming entry, which the list shows as the preview row; 0 otherwise.
     */
    @Override
    public int getItemType() {
        // Values other than 1, such as 2 or -1, map to 0, so the adapter only ever receives two
        // view types from this entity.
        return is_futrue == 1 ? 1 : 0;
    }
}
