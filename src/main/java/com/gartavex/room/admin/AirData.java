/*
 * Holds one air-conditioner service record, both as a Room table row and as a data-binding source.
 * Room maps each private field to a column with exactly the same name, and moves values in and out
 * through the matching getter and setter. Every setter stores its value and then calls
 * notifyPropertyChanged with the BR key generated from its @Bindable getter, so bound views redraw
 * when code changes a value. AirDataDao is the query interface for these rows.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AirData extends BaseObservable {
    /**
     * Room treats this boxed id as unset on insert and assigns the next row id, which
     * AirDataDao.insert emits as its Long. The object keeps its old value unless the caller copies
     * that number back with setId.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    /**
     * AirDataDao.getAll uses this column as its filter and returns only rows whose userId equals
     * the argument exactly.
     */
    private String userId;
    private String city;
    private String buildName;
    /**
     * AirDataDao.selectByName matches against this column by exact equality, not against name.
     */
    private String houseNum;
    /**
     * This is the descending sort key of AirDataDao.getAll. Because it is stored as TEXT, it
     * compares character by character, so "9" comes before "10" in that list.
     */
    private String nusend;
    private String startTime;
    private String endTime;
    private String name;
    private String phone;
    private String workerName;
    private String textarea;
    // 空调穿插
    private String warm;
    // 空调漏水
    private String wet;
    // 空调安装
    private String decoration;
    // 空调拆除
    private String dressDate;
    // 空调移机
    private String closeDate;
    @Bindable
    @NonNull
    public Integer getId() {
        return id;
    }

    /**
     * Room fills private fields through these setters when it builds objects from rows, so loading
     * a row also fires notifyPropertyChanged. That has no effect until a view has registered a
     * callback.
     */
    public void setId(@NonNull Integer id) {
        this.id = id;
        notifyPropertyChanged(com.gartavex.room.BR.id);
    }
    @Bindable
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        notifyPropertyChanged(com.gartavex.room.BR.userId);
    }
    @Bindable
    public String getNusend() {
        return nusend;
    }

    public void setNusend(String nusend) {
        this.nusend = nusend;
        notifyPropertyChanged(com.gartavex.room.BR.nusend);
    }
    @Bindable
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(com.gartavex.room.BR.startTime);
    }
    @Bindable
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(com.gartavex.room.BR.endTime);
    }

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(com.gartavex.room.BR.name);
    }
    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(com.gartavex.room.BR.phone);
    }
    @Bindable
    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
        notifyPropertyChanged(com.gartavex.room.BR.workerName);
    }
    @Bindable
    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
        notifyPropertyChanged(com.gartavex.room.BR.city);
    }
    @Bindable
    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
        notifyPropertyChanged(com.gartavex.room.BR.buildName);
    }

    @Bindable
    public String getHouseNum() {
        return houseNum;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
        notifyPropertyChanged(com.gartavex.room.BR.houseNum);
    }

    @Bindable
    public String getTextarea() {
        return textarea;
    }

    public void setTextarea(String textarea) {
        this.textarea = textarea;
        notifyPropertyChanged(com.gartavex.room.BR.textarea);
    }

    @Bindable
    public String getWarm() {
        return warm;
    }


    public void setWarm(String warm) {
        this.warm = warm;
        notifyPropertyChanged(com.gartavex.room.BR.warm);
    }
    @Bindable
    public String getWet() {
        return wet;
    }

    public void setWet(String wet) {
        this.wet = wet;
        notifyPropertyChanged(com.gartavex.room.BR.wet);
    }
    @Bindable
    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
        notifyPropertyChanged(com.gartavex.room.BR.decoration);
    }
    @Bindable
    public String getDressDate() {
        return dressDate;
    }

    public void setDressDate(String dressDate) {
        this.dressDate = dressDate;
        notifyPropertyChanged(com.gartavex.room.BR.dressDate);
    }
    @Bindable
    public String getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
        notifyPropertyChanged(com.gartavex.room.BR.closeDate);
    }
}
