// Stand-in for the com.lljjcoder city picker's bean: one city of the bundled list.
package com.lljjcoder.bean;

public class CityBean {

    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
