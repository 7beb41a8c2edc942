/*
 * A value object wrapping one list of attribute sets, with equality, hashing and string form all
 * derived from that list; loading the class also runs the search core initializer through its
 * static block.
 */
package com.mapbox.search.internal.bindgen;

import com.mapbox.bindgen.RecordUtils;
import com.mapbox.common.BaseMapboxInitializer;
import com.mapbox.search.core.MapboxSearchCoreInitializerImpl;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class RetrieveOptions implements Serializable {
    static {
        // Runs once when the class loads, so the search core initializer has run before any
        // RetrieveOptions is built.
        BaseMapboxInitializer.init(MapboxSearchCoreInitializerImpl.class);
    }

    private final List<AttributeSet> attributeSets;

    public RetrieveOptions(List<AttributeSet> attributeSets) {
        this.attributeSets = attributeSets;
    }

    public List<AttributeSet> getAttributeSets() {
        return attributeSets;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RetrieveOptions that = (RetrieveOptions) o;
        // Objects.equals treats two null lists as equal; non-null lists compare element by element
        // in order.
        if (!Objects.equals(attributeSets, that.attributeSets)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(attributeSets);
    }

    @Override
    public String toString() {
        return "[" +
                "attributeSets: " + RecordUtils.fieldToString(attributeSets) +
                ']';
    }
}
