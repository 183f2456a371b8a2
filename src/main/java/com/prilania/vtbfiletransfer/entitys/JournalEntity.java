/*
 * Plain serializable holder for one row of the journal table, mapped column by column by
 * JournalDaoUtil.
 */
package com.prilania.vtbfiletransfer.entitys;

import java.io.Serializable;

/** A journal; date is the unpadded year-month-day key of its day. */
public class JournalEntity implements Serializable {
    /**
     * Null until JournalDaoUtil.insert sets it, and delete relies on it.
     */
    private Long id;
    private String title;
    /**
     * JournalDaoUtil.getAllOnSearch searches this text together with the title.
     */
    private String text;
    private long createTime;
    /**
     * JournalDaoUtil.getAll(String) matches this text exactly, so the stored value and the lookup
     * key must be built the same way.
     */
    private String date;
    private String path;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getText() { return text; }
    public void setText(String text) { this.text = text; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
