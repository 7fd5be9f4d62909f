/*
 * Extends BaseEntity with a public list of T and an int total.
 */
package com.dorratec.dj.model;

import com.dorratec.net.BaseEntity;

import java.util.ArrayList;

public class ListEntity<T> extends BaseEntity {
    public ArrayList<T> data;
    public int total;
}
