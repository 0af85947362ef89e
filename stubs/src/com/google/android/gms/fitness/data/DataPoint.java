// Stand-in written for this project (not the library's code): one value of a data source over a time span.
package com.google.android.gms.fitness.data;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class DataPoint {

    private final DataSource dataSource;
    private final Map<Field, Float> values;
    private final long startMillis;
    private final long endMillis;

    private DataPoint(Builder builder) {
        dataSource = builder.dataSource;
        values = builder.values;
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public static final class Builder {
        private final DataSource dataSource;
        private final Map<Field, Float> values = new HashMap<>();
        private long startMillis;
        private long endMillis;

        private Builder(DataSource dataSource) {
            this.dataSource = dataSource;
        }

        public Builder setField(Field field, float value) {
            values.put(field, value);
            return this;
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        /**
         * Can be called again and shares its value map with the built point; the library's builder
         * throws on a second build.
         */
        public DataPoint build() {
            return new DataPoint(this);
        }
    }
}
