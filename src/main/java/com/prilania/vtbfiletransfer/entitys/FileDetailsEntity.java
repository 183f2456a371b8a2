/*
 * Plain serializable holder for one row of the file_details table, mapped column by column by
 * FileDetailsDaoUtil.
 */
package com.prilania.vtbfiletransfer.entitys;

import java.io.Serializable;

/** A picked file, filed under the folder whose createTime is classCreateTime. */
public class FileDetailsEntity implements Serializable {
    private Long id;
    private long classCreateTime;
    private String name;
    /**
     * FileDetailsDaoUtil.getFile looks files up by this path together with classCreateTime.
     */
    private String path;
    /**
     * Milliseconds since the epoch; FileDetailsAdapter shows it to the minute.
     */
    private long selectedTime;

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public long getClassCreateTime() { return classCreateTime; }
    public void setClassCreateTime(long classCreateTime) { this.classCreateTime = classCreateTime; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public long getSelectedTime() { return selectedTime; }
    public void setSelectedTime(long selectedTime) { this.selectedTime = selectedTime; }
}
