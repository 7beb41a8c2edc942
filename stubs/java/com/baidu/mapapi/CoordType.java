// Stands in for Baidu Map SDK's CoordType: the coordinate systems the app names.
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
