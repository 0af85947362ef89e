// Stand-in written for this project (not the library's code): a kind of Google Fit data and the permission it needs.
package com.google.android.gms.fitness.data;

public final class DataType {

    public static final DataType TYPE_CALORIES_EXPENDED =
            new DataType("com.google.calories.expended", "https://www.googleapis.com/auth/fitness.activity", Field.FIELD_CALORIES);
    public static final DataType TYPE_HEART_POINTS =
            new DataType("com.google.heart_minutes", "https://www.googleapis.com/auth/fitness.activity", Field.FIELD_INTENSITY);

    private final String name;
    private final String scopeBase;
    private final Field field;

    private DataType(String name, String scopeBase, Field field) {
        this.name = name;
        this.scopeBase = scopeBase;
        this.field = field;
    }

    public String getScopeBase() {
        return scopeBase;
    }
}
