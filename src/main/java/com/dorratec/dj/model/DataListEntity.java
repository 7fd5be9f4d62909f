/*
 * Extends BaseEntity with a Message named count and a public list of T.
 */
package com.dorratec.dj.model;

import com.dorratec.dj.bean.message.Message;
import com.dorratec.net.BaseEntity;

import java.util.ArrayList;

public class DataListEntity<T> extends BaseEntity {
    public Message count;
    public ArrayList<T> list;
}
