/*
 * Immutable city entry: display name, letter abbreviation and numeric id, all set once in the
 * constructor and read through getters.
 */
package com.qz.dkwl.model;

import java.io.Serializable;

/**
 * A city with its letter abbreviation and id.
 */
public class City implements Serializable {
    private String name;
    private String abbr;
    private int id;

    public City(String name, String abbr, int id) {
        this.name = name;
        this.abbr = abbr;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getAbbr() {
        return abbr;
    }

    public int getId() {
        return id;
    }
}
