// Stands in for Baidu Map SDK's CircleDottedStrokeType: the dash shape of a dotted circle outline.
package com.baidu.mapapi.map;

public enum CircleDottedStrokeType { DOTTED_LINE_SQUARE }
