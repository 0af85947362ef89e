// Stand-in written for this project (not the library's code): names of the activities a session records.
package com.google.android.gms.fitness;

public final class FitnessActivities {
    public static final String DANCING = "dancing";

    private FitnessActivities() {
    }
}
