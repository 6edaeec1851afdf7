/*
 * Plain mutable holder for a city's name, pid, id and code plus the list of Districts beneath it;
 * every field is null until its setter runs.
 */
package com.norvivex.kjdr.entity;

import java.util.List;

/**
 * 市，districts 为其下的区县
 */
public class City {

    private String name;
    private String pid;
    private String id;
    private String code;
    private List<Districts> districts;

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

    /**
     * Returns the stored list itself, so changes made through it show in this City.
     */
    public List<Districts> getDistricts() {
        return districts;
    }

    public void setDistricts(List<Districts> districts) {
        this.districts = districts;
    }
}
