/*
 * Plain mutable holder for a province's name, pid, id and code and its List of City, which in turn
 * hold Districts, giving a three-level tree.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

/**
 * 省，cities 为其下的市
 */
public class Province {

    private String name;
    private String pid;
    private String id;
    private String code;
    private List<City> cities;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<City> getCities() {
        return cities;
    }

    /**
     * Stores the caller's list as is; no copy is taken, so later edits to it show here.
     */
    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
