// Stands in for Baidu Map SDK's PolylineDottedLineType: the dash shape of a dotted line.
package com.baidu.mapapi.map;

public enum PolylineDottedLineType { DOTTED_LINE_SQUARE }
