// Stand-in written for this project (not the library's code): where a stream of Google Fit data comes from.
package com.google.android.gms.fitness.data;

public final class DataSource {

    public static final int TYPE_RAW = 0;

    private final Builder builder;

    private DataSource(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        private String appPackageName;
        private DataType dataType;
        private String streamName;
        private int type;

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        /**
         * Builds even when no data type was set; the library's builder throws then.
         */
        public DataSource build() {
            return new DataSource(this);
        }
    }
}
