/*
 * Maps each gender to a fixed integer code and back; fromValue scans every constant in declaration
 * order and throws IllegalArgumentException when no constant carries the code, for example
 * fromValue(5).
 */
package com.dorratec.dj.enumration;

public enum Gender {
    /**
     * 3 unknown
     */
    UNKNOWN(3),
    /**
     * 1 male
     */
    MALE(1),
    /**
     * 2 female
     */
    FEMALE(2),
    /**
     * 0 error
     */
    ERROR(0);

    private final int value;

    Gender(int value) {
        this.value = value;
    }

    public static Gender fromValue(int value) {
        for (Gender gender : Gender.values()) {
            if (gender.getValue() == value) {
                return gender;
            }
        }
        throw new IllegalArgumentException("Can't find Gender type for value=" + value);
    }

    public int getValue() {
        return value;
    }
}
