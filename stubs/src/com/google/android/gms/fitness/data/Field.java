// Stand-in written for this project (not the library's code): a value of a Google Fit data point.
package com.google.android.gms.fitness.data;

public final class Field {

    public static final Field FIELD_CALORIES = new Field("calories");
    public static final Field FIELD_INTENSITY = new Field("intensity");

    private final String name;

    private Field(String name) {
        this.name = name;
    }
}
