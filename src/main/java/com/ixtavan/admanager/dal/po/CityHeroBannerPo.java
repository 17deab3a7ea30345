/*
 * Data holder for a city hero banner with a position, a contract id, a Timestamp window, and pc
 * and m variants of the storage id, link URL and image URL.
 */
package com.ixtavan.admanager.dal.po;

import java.sql.Timestamp;

import lombok.Data;

/**
 * 城市英雄广告条幅
 */
@Data
public class CityHeroBannerPo {
    private Integer id;
    private Integer position;
    private Timestamp startTime;
    private Timestamp endTime;
    private Integer pcStorageId;
    private Integer mStorageId;
    private String pcUrl;
    private String mUrl;
    private Integer contractId;
    private String comment;
    private Integer status;
    private Timestamp createdTime;
    private String pcImageUrl;
    private String mImageUrl;

    /**
     * These accessors are written by hand so their names keep the lower-case m. Because methods
     * with these names already exist, Lombok generates no getter or setter of its own for the
     * three m fields.
     */
    public Integer getmStorageId() {
        return mStorageId;
    }

    public void setmStorageId(Integer mStorageId) {
        this.mStorageId = mStorageId;
    }

    public String getmUrl() {
        return mUrl;
    }

    public void setmUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public String getmImageUrl() {
        return mImageUrl;
    }

    public void setmImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }
}
