/*
 * Holds one house record, with location, contact, problem, type and source-path fields, as a Room
 * table row and as an observable data-binding source. Room maps each private field to a column
 * named exactly like it and moves values through the matching getter and setter. Most setters
 * store the value and then call notifyPropertyChanged with the BR key generated from the @Bindable
 * getter, so bound views refresh. setWater and setCable only store the value.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class HouseData extends BaseObservable {
    /**
     * Room treats a null boxed id as unset and assigns the next row id on insert, but the object
     * itself keeps its old value. Set the returned id on it before updating or deleting it by key.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String userId;
    private String houseNum;
    private String city;
    private String appType;
    private String nusend;
    private String buildName;
    /**
     * This is the only numeric column besides id. As a boxed Integer it may hold null, which Room
     * stores as SQL NULL, so callers that unbox getNumber must check for null first.
     */
    private Integer number;
    private String name;
    private String size;
    private String phone;
    private String area;
    private String totalProblem;
    /**
     * The column name follows this spelling, so any query on this field must write heavyProble.
     */
    private String heavyProble;
    private String secondProblem;
    private String tinyProblem;
    private String houseType;
    private String startTime;
    private String endTime;
    private String checkType;
    private String textarea;
    private String localSrc;
    private String src;

    private String workerName;
    // 电路问题
    private String cable;
    // 水路问题
    private String water;

    @Bindable
    @NonNull
    public Integer getId() {
        return id;
    }

    /**
     * Room also calls these setters while turning a cursor row into an object, so every load fires
     * notifications. These do nothing before a view registers a callback.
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
    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
        notifyPropertyChanged(com.gartavex.room.BR.area);
    }
    @Bindable
    public String getTotalProblem() {
        return totalProblem;
    }

    public void setTotalProblem(String totalProblem) {
        this.totalProblem = totalProblem;
        notifyPropertyChanged(com.gartavex.room.BR.totalProblem);
    }
    @Bindable
    public String getHeavyProble() {
        return heavyProble;
    }

    public void setHeavyProble(String heavyProble) {
        this.heavyProble = heavyProble;
        notifyPropertyChanged(com.gartavex.room.BR.heavyProble);
    }
    @Bindable
    public String getSecondProblem() {
        return secondProblem;
    }

    public void setSecondProblem(String secondProblem) {
        this.secondProblem = secondProblem;
        notifyPropertyChanged(com.gartavex.room.BR.secondProblem);
    }
    @Bindable
    public String getTinyProblem() {
        return tinyProblem;
    }

    public void setTinyProblem(String tinyProblem) {
        this.tinyProblem = tinyProblem;
        notifyPropertyChanged(com.gartavex.room.BR.tinyProblem);
    }
    @Bindable
    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
        notifyPropertyChanged(com.gartavex.room.BR.houseType);
    }
    @Bindable
    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
        notifyPropertyChanged(com.gartavex.room.BR.checkType);
    }
    @Bindable
    public String getLocalSrc() {
        return localSrc;
    }

    public void setLocalSrc(String localSrc) {
        this.localSrc = localSrc;
        notifyPropertyChanged(com.gartavex.room.BR.localSrc);
    }
    @Bindable
    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        notifyPropertyChanged(com.gartavex.room.BR.src);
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
    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
        notifyPropertyChanged(com.gartavex.room.BR.size);
    }
    @Bindable
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
        notifyPropertyChanged(com.gartavex.room.BR.number);
    }
    @Bindable
    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
        notifyPropertyChanged(com.gartavex.room.BR.appType);
    }

    @Bindable
    public String getWater() {
        return water;
    }

    /**
     * Stores the value without raising a change event, so a view already bound to water keeps
     * showing the old text until the binding runs again, for example through notifyChange() or a
     * fresh setVariable.
     */
    public void setWater(String water) {
        this.water = water;
    }

    @Bindable
    public String getCable() {
        return cable;
    }

    /**
     * Works like setWater: the field changes, but no property-change event is raised for cable.
     */
    public void setCable(String cable) {
        this.cable = cable;
    }

}
