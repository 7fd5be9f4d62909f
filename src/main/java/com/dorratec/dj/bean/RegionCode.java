/*
 * Models a language's region list as named groups, each holding regions with a display name and a
 * code.
 */
package com.dorratec.dj.bean;

import java.util.List;

public class RegionCode {

    public String language;
    public List<Group> groups;

    public static class Group {

        public String name;
        public List<Region> regions;
    }

    public static class Region {

        public String name;
        public String code;
    }
}
