// Stand-in written for this project (not the library's code): names a way of searching; the stand-in search does not use it.
package com.connectsdk.discovery.provider;

public class CastDiscoveryProvider {
}
