/*
 * A plain holder whose price starts as an empty string, never null.
 */
package com.ixsavo.control.universal.forall.smarttv.model;

/**
 * One row of the brand list: the brand's name and the price shown beside it.
 */
public class TvModel {
    public String name;
    public String price = "";

    public TvModel(String name) {
        this.name = name;
    }
}
