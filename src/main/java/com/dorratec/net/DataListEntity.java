/*
 * Response model that adds an item count and a list of typed items to BaseEntity's error fields.
 */
package com.dorratec.net;

import java.util.ArrayList;

public class DataListEntity<T> extends BaseEntity {
    public int count;
    public ArrayList<T> list;
}
