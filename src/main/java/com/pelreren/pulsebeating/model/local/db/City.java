/*
 * A greenDAO entity mapped to the table district. Each row holds its own id alongside province,
 * city and area ids, a level, a name and an alias. Getters and setters expose every field.
 */
package com.pelreren.pulsebeating.model.local.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A row of the district table (level 1 province, 2 city, 3 district). flag is not stored: it marks
 * the row picked in the city picker (1 picked, 0 not).
 */
@Entity(nameInDb = "district")
public class City {
    /**
     * The primary key is a primitive int, so it can never be null, and a new City has id 0 until
     * one is set.
     */
    @Id
    private int id;
    private int provinceId;
    private int cityId;
    private int areaId;
    private int level;
    private String name;
    private String alias;

    /**
     * flag has no column, so the full constructor does not take it and it starts at 0.
     */
    @Transient
    private int flag;

    /**
     * Sets every persisted field, in declaration order.
     */
    public City(int id, int provinceId, int cityId, int areaId, int level, String name, String alias) {
        this.id = id;
        this.provinceId = provinceId;
        this.cityId = cityId;
        this.areaId = areaId;
        this.level = level;
        this.name = name;
        this.alias = alias;
    }

    /**
     * Leaves every field at 0 or null for the setters to fill.
     */
    public City() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getAreaId() {
        return areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }
}
