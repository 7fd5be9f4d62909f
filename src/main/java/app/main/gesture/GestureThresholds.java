/*
 * Four pairs of double limits; every pair has an upper bound of 6.0 and a lower bound of -20.0.
 */
package app.main.gesture;

public class GestureThresholds {

    public static final double UPPER_LIMIT_A = 6.0;
    public static final double LOWER_LIMIT_A = -20.0;

    public static final double UPPER_LIMIT_B = 6.0;
    public static final double LOWER_LIMIT_B = -20.0;


    public static final double UPPER_LIMIT_C = 6.0;
    public static final double LOWER_LIMIT_C = -20.0;


    public static final double UPPER_LIMIT_D = 6.0;
    public static final double LOWER_LIMIT_D = -20.0;
}
