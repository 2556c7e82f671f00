/*
 * Room entity for one thermal-imaging inspection record that also serves as an observable
 * data-binding model. Each @Bindable getter pairs with a setter that stores the value and then
 * calls notifyPropertyChanged with the matching id from com.gartavex.room.BR. Bound views refresh
 * through this, and two-way bindings write user edits straight into the fields. The owner, worker,
 * city, address and end time held here are later copied into the record's ReportList summary row.
 */
package com.gartavex.room.admin;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 热成像记录，与 AirData、HouseData 一样可供双向绑定
 */
@Entity
public class HeatData extends BaseObservable {
    /**
     * Boxed Integer with autoGenerate. A record inserted with a null id gets its key from SQLite.
     */
    @NonNull
    @PrimaryKey(autoGenerate = true)
    private Integer id;
    private String userId;
    // 委托编号
    private String nusend;
    // 业主姓名
    private String name;
    // 业主电话
    private String phone;
    // 师傅
    private String workerName;
    // 城市
    private String city;
    // 地址
    private String address;
    // 房号
    private String houseNum;
    // 面积
    private String area;
    // 房屋类型
    private String houseType;
    // 开始时间
    private String startTime;
    // 结束时间
    private String endTime;
    // 重点问题
    private String textarea;
    // 问题总数
    private String totalProblem;
    // 下一条明细的编号
    private Integer number;

    @Bindable
    @NonNull
    public Integer getId() {
        return id;
    }

    /**
     * Room also fills loaded rows through these setters, so every value read from the database
     * passes through notifyPropertyChanged.
     */
    public void setId(@NonNull Integer id) {
        this.id = id;
        // Each setter must notify with the id generated for its own getter. A mismatched id would
        // refresh the wrong binding and leave this property stale on screen.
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
    public String getAddress() {
        return address;
    }

    /**
     * HeatHomeFragment copies this value into ReportList.buildName, so the summary list shows the
     * address in its estate column.
     */
    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(com.gartavex.room.BR.address);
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
    public String getHouseType() {
        return houseType;
    }

    public void setHouseType(String houseType) {
        this.houseType = houseType;
        notifyPropertyChanged(com.gartavex.room.BR.houseType);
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

    /**
     * HeatHomeFragment sets this once when the inspection is ended. A non-empty value hides the
     * end button there and is copied to ReportList.updateTime.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(com.gartavex.room.BR.endTime);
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
    public String getTotalProblem() {
        return totalProblem;
    }

    public void setTotalProblem(String totalProblem) {
        this.totalProblem = totalProblem;
        notifyPropertyChanged(com.gartavex.room.BR.totalProblem);
    }

    @Bindable
    public Integer getNumber() {
        return number;
    }

    /**
     * Boxed, so a record that never had this set returns null rather than 0.
     */
    public void setNumber(Integer number) {
        this.number = number;
        notifyPropertyChanged(com.gartavex.room.BR.number);
    }
}
