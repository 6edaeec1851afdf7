/*
 * Plain mutable holder for four strings, name, pid, id and code, each null until set; it is the
 * leaf level held in a City's list.
 */
package com.norvivex.kjdr.entity;

/**
 * 区县
 */
public class Districts {

    private String name;
    /**
     * Stored as given, with no check against any City.
     */
    private String pid;
    private String id;
    private String code;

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
}
