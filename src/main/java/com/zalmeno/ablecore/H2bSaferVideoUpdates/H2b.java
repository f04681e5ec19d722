package com.zalmeno.ablecore.H2bSaferVideoUpdates;

/**
 * One video in the H2bSafer updates list: its YouTube code, title and thumbnail.
 */
public class H2b {
    /**
     * Each field stays null until its setter runs, and nothing here checks them.
     */
    private String code, title, thumbnailUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }
}
