// Stand-in written for this project (not the library's code): the services a device announces.
package com.connectsdk.service.config;

import java.util.List;

public class ServiceDescription {

    public static class Service {
        public final String serviceType;

        public Service(String serviceType) {
            this.serviceType = serviceType;
        }
    }

    private final List<Service> serviceList;

    public ServiceDescription(List<Service> serviceList) {
        this.serviceList = serviceList;
    }

    public List<Service> getServiceList() {
        return serviceList;
    }
}
