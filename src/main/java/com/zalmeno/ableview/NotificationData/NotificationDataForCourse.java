package com.zalmeno.ableview.NotificationData;

import java.io.Serializable;

/**
 * What a push notification about a course opens: the course's drawer item, then the module,
 * section and page inside it. MainActivity hands it to the course screen as JSON (Gson), so the
 * fields are plain values.
 */
public class NotificationDataForCourse implements Serializable {

    /**
     * The fields nest in this order: the course holds the module, the module the section, the
     * section the page. They are set only in the constructor.
     */
    private String course;
    private String module;
    private String section;
    private String page;

    public NotificationDataForCourse(String course, String module, String section, String page) {
        this.course = course;
        this.module = module;
        this.section = section;
        this.page = page;
    }

    public String getCourse() {
        return course;
    }

    public String getModule() {
        return module;
    }

    public String getSection() {
        return section;
    }

    public String getPage() {
        return page;
    }
}
