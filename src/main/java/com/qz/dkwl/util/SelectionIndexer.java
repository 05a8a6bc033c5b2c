package com.qz.dkwl.util;

import com.qz.dkwl.model.Section;

import java.util.List;

/**
 * Finds where a section starts in the flat list of a SectionedBaseAdapter (one header row, then the
 * section's items). Reads the live list, so later changes to it are seen.
 */
public class SelectionIndexer<T> {
    private final List<Section<T>> sections;

    public SelectionIndexer(List<Section<T>> sections) {
        this.sections = sections;
    }

    /** Flat position of the header of the section with this letter, or -1 if there is none. */
    public int index(String letter) {
        int position = 0;
        for (Section<T> section : sections) {
            if (section.getFirstLetter().equalsIgnoreCase(letter)) {
                return position;
            }
            position += section.getList().size() + 1;
        }
        return -1;
    }
}
