/*
 * Plain serializable holder for one row of the file_class table; FileClassDaoUtil maps each field
 * to a column and back. Being Serializable, it can be put in an intent extra.
 */
package com.prilania.vtbfiletransfer.entitys;

import java.io.Serializable;

/** A folder; createTime is its key, and its files point to it. */
public class FileClassEntity implements Serializable {
    /**
     * Null until FileClassDaoUtil.insert stores the entity. FileClassAdapter shows the delete icon
     * only when an id is set.
     */
    private Long id;
    private String name;
    private String nameTwo;
    private long createTime;
    private int bgId;
    /**
     * A color resource id, which FileClassAdapter resolves and applies to both labels.
     */
    private int corlorId;
    /**
     * Stored as 1 or 0 in the show_delete column.
     */
    private boolean showDelete;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getNameTwo() { return nameTwo; }
    public void setNameTwo(String nameTwo) { this.nameTwo = nameTwo; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public int getBgId() { return bgId; }
    public void setBgId(int bgId) { this.bgId = bgId; }
    public int getCorlorId() { return corlorId; }
    public void setCorlorId(int corlorId) { this.corlorId = corlorId; }
    public boolean isShowDelete() { return showDelete; }
    public void setShowDelete(boolean showDelete) { this.showDelete = showDelete; }
}
