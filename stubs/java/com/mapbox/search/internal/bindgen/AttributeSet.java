// Stands in for the Mapbox search core's AttributeSet, which the project's RetrieveOptions lists: no value of it is used.
package com.mapbox.search.internal.bindgen;

public enum AttributeSet {}
